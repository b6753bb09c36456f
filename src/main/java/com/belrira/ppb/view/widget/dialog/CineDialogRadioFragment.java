/*
 * Shows a bottom-anchored single-choice list. The constructor builds a CineDialogRadioAdapter with
 * the first entry preselected, and onCreateView attaches that adapter to the recycler view in the
 * layout. A tap records the position, closes the dialog, and reports the position to a
 * DialogViewSubmitListener. The adapter is public, so callers fill it directly before showing the
 * dialog, and onStart stretches the window to full width at the bottom edge.
 */
package com.belrira.ppb.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class CineDialogRadioFragment extends DialogFragment implements OnItemClickListener {

    CineRecyclerView cineRecyclerView;
    public CineDialogRadioAdapter dialogRoundIconAdapter;
    DialogViewSubmitListener dialogViewListener;
    /**
     * Stays -1 until an item is tapped.
     */
    int itemPosition = -1;

    /**
     * This constructor creates no adapter and sets no listener, so both fields stay null on a
     * dialog built through it.
     */
    public CineDialogRadioFragment() {
    }

    public CineDialogRadioFragment(Context mContext) {
        dialogRoundIconAdapter = new CineDialogRadioAdapter(mContext);
        dialogRoundIconAdapter.setOnItemClickListener(this);
        // Index 0 starts out selected before the user has made a choice.
        dialogRoundIconAdapter.setCurrentSelect(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialogBottomToUpStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_cine_dialog_radio_fragment, container, false);
        cineRecyclerView = v.findViewById(R.id.cineRecyclerView);
        cineRecyclerView.initCineRecyclerViewX(getContext(), R.drawable.divider20_transparent_bg);
        cineRecyclerView.setAdapter(dialogRoundIconAdapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int customHeight = getHeight();
        if (customHeight > 0) {
            params.height = customHeight;
        } else {
            // getHeight returns MATCH_PARENT, which is negative, so this branch gives half the
            // screen height, for example 960 pixels on a 1920-pixel screen.
            params.height = AppUtils.getScreenHeight(MyApplication.getInstance()) / 2;
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position is stored before dismiss so the field and the value passed to the listener
        // agree; the listener has to be set by then, because it is called without a null check.
        itemPosition = position;
        dismiss();
        dialogViewListener.onItemClick(itemPosition);
    }

    public void setDialogViewListener(DialogViewSubmitListener dialogViewListener) {
        this.dialogViewListener = dialogViewListener;
    }

    public interface DialogViewSubmitListener {
        void onItemClick(int position);
    }
}
