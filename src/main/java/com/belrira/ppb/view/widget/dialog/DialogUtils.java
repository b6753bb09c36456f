/*
 * Builds and shows Android AlertDialogs for the app's screens, each from its own layout, button
 * labels and click handlers. Every show method creates a new dialog, stores it in the shared
 * dialog field, sets a content view and calls show(), and the handlers later dismiss it through
 * that same field, so one instance serves one visible dialog at a time. Results go back to the
 * caller through the single DialogOnItemclick callback set with setOnItemClickListener, or through
 * the DialogInterface listeners passed in. Some handlers also write first-run flags through
 * CineSpUtils or finish the host activity.
 */
package com.belrira.ppb.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.adapter.FilmclaimedDialogListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.AssistantBean;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineHtmlSpanned;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityAddWchatView;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.CheckWebView;
import com.belrira.ppb.view.widget.CineWebView;
import com.belrira.ppb.wxapi.WXConfig;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DialogUtils {

    /**
     * Assigned only by checkCheckBoxDialog, so callers can read its checked state inside their
     * button listeners; it stays null until that method has run.
     */
    public CheckBox checkBox;
    /**
     * Holds the most recently created dialog; every handler in this class dismisses through this
     * field rather than through a local.
     */
    AlertDialog dialog;
    /**
     * Stays null until setOnItemClickListener is called. showTypeDialog, showDateYearPickerDialog
     * and showFilmStyle call it without a null check, so it must be set before their buttons can
     * be tapped.
     */
    DialogOnItemclick dialogOnItemclick;
    /**
     * Labels read once in the constructor and used by checkBtDialog; they are public, so a caller
     * can replace them before showing the dialog.
     */
    public String btOk;
    public String btNo;

    public void setOnItemClickListener(DialogOnItemclick dialogOnItemclick) {
        this.dialogOnItemclick = dialogOnItemclick;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reads both labels from the application singleton, so MyApplication must already be
     * initialised when an instance is created.
     */
    public DialogUtils() {
        btOk = MyApplication.getInstance().getString(R.string.tv_ok);
        btNo = MyApplication.getInstance().getString(R.string.tv_cancel);
    }

    /**
     * Adds one inflated row per entry of items in array order. Tapping row i reports (i, null) and
     * closes the dialog. For example, with items {"A", "B"}, tapping "B" calls onItemclick(1,
     * null). An empty array shows a dialog with no rows.
     */
    public void showTypeDialog(final Context mContext, String[] items) {
        dialog = new AlertDialog.Builder(mContext).create();
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_type, null);
        for (int i = 0; i < items.length; i++) {

            TextViewIcon itemTxet = (TextViewIcon) View.inflate(mContext, R.layout.dialog_type_item, null);
            itemTxet.setText(items[i]);
            linearLayout.addView(itemTxet);
            // The anonymous listener needs a final copy of the loop counter so that each row keeps
            // its own index.
            final int index = i;
            itemTxet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogOnItemclick.onItemclick(index, null);
                    dialog.dismiss();
                }
            });
        }
        dialog.setView(linearLayout);
        dialog.show();

    }

    /**
     * Shows a header image, a title and the share code. Copy passes shareCode to AppUtils.copy and
     * then dismisses; Cancel only dismisses.
     */
    public void showSharDialog(final Context mContext, String imgHeadUrl, String content, final String shareCode) {
        dialog = new AlertDialog.Builder(mContext).create();
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_share_code, null);
        FrescoImage imgHead = (FrescoImage) linearLayout.findViewById(R.id.imgHead);
        TextViewIcon tvTitle = (TextViewIcon) linearLayout.findViewById(R.id.tvTitle);
        TextViewIcon tvCode = (TextViewIcon) linearLayout.findViewById(R.id.tvCode);
        TextViewIcon tvCancel = (TextViewIcon) linearLayout.findViewById(R.id.tvCancel);
        TextViewIcon tvCopy = (TextViewIcon) linearLayout.findViewById(R.id.tvCopy);
        imgHead.setImageURL(imgHeadUrl);
        tvTitle.setText(content);
        tvCode.setText(shareCode);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copy(shareCode,mContext);
                dialog.dismiss();
            }
        });
        dialog.setView(linearLayout);
        dialog.show();
    }

    /**
     * The title and the message are set only when they are non-empty. The OK button is always
     * added. Passing a null negative listener leaves out the cancel button, which gives a
     * single-button confirmation.
     */
    public void checkBtDialog(Context mContext, String title, String msg, DialogInterface.OnClickListener positiveButtonListener,
                              DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        if (!TextUtils.isEmpty(title))
            alertDialog.setTitle(title);
        if (!TextUtils.isEmpty(msg))
            alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(btOk, positiveButtonListener);
        if (negativeButtonListener != null) {
            alertDialog.setNegativeButton(btNo, negativeButtonListener);
        }
        dialog = alertDialog.create();
        dialog.show();

    }

    /**
     * The title argument goes into the message text view, and contexts becomes the checkbox label.
     * The checkbox is stored in the public field so that the caller's positive or negative
     * listener can read whether it was ticked.
     */
    public void checkCheckBoxDialog(Context mContext, String title, String contexts, DialogInterface.OnClickListener positiveButtonListener,
                                    DialogInterface.OnClickListener negativeButtonListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setPositiveButton(mContext.getString(R.string.tv_ok), positiveButtonListener);
        alertDialog.setNegativeButton(mContext.getString(R.string.tv_close), negativeButtonListener);
        dialog = alertDialog.create();
        // The custom view is attached to the created dialog, not to the builder, so it sits
        // alongside the builder's buttons.
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_message_checkbox, null);
        checkBox = (CheckBox) linearLayout.findViewById(R.id.checkBox);
        TextViewIcon textViewIcon = (TextViewIcon) linearLayout.findViewById(R.id.tvMessage);
        textViewIcon.setText(title);
        checkBox.setText(contexts);
        dialog.setView(linearLayout);
        dialog.show();
    }


    /**
     * The inflated layout's root is the ImageView itself. No handlers are added, so the dialog
     * closes only through the platform's default cancel behaviour.
     */
    public void imgDialog(Context mContext) {
        dialog = new AlertDialog.Builder(mContext).create();
        ImageView imageView=(ImageView) View.inflate(mContext,R.layout.dialog_img,null);
        dialog.setView(imageView);
        dialog.show();
    }

    /**
     * Shows a date picker reduced to its year column. OK reports the selected year as the index
     * argument, with null as the string, and then dismisses.
     */
    public void showDateYearPickerDialog(Context mContext) {
        dialog = new AlertDialog.Builder(mContext).create();
        View inflate = View.inflate(mContext, R.layout.dialog_year_date_picker, null);
        DatePicker datePicker = (DatePicker) inflate.findViewById(R.id.datePicker);
        TextViewIcon tvCancel = (TextViewIcon) inflate.findViewById(R.id.tvCancel);
        TextViewIcon tvOk = (TextViewIcon) inflate.findViewById(R.id.tvOk);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOnItemclick.onItemclick(datePicker.getYear(), null);
                dialog.dismiss();
            }
        });
        // The maximum date is the current moment, so years after the present cannot be chosen.
        datePicker.setMaxDate(new Date().getTime());
        // Hides the day and month columns so that only the year can be changed.
        hidePicker(datePicker);
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * Hides the day and month parts of a DatePicker in one of two ways. The first branch looks up
     * the system ids "day" and "month" and hides each view that is found; getIdentifier returns 0
     * when no resource has that name, so 0 is skipped. The other branch reaches the picker's
     * private spinner fields by reflection.
     */
    public static void hidePicker(DatePicker picker) {
        Class<?> pickerClass = picker.getClass();
        try {
            if (Build.VERSION.SDK_INT >= 5.0) {
                int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
                int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
                if (daySpinnerId != 0) {
                    View daySpinner = picker.findViewById(daySpinnerId);
                    if (daySpinner != null) {
                        daySpinner.setVisibility(View.GONE);
                    }
                }

                if (monthSpinnerId != 0) {
                    View monthSpinner = picker.findViewById(monthSpinnerId);
                    if (monthSpinner != null) {
                        monthSpinner.setVisibility(View.GONE);
                    }
                }
            } else {
                Field daySpinnerField, monthSpinnerField, yearSpinnerField;
                // The private field names differ by API level, so the set of names is chosen
                // before reading them.
                if (Build.VERSION.SDK_INT >= 14) { //4.0+
                    daySpinnerField = pickerClass.getDeclaredField("mDaySpinner");
                    monthSpinnerField = pickerClass.getDeclaredField("mMonthSpinner");
                    yearSpinnerField = pickerClass.getDeclaredField("mYearSpinner");
                } else {
                    daySpinnerField = pickerClass.getDeclaredField("mDayPicker");
                    monthSpinnerField = pickerClass.getDeclaredField("mMonthPicker");
                    yearSpinnerField = pickerClass.getDeclaredField("mYearPicker");
                }
                // setAccessible is needed because the fields are private to the platform's picker
                // class.
                daySpinnerField.setAccessible(true);
                monthSpinnerField.setAccessible(true);
                yearSpinnerField.setAccessible(true);
                View daySpinner = (View) daySpinnerField.get(picker);
                View monthSpinner = (View) monthSpinnerField.get(picker);
                View yearSpinner = (View) yearSpinnerField.get(picker);
                daySpinner.setVisibility(View.GONE);
                monthSpinner.setVisibility(View.GONE);
                // The year spinner is set visible explicitly, so it shows whatever its earlier
                // state was.
                yearSpinner.setVisibility(View.VISIBLE);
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
     * 分享片单至群，是否询问弹框
     * @param mContext
     */
    public void showSharLearnToWxGroupDialog(final Context mContext, final Bitmap bitmap) {
        // Each toggle of the checkbox is written to preferences at once, whether the user then
        // shares or closes. Share sends the bitmap through WXConfig.sharePicture with the session
        // scene, only when the bitmap is non-null; a null bitmap is only logged. The dialog is
        // dismissed in both cases.
        dialog = new AlertDialog.Builder(mContext).create();
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(mContext, R.layout.dialog_share_learn_in_wx_group, null);
        TextViewIcon btShare = (TextViewIcon) relativeLayout.findViewById(R.id.btShare);
        TextViewIcon btClose = (TextViewIcon) relativeLayout.findViewById(R.id.btClose);
        CheckBox CheckBox=(CheckBox) relativeLayout.findViewById(R.id.checkBox);
        CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the current checked state under this key, so the value left after the
                // last toggle is the one kept.
                CineSpUtils.putData(mContext,"LEARN_IN_WECHAT_GROUP", isChecked);
            }
        });
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bitmap != null) {
                    WXConfig.sharePicture(mContext, bitmap, WXConfig.WXSceneSession);
                    CineLog.e("有二维码");
                }else {
                    CineLog.e("二维码为空");
                }
                dialog.dismiss();
            }
        });
        dialog.setView(relativeLayout);
        dialog.show();
    }

    /**
     * 创建影视片单弹框
     * @param mContext
     * @param filmsUnClaimedBean
     * @param positiveButtonListener
     * @param negativeButtonListener
     */
    public void showFilmList(final Context mContext, final List<FilmsUnClaimedBean> filmsUnClaimedBean,
                             DialogInterface.OnClickListener positiveButtonListener,
                             DialogInterface.OnClickListener negativeButtonListener,
                             boolean isMyFilm,
                             boolean isBack){
        // The negative button's label depends on isBack, but the same listener is used for both
        // labels. filmsUnClaimedBean must be non-null because its size is read. The whole list is
        // handed to the adapter in one call.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setPositiveButton(mContext.getString(R.string.tv_ok2), positiveButtonListener);
        if(isBack)
            alertDialog.setNegativeButton(mContext.getString(R.string.tv_take_later), negativeButtonListener);
        else
            alertDialog.setNegativeButton(mContext.getString(R.string.tv_close), negativeButtonListener);
        dialog = alertDialog.create();
        View  linearLayout = View.inflate(mContext, R.layout.layout_dialog_film_list, null);
        CineTextView tvSubTitle=(CineTextView) linearLayout.findViewById(R.id.tvSubTitle);
        CineTextView tvTitle=(CineTextView)linearLayout.findViewById(R.id.tvDialogTitle);
        // With isMyFilm the count goes into the subtitle only. Otherwise the count goes into the
        // title and the subtitle gets a fixed text. For example, a list of 3 items formats "3"
        // into the chosen string.
        if(isMyFilm){
            tvSubTitle.setText(mContext.getString(R.string.claimed_film_confirm_dialog_subtitle, String.valueOf(filmsUnClaimedBean.size())));
        }else {
            tvSubTitle.setText(mContext.getString(R.string.claimed_film_confirm_dialog_subtitle_no_mine));
            tvTitle.setText(mContext.getString(R.string.claimed_film_confirm_dialog_title_no_mine, String.valueOf(filmsUnClaimedBean.size())));
        }
        CineRecyclerView cineRecyclerView=(CineRecyclerView) linearLayout.findViewById(R.id.cineRecyclerView);
        cineRecyclerView.initCineRecyclerView10White(mContext);
        FilmclaimedDialogListAdapter adapter=new FilmclaimedDialogListAdapter(mContext);
        adapter.addItems(filmsUnClaimedBean);
        cineRecyclerView.setAdapter(adapter);
        dialog.setView(linearLayout);
        dialog.show();
    }

    /**
     * Prefills the edit field only when contentStr is non-empty. The positive button reports the
     * button's which value together with the typed text; for the positive button that value is
     * DialogInterface.BUTTON_POSITIVE, which is -1, so the index is not a position.
     */
    public void showFilmStyle(final Context mContext,String contentStr){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        View  linearLayout = View.inflate(mContext, R.layout.layout_dialog_add_film_style, null);

        CineEditText cineEditText = (CineEditText)linearLayout.findViewById(R.id.cineEditText);
        if(TextUtils.isEmpty(contentStr) == false ){
            cineEditText.setText(contentStr);
        }
        alertDialog.setPositiveButton(mContext.getString(R.string.tv_ok2), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogOnItemclick.onItemclick(which,cineEditText.getText().toString());
            }
        });
        alertDialog.setNegativeButton(mContext.getString(R.string.tv_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener's own parameter is also named dialog and hides the field, so the
                // outer instance's field is named explicitly.
                DialogUtils.this.dialog.dismiss();
            }
        });
        dialog = alertDialog.create();

        dialog.setView(linearLayout);
        dialog.show();
    }

    /**
     * Tapping the explanation text opens the rules page in the in-app web view and leaves the
     * dialog open. The dialog cannot be cancelled by an outside touch or by Back, so it closes
     * only through one of the two buttons.
     */
    public void userInfoDialog(final Context mContext, DialogInterface.OnClickListener positiveButtonListener,
                               DialogInterface.OnClickListener negativeButtonListener){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        View  linearLayout = View.inflate(mContext, R.layout.layout_dialog_user_info, null);
        TextViewIcon textViewIcon=(TextViewIcon)linearLayout.findViewById(R.id.tvExplain);
        textViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.openCineWebView(mContext,new WebBean(HttpConfig.URL_WEB_RULE));
            }
        });
        alertDialog.setPositiveButton(mContext.getString(R.string.talent_user_list_qwszl), positiveButtonListener);
        alertDialog.setNegativeButton(mContext.getString(R.string.tv_community_duome_go_back), negativeButtonListener);
        dialog = alertDialog.create();
        dialog.setView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Hosts a CheckWebView built in code. When it reports a result, the result is forwarded as (0,
     * result), only if a callback is set, and the dialog is dismissed. The callback reads the
     * dialog field, which is assigned before show().
     */
    public void checkUserDialog(Context mContext){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        CheckWebView  checkWebView = new CheckWebView(mContext);

        checkWebView.setCheckUserInterface(new CheckWebView.CheckUserInterface() {
            @Override
            public void onCheckData(String result) {
                if(dialogOnItemclick!=null) {
                    dialogOnItemclick.onItemclick(0, result);
                }
                dialog.dismiss();
            }
        });
        TextView titleView = new TextView(mContext, null, R.style.tv_ff222222_18);
        // setTextSize with a bare float uses sp units, while the padding of 30 above and below is
        // in raw pixels.
        titleView.setTextSize(22);
        titleView.setPadding(0,30,0,30);
        titleView.setText(MyApplication.getInstance().getString(R.string.login_captcha_user));
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        dialog = alertDialog.create();
        dialog.setView(checkWebView);
        dialog.setCustomTitle(titleView);
        dialog.show();
    }

    /**
     * Consent dialog that cannot be cancelled by an outside touch or by Back. Close dismisses it
     * and finishes the activity. Accept initialises the SDKs, records the consent flag and then
     * notifies the callback with (0, null).
     */
    public void showFirstOpenAppDialog(final BaseActivity mContext, String cancel, String share){
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LinearLayout relativeLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_first_open_app, null);
        TextViewIcon btShare = (TextViewIcon) relativeLayout.findViewById(R.id.btShare);
        TextViewIcon btClose = (TextViewIcon) relativeLayout.findViewById(R.id.btClose);
        CineTextView cineTextView = (CineTextView)relativeLayout.findViewById(R.id.tvContent);
        btShare.setText(share);
        btClose.setText(cancel);
        String content = "";
        // From API 24 the flagged Html.fromHtml overload is used; older versions use the
        // single-argument form. Both parse the same text.
        if(Build.VERSION.SDK_INT >= 24){
            content = "欢迎使用影视工业网·幕后英雄 App 。为了保障和尊重每一位用户的权益，请您仔细阅读、理解并接受我们的《<a href=\"https://studio-app.example/m/about/terms\"><b><font color=\"#4999AD\">服务协议</font></b></a> 》和《<a href=\"https://studio-app.example/m/about/privacy\"><b><font color=\"#4999AD\">隐私政策</font></b></a>》，并授权我们按照《隐私政策》来搜集、使用、处理、共享您的个人信息。";
            cineTextView.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_COMPACT));
        }else {
            content = "欢迎使用影视工业网·幕后英雄 App 。为了保障和尊重每一位用户的权益，请您仔细阅读、理解并接受我们的《<a href=\"https://studio-app.example/m/about/terms\"><b><font color=\"#4999AD\">服务协议</font></b></a> 》和《<a href=\"https://studio-app.example/m/about/privacy\"><b><font color=\"#4999AD\">隐私政策</font></b></a>》，并授权我们按照《隐私政策》来搜集、使用、处理、共享您的个人信息。";
            cineTextView.setText(Html.fromHtml(content));
        }
        // Without LinkMovementMethod, the anchor tags would be styled but tapping them would do
        // nothing.
        cineTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CineHtmlSpanned cineHtmlSpanned = new CineHtmlSpanned(cineTextView);
        cineHtmlSpanned.setSpannable();
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mContext.finish();
            }
        });
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SDK initialisation runs only after the user accepts and before the flag is
                // stored.
                MyApplication.initSdk();
                CineSpUtils.putData(mContext,"KEY_FIRST_OPEN_APP",true);
                if(dialogOnItemclick!=null)
                    dialogOnItemclick.onItemclick(0,null);
                dialog.dismiss();
            }
        });
        dialog.setView(relativeLayout);
        dialog.show();
    }

    /**
     * In chat mode the bean goes straight to setLinkService. Otherwise the view is filled only
     * when the bean has a non-empty name, and the order-number line is shown only when str is
     * non-empty. For example, with chat false, a named assistant and str "A1", the formatted order
     * row becomes visible. A null bean with chat false leaves the view with its default contents.
     */
    public void showCommunityAddWchatDialog(Context mContext, AssistantBean assistantBean, String str, boolean chat){
        dialog = new AlertDialog.Builder(mContext).create();
        // A transparent window background lets the layout's own background show without the
        // default dialog frame. The window is available right after create(), before show().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout relativeLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_show_community_add_wchat_dialog, null);
        TextViewIcon tvClose = (TextViewIcon) relativeLayout.findViewById(R.id.tvClose);
        CommunityAddWchatView communityAddWchatView=(CommunityAddWchatView) relativeLayout.findViewById(R.id.communityAddWchatView);
        if(chat) {
            communityAddWchatView.setLinkService(assistantBean);
        }else {
            if(assistantBean!=null&& TextUtils.isEmpty(assistantBean.getName())==false){
                if(TextUtils.isEmpty(str)==false) {
                    communityAddWchatView.tvOrderNo.setText(mContext.getString(R.string.tv_community_order_no, str));
                    communityAddWchatView.tvOrderNo.setVisibility(View.VISIBLE);
                }
                communityAddWchatView.setViewData(assistantBean.getName());
            }
        }
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(relativeLayout);
        dialog.show();
    }

    /**
     * Non-cancelable dialog that shows a web page. Close finishes the host activity, and accept
     * stores the flag and dismisses.
     */
    public void putNeedDialog(final BaseActivity mContext){
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View  view = View.inflate(mContext, R.layout.layout_put_need_dialog, null);
        TextViewIcon btShare = (TextViewIcon) view.findViewById(R.id.btShare);
        TextViewIcon btClose = (TextViewIcon) view.findViewById(R.id.btClose);
        CineWebView cineWebView=(CineWebView) view.findViewById(R.id.cineWebView);
        cineWebView.setWebClient();
        cineWebView.initWebView(new WebBean(HttpConfig.USER_ABOUT_PUT_NEED),null);
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mContext.finish();
            }

        });
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CineSpUtils.putData(mContext,"KEY_FIRST_PUT_NEED",true);
                dialog.dismiss();
            }
        });

        // Back is handled on ACTION_UP only, and both UP cases return true so the dialog consumes
        // the key. Inside the page Back walks the web history, and at its start Back finishes the
        // activity. The DOWN event and other keys return false and fall through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==KeyEvent.ACTION_UP) {
                    //先判断是否是webview，是否可以返回
                    if(cineWebView.canGoBack()){
                        cineWebView.goBack();
                    }else{
                        mContext.finish();
                    }
                    return true;
                }
                return false;
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Reuses the first-open layout with its text replaced. Accept stores the flag, notifies the
     * callback if one is set and dismisses; Close only dismisses.
     */
    public boolean showFirstSaveFileDialog(final BaseActivity mContext){
        // The lambdas need a holder they can write to, because captured locals must be effectively
        // final.
        AtomicBoolean returnValue = new AtomicBoolean(false);
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LinearLayout relativeLayout = (LinearLayout) View.inflate(mContext, R.layout.dialog_first_open_app, null);
        CineTextView cineTextView = (CineTextView)relativeLayout.findViewById(R.id.tvContent);
        TextViewIcon btShare = (TextViewIcon) relativeLayout.findViewById(R.id.btShare);
        TextViewIcon btClose = (TextViewIcon) relativeLayout.findViewById(R.id.btClose);
        cineTextView.setText("请先同意保存");
        btClose.setOnClickListener((v) -> {
            dialog.dismiss();
            returnValue.set(true);
        });
        btShare.setOnClickListener((v) -> {
            CineSpUtils.putData(mContext,"KEY_FIRST_SAVE_FILE",true);
            if(dialogOnItemclick!=null)
                dialogOnItemclick.onItemclick(0,null);
            dialog.dismiss();
            returnValue.set(false);
        });
        dialog.setView(relativeLayout);
        dialog.show();
        return returnValue.get();
    }

    /**
     * Reports through the listener passed in, not through the shared callback. Submitting with an
     * empty field shows a toast and returns without calling it. Otherwise it reports (0, typed
     * text). Close dismisses through the shared field.
     */
    public void showCancelOut(Context context, DialogOnItemclick dialogInterface){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View  linearLayout = View.inflate(context, R.layout.layout_cancel_out, null);
        CineEditText cineEditText=(CineEditText)linearLayout.findViewById(R.id.cineEditText);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("注销账号需要输入密码来校验您的身份，提交成功会立即执行，您账号下所有数据都无法使用，请谨慎操作");
        alertDialog.setPositiveButton(context.getString(R.string.tv_submit), (d, i) -> {
            if(TextUtils.isEmpty(cineEditText.getText())){
                CineToast.showShort("请输入密码");
                return;
            }
            dialogInterface.onItemclick(0,cineEditText.getText().toString());
        });
        alertDialog.setNegativeButton(context.getString(R.string.tv_close), (d, i) -> dialog.dismiss());
        dialog = alertDialog.create();
        dialog.setView(linearLayout);
        dialog.show();
    }

    /**
     * Single callback for every dialog. The index means a row position, a year, a button's which
     * value or 0 depending on the caller, and str carries the typed text, a check result or null.
     */
    public interface DialogOnItemclick {
        void onItemclick(int index, String str);
    }
}
