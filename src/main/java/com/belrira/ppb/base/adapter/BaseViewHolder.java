/*
 * Binds the row's views through ButterKnife at construction and keeps the row's context as the
 * fallback for every opener. Screens are started with class-name intents from Screens or the two
 * names held here, and each passes its data as an extra keyed by the target's class name. start
 * adds the new-task flag when the context is not an activity. Images go through one static loader
 * shared with BaseAdapter, and the mark helper sets the box before posting its event on the
 * default EventBus.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.app.Screens;
import com.belrira.ppb.bean.BoardMenuItemBean;
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.view.FrescoImage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Random;

/**
 * Row holder: binds the row's views (ButterKnife) and offers the actions rows share: opening
 * screens and web pages, loading avatars and covers, and the mark (favourite) box.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Soft backgrounds for cards that wait for their picture. */
    private static final int[] RANDOM_BG = {
            Color.parseColor("#FFE3E9F0"), Color.parseColor("#FFF0E6E3"), Color.parseColor("#FFE6F0E3"),
            Color.parseColor("#FFEDE3F0"), Color.parseColor("#FFF0EDE3"), Color.parseColor("#FFE3F0EE")};

    /**
     * One Random shared by all rows; a card's colour is not tied to its item, so a rebound card
     * may change colour.
     */
    private static final Random RANDOM = new Random();

    /** Login screen, opened when a guest taps content that needs an account. */
    private static final String LOGIN = "com.belrira.ppb.activity.login.LoginNewActivity";
    /** Library item screen; it reads the item under its own class name. */
    private static final String DOWNLOAD_LIB = "com.belrira.ppb.activity.community.download.DownLoadLibActivity";

    /**
     * The item view's context, used whenever a caller passes null.
     */
    public Context mContext;

    /** The adapter this row belongs to, for rows that refresh themselves or report clicks. */
    public RecyclerView.Adapter recyclerBaseAdapter;

    /**
     * Opens the web page of the tapped view: its tag is the address, or a feed item that carries
     * one.
     */
    public View.OnClickListener onClickListenerOpenWeb = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tag types are tried in this order; a tag of another type or an empty address makes
            // the tap do nothing.
            Object tag = view.getTag();
            String url = null;
            if (tag instanceof String) {
                url = (String) tag;
            } else if (tag instanceof HomeRecommendBean.ItemsBean) {
                url = ((HomeRecommendBean.ItemsBean) tag).getUrl();
            } else if (tag instanceof ItemsBean) {
                url = ((ItemsBean) tag).getUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                // Starts from the tapped view's own context.
                openWebView(view.getContext(), new WebBean(url));
            }
        }
    };

    /**
     * Opens a community library item (the view's tag) on its own screen; guests are sent to
     * login first.
     */
    public View.OnClickListener onClickListenerDownLoad = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A tag of any other type makes the tap do nothing.
            if (!(view.getTag() instanceof ItemsBean)) {
                return;
            }
            // Login is checked on every tap, so the same row changes behaviour as soon as the user
            // logs in.
            if (!MyApplication.appConfigBean().isLogin()) {
                start(view.getContext(), Screens.intent(view.getContext(), LOGIN));
                return;
            }
            Intent intent = Screens.intent(view.getContext(), DOWNLOAD_LIB);
            intent.putExtra(DOWNLOAD_LIB, (ItemsBean) view.getTag());
            start(view.getContext(), intent);
        }
    };

    /**
     * Opens a community item as a tap on it would: its web page when it carries an address, else
     * its library screen. With checkLogin, a guest is sent to login first.
     */
    public void onClickListenerGo(Context context, ItemsBean itemsBean, boolean checkLogin) {
        if (itemsBean == null) {
            return;
        }
        // A null context falls back to the row's.
        Context from = context != null ? context : mContext;
        if (checkLogin && !MyApplication.appConfigBean().isLogin()) {
            start(from, Screens.intent(from, LOGIN));
            return;
        }
        // An address wins: an item that has both an address and library data opens the web page.
        if (!TextUtils.isEmpty(itemsBean.getUrl())) {
            openWebView(from, new WebBean(itemsBean.getUrl()));
            return;
        }
        Intent intent = Screens.intent(from, DOWNLOAD_LIB);
        intent.putExtra(DOWNLOAD_LIB, itemsBean);
        start(from, intent);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // Runs in the base constructor, so subclass fields bound by ButterKnife are already filled
        // when the subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter adapter) {
        this.recyclerBaseAdapter = adapter;
    }

    public void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Context from = context != null ? context : mContext;
        Intent intent = new Intent(from, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(from, intent);
    }

    private void start(Context context, Intent intent) {
        Context from = context != null ? context : mContext;
        // A start from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; an activity context starts the screen in its own task.
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** Opens a screen with one int extra (e.g. the tab to show). */
    public void openActivity(Context context, Class<?> cls, String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        openActivity(context, cls, bundle);
    }

    /** Opens a member's profile. */
    public void openUserInfoAct(Context context, int memberId) {
        // The int id becomes its decimal string, the form the profile screen reads.
        openUserInfoAct(context, String.valueOf(memberId));
    }

    public void openUserInfoAct(Context context, String memberId) {
        Intent intent = Screens.intent(context != null ? context : mContext, Screens.USER_INFO);
        // The profile reads the member id as a String under its own class name.
        intent.putExtra(Screens.USER_INFO, memberId);
        // start receives the caller's context, which may be null, and applies the same fallback
        // itself.
        start(context, intent);
    }

    /** Opens a page in the app's web screen. */
    public void openWebView(Context context, WebBean webBean) {
        Intent intent = Screens.intent(context != null ? context : mContext, Screens.WEB_VIEW);
        // The web screen reads the page under its own class name.
        intent.putExtra(Screens.WEB_VIEW, webBean);
        start(context, intent);
    }

    public void openWebView(Context context, String url) {
        openWebView(context, new WebBean(url));
    }

    /** Opens the web page screen at url, as the screens' own openWebActivity does. */
    public void openWebActivity(Context context, String url) {
        openWebView(context, url);
    }

    /**
     * Loads a picture, in the given thumbnail form when one is given; an empty address clears the
     * view.
     */
    public void setImgHead(FrescoImage imageView, String url, String format) {
        loadImage(imageView, url, format);
    }

    /** As {@link #setImgHead(FrescoImage, String, String)}; with playGif true, a GIF at url plays. */
    public void setImgHead(FrescoImage imageView, String url, String format, boolean playGif) {
        loadImage(imageView, url, format);
        // A GIF is detected by ".gif" anywhere in the lowercased address; with playGif false the
        // view's GIF setting is left unchanged.
        if (playGif && imageView != null && url != null && url.toLowerCase().contains(".gif")) {
            imageView.setGif(true);
        }
    }

    static void loadImage(FrescoImage imageView, String url, String format) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // The cast selects the String overload, so a null clears the view.
            imageView.setImageURI((String) null);
        } else {
            // The format is the image server's thumbnail query (e.g. "?imageView2/1/w/80/h/80").
            boolean plain = TextUtils.isEmpty(format) || url.contains("?")
                    || !(url.startsWith("http://") || url.startsWith("https://"));
            imageView.setImageURL(plain ? url : url + format);
        }
    }

    /** Gives a card one of the soft backgrounds, picked at random. */
    public void setViewRandomBg(View view) {
        if (view != null) {
            // nextInt(length) returns 0 to 5, so one of the six colours is picked.
            view.setBackgroundColor(RANDOM_BG[RANDOM.nextInt(RANDOM_BG.length)]);
        }
    }

    /** True when a bind carries no payload, so the whole row must be bound. */
    @SafeVarargs
    public final boolean isPayloadsEmpty(List<Object>... payloads) {
        // A call with no lists, or a null array, means a full bind.
        if (payloads == null || payloads.length == 0) {
            return true;
        }
        for (List<Object> payload : payloads) {
            // A single non-empty list makes it a partial bind.
            if (payload != null && !payload.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * After a mark (favourite) tap: the box shows the new state and other lists showing the same
     * item are told through the bus (the owner and item are the row's, for subclasses that show
     * more).
     */
    public void checkMark(Context context, BoardMarkContentEvent event, BoardOwnerBean ownerBean, Object bean, CheckBox tvMark) {
        if (tvMark != null) {
            // The box is set from the event instead of toggled, so it always matches what is
            // posted.
            tvMark.setChecked(event.isChecked());
        }
        EventBus.getDefault().post(event);
    }

    /** The article menu (top, delete) under the given view. */
    public void showBoardArticlePop(Context context, View view, CinePopUtils.CinePopOnclick cinePopOnclick, BoardMenuItemBean boardMenuItemBean) {
        // A new popup helper is made for each call, holding the click callback; a null context
        // falls back to the row's.
        new CinePopUtils(cinePopOnclick).showPop(context != null ? context : mContext, view, boardMenuItemBean);
    }
}
