/*
 * Stand-in for the RichText library's RichBean (cc.ibooker.richtext), written from this app's calls;
 * not the library's code. One piece of a RichTextView's text, with its colour and tap handler.
 */
package cc.ibooker.richtext.bean;

import cc.ibooker.richtext.ClickSpan;

public class RichBean {
    private String text;
    private String color;
    private ClickSpan.OnClickSpan onClickSpan;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    /**
     * A colour string such as "#ec845b".
     */
    public void setColor(String color) {
        this.color = color;
    }

    public ClickSpan.OnClickSpan getOnClickSpan() {
        return onClickSpan;
    }

    public void setOnClickSpan(ClickSpan.OnClickSpan onClickSpan) {
        this.onClickSpan = onClickSpan;
    }
}
