package com.selritra.yyhj.module.im.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.util.ToastUtil;

public class CollectionDetailActivity extends ZBaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.iv_imge)
    ImageView iv_imge;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    ImNewsBean newsBean ;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("收藏详情");
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        String type = getIntent().getStringExtra("type");

        newsBean = new Gson().fromJson(content, ImNewsBean.class);

        tv_name.setText(name);
        tv_time.setText(time);
        if("0".equals(type)){
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText(newsBean.getTextString());
        }else {
            iv_imge.setVisibility(View.VISIBLE);
            Glide.with(activity).load(newsBean.getImageUrl()).dontAnimate().into(iv_imge);
        }
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        iv_imge.setOnClickListener(this);
        tv_text.setOnClickListener(this);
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
            case R.id.iv_imge:
                ToastUtil.showImagePreview(newsBean.getImageUrl(),activity,iv_back);
                break;
            case R.id.tv_text:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setText(newsBean.getTextString());
                ToastUtil.showToast(activity,"复制成功");
                break;
        }
    }
}
