/*
 * A routed screen shows a swipeable pager of images built from the "images" URL list extra and
 * opens at the "index_image" extra, which defaults to 0. It closes whenever the adapter reports a
 * close.
 */
package com.minodex.farmer.activity.circle;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.minodex.common.BaseActivity;
import com.minodex.common.BasePresenter;
import com.minodex.farmer.R;
import com.minodex.farmer.adapter.buy.ImagePageAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("Image")
public class ImageActivity extends BaseActivity implements ImagePageAdapter.ImagePageListener {

    /**
     * The empty list is replaced in onCreate, and it becomes null if the "images" extra is
     * missing.
     */
    private List<String> mUrls = new ArrayList<>();

    private ImagePageAdapter mAvatarPageAdapter;
    private int mPosition;
    @BindView(R.id.vp)
    ViewPager mVp;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        mUrls = getIntent().getStringArrayListExtra("images");
        mPosition = getIntent().getIntExtra("index_image", 0);
        mAvatarPageAdapter = new ImagePageAdapter(mUrls);
        mAvatarPageAdapter.setImagePageListener(this);
        mVp.setAdapter(mAvatarPageAdapter);
        // ViewPager clamps the position to the adapter's range, so an index of 5 with 3 images
        // shows the last image.
        mVp.setCurrentItem(mPosition);
    }

    @Override
    public void onClose(String url) {
        // The URL is ignored, so a close from any page finishes the activity.
        ImageActivity.this.finish();
    }
}
