package com.selritra.yyhj.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.im.reply.ShopTopicPresenter;
import com.selritra.yyhj.module.im.view.NameView;
import com.selritra.yyhj.util.ToastUtil;

public class ChatManageActivity extends ZBaseActivity implements NameView{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rel_autoreply)
    RelativeLayout rel_autoreply;

    @BindView(R.id.linear_msg)
    LinearLayout linear_msg;

    @BindView(R.id.tv_message_sum)
    TextView tv_message_sum;

    String chatId;
    @Override
    protected BasePresenter createPresenter() {
        return createShopTopicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_manage;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        chatId = getIntent().getStringExtra("id");
        tv_title.setText(getString(R.string.chat_manage));

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        rel_autoreply.setOnClickListener(this);
        linear_msg.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        tv_message_sum.setText((MyApplication.getImNewsList().size() + MyApplication.getAllUnlineMessages().size()) + "条未读");
    }
    @Subscribe(tags = {@Tag("PUSH_UNREAD_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void RefreshIMmessage(String accName){
        tv_message_sum.setText((MyApplication.getImNewsList().size() + MyApplication.getAllUnlineMessages().size()) + "条未读");
    }
    @Subscribe(tags = {@Tag("IM_UPDATE_UNREAD_MESSAGE_LSIT")}, thread = EventThread.MAIN_THREAD)
    public void UpdateIMmessage(String accName){
        tv_message_sum.setText((MyApplication.getImNewsList().size() + MyApplication.getAllUnlineMessages().size()) + "条未读");

    }


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_autoreply:
                Intent intent = new Intent(activity,AutoReplyActivity.class);
                startActivity(intent);

                break;

            case R.id.linear_msg:

                Intent intent1 = new Intent(activity,NewsListActivity.class);
                startActivity(intent1);
                break;
        }

    }


    protected ShopTopicPresenter createShopTopicPresenter() {
        return new ShopTopicPresenter();
    }


    @Override
    public void showName(String userName) {
        tv_message_sum.setText(userName+"条未读");
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(activity,msg);
    }
}
