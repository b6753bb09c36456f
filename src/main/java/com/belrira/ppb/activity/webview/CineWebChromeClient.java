/*
 * Sits between a WebView and the WebViewFragment that owns it, writing straight into the
 * fragment's bound views. Progress and title callbacks first record the page URL in nowUrl; only
 * after that do progress updates check that the fragment's activity and views still exist.
 * Full-screen video moves the page's custom view into flVideoContainer and hides the WebView until
 * full screen ends. A file pick is a two-step exchange: onShowFileChooser keeps the page's
 * callback and starts the picker, and onActivityResults, acting only on results forwarded to it,
 * answers that callback once.
 */
package com.belrira.ppb.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belrira.ppb.util.CineToast;

/**
 * Chrome client of WebViewFragment: drives the progress bar and the swipe spinner, removes the
 * error view once a page has loaded, hands titles to the fragment, shows page alerts as toasts,
 * plays full-screen video in the fragment's video container and answers the page's file picker
 * with what the user picks. nowUrl is the URL of the page last reported.
 */
public class CineWebChromeClient extends WebChromeClient {

    /**
     * Request code of the file picker opened for the page.
     */
    public static final int REQUEST_FILE_CHOOSER = 9006;

    /**
     * The fragment is read for its bound views, which unbinding sets to null; isHostAlive treats a
     * non-null webProgressBar as the sign that they are still bound.
     */
    WebViewFragment fragment;
    public String nowUrl;
    private ValueCallback<Uri[]> filePathCallback;
    private View customView;

    public CineWebChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false once the activity is gone or finishing, or once the fragment's views have been
     * cleared, so later progress updates touch no view.
     */
    private boolean isHostAlive() {
        Activity activity = fragment.getActivity();
        return activity != null && !activity.isFinishing() && fragment.webProgressBar != null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // nowUrl is updated even when the host is gone, so it always holds the last non-null URL
        // the WebView reported.
        if (view.getUrl() != null) {
            nowUrl = view.getUrl();
        }
        if (!isHostAlive()) return;
        // At 100 the page is done. The bar and the spinner stop together, and an error view left
        // from a failed load is removed from the layout and forgotten.
        if (newProgress == 100) {
            fragment.webProgressBar.setVisibility(View.GONE);
            fragment.swipeRefreshLayout.setRefreshing(false);
            if (fragment.emptyView != null) {
                fragment.webParentView.removeView(fragment.emptyView);
                fragment.emptyView = null;
            }
        } else if (!fragment.swipeRefreshLayout.isRefreshing()) {
            // During a swipe refresh only the spinner shows.
            fragment.webProgressBar.setVisibility(View.VISIBLE);
            fragment.webProgressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (view.getUrl() != null) {
            nowUrl = view.getUrl();
        }
        fragment.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        CineToast.showShort(message);
        // cancel() tells the page the alert was dismissed, and returning true stops the WebView
        // from showing its own dialog.
        result.cancel();
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one full-screen view is shown at a time. A second request is declined at once
        // through its own callback, and the first view stays in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        // The callback is kept on the fragment, where onHideCustomView later reads it to tell the
        // WebView that full screen has ended.
        fragment.mCallback = callback;
        fragment.flVideoContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragment.flVideoContainer.setVisibility(View.VISIBLE);
        fragment.webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        // Returns early when nothing is shown, so a repeated hide does not touch the container or
        // the callback again.
        if (customView == null) return;
        fragment.flVideoContainer.removeView(customView);
        fragment.flVideoContainer.setVisibility(View.GONE);
        fragment.webView.setVisibility(View.VISIBLE);
        customView = null;
        if (fragment.mCallback != null) {
            fragment.mCallback.onCustomViewHidden();
            fragment.mCallback = null;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback left from an earlier pick is answered empty, so the page is never stuck.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        String type = acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0] != null && !acceptTypes[0].isEmpty() ? acceptTypes[0] : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        fragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        // Returning true commits this client to answering filePathCallback exactly once, which
        // either onActivityResults or the next chooser request does.
        return true;
    }

    /**
     * Hands the picked files back to the page; a cancelled pick answers null.
     */
    public void onActivityResults(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or arriving when no callback is pending, are ignored
        // so they cannot answer a page twice.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A multiple selection arrives as ClipData: with three files picked, results holds
            // three URIs. A single pick arrives through getData().
            if (data.getClipData() != null) {
                results = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < results.length; i++) {
                    results[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                results = new Uri[]{data.getData()};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared so that a repeated result for the same request is ignored.
        filePathCallback = null;
    }
}
