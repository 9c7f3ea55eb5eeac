/*
 * Adapts Glide to the banner library's ImageLoader by loading whatever source object the banner
 * supplies straight into the target view.
 */
package com.minodex.farmer.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        Glide.with(context).load(o).into(imageView);
    }
}
