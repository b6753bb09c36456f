/*
 * Compound card view that inflates its own layout and fills it from a RefDataBean's action data.
 * It shows a circle-cropped avatar loaded with Glide, the nickname, an optional signature, a line
 * of work counts and an optional job-need text. initView runs from both constructors and caches
 * the child views, so setData only works through those references. The package-private fields let
 * EaseChatRowTextJobNeed attach listeners to child views directly.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.RefDataBean;
import com.hyphenate.easeui.widget.EaseImageView;

public class EaseChatRowUserInfo  extends LinearLayout {
    TextView tvUserInfoTitle;
    EaseImageView tvUserInfoHead;
    TextView tvUserInfoNickName;
    TextView tvUserInfoContent1;
    TextView tvUserInfoContent2;
    TextView tvUserInfoJobNeedTitle;
    TextView tvUserInfoJobNeedContent;

    public EaseChatRowUserInfo(Context context) {
        super(context);
        initView();
    }

    public EaseChatRowUserInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater layoutInflate = LayoutInflater.from(getContext());
        // Inflated with attachment to this layout, so the children become its own and findViewById
        // on the returned view finds them.
        View view = layoutInflate.inflate(R.layout.ease_row_chat_send_user_info, this, true);
        tvUserInfoTitle = (TextView) view.findViewById(R.id.tvUserInfoTitle);
        tvUserInfoHead = (EaseImageView )view.findViewById(R.id.tvUserInfoHead);
        tvUserInfoNickName = (TextView) view.findViewById(R.id.tvUserInfoNickName);
        tvUserInfoContent1 = (TextView) view.findViewById(R.id.tvUserInfoContent1);
        tvUserInfoContent2 = (TextView) view.findViewById(R.id.tvUserInfoContent2);
        tvUserInfoJobNeedTitle = (TextView) view.findViewById(R.id.tvUserInfoJobNeedTitle);
        tvUserInfoJobNeedContent = (TextView) view.findViewById(R.id.tvUserInfoJobNeedContent);
    }

    public void setData(RefDataBean refDataBean) {
        if (refDataBean.getAction_data() == null) {
            // Without action data the method returns before touching any view, so the previous
            // contents stay in place.
            return;
        }
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ease_default_avatar);
        // The fixed query suffix is appended to the avatar URL as is. The default avatar shows as
        // a placeholder, and the loaded image is cropped to a circle.
        Glide.with(getContext())
                .load(refDataBean.getAction_data().getAvatar_url()+"?imageView2/1/w/60/h/60")
                .apply(requestOptions)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(tvUserInfoHead);
        tvUserInfoNickName.setText(refDataBean.getAction_data().getNonblank_name());
        // The signature and counts line are only ever made visible here, never hidden, so an empty
        // value leaves their current visibility unchanged.
        if (!TextUtils.isEmpty(refDataBean.getAction_data().getSignature())) {
            tvUserInfoContent1.setText(refDataBean.getAction_data().getSignature());
            tvUserInfoContent1.setVisibility(VISIBLE);
        }
        // Builds the counts line: films 3 and videos 2 give "认证作品3 视频作品2", while videos 2 alone
        // gives "视频作品2" with no leading space, because the separator is added only after earlier
        // text.
        StringBuilder stringBuilder = new StringBuilder();
        if (refDataBean.getAction_data().getAll_films_count() > 0) {
            stringBuilder.append("认证作品" + refDataBean.getAction_data().getAll_films_count());
        }
        if (refDataBean.getAction_data().getVideos_count() > 0) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" ");
            }
            stringBuilder.append("视频作品" + refDataBean.getAction_data().getVideos_count());
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            tvUserInfoContent2.setText(stringBuilder.toString());
            tvUserInfoContent2.setVisibility(VISIBLE);
        }
        if (refDataBean.getAction_data() != null) {
            // Unlike the fields above, the job-need text is hidden when empty, so it never keeps
            // an earlier value visible.
            if (!TextUtils.isEmpty(refDataBean.getAction_data().getJob_need_intro())) {
                tvUserInfoJobNeedContent.setText(refDataBean.getAction_data().getJob_need_intro());
                tvUserInfoJobNeedContent.setVisibility(VISIBLE);
            } else {
                tvUserInfoJobNeedContent.setVisibility(GONE);
            }
        }
    }
}
