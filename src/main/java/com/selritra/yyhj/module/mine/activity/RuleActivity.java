/*
 * Shows a fixed web page in a WebView that this screen creates in code and places in the layout's
 * frame container. initViews creates the view, starts loading the page, and then attaches a client
 * that keeps link navigation inside the view. It also attaches a chrome client that drives the
 * progress bar, and it enables JavaScript and DOM storage with caching turned off. No presenter is
 * used. onDestroy clears the view's cache, form data and history and destroys it before the base
 * class tears down.
 */
package com.selritra.yyhj.module.mine.activity;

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

public class RuleActivity extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Webview的容器布局
     */
    @BindView(R.id.fragment_webroot_layout)
    FrameLayout mRootFrameLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Created in code rather than bound, so onDestroy has to release it; it stays null if
     * initViews never ran.
     */
    private WebView webView;

    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("结算说明");

        url = "http://h5.shop.example/appinstruc";
        // Built with the activity as context and added to fill the container; the page starts
        // loading before the clients and settings below are attached.
        webView = new WebView(this);
        mRootFrameLayout.addView(webView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            // 覆写该方法使得打开网页时不调用系统浏览器， 而是在本Web视图中显示
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each followed link inside this
                // view.
                view.loadUrl(url);
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Below 100, a bar that is already GONE stays GONE and a
                // visible one stays visible, with its progress updated. So once a page has
                // finished loading, the bar stays hidden for later loads.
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
        });

        WebSettings webSetting = webView.getSettings();

        webSetting.setDomStorageEnabled(true);

        // 设置允许执行JavaScript脚本
        webSetting.setJavaScriptEnabled(true);
        // 设置排版算法
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置启动缓存机制
        webSetting.setAppCacheEnabled(false);
        // 设置缓存策略：不使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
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
        // No presenter: this screen only displays the page.
        return null;
    }

    @Override
    protected void onDestroy() {

        // The null check covers an activity that ends before initViews; clearCache(true) also
        // removes the cached files on disk, and destroy runs last, before super.onDestroy.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();

            webView.destroy();
        }
        super.onDestroy();
    }
}
