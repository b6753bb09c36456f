/*
 * Shows a paged list of members or leases in a swipe-to-load recycler view. The static
 * LibrayChildActivity.tagActivity picks both the endpoint and the row format. A refresh or
 * load-more writes query parameters into the shared static FilterConfigUtils.filterMap and passes
 * them to getLoad with a request tag. succeed and error then act on that tag: succeed turns the
 * JSON into LibrayBean rows through buildData, which also stores the page info that the next
 * load-more reads. A FilterSearchBean event switches to filter mode and restarts the load, and
 * onDestroy unregisters from EventBus and empties the shared map.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.adapter.LibrayChildAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.FilterSearchBean;
import com.belrira.ppb.bean.LibrayBean;
import com.belrira.ppb.bean.LibrayLeasesBean;
import com.belrira.ppb.bean.LibrayPersonBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LibrayChildFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in onCreate, which has to run before init attaches it to the recycler view.
     */
    LibrayChildAdapter adapter;
    /**
     * Request tags that succeed uses to choose between replacing the list (NET_DATA) and appending
     * to it (NET_DATA_LOADMORE).
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOADMORE = 1002;

    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;

    /**
     * Page info from the most recently parsed response; onLoadMore reads its next page number. It
     * stays null until a response has been parsed.
     */
    PageInfoBean pageInfoBean;


    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Not assigned in this class; while isSearch is true, getData sends searchStr as a contains
     * query.
     */
    public boolean isSearch;
    public String searchStr;
    /**
     * Set to true by onEvent and checked first in getData.
     */
    private boolean isFilter;


    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            // A refresh clears the old rows before adding new ones, so rows don't pile up. If the
            // response has no rows, a single LibrayBean with view type -1 is added as the
            // empty-state item instead.
            case NET_DATA:
                if (adapter.getDataList().size() > 0)
                    adapter.clearItems();
                if (buildData(o.toString()).size() == 0) {
                    LibrayBean librayBean = new LibrayBean();
                    librayBean.setViewType(-1);
                    addEmptyView(adapter,librayBean);
                } else
                    adapter.addItems(buildData(o.toString()));
                break;
            // Load-more appends only; an empty page adds nothing and shows no empty view.
            case NET_DATA_LOADMORE:
                adapter.addItems(buildData(o.toString()));
                break;
        }
        // The refresh or load-more indicator is stopped whatever the tag.
        closeRecycler(swipeToLoadLayout);
    }


    @Override
    public void error(Object o, int tag) {
        // On failure only the indicator is stopped, and the rows already shown stay as they were.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }


    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getContext());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        adapter = new LibrayChildAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {
        // Starts the first load through the layout's refreshing state rather than calling getData
        // directly.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
        // setOnLoadMore decides from the current page info whether another page is requested; if
        // so, that page is fetched under the append tag.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout))
            getData(NET_DATA_LOADMORE, String.valueOf(pageInfoBean.getNext_page()));
    }

    /**
     * Turns tagActivity 0–5 into an endpoint, and any other value gives null. Both 0 and 1 use the
     * member-businesses search. Case 0 also puts a person member-type entry into the shared map,
     * and the entry stays there until the map is cleared. Cases 2–5 add a lease-category suffix to
     * the lease search URL.
     */
    private String getUrl() {
        String url = null;
        switch (LibrayChildActivity.tagActivity) {
            case 0:
                url = HttpConfig.URL_MEMBER_BUSINESSES_SEARCH;
                FilterConfigUtils.filterMap.put("q[member_type_eq]", FilterConfigUtils.PERSON);
                break;
            case 1:
                url = HttpConfig.URL_MEMBER_BUSINESSES_SEARCH;
                break;
            case 2:
                url = HttpConfig.URL_LEASES_SEARCH + HttpConfig.URL_LEASES_SEARCH_EQUIPMENT;
                break;
            case 3:
                url = HttpConfig.URL_LEASES_SEARCH + HttpConfig.URL_LEASES_SEARCH_FILM;
                break;
            case 4:
                url = HttpConfig.URL_LEASES_SEARCH + HttpConfig.URL_LEASES_SEARCH_RECORDING;
                break;
            case 5:
                url = HttpConfig.URL_LEASES_SEARCH + HttpConfig.URL_LEASES_SEARCH_SHOOT;
                break;
        }
        return url;
    }

    @Override
    public void onRefresh() {
        // Every refresh restarts from page "1" with the replace tag.
        getData(NET_DATA, "1");

    }

    /**
     * Each call rewrites the token and page entries in the shared map, then copies the whole map
     * into parallel key and value arrays. This relies on keySet and values iterating in the same
     * order, so that keys[i] pairs with values[i].
     */
    public void getData(int tag, String page) {
        FilterConfigUtils.filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());

        // In filter mode only the page entry is rewritten; every other entry is sent as it stands.
        if (isFilter) {
            FilterConfigUtils.filterMap.put(HttpConfig.KEY_PAGE, page);
            String[] keys = FilterConfigUtils.filterMap.keySet().toArray(new String[FilterConfigUtils.filterMap.keySet().size()]);
            String[] values = FilterConfigUtils.filterMap.values().toArray(new String[FilterConfigUtils.filterMap.values().size()]);
            getLoad(getUrl(), keys, values, tag, false);
        } else {
            FilterConfigUtils.filterMap.put(HttpConfig.KEY_PAGE, page);
            FilterConfigUtils.filterMap.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);
            String[] keys;
            String[] values;
            // Members are searched by username or real name, and leases by name.
            if (isSearch) {
                if (LibrayChildActivity.tagActivity == 0 || LibrayChildActivity.tagActivity == 1)
                    FilterConfigUtils.filterMap.put("q[member_username_or_member_real_name_cont]", searchStr);
                else
                    FilterConfigUtils.filterMap.put("q[name_cont]", searchStr);
                keys = FilterConfigUtils.filterMap.keySet().toArray(new String[FilterConfigUtils.filterMap.keySet().size()]);
                values = FilterConfigUtils.filterMap.values().toArray(new String[FilterConfigUtils.filterMap.values().size()]);
            } else {
                keys = FilterConfigUtils.filterMap.keySet().toArray(new String[FilterConfigUtils.filterMap.keySet().size()]);
                values = FilterConfigUtils.filterMap.values().toArray(new String[FilterConfigUtils.filterMap.values().size()]);
            }
            getLoad(getUrl(), keys, values, tag, false);
        }


    }


    /**
     * Unknown tagActivity values give an empty list, which a refresh shows as the empty-state
     * item.
     */
    private List<LibrayBean> buildData(String str) {
        List<LibrayBean> list = new ArrayList<>();
        switch (LibrayChildActivity.tagActivity) {
            case 0:
            case 1:
                list = bulidPersonOrg(str);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                list = bulidLease(str);
                break;
        }
        return list;
    }

    private List<LibrayBean> bulidPersonOrg(String result) {

        // Parsing also replaces pageInfoBean, so the next load-more follows this response. A null
        // business list returns no rows.
        LibrayPersonBean bean = JSON.parseObject(result, LibrayPersonBean.class);

        pageInfoBean = bean.getPage_info();
        List<LibrayBean> list = new ArrayList<>();
        if (bean.getBusinesses() == null)
            return list;
        for (LibrayPersonBean.BusinessesBean b : bean.getBusinesses()) {
            LibrayBean rb = new LibrayBean();
            rb.setViewType(LibrayChildAdapter.TYPE_PERSON);
            rb.setTvHead(b.getMember().getAvatar_url());
            rb.setTvNickname(b.getMember().getNonblank_name());

            // The title joins business and area text when both are present. It uses business alone
            // when the area is empty, and area text alone when there is no business.
            if (!TextUtils.isEmpty(b.getBusiness())) {
                if (TextUtils.isEmpty(b.getMember().getArea()))
                    rb.setTvJobTitle(b.getBusiness());
                else
                    rb.setTvJobTitle(b.getBusiness() + UserUtils.areaData(b.getMember().getArea()));
            } else
                rb.setTvJobTitle((UserUtils.areaData(b.getMember().getArea())));

            // The years line is filled only on the tagActivity 0 list and only when years is above
            // zero; otherwise tvDate is left unset.
            if (LibrayChildActivity.tagActivity == 0)
                if (b.getYears() > 0)
                    rb.setTvDate(MyApplication.getInstance().getString(R.string.library_tv_job_year, String.valueOf(b.getYears())));
            String str = UserUtils.filmsData(b.getFilms());
            rb.setTvContent(str);
            rb.setMemberBean(b.getMember());
            list.add(rb);
        }
        return list;

    }

    /**
     * The text under each lease row depends on tagActivity. Case 2 shows city and price, case 3
     * city, height, square and price, case 4 adds the status, and case 5 shows city and status.
     * Only cases 2 and 5 set a description.
     */
    private List<LibrayBean> bulidLease(String result) {
        LibrayLeasesBean bean = JSON.parseObject(result, LibrayLeasesBean.class);
        pageInfoBean = bean.getPage_info();
        List<LibrayBean> list = new ArrayList<>();
        for (LibrayLeasesBean.LeasesBean b : bean.getLeases()) {
            LibrayBean rb = new LibrayBean();
            rb.setViewType(LibrayChildAdapter.TYPE_LEASES);
            rb.setTvHead(b.getPublisher().getAvatar_url());
            rb.setTvNickname(b.getPublisher().getNonblank_name());
            String price = "";
            // A price of 0 leaves the string empty, so nothing follows the separator after the
            // city.
            if (b.getPrice() != 0)
                price = getActivity().getResources().getString(R.string.leases_price, String.valueOf(b.getPrice()));
            if (LibrayChildActivity.tagActivity == 2) {
                rb.setTvDate(getActivity().getResources().getString(R.string.leases_city, b.getCity()) + "  " + price);
                rb.setTvContent(b.getDescription());

            }

            if (LibrayChildActivity.tagActivity == 3) {
                rb.setTvDate(getActivity().getResources().getString(R.string.leases_city, b.getCity()) + "  "
                        + getActivity().getResources().getString(R.string.leases_ph, String.valueOf(b.getHeight()))
                        + "\n"
                        + getActivity().getResources().getString(R.string.leases_square, String.valueOf(b.getSquare()))
                        + "  "
                        + price
                );

            }

            if (LibrayChildActivity.tagActivity == 4) {
                rb.setTvDate(getActivity().getResources().getString(R.string.leases_city, b.getCity()) + "  "
                        + getActivity().getResources().getString(R.string.leases_status, b.getCate_name())
                        + "\n"
                        + getActivity().getResources().getString(R.string.leases_ph, String.valueOf(b.getHeight()))
                        + "  "
                        + getActivity().getResources().getString(R.string.leases_square, String.valueOf(b.getSquare()))
                        + "\n"
                        + price
                );

            }

            if (LibrayChildActivity.tagActivity == 5) {
                rb.setTvDate(getActivity().getResources().getString(R.string.leases_city, b.getCity()) + "  "
                        + getActivity().getResources().getString(R.string.leases_status, b.getCate_name())
                );
                rb.setTvContent(b.getDescription());

            }
            // For leases, the job-title slot holds the lease name, and libId holds the lease id.
            rb.setTvJobTitle(b.getName());
            rb.setLibId(b.getId());
            // The attached MemberBean carries only the publisher's id, name and authed types.
            MemberBean member = new MemberBean();
            member.setId(b.getPublisher().getId());
            member.setNonblank_name(b.getPublisher().getNonblank_name());
            member.setAuthed_types(b.getPublisher().getAuthed_types());
            rb.setMemberBean(member);
            list.add(rb);

        }
        return list;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Because the map is static, clearing it drops the filter, search, page and token entries
        // for any other code using it as well.
        FilterConfigUtils.filterMap.clear();
    }


    @Subscribe
    public void onEvent(FilterSearchBean filterNumBean) {
        // isFilter is never set back to false in this class. From now on the map is sent with only
        // the token and page keys rewritten.
        isFilter = true;
        // The event's contents are not read. Setting the layout refreshing restarts the list from
        // page 1 in filter mode.
        swipeToLoadLayout.setRefreshing(true);
    }
}
