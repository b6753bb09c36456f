/*
 * Feeds a home-screen list whose rows come from HomeFragmentBean items, each carrying a view-type
 * code. getItemViewType reads that code, onCreateViewHolder inflates a matching holder, and
 * convert fills it from the bean, so a bean's code must match the holder kind convert casts to.
 * Row taps open other screens, and the search box and library entries also report to the
 * OnItemClickListener set from outside. Login state in MyApplication.appConfigBean decides whether
 * search, share and code actions run or lead to login.
 */
package com.belrira.ppb.activity.ppb;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.DataBean;
import com.belrira.ppb.bean.HomeFragmentBean;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import it.sephiroth.android.library.tooltip.Tooltip;

public class PpbHomesAdapter extends BaseStandardAdapter<HomeFragmentBean, BaseViewHolder> {

    /**
     * Codes stored in each bean; any code not listed here gets an EmptyHolder from
     * onCreateViewHolder.
     */
    public static final int TYPE_BANNER = 100;
    public static final int TYPE_PLATE_TITLE = 101;
    public static final int TYPE_NEWS = 102;
    public static final int TYPE_SHARECODE = 103;
    public static final int TYPE_LIBRAY_TITLE = 104;
    public static final int TYPE_LIBRAY = 105;
    public static final int TYPE_LINE = 106;


    /**
     * Called on search submit and on every library entry tap without a check, so it must be set
     * before those rows are used.
     */
    public OnItemClickListener onItemClickListener;

    public PpbHomesAdapter(Context context) {
        super(context);
    }


    /**
     * Independent type checks; each bean has one code, so at most one branch runs, and plate-title
     * and line rows have nothing to bind.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeFragmentBean data) {

        if (data.getViewType() == PpbHomesAdapter.TYPE_LIBRAY_TITLE) {
            // This row reuses the plate-title layout, so its right-hand image and text are hidden
            // on each bind.
            LibrayTitleHolder librayTitleHolder = (LibrayTitleHolder) holder;
            librayTitleHolder.layoutLeftRightImg.setLeftText(mContext.getString(R.string.ppb_home_libary_title));
            librayTitleHolder.layoutLeftRightImg.getImgRight().setVisibility(View.GONE);
            librayTitleHolder.layoutLeftRightImg.tvRight.setVisibility(View.GONE);
        }
        if (data.getViewType() == PpbHomesAdapter.TYPE_LIBRAY) {
            LibrayHolder librayHolder = (LibrayHolder) holder;
            librayHolder.buildData(data);
        }
        if (data.getViewType() == PpbHomesAdapter.TYPE_BANNER) {
            // The banner always loads one fixed image address; the bean supplies nothing to it.
            BannerHolder bannerHolder = (BannerHolder) holder;
            bannerHolder.imgHead.setImageURL("https://banner.example/assets/mobile/authority_banner_img-74b3eb4b8e166df1099a491cd51f303d5b9554cb1442a0f5c49e64c2675f598a.jpg");
        }
        if (data.getViewType() == PpbHomesAdapter.TYPE_NEWS) {
            // Stays empty when the category is empty, so a row with city B then shows ",B".
            String title = "";
            // Shortcuts of class "member" hide the row and return here, before its views are bound.
            if (data.getShortcutsBean().getData().getClassX().equals("member")) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.getLayoutParams().height = 0;
                return;
            }
            // Holders are recycled, so visibility and height must be restored here or a holder
            // once used for a member shortcut would stay collapsed.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Lease shortcuts use the provide wording and every other class the find wording, each
            // filled with the category.
            if (data.getShortcutsBean().getData().getClassX().equals("Lease")) {
                if (!TextUtils.isEmpty(data.getShortcutsBean().getData().getCategory()))
                    title = mContext.getString(R.string.needs_title_tab_need_provide, data.getShortcutsBean().getData().getCategory());
            } else {
                if (!TextUtils.isEmpty(data.getShortcutsBean().getData().getCategory()))
                    title = mContext.getString(R.string.needs_title_tab_need_find, data.getShortcutsBean().getData().getCategory());
            }
            NewsHolder newsHolder = (NewsHolder) holder;
            setImgHead(newsHolder.imgHead39, data.getShortcutsBean().getData().getMember().getAvatar_url(), null);
            UserUtils.setUserStatus(mContext, null, newsHolder.imgV, data.getShortcutsBean().getData().getMember());
            // If pubDate throws, the trace is printed and tvDate keeps its previous text, possibly
            // from another item.
            try {

                newsHolder.tvDate.setText(TimeUtil.pubDate(data.getShortcutsBean().getUpdated_at()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Title "A" with city "B" shows "A,B"; with no city just "A".
            if (TextUtils.isEmpty(data.getShortcutsBean().getData().getCity())) {
                newsHolder.tvTitle.setText(title);
            } else {
                newsHolder.tvTitle.setText(title + "," + data.getShortcutsBean().getData().getCity());
            }

            // Both ends are formatted with TYPE_M_D and joined by a dash; if either is empty the
            // subtitle is hidden instead of showing half a range.
            String mTime = TimeUtil.strToString(data.getShortcutsBean().getData().getBegan_at(), TimeUtil.TYPE_M_D);
            String cTime = TimeUtil.strToString(data.getShortcutsBean().getData().getEnded_at(), TimeUtil.TYPE_M_D);
            if (TextUtils.isEmpty(mTime) || TextUtils.isEmpty(cTime)) {
                newsHolder.tvSubtitle.setVisibility(View.GONE);
            } else {
                newsHolder.tvSubtitle.setText(mTime + "-" + cTime);
                newsHolder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.getShortcutsBean().getData().getContent())) {
                newsHolder.tvContent.setVisibility(View.GONE);
            } else {
                newsHolder.tvContent.setText(Html.fromHtml(data.getShortcutsBean().getData().getContent()));
                newsHolder.tvContent.setVisibility(View.VISIBLE);
            }
            // The badge shows only for one exact status literal; any other or empty status hides
            // it.
            if (!TextUtils.isEmpty(data.getShortcutsBean().getData().getStatus())) {
                if (data.getShortcutsBean().getData().getStatus().equals("已解决")) {
                    newsHolder.tvStatus.setVisibility(View.VISIBLE);
                    // Append adds to existing text, so it runs only while the badge lacks that
                    // literal, which keeps repeated binds from stacking the label.
                    if (!newsHolder.tvStatus.getText().toString().contains("已解决")) {
                        String openText = mContext.getString(R.string.needs_detailed_open_un);
                        newsHolder.tvStatus.append(AppUtils.getHtmlStrGrey(openText, "#ff222222"));
                    }
                } else {
                    newsHolder.tvStatus.setVisibility(View.GONE);
                }
            } else {
                newsHolder.tvStatus.setVisibility(View.GONE);
            }
        }
        if (data.getViewType() == PpbHomesAdapter.TYPE_SHARECODE) {
            ShareCodeHolder shareCodeHolder = (ShareCodeHolder) holder;
            // Each bind sets a new listener, replacing the one from the previous item.
            shareCodeHolder.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is handled; returning false for others leaves them to
                    // default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (android.text.TextUtils.isEmpty(shareCodeHolder.searchView.getText().toString())) {
                            CineToast.showShort("请输入内容");
                            return true;
                        }
                        // Logged-in users pass the box and checkPosition to the listener and the
                        // box is cleared; others go to login with the text kept.
                        if (MyApplication.appConfigBean.isLogin()) {
                            onItemClickListener.onItemClick(shareCodeHolder.searchView, checkPosition);
                            shareCodeHolder.searchView.setText("");
                        } else {
                            shareCodeHolder.openActivity(mContext, LoginNewActivity.class);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Plate and library title rows inflate the same layout; every unknown code falls through
        // to EmptyHolder.
        if (viewType == TYPE_SHARECODE)
            return new ShareCodeHolder(mLayoutInflater.inflate(R.layout.item_home_edittext, parent, false));
        if (viewType == TYPE_BANNER)
            return new BannerHolder(mLayoutInflater.inflate(R.layout.item_banner_home, parent, false));
        if (viewType == TYPE_PLATE_TITLE)
            return new PlateHolder(mLayoutInflater.inflate(R.layout.item_plate_titile, parent, false));
        if (viewType == TYPE_NEWS)
            return new NewsHolder(mLayoutInflater.inflate(R.layout.item_home_news, parent, false));
        if (viewType == TYPE_LIBRAY_TITLE)
            return new LibrayTitleHolder(mLayoutInflater.inflate(R.layout.item_plate_titile, parent, false));
        if (viewType == TYPE_LIBRAY)
            return new LibrayHolder(mLayoutInflater.inflate(R.layout.item_ppb_library, parent, false));
        if (viewType == TYPE_LINE)
            return new LineHolder(mLayoutInflater.inflate(R.layout.item_ppb_homes_adapter_line, parent, false));
        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The data list alone decides the layout for each position.
        return mDataList.get(position).getViewType();
    }


    /**
     * Has no bound views; a tap anywhere on the row opens NeedsActivity.
     */
    class PlateHolder extends BaseViewHolder {

        public PlateHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(mContext, NeedsActivity.class);
                }
            });
        }
    }


    class ShareCodeHolder extends BaseViewHolder {

        @BindView(R.id.edView)
        EditText searchView;
        @BindView(R.id.tvViewIcon)
        TextViewIcon tvViewIcon;

        public ShareCodeHolder(View view) {
            super(view);
        }

        @OnClick(R.id.imgCode)
        public void onClickCode() {

            // Logged-in users get the share dialog with a 200x200 avatar thumbnail, their name in
            // the title string and their id passed through userIdto36; others go to login.
            if (MyApplication.appConfigBean.isLogin()) {
                DialogUtils dialogUtils = new DialogUtils();

                dialogUtils.showSharDialog(mContext, AppUtils.imgThumbnail(MyApplication.appConfigBean.getLoginBean().getMember().getAvatar_url(), AppUtils.imgFormW200H200), mContext.getString(R.string.tv_my_shar_code, MyApplication.appConfigBean.getLoginBean().getMember().getNonblank_name()), AppUtils.userIdto36(MyApplication.appConfigBean.getLoginBean().getMember().getId()));
            } else {
                openActivity(mContext, LoginNewActivity.class);
            }
        }

        @OnClick(R.id.tvViewIcon)
        public void onClickTip() {

            // Width is capped at half the screen, e.g. a 1080 px wide screen gives 540 px; a touch
            // anywhere closes the tooltip and is consumed.
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            Tooltip.make(mContext,
                    new Tooltip.Builder()
                            .anchor(tvViewIcon, Tooltip.Gravity.BOTTOM)
                            .fitToScreen(true)
                            .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_CONSUME, 10000L)
                            .text(mContext.getString(R.string.tv_home_help_tip))
                            .withArrow(true)
                            .maxWidth(width / 2)
                            .withStyleId(R.style.ToolTipLayoutDefaultStyle_Custom1)
                            .build()
            ).show();
        }

    }

    class BannerHolder extends BaseViewHolder {

        @BindView(R.id.imgHead)
        FrescoImage imgHead;

        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class NewsHolder extends BaseViewHolder {

        @BindView(R.id.imgHead39)
        FrescoImage imgHead39;
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public NewsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is read at click time from the holder's current position, not
                    // captured at bind.
                    DataBean dataBean = getDataList().get(getAdapterPosition()).getShortcutsBean().getData();
                    // The bean's url is prefixed with URL_API; the detail screen gets the
                    // IntentDataBean under its own class name as key.
                    String url = HttpConfig.URL_API + dataBean.getUrl();
                    IntentDataBean data = new IntentDataBean(dataBean.getTarget_id(), dataBean.getClassX(), url, mContext.getString(R.string.needs_detailed_title), dataBean.getMember());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(NeedsDetailedActivity.class.getName(), data);
                    openActivity(mContext, NeedsDetailedActivity.class, bundle);
                }
            });
        }

    }

    /**
     * Titles and icons are read once per holder and paired by index in buildData, so the icon
     * array must be at least as long as the title array.
     */
    public class LibrayHolder extends BaseViewHolder {


        @BindView(R.id.layoutLibrary)
        LinearLayout layoutLibrary;

        String[] librayTitle;
        String[] librayTitleIcon;

        public LibrayHolder(View view) {
            super(view);
            librayTitle = MyApplication.getInstance().getResources().getStringArray(R.array.library_title);
            librayTitleIcon = MyApplication.getInstance().getResources().getStringArray(R.array.library_title_icon);

        }

        private void buildData(HomeFragmentBean data) {
            // Clearing first lets a recycled holder rebuild without duplicating entries.
            layoutLibrary.removeAllViews();
            for (int i = 0; i < librayTitle.length; i++) {
                View view = View.inflate(mContext, R.layout.item_library_fragment, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                TextViewIcon tvUnReadCountZp = (TextViewIcon) view.findViewById(R.id.tvUnReadCountZp);
                TextViewIcon imgIcon = (TextViewIcon) view.findViewById(R.id.imgIcon);
                view.findViewById(R.id.viewIcon);
                tvTitle.setText(librayTitle[i]);
                imgIcon.setText(librayTitleIcon[i]);

                // Only entry 1 shows a count: 0 hides the badge, 42 shows "42", 150 shows "99+";
                // INVISIBLE keeps the badge's space.
                if (i == 1) {
                    view.setTag(data.getZpCount());
                    if (data.getZpCount() > 0) {
                        tvUnReadCountZp.setText(data.getZpCount() > 99 ? "99+" : String.valueOf(data.getZpCount()));
                        tvUnReadCountZp.setVisibility(View.VISIBLE);
                    } else {
                        tvUnReadCountZp.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvUnReadCountZp.setVisibility(View.INVISIBLE);
                }
                // A final copy lets the listener capture this entry's own index.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entry 1 opens the jobs web page; entry 0 sets the static member-type
                        // filter to Org and opens the child screen with 1; later entries remove
                        // that filter and pass their index, so a filter set by 0 stays until such
                        // an entry is tapped.
                        if (finalI == 1) {
                            WebViewUtils.openCineWebView(mContext, new WebBean(HttpConfig.URL_WEB_JOBS));
                        } else if(finalI == 0) {
                            FilterConfigUtils.filterMap.put("q[member_type_eq]", FilterConfigUtils.Org);
                            openActivity(mContext, LibrayChildActivity.class, LibrayChildActivity.class.getName(), 1);
                        } else {
                            FilterConfigUtils.filterMap.remove("q[member_type_eq]");
                            openActivity(mContext, LibrayChildActivity.class, LibrayChildActivity.class.getName(), finalI);
                        }
                        // The listener hears about every entry after its screen is opened.
                        onItemClickListener.onItemClick(v, finalI);
                    }
                });
                layoutLibrary.addView(view);
            }

        }
    }

    class LibrayTitleHolder extends BaseViewHolder {

        LayoutLeftRightImg layoutLeftRightImg;

        /**
         * The root view is cast, so the plate-title layout's root must be a LayoutLeftRightImg.
         */
        public LibrayTitleHolder(View view) {
            super(view);
            layoutLeftRightImg = (LayoutLeftRightImg) view;
        }

    }


    /**
     * Separator row with nothing to bind and no click handling.
     */
    public class LineHolder extends BaseViewHolder {

        public LineHolder(View view) {
            super(view);
        }
    }

}
