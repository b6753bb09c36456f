/*
 * Requests made here bypass the presenter: each builds a BaseBean and gives HttpManage a
 * BaseRequestCallback that receives this screen twice, once as host (requestDone, isAlive,
 * setNoNetWorkTag) and once as view. All requests share one loading dialog and count it, so it
 * closes only when the last request that opened it answers; onDestroy resets the count and drops
 * the dialog. Cached GETs are keyed by URL plus parameters, without the access token. Status-bar
 * and notch helpers pad a view only once.
 */
package com.belrira.ppb.base.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.app.Screens;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.notchtools.core.NotchProperty;
import com.belrira.ppb.view.LoadingDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.Map;

/**
 * Base of every screen: sets the layout and binds its views, then runs init(); sends requests
 * through HttpManage and answers them in the BaseView callbacks; opens screens; drives the
 * toolbar, status bar, keyboard, loading dialog and list spinners.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView<Object>, BaseRequestCallback.Host {

    /** HTTP status of an expired or missing access token. */
    public static final int CODE_TOKEN_INVALID = 401;

    /** The toolbar last given to setToolbar; the right menu and search act on it. */
    private ToolbarNorm toolbarNorm;

    /**
     * Created on the first show and reused afterwards; set to null in onDestroy.
     */
    private LoadingDialog loadingDialog;

    /** Requests that opened the loading dialog and have not answered yet. */
    private int dialogRequests;

    /**
     * Set in onDestroy; showLoadDialog checks it so a request started during teardown opens no
     * dialog.
     */
    private boolean destroyed;

    /**
     * The tag that onNoNetWork hands to error: whatever setNoNetWorkTag stored last, 0 before any
     * call.
     */
    private int noNetWorkTag;

    /**
     * The layout of this screen, or -1 when the subclass sets its own content view.
     */
    public abstract int getLayoutContextView();

    /**
     * Runs once the layout is set and its views are bound.
     */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With -1 both setContentView and ButterKnife binding are skipped, so fields bound by
        // ButterKnife stay unset unless the subclass binds them itself.
        int layout = getLayoutContextView();
        if (layout != -1) {
            setContentView(layout);
            ButterKnife.bind(this);
        }
        // init runs after binding so it can use the bound views; it runs even when the layout is
        // -1.
        init();
    }

    @Override
    protected void onDestroy() {
        // Marked before the dialogs close, so no answer arriving in between can reopen the dialog.
        destroyed = true;
        dismissAllDialogs();
        // The views stay bound: subclasses may still touch them after super.onDestroy(), and
        // answers that arrive later are dropped by isAlive().
        super.onDestroy();
    }

    // ---------------------------------------------------------------- requests

    /**
     * GET with keys and values paired by index; withDialog shows the loading dialog meanwhile.
     */
    public void getLoad(String url, String[] keys, String[] values, int tag, boolean withDialog) {
        // Delegates with isCache false: the answer is neither stored nor used as a fallback.
        getLoad(url, keys, values, tag, withDialog, false);
    }

    /**
     * GET as above; with isCache the answer is kept and shown again when the network fails.
     */
    public void getLoad(String url, String[] keys, String[] values, int tag, boolean withDialog, boolean isCache) {
        BaseBean baseBean = new BaseBean(url, keys, values, tag, withDialog, isCache);
        // The count is raised before the call, so the decrement in requestDone always has a
        // matching increment.
        startRequest(withDialog);
        // The cache key is computed only when isCache is set; otherwise the callback receives
        // null.
        HttpManage.get(url, keys, values, tag,
                new BaseRequestCallback(this, this, baseBean, isCache ? cacheKey(url, keys, values) : null, withDialog));
    }

    /**
     * GET described by a request bean.
     */
    public void getLoad(BaseBean baseBean) {
        // The bean's showDialog and saveLocal flags take the place of withDialog and isCache.
        boolean withDialog = baseBean.isShowDialog();
        startRequest(withDialog);
        // A null URL becomes the text "null" for both the request and the cache key instead of
        // throwing.
        String url = String.valueOf(baseBean.getUrl());
        HttpManage.get(url, baseBean.getKeys(), baseBean.getValues(), baseBean.getType(),
                new BaseRequestCallback(this, this, baseBean,
                        baseBean.isSaveLocal() ? cacheKey(url, baseBean.getKeys(), baseBean.getValues()) : null, withDialog));
    }

    /**
     * POST (or the given method: PUT, DELETE, PATCH) with form parameters, or with a JSON body when
     * json is not null (the parameters then go into the query).
     */
    public void postLoad(String url, Map<String, ?> params, String json, int tag, boolean withDialog, String method) {
        // POSTs and uploads are given no cache key, so in this class only GET answers are cached.
        BaseBean baseBean = new BaseBean(url, json, tag, withDialog, method);
        startRequest(withDialog);
        HttpManage.post(url, params, json, tag, method,
                new BaseRequestCallback(this, this, baseBean, null, withDialog));
    }

    /**
     * A JSON body without parameters.
     */
    public void postLoad(String url, String json, int tag, boolean withDialog, String method) {
        postLoad(url, null, json, tag, withDialog, method);
    }

    /**
     * Multipart upload (method FILE or PUT_EDIT): the parameters plus the file at filePath under
     * fileKey.
     */
    public void postLoad(String url, Map<String, ?> params, int tag, boolean withDialog, String method,
                         String fileKey, String filePath) {
        BaseBean baseBean = new BaseBean(url, null, tag, withDialog, method);
        startRequest(withDialog);
        HttpManage.upload(url, params, tag, method, fileKey, filePath,
                new BaseRequestCallback(this, this, baseBean, null, withDialog));
    }

    /**
     * Appends each key=value pair to the URL, pairing by index up to the shorter array: url "u",
     * keys {"a","b"}, values {"1","2"} gives "u?a=1&b=2". A null keys or values array leaves just
     * the URL.
     */
    static String cacheKey(String url, String[] keys, String[] values) {
        StringBuilder key = new StringBuilder(String.valueOf(url));
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length && i < values.length; i++) {
                // The token changes between launches and is not part of what is asked for.
                if (!com.belrira.ppb.net.HttpConfig.ACCSEETOKEN.equals(keys[i])) {
                    key.append(i == 0 ? '?' : '&').append(keys[i]).append('=').append(values[i]);
                }
            }
        }
        return key.toString();
    }

    /**
     * Requests without a dialog leave the count alone, so they never keep the dialog open or close
     * it.
     */
    private void startRequest(boolean withDialog) {
        if (withDialog) {
            dialogRequests++;
            showLoadDialog(false);
        }
    }

    @Override
    public void requestDone(boolean withDialog) {
        // The > 0 guard keeps the count from going negative when an answer arrives after onDestroy
        // has reset it to zero.
        if (withDialog && dialogRequests > 0) {
            dialogRequests--;
            // With two dialog requests, the first answer takes the count from 2 to 1 and leaves
            // the dialog up; the second takes it to 0 and closes it.
            if (dialogRequests == 0) {
                dismissLoadDialog();
            }
        }
    }

    @Override
    public boolean isAlive() {
        // isFinishing covers the gap between finish() and onDestroy, when the screen still exists
        // but is closing.
        return !destroyed && !isFinishing();
    }

    @Override
    public void setNoNetWorkTag(int tag) {
        noNetWorkTag = tag;
    }

    // ---------------------------------------------------------------- BaseView

    /**
     * Failures end here unless the screen handles them: the user is told the request failed.
     */
    @Override
    public void error(Object error, int errorCode) {
        // errorCode is a request tag, not an HTTP status. A screen that overrides this without
        // calling super shows no toast.
        CineLog.e("request " + errorCode + " failed: " + error);
        CineToast.showShort(R.string.core_request_failed);
    }

    /**
     * The body of a failed answer; screens that show the server's reason override this.
     */
    @Override
    public void errorBody(String errorMsg, int code, int status) {
        // Only logged: status is the request tag and code the HTTP status, the order in which the
        // presenter passes body, code and tag.
        CineLog.e("request " + status + " answered " + code + ": " + errorMsg);
    }

    /**
     * A 401 means the access token has expired: a new one is fetched in the background.
     */
    @Override
    public void responseCode(int retCode) {
        // Every other status is ignored here, and on the splash screen a 401 starts no refresh.
        if (retCode == CODE_TOKEN_INVALID && !Screens.is(this, Screens.SPLASH)) {
            ActivityCallbacks.getInstance().refreshAccessToken();
        }
    }

    /**
     * The server could not be reached: the user is told, and the request ends as an error.
     */
    @Override
    public void onNoNetWork(BaseBean bean) {
        CineToast.showShort(R.string.core_no_network);
        // Routing through error means a screen that overrides error also handles a lost
        // connection; the bean travels as the error object, with the tag last stored by
        // setNoNetWorkTag.
        error(bean, noNetWorkTag);
    }

    /**
     * Tells the user why a request failed: the "message" of the failed answer's body (an OkHttp
     * response or its text) when it has one, otherwise that the request failed.
     */
    public void buildError(Object error) {
        String message = null;
        if (error instanceof okhttp3.Response) {
            // body() may be null on an OkHttp response, and string() reads and closes the body, so
            // it can be read only once.
            okhttp3.ResponseBody body = ((okhttp3.Response) error).body();
            if (body != null) {
                try {
                    message = BaseErrors.message(body.string());
                } catch (java.io.IOException | IllegalStateException e) {
                    CineLog.e("error body unreadable: " + e);
                }
            }
        } else if (error instanceof String) {
            message = BaseErrors.message((String) error);
        }
        // An unreadable body, a body without a message, or any other error type all end in the
        // generic toast.
        if (TextUtils.isEmpty(message)) {
            CineToast.showShort(R.string.core_request_failed);
        } else {
            CineToast.showLong(message);
        }
    }

    // ---------------------------------------------------------------- opening screens

    public void openActivity(Class<?> cls) {
        // The cast selects the Bundle overload over the String one, since a bare null matches
        // both.
        openActivity(cls, (Bundle) null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens a screen with a String under the screen's own class name (e.g. the current choice).
     */
    public void openActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        // The receiving screen reads the value under its own class name; a null value is still
        // added as an extra.
        intent.putExtra(cls.getName(), value);
        startActivity(intent);
    }

    /**
     * Opens the web page screen at url; a context that is not an activity starts it in a new task.
     */
    public void openWebActivity(Context context, String url) {
        // A null context falls back to this screen.
        Context from = context != null ? context : this;
        Intent intent = Screens.intent(from, Screens.WEB_VIEW);
        // The web screen reads the page under its own key.
        intent.putExtra(Screens.WEB_VIEW, new com.belrira.ppb.bean.WebBean(url));
        if (!(from instanceof android.app.Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /**
     * Opens a screen with an int under the screen's own class name (e.g. the tab to show).
     */
    public void openActivityType(Class<?> cls, int type) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(cls.getName(), type);
        startActivity(intent);
    }

    // ---------------------------------------------------------------- sharing

    /**
     * Shares a page to WeChat from the share-type dialog (R.array.select_shar_type): entry 0 sends
     * it to a friend, entry 1 to the moments; other entries share nothing.
     */
    public void showShar(int index, String title, String url) {
        showShar(index, title, null, url);
    }

    /**
     * As {@link #showShar(int, String, String)} with a description under the title. Screens pass
     * the link either as url or, with url null, in the third place (MarkOkActivity); a call
     * without url shares that link with no description.
     */
    public void showShar(int index, String title, String desc, String url) {
        // showShar(0, "T", "L", null) shares link L to a friend with no description; showShar(1,
        // "T", "D", "L") shares L to the moments with description D.
        String page = url != null ? url : desc;
        String text = url != null ? desc : null;
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (index == 0) {
            WXConfig.shareWebPage(this, page, WXConfig.WXSceneSession, title, text, null);
        } else if (index == 1) {
            WXConfig.shareWebPage(this, page, WXConfig.WXSceneTimeline, title, text, null);
        }
    }

    /**
     * The start for a user who is not (yet) an activated member: the intro pages on the first
     * launch, the main screen after that (login is asked for when an action needs it).
     */
    public void isShoeIntro() {
        // The flag stored under the SPLASH key defaults to true, so with nothing stored the intro
        // is shown.
        boolean showIntro = (Boolean) CineSpUtils.getData(this, Screens.SPLASH, true);
        startActivity(Screens.intent(this, showIntro ? Screens.INTRO : Screens.MAIN));
    }

    // ---------------------------------------------------------------- toolbar and bars

    public void setToolbar(ToolbarNorm toolbar) {
        // The String cast selects the View, String overload; with a null title the bar is left
        // without text.
        setToolbar(toolbar, (String) null);
    }

    public void setToolbar(ToolbarNorm toolbar, int titleRes) {
        setToolbar(toolbar, getString(titleRes));
    }

    /**
     * A ToolbarNorm gets the title and a back button that closes the screen; any other bar view
     * gets the title in its R.id.tvTitle text.
     */
    public void setToolbar(View toolbar, String title) {
        if (toolbar instanceof ToolbarNorm) {
            ToolbarNorm norm = (ToolbarNorm) toolbar;
            toolbarNorm = norm;
            // The default title is cleared first so it never shows next to a main title; with a
            // null title the bar stays empty.
            norm.setTitle("");
            if (title != null) {
                // A toolbar that has its own main-title view gets the text there; otherwise the
                // standard toolbar title is used.
                if (norm.mTvMainTitle != null) {
                    norm.setMainTitle(title);
                } else {
                    norm.setTitle(title);
                }
            }
            // An icon set in the layout is kept; only a missing one is replaced with the AppCompat
            // back arrow.
            if (norm.getNavigationIcon() == null) {
                norm.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            }
            norm.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden first so it does not stay up over the previous
                    // screen.
                    hideKeyboard();
                    onBackPressed();
                }
            });
        } else if (toolbar != null && title != null) {
            // Any other bar gets the title only when it contains a TextView with id tvTitle;
            // otherwise it is left as it is.
            View titleView = toolbar.findViewById(R.id.tvTitle);
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(title);
            }
        }
    }

    /**
     * Sets the title of the screen's R.id.mToolbar.
     */
    public void setToolbar(String title) {
        setToolbar(findViewById(R.id.mToolbar), title);
    }

    /** Shows text in the toolbar's right menu (R.id.tvRight), whose click the screen binds. */
    public void setToolbarRightMenu(int res) {
        setToolbarRightMenu(getString(res));
    }

    public void setToolbarRightMenu(String text) {
        // Nothing happens until setToolbar has received a ToolbarNorm that has a right text view;
        // an empty text hides that view.
        if (toolbarNorm != null && toolbarNorm.mTvMainTitleRight != null) {
            toolbarNorm.setMainTitleRightText(text);
            toolbarNorm.mTvMainTitleRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** Shows or hides the toolbar's search field. */
    public void setToolbarRightSearch(boolean isShow) {
        if (toolbarNorm != null && toolbarNorm.searchView != null) {
            toolbarNorm.showSearchView(isShow);
        }
    }

    /**
     * Draws the screen under the status bar: the bar takes the given colour (dark icons on a light
     * colour) and the view is moved down by the bar's height.
     */
    public void updateStatusBar(View view, int color) {
        Window window = getWindow();
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, which is why the view is
        // padded afterwards.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons (LIGHT_STATUS_BAR) need API 23; on older versions the icons stay light
        // whatever the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && color != Color.TRANSPARENT && isLight(color)) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // A translucent status bar overrides setStatusBarColor, so that flag is cleared and bar
        // backgrounds enabled before the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color == Color.TRANSPARENT ? Color.TRANSPARENT : color);
        // padTop skips a view it has already padded, so calling this again on the same view does
        // not add the height twice.
        padTop(view, CineBarUtils.getStatusBarHeight());
    }

    /**
     * On a screen with a notch the view is moved down by the notch height.
     */
    public void setOnNotchPropertyCallback(NotchProperty notchProperty, View view) {
        if (notchProperty != null && notchProperty.isNotch()) {
            padTop(view, notchProperty.getNotchHeight());
        }
    }

    private static boolean isLight(int color) {
        // Weighted sum of the 0–255 channels: white scores 255 and counts as light, while pure red
        // scores about 76 and keeps light icons.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance > 160;
    }

    /** Adds top padding once per view (remembered in a tag) and grows a fixed height to match. */
    private static void padTop(View view, int height) {
        if (view == null || height <= 0 || Boolean.TRUE.equals(view.getTag(R.id.core_tag_padded))) {
            return;
        }
        view.setTag(R.id.core_tag_padded, Boolean.TRUE);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows: MATCH_PARENT and WRAP_CONTENT are negative constants and are
        // left alone. For example, a 56px bar padded by 24 becomes 80px high, so its content keeps
        // its room.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
    }

    // ---------------------------------------------------------------- keyboard and dialog

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Without a focused view the decor view's token is used, so the keyboard can still be
            // hidden.
            manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && focus != null) {
            manager.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows the loading dialog; cancelable lets the user close it with back.
     */
    public void showLoadDialog(boolean cancelable) {
        // A finishing or destroyed screen never gets a dialog shown on its window.
        if (destroyed || isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.loadingDialog);
        }
        // Cancelable is reapplied on every call, so the last caller decides; requests always pass
        // false.
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadDialog() {
        // Closes the dialog whatever dialogRequests holds, and leaves the count unchanged.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void dismissAllDialogs() {
        // With the count at zero and the dialog dropped, a later requestDone finds nothing to
        // decrement and does nothing.
        dialogRequests = 0;
        dismissLoadDialog();
        loadingDialog = null;
    }

    // ---------------------------------------------------------------- drop-down panels

    /**
     * Opens a drop-down panel over its dimmed backdrop, or closes it when it is already open.
     */
    public void showAnima(AnimationUtils animationUtils, View listView, View backView) {
        // The views are stored on the helper so hideAnima can later close the same panel.
        animationUtils.listView = listView;
        animationUtils.backView = backView;
        // The list's visibility decides the toggle: a visible list is hidden, and a list in any
        // other state is shown.
        if (listView.getVisibility() == View.VISIBLE) {
            animationUtils.hideWhat();
        } else {
            animationUtils.showWhat();
        }
    }

    /** Closes the panel that showAnima opened. */
    public void hideAnima(AnimationUtils animationUtils) {
        if (animationUtils.listView != null && animationUtils.backView != null) {
            animationUtils.hideWhat();
        }
    }

    // ---------------------------------------------------------------- lists

    public void closeRecycler(SwipeToLoadLayout swipeToLoadLayout) {
        // These list helpers only forward to BaseListTools and keep no state of their own.
        BaseListTools.closeRecycler(swipeToLoadLayout);
    }

    public boolean setOnLoadMore(PageInfoBean pageInfoBean, SwipeToLoadLayout swipeToLoadLayout) {
        return BaseListTools.setOnLoadMore(pageInfoBean, swipeToLoadLayout);
    }

    public void setRecyclerLoadMore(SwipeToLoadLayout swipeToLoadLayout, RecyclerView.Adapter<?> adapter) {
        BaseListTools.setRecyclerLoadMore(swipeToLoadLayout, adapter);
    }

    @SuppressWarnings("rawtypes")
    public void addEmptyView(BaseStandardAdapter adapter, Object bean) {
        BaseListTools.addEmptyView(adapter, bean);
    }

    // ---------------------------------------------------------------- community access

    /**
     * A community request was refused (e.g. the content is for members only): the server's
     * reason is shown.
     */
    public void setCommunityAuthError(String msg, int code) {
        // The server's text is searched for its message first. Only when none is found does the
        // code pick the text: 403 gives the no-access string, and any other code the generic
        // failure.
        String message = BaseErrors.message(msg);
        if (TextUtils.isEmpty(message)) {
            message = getString(code == 403 ? R.string.core_community_no_access : R.string.core_request_failed);
        }
        CineToast.showLong(message);
    }
}
