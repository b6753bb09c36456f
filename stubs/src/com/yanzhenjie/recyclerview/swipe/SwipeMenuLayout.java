// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x): the frame that puts a
// row over its left and right menus and slides it sideways to show them.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one row over its menus. A sideways drag slides the row; on release it opens fully when
 * more than half a menu is showing, and closes otherwise. Tapping the row while open closes it.
 */
class SwipeMenuLayout extends FrameLayout {

    /** Told when an item of one of this row's menus is tapped. */
    interface OnMenuItemTap {
        void onTap(SwipeMenuLayout layout);
    }

    private final LinearLayout mLeftMenu;
    private final LinearLayout mRightMenu;
    private View mContent;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;

    SwipeMenuLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLeftMenu = newMenu(context, Gravity.START | Gravity.CENTER_VERTICAL);
        mRightMenu = newMenu(context, Gravity.END | Gravity.CENTER_VERTICAL);
        addView(mLeftMenu);
        addView(mRightMenu);
    }

    private static LinearLayout newMenu(Context context, int gravity) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setVisibility(INVISIBLE);
        menu.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return menu;
    }

    /** Puts the row's own view on top of the menus, keeping its width and height. */
    void setContentView(View content) {
        mContent = content;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    void setMenus(SwipeMenu left, SwipeMenu right, OnMenuItemTap tap) {
        fillMenu(mLeftMenu, left, tap);
        fillMenu(mRightMenu, right, tap);
    }

    private void fillMenu(LinearLayout menuView, SwipeMenu menu, final OnMenuItemTap tap) {
        menuView.removeAllViews();
        for (SwipeMenuItem item : menu.getMenuItems()) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            if (item.getBackground() != null) {
                button.setBackground(item.getBackground());
            }
            if (item.getText() != null) {
                button.setText(item.getText());
                button.setTextColor(item.getTextColor());
                if (item.getTextSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
                }
            }
            button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap.onTap(SwipeMenuLayout.this);
                }
            });
            menuView.addView(button);
        }
    }

    boolean isMenuOpen() {
        return mContent != null && mContent.getTranslationX() != 0;
    }

    void closeMenu() {
        // The row jumps there at once, while the library's layout slides it over a short scroller
        // animation; the open and close rules work the same way.
        moveContent(0);
    }

    private void moveContent(float translation) {
        if (mContent == null) {
            return;
        }
        mContent.setTranslationX(translation);
        mLeftMenu.setVisibility(translation > 0 ? VISIBLE : INVISIBLE);
        mRightMenu.setVisibility(translation < 0 ? VISIBLE : INVISIBLE);
    }

    private float clamp(float translation) {
        float max = mLeftMenu.getChildCount() > 0 ? mLeftMenu.getWidth() : 0;
        float min = mRightMenu.getChildCount() > 0 ? -mRightMenu.getWidth() : 0;
        return Math.max(min, Math.min(max, translation));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = mContent.getTranslationX();
                mDragging = false;
                if (isMenuOpen() && ev.getX() >= mContent.getLeft() + mStartTranslation
                        && ev.getX() <= mContent.getRight() + mStartTranslation) {
                    // A touch on the open row closes it and goes no further.
                    closeMenu();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                        && clamp(mStartTranslation + dx) != mStartTranslation) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContent == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = ev.getX() - mDownX;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                            && clamp(mStartTranslation + dx) != mStartTranslation) {
                        mDragging = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (mDragging) {
                    moveContent(clamp(mStartTranslation + ev.getX() - mDownX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float translation = mContent.getTranslationX();
                    if (translation > 0 && translation > mLeftMenu.getWidth() / 2f) {
                        moveContent(mLeftMenu.getWidth());
                    } else if (translation < 0 && -translation > mRightMenu.getWidth() / 2f) {
                        moveContent(-mRightMenu.getWidth());
                    } else {
                        closeMenu();
                    }
                }
                break;
        }
        return true;
    }
}
