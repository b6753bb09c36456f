/*
 * Binds members into a recycler list that uses the same placeholder-or-row scheme as the board
 * list. Here the placeholder row is filled too: it receives the click listener and the list type
 * so it can show empty content for that list. The list type given to the constructor is passed to
 * every UserHolder it creates. The follow-state strings are loaded once at construction.
 */
package com.belrira.ppb.activity.board.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.MemberBean;

public class UserListAdapter extends BaseStandardAdapter<MemberBean, BaseViewHolder> {

    /**
     * Loaded from string resources in the constructor; this class never reads them itself.
     */
    public String followAlready;
    public String followUn;
    UserListType userListType;

    public UserListAdapter(Context context,UserListType userListType) {
        super(context);
        this.userListType=userListType;
        // Reads mContext after super(context), so the base constructor must already have set it.
        followAlready=mContext.getString(R.string.my_follow_follow_already);
        followUn=mContext.getString(R.string.my_follow_follow_un);
    }

    OnItemClickListener onItemClickListener;

    @Override
    protected void convert(final BaseViewHolder holder, MemberBean item) {
        // Only items with view type -1 reach the EmptyHolder branch; every other item is bound as
        // a UserHolder.
        if (item.getViewType()!=-1) {
            ((UserHolder) holder).buildData(mContext,item,onItemClickListener);
        }else{
            // The listener is set before buildFilmUserList runs, so the placeholder has it while
            // building its content.
            EmptyHolder emptyHolder=(EmptyHolder)holder;
            emptyHolder.setOnClickItem(onItemClickListener);
            emptyHolder.buildFilmUserList(mContext,userListType);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any other type apart from -1 all get the same UserHolder on item_user_list.
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }else if (viewType == 0) {
            return new UserHolder(mContext,mLayoutInflater.inflate(R.layout.item_user_list,parent,false),userListType);
        }
        return new UserHolder(mContext,mLayoutInflater.inflate(R.layout.item_user_list,parent,false),userListType);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type drives both holder creation and the branch taken in convert.
        return getItemData(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
