/*
 * Stand-in for the RichText library's RichTextView (cc.ibooker.richtext), written from this app's
 * calls; not the library's code. setRichText joins the beans' texts, colours each coloured piece and
 * makes each piece with an OnClickSpan tappable.
 */
package cc.ibooker.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cc.ibooker.richtext.bean.RichBean;

import java.util.ArrayList;

public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The second argument is not used (the app passes null); underline draws the tappable pieces
     * underlined.
     */
    public void setRichText(ArrayList<RichBean> richBeans, Object unused, boolean underline) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean clickable = false;
        if (richBeans != null) {
            for (RichBean bean : richBeans) {
                String text = bean.getText() == null ? "" : bean.getText();
                int start = builder.length();
                builder.append(text);
                int end = builder.length();
                Integer color = null;
                if (bean.getColor() != null) {
                    try {
                        color = Color.parseColor(bean.getColor());
                    } catch (IllegalArgumentException e) {
                        // an unknown colour string leaves the piece in the view's colour
                    }
                }
                if (bean.getOnClickSpan() != null) {
                    builder.setSpan(new ClickSpan(text, color, underline, bean.getOnClickSpan()), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    clickable = true;
                } else if (color != null) {
                    builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (clickable) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
        setText(builder);
    }
}
