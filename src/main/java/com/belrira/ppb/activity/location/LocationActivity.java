/*
 * Hosts the city-picker fragment declared in its layout, under a toolbar titled with the location
 * string. The activity's own network callbacks do nothing; the fragment loads the city list
 * itself.
 */
package com.belrira.ppb.activity.location;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class LocationActivity extends BaseActivity{

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    LocationFragment locationFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_location;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.location_check_city);
        // The fragment comes from the layout, so it is looked up rather than created.
        locationFragment= (LocationFragment)getSupportFragmentManager().findFragmentById(R.id.mFragment);
    }

    @Override
    public void succeed(Object object, int type) {

    }

    @Override
    public void error(Object object, int type) {

    }
}
