/*
 * Static helpers that turn a FollowerBean relation into the follow-state label on a TextViewIcon
 * or into a string, plus one that strips underlines from a TextView's spannable text. The label
 * helpers work from two flags: is_follower and is_followed. When both are true the label is the
 * mutual one; otherwise at most one of the two single-flag checks applies.
 */
package com.belrira.ppb.util;

import android.text.Spannable;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.view.NoUnderlineSpan;
import com.belrira.ppb.view.TextViewIcon;

public class ViewUtils {

    /**
     * With both flags false, or a null bean or relation, the view's text is left unchanged.
     */
    public static void setInitFollowView(TextViewIcon tvFollowed, FollowerBean followerBean) {
        if (followerBean != null && followerBean.getRelations() != null) {
            if (followerBean.getRelations().isIs_followed() && followerBean.getRelations().isIs_follower()) {
                tvFollowed.setText("互相关注");
            } else {
                // These two checks run in sequence, but since the both-true case was handled
                // above, at most one of them sets text. For example, follower=false and
                // followed=true gives "被关注".
                if (followerBean.getRelations().isIs_follower())
                    tvFollowed.setText("已关注");
                if (followerBean.getRelations().isIs_followed())
                    tvFollowed.setText("被关注");
            }
        }
    }


    /**
     * String form of the same rule using string resources; with both flags false or no relation,
     * it returns null.
     */
    public static String setInitFollowView(FollowerBean followerBean) {
        String tvFollowed = null;
        if (followerBean != null && followerBean.getRelations() != null) {
            if (followerBean.getRelations().isIs_followed() && followerBean.getRelations().isIs_follower()) {
                tvFollowed=MyApplication.getInstance().getString(R.string.my_follow_follow_too);
            } else {
                if (followerBean.getRelations().isIs_follower())
                    tvFollowed=MyApplication.getInstance().getString(R.string.my_follow_follow_already);
                if (followerBean.getRelations().isIs_followed())
                    tvFollowed=MyApplication.getInstance().getString(R.string.my_follow_follow_un);
            }
        }
        return tvFollowed;
    }

    /**
     * Used after a follow or unfollow request succeeds. isFollowed is the new state, and
     * is_followed picks mutual versus one-way: for example, isFollowed=false with is_followed=true
     * gives "被关注". The relation must be non-null, because it is read here without a check.
     */
    public static void setFollower(TextViewIcon tvFollowed, boolean isFollowed, FollowerBean followerBean) {
        if (isFollowed) {
            if (followerBean.getRelations().isIs_followed()) {
                tvFollowed.setText("互相关注");
            } else {
                tvFollowed.setText(MyApplication.getInstance().getString(R.string.my_follow_follow_already));
            }
        } else {
            if (followerBean.getRelations().isIs_followed()) {
                tvFollowed.setText("被关注");
            } else {
                tvFollowed.setText(MyApplication.getInstance().getString(R.string.my_follow_follow_un));
            }
        }
    }


    /**
     * 用于去除textview下划线
     * @param textView
     */
    public static void removeTvUnderline(TextView textView){
        NoUnderlineSpan span = new NoUnderlineSpan();
        // Only text that is already Spannable gets the span, covering its whole length; plain text
        // is left as it is.
        if (textView.getText() instanceof Spannable) {
            Spannable s = (Spannable) textView.getText();
            s.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

}
