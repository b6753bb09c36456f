// Stand-in for Banner 1.4.x (com.youth.banner:banner): makes and fills the image view of each page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * createImageView makes a page's view (a plain ImageView unless overridden); displayImage loads
 * one item of the images list into it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
