/*
 * Reads the launch options from its intent, loads matching media rows from MediaStore into medias,
 * and shows them in a grid whose taps toggle entries in selected. Picks are kept in tap order,
 * which sets the numbers on the check marks and the order of the returned list. The done button's
 * label and enabled state follow the pick count through refreshDone. Both exits that return picks,
 * done and a camera shot, go through returnResult, which compresses when asked and finishes the
 * screen.
 */
package com.belrira.ppb.activity.photo;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The media picker screen: a grid of the device's pictures and/or videos (newest first, by the
 * mime type asked for), of which the user picks up to the maximum (one in single mode). "Done"
 * returns the picks as an ArrayList of LocalMedia under PictureConfig.EXTRA_RESULT_SELECTION
 * (where PictureSelector.obtainMultipleResult reads them) with RESULT_OK;
 * with the camera option a shot taken from here is returned at once. With compression asked for,
 * a still picture over the minimum compress size is re-encoded as a smaller JPEG in the cache
 * folder (its compress path); other picks carry their own file as their compress path.
 */
public class MyPictureSelectsActivity extends BaseActivity {

    @BindView(R.id.tvPickerTitle)
    TextViewIcon tvPickerTitle;
    @BindView(R.id.tvPickerDone)
    TextViewIcon tvPickerDone;
    @BindView(R.id.tvPickerCamera)
    TextViewIcon tvPickerCamera;
    @BindView(R.id.pickerRecyclerView)
    RecyclerView pickerRecyclerView;

    /**
     * Options from the launching intent, set once in init before the grid loads.
     */
    int mimeType;
    int maxSelectNum;
    int minSelectNum;
    int selectionMode;
    boolean isCompress;
    /** Pictures up to this size (KB) are not compressed. */
    int minimumCompressSize;

    /** Longest side (px) of a compressed picture. */
    static final int MAX_COMPRESS_SIDE = 1280;

    /**
     * All media rows in display order, and grid positions index this list directly.
     */
    List<LocalMedia> medias = new ArrayList<>();
    /**
     * Picks in the order tapped. An entry's index plus one is the number on its check mark, and
     * this same list is returned.
     */
    ArrayList<LocalMedia> selected = new ArrayList<>();
    PickerAdapter adapter;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_picture_select;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mimeType = intent.getIntExtra(MyPictureSelectionModel.KEY_MIME_TYPE, PictureMimeType.ofImage());
        // Values below 1 become 1, and 9 is used when the extra is absent.
        maxSelectNum = Math.max(1, intent.getIntExtra(MyPictureSelectionModel.KEY_MAX_SELECT_NUM, 9));
        minSelectNum = intent.getIntExtra(MyPictureSelectionModel.KEY_MIN_SELECT_NUM, 1);
        selectionMode = intent.getIntExtra(MyPictureSelectionModel.KEY_SELECTION_MODE, PictureConfig.MULTIPLE);
        isCompress = intent.getBooleanExtra(MyPictureSelectionModel.KEY_COMPRESS, false);
        minimumCompressSize = intent.getIntExtra(MyPictureSelectionModel.KEY_MINIMUM_COMPRESS_SIZE, 100);
        // Any mode other than MULTIPLE allows a single pick.
        if (selectionMode != PictureConfig.MULTIPLE) {
            maxSelectNum = 1;
        }
        tvPickerCamera.setVisibility(intent.getBooleanExtra(MyPictureSelectionModel.KEY_IS_CAMERA, false) ? View.VISIBLE : View.GONE);
        tvPickerTitle.setText(mimeType == PictureMimeType.ofVideo() ? "选择视频" : mimeType == PictureMimeType.ofImage() ? "选择图片" : "选择图片和视频");
        // The grid's column count defaults to 4.
        pickerRecyclerView.setLayoutManager(new GridLayoutManager(this, intent.getIntExtra(MyPictureSelectionModel.KEY_SPAN_COUNT, 4)));
        adapter = new PickerAdapter();
        pickerRecyclerView.setAdapter(adapter);
        // refreshDone runs afterwards so the done button starts with its plain label and disabled,
        // because nothing is picked yet.
        loadMedias();
        refreshDone();
    }

    /**
     * Reads the device's media of the asked type, newest first.
     */
    private void loadMedias() {
        medias.clear();
        // For ofAll both branches run, so all images come first and then all videos, each kind
        // newest first on its own.
        if (mimeType != PictureMimeType.ofVideo()) {
            queryMedias(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        }
        if (mimeType != PictureMimeType.ofImage()) {
            queryMedias(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
        }
        adapter.notifyDataSetChanged();
    }

    private void queryMedias(Uri uri, String defaultType) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        Cursor cursor = null;
        try {
            // Only the path and mime type columns are read, sorted by date added with the newest
            // first.
            cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor leaves the list as it is.
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String type = cursor.getString(1);
                // Rows whose path is empty or whose file no longer exists are skipped.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) continue;
                // A missing mime type falls back to the default type of the table queried.
                medias.add(buildMedia(path, TextUtils.isEmpty(type) ? defaultType : type));
            }
        } catch (SecurityException e) {
            CineToast.showShort(R.string.tv_permission_error);
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null) cursor.close();
        }
    }

    private LocalMedia buildMedia(String path, String type) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(type);
        return media;
    }

    /**
     * A still picture over minimumCompressSize KB as a JPEG of at most MAX_COMPRESS_SIDE px a side
     * in the cache folder; videos, GIFs, small and unreadable pictures keep their own file.
     */
    String compress(String path, String type) {
        File file = new File(path);
        // minimumCompressSize is in KB, and the long multiply avoids int overflow. For example,
        // 100 gives 102400 bytes, so a 90 KB file is returned unchanged.
        if (type == null || !type.startsWith("image/") || type.endsWith("gif") || file.length() <= minimumCompressSize * 1024L) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the dimensions. If the file cannot be decoded they stay at
        // -1, the loop below does not run, and the full decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the long side fits. For 4000 x 3000 it goes 1, then 2
        // (2000), then 4 (1000), so the picture decodes at 1000 x 750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_COMPRESS_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The name joins the cache folder, CineSpUtils.PATH, the current time and the source name,
        // so a file picked again later gets a new name.
        File out = new File(getCacheDir().getPath() + CineSpUtils.PATH + "_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Written as JPEG at quality 80 whatever the source format was, which is why .jpg is
            // appended.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            CineLog.e("图片压缩失败 " + e.getMessage());
            // On a write failure the original path is used, so a pick always gets a compress path.
            return path;
        } finally {
            // Recycled on every path after the write attempt, since the bitmap is not kept.
            bitmap.recycle();
        }
    }

    private void refreshDone() {
        // With 2 of 9 picked the label reads 完成(2/9). With none it shows the plain label.
        tvPickerDone.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxSelectNum + ")");
        // At least one pick is always needed, even if minSelectNum is 0 or negative.
        tvPickerDone.setEnabled(selected.size() >= Math.max(1, minSelectNum));
    }

    private void toggle(int position) {
        LocalMedia media = medias.get(position);
        // The objects in selected are the same instances held in medias, so the lookup finds the
        // tapped media.
        if (selected.contains(media)) {
            selected.remove(media);
        } else if (maxSelectNum == 1) {
            // In single-pick mode a new tap replaces the previous pick, and the whole grid is
            // redrawn so the old cell loses its mark.
            selected.clear();
            selected.add(media);
            adapter.notifyDataSetChanged();
        } else if (selected.size() < maxSelectNum) {
            selected.add(media);
        } else {
            // At the limit the tap is refused with a toast and nothing is redrawn.
            CineToast.showShort("最多选择" + maxSelectNum + "个");
            return;
        }
        adapter.notifyItemChanged(position);
        refreshDone();
    }

    private void returnResult(ArrayList<LocalMedia> result) {
        if (isCompress) {
            // Runs for each pick in turn before the screen finishes. It sets the compress path on
            // the same objects that medias holds.
            for (LocalMedia media : result) {
                media.setCompressPath(compress(media.getPath(), media.getPictureType()));
            }
        }
        Intent data = new Intent();
        data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.tvPickerBack, R.id.tvPickerDone, R.id.tvPickerCamera})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvPickerBack:
                finish();
                break;
            case R.id.tvPickerDone:
                // Ignored when there are no picks, and refreshDone also keeps the button disabled
                // then.
                if (!selected.isEmpty()) {
                    returnResult(selected);
                }
                break;
            case R.id.tvPickerCamera:
                // Permission handling and opening the camera are left to CameraMorningUtils, and a
                // finished shot arrives in onActivityResult.
                CameraMorningUtils.getPermissions(this);
                break;
        }
    }

    /**
     * A shot from the camera screen comes back with its file under "path" and is returned at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera's answer is recognised by its result code, not the request code. Any other
        // result is ignored.
        if ((resultCode == CameraMorningUtils.CAMERA_IMG || resultCode == CameraMorningUtils.CAMERA_VIDEO) && data != null) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                // The mime type comes from the result code because the camera result carries only
                // a path. The returned list holds just the shot, without any current picks.
                result.add(buildMedia(path, resultCode == CameraMorningUtils.CAMERA_IMG ? "image/jpeg" : "video/mp4"));
                returnResult(result);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so CameraMorningUtils can carry on once the permission request it made is
        // answered.
        CameraMorningUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * A picker event asks the grid to redraw from the current picks.
     */
    public void eventBus(EventEntity obj) {
        // Events that arrive before init has made the adapter are dropped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            refreshDone();
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }

    class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PickerHolder(getLayoutInflater().inflate(R.layout.screens_item_picture_select, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PickerHolder pickerHolder = (PickerHolder) holder;
            LocalMedia media = medias.get(position);
            // Media paths here are file paths from MediaStore or the camera, so the file scheme is
            // always prefixed.
            pickerHolder.imgMedia.setImageURL("file://" + media.getPath());
            int index = selected.indexOf(media);
            // Shows the 1-based order of the pick, so the second pick shows 2. Cells that are not
            // picked show no number.
            pickerHolder.tvCheck.setText(index >= 0 ? String.valueOf(index + 1) : "");
            pickerHolder.tvCheck.setSelected(index >= 0);
            // The video mark depends on the mime type stored on the media.
            pickerHolder.tvVideoTag.setVisibility(PictureMimeType.pictureToVideo(media.getPictureType()) == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    }

    class PickerHolder extends BaseViewHolder {

        @BindView(R.id.imgMedia)
        FrescoImage imgMedia;
        @BindView(R.id.tvCheck)
        TextViewIcon tvCheck;
        @BindView(R.id.tvVideoTag)
        TextViewIcon tvVideoTag;

        public PickerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cell without an adapter position ignores the tap.
                    if (getAdapterPosition() >= 0) {
                        toggle(getAdapterPosition());
                    }
                }
            });
        }
    }
}
