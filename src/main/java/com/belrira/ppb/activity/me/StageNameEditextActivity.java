/*
 * Lets the user pick or type a stage name and send it as a chat message to a system account. init
 * registers with EventBus and adds one tappable chip to a FlexboxLayout for each name passed in
 * the launch extras. It also watches the text field so the toolbar's right action has a label only
 * while the field holds text. Tapping that action opens a chat with a message built from the text
 * and closes the screen, while the other clickable row opens a web page. A StageNameEditextEvent
 * posted on the default bus also finishes the screen, and onDestroy unregisters to match init.
 */
package com.belrira.ppb.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.morning.StageNameEditextEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.flexbox.FlexboxLayout;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StageNameEditextActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.edContext)
    CineEditText edContext;
    @BindView(R.id.layoutAdd)
    FlexboxLayout layoutAdd;

    /**
     * Suggested names read from the extras under this class's fully qualified name; it stays null
     * when the caller stored no list under that key.
     */
    ArrayList<String> stageNameList;

    @Override
    public void succeed(Object response, int requestCode) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_stage_name_editext;
    }

    @Override
    public void init() {
        // Registration lets onEvent receive StageNameEditextEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(StageNameEditextActivity.this);
        setToolbar(toolbar, R.string.my_profile_name_stage);
        Bundle bundle = getIntent().getExtras();
        // Callers must store the list under StageNameEditextActivity's full class name, because
        // that is the key read here.
        stageNameList = bundle.getStringArrayList(getClass().getName());
        if (stageNameList != null && stageNameList.size() > 0) {
            for (final String stageName : stageNameList) {
                // Each chip's listener captures its own final loop value, so tapping a chip
                // replaces the field's text with exactly that name.
                TextViewIcon textViewIcon = (TextViewIcon) View.inflate(StageNameEditextActivity.this, R.layout.item_introduce_board_text, null);
                textViewIcon.setBackground(ContextCompat.getDrawable(StageNameEditextActivity.this, R.drawable.bt_round_gray_bg));
                textViewIcon.setTextColor(ContextCompat.getColor(StageNameEditextActivity.this, R.color.color222222));
                textViewIcon.setText(stageName);
                textViewIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears any in-progress input-method composition before the text is
                        // replaced.
                        edContext.clearComposingText();
                        edContext.setText(stageName);
                    }
                });
                layoutAdd.addView(textViewIcon);
            }
        }
        edContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gives an empty menu label, so deleting the last character blanks
                // the right action and typing one character restores it.
                setToolbarRightMenu(TextUtils.isEmpty(s) ? "" : getString(R.string.my_profile_name_stage_right_menu));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tvRight, R.id.tvNickNameRl})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // With an empty field the tap does nothing; otherwise the text is formatted into
                // the message string resource, the chat is opened and then the screen closes.
                if (!TextUtils.isEmpty(edContext.getText().toString())) {
                    AppUtils.openChatActivity(StageNameEditextActivity.this, EaseUserUtils.CINE_MSG_SYS_ID, null, getString(R.string.my_profile_name_msg_send, edContext.getText()));
                    finish();
                }

                break;
            case R.id.tvNickNameRl:
                WebViewUtils.openCineWebView(StageNameEditextActivity.this, new WebBean(HttpConfig.URL_HOST_NICKNAME_RL_ARTICLES));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(StageNameEditextActivity.this);
    }

    @Subscribe
    public void onEvent(StageNameEditextEvent data) {
        finish();
    }
}
