/*
 * Helper built on SweetAlertDialog whose showSuccess variants each create and show a separate
 * success dialog with the stored context, rather than showing this instance. The timed variant
 * reports onClose to the callback set through setiSweetAlertsDialogOnClick after it dismisses. The
 * two-button variant reports confirm and cancel clicks to the same callback, so set it before
 * those events happen.
 */
package com.belrira.ppb.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.cazaea.sweetalert.SweetAlertDialog;

public class SweetAlertsDialog extends SweetAlertDialog {

    public interface ISweetAlertsDialogOnClick {
        void onClose();

        void onConfirmlListener();

        void onCancelListener();
    }

    ISweetAlertsDialogOnClick iSweetAlertsDialogOnClick;

    public void setiSweetAlertsDialogOnClick(ISweetAlertsDialogOnClick iSweetAlertsDialogOnClick) {
        this.iSweetAlertsDialogOnClick = iSweetAlertsDialogOnClick;
    }

    Context mContext;

    public SweetAlertsDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public SweetAlertsDialog(Context context, int alertType) {
        super(context, alertType);
        this.mContext = context;
    }

    /**
     * Shows a dialog that closes itself after time seconds; content -1 means no body text, and any
     * other value is a string resource id.
     */
    public void showSuccess(String title, int content, long time) {
        final SweetAlertDialog sSweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
        sSweetAlertDialog.setCanceledOnTouchOutside(true);
        sSweetAlertDialog.setTitleText(title);
        if (content != -1) {
            sSweetAlertDialog.setContentText(mContext.getString(content));
        }
        sSweetAlertDialog.show();
        // The no-argument Handler posts to the calling thread's looper, so this must run on a
        // thread that has one, normally the UI thread; time 3 gives a 3000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissing is skipped when the hosting activity is finishing or destroyed, but
                // onClose is still reported in either case.
                if (mContext instanceof Activity) {
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        sSweetAlertDialog.dismiss();
                    }
                } else {
                    sSweetAlertDialog.dismiss();
                }
                if (iSweetAlertsDialogOnClick != null) {
                    iSweetAlertsDialogOnClick.onClose();
                }
            }
        }, 1000 * time);
    }

    /**
     * btLeft and btRight are string resource ids, and a button is added only when its string is
     * non-empty. Its listener forwards the click to the callback and does not dismiss the dialog
     * itself.
     */
    public void showSuccess(String title, int btLeft, int btRight, int content) {
        SweetAlertDialog sSweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
        sSweetAlertDialog.setCanceledOnTouchOutside(false);
        sSweetAlertDialog.setTitleText(title);
        if (content != -1)
            sSweetAlertDialog.setContentText(mContext.getString(content));
        if (!TextUtils.isEmpty(mContext.getString(btRight))) {
            sSweetAlertDialog.setConfirmText(mContext.getString(btRight));
            sSweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    iSweetAlertsDialogOnClick.onConfirmlListener();
                }
            });
        }

        if (!TextUtils.isEmpty(mContext.getString(btLeft))) {
            sSweetAlertDialog.setCancelText(mContext.getString(btLeft));
            sSweetAlertDialog.setCancelClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    iSweetAlertsDialogOnClick.onCancelListener();
                }
            });
        }
        sSweetAlertDialog.show();
    }

    /**
     * Single-button form that takes plain strings; an empty title or button text is skipped, and
     * the button only dismisses the dialog.
     */
    public void showSuccess(String title, String btRight) {
        SweetAlertDialog sSweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
        sSweetAlertDialog.setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(title))
            sSweetAlertDialog.setTitleText(title);
        if (!TextUtils.isEmpty(btRight)) {
            sSweetAlertDialog.setConfirmText(btRight);
            sSweetAlertDialog.setConfirmClickListener(new OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
        }
        sSweetAlertDialog.show();
    }

}
