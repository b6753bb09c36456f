/*
 * A minimal BaseActivity subclass that only supplies the activity_model layout; init and the
 * succeed and error callbacks are left empty.
 */
package com.belrira.ppb.model;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;

public class ModelActivity extends BaseActivity {
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_model;
    }

    @Override
    public void init() {

    }

    @Override
    public void succeed(Object object, int what) {

    }

    @Override
    public void error(Object object, int what) {

    }
}
