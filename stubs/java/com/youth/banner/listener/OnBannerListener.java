/*
 * Stand-in for the Banner 1.4 library's OnBannerListener (com.youth.banner), written from this app's
 * calls; not the library's code.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * A tap on the page at this position of the image list.
     */
    void OnBannerClick(int position);
}
