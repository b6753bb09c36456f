/*
 * Shows a row of five authentication badges for a member. Each constructor inflates layout_auth_tv
 * into this LinearLayout and binds the badge fields through ButterKnife. setViewData then reads a
 * MemberBean: it shows the JG badge only for the Org kind, and it paints each badge color4999AD
 * when its flag in authed_types is set or colorPrimaryDark when it is not. The context is stored
 * after inflation, and nothing reads it until setViewData runs.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutAuth extends LinearLayout {

    @BindView(R.id.tvAuthJG)
    TextViewIcon tvAuthJG;
    @BindView(R.id.tvAuthZ)
    TextViewIcon tvAuthZ;
    @BindView(R.id.tvAuthJ)
    TextViewIcon tvAuthJ;
    @BindView(R.id.tvAuthZp)
    TextViewIcon tvAuthZp;
    @BindView(R.id.tvAuthB)
    TextViewIcon tvAuthB;

    Context mContext;
    /**
     * Holds what inflate returns when attachToRoot is true, which is this layout itself, so hiding
     * it hides the whole badge row.
     */
    View view;

    public LayoutAuth(Context context) {
        super(context);
        initView(context);
        this.mContext = context;
    }

    public LayoutAuth(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        this.mContext = context;
    }

    public LayoutAuth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.mContext = context;
    }

    public LayoutAuth(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        this.mContext = context;
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.layout_auth_tv, this, true);
        ButterKnife.bind(view);
    }

    public void setViewData(MemberBean baseBean) {
        // A null bean leaves every badge as it was, and an empty kind leaves the visibility of
        // tvAuthJG unchanged.
        if (baseBean != null) {
            if (!TextUtils.isEmpty(baseBean.getKind())) {
                tvAuthJG.setVisibility(baseBean.getKind().equals(UserUtils.Org) ? VISIBLE : GONE);
            }
            if (baseBean.getAuthed_types() != null) {
                view.setVisibility(VISIBLE);
                // member, person_info and org_info count as set only when they are exactly 1, so a
                // value of 2 gives colorPrimaryDark. filmography and deposit count for any
                // positive value, so a deposit of 3 gives color4999AD.
                tvAuthZ.setBackgroundColor(baseBean.getAuthed_types().getMember() == 1 ? ContextCompat.getColor(mContext, R.color.color4999AD) : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                tvAuthJ.setBackgroundColor(baseBean.getAuthed_types().getPerson_info() == 1 ? ContextCompat.getColor(mContext, R.color.color4999AD) : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                tvAuthJG.setBackgroundColor(baseBean.getAuthed_types().getOrg_info() == 1 ? ContextCompat.getColor(mContext, R.color.color4999AD) : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                tvAuthZp.setBackgroundColor(baseBean.getAuthed_types().getFilmography() > 0 ? ContextCompat.getColor(mContext, R.color.color4999AD) : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
                tvAuthB.setBackgroundColor(baseBean.getAuthed_types().getDeposit() > 0 ? ContextCompat.getColor(mContext, R.color.color4999AD) : ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
            } else {
                // With no authed_types the whole row is hidden, including tvAuthJG even if the
                // kind check above made it visible.
                view.setVisibility(GONE);
            }
        }
    }
}
