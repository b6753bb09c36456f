/*
 * Shows four user lists as pages under a tab bar. The base class supplies the layout resource,
 * `navigationTab` and `setViewPager`. `init` labels the tabs from a string array. `firstLoadDate`
 * creates one `UserListFragment` per list type and passes all four to the pager.
 */
package com.belrira.ppb.activity.main.contacts;

import androidx.fragment.app.Fragment;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.base.view.BaseNTabFragment;
import com.belrira.ppb.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsChanceFragment extends BaseNTabFragment {

    UserListFragment filmHeroListFragment0;
    /**
     * This is the only public page field. It stays null until `firstLoadDate` runs and then holds
     * the film-type list.
     */
    public UserListFragment filmHeroListFragment1;
    UserListFragment filmHeroListFragment2;
    UserListFragment filmHeroListFragment3;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_contacts_chance;
    }

    @Override
    public void init() {
        // The titles come from a resource array, separately from the pages, so both must be edited
        // together when tabs change.
        navigationTab.setTitles(getResources().getStringArray(R.array.morning_contacts));
    }

    @Override
    public void firstLoadDate() {
        List<Fragment> list = new ArrayList<>();
        filmHeroListFragment0 = new UserListFragment();
        // Each bundle carries only a list type, with null as its second argument.
        filmHeroListFragment0.setArguments(UserUtils.buildBundle(UserListType.HERO_LIST_RECOMMEND,null));
        filmHeroListFragment1 = new UserListFragment();
        filmHeroListFragment1.setArguments(UserUtils.buildBundle(UserListType.HERO_LIST_FILM,null));
        filmHeroListFragment2 = new UserListFragment();
        filmHeroListFragment2.setArguments(UserUtils.buildBundle(UserListType.HERO_LIST_COMPANY,null));
        filmHeroListFragment3 = new UserListFragment();
        filmHeroListFragment3.setArguments(UserUtils.buildBundle(UserListType.HERO_LIST_EDUCATION,null));
        // The add order sets page order: recommend, film, company, education.
        list.add(filmHeroListFragment0);
        list.add(filmHeroListFragment1);
        list.add(filmHeroListFragment2);
        list.add(filmHeroListFragment3);
        setViewPager(list);
    }

    /**
     * Both callbacks are empty, so any result delivered here is dropped.
     */
    @Override
    public void error(Object result, int requestCode) {

    }

    @Override
    public void succeed(Object result, int requestCode) {

    }

    @Override
    public void onCreate() {

    }
}
