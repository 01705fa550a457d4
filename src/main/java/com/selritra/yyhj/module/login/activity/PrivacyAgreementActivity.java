/*
 * Shows the privacy agreement page in a WebView that is created in code and added to a frame from
 * the layout, with JavaScript and DOM storage on and caching off. Links open inside the same
 * WebView, and a progress bar follows page loading until it reaches 100. The back icon closes the
 * page. onDestroy clears the WebView's cache, form data and history and destroys it before the
 * activity's own teardown.
 */
package com.selritra.yyhj.module.login.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

/**
 * 隐私协议
 */

public class PrivacyAgreementActivity extends ZBaseActivity {

    /**
     * Created in initViews rather than inflated, so onDestroy has to release it; null until
     * initViews runs.
     */
    private WebView webView;
    private String url;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fragment_webroot_layout)
    FrameLayout mRootFrameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View convertView) {
        tv_title.setText("隐私协议");
        url = "http://h5.mall.example/PrivacyAgreement";

        // Built with the activity as context and sized to fill mRootFrameLayout.
        webView = new WebView(this);
        mRootFrameLayout.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.webView.loadUrl(url);

        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every clicked link in this same view, and returning true keeps the link
                // from being handed to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        webView.setWebViewClient(client);

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; below 100, a hidden bar stays hidden. So after the
                // first load completes, later progress only updates the bar's value.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(wvcc);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the page's scripts, and SINGLE_COLUMN lays
        // the content out in one column.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with LOAD_NO_CACHE, each load goes to the network instead of a cache.
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Covers the case where initViews never ran.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            // destroy comes after the clear calls and before super.onDestroy, so the view is not
            // used after it is released.
            webView.destroy();
        }
        super.onDestroy();
    }
}
