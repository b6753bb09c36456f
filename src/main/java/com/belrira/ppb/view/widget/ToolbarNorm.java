/*
 * Toolbar that manages custom title views in its own layout alongside the built-in title API.
 * onFinishInflate looks up a title, two right-side texts and a search view among its children, and
 * the setters change their text, color, drawable and visibility. The lookups happen only after
 * inflation, so setters that touch these views must be called afterwards. A layout that lacks one
 * of the ids leaves the matching field null.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class ToolbarNorm extends Toolbar {

    public TextViewIcon mTvMainTitle;
    public TextViewIcon mTvMainTitleRight;
    public TextViewIcon mTvMainTitleRight2;

    public SearchView searchView;

    Context mContext;

    public ToolbarNorm(Context context) {
        super(context);
        mContext = context;
    }

    public ToolbarNorm(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ToolbarNorm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvMainTitle = (TextViewIcon) findViewById(R.id.tvTitle);
        mTvMainTitleRight = (TextViewIcon) findViewById(R.id.tvRight);
        mTvMainTitleRight2 = (TextViewIcon) findViewById(R.id.tvRight2);
        searchView = (SearchView)findViewById(R.id.searchView);
    }

    public void setMainTitle(String mainTitle) {
        // Clears the built-in toolbar title so it does not show next to the custom title view.
        setTitle("");
        mTvMainTitle.setVisibility(View.VISIBLE);
        mTvMainTitle.setText(mainTitle);
    }

    public String getMainTitleText() {
        return mTvMainTitle.getText().toString();
    }

    public void setMainTitle(int mainTitle) {
        setTitle("");
        mTvMainTitle.setVisibility(View.VISIBLE);
        mTvMainTitle.setText(mContext.getString(mainTitle));
    }

    /**
     * Takes a resolved color value, not a color resource id, because it goes straight to
     * setTextColor.
     */
    public void setMainTitleColor(int res) {
        mTvMainTitle.setTextColor(res);
    }

    public void setMainTitleRightText(String text) {
        mTvMainTitleRight.setVisibility(View.VISIBLE);
        mTvMainTitleRight.setText(text);
    }

    public void setMainTitleRightText(int res) {
        mTvMainTitleRight.setVisibility(View.VISIBLE);
        mTvMainTitleRight.setText(mContext.getString(res));
    }

    /**
     * Only the second right-side text has this resource-id setter; showRight and hideRight act on
     * the first one alone.
     */
    public void setMainTitleRightText2(int res) {
        mTvMainTitleRight2.setVisibility(View.VISIBLE);
        mTvMainTitleRight2.setText(mContext.getString(res));
    }

    public void setMainTitleRightColor(int res) {
        mTvMainTitleRight.setTextColor(res);
    }

    public void setMainTitleRightDrawable(int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);  //图片资源
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size before it is placed at the end of the right-side text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvMainTitleRight.setCompoundDrawables(null, null, drawable, null);
    }


    public void setToolbarBackground(int res) {
        setBackgroundResource(res);
    }

    public void setToolbarLeftBackImageRes(int res) {
        setNavigationIcon(res);
    }

    public void setToolbarLeftText(String text) {
        // This sets the navigation button's accessibility description, not visible text.
        setNavigationContentDescription(text);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public void setToolbarTitleColor(int res) {
        setTitleTextColor(res);
    }

    public void setToolbarSubTitleText(String title) {
        setSubtitle(title);
    }

    public void setToolbarSubTitleTextColor(int res) {
        setSubtitleTextColor(res);
    }

    public void showRight() {
        if (mTvMainTitleRight.getVisibility() != View.VISIBLE) {
            mTvMainTitleRight.setVisibility(View.VISIBLE);
        }
    }

    public void hideRight() {
        // GONE rather than INVISIBLE, so the right-side text gives up its space in the layout.
        if (mTvMainTitleRight.getVisibility() != View.GONE) {
            mTvMainTitleRight.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the search view; false removes it from the layout with GONE.
     */
    public void showSearchView(boolean isShow){
        if(isShow){
            searchView.setVisibility(View.VISIBLE);
        }else{
            searchView.setVisibility(View.GONE);
        }
    }
}
