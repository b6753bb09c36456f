/*
 * Counts down from a fixed duration, writing the remaining time into a TextView on each tick and
 * calling an optional listener when time runs out. Calling CountDownTimer's start() begins the
 * countdown.
 */
package com.belrira.ppb.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class PubCountDownTimerUtils extends CountDownTimer {
    /**
     * Must be non-null, because onTick calls setText on it without a check.
     */
    TextView mTextView;

    public void setPubCountDownTimerI(PubCountDownTimerI pubCountDownTimerI) {
        this.pubCountDownTimerI = pubCountDownTimerI;
    }

    /**
     * Optional: when it is null, onFinish does nothing.
     */
    PubCountDownTimerI pubCountDownTimerI;

    /**
     * @param textView          显示倒计时的TextView，在onTick中更新
     * @param millisInFuture    总时长,计时的时间
     * @param countDownInterval 回调时间间隔
     */

    public PubCountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String time = getSecondsTime(millisUntilFinished);
        mTextView.setText(time);//设置倒计时时间
        CineLog.e("倒计时=" + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (pubCountDownTimerI != null) {
            pubCountDownTimerI.countDownOnFinish();
        }
    }

    /**
     * 设置回调接口
     * 用于判断倒计时完成操作
     */
    public interface PubCountDownTimerI {
        void countDownOnFinish();
    }

    /**
     * 将剩余时间格式化为显示文本
     *
     * @param time
     * @return
     */

    private String getSecondsTime(long time) {
        // Passes the raw millisecond value to TimeUtil.secToTime unchanged.
        return TimeUtil.secToTime(time);
    }
}
