/*
 * Uploads the phone's contacts and passes the server's answer on to the screen. openAddress
 * remembers the caller's progress view and asks for the contacts permission if it is missing.
 * readAndUpload then reads the contacts on a worker thread and posts them back to the main thread,
 * where uploadContacts sends them as JSON. UploadView runs addressBooksAnswered on each answer and
 * then forwards every callback to the activity's own handlers. Both the answer path and
 * upLoadAddressBookSucceed read and set the member's granted flag.
 */
package com.belrira.ppb.base.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.AddAddressBookBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.ContactsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen that can upload the phone's contacts so the server can suggest people the user knows
 * ("find friends"). The answer comes back under NET_ADDRESS_BOOKS (6001). Tabbed user screens
 * built on it (BaseTabActivity, e.g. UserInfoActivity) also share, so it carries the share menu.
 */
public abstract class BaseAddressBooksActivity extends BaseShareActivity {

    /** Request code of the contacts upload. */
    public static final int NET_ADDRESS_BOOKS = 6001;

    /**
     * Kept apart from NET_ADDRESS_BOOKS so that onRequestPermissionsResult can tell the permission
     * answer from the network answer.
     */
    private static final int REQUEST_READ_CONTACTS = 6002;

    /** The progress view of the running upload. */
    private View addressProgressView;

    /**
     * Asks for the contacts permission if needed, then reads the contacts off the main thread and
     * uploads them; the progress view shows meanwhile.
     */
    public void openAddress(View progressView) {
        // Stored before the permission check because, when the permission dialog opens, the upload
        // resumes later in onRequestPermissionsResult and still needs this view. Null is allowed,
        // and every use checks for it.
        addressProgressView = progressView;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
            return;
        }
        readAndUpload();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            // An empty grantResults array, which the platform gives when the request is
            // interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                readAndUpload();
            } else {
                CineToast.showShort(R.string.core_address_book_denied);
            }
        }
    }

    private void readAndUpload() {
        if (addressProgressView != null) {
            addressProgressView.setVisibility(View.VISIBLE);
        }
        // Created before the worker starts and bound to the main looper, so the contact list comes
        // back to the thread where views and requests are touched.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reading a large address book can be slow, so it runs off the main thread, with
                // the application instance as the context.
                final List<AddAddressBookBean.AddressBookBean> contacts = ContactsUtils.getContacts(MyApplication.getInstance());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The screen may have finished while the contacts were being read. In that
                        // case the list is dropped and nothing is sent.
                        if (isAlive()) {
                            uploadContacts(contacts);
                        }
                    }
                });
            }
        }, "address-book").start();
    }

    private void uploadContacts(List<AddAddressBookBean.AddressBookBean> contacts) {
        JSONObject body = new JSONObject();
        // The body is one object whose address_book key holds the whole contact list.
        body.put("address_book", contacts);
        Map<String, String> params = new HashMap<>();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        String json = JSON.toJSONString(body);
        // No cache key and no loading dialog: the caller's progress view replaces the dialog, and
        // a network failure is never answered from a stored copy. With this activity as host,
        // answers that arrive after isAlive() turns false are dropped.
        HttpManage.post(HttpConfig.URL_ADDRESS_BOOKS, params, json, NET_ADDRESS_BOOKS, null,
                new BaseRequestCallback(new UploadView(), this, new BaseBean(HttpConfig.URL_ADDRESS_BOOKS, json, NET_ADDRESS_BOOKS, false, null), null, false));
    }

    /**
     * The upload's answer, before the screen's own succeed sees it: the progress view hides; success
     * marks the member as having shared the address book and reloads every "people I may know" list
     * (UserListFragment HERO_LIST_RECOMMEND) of this screen; a refusal shows the server's message.
     */
    private void addressBooksAnswered(String result) {
        if (addressProgressView != null) {
            addressProgressView.setVisibility(View.GONE);
        }
        PubSuccessBean successBean = JSON.parseObject(result, PubSuccessBean.class);
        // A body that parses to null is ignored, and a failure with an empty message shows
        // nothing.
        if (successBean != null && successBean.isSuccess()) {
            MyApplication.appConfigBean().getLoginBean().getMember().setIs_address_book_granted(true);
            reloadRecommendLists(getSupportFragmentManager());
        } else if (successBean != null && !TextUtils.isEmpty(successBean.getMessage())) {
            CineToast.showShort(successBean.getMessage());
        }
    }

    private static void reloadRecommendLists(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            // Only recommendation lists whose views exist are reloaded.
            if (fragment instanceof UserListFragment && ((UserListFragment) fragment).fragmentType == UserListType.HERO_LIST_RECOMMEND
                    && fragment.getView() != null) {
                ((UserListFragment) fragment).getAddressBooksSuccressData();
            }
            // The walk goes into the child managers of added fragments only, so it reaches lists
            // nested at any depth under tabs.
            if (fragment.isAdded()) {
                reloadRecommendLists(fragment.getChildFragmentManager());
            }
        }
    }

    /** Hands the upload's answer to addressBooksAnswered, then on to the screen as any other answer. */
    private class UploadView implements BaseView<Object> {
        @Override
        public void responseCode(int retCode) {
            BaseAddressBooksActivity.this.responseCode(retCode);
        }

        @Override
        public void onNoNetWork(BaseBean bean) {
            BaseAddressBooksActivity.this.onNoNetWork(bean);
        }

        @Override
        public void succeed(Object result, int resultCode) {
            // addressBooksAnswered runs first, so by the time the screen's succeed sees the
            // answer, the progress view is hidden and the member's flag is already set.
            addressBooksAnswered(String.valueOf(result));
            BaseAddressBooksActivity.this.succeed(result, resultCode);
        }

        @Override
        public void error(Object error, int errorCode) {
            BaseAddressBooksActivity.this.error(error, errorCode);
        }

        @Override
        public void errorBody(String errorMsg, int code, int status) {
            BaseAddressBooksActivity.this.errorBody(errorMsg, code, status);
        }
    }

    /**
     * Shows the "find friends" tip until the contacts are uploaded. Called with null on start (the
     * member's stored state decides) and with the upload's answer (success hides the tip and
     * marks the member; a refusal's message was already shown by addressBooksAnswered).
     */
    public void upLoadAddressBookSucceed(String result, View layoutTopTip) {
        if (addressProgressView != null) {
            addressProgressView.setVisibility(View.GONE);
        }
        MemberBean member = MyApplication.appConfigBean().getLoginBean().getMember();
        // This stored flag is the only input when the result is null or empty.
        boolean granted = member.isIs_address_book_granted();
        if (!TextUtils.isEmpty(result)) {
            PubSuccessBean successBean = JSON.parseObject(result, PubSuccessBean.class);
            if (successBean != null && successBean.isSuccess()) {
                granted = true;
                member.setIs_address_book_granted(true);
            }
        }
        if (layoutTopTip != null) {
            // Example: with a null result, the flag false and the member signed in, the tip is
            // VISIBLE. A success answer gives GONE, and being signed out always gives GONE.
            layoutTopTip.setVisibility(granted || !MyApplication.appConfigBean().isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void error(Object error, int errorCode) {
        // Only the upload's request code hides the progress view. The default handling runs for
        // every error.
        if (errorCode == NET_ADDRESS_BOOKS && addressProgressView != null) {
            addressProgressView.setVisibility(View.GONE);
        }
        super.error(error, errorCode);
    }
}
