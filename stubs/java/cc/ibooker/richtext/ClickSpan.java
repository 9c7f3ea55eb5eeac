/*
 * Stand-in for the RichText library's ClickSpan (cc.ibooker.richtext), written from this app's
 * calls; not the library's code. A tappable span in its own colour that hands its text to the
 * OnClickSpan.
 */
package cc.ibooker.richtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickSpan extends ClickableSpan {
    private final String mText;
    private final Integer mColor;
    private final boolean mUnderline;
    private final OnClickSpan mOnClickSpan;

    /**
     * A null colour keeps the view's link colour.
     */
    public ClickSpan(String text, Integer color, boolean underline, OnClickSpan onClickSpan) {
        mText = text;
        mColor = color;
        mUnderline = underline;
        mOnClickSpan = onClickSpan;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mOnClickSpan != null) {
            mOnClickSpan.onClickSpan(mText);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        if (mColor != null) {
            ds.setColor(mColor);
        }
        ds.setUnderlineText(mUnderline);
    }

    public interface OnClickSpan {
        void onClickSpan(String text);
    }
}
