/*
 * The screen checks one typed tag name and hands it back over the event bus, not as an activity
 * result, so any subscriber to AddFilmStyleTagEvent receives it. init sets up the toolbar title
 * and confirm item and opens the keyboard. The confirm click then does all the work: trim,
 * validate, post, close.
 */
package com.belrira.ppb.activity.board.create;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FilmTagBean;
import com.belrira.ppb.event.AddFilmStyleTagEvent;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a film style tag of the user's own: the typed name goes back to FilmStyleActivity as an
 * AddFilmStyleTagEvent and this screen closes. An empty name is refused.
 */
public class AddFilmStyleTagActivity extends BaseActivity {

    /**
     * Longest tag accepted.
     */
    static final int MAX_TAG_LENGTH = 10;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.edTag)
    EditText edTag;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_add_film_style_tag;
    }

    @Override
    public void init() {
        setToolbar(toolbar, "添加风格标签");
        setToolbarRightMenu(R.string.tv_ok);
        showKeyboard();
    }

    @OnClick(R.id.tvRight)
    public void onClicks(View view) {
        // Trimming comes first, so surrounding spaces never count toward the limit and a blank
        // entry cannot pass. For example, "  " becomes empty and is refused, while " abc " is kept
        // as "abc".
        String name = edTag.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CineToast.showShort("请输入标签");
            return;
        }
        // Length counts Java chars after trimming, so ten characters pass and an eleventh is
        // refused with a toast. The screen stays open for editing.
        if (name.length() > MAX_TAG_LENGTH) {
            CineToast.showShort("标签最多" + MAX_TAG_LENGTH + "个字");
            return;
        }
        // A tag of the user's own joins the distinctive tags, just above the add-tag row.
        FilmTagBean filmTagBean = new FilmTagBean(FilmStyleAdapter.TYPE_FEATURES, name, false);
        EventBus.getDefault().post(new AddFilmStyleTagEvent(filmTagBean));
        // hideKeyboard runs while this window still exists, before finish() tears it down.
        hideKeyboard();
        finish();
    }

    /**
     * This screen sends no request, so the network callback has nothing to handle.
     */
    @Override
    public void succeed(Object data, int tag) {

    }
}
