/*
 * Lets the user pick or type a business name for a film work. Each edit of the search box sends a
 * name-contains search, and the reply fills the list. Tapping a list item, or confirming with
 * non-empty typed text, posts an AddFilmWorkTypeModeEvent carrying the chosen
 * BusinessesTreePersonBean. Because this activity is itself registered on the default EventBus for
 * that event type, the same post also finishes it. Registration is done in init and undone in
 * onDestroy.
 */
package com.belrira.ppb.activity.morning.film;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.adapter.AddFilmWorkTypeModeAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.event.morning.AddFilmWorkTypeModeEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddFilmWorkTypeModeActivity extends BaseActivity

        implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.edContext)
    CineEditText edContext;

    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;

    @BindView(R.id.btClose)
    TextViewIcon btClose;

    AddFilmWorkTypeModeAdapter adapter;

    /**
     * Request code passed to getLoad, and checked in succeed to recognise the search reply.
     */
    public final int NET_DATA = 1001;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_film_work_type_mode;
    }

    @Override
    public void init() {
        // Registering here is what lets onEvent close this screen after the activity's own post.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.add_douban_link_add_film_type_title);
        setToolbarRightMenu(R.string.tv_ok);
        adapter = new AddFilmWorkTypeModeAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.initCineRecyclerView(this);
        recyclerView.setAdapter(adapter);
        edContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text; INVISIBLE keeps its space in
                // the layout.
                btClose.setVisibility(TextUtils.isEmpty(s)?View.INVISIBLE:View.VISIBLE);
                // Sends a search on every change, deletions included; getData skips the request
                // when the box is empty.
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void succeed(Object values, int code) {
        if (code == NET_DATA) {
            // The reply is parsed as a JSON array of beans; a null result leaves the current list
            // as it is.
            List<BusinessesTreePersonBean> cropEntities = JSON.parseArray(values.toString(), BusinessesTreePersonBean.class);
            if (cropEntities != null) {
                // Existing rows are cleared first, so each reply replaces the list rather than
                // adding to it; an empty array leaves the list empty.
                if (adapter.getItemCount() > 0) {
                    adapter.clearItems();
                }
                adapter.addItems(cropEntities);
            }
        }
    }

    @OnClick({R.id.btClose,R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                hideKeyboard();
                // Setting empty text fires onTextChanged, which hides btClose; getData then sends
                // no request, so the rows from the last search stay on screen.
                edContext.setText("");
                break;
            case R.id.tvRight:
                // Typed text becomes a new bean with only its name set. With an empty box, the
                // confirm tap does nothing.
                if (!TextUtils.isEmpty(edContext.getText().toString())) {
                    BusinessesTreePersonBean bean = new BusinessesTreePersonBean();
                    bean.setName(edContext.getText().toString());
                    EventBus.getDefault().post(new AddFilmWorkTypeModeEvent(bean));
                }
                break;
        }
    }

    private void getData() {
        if (!TextUtils.isEmpty(edContext.getText().toString())) {
            // Keys and values are given in matching order: the access token, then the typed text
            // as the name-contains filter. For example, typing abc sends q[name_cont] with the
            // value abc.
            String keys[] = {HttpConfig.ACCSEETOKEN, "q[name_cont]"};
            String values[] = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), edContext.getText().toString()};
            getLoad(HttpConfig.URL_BUSINESSES_SEARCH, keys, values, NET_DATA, false);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(AddFilmWorkTypeModeEvent event) {
        // Fires for any AddFilmWorkTypeModeEvent posted while this activity is registered,
        // including the ones it posts itself.
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter's click callback, so it indexes the rows currently
        // shown.
        AddFilmWorkTypeModeEvent event = new AddFilmWorkTypeModeEvent(adapter.getItemData(position));
        EventBus.getDefault().post(event);
    }
}
