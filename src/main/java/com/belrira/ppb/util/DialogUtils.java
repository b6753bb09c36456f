/*
 * Builds and shows AlertDialogs with custom layouts: a list of tappable options, a share card with
 * a copy button, an OK/Cancel confirm, an image dialog and a year-only date picker. Every show
 * method keeps its dialog in the shared dialog field, so getDialog returns whichever was shown
 * last, and click handlers dismiss through that field. The option list and the year picker both
 * report through the single DialogOnItemclick listener. So setOnItemClickListener has to be called
 * before the user taps in either of them.
 */
package com.belrira.ppb.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.lang.reflect.Field;
import java.util.Date;

public class DialogUtils {
    /**
     * Overwritten by each show method; a second dialog shown from the same instance replaces the
     * reference to the first.
     */
    AlertDialog dialog;
    DialogOnItemclick dialogOnItemclick;


    public void setOnItemClickListener(DialogOnItemclick listener) {
        this.dialogOnItemclick = listener;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void showTypeDialog(Context mContext, String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        dialog = builder.create();
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.dialog_type, null);
        // One inflated row per string; with an empty array the dialog opens with only the
        // container layout.
        for (int i = 0; i < items.length; i++) {
            // Each row captures its own index, so tapping the third row reports 2 to the listener
            // and then dismisses.
            final int finalI = i;
            TextViewIcon textViewIcon = (TextViewIcon) View.inflate(mContext, R.layout.dialog_type_item, null);
            textViewIcon.setText(items[i]);
            view.addView(textViewIcon);
            textViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogOnItemclick.onItemclick(finalI);
                    dialog.dismiss();
                }
            });
        }
        dialog.setView(view);
        dialog.show();
    }


    /**
     * Shows url as the image, titile as the heading and code as the body; Copy puts code on the
     * clipboard through AppUtils.copy and closes the dialog.
     */
    public void showSharDialog(final Context mContext,String url, String titile, final String  code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        dialog = builder.create();
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.dialog_share_code, null);
        FrescoImage imgHead=(FrescoImage) view.findViewById(R.id.imgHead);
        TextViewIcon tvTitle=(TextViewIcon) view.findViewById(R.id.tvTitle);
        TextViewIcon tvCode=(TextViewIcon) view.findViewById(R.id.tvCode);
        TextViewIcon tvCancel=(TextViewIcon) view.findViewById(R.id.tvCancel);
        TextViewIcon tvCopy=(TextViewIcon)view.findViewById(R.id.tvCopy);
        imgHead.setImageURL(url);
        tvTitle.setText(titile);
        tvCode.setText(code);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copy(code,mContext);
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * 只有两个按钮的dialog
     *
     * @param mContext
     * @param title
     * @param message
     * @param positiveCallback
     * @param negativeCallback
     */
    public void checkBtDialog(Context mContext, String title, String message, DialogInterface.OnClickListener positiveCallback, DialogInterface.OnClickListener negativeCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // A null or empty title leaves the dialog without a title bar line, showing only the
        // message and the two buttons.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getString(R.string.tv_ok), positiveCallback);
        builder.setNegativeButton(mContext.getString(R.string.tv_cancel), negativeCallback);
        dialog = builder.create();
        dialog.show();
    }

    public void imgDialog(Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        dialog = builder.create();
        // The layout's root must be an ImageView; no image source is set here.
        ImageView view = (ImageView) View.inflate(mContext, R.layout.dialog_img, null);
        dialog.setView(view);
        dialog.show();
    }


    public void showDateYearPickerDialog(Context context) {
        AlertDialog.Builder builderStart = new AlertDialog.Builder(context);
        dialog = builderStart.create();
        View view = View.inflate(context, R.layout.dialog_year_date_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        TextViewIcon tvCancel = (TextViewIcon) view.findViewById(R.id.tvCancel);
        TextViewIcon tvOk = (TextViewIcon) view.findViewById(R.id.tvOk);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's position argument carries the selected year here, not a list
                // index.
                dialogOnItemclick.onItemclick(datePicker.getYear());
                dialog.dismiss();
            }
        });
        Date date = new Date();
        long time = date.getTime();
        // Capping at the current time stops the user from choosing a future year.
        datePicker.setMaxDate(time);
        // Hiding the day and month columns leaves only the year spinner visible.
        hidePicker(datePicker);
        dialog.setView(view);
        dialog.show();
    }


    /**
     * 隐藏datepicker中的日和月
     *
     * @param picker
     */
    public static void hidePicker(DatePicker picker) {
        Class<? extends DatePicker> c = picker.getClass();
        try {
            if (Build.VERSION.SDK_INT >= 5.0) {
                // Looks up the platform's own "day" and "month" view ids at runtime; a result of 0
                // or no matching child in this picker leaves that column untouched.
                int resId_day = Resources.getSystem().getIdentifier("day", "id", "android");
                int resId_month = Resources.getSystem().getIdentifier("month", "id", "android");
                if (resId_day != 0) {
                    View dayView = picker.findViewById(resId_day);
                    if (dayView != null) {
                        dayView.setVisibility(View.GONE);
                    }
                }
                if (resId_month != 0) {
                    View monthView = picker.findViewById(resId_month);
                    if (monthView != null) {
                        monthView.setVisibility(View.GONE);
                    }
                }
            } else {
                Field fd, fm, fy;
                // The private field names differ below and above API level 14, so the branch picks
                // which set to read through reflection.
                if (Build.VERSION.SDK_INT >= 14) {
                    fd = c.getDeclaredField("mDaySpinner");
                    fm = c.getDeclaredField("mMonthSpinner");
                    fy = c.getDeclaredField("mYearSpinner");
                } else {
                    fd = c.getDeclaredField("mDayPicker");
                    fm = c.getDeclaredField("mMonthPicker");
                    fy = c.getDeclaredField("mYearPicker");
                }
                fd.setAccessible(true);
                fm.setAccessible(true);
                fy.setAccessible(true);
                View vd = (View) fd.get(picker);
                View vm = (View) fm.get(picker);
                View vy = (View) fy.get(picker);
                vd.setVisibility(View.GONE);
                vm.setVisibility(View.GONE);
                // The year column is set visible explicitly, so it stays shown after its siblings
                // are hidden.
                vy.setVisibility(View.VISIBLE);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A single-method callback, shared by the option list (row index) and the year picker (year
     * value).
     */
    public interface DialogOnItemclick {
        void onItemclick(int position);
    }

}
