/*
 * Wraps one BaseActivity so that picker options can be chained from create(activity). Each
 * openGallery call makes a fresh option model bound to that activity.
 */
package com.belrira.ppb.activity.photo;

import com.belrira.ppb.base.view.BaseActivity;

/**
 * Entry of the app's own media picker: create(activity).openGallery(...) starts a
 * MyPictureSelectionModel whose options end with forResult(requestCode), which opens
 * MyPictureSelectActivity for that activity's result.
 */
public class MyPictureSelector {

    private BaseActivity mActivity;

    private MyPictureSelector(BaseActivity activity) {
        this.mActivity = activity;
    }

    public static MyPictureSelector create(BaseActivity activity) {
        return new MyPictureSelector(activity);
    }

    /**
     * mimeType is PictureMimeType.ofImage(), ofVideo() or ofAll(); isShowRootPicture adds the
     * "original picture" check box to the picker.
     */
    public MyPictureSelectionModel openGallery(int mimeType, boolean isShowRootPicture) {
        return new MyPictureSelectionModel(this, mimeType, isShowRootPicture);
    }

    /**
     * Package-private, so only the option model in this package reaches the activity it launches
     * from.
     */
    BaseActivity getActivity() {
        return mActivity;
    }
}
