/*
 * Hosts the city list screen: sets the toolbar title from a string resource and looks up the
 * LocationFragment declared in its layout, which does the loading and the selection.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.fragment.LocationFragment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class LocationActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    LocationFragment locationFragment;

    /**
     * No response handling here; the city data is requested and handled by the fragment.
     */
    @Override
    public void succeed(Object object, int tag) {

    }

    @Override
    public void error(Object object, int tag) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_location;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.location_check_city);
        // The fragment comes from the layout, so it is found by R.id.mFragment rather than
        // created; the cast fails if another fragment type sits there.
        locationFragment=(LocationFragment)getSupportFragmentManager().findFragmentById(R.id.mFragment);

    }
}
