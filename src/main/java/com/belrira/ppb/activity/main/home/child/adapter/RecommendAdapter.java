/*
 * Builds the recommend tab's sections from HomeRecommendBean items, each of which names its
 * section by a view type between 1000 and 1010. Several section types share one holder: four go to
 * HeadlinesHolder and four to CaseSelectionHolder, while banners, live and icons each have their
 * own. onCreateViewHolder and convert test the same groups so that convert's casts match the
 * holder that was created. A type of -1 gives an empty row and any other value gives an unknown
 * row, and convert binds neither of them.
 */
package com.belrira.ppb.activity.main.home.child.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.holder.recommend.BannerHolder;
import com.belrira.ppb.activity.main.home.child.holder.recommend.CaseSelectionHolder;
import com.belrira.ppb.activity.main.home.child.holder.recommend.HeadlinesHolder;
import com.belrira.ppb.activity.main.home.child.holder.recommend.IconsHolder;
import com.belrira.ppb.activity.main.home.child.holder.recommend.LiveTableHolde;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.adapter.UnKnownHolder;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;

public class RecommendAdapter extends BaseStandardAdapter<HomeRecommendBean, BaseViewHolder> {

    public OnItemClickListener onItemClickListener;

    /**
     * Section codes compared with each bean's view type. Only news and icons are static and can be
     * read without an adapter instance.
     */
    public final int banners = 1000;

    public final int headlines = 1001;

    public final int caseSelection = 1002;

    public final int photographer_bible = 1003;

    public final int interview = 1004;

    public final int openclass = 1005;

    public final int live = 1006;

    public final int recommend_courses = 1007;

    public final int mystudy = 1008;

    public final static int news = 1009;

    public final static int icons = 1010;

    public boolean isRefresh;

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean item) {
        if(item.getViewType()!=-1){

            if(item.getViewType()==banners){
                BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.buildBanner(item);
            }

            // Headlines, interview, recommended courses and news all use the same headline holder.
            if(item.getViewType()==headlines||item.getViewType()==interview||item.getViewType()==recommend_courses|| item.getViewType() == news){
                HeadlinesHolder headlinesHolder = (HeadlinesHolder) holder;
                headlinesHolder.buildData(item);
            }

            // These four section types share CaseSelectionHolder, which is the only holder handed
            // this adapter along with the bean.
            if(item.getViewType()==caseSelection||item.getViewType()==photographer_bible||item.getViewType()==openclass||item.getViewType()==mystudy){
                CaseSelectionHolder caseSelectionHolder = (CaseSelectionHolder) holder;
                caseSelectionHolder.buildData(item,this);
            }

            if(item.getViewType()==live){
                LiveTableHolde liveTableHolde = (LiveTableHolde) holder;
                liveTableHolde.buildData(item);
            }

            if(item.getViewType()==icons){
                IconsHolder iconsHolder = (IconsHolder) holder;
                iconsHolder.buildData(item);
            }

        }
    }



    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These checks use the same grouping as convert. Moving a type to another group here
        // without doing the same in convert makes convert's cast fail.
        if(viewType==banners) {
            return new BannerHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_banner, parent, false), mContext);
        }

        if(viewType==headlines||viewType==interview||viewType==recommend_courses||viewType==news) {
            return new HeadlinesHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_headlines, parent, false), mContext);
        }

        if(viewType==caseSelection||viewType==photographer_bible||viewType==openclass||viewType==mystudy) {
            return new CaseSelectionHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_case_selection, parent, false), mContext);
        }

        if(viewType==live) {
            return new LiveTableHolde(mLayoutInflater.inflate(R.layout.item_home_recommend_live_table, parent, false), mContext);
        }
        if(viewType==icons) {
            return new IconsHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_icon_table, parent, false), mContext);
        }

        // The empty row is created, but convert skips binding it, so it shows the empty layout as
        // inflated with no text set.
        if(viewType==-1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }

        // Any type not listed above gets a generic unknown row instead of an exception.
        return new UnKnownHolder(mLayoutInflater.inflate(R.layout.item_unknown,parent,false));
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The bean's type is both the section code and the RecyclerView view type, so it decides which
     * holder onCreateViewHolder builds.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getViewType();
    }
}
