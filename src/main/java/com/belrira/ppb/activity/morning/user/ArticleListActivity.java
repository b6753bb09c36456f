/*
 * Shows a toolbar titled for posted articles and hosts a PostListFragment in R.id.layoutFragment,
 * set up in its article-post mode. A member passed in the intent extras is required: with no
 * extras or a null member, no fragment is created. On recreation the fragment already in the
 * container is reused rather than adding another.
 */
package com.belrira.ppb.activity.morning.user;

import android.os.Bundle;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.PostListFragment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ArticleListActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    /**
     * Read from the extras under this class's name as the key; stays null when the launch carried
     * none.
     */
    public MemberBean memberBean;

    PostListFragment postListFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_article_list;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.userinfo_post_article);
        if (getIntent().getExtras() != null){
            memberBean = (MemberBean)getIntent().getExtras().getSerializable(ArticleListActivity.class.getName());
            if (memberBean == null){
                return;
            }
            // After a configuration change the fragment manager restores the earlier fragment, so
            // adding a new one would stack two lists in the same container.
            if (getSupportFragmentManager().findFragmentById(R.id.layoutFragment) instanceof PostListFragment){
                postListFragment = (PostListFragment) getSupportFragmentManager().findFragmentById(R.id.layoutFragment);
                return;
            }
            postListFragment = new PostListFragment();
            Bundle bundleO = new Bundle();
            bundleO.putSerializable(PostListFragment.class.getName(), PostListFragment.ActType.POST_ARTICLE);
            postListFragment.setArguments(bundleO);
            getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment,postListFragment).commit();
        }
    }

    @Override
    public void succeed(Object object, int tag) {

    }
}
