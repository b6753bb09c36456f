/*
 * Lets the user enter or edit a need description. On start the text box is filled from the static
 * SubmitNeedsActivity.needDescription. The toolbar's right-hand OK action writes the text back to
 * that field, posts a PutNeedsBean on the default EventBus and closes the screen.
 */
package com.belrira.ppb.activity.pushneeds;

import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import org.greenrobot.eventbus.EventBus;

public class NeedsDescribeActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.edContext)
    CineEditText edContext;

    @Override
    public void init() {
        setToolbar(toolbar, R.string.put_needs_diescribe);
        setToolbarRightMenu(R.string.tv_ok);
        ParallaxHelper.disableParallaxBack(this);
        // The static field outlives this screen, so reopening it shows the last confirmed text,
        // while an empty or null value leaves the box blank.
        if (!TextUtils.isEmpty(SubmitNeedsActivity.needDescription)){
            edContext.setText(SubmitNeedsActivity.needDescription);
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_needs_describe;
    }

    @Override
    public void error(Object e, int tag) {

    }

    @Override
    public void succeed(Object object, int tag) {

    }

    @OnClick(R.id.tvRight)
    public void onClickFilter() {
        // Whitespace counts as text: only a truly empty box shows the toast and keeps the screen
        // open.
        if (TextUtils.isEmpty(edContext.getText().toString())){
            CineToast.showShort(R.string.put_needs_diescribe_toast);
        }else {
            SubmitNeedsActivity.needDescription=edContext.getText().toString();
            EventBus.getDefault().post(new PutNeedsBean(PutNeedsBean.content,edContext.getText().toString(),edContext.getText().toString(),1));
            finish();
        }
    }
}
