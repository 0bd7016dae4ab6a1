package com.dramerix.marry.views;

/**
 * Object handed to X5WebView.addJavascriptInterface; pages call into it by tag.
 */
public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
