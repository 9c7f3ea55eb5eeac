/*
 * Supplies one ImageView page per image URL to a ViewPager and reports a tap on a page to a
 * listener. instantiateItem builds the page, starts the image load and adds the page to the
 * container. destroyItem removes it, and the ImageView itself serves as the page key. GIF URLs
 * load as animations. Other images are first fetched as a bitmap only to read their shape, then
 * loaded again into the page with a scaling mode that depends on that shape.
 */
package com.minodex.farmer.adapter.buy;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class ImagePageAdapter extends PagerAdapter {
    /**
     * Read directly by position, so it must stay non-null whenever getCount reports pages.
     */
    private List<String> mUrls;
    /**
     * Called from every page click without a null check, so it must be set before a page can be
     * tapped.
     */
    ImagePageListener  mImagePageListener;
    public ImagePageAdapter(List<String> urls) {
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so identity comparison is
        // enough.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        ImageView imageView = new ImageView(context);
        final String url = mUrls.get(position);
        // The suffix test is case-sensitive, so "a.GIF" or a URL with a query string after ".gif"
        // goes down the bitmap path.
        if (url.endsWith(".gif"))  {
            Glide.with(context).asGif()//强制Glide返回一个GifDrawable对象
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } else {
            // This first request only measures the image; the decoded bitmap is never shown. A
            // second request then loads the same URL into the page.
            Glide.with(context).asBitmap()
                    .load(url)
                    .dontAnimate()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Only portrait images are cropped to fill the page; landscape and
                            // square images are fitted whole. For example, 600×800 gets
                            // centerCrop, while 800×600 or 500×500 gets fitCenter.
                            if (resource.getHeight() > resource.getWidth()) {
                                Glide.with(context).asBitmap()
                                        .load(url)
                                        .centerCrop()
                                        .into(imageView);
                            } else {
                                Glide.with(context).asBitmap()
                                        .load(url)
                                        .fitCenter()
                                        .into(imageView);
                            }
                        }
                    });
        }

        // The page has to be in the container before it is returned, otherwise the ViewPager has
        // no view matching the key.
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImagePageListener.onClose(url);
            }
        });


        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView added in instantiateItem, so the cast always succeeds.
        container.removeView((View) object);

    }


    public ImagePageListener getImagePageListener() {
        return mImagePageListener;
    }

    public ImagePageAdapter setImagePageListener(ImagePageListener imagePageListener) {
        mImagePageListener = imagePageListener;
        return this;
    }

    public static interface ImagePageListener {
        void onClose(String image);
    }

}
