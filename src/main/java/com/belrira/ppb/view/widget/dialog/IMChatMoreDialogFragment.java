/*
 * Shows a bottom sheet whose first entry reads block or unblock according to isBlackUser, laid
 * full width at the bottom in onStart. Cancel dismisses the sheet itself; the other three entries
 * are passed to the listener, and the sheet stays open, so the listener is left to act and to
 * dismiss it.
 */
package com.belrira.ppb.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The chat's "more" sheet from the bottom: block or unblock the other member, report, see the
 * chat record, cancel. Each tap goes to the chat screen's OnItemClickimChatMoreDialog.
 */
public class IMChatMoreDialogFragment extends DialogFragment {

    /** Told which entry of the sheet was tapped (the view, by its id). */
    public interface OnItemClickimChatMoreDialog {
        void OnItemMoreClick(View view);
    }

    @BindView(R.id.tvUserPb)
    public CineTextView tvUserPb;

    private OnItemClickimChatMoreDialog onItemClick;
    private boolean isBlackUser;
    private Unbinder unbinder;

    /**
     * Lets the system re-create the fragment; a re-created one has no listener and isBlackUser
     * false, so its non-cancel taps just dismiss.
     */
    public IMChatMoreDialogFragment() {
    }

    /** isBlackUser: the other member is blocked now, so the first entry offers to unblock. */
    public IMChatMoreDialogFragment(OnItemClickimChatMoreDialog onItemClick, boolean isBlackUser) {
        this.onItemClick = onItemClick;
        this.isBlackUser = isBlackUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialogBottomToUpStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // getDialog() is null when the fragment is shown inside a layout rather than as a
            // dialog.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View v = inflater.inflate(R.layout.utilviews_dialog_im_chat_more, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Set on each view creation from the isBlackUser given to the constructor.
        tvUserPb.setText(getString(isBlackUser ? R.string.msg_dialog_pb_open : R.string.msg_dialog_pb));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window's attributes are set once the dialog is shown, replacing the default size;
        // full width, own height and bottom gravity make it a sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @OnClick({R.id.tvUserPb, R.id.tvClear, R.id.tvUserJb, R.id.tvCancel})
    public void onClicks(View view) {
        if (view.getId() == R.id.tvCancel) {
            dismiss();
            return;
        }
        if (onItemClick != null) {
            onItemClick.OnItemMoreClick(view);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // unbinder is null if onCreateView never ran; unbind() clears tvUserPb and the click
            // bindings.
            unbinder.unbind();
        }
    }
}
