/*
 * Drives a list that shows many row kinds, each DiscoverBean naming its own kind through
 * getViewType. getItemViewType returns that value, and onCreateViewHolder maps it to a holder
 * class and layout. Convert then casts the holder back to the same class and fills it from the
 * matching part of the bean, so these two methods must agree for every type. The item-click and
 * popup listeners are stored through setters and handed to holders at bind time, so they should be
 * set before rows are bound. The inner holders cover the title rows, the scan entry, the board
 * about block and notice posts.
 */
package com.belrira.ppb.activity.main.discover;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.pub.boards.ArticleDiggHolder;
import com.belrira.ppb.activity.pub.boards.ArticleHolder;
import com.belrira.ppb.activity.pub.boards.BoardHolder;
import com.belrira.ppb.activity.pub.boards.DocHolder;
import com.belrira.ppb.activity.pub.boards.JoinBoardHolder;
import com.belrira.ppb.activity.pub.boards.LinkCreatHolder;
import com.belrira.ppb.activity.pub.boards.MyMarkHolder;
import com.belrira.ppb.activity.pub.boards.MyMarkVideoFilmHolder;
import com.belrira.ppb.activity.pub.boards.VideoHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardNoticesBean;
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.DiscoverBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.util.CodeScanUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class DiscoverAdapter extends BaseStandardAdapter<DiscoverBean, BaseViewHolder> {

    /**
     * Row kind codes; each must match a value DiscoverBean.getViewType can return, and any code
     * not handled in onCreateViewHolder falls through to the empty row. The public static ones are
     * usable outside the adapter, the others only through an instance.
     */
    final int TYPE_RICH_SCAN = 1;
    final int TYPE_BOARD_TITLE = 2;
    final int TYPE_BOARD = 3;
    final int TYPE_ARTICLE_TITILE = 4;//文章标题
    public final static int TYPE_ARTICLE = 5;
    public final static int TYPE_NOTICE_LIST = 7;//公共看板项目的notice
    public final static int TYPE_VIDEO = 8;//公共看板项目的video
    final int TYPE_ABOUT = 9;
    public final static int TYPE_FILM = 11;//更毒内容对应的视频
    final int TYPE_FILM_DIGG = 12;//公共看板项目的更毒
    final int TYPE_JONIN_BOARD = 13;//最近参与的看板
    public final static int TYPE_MY_MARK_ARTICLE = 15;
    public final static int TYPE_MY_MARK_FILM_VIDEO = 16;
    final int TYPE_DOC = 17;//文档
    final int TYPE_LINK_CREATE = 18;//链接创建

    /**
     * Passed to the board, article, video and digg holders in convert; null until
     * setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Passed to the article, video, digg and link-create holders in convert; null until
     * setCinePopOnclick is called.
     */
    CinePopUtils.CinePopOnclick cinePopOnclick;

    public DiscoverAdapter(Context context) {
        super(context);

    }

    /**
     * Fills a holder whose class onCreateViewHolder chose for the same view type; each branch
     * casts to that class, so adding a type means adding matching branches in both methods. Types
     * 1, 2 and 4 have no branch here because their holders set their content in the constructor.
     */
    @Override
    protected void convert(BaseViewHolder holder, DiscoverBean item) {
        if (item.getViewType() == TYPE_NOTICE_LIST) {
            ((NoticeHolder) holder).buildData(mContext,item.getNoticesBean());
        }
        if (item.getViewType() == TYPE_BOARD) {
            ((BoardHolder) holder).buildData(mContext, item.getBoardsBean(), onItemClickListener);
        }
        if (item.getViewType() == TYPE_ARTICLE) {
            ((ArticleHolder) holder).buildData(mContext, item,
                    cinePopOnclick,
                    onItemClickListener);
        }
        // Video and film rows share VideoHolder and receive the whole bean rather than one nested
        // part of it.
        if (item.getViewType() == TYPE_VIDEO || item.getViewType() == TYPE_FILM) {
            ((VideoHolder) holder).buildData(mContext, item,
                    cinePopOnclick,
                    onItemClickListener);
        }
        if (item.getViewType() == TYPE_ABOUT) {
            ((AboutHolder) holder).buildData(item.getBoardsBean());
        }
        if (item.getViewType() == TYPE_JONIN_BOARD) {
            ((JoinBoardHolder) holder).buildData(mContext, item.getArticleBean());
        }
        if (item.getViewType() == TYPE_FILM_DIGG) {
            ((ArticleDiggHolder) holder).buildData(mContext, item.getArticleBean(),cinePopOnclick,onItemClickListener);
        }
        if (item.getViewType() == TYPE_MY_MARK_ARTICLE) {
            ((MyMarkHolder) holder).buildData(mContext,item);
        }
        if(item.getViewType()==TYPE_MY_MARK_FILM_VIDEO){
            ((MyMarkVideoFilmHolder) holder).buildData(mContext,item);
        }
        if(item.getViewType()==TYPE_DOC){
            ((DocHolder) holder).buildData(mContext,item.getResourcesBean());
        }
        if(item.getViewType()==TYPE_LINK_CREATE){
            ((LinkCreatHolder) holder).buildData(mContext,item.getArticleBean(),cinePopOnclick);
        }
        // -1 marks an empty placeholder row, for which onCreateViewHolder builds an EmptyHolder
        // through its fallback return.
        if (item.getViewType() == -1) {
            ((EmptyHolder) holder).setLayoutParams();
            // When the bean is flagged isMyself, the empty view gets a prompt and a button that
            // opens the function dialog, which requires mContext to be a BoardDetailedActivity.
            // Otherwise only the empty state is shown.
            if (item.isMyself()) {
                ((EmptyHolder) holder).isEmpty(false);
                ((EmptyHolder) holder).tvContent.setText(mContext.getString(R.string.board_detailed_board_empty_tv));
                ((EmptyHolder) holder).btContent.setText(mContext.getString(R.string.board_detailed_board_empty_bt));
                ((EmptyHolder) holder).btContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BoardDetailedActivity) mContext).showFunctionDialog();
                    }
                });
            } else {
                ((EmptyHolder) holder).isEmpty(true);
            }
        }
    }

    /**
     * Maps a view type to a holder and layout, and several kinds share a layout. Article, notice
     * and my-mark article rows all inflate item_list_board_article, and both title holders inflate
     * item_list_titile. Any unmatched type, including -1, gets an EmptyHolder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RICH_SCAN) {
            return new RichScanHolder(mLayoutInflater.inflate(R.layout.item_discover_rich_scan, parent, false));
        }
        if (viewType == TYPE_BOARD_TITLE) {
            return new BoardTitleHolder(mLayoutInflater.inflate(R.layout.item_list_titile, parent, false));
        }
        if (viewType == TYPE_BOARD) {
            return new BoardHolder(mLayoutInflater.inflate(R.layout.item_board, parent, false));
        }
        if (viewType == TYPE_ARTICLE_TITILE) {
            return new ArticleTitleHolder(mLayoutInflater.inflate(R.layout.item_list_titile, parent, false));
        }
        if (viewType == TYPE_ARTICLE) {
            return new ArticleHolder(mLayoutInflater.inflate(R.layout.item_list_board_article, parent, false));
        }
        if (viewType == TYPE_VIDEO || viewType == TYPE_FILM) {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.item_list_board_video, parent, false));
        }
        if (viewType == TYPE_ABOUT) {
            return new AboutHolder(mLayoutInflater.inflate(R.layout.item_list_board_about, parent, false));
        }
        if (viewType == TYPE_JONIN_BOARD) {
            return new JoinBoardHolder(mLayoutInflater.inflate(R.layout.item_list_board_article_digg, parent, false));
        }
        if (viewType == TYPE_NOTICE_LIST) {
            return new NoticeHolder(mLayoutInflater.inflate(R.layout.item_list_board_article, parent, false));
        }
        if (viewType == TYPE_FILM_DIGG) {
            return new ArticleDiggHolder(mLayoutInflater.inflate(R.layout.item_list_board_article_digg, parent, false));
        }
        if (viewType == TYPE_MY_MARK_ARTICLE) {
            return new MyMarkHolder(mLayoutInflater.inflate(R.layout.item_list_board_article, parent, false));
        }
        if (viewType == TYPE_MY_MARK_FILM_VIDEO) {
            return new MyMarkVideoFilmHolder(mLayoutInflater.inflate(R.layout.item_list_board_video, parent, false));
        }
        if(viewType==TYPE_DOC){
            return new DocHolder(mLayoutInflater.inflate(R.layout.item_list_board_doc, parent, false));
        }
        if(viewType==TYPE_LINK_CREATE){
            return new LinkCreatHolder(mLayoutInflater.inflate(R.layout.item_list_board_link_create, parent, false));
        }

        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
    }

    /**
     * Uses the type stored in each bean, so the bean list alone decides which holder each position
     * gets.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCinePopOnclick(CinePopUtils.CinePopOnclick cinePopOnclick) {
        this.cinePopOnclick = cinePopOnclick;
    }

    /**
     * Scan entry row: a tap anywhere on it opens the code scanner, which requires the adapter's
     * context to be a MainActivity.
     */
    class RichScanHolder extends BaseViewHolder {

        public RichScanHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CodeScanUtils.openScanCodeAct((MainActivity) mContext);
                }
            });
        }
    }

    //更多看板view类型右边的title
    class BoardTitleHolder extends BaseViewHolder {
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        /**
         * The title text and the visible right-hand link are fixed at construction, so convert
         * never touches this holder; the link opens BoardListActivity.
         */
        public BoardTitleHolder(View itemView) {
            super(itemView);

            tvLeft.setText(mContext.getString(R.string.main_discover_board_title));

            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(mContext, BoardListActivity.class);
                }
            });
        }
    }

    class ArticleTitleHolder extends BaseViewHolder {
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;

        /**
         * Unlike BoardTitleHolder, this holder neither binds nor shows a right-hand view and has
         * no click handling.
         */
        public ArticleTitleHolder(View itemView) {
            super(itemView);

            tvLeft.setText(mContext.getString(R.string.main_discover_article_title));
        }
    }

    //看板about
    class AboutHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvContent)
        TextViewIcon tvContent;
        @BindView(R.id.tvAuthName)
        TextViewIcon tvAuthName;
        @BindView(R.id.imgHead24)
        FrescoImage imgHead24;
        @BindView(R.id.tvCreatTime)
        TextViewIcon tvCreatTime;

        public AboutHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the about block from a board, and the board's owner must be non-null because it is
         * read without a check. The description view is hidden when the description is null or
         * empty. The avatar is loaded as an imgFormW60H60 thumbnail only when the owner has an
         * avatar URL, and the creation time is formatted with TYPE_YY_MM into a string resource.
         */
        public void buildData(PublicBoardsBean.BoardsBean boardsBean) {
            tvTitle.setText(mContext.getString(R.string.board_detailed_board_about));
            tvContent.setText(boardsBean.getDescription());
            tvContent.setVisibility(TextUtils.isEmpty(boardsBean.getDescription()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(boardsBean.getOwner().getAvatar_url())) {
                imgHead24.setImageURL(AppUtils.imgThumbnail(boardsBean.getOwner().getAvatar_url(), AppUtils.imgFormW60H60));
            }
            tvAuthName.setTexts(mContext.getString(R.string.board_detailed_board_user_auth, boardsBean.getOwner().getNonblank_name()));
            tvCreatTime.setText(mContext.getString(R.string.board_detailed_board_creat_time, TimeUtil.strToString(boardsBean.getCreated_at(), TimeUtil.TYPE_YY_MM)));
        }
    }

    /**
     * Notice post row: buildData stores the post and fills the views. onClicks, bound to five
     * views, opens the article, records a favourite or opens the author's profile.
     */
    class NoticeHolder extends BaseViewHolder {
        @BindView(R.id.imgHead24)
        public FrescoImage imgHead24;
        @BindView(R.id.tvName)
        public TextViewIcon tvName;
        @BindView(R.id.tvTime)
        public TextViewIcon tvTime;
        @BindView(R.id.imgCover)
        public FrescoImage imgCover;
        @BindView(R.id.tvTitle)
        public CineTextView tvTitle;
        @BindView(R.id.tvContent)
        public CineTextView tvContent;
        @BindView(R.id.tvMark)
        public CheckBox tvMark;
        /**
         * Post last bound to this holder; the content click reads its id and title from here.
         */
        BoardNoticesBean.PostsBean noticesBean;

        public NoticeHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cover image is hidden when the post has no package URL and is loaded in the
         * thumbnail80 format otherwise. The mark checkbox text shows the follow count through a
         * string resource.
         */
        public void buildData(Context mContext,  BoardNoticesBean.PostsBean bean){
            this.noticesBean = bean;
            setImgHead(imgHead24, bean.getMember().getAvatar_url(), AppUtils.imgFormW60H60);

            tvName.setTexts(bean.getMember().getNonblank_name());
            tvTime.setTexts(mContext.getString(R.string.main_discover_post_create_article));

            if (TextUtils.isEmpty(bean.getPackage_url())) {
                imgCover.setVisibility(View.GONE);
            } else {
                imgCover.setVisibility(View.VISIBLE);
                setImgHead(imgCover, bean.getPackage_url(), AppUtils.thumbnail80);
            }

            tvTitle.setTexts(bean.getTitle());
            tvContent.setTexts(bean.getContent());

            tvMark.setText(mContext.getString(R.string.main_discover_article_mark_count, String.valueOf(bean.getFollows_count())));
        }

        /**
         * Branches on the clicked view's id; the mark checkbox and its icon share one branch, as
         * do the avatar and the name.
         */
        @OnClick({R.id.imgHead24, R.id.tvName, R.id.tvMark, R.id.tvMarkIcon, R.id.layoutContent})
        public void onClicks(View view) {
            switch (view.getId()) {
                case R.id.layoutContent:
                    openWebView(mContext, new WebBean(noticesBean.getId(), HttpConfig.URL_ARTICLES, noticesBean.getTitle()));
                    break;
                case R.id.tvMark:
                case R.id.tvMarkIcon:
                    // Unlike the content click, this branch reads the post through
                    // getItemData(getAdapterPosition()). The event carries the post id, that
                    // position and the checkbox's checked state at click time. It goes first to
                    // addFavorite and then to onBuildMark for the local mark update.
                    BoardMarkContentEvent boardMarkContentEvent = new BoardMarkContentEvent(getItemData(getAdapterPosition()).getNoticesBean().getId()
                            , getAdapterPosition()
                            , tvMark.isChecked());
                    GetDataUtils.addFavorite(((BaseActivity) mContext), boardMarkContentEvent);
                    onBuildMark(boardMarkContentEvent);
                    break;
                case R.id.imgHead24:
                case R.id.tvName:
                    // Opens the profile of the post's member, read from the item at the current
                    // adapter position.
                    openUserInfoAct(mContext, getItemData(getAdapterPosition()).getNoticesBean().getMember().getId());
                    break;
                default:
                    break;
            }
        }

        /**
         * Each step re-reads the item at the current adapter position. It attaches an owner object
         * holding the post member's id to the notice, then passes that owner, the whole item, the
         * event and the mark checkbox to checkMark.
         */
        public void onBuildMark(BoardMarkContentEvent event) {
            BoardOwnerBean boardOwnerBean = new BoardOwnerBean();
            boardOwnerBean.setId(getItemData(getAdapterPosition()).getNoticesBean().getMember().getId());
            getItemData(getAdapterPosition()).getNoticesBean().setBoardOwnerBean(boardOwnerBean);
            checkMark(mContext,event, getItemData(getAdapterPosition()).getNoticesBean().getBoardOwnerBean(),
                    getItemData(getAdapterPosition()),
                    tvMark);
        }
    }

}
