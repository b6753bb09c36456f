/*
 * Extends the picture selector with an optional checkbox overlay, added only when the launching
 * intent holds true under MyPictureSelectionModel's class name. Each toggle stores the state in a
 * static flag and posts it with the checkbox on EventBus, and onResume copies the flag back into
 * the checkbox. The activity subscribes to both RxBus and EventBus in onCreate and leaves both in
 * onDestroy, which also resets both static flags.
 */
package com.belrira.ppb.activity.photo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.event.morning.MyPictureSelectRootPictreEvent;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class MyPictureSelectActivity extends MyPictureSelectsActivity implements CompoundButton.OnCheckedChangeListener {

    CheckBox checkBox;
    /**
     * Static, so the value outlives this instance until onDestroy resets it to false.
     */
    public static boolean isCheckRootPicture = false;
    public static boolean isShowRootPicture = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering only when not already registered avoids a duplicate RxBus subscription.
        if (!RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().register(this);
        }
        EventBus.getDefault().register(this);

        // A missing extra defaults to false, so no checkbox is added and checkBox stays null.
        isShowRootPicture = getIntent().getBooleanExtra(MyPictureSelectionModel.class.getName(),false);

        initRootPicture();
    }

    private void initRootPicture(){
        if(isShowRootPicture){
            View view = View.inflate(this, R.layout.layout_my_picture_select, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.gravity = Gravity.BOTTOM;
            checkBox = (CheckBox) view.findViewById(R.id.checkRootPicture);
            checkBox.setOnCheckedChangeListener(this);
            // addContentView lays the inflated view on top of the existing content instead of
            // replacing it.
            addContentView(view, params);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        isCheckRootPicture = b;
        // Posted on every change, including the programmatic setChecked in onResume when the value
        // differs.
        EventBus.getDefault().post(new MyPictureSelectRootPictreEvent(checkBox,isCheckRootPicture));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCheckRootPicture = false;
        isShowRootPicture = false;
        EventBus.getDefault().unregister(this);
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers launches where the overlay was never inflated.
        if(checkBox!=null){
            checkBox.setChecked(isCheckRootPicture);
        }
    }

    // EventBus needs at least one subscriber method to register this activity
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(MyPictureSelectRootPictreEvent event) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventEntity obj) {
        super.eventBus(obj);
    }
}
