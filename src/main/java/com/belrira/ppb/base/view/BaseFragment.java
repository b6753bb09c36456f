/*
 * Sets out the page lifecycle and the request plumbing shared by all pages. onCreate() and init()
 * run from the framework callbacks. tryFirstLoad is called from both onResume and
 * setUserVisibleHint and runs firstLoadDate() once per view, only when the view exists, the page
 * is the visible one and it is resumed. Requests go through HttpManage with a BaseRequestCallback
 * that uses this page as both view and host, so answers land in the BaseView methods here unless a
 * subclass overrides them. A count of open dialog requests keeps the shared loading dialog up
 * until the last one finishes.
 */
package com.belrira.ppb.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.LoadingDialog;

import java.util.Map;

/**
 * Base of every page: onCreate() before the views exist, the layout bound by ButterKnife, init()
 * once the views are there, and firstLoadDate() the first time the page is shown (again after its
 * views were rebuilt). Requests and their answers work as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements BaseView<Object>, BaseRequestCallback.Host {

    /**
     * True between onViewCreated and onDestroyView. isAlive() and tryFirstLoad both read it.
     */
    private boolean viewCreated;

    /**
     * Reset for each new view, so firstLoadDate runs again after the views are rebuilt but only
     * once per view.
     */
    private boolean firstLoaded;

    /**
     * Created on first use and reused for every later request of this page.
     */
    private LoadingDialog loadingDialog;

    /**
     * Number of running requests that asked for the dialog. The dialog closes when this reaches
     * zero.
     */
    private int dialogRequests;

    /**
     * Request code of the last no-network result. The callback sets it just before onNoNetWork so
     * the default handler can report it.
     */
    private int noNetWorkTag;

    /** The name this page is counted under in the page statistics (onPageStart/onPageEnd). */
    public String actName;

    /** The layout of this page. */
    public abstract int getLayoutContextView();

    /** Runs in onCreate, before the views exist: adapters, bus registration, arguments. */
    public abstract void onCreate();

    /** Runs once the views are bound. */
    public abstract void init();

    /** Runs the first time the page is visible: the first load of its data. */
    public abstract void firstLoadDate();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutContextView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        firstLoaded = false;
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryFirstLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryFirstLoad();
        }
    }

    private void tryFirstLoad() {
        // Example: a ViewPager page kept alive off screen is resumed but has a false hint, so it
        // waits until it is selected. A selected page whose view does not exist yet waits for
        // onResume.
        if (viewCreated && !firstLoaded && getUserVisibleHint() && isResumed()) {
            firstLoaded = true;
            firstLoadDate();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Answers that arrive after this point are dropped by isAlive() and never lower the count.
        // Resetting it to zero keeps a rebuilt view from inheriting those counts.
        dialogRequests = 0;
        dismissLoadDialog();
        // The views stay bound until onCreateView binds the new ones: late events then reach
        // detached views instead of null fields, and late answers are dropped by isAlive().
        super.onDestroyView();
    }

    // ---------------------------------------------------------------- requests

    public void getLoad(String url, String[] keys, String[] values, int tag, boolean withDialog) {
        getLoad(url, keys, values, tag, withDialog, false);
    }

    public void getLoad(String url, String[] keys, String[] values, int tag, boolean withDialog, boolean isCache) {
        BaseBean baseBean = new BaseBean(url, keys, values, tag, withDialog, isCache);
        startRequest(withDialog);
        // The cache key is set only when caching is asked for. BaseRequestCallback stores each
        // good answer under it and falls back to it when there is no network.
        HttpManage.get(url, keys, values, tag,
                new BaseRequestCallback(this, this, baseBean, isCache ? BaseActivity.cacheKey(url, keys, values) : null, withDialog));
    }

    public void getLoad(BaseBean baseBean) {
        boolean withDialog = baseBean.isShowDialog();
        startRequest(withDialog);
        String url = String.valueOf(baseBean.getUrl());
        HttpManage.get(url, baseBean.getKeys(), baseBean.getValues(), baseBean.getType(),
                new BaseRequestCallback(this, this, baseBean,
                        baseBean.isSaveLocal() ? BaseActivity.cacheKey(url, baseBean.getKeys(), baseBean.getValues()) : null, withDialog));
    }

    public void postLoad(String url, Map<String, ?> params, String json, int tag, boolean withDialog, String method) {
        BaseBean baseBean = new BaseBean(url, json, tag, withDialog, method);
        startRequest(withDialog);
        HttpManage.post(url, params, json, tag, method,
                new BaseRequestCallback(this, this, baseBean, null, withDialog));
    }

    public void postLoad(String url, String json, int tag, boolean withDialog, String method) {
        postLoad(url, null, json, tag, withDialog, method);
    }

    public void postLoad(String url, Map<String, ?> params, int tag, boolean withDialog, String method,
                         String fileKey, String filePath) {
        // A file upload has no JSON body, so the bean records none.
        BaseBean baseBean = new BaseBean(url, null, tag, withDialog, method);
        startRequest(withDialog);
        HttpManage.upload(url, params, tag, method, fileKey, filePath,
                new BaseRequestCallback(this, this, baseBean, null, withDialog));
    }

    private void startRequest(boolean withDialog) {
        // Requests without the dialog are not counted, so they never hold the dialog open or close
        // it.
        if (withDialog) {
            dialogRequests++;
            showLoadDialog(false);
        }
    }

    @Override
    public void requestDone(boolean withDialog) {
        // The count never goes below zero, because an answer arriving after onDestroyView reset it
        // finds zero and does nothing. Example: two dialog requests raise it to 2; the first
        // answer lowers it to 1 and the dialog stays, and the second lowers it to 0 and the dialog
        // closes.
        if (withDialog && dialogRequests > 0) {
            dialogRequests--;
            if (dialogRequests == 0) {
                dismissLoadDialog();
            }
        }
    }

    @Override
    public boolean isAlive() {
        FragmentActivity activity = getActivity();
        // isAdded alone is not enough, because the view may be gone while the fragment is still
        // attached, or the activity may be finishing.
        return isAdded() && viewCreated && activity != null && !activity.isFinishing();
    }

    @Override
    public void setNoNetWorkTag(int tag) {
        noNetWorkTag = tag;
    }

    // ---------------------------------------------------------------- BaseView

    @Override
    public void error(Object error, int errorCode) {
        // Default failure handling logs the code and cause and shows a generic toast. Pages
        // override it for their own handling.
        CineLog.e("request " + errorCode + " failed: " + error);
        CineToast.showShort(R.string.core_request_failed);
    }

    @Override
    public void errorBody(String errorMsg, int code, int status) {
        CineLog.e("request " + status + " answered " + code + ": " + errorMsg);
    }

    /** A 401 means the access token has expired: a new one is fetched in the background. */
    @Override
    public void responseCode(int retCode) {
        if (retCode == BaseActivity.CODE_TOKEN_INVALID) {
            ActivityCallbacks.getInstance().refreshAccessToken();
        }
    }

    @Override
    public void onNoNetWork(BaseBean bean) {
        CineToast.showShort(R.string.core_no_network);
        // The request's bean is passed as the error object with the code saved by setNoNetWorkTag,
        // so an error() override gets the request's code here as for other failures.
        error(bean, noNetWorkTag);
    }

    // ---------------------------------------------------------------- opening screens

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        if (getActivity() == null) {
            // A detached page has no activity to start from, so the call does nothing.
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityType(Class<?> cls, int type) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), cls);
        // The extra is keyed by the target class's full name, so the opened screen reads its type
        // under its own class name.
        intent.putExtra(cls.getName(), type);
        startActivity(intent);
    }

    /**
     * Scroll-state step of ViewPager.OnPageChangeListener for pages that listen to their own pager
     * (e.g. MorningHomeFragment, which acts on scrolling and selection only). A page starts from
     * no reaction to the idle/dragging/settling states; a page that needs one overrides this.
     */
    public void onPageScrollStateChanged(int state) {
    }

    // ---------------------------------------------------------------- keyboard and dialog

    public void hideKeyboard() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
    }

    public void showLoadDialog(boolean cancelable) {
        // No dialog can be shown for a missing or finishing activity, but the request still runs
        // without one.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), R.style.loadingDialog);
        }
        // Set on every call because the dialog is reused across requests.
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- lists

    public void closeRecycler(SwipeToLoadLayout swipeToLoadLayout) {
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
}
