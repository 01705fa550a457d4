/*
 * Builds a product-description panel: an HTML page made of two asset fragments with the supplied
 * body between them, shown in a WebView. The View subclass itself is never drawn. It inflates
 * view_goods_detail while it is being constructed. Callers add that inflated layout, returned by
 * getGoodsDetailView, to their own containers.
 */
package com.selritra.yyhj.module.market.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selritra.yyhj.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GoodsInfoDetailView extends View {

    private Context context;
    String detailBody;
    private String htmlContent = "";
    View detailView;
    private String htmlHead = "";
    private String htmlEnd = "";

    public GoodsInfoDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public GoodsInfoDetailView(Context context,String value) {
        super(context);
        this.context=context;
        // detailBody has to be set before initView runs, because initView reads it to assemble the
        // page.
        this.detailBody=value;
        initView();
    }

    public View getGoodsDetailView(){

        return detailView;
    }

    private void initView() {
        htmlHead= readAssetFile("htmlHead.txt");
        htmlEnd= readAssetFile("htmlEnd.txt");
        htmlContent=htmlHead+detailBody+htmlEnd;
        // Inflating with a null root gives the view no parent yet, so the container that later
        // adds it supplies the layout params.
        detailView = LayoutInflater.from(context).inflate(R.layout.view_goods_detail, null);
        WebView webView = (WebView) detailView.findViewById(R.id.webview_good_detail);
        if (htmlContent!=null){
            // 第一个参数， 如果要加载的html文档中引用了其他的资源文件，则需要指定第一个参数，即html的url
            // 第二个参数，要加载的html文件内容
            // 第三个参数，要加载资源的mime type,由于是html文本所以类型为text/html
            // 第四个参数，如果加载的内容中含有中文，则需要指定编码
            // 第五个参数，如果要加载的html文档并不是最终页面，比如该文档没有直接显示给用户看，则可以直接设置null
            // 如果是要求点击回退后的网页，则必须要设置本参数为该页面的url
            webView.loadDataWithBaseURL(null,htmlContent, "text/html", "utf-8",null);
        }
        WebSettings settings = webView.getSettings();
        // 启用javascript支持
        settings.setJavaScriptEnabled(true);
        // 设置 布局算法
        //SINGLE_COLUMN 单列布局，基本所有的都一个列显示
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置为true，网页自适应屏幕宽度,就是每个标签自适应手机宽度，不需要水平滑动条
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置为true，支持html中的viewport标签
        webView.getSettings().setUseWideViewPort(true);
        // 支持缩放
        settings.setSupportZoom(true);
        //设置文字缩放比例
        webView.getSettings().setTextZoom(100);
    }

    /**
     * Reads an asset file line by line and joins the lines with no separator, so line breaks in
     * htmlHead.txt or htmlEnd.txt are dropped. On any exception the stack trace is printed and
     * whatever was read so far is returned, which is "" if the file could not be opened.
     */
    public String readAssetFile(String fileName) {
        String body="";
        BufferedReader reader=null;
        try {
            InputStreamReader stream =new InputStreamReader(getResources().getAssets().open(fileName));
            reader=new BufferedReader(stream);
            String atr=null;
            body="";
            while ((atr=reader.readLine())!=null){
                body+=atr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // reader is still null if opening the asset failed, and then there is nothing to
            // close.
            if (reader!=null){
                try {
                    reader.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return body;
    }


}
