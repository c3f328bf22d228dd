package com.beltatra.qsy_teleprompter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Map;

import unnamed.ClickHandler;

/**
 * The payment page: a WebView that loads the url extra, with the referer extra as the Referer
 * header when one is given, and a close control. It returns to request 7401 without a result.
 */
public final class PaymentActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button closeButton = new Button(this);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new ClickHandler(3, this));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(closeButton);
        content.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(content);
        String url = getIntent().getStringExtra("url");
        String referer = getIntent().getStringExtra("referer");
        Map<String, String> headers = referer != null ? Collections.singletonMap("Referer", referer) : Collections.emptyMap();
        webView.loadUrl(url, headers);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
