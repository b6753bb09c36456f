/*
 * A SimpleDraweeView that remembers the last source it was given, in mUrl or mResId, so setGif can
 * switch that image between still display through the drawee and animated display through Glide.
 * Still loads go through setImageURI, so the hierarchy's placeholder and rounding apply. Bitmap
 * fetches report to the listener set with setiDownloadOnClick, and showUrlBlur runs its fetched
 * image through the class's own box blur.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * The app's image view: shows a network URL, a local file or a resource through the drawee
 * (keeping the hierarchy's rounding and placeholders from the layout), and can fetch an image
 * as a Bitmap for sharing, reporting to an IDownloadOnClick.
 */
public class FrescoImage extends SimpleDraweeView {

    /** The URL (or path) this view was last asked to show. */
    public String mUrl;

    private IDownloadOnClick iDownloadOnClick;
    /** The resource this view was last asked to show, 0 for none. */
    private int mResId;

    /** Told when a bitmap fetch (downLoadImg, downBitmap) ends. */
    public interface IDownloadOnClick {
        void onDownloadSuccress(Bitmap bitmap);

        void onDownloadError();
    }

    public FrescoImage(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public FrescoImage(Context context) {
        super(context);
    }

    public FrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FrescoImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setiDownloadOnClick(IDownloadOnClick iDownloadOnClick) {
        this.iDownloadOnClick = iDownloadOnClick;
    }

    /** Shows the image at url; an empty url clears the view to its placeholder. */
    public void setImageURL(String url) {
        mUrl = url;
        mResId = 0;
        // A null Uri clears the drawee to its placeholder. mResId is reset so that setGif picks
        // this URL.
        setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /** Shows a picked local file by its Uri (file:// or content://). */
    public void setImageURLFilePath(Uri uri) {
        mUrl = uri == null ? null : uri.toString();
        setImageURI(uri);
    }

    /** Shows the local file at path. */
    public void setImageFilePath(String path) {
        mUrl = path;
        setImageURI(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)));
    }

    /** Shows path, which may be a plain file path or already a file:// or content:// Uri. */
    public void setImageFilePath2(String path) {
        // Strings that are already Uris skip Uri.fromFile, which would otherwise treat the whole
        // string as a file name.
        if (!TextUtils.isEmpty(path) && path.contains("://")) {
            mUrl = path;
            setImageURI(Uri.parse(path));
        } else {
            setImageFilePath(path);
        }
    }

    /** Shows a drawable or mipmap resource of the app. */
    public void setImageRes(int resId) {
        mUrl = null;
        mResId = resId;
        // The resource is passed to the drawee as a res-scheme Uri whose path is the numeric id.
        setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build());
    }

    /**
     * true: plays what this view shows (the last URL or resource) as an animated GIF; false:
     * shows it still again.
     */
    public void setGif(boolean play) {
        if (play) {
            // A URL wins over a resource; with neither, true does nothing. The id is boxed so that
            // Glide loads it as a resource id rather than a string.
            Object source = !TextUtils.isEmpty(mUrl) ? mUrl : (mResId != 0 ? (Object) mResId : null);
            if (source != null) {
                Glide.with(getContext()).asGif().load(source).into(this);
            }
        } else if (!TextUtils.isEmpty(mUrl)) {
            // Going back to still display reloads through the setters, which write the same mUrl
            // or mResId back.
            setImageURL(mUrl);
        } else if (mResId != 0) {
            setImageRes(mResId);
        }
    }

    /** Shows an animated GIF, playing it. */
    public void setGif(Uri uri) {
        // mUrl is updated so that setGif(false) later shows this source still. mResId keeps its
        // previous value.
        mUrl = uri == null ? null : uri.toString();
        Glide.with(getContext()).asGif().load(uri).into(this);
    }

    /** Whether this view already shows url, so that loading it again can be skipped. */
    public boolean isCacheIndisk(String url) {
        // A matching URL is not enough: the view must also hold a drawable.
        return !TextUtils.isEmpty(url) && url.equals(mUrl) && getDrawable() != null;
    }

    /**
     * Shows url blurred: the image is fetched, scaled down and box-blurred `iterations` times
     * with the given radius (px of the scaled image).
     */
    public void showUrlBlur(String url, final int iterations, final int blurRadius) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The 200x200 target makes Glide decode a small bitmap, which keeps the per-pixel blur
        // cheap. The application context ties the request to the app rather than to this view's
        // screen.
        Glide.with(getContext().getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>(200, 200) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // mUrl is checked when the result arrives, so a late blur for an older url doesn't
                // overwrite an image set in the meantime.
                if (url.equals(mUrl)) {
                    setImageBitmap(blur(resource, iterations, blurRadius));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Fetches url as a Bitmap and hands it to the IDownloadOnClick, without showing it. */
    public void downLoadImg(String url) {
        fetch(url);
    }

    /** Fetches url as a Bitmap (e.g. a share cover) and hands it to the IDownloadOnClick. */
    public void downBitmap(String url) {
        fetch(url);
    }

    private void fetch(String url) {
        // An empty url fails at once through onDownloadError, without starting a Glide request.
        if (TextUtils.isEmpty(url)) {
            if (iDownloadOnClick != null) {
                iDownloadOnClick.onDownloadError();
            }
            return;
        }
        // The listener field is read when the result comes, so whichever listener is set at that
        // moment gets it.
        Glide.with(getContext().getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (iDownloadOnClick != null) {
                    // A copy, so the receiver may recycle it without touching Glide's pool.
                    iDownloadOnClick.onDownloadSuccress(resource.copy(Bitmap.Config.ARGB_8888, false));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (iDownloadOnClick != null) {
                    iDownloadOnClick.onDownloadError();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** A box blur over rows and columns, repeated `iterations` times. */
    static Bitmap blur(Bitmap source, int iterations, int radius) {
        // All work happens on a mutable ARGB_8888 copy, so the source bitmap is never written.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A radius below 1 or an empty bitmap gives back the unblurred copy.
        if (radius < 1 || w == 0 || h == 0) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // Each iteration runs a horizontal pass into out and a vertical pass back into pixels, so
        // the result always ends in pixels. Iterations below 1 still run once.
        for (int it = 0; it < Math.max(1, iterations); it++) {
            boxPass(pixels, out, w, h, radius, true);
            boxPass(out, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        // For rows, line is y and i is x; for columns the roles swap, which gives the indices
        // line*w+k or k*w+line.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels actually summed,
                // so edge pixels average fewer neighbours: radius 2 at i=0 averages 3 pixels.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha positive; with >> an alpha of 0xFF would come
                    // out negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel's average is truncated by integer division, e.g. red values 10 and
                // 11 over 2 give 10.
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = v;
                } else {
                    out[i * w + line] = v;
                }
            }
        }
    }
}
