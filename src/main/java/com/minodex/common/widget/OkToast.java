/*
 * Shows a short, centered toast whose view is built in code: an icon stacked above white text
 * inside a rounded, translucent dark box. Each call builds a fresh layout and Toast, and nothing
 * is kept between calls.
 */
package com.minodex.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带图标的居中Toast（如下单成功的对号）
 */
public class OkToast {

    /**
     * @param imgRes 显示在文字上方的图标，callers pass a drawable such as R.drawable.duihao
     */
    public static void showToast(Context context, String msg, int imgRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        // Horizontal padding is twice the vertical: at 16dp that is 32dp on the left and right and
        // 16dp top and bottom.
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imgRes);
        int size = dp(context, 36);
        layout.addView(imageView, new LinearLayout.LayoutParams(size, size));

        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, 8);
        layout.addView(textView, params);

        // The Toast itself is created on the application context, while its views were inflated
        // from the passed context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        // CENTER with zero offsets puts the toast in the middle of the screen instead of its
        // default place near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
