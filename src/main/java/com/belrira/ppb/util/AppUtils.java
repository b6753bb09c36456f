/*
 * Static helpers whose only shared state is the application instance and its login record, read
 * through MyApplication. Image URLs get image host format suffixes through imgThumbnail before
 * FrescoImage loads them, and the cover and head helpers size views from display metrics. The chat
 * and photo browser screens are started by class name, with extras under the keys those screens
 * read. View snapshots are drawn onto new ARGB_8888 bitmaps. The HTML helpers build font tags and
 * parse them into Spanned text through one version-dependent fromHtml.
 */
package com.belrira.ppb.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedOrderBean;
import com.belrira.ppb.view.FrescoImage;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helpers: screen sizes, image URL formats of the image host, clipboard, opening the
 * chat and the photo browser, snapshots of views, HTML colour snippets, and checks on the
 * logged-in member.
 */
public class AppUtils {

    /** Image host formats, appended to an image URL (see imgThumbnail). */
    public static final String thumbnail20 = "?imageView2/1/w/20/h/20";
    public static final String thumbnail30 = "?imageView2/1/w/30/h/30";
    public static final String thumbnail50 = "?imageView2/1/w/50/h/50";
    public static final String thumbnail80 = "?imageView2/1/w/80/h/80";
    public static final String thumbnail2048 = "?imageView2/2/w/2048";
    public static final String imgFormW20H20 = "?imageView2/1/w/20/h/20";
    public static final String imgFormW60H60 = "?imageView2/1/w/60/h/60";
    public static final String imgFormW200H200 = "?imageView2/1/w/200/h/200";
    public static final String imgFormW1334H750 = "?imageView2/1/w/1334/h/750";
    /** Compressed copy at the original size. */
    public static final String imgFormImageslim = "?imageslim";
    /** Asks the image host for the image's width and height as JSON. */
    public static final String imageInfo = "?imageInfo";
    /** As imageInfo, for the app's own fixed images. */
    public static final String imageInfo2 = "?imageInfo";
    /** Height to width of a film cover. */
    public static final float imgMultipleH = 1.4f;

    /** The chat screen. */
    private static final String CHAT_ACTIVITY = "com.belrira.ppb.activity.message.easeim.EaseChatActivity";
    /** The photo browser. */
    private static final String PHOTO_BROWSE_ACTIVITY = "com.belrira.ppb.activity.photo.PhotoBrowseActivity";

    /** The app colour that highlighted numbers and names are shown in. */
    private static final String COLOR_ACCENT = "#D14222";

    /**
     * Read fresh on each call from the context's resources, so it follows the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * url with an image host format appended; empty urls, local files and urls that already
     * carry a format are returned as they are.
     */
    public static String imgThumbnail(String url, String format) {
        // A null or empty url or format comes back unchanged, and null stays null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(format)) {
            return url;
        }
        if (url.contains("?") || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return url + format;
    }

    /**
     * Width and height of one film cover when `columns` covers share the screen width less
     * marginDp on each side and paddingDp between them.
     */
    public static int[] getFilmCoverW(int columns, int marginDp, int paddingDp) {
        // Uses the application's resources, so no Activity is needed.
        DisplayMetrics dm = MyApplication.getInstance().getResources().getDisplayMetrics();
        // Margins and gaps are in dp and converted once with density. Example: 1080 px wide,
        // density 3, 3 columns, marginDp 10, paddingDp 15 gives (20 + 30) × 3 = 150 px, so width
        // is 930, w is 310 and h = (int)(310 × 1.4) = 434.
        int width = dm.widthPixels - Math.round((marginDp * 2 + paddingDp * (columns - 1)) * dm.density);
        // Math.max avoids a division by zero when columns is 0 or less.
        int w = width / Math.max(1, columns);
        return new int[]{w, (int) (w * imgMultipleH)};
    }

    /** Shows url in view, sizing the view's height to the image's proportions. */
    public static void AutoImage(final FrescoImage view, String url) {
        // The image shows at once; the aspect ratio is set later, when the probe finishes.
        view.setImageURL(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A second FrescoImage that is never attached downloads the same url only to learn the
        // bitmap's size.
        FrescoImage probe = new FrescoImage(view.getContext());
        probe.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
            @Override
            public void onDownloadSuccress(Bitmap bitmap) {
                if (bitmap != null && bitmap.getWidth() > 0) {
                    // Width over height: 600 × 900 gives about 0.667, so the view's height becomes
                    // 1.5 times its width. A failed download leaves the current ratio.
                    view.setAspectRatio(bitmap.getWidth() / (float) bitmap.getHeight());
                }
            }

            @Override
            public void onDownloadError() {
            }
        });
        probe.downLoadImg(url);
    }

    /** Puts text on the clipboard and says so. */
    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The label 'text' is only the clip's description; the toast shows only when a
            // clipboard service exists.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            CineToast.showShort("已复制");
        }
    }

    /** The clipboard's text, or "". */
    public static String getCopyData(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // No clipboard, no clip or an empty clip all give "" rather than null.
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip() == null || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a clip that holds a Uri or an Intent into text.
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * Opens the full-screen photo browser on urls at index. layoutManager is the grid the
     * pictures were tapped in (may be null).
     */
    public static void openPhotoBrowseActivity(Context context, List<String> urls, int index, RecyclerView.LayoutManager layoutManager) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, PHOTO_BROWSE_ACTIVITY);
        // As for ImagePreviewActivity: the list under the activity's class name, the index
        // under "INDEX".
        intent.putStringArrayListExtra(PHOTO_BROWSE_ACTIVITY, new ArrayList<>(urls));
        // Clamped into the list: with 3 urls, index 5 becomes 2 and -1 becomes 0.
        intent.putExtra("INDEX", Math.max(0, Math.min(index, urls.size() - 1)));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application or a
            // service, requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** As above for a single picture (its original url) when urls is null. */
    public static void openPhotoBrowseActivity(Context context, List<String> urls, PhotoInfo photoInfo, int index, RecyclerView.LayoutManager layoutManager) {
        List<String> list = urls;
        // A given list wins over photoInfo. Otherwise the list holds the original url, or the
        // thumbnail url when the original is empty, or nothing when photoInfo is null, and then
        // nothing opens.
        if (list == null) {
            list = new ArrayList<>();
            if (photoInfo != null) {
                list.add(TextUtils.isEmpty(photoInfo.originalUrl) ? photoInfo.thumbnailUrl : photoInfo.originalUrl);
            }
        }
        openPhotoBrowseActivity(context, list, index, layoutManager);
    }

    /** Opens the chat with member imId (title imGroupName). */
    public static void openChatActivity(Context context, int imId, String imGroupName) {
        // A null defMsg and empty varargs mean no draft message and no job are passed.
        openChatActivity(context, imId, imGroupName, null);
    }

    /**
     * Opens the chat with member imId; defMsg (may be null) is put in the input box, and the
     * first of needOrderBeans, if any, is the job the chat is about.
     */
    public static void openChatActivity(Context context, int imId, String imGroupName, String defMsg, NeedOrderBean... needOrderBeans) {
        // Only the id and display name are set, so the chat screen gets no other member fields
        // from here.
        MemberBean memberBean = new MemberBean();
        memberBean.setId(imId);
        memberBean.setNonblank_name(imGroupName);
        // The chat screen is named, not linked, so this helper builds without the screens.
        Intent intent = new Intent();
        intent.setClassName(context, CHAT_ACTIVITY);
        Bundle bundle = new Bundle();
        // The keys EaseChatActivity reads: its class name (the member), DEF_MSG_KEY "" (the
        // message to fill in) and NEED_ORDER (the job).
        bundle.putSerializable(CHAT_ACTIVITY, memberBean);
        // The draft is put only when given, so otherwise the chat screen finds no such key.
        if (defMsg != null) {
            bundle.putString("", defMsg);
        }
        // Only the first job is sent. A null array, from an explicit null passed as the varargs,
        // or a null first element sends none.
        if (needOrderBeans != null && needOrderBeans.length > 0 && needOrderBeans[0] != null) {
            bundle.putSerializable("NEED_ORDER", needOrderBeans[0]);
        }
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The view as drawn now, at its laid-out size. */
    public static Bitmap convertViewToBitmap(View view) {
        // A view that has not been laid out has zero size. It is therefore measured at the screen
        // width with unconstrained height, then laid out at that size before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int w = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps createBitmap from getting a zero dimension, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes first so that transparent parts stay white when the bitmap is stored without
        // alpha, as in the JPEG of bitmapToBase64.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Same result as convertViewToBitmap.
     */
    public static Bitmap ViewToBitmap(View view) {
        return convertViewToBitmap(view);
    }

    /** The view drawn on a transparent background, for views that are never shown. */
    public static Bitmap transViewToBitmap(View view) {
        // Unlike convertViewToBitmap, this always re-measures at screen width, even a view already
        // laid out. It draws no background, so unpainted pixels stay transparent.
        int w = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The part of the view's snapshot from the top down to y (px); size is the width (or
     * height) the snapshot is taken at; isWhite paints the background white first.
     */
    public static Bitmap cropBitmapTop(View view, int y, int size, boolean isWhite) {
        // Uses the current laid-out size; a view that is not laid out gives a 1 × 1 bitmap.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(full);
        if (isWhite) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        // y of 0 or less means the whole height, and a y beyond the view is cut to its height.
        // With height 800, y 300 gives 300 rows, while y 0 or 1000 gives 800.
        int cropH = Math.max(1, Math.min(height, y > 0 ? y : height));
        Bitmap cropped = Bitmap.createBitmap(full, 0, 0, width, cropH);
        // createBitmap may return the source itself for a full-size crop, so the full bitmap is
        // recycled only when a separate copy was made.
        if (cropped != full) {
            full.recycle();
        }
        return cropped;
    }

    /** bitmap as Base64 of its JPEG. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG as close as possible to the bitmap. Base64.DEFAULT wraps the
        // output with line breaks every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** Whether member is an organisation. */
    public static boolean isUserOrg(MemberBean memberBean) {
        // Null-safe; the kind is compared with the UserUtils.Org constant.
        return memberBean != null && UserUtils.Org.equals(memberBean.getKind());
    }

    /** Whether member is the logged-in member. */
    public static boolean isUserMy(MemberBean memberBean) {
        // False when not logged in or when the login record has no member, so a null member on
        // either side never matches.
        if (memberBean == null || !MyApplication.appConfigBean().isLogin()
                || MyApplication.appConfigBean().getLoginBean() == null
                || MyApplication.appConfigBean().getLoginBean().getMember() == null) {
            return false;
        }
        return MyApplication.appConfigBean().getLoginBean().getMember().getId() == memberBean.getId();
    }

    /**
     * Whether the logged-in member has finished sign-up: an organisation, or a person whose
     * activated sites include UserUtils.UnsungHero.
     */
    public static boolean isUserActivation() {
        // Unlike isUserMy, this does not read isLogin; a missing login record or member alone
        // returns false.
        if (MyApplication.appConfigBean().getLoginBean() == null) {
            return false;
        }
        MemberBean member = MyApplication.appConfigBean().getLoginBean().getMember();
        if (member == null) {
            return false;
        }
        // Organisations count as activated without any site check.
        if (isUserOrg(member)) {
            return true;
        }
        List<String> sites = member.getActived_sites();
        // A null site list counts as not activated.
        return sites != null && sites.contains(UserUtils.UnsungHero);
    }

    /**
     * Lets file:// Uris go to other apps (camera, viewers, sharing) on Android 7 and later,
     * which otherwise throw FileUriExposedException.
     */
    public static void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A policy built from an empty builder replaces the current VM policy, so no file Uri
        // exposure check is active once this line runs.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /** Adds a round head picture (30dp, overlapping by a third) for each member. */
    public static void addHead(Context context, LinearLayout layout, List<MemberBean> members) {
        // Heads are appended to whatever the layout already holds, so calling twice shows each
        // member twice.
        if (layout == null || members == null) {
            return;
        }
        // 30dp converted to px: density 3 gives 90 px, and every head after the first shifts left
        // by 90 / 3 = 30 px to overlap its neighbour.
        int size = Math.round(30 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < members.size(); i++) {
            MemberBean member = members.get(i);
            FrescoImage head = new FrescoImage(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = -size / 3;
            }
            head.setLayoutParams(params);
            // Rounding is set on the hierarchy, so the picture is clipped to a circle whatever its
            // source shape.
            head.getHierarchy().setRoundingParams(com.facebook.drawee.generic.RoundingParams.asCircle());
            // A null member gives a null url, which imgThumbnail passes through to setImageURL
            // unchanged.
            head.setImageURL(imgThumbnail(member == null ? null : member.getAvatar_url(), imgFormW60H60));
            layout.addView(head);
        }
    }

    /** Shows url as a QR code in imageView. */
    public static void creatCode(String url, ImageView imageView) {
        // A 200dp square, for example 600 px at density 3, passed to QrCodeUtils as the bitmap
        // size.
        int size = Math.round(200 * imageView.getResources().getDisplayMetrics().density);
        imageView.setImageBitmap(QrCodeUtils.createQrBitmap(url, size));
    }

    /** A member id as the short code members see, e.g. 1295 gives "PB0ZZ". */
    public static String userIdto36(int id) {
        // Radix 36 uses the digits 0-9 and then a-z, uppercased here with no padding: 1295 = 35 ×
        // 36 + 35 gives 'zz', so the result is 'PBZZ'. A negative id keeps its minus sign.
        return "PB" + Integer.toString(id, 36).toUpperCase();
    }

    /** Reads number in the given radix (e.g. 36); -1 when it is not such a number. */
    public static long toDecimalism(String number, int radix) {
        try {
            // 'ZZ' in radix 36 gives 1295. A null number, a character that is not a digit, or a
            // radix outside 2..36 all throw and become -1.
            return Long.parseLong(number.trim().toLowerCase(), radix);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Whether this app may post notifications. */
    public static boolean isNotificationEnabled(Context context) {
        // Reflects the user's switch for the app as a whole, not for single channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether this app may draw over other apps (the floating player). */
    public static boolean checkFloatPermission(Context context) {
        // Overlay permission is a runtime setting from Android 6 (M) on; below that, true is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * 1 when the app is in front, 2 when it runs behind another app, 0 when it has no task.
     */
    public static int isAppAlive(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only the process whose name equals the package name is matched. FOREGROUND
                // importance gives 1 and any other importance gives 2.
                if (info.processName.equals(context.getPackageName())) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 2;
                }
            }
        }
        // With no matching process entry, any task of this app still counts as running in the
        // background.
        return manager.getAppTasks() != null && !manager.getAppTasks().isEmpty() ? 2 : 0;
    }

    /** Widens view's touch area by px on every side (through its parent). */
    public static void expandTouchArea(final View view, final int px) {
        // Without a parent there is nothing to hold the delegate, so the call does nothing.
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so that the hit rect is read after the pending layout pass, when the view has its
        // final position.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= px;
                rect.bottom += px;
                rect.left -= px;
                rect.right += px;
                // A view holds only one TouchDelegate, so a later call for another child of the
                // same parent replaces this one.
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    /** Length counting a Chinese character as 2. */
    public static int cnLength(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            // Any char above 0x7f counts 2, not only Chinese: 'ab中' gives 1 + 1 + 2 = 4, and a
            // character stored as a surrogate pair gives 4.
            length += value.charAt(i) > 0x7f ? 2 : 1;
        }
        return length;
    }

    /** url with "http://" in front when it has no scheme. */
    public static String isUrlHttp(String url) {
        if (url == null) {
            return "";
        }
        String s = url.trim();
        if (!s.isEmpty() && !s.toLowerCase().startsWith("http://") && !s.toLowerCase().startsWith("https://")) {
            s = "http://" + s;
        }
        return s;
    }

    /** Whether url is an http(s) web address. */
    public static boolean isUrl(String url) {
        return url != null && Pattern.compile("^https?://[\\w-]+(\\.[\\w-]+)+(:\\d+)?([/?#]\\S*)?$", Pattern.CASE_INSENSITIVE).matcher(url.trim()).matches();
    }

    public static boolean isNumeric(String str) {
        // Digits only, so signs, decimal points and spaces fail; there is no length limit, so the
        // value may not fit an int.
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }

    public static boolean isInteger(String str) {
        // An optional leading minus followed by digits; '+5' and '-' fail.
        return !TextUtils.isEmpty(str) && str.matches("-?\\d+");
    }

    /** Whether mobile is a mainland China mobile number (11 digits starting 1). */
    public static boolean isMobile(String mobile) {
        // After trimming, the second digit must be 3 to 9 and there must be 11 digits in all:
        // '13000000000' matches, '12000000000' does not.
        return mobile != null && mobile.trim().matches("^1[3-9]\\d{9}$");
    }

    /** Whether a chat message is a job card (its content is an HTML comment holding JSON). */
    public static boolean isMsgNeed(String content) {
        // Only the wrapping is checked, not the JSON inside.
        return content != null && content.trim().startsWith("<!--") && content.trim().endsWith("-->");
    }

    /** text with its web addresses made tappable. */
    public static CharSequence getClickableSpan(Context context, String text) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Pattern.compile("https?://[^\\s\\u4e00-\\u9fa5]+").matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new URLSpan(matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** A subtitle on one line: line breaks become spaces. */
    public static String buildSubtitle(String subTitle) {
        if (subTitle == null) {
            return null;
        }
        // Whitespace around each run of line breaks collapses to one space, and leading and
        // trailing space is trimmed: 'a \n\n b' gives 'a b'.
        return subTitle.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
    }

    /** value in the app colour, bold. */
    public static Spanned getHtmlStr(int value) {
        return getHtmlStr(String.valueOf(value));
    }

    /** text in the app colour, bold. */
    public static Spanned getHtmlStr(String text) {
        // The text is not escaped here, so any tags it holds take effect; getHtmlStrDef escapes
        // first.
        return fromHtml("<b>" + getHtmlStr(text, COLOR_ACCENT) + "</b>");
    }

    /** The HTML of text (already escaped) in color, e.g. &lt;font color='#185A8D'&gt;…. */
    public static String getHtmlStr(String text, String color) {
        // Null text gives an empty font tag rather than the word null.
        return "<font color='" + color + "'>" + (text == null ? "" : text) + "</font>";
    }

    /** text in the app colour. */
    public static Spanned getHtmlStrDef(String text) {
        // htmlEncode escapes <, >, & and quotes, so the text shows literally.
        return fromHtml(getHtmlStr(TextUtils.htmlEncode(text == null ? "" : text), COLOR_ACCENT));
    }

    /** text in the given colour. */
    public static Spanned getHtmlStrGrey(String text, String color) {
        return fromHtml(getHtmlStr(TextUtils.htmlEncode(text == null ? "" : text), color));
    }

    private static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY gives the same parsing as the one-argument fromHtml used below
            // N, so output matches on every version.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** Hides the navigation bar until the user swipes it in. */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // With plain IMMERSIVE, a swipe brings the bar back and clears these flags, so the call
        // must be repeated to hide it again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /** Hides the navigation bar for good (it comes back only for a moment on a swipe). */
    public static void hideBottomUIMenuAlways(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // IMMERSIVE_STICKY keeps the flags after a swipe. The LAYOUT flags lay content out as if
        // the bar were absent, so the content does not jump when the bar shows.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** A date picker on today; month counts from 0. */
    public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so the dialog opens on today and the listener receives months
        // 0 to 11.
        new DatePickerDialog(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static String getVersionName() throws PackageManager.NameNotFoundException {
        Context context = MyApplication.getInstance();
        // Throws only if the package manager cannot find the app's own package.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** The channel this build was made for (manifest meta-data "CHANNEL"), or "official". */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                // Manifest meta-data that looks numeric is stored as a number, so String.valueOf
                // is used rather than a String cast; a missing value or a lookup failure gives
                // "official".
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }

    /** Grows (scale above 1) or shrinks a view in 200 ms. */
    public static void scaleViewAnimation(View view, float scale) {
        AnimatorSet set = new AnimatorSet();
        // ofFloat with a single value animates from the current scale, so a later call with 1
        // returns the view to normal size.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", scale), ObjectAnimator.ofFloat(view, "scaleY", scale));
        set.setDuration(200);
        set.start();
    }

    /** Height of the navigation bar in px (0 when the device has none). */
    public static int getNavigationBarHeight(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        // getIdentifier returns 0 when the system defines no such dimension, giving 0 px.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the device has an on-screen navigation bar. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // A missing resource gives false.
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && context.getResources().getBoolean(id);
    }

    /** Height taken at the bottom by the navigation bar: real height minus usable height. */
    public static int getBottomStatusHeight(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics real = new DisplayMetrics();
        // getRealMetrics covers the whole display and getMetrics only the area given to apps: 2340
        // and 2214 give 126. In landscape the bar may sit at the side, so the difference can be 0.
        wm.getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /** Whether the navigation bar is showing now (its space is not given to the content). */
    public static boolean isNavigationBarShow_HUIWEI(Activity activity) {
        // No content view yet means the window is not set up, so false.
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // Both must hold: the display reserves height at the bottom, and the visible frame ends
        // above the bottom of the decor view.
        return getBottomStatusHeight(activity) > 0 && rect.bottom < root.getHeight();
    }
}
