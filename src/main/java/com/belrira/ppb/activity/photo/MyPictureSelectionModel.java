/*
 * Builds the intent for one launch of the app's picker screen. The constructor fixes the target
 * activity, the mime type and the original-picture flag, and each chained setter writes one more
 * extra and returns this. Nothing is sent until forResult, which starts the intent from the
 * selector's activity. Setting the same option twice keeps the last value, because each call
 * overwrites its key.
 */
package com.belrira.ppb.activity.photo;

import android.content.Intent;

/**
 * The options of one picker launch, set in a chain and sent with forResult(requestCode). Each
 * option travels as an extra of the picker intent under the keys below; whether the "original
 * picture" box shows travels under this class's name.
 */
public class MyPictureSelectionModel {

    /**
     * Each key's value equals its name. The screen that reads the extras must use these same
     * constants.
     */
    public static final String KEY_MIME_TYPE = "KEY_MIME_TYPE";
    public static final String KEY_MAX_SELECT_NUM = "KEY_MAX_SELECT_NUM";
    public static final String KEY_MIN_SELECT_NUM = "KEY_MIN_SELECT_NUM";
    public static final String KEY_SPAN_COUNT = "KEY_SPAN_COUNT";
    public static final String KEY_SELECTION_MODE = "KEY_SELECTION_MODE";
    public static final String KEY_IS_GIF = "KEY_IS_GIF";
    public static final String KEY_PREVIEW_IMAGE = "KEY_PREVIEW_IMAGE";
    public static final String KEY_PREVIEW_VIDEO = "KEY_PREVIEW_VIDEO";
    public static final String KEY_PREVIEW_AUDIO = "KEY_PREVIEW_AUDIO";
    public static final String KEY_IS_CAMERA = "KEY_IS_CAMERA";
    public static final String KEY_ZOOM_ANIM = "KEY_ZOOM_ANIM";
    public static final String KEY_ENABLE_CROP = "KEY_ENABLE_CROP";
    public static final String KEY_COMPRESS = "KEY_COMPRESS";
    public static final String KEY_SYN_OR_ASY = "KEY_SYN_OR_ASY";
    public static final String KEY_OVERRIDE_WIDTH = "KEY_OVERRIDE_WIDTH";
    public static final String KEY_OVERRIDE_HEIGHT = "KEY_OVERRIDE_HEIGHT";
    public static final String KEY_MINIMUM_COMPRESS_SIZE = "KEY_MINIMUM_COMPRESS_SIZE";

    /**
     * Gives forResult the activity that starts the picker and receives its result.
     */
    private MyPictureSelector selector;
    /**
     * One intent per model, filled in place by every setter. Calling forResult again resends it
     * with the same options.
     */
    private Intent intent;

    MyPictureSelectionModel(MyPictureSelector selector, int mimeType, boolean isShowRootPicture) {
        this.selector = selector;
        this.intent = new Intent(selector.getActivity(), MyPictureSelectActivity.class);
        intent.putExtra(KEY_MIME_TYPE, mimeType);
        // Keyed by this class's fully qualified name rather than a KEY_ constant, so the reader
        // must look it up by MyPictureSelectionModel.class.getName().
        intent.putExtra(MyPictureSelectionModel.class.getName(), isShowRootPicture);
    }

    public MyPictureSelectionModel isGif(boolean isGif) {
        intent.putExtra(KEY_IS_GIF, isGif);
        return this;
    }

    public MyPictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(KEY_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    public MyPictureSelectionModel minSelectNum(int minSelectNum) {
        intent.putExtra(KEY_MIN_SELECT_NUM, minSelectNum);
        return this;
    }

    public MyPictureSelectionModel imageSpanCount(int imageSpanCount) {
        intent.putExtra(KEY_SPAN_COUNT, imageSpanCount);
        return this;
    }

    /**
     * PictureConfig.SINGLE or PictureConfig.MULTIPLE.
     */
    public MyPictureSelectionModel selectionMode(int selectionMode) {
        intent.putExtra(KEY_SELECTION_MODE, selectionMode);
        return this;
    }

    public MyPictureSelectionModel previewImage(boolean enablePreview) {
        intent.putExtra(KEY_PREVIEW_IMAGE, enablePreview);
        return this;
    }

    public MyPictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        intent.putExtra(KEY_PREVIEW_VIDEO, enablePreviewVideo);
        return this;
    }

    public MyPictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        intent.putExtra(KEY_PREVIEW_AUDIO, enablePreviewAudio);
        return this;
    }

    public MyPictureSelectionModel isCamera(boolean isCamera) {
        intent.putExtra(KEY_IS_CAMERA, isCamera);
        return this;
    }

    public MyPictureSelectionModel isZoomAnim(boolean zoomAnim) {
        intent.putExtra(KEY_ZOOM_ANIM, zoomAnim);
        return this;
    }

    public MyPictureSelectionModel enableCrop(boolean enableCrop) {
        intent.putExtra(KEY_ENABLE_CROP, enableCrop);
        return this;
    }

    public MyPictureSelectionModel compress(boolean isCompress) {
        intent.putExtra(KEY_COMPRESS, isCompress);
        return this;
    }

    public MyPictureSelectionModel synOrAsy(boolean synOrAsy) {
        intent.putExtra(KEY_SYN_OR_ASY, synOrAsy);
        return this;
    }

    public MyPictureSelectionModel glideOverride(int width, int height) {
        intent.putExtra(KEY_OVERRIDE_WIDTH, width);
        // Width and height go under separate keys and are always written together.
        intent.putExtra(KEY_OVERRIDE_HEIGHT, height);
        return this;
    }

    public MyPictureSelectionModel minimumCompressSize(int size) {
        intent.putExtra(KEY_MINIMUM_COMPRESS_SIZE, size);
        return this;
    }

    /**
     * Opens the picker; the picked media come back to the activity's onActivityResult under
     * requestCode, readable with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        // The start call is made on the activity, so the result arrives in the activity's
        // onActivityResult, not in a fragment's.
        selector.getActivity().startActivityForResult(intent, requestCode);
    }
}
