/*
 * Lets the user write an impression for a film being claimed and then submit the claim. init reads
 * the pending claim request and the film from the intent extras, shows a title built from the film
 * title and the business name, and fetches suggested impressions; tapping a suggestion copies its
 * text into the edit box. The toolbar's right action posts the claim as JSON. On success it may
 * open the share screen, then posts a PostFilmsClaimedBean on EventBus, which this activity also
 * receives and uses to finish itself. Both network replies come back through succeed, told apart
 * by their request code.
 */
package com.belrira.ppb.activity.morning.film;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.adapter.FilmclaimedWhatEdAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.FilmsMpressionsBean;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmclaimedWhatEdActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvFilemTitle)
    CineTextView tvFilemTitle;
    @BindView(R.id.edFilmWhat)
    CineEditText edFilmWhat;
    @BindView(R.id.checkIsShare)
    CheckBox checkIsShare;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;

    /**
     * Taken from the extras: the film is used for the title, and postFilmsClaimedBean is the
     * request body that tvRight sends.
     */
    FilmsUnClaimedBean filmsUnClaimedBean;
    PostFilmsClaimedBean postFilmsClaimedBean;
    FilmclaimedWhatEdAdapter adapter;
    /**
     * The incoming extras are kept so the same bundle can later be passed on to FilmShareActivity.
     */
    Bundle bundle;

    public final static String KEY_FILM_CLAIMED_DATA = "KEY_FILM_CLAIMED_DATA";

    /**
     * Request codes passed to getLoad and postLoad and matched again in succeed.
     */
    public final int NET_DATA = 1001;
    public final int NET_DATA_UNCLAIMED_POST = 1002;

    @Override
    public void init() {
        // Registered first so the claim-success event can close this screen; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        setToolbar(mToolbar);
        setToolbarRightMenu(R.string.tv_ok);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            postFilmsClaimedBean = (PostFilmsClaimedBean) getIntent().getSerializableExtra(KEY_FILM_CLAIMED_DATA);
            // Expects a parcelable list under FilmShareActivity's class name whose first element
            // is itself a list; the film is the first item of that inner list.
            filmsUnClaimedBean = (FilmsUnClaimedBean) ((List) bundle.getParcelableArrayList(FilmShareActivity.class.getName()).get(0)).get(0);
            if (filmsUnClaimedBean != null) {
                refreshView();
            }
        }
        adapter = new FilmclaimedWhatEdAdapter(this);
        adapter.setOnItemClickListener(this);
        cineRecyclerView.initCineRecyclerView10White(this);
        cineRecyclerView.setAdapter(adapter);
        // The suggestions are requested whether or not extras were present.
        getData();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_filmclaimed_what_ed;
    }

    private void refreshView() {
        // The title is two formatted resource strings joined together, one with the film title and
        // one with the business name.
        String preTitle = getString(R.string.claimed_film_title_what_ed, filmsUnClaimedBean.getFilm().getTitle());
        String endjobStr = getString(R.string.claimed_film_title_what_job_ed, filmsUnClaimedBean.getBusiness_name());
        String title = preTitle + endjobStr;
        tvFilemTitle.setText(title);
    }

    @Override
    public void succeed(Object object, int type) {
        switch (type) {
            case NET_DATA:
                // The parsed impressions are appended to the adapter; a null parse result adds
                // nothing.
                FilmsMpressionsBean bean = JSON.parseObject(object.toString(), FilmsMpressionsBean.class);
                if (bean != null) {
                    adapter.addItems(bean.getImpressions());
                }
                break;
            case NET_DATA_UNCLAIMED_POST:
                PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    if (checkIsShare.isChecked()) {
                        // The share screen gets the original extras plus the typed impression
                        // under KEY_SHARE_CONTENT.
                        bundle.putString(FilmShareActivity.KEY_SHARE_CONTENT, edFilmWhat.getText().toString());
                        openActivity(FilmShareActivity.class, bundle);
                        overridePendingTransition(R.anim.activity_open_bottom_to_up, 0);
                    }
                    CineToast.showShort(R.string.claimed_film_succress);
                    // Every registered subscriber receives this, including this activity, whose
                    // onEvent then finishes it.
                    EventBus.getDefault().post(new PostFilmsClaimedBean());
                } else {
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clearing first means the chosen suggestion replaces the old text and is not added to it.
        edFilmWhat.getText().clear();
        edFilmWhat.setText(adapter.getItemData(position));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit animation replaces the default
        // transition.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
        hideKeyboard();
    }

    @OnClick({R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // When the box is empty, impressions keeps whatever value came in with the extras.
                if (!TextUtils.isEmpty(edFilmWhat.getText())) {
                    postFilmsClaimedBean.setImpressions(edFilmWhat.getText().toString());
                }
                String body = JSON.toJSONString(postFilmsClaimedBean);
                postLoad(HttpConfig.URL_CLAIMED, null, body, NET_DATA_UNCLAIMED_POST, true, HttpManage.POST);
                break;
        }
    }

    private void getData() {
        String[] keys = {HttpConfig.ACCSEETOKEN};
        // The current access token is sent as the only query parameter.
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_FILM_OGRAPHY_IMPRESSIONS, keys, values, NET_DATA, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PostFilmsClaimedBean bean) {
        finish();
    }

}
