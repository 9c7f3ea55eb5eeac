/*
 * Builds a modal loading dialog in code: a rounded, translucent dark box with a 40dp image above a
 * white message, shown over a lightly dimmed transparent window. The image spins through a linear,
 * endlessly repeating rotation that show starts and dismiss clears, so the animation is tied to
 * those two calls.
 */
package com.minodex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载框：旋转的图片加提示文字
 */
public class FarmerLoadingDialog extends Dialog {
    private ImageView mIvLoading;
    private RotateAnimation mAnimation;

    public FarmerLoadingDialog(Context context, String message, int drawableRes) {
        super(context);
        // Has to run before setContentView, because window features can no longer be requested
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 半透明圆角背景
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The color is ARGB: black with alpha 0xCC, which is 204 of 255, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        mIvLoading = new ImageView(context);
        mIvLoading.setImageResource(drawableRes);
        int size = dp(context, 40);
        layout.addView(mIvLoading, new LinearLayout.LayoutParams(size, size));

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, 10);
        layout.addView(tvMessage, params);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame so only the rounded
            // layout shows; a dim amount of 0.2 darkens what lies behind by a fifth.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }

        // 匀速无限旋转
        mAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pivots on the image's own center (0.5, 0.5 relative to itself) and makes one full turn
        // every 1000 ms; the linear interpolator keeps the speed constant, so repeats join without
        // slowing.
        mAnimation.setDuration(1000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void show() {
        super.show();
        mIvLoading.startAnimation(mAnimation);
    }

    @Override
    public void dismiss() {
        // Stops the rotation before the dialog closes, so a dialog that is shown again starts its
        // animation fresh in show.
        mIvLoading.clearAnimation();
        super.dismiss();
    }

    /**
     * Converts dp to pixels for the screen density and truncates the result; at density 2.0,
     * dp(context, 20) returns 40.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
