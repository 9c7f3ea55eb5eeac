/*
 * WebView that enables JavaScript and keeps link navigation inside itself; both constructors run
 * the same init, so inflated and code-built views behave alike.
 */
package com.minodex.farmer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议等网页使用的WebView：开启JavaScript，链接在本控件内打开
 */
public class FarmerWebView extends WebView {

    public FarmerWebView(Context context) {
        super(context);
        init();
    }

    public FarmerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Without a WebViewClient, Android hands clicked links to another app such as a browser;
        // setting one keeps them here.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // false: the WebView itself loads the link instead of an external browser
                return false;
            }
        });
    }
}
