/*
 * Shows a bottom-anchored dialog holding a grid of icon-and-label items, and passes a tapped item
 * to a caller-supplied listener after closing. A caller builds it with a context and an item
 * count, fills it through buildFunctionDialog, sets a DialogViewListener, and then shows it. The
 * adapter created in the constructor is shared by these steps and attached to the grid in
 * onCreateView. onStart sizes the window to full width at the bottom edge, and show adds the
 * fragment with a commit that tolerates state loss.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.DialogRoundIconBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CineDialogFragment extends DialogFragment implements OnItemClickListener{

    CineRecyclerView cineRecyclerView;
    DialogRoundIconAdapter dialogRoundIconAdapter;
    DialogViewListener dialogViewListener;
    int count;


    /**
     * num becomes the grid's column count, capped at 3 in onCreateView.
     */
    public CineDialogFragment(Context mContext,int num) {
        dialogRoundIconAdapter = new DialogRoundIconAdapter(mContext);
        dialogRoundIconAdapter.setOnItemClickListener(this);
        count = num;
    }

    /**
     * Used by the fragment manager to rebuild a shown dialog after the activity is recreated. The
     * caller's items and listener are gone then, so onCreate closes the rebuilt dialog.
     */
    public CineDialogFragment() {
        this(MyApplication.getInstance(), 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
        // setStyle has to run here, before the dialog is created, for the style and no-title mode
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialogBottomToUpStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must come before the dialog gets its content, and onCreateView runs
        // before that content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_bottom_to_up, container, false);
        // The layout's root is itself the recycler view, so the root is cast directly; a layout
        // whose root is a different type would fail this cast.
        cineRecyclerView = (CineRecyclerView)v ;
        // The column count follows count but stops at 3: count 2 gives two columns, while count 5
        // gives three columns laid out over two rows.
        if (count < 3){
            cineRecyclerView.initCineRecyclerViewGridNoDecoration(getActivity(),count);
        }else{
            cineRecyclerView.initCineRecyclerViewGridNoDecoration(getActivity(),3);
        }

        cineRecyclerView.setAdapter(dialogRoundIconAdapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getHeight returns MATCH_PARENT, which is negative, so the else branch applies unless a
        // subclass overrides it: for a 1920-pixel screen the height becomes 640.
        int customHeight = getHeight();
        if (customHeight > 0) {
            params.height = customHeight;
        }else{
            params.height = AppUtils.getScreenHeight(MyApplication.getInstance())/3;
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The two arrays are paired by index, so icon needs at least as many entries as mStrings, or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    public void buildFunctionDialog(String[] mStrings, String[] icon){
        List<DialogRoundIconBean> mList = new ArrayList<>();
        for (int i=0;i<mStrings.length;i++){
            DialogRoundIconBean iconBean = new DialogRoundIconBean();
            iconBean.setContent(mStrings[i]);
            iconBean.setIcon(icon[i]);
            mList.add(iconBean);
        }
        dialogRoundIconAdapter.addItems(mList);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The dialog closes before the listener runs, and the listener is called without a null
        // check, so setDialogViewListener must be called before any item can be tapped.
        dismiss();
        dialogViewListener.onItemClick(v,position);
    }

    public void setDialogViewListener(DialogViewListener dialogViewListener) {
        this.dialogViewListener = dialogViewListener;
    }

    public interface DialogViewListener{
        void onItemClick(View v, int position);
    }

    boolean mDismissed;
    boolean mShownByMe;

    @Override
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        mShownByMe = true;
        // commitAllowingStateLoss lets show run after the host has saved its state without
        // throwing, though the add is then not kept if that state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
