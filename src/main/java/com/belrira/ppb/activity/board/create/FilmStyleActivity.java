/*
 * Shows a film-style tag picker: a four-column grid of selectable genre, region and feature tags,
 * grouped under full-width titles and ending in an add-tag cell. init registers for bus events,
 * reads an optional FilmEditDataBean from the intent and sets up the grid. It then either reuses
 * the list cached in CreateFilmActivity.filmTagBeanList or fetches the tags; the fetched response
 * arrives in succeed and buildTag turns it into rows. Confirming with the toolbar's right item
 * writes the adapter's list back to that cache and posts the selected positions, and receiving
 * that same event closes the screen.
 */
package com.belrira.ppb.activity.board.create;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.FilmStyleTagBean;
import com.belrira.ppb.bean.FilmTagBean;
import com.belrira.ppb.event.AddFilmStyleTagEvent;
import com.belrira.ppb.event.AddFilmStyleTagSureEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.recycler.DividerItemDecoration;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmStyleActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;

    /**
     * Holds the row list and the multi-select positions; the span lookup, the event handlers and
     * the confirm action all read it.
     */
    FilmStyleAdapter adapter;

    /**
     * The film being edited, if any; its genre, region and feature names preselect matching tags.
     * It stays null when the intent has no extras.
     */
    FilmEditDataBean filmsBean;

    /**
     * Request tag checked in succeed to pick out the tag response from other requests.
     */
    private final int NET_DATA_TYPE = 1001;

    @Override
    public void init() {
        // Registration must come before any post of the subscribed events, including the confirm
        // event this activity posts itself; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.create_film_style_tyle);
        setToolbarRightMenu(R.string.tv_ok);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filmsBean = (FilmEditDataBean) bundle.getSerializable(FilmStyleActivity.class.getName());
        }
        adapter = new FilmStyleAdapter(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        // Title rows take all four spans so each group starts on its own line, and every other row
        // takes one span, giving four tags per line.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemData(position).getViewType() == adapter.TYPE_TITLE) {
                    return 4;
                }
                return 1;
            }
        });
        cineRecyclerView.setLayoutManager(mLayoutManager);
        cineRecyclerView.addItemDecoration(new DividerItemDecoration(FilmStyleActivity.this, 0, R.drawable.divider10_transparent_bg));
        cineRecyclerView.setAdapter(adapter);
        // Runs after setAdapter so cached items go straight into the bound adapter.
        getTypeData();
    }

    @Override
    public void succeed(Object object, int tag) {
        if (tag == NET_DATA_TYPE) {
            // The response text is parsed as JSON into the three tag groups.
            FilmStyleTagBean filmStyleTagBean = JSON.parseObject(object.toString(), FilmStyleTagBean.class);
            buildTag(filmStyleTagBean);
        }
    }


    private void getTypeData() {
        // A non-empty cache from an earlier confirm is shown as is, keeping the selections made
        // then and skipping the request.
        if (CreateFilmActivity.filmTagBeanList.size() > 0) {
            adapter.addItems(CreateFilmActivity.filmTagBeanList);
        } else {
            // The access token is sent as the value for the ACCSEETOKEN key, and NET_DATA_TYPE
            // routes the reply to succeed.
            getLoad(HttpConfig.URL_HOST_FILMS + "/null/tags", new String[]{HttpConfig.ACCSEETOKEN},
                    new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_TYPE, true);
        }
    }

    @Subscribe
    public void onEvent(String json) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds rows in a fixed order: genres title, genres, regions title, regions, features title,
     * features, then the add-tag cell. For example, 2 genres, 1 region and no features give 3
     * titles + 3 tags + 1 add-tag cell = 7 rows.
     */
    private void buildTag(FilmStyleTagBean filmStyleTagBean) {
        List<FilmTagBean> filmTagBeans = new ArrayList<>();
        filmTagBeans.add(new FilmTagBean(adapter.TYPE_TITLE, getString(R.string.create_film_type_tag), false));
        for (FilmStyleTagBean.GenresBean bean : filmStyleTagBean.getGenres()) {
            // A tag is marked selected when its name exactly equals any name in the edited film's
            // matching list.
            if(filmsBean!=null){
                String[] gens=filmsBean.getGenre_list();
                for (String s:gens) {
                    if(s.equals(bean.getName())){
                        bean.setSelected(true);
                    }
                }
            }
            filmTagBeans.add(new FilmTagBean(adapter.TYPE_GENRES, bean.getName(), bean.isSelected()));
        }
        filmTagBeans.add(new FilmTagBean(adapter.TYPE_TITLE, getString(R.string.create_film_type_location_tag), false));
        for (FilmStyleTagBean.RegionsBean bean : filmStyleTagBean.getRegions()){
            if(filmsBean!=null){
                String[] regs=filmsBean.getRegion_list();
                for (String s:regs) {
                    if(s.equals(bean.getName())){
                        bean.setSelected(true);
                    }
                }
            }
            filmTagBeans.add(new FilmTagBean(adapter.TYPE_REGIONS, bean.getName(), bean.isSelected()));

        }
        filmTagBeans.add(new FilmTagBean(adapter.TYPE_TITLE, getString(R.string.create_film_type_distinctive_tag), false));
        for (FilmStyleTagBean.FeaturesBean bean : filmStyleTagBean.getFeatures()) {
            if(filmsBean!=null){
                String[] feats=filmsBean.getFeature_list();
                for (String s:feats) {
                    if(s.equals(bean.getName())){
                        bean.setSelected(true);
                    }
                }
            }
            filmTagBeans.add(new FilmTagBean(adapter.TYPE_FEATURES, bean.getName(), bean.isSelected()));
        }
        // The add-tag cell goes last so that new tags can be inserted just before it.
        filmTagBeans.add(new FilmTagBean(adapter.TYPE_ADD_TAG, getString(R.string.create_film_type_add_tag), false));
        adapter.addItems(filmTagBeans);
    }

    @Subscribe
    public void onEvent(AddFilmStyleTagEvent addFilmStyleTagEvent) {
        if (addFilmStyleTagEvent.getFilmTagBean() != null) {
            // Inserting at itemCount - 1 places the new tag ahead of the trailing add-tag cell;
            // with 7 rows it lands at index 6 and the add-tag cell moves to index 7.
            adapter.addItem(addFilmStyleTagEvent.getFilmTagBean(), adapter.getItemCount() - 1);
        }
    }

    @Subscribe
    public void onEvent(AddFilmStyleTagSureEvent addFilmStyleTagEvent) {
        // The confirm event posted from onClicks also reaches this subscriber, so confirming both
        // notifies other listeners and closes the screen.
        finish();
    }

    @OnClick({R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // Storing the adapter's list lets a later visit reuse these rows and their
                // selection flags without a new request.
                CreateFilmActivity.filmTagBeanList = adapter.getDataList();
                EventBus.getDefault().post(new AddFilmStyleTagSureEvent(adapter.getMultiSelectPositions()));
                break;
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_film_style;
    }
}
