/*
 * Drives a RecyclerView of single-select filter chips, where each row's FilterBean carries a view
 * type that picks one of nine inner holder classes. Every row uses the same text-chip layout, and
 * the holder class decides which field of the bean is shown and what a tap does. A tap first
 * records the row as the adapter's current selection. It then adds, replaces or removes
 * query-style keys in the static FilterConfigUtils.filterMap, and in most cases posts a
 * FilterNumBean on the default EventBus. Because filterMap is shared, keys written by one list
 * stay in place while other lists are tapped.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.bean.FilterAreaBean;
import com.belrira.ppb.bean.FilterBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.util.FilterConfigUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The data list, mContext, mLayoutInflater and the selection index mCurrentSelect come from
 * BaseSingleSelectAdapter. This class only maps view types to holders, and holders to filter keys.
 */
public class FilterNewAdapter extends BaseSingleSelectAdapter<FilterBean> {


    /**
     * View-type codes 100 to 108. FilterBean.getItemViewType must return one of them, since each
     * code selects exactly one holder class in onCreateViewHolder and one cast in
     * onBindViewHolder.
     */
    public static final int TYPE_DATE = 100;
    public static final int TYPE_WORKS = 101;
    public static final int TYPE_AUTH = 102;
    public static final int TYPE_MONEY = 103;
    public static final int TYPE_LEASE = 104;
    public static final int TYPE_AREA = 105;
    public static final int TYPE_HEIGHT = 106;
    public static final int TYPE_TYPE = 107;
    public static final int TYPE_SHOOT = 108;



    /**
     * The context is handed to the base class, which supplies the mContext and mLayoutInflater
     * that the holders and onCreateViewHolder use.
     */
    public FilterNewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_DATE) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new DateListHoder(mContext,view,this);
        } else if (viewType == TYPE_WORKS) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new WorksHolder(mContext,view,this);
        }else if (viewType == TYPE_AUTH) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new AuthListHoder(mContext,view,this);
        }else if (viewType == TYPE_MONEY) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new MoneyListHoder(mContext,view,this);
        }else if (viewType == TYPE_LEASE) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new LeaseHoder(mContext,view,this);
        }else if (viewType == TYPE_AREA) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new AreaHoder(mContext,view,this);
        }else if (viewType == TYPE_HEIGHT) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new HeightHoder(mContext,view,this);
        }else if (viewType == TYPE_TYPE) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new TypeHoder(mContext,view,this);
        }else if (viewType == TYPE_SHOOT) {
            view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
            return new ShootHoder(mContext,view,this);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the bean's own type, not on holder.getItemViewType(). The cast still matches
        // because getItemViewType below returns that same value. For example, a bean of type 105
        // reaches onCreateViewHolder as viewType 105, gets an AreaHoder, and is cast back to
        // AreaHoder here.
        switch (mDataList.get(position).getItemViewType()) {
            case TYPE_DATE:
                ((DateListHoder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_WORKS:
                ((WorksHolder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_AUTH:
                ((AuthListHoder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_MONEY:
                ((MoneyListHoder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_LEASE:
                ((LeaseHoder) holder).bindViewData(mDataList.get(position), position);
                break;

            case TYPE_AREA:
                ((AreaHoder) holder).bindViewData(mDataList.get(position), position);
                break;

            case TYPE_HEIGHT:
                ((HeightHoder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_TYPE:
                ((TypeHoder) holder).bindViewData(mDataList.get(position), position);
                break;
            case TYPE_SHOOT:
                ((ShootHoder) holder).bindViewData(mDataList.get(position), position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the data itself, so a list can mix chip kinds and each position
        // gets the holder its bean asks for.
        return mDataList.get(position).getItemViewType();
    }


    /**
     * Chip for a working-years option. It shows the bean's workData text, and a tap turns that
     * text into years range keys by matching it against the filter_work_date string array.
     */
    class DateListHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        /**
         * The same adapter instance that created this holder. It is used to compare against
         * mCurrentSelect and to change it.
         */
        FilterNewAdapter mAdapter;
        public DateListHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            mAdapter=adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(FilterBean filterBean, int position) {

            textViewIcon.setText(filterBean.getWorkData());
            // A chip whose position equals mCurrentSelect gets the red rounded background and
            // colorPrimary text, and every other chip gets the gray background and colorAccent
            // text. The other holders repeat this styling.
            textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
            textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));

        }
    

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            // The row is marked selected before its data is read. Then the years keys are
            // rewritten and the option's label is posted with an empty second value. Both lookups
            // use getAdapterPosition so they follow the row's current place in the list.
            mAdapter.setCurrentSelect(getAdapterPosition());
            FilterBean  bean = mAdapter.getItemData(getAdapterPosition());
            buildDate(bean.getWorkData());
            EventBus.getDefault().post(new FilterNumBean(bean.getWorkData(),""));
        }

        // Maps the chosen working-years option to the years range query
        private void buildDate(String str){
            // Matching is by displayed text, so the workData strings must equal the array labels
            // exactly. The array needs at least seven entries because indices 0 to 6 are read.
            // Index 0 clears both keys. Indices 1, 2 and 3 set only an upper bound of 1, 2 or 3.
            // Index 4 gives 4 to 5, index 5 gives 6 to 10, and index 6 sets only a lower bound of
            // 10.
            String[] filter_work_date = mContext.getResources().getStringArray(R.array.filter_work_date);
            // TextUtils.isEmpty is true for null as well as for an empty string, so neither
            // changes the map. The ifs are not chained, so each index is tested, and a label
            // matching none leaves the map as it was.
            if (!TextUtils.isEmpty(str)){
                if (str.equals(filter_work_date[0])){
                    FilterConfigUtils.filterMap.remove("q[years_lteq]");
                    FilterConfigUtils.filterMap.remove("q[years_gteq]");
                }if (str.equals(filter_work_date[1])){
                    FilterConfigUtils.filterMap.put("q[years_lteq]","1");
                    // Removing the lower bound matters here. A prior pick of index 5 would
                    // otherwise leave q[years_gteq]=6 next to q[years_lteq]=1.
                    FilterConfigUtils.filterMap.remove("q[years_gteq]");
                }if (str.equals(filter_work_date[2])){
                    FilterConfigUtils.filterMap.put("q[years_lteq]","2");
                    FilterConfigUtils.filterMap.remove("q[years_gteq]");
                }if (str.equals(filter_work_date[3])){
                    FilterConfigUtils.filterMap.put("q[years_lteq]","3");
                    FilterConfigUtils.filterMap.remove("q[years_gteq]");
                }if (str.equals(filter_work_date[4])){
                    FilterConfigUtils.filterMap.put("q[years_lteq]","5");
                    // For example, picking entry 4 leaves q[years_gteq]=4 and q[years_lteq]=5 in
                    // the map, an inclusive range of 4 to 5.
                    FilterConfigUtils.filterMap.put("q[years_gteq]","4");
                }if (str.equals(filter_work_date[5])){
                    FilterConfigUtils.filterMap.put("q[years_lteq]","10");
                    FilterConfigUtils.filterMap.put("q[years_gteq]","6");
                }if (str.equals(filter_work_date[6])){
                    FilterConfigUtils.filterMap.remove("q[years_lteq]");
                    FilterConfigUtils.filterMap.put("q[years_gteq]","10");
                }
            }
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){

        }
    }


    /**
     * Chip for a film category, taken from the bean's FilmCatesBean.
     */
    class WorksHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public WorksHolder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            // Text and styling are applied only when the bean has a FilmCatesBean.
            if (filterBean.getFilmCatesBean()!=null){
                textViewIcon.setText(filterBean.getFilmCatesBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }

        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());

            // The category key is set to the tapped category's id. No branch here removes it, so
            // once any row is tapped the map holds some category id until other code clears it.
            FilterConfigUtils.filterMap.put("q[member_filmographies_film_film_cate_id_eq]",String.valueOf(getDataList().get(getAdapterPosition()).getFilmCatesBean().getId()));
            // The posted FilterNumBean carries the category id as a string and an empty second
            // value.
            EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getFilmCatesBean().getId()),""));
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }


    /**
     * Chip for an authentication option. The AuthBean id, not the row's position, decides the
     * filter.
     */
    class AuthListHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public AuthListHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            textViewIcon.setText(filterBean.getAuthBean().getName());
            textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
            textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());
            // The map is updated from the id before the event is posted, so listeners that react
            // to the event already see the new key.
            buildDate(getDataList().get(getAdapterPosition()).getAuthBean().getId());
            EventBus.getDefault().post(new FilterNumBean(getDataList().get(getAdapterPosition()).getAuthBean().getId(),getDataList().get(getAdapterPosition()).getAuthBean().getName()));

        }

        private void buildDate(String str){
            // Id "0" removes q[member_authed_types_mask_gt`]`, and id "1" sets it to "0". Any
            // other id, or an empty one, leaves the key unchanged while the event is still posted.
            if (!TextUtils.isEmpty(str)){
                if (str.equals("0")){
                    FilterConfigUtils.filterMap.remove("q[member_authed_types_mask_gt]");
                }if (str.equals("1")){
                    FilterConfigUtils.filterMap.put("q[member_authed_types_mask_gt]","0");
                }
            }
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){

        }
    }

    /**
     * Chip for a deposit option, driven by the MoneyBean id.
     */
    class MoneyListHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public MoneyListHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            // Text and styling are applied only when the MoneyBean has a non-empty name.
            if (!TextUtils.isEmpty(filterBean.getMoneyBean().getName())){
                textViewIcon.setText(filterBean.getMoneyBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }

        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());

            // The deposit key is rewritten first, and then the event carries the MoneyBean id and
            // name.
            buildDate(getDataList().get(getAdapterPosition()).getMoneyBean().getId());
            EventBus.getDefault().post(new FilterNumBean(getDataList().get(getAdapterPosition()).getMoneyBean().getId(),getDataList().get(getAdapterPosition()).getMoneyBean().getName()));
        }

        private void buildDate(String str){
            // Id "0" removes q[member_deposit_gt], and id "1" sets it to "1". Other ids leave the
            // map unchanged.
            if (!TextUtils.isEmpty(str)){
                if (str.equals("0")){
                    FilterConfigUtils.filterMap.remove("q[member_deposit_gt]");
                }if (str.equals("1")){
                    FilterConfigUtils.filterMap.put("q[member_deposit_gt]","1");
                }

            }
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){

        }
    }

    /**
     * Chip for a lease category. Row 0 acts as the no-filter entry.
     */
    class LeaseHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public LeaseHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            if (!TextUtils.isEmpty(filterBean.getLeaseBean().getName())){
                textViewIcon.setText(filterBean.getLeaseBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }

        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
                mAdapter.setCurrentSelect(getAdapterPosition());
            // Position 0 removes q[lease_cate_id_eq], and any other row writes its LeaseBean id.
            // TypeHoder and ShootHoder write the same key, so whichever of the three lists was
            // tapped last decides its value.
            if (getAdapterPosition()==0){
                FilterConfigUtils.filterMap.remove("q[lease_cate_id_eq]");
            }else {
                FilterConfigUtils.filterMap.put("q[lease_cate_id_eq]",String.valueOf(getDataList().get(getAdapterPosition()).getLeaseBean().getId()));
            }

            // The event is posted in both cases, and it carries the tapped row's id and name,
            // including those of row 0.
            EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getLeaseBean().getId()),getDataList().get(getAdapterPosition()).getLeaseBean().getName()));
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }


    /**
     * Chip for a floor-area range. The range is chosen by the row's position, and its bounds are
     * taken from the row's FilterAreaBean.
     */
    class AreaHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public AreaHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            if (!TextUtils.isEmpty(filterBean.getFilterAreaBean().getName())){
                textViewIcon.setText(filterBean.getFilterAreaBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }



        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());
            FilterAreaBean filterAreaBean = getItemData(getAdapterPosition()).getFilterAreaBean();
            // Only beans of type 3 or 4 change the map or post an event. A tap on any other type
            // still moves the highlight but does nothing else.
            if (filterAreaBean.getType()==3||filterAreaBean.getType()==4){
                // Row 0 clears both square keys, and row 1 sets only q[lease_info_square_lteq] to
                // getMaxNum. Rows 2 to 5 set lteq from getMinimumMum and gt from getMaxNum, and
                // row 6 keeps only gt from getMaxNum. Rows past 6 leave the map unchanged, so the
                // list must keep its rows in this order.
                if (getAdapterPosition()==0){
                    FilterConfigUtils.filterMap.remove("q[lease_info_square_lteq]");
                    FilterConfigUtils.filterMap.remove("q[lease_info_square_gt]");
                }if (getAdapterPosition()==1){
                    FilterConfigUtils.filterMap.put("q[lease_info_square_lteq]",filterAreaBean.getMaxNum());
                    FilterConfigUtils.filterMap.remove("q[lease_info_square_gt]");
                }if (getAdapterPosition()==2||getAdapterPosition()==3||getAdapterPosition()==4||getAdapterPosition()==5){
                    // For example, a row-3 bean with getMinimumMum "80" and getMaxNum "60" yields
                    // q[lease_info_square_lteq]=80 and q[lease_info_square_gt]=60.
                    FilterConfigUtils.filterMap.put("q[lease_info_square_lteq]",filterAreaBean.getMinimumMum());
                    FilterConfigUtils.filterMap.put("q[lease_info_square_gt]",filterAreaBean.getMaxNum());
                }if (getAdapterPosition()==6){
                    FilterConfigUtils.filterMap.remove("q[lease_info_square_lteq]");
                    FilterConfigUtils.filterMap.put("q[lease_info_square_gt]",filterAreaBean.getMaxNum());
                }
                // The event carries the bean's numeric id as a string and its name. It is posted
                // for every position of a type 3 or 4 row, including rows that leave the map
                // unchanged.
                EventBus.getDefault().post(new FilterNumBean(String.valueOf(filterAreaBean.getId()),filterAreaBean.getName()));
            }else if (filterAreaBean.getType()==1){

            }


        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }




    /**
     * Chip for a height range. It follows the same position rules as AreaHoder but uses the height
     * keys and fewer rows.
     */
    class HeightHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public HeightHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            if (!TextUtils.isEmpty(filterBean.getFilterAreaBean().getName())){
                textViewIcon.setText(filterBean.getFilterAreaBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }



        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());
            FilterAreaBean filterAreaBean = getItemData(getAdapterPosition()).getFilterAreaBean();
            // As in AreaHoder, only FilterAreaBean types 3 and 4 touch the map or post.
            if (filterAreaBean.getType()==3||filterAreaBean.getType()==4){
                // Row 0 clears both height keys, and row 1 sets only lteq from getMaxNum. Rows 2
                // and 3 set lteq from getMinimumMum and gt from getMaxNum, and row 4 keeps only
                // gt. Rows past 4 leave the map as it was but still post.
                if (getAdapterPosition()==0){
                    FilterConfigUtils.filterMap.remove("q[lease_info_height_lteq]");
                    FilterConfigUtils.filterMap.remove("q[lease_info_height_gt]");
                }if (getAdapterPosition()==1){
                    FilterConfigUtils.filterMap.put("q[lease_info_height_lteq]",filterAreaBean.getMaxNum());
                    FilterConfigUtils.filterMap.remove("q[lease_info_height_gt]");
                }if (getAdapterPosition()==2||getAdapterPosition()==3){
                    FilterConfigUtils.filterMap.put("q[lease_info_height_lteq]",filterAreaBean.getMinimumMum());
                    FilterConfigUtils.filterMap.put("q[lease_info_height_gt]",filterAreaBean.getMaxNum());
                }if (getAdapterPosition()==4){
                    FilterConfigUtils.filterMap.remove("q[lease_info_height_lteq]");
                    FilterConfigUtils.filterMap.put("q[lease_info_height_gt]",filterAreaBean.getMaxNum());
                }

                EventBus.getDefault().post(new FilterNumBean(String.valueOf(filterAreaBean.getId()),filterAreaBean.getName()));
            }else if (filterAreaBean.getType()==1){

            }


        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }


    /**
     * Chip for a lease type. Its label and id come from the bean's FilterAreaBean, not from a
     * dedicated bean.
     */
    class TypeHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public TypeHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            if (!TextUtils.isEmpty(filterBean.getFilterAreaBean().getName())){
                textViewIcon.setText(filterBean.getFilterAreaBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }

        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());
            // Unlike the lease and shoot lists, this tap writes the id on every row, with no
            // position or type that removes the key.
            FilterAreaBean filterAreaBean = getItemData(getAdapterPosition()).getFilterAreaBean();

                // It shares q[lease_cate_id_eq] with LeaseHoder and ShootHoder, so a tap here
                // replaces whatever either of those lists set.
                FilterConfigUtils.filterMap.put("q[lease_cate_id_eq]",String.valueOf(filterAreaBean.getId()));


                EventBus.getDefault().post(new FilterNumBean(String.valueOf(filterAreaBean.getId()),filterAreaBean.getName()));

        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }



    /**
     * Chip for a shoot option. It applies the lease-category rules of LeaseHoder to the bean's
     * ShootBean.
     */
    class ShootHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewIcon)
        TextView textViewIcon;
        FilterNewAdapter mAdapter;

        public ShootHoder(Context context, View itemView,FilterNewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter=adapter;
        }

        public void bindViewData(FilterBean filterBean, int position) {
            // Text and styling are applied only when the ShootBean has a non-empty name.
            if (!TextUtils.isEmpty(filterBean.getShootBean().getName())){
                textViewIcon.setText(filterBean.getShootBean().getName());
                textViewIcon.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                textViewIcon.setTextColor(ContextCompat.getColor(position == mAdapter.mCurrentSelect ? mContext : mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }


        }

        @OnClick(R.id.textViewIcon)
        public void onCheck(){
            mAdapter.setCurrentSelect(getAdapterPosition());
            // Position 0 removes q[lease_cate_id_eq], and any other row writes its ShootBean id.
            // This is the same key that LeaseHoder and TypeHoder write.
            if (getAdapterPosition()==0){
                FilterConfigUtils.filterMap.remove("q[lease_cate_id_eq]");
            }else {
                FilterConfigUtils.filterMap.put("q[lease_cate_id_eq]",String.valueOf(getDataList().get(getAdapterPosition()).getShootBean().getId()));
            }
            // As in LeaseHoder, the event is posted for every row, with the tapped ShootBean's id
            // and name.
            EventBus.getDefault().post(new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getShootBean().getId()),getDataList().get(getAdapterPosition()).getShootBean().getName()));
        }

        @Subscribe
        public void onEvent(FilterNumBean filterNumBean){
        }
    }
}
