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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.AddAddressBookBean;
import com.belrira.ppb.net.HttpConfig;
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

    private static final int REQUEST_READ_CONTACTS = 6002;

    /** The progress view of the running upload. */
    private View addressProgressView;

    /**
     * Asks for the contacts permission if needed, then reads the contacts off the main thread and
     * uploads them; the progress view shows meanwhile.
     */
    public void openAddress(View progressView) {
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
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<AddAddressBookBean.AddressBookBean> contacts = ContactsUtils.getContacts(MyApplication.getInstance());
                main.post(new Runnable() {
                    @Override
                    public void run() {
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
        body.put("address_book", contacts);
        Map<String, String> params = new HashMap<>();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        postLoad(HttpConfig.URL_ADDRESS_BOOKS, params, JSON.toJSONString(body), NET_ADDRESS_BOOKS, false, null);
    }

    /**
     * Shows the "find friends" tip until the contacts are uploaded. Called with null on start (the
     * member's stored state decides) and with the upload's answer (success hides the tip and
     * marks the member).
     */
    public void upLoadAddressBookSucceed(String result, View layoutTopTip) {
        if (addressProgressView != null) {
            addressProgressView.setVisibility(View.GONE);
        }
        MemberBean member = MyApplication.appConfigBean().getLoginBean().getMember();
        boolean granted = member.isIs_address_book_granted();
        if (!TextUtils.isEmpty(result)) {
            PubSuccessBean successBean = JSON.parseObject(result, PubSuccessBean.class);
            if (successBean != null && successBean.isSuccess()) {
                granted = true;
                member.setIs_address_book_granted(true);
            } else if (successBean != null && !TextUtils.isEmpty(successBean.getMessage())) {
                CineToast.showShort(successBean.getMessage());
            }
        }
        if (layoutTopTip != null) {
            layoutTopTip.setVisibility(granted || !MyApplication.appConfigBean().isLogin() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void error(Object error, int errorCode) {
        if (errorCode == NET_ADDRESS_BOOKS && addressProgressView != null) {
            addressProgressView.setVisibility(View.GONE);
        }
        super.error(error, errorCode);
    }
}
