/*
 * A page of the MLoginActivity pager that collects a name, stores it on the hosting activity and
 * moves the pager on. init fills the step label and title; onClicks, wired to btNext and tvBack
 * through EditNameFragment_ViewBinding, either validates and moves forward to page 2 or steps back
 * one page. The fragment casts getActivity() to MLoginActivity and to BaseActivity, so it only
 * works inside an activity that is both.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class EditNameFragment extends BaseFragment {

    @BindView(R.id.edName)
    CineEditText edName;

    @BindView(R.id.tvStep)
    TextViewIcon tvStep;
    @BindView(R.id.tvFragmentTitle)
    TextViewIcon tvFragmentTitle;
    @BindView(R.id.btNext)
    CineTextView btNext;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_edit_name;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void init() {
        tvStep.setText("2/3");
        tvFragmentTitle.setText("填写姓名/昵称");

        edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

    }

    @Override
    public void firstLoadDate() {

    }

    @OnClick({R.id.btNext, R.id.tvBack})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btNext:
                // Only an empty string is rejected: TextUtils.isEmpty checks length, so a name
                // made of spaces passes and is stored as typed.
                if (TextUtils.isEmpty(edName.getText().toString())) {
                    CineToast.showShort(R.string.login_select_human_empty_toast);
                    return;
                }
                ((MLoginActivity) getActivity()).userName= edName.getText().toString();
                // postDelayed returns at once, so the pager switch below is requested first and
                // the keyboard is hidden about 100 ms later on the looper of the thread handling
                // this click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseActivity) (getActivity())).hideKeyboard();
                    }
                }, 100);
                ((MLoginActivity) getActivity()).cineViewPage.setCurrentItem(2);
                break;
            // Back goes to the current index minus one, for example from page 1 to page 0.
            case R.id.tvBack:
                ((MLoginActivity) getActivity()).cineViewPage.setCurrentItem(((MLoginActivity) getActivity()).cineViewPage.getCurrentItem() - 1);
                break;
        }
    }

    @Override
    public void succeed(Object o, int tag) {

    }

    @Override
    public void error(Object o, int tag) {

    }
}
