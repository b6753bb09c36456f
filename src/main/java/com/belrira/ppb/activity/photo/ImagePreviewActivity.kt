/*
 * Shows a full-screen pager of images taken from an intent string list keyed by this class's name,
 * opening at an optional INDEX extra. Each page change stores the position in pos and redraws a
 * "current/total" counter. The download button checks storage permission, then downloads the
 * current page's image through FrescoImage, and the success callback saves that bitmap to the
 * gallery. An empty list closes the activity at once, and finish plays a close-to-bottom exit
 * animation.
 */
package com.belrira.ppb.activity.photo

import android.Manifest
import android.graphics.Bitmap
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.util.CineBarUtils
import com.belrira.ppb.util.SDCardUtils
import com.belrira.ppb.util.getPermissionStorage
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import java.util.Locale

class ImagePreviewActivity : BaseActivity(), FrescoImage.IDownloadOnClick, ViewPager.OnPageChangeListener {

    @BindView(R.id.tvCount)
    lateinit var tvCount: CineTextView

    @BindView(R.id.cineViewPage)
    lateinit var cineViewPage: ViewPager

    /**
     * Set from the intent in init. Its size drives the counter and the page bounds.
     */
    lateinit var images: ArrayList<String>

    /**
     * Zero-based index of the shown page, which setCount displays as one-based.
     */
    var pos = 0

    companion object{
        const val INDEX = "INDEX"
    }

    override fun getLayoutContextView(): Int {
        return R.layout.activity_image_preview
    }

    override fun init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        cineViewPage.addOnPageChangeListener(this)
        // If the extra is missing, the value is null and this cast throws.
        images = intent.getStringArrayListExtra(this.javaClass.getName()) as ArrayList<String>
        val index = intent.getIntExtra(INDEX,0)
        if (images.size > 0) {
            cineViewPage.adapter = ImagePagerAdapter(this, images)
            // Index 0 needs no jump because the pager already starts on the first page.
            if(index!=0&& index<=images.size){
                cineViewPage.setCurrentItem(index);
            }
        } else {
            finish()
        }
        // This still runs after finish() in the empty case, but with size 0 setCount does nothing.
        setCount()
    }

    fun setCount(){
        // With a single image the counter text is never set. For example, pos 2 with 5 images
        // gives "3/5".
        if(images.size>1){
            val msg = String.format(
                Locale.getDefault(),
                "%d/%d",
                pos+1,
                images.size
            )
            tvCount.text = msg
        }
    }

    override fun succeed(t: Any?, tag: Int) {

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            0,R.anim.activity_close_up_to_bottom
        );
    }

    @OnClick(R.id.imgDown)
    fun onChicks() {
        // A new downloader is made on each click, and this activity receives its success or error
        // callback.
        val fresoImg=FrescoImage(this)
        fresoImg.setiDownloadOnClick(this)
        val permissions = java.util.ArrayList<String>()
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The download happens only if getPermissionStorage returns true. The string resource is
        // passed for the denied case.
        if (this.getPermissionStorage(permissions,  R.string.tv_permission_error)) {
            fresoImg.downLoadImg(images[cineViewPage.currentItem]);
        }
    }

    override fun onDownloadSuccress(bitmap: Bitmap) {
        SDCardUtils.saveImageToGallery(this, bitmap);
    }

    override fun onDownloadError() {

    }

    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(position: Int) {
        // pos must be stored before setCount, which reads it.
        pos = position
        setCount()
    }

}
