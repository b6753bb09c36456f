/*
 * Shows a film's description and awards text, fetched once from the films info endpoint for the
 * filmId held by the hosting FilmDetailsActivity. For the NET_FILM_INFO tag, succeed parses the
 * reply into FilmInfoBean and fills both text views, hiding each card whose text is empty. error
 * does nothing, so a failed request leaves the views untouched.
 */
package com.belrira.ppb.activity.morning.film.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.morning.FilmInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.CineTextView;

import java.util.HashMap;
import java.util.Map;

public class FilmInfoFragment extends BaseFragment {

    @BindView(R.id.tvFilmAbout)
    CineTextView tvFilmAbout;
    @BindView(R.id.tvFilmHjqk)
    CineTextView tvFilmHjqk;
    @BindView(R.id.cardFilmHjqk)
    View cardFilmHjqk;
    @BindView(R.id.cardFilmAbout)
    View cardFilmAbout;
    FilmInfoBean filmInfoBean;
    /**
     * Request tag matched in succeed; other tags are ignored.
     */
    public final int NET_FILM_INFO = 1001;

    @Override
    public void init() {
        getFilmInfo();
        Map<String, String> listMap = new HashMap<>();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_film_info;
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_FILM_INFO:
                filmInfoBean = JSON.parseObject(o.toString(), FilmInfoBean.class);
                if (filmInfoBean != null) {
                    refreshView();
                }
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {

    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void onCreate() {

    }

    public void getFilmInfo() {
        String[] key = {HttpConfig.ACCSEETOKEN};
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // Casts the activity to FilmDetailsActivity to read filmId, so the fragment works only
        // inside that activity.
        getLoad(HttpConfig.URL_FILMS_INFO + ((FilmDetailsActivity) getActivity()).filmId, key, value, NET_FILM_INFO, false);
    }

    private void refreshView() {
        tvFilmAbout.setText(filmInfoBean.getDescription());
        tvFilmHjqk.setText(filmInfoBean.getAwards());
        // Visibility is read from the same fields as the text, so a null or empty description
        // hides its whole card.
        cardFilmAbout.setVisibility(TextUtils.isEmpty(filmInfoBean.getDescription()) ? View.GONE : View.VISIBLE);
        cardFilmHjqk.setVisibility(TextUtils.isEmpty(filmInfoBean.getAwards()) ? View.GONE : View.VISIBLE);
    }
}
