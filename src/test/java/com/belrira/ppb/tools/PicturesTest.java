/*
 * Checks the full-screen picture viewers and the device picture picker. galleryPicture adds a real
 * image to the media store and writes its file, so the screens find pictures on the device.
 * Viewing goes through AppUtils.openPhotoBrowseActivity, and the older preview is started by its
 * intent. Picking starts from the identity page's picture cell; the picker is run from the intent
 * it fired, and its result is handed back to that page.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.activity.photo.ImagePreviewActivity;
import com.belrira.ppb.activity.photo.MyPictureSelectActivity;
import com.belrira.ppb.activity.photo.MyPictureSelectionModel;
import com.belrira.ppb.activity.photo.PhotoBrowseActivity;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Pictures open full screen at the tapped one (from AppUtils, as the lists open them; the older
 * preview screen by its intent), page on and close on a tap; the identity page's picture cell opens the
 * picker on the device's gallery and the picked picture comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    /** A picture in the device's gallery (the media store's row and its file); its path. */
    private static String galleryPicture(String name) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The media store picks the file's path itself, so the row is inserted first and its DATA
        // column is read back.
        Uri row = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(row,
                new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        File file = new File(path);
        // The parent folder may not exist yet, so it is created before the file is written.
        file.getParentFile().mkdirs();
        // A 40 by 30 bitmap compressed to PNG gives the file real image content matching the
        // image/png MIME type.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    @Test
    public void browsesPictures() throws Exception {
        JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        List<String> pictures = Arrays.asList(galleryPicture("a.png"), galleryPicture("b.png"), galleryPicture("c.png"));

        // Index 1 is zero-based, so the counter reads one-based position over total: 2/3; moving
        // to item 2 makes it 3/3.
        AppUtils.openPhotoBrowseActivity(app, pictures, 1, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoBrowseActivity.class.getName(), intent.getComponent().getClassName());
        Activity browse = JobSteps.start(PhotoBrowseActivity.class, intent);
        TextView count = browse.findViewById(R.id.tvPhotoCount);
        assertEquals("2/3", count.getText().toString());
        ViewPager pager = browse.findViewById(R.id.photoViewPager);
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());

        // Clicking the pager's first child must finish the browse screen.
        pager.getChildAt(0).performClick();
        assertTrue("a tap on the picture closes it", browse.isFinishing());

        Intent preview = new Intent(app, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.class.getName(), new ArrayList<>(pictures))
                .putExtra(ImagePreviewActivity.INDEX, 1);
        Activity older = JobSteps.start(ImagePreviewActivity.class, preview);
        assertEquals("2/3", ((TextView) older.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void picksDevicePicture() throws Exception {
        JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted so the cell opens the picker rather than a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        List<String> pictures = Arrays.asList(galleryPicture("p0.png"), galleryPicture("p1.png"));

        UserAuthActivity auth = JobSteps.start(UserAuthActivity.class, new Intent(app, UserAuthActivity.class));
        auth.findViewById(R.id.cardView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(MyPictureSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker must be started for a result with this fixed request code, which the page
        // checks when the result comes back.
        assertEquals(188, pick.requestCode);
        assertEquals("nine less the three taken", 6, pick.intent.getIntExtra(MyPictureSelectionModel.KEY_MAX_SELECT_NUM, 0));

        // The picker is built from the very intent the page fired, so it gets the page's limit of
        // 6.
        Activity picker = Robolectric.buildActivity(MyPictureSelectActivity.class, pick.intent).setup().get();
        Launcher.pump(300);
        RecyclerView grid = picker.findViewById(R.id.pickerRecyclerView);
        // Both gallery pictures from galleryPicture must appear, so the grid lists the device's
        // pictures.
        assertEquals("the device's pictures show", 2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        TextView done = picker.findViewById(R.id.tvPickerDone);
        // The done button shows the picked count over the limit: one picked of 6 allowed.
        assertEquals("完成(1/6)", done.getText().toString());
        done.performClick();
        assertTrue(picker.isFinishing());

        // The selection is read back from the picker's result intent with the picker library's own
        // reader, and it must be one of the gallery pictures.
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(shadowOf(picker).getResultIntent());
        assertEquals(1, picked.size());
        assertTrue(pictures.contains(picked.get(0).getPath()));

        // The picker's own result code and intent are handed back to the page, so the picture cell
        // gets exactly what the picker returned.
        shadowOf(auth).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("the picked picture shows", picked.get(0).getPath(), ((FrescoImage) auth.findViewById(R.id.frescoImage)).mUrl);
    }
}
