/*
 * Stand-in for the Banner 1.4 library's ImageLoader (com.youth.banner), written from this app's
 * calls; not the library's code. The app's GlideImageLoader extends it and loads each banner image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Puts the image given to Banner.setImages (a URL, a file, a resource id...) into the page's
     * view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one banner page.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
