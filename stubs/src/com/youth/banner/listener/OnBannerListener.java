// Stand-in for Banner 1.4.x (com.youth.banner:banner): told which page of the banner was tapped.
package com.youth.banner.listener;

/**
 * Told the index (in the images list) of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
