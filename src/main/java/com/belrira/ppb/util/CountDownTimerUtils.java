/*
 * Drives a resend-code countdown on a TextViewIcon. Each tick disables the view and shows the
 * whole seconds left; on finish the view becomes clickable again with the resend text. The caller
 * supplies the total time and tick interval and starts the timer.
 */
package com.belrira.ppb.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;

import com.belrira.ppb.view.TextViewIcon;

/**
 * 倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextViewIcon mTextView;
    public CountDownTimerUtils(TextViewIcon textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division drops the fraction, so 59,400 ms left shows as 59.
        mTextView.setText(millisUntilFinished/1000 +"秒后重试");

        SpannableString spannableString = new SpannableString(mTextView.getText().toString()); //获取按钮上的文字
        mTextView.setText(spannableString);
        // White is set on every tick and is not reset in onFinish.
        mTextView.setTextColor(Color.WHITE);
    }

    @Override
    public void onFinish() {
        this.cancel();
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
    }

}
