package com.selritra.yyhj.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.im.BaseCurrentMsgBean;
import com.selritra.yyhj.bean.im.CreatChatBean;
import com.selritra.yyhj.bean.im.CurrentMsgBean;
import com.selritra.yyhj.bean.im.ImNewsBean;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.module.im.adapter.ChatAdapter;
import com.selritra.yyhj.module.im.mqtt.MQTTService;
import com.selritra.yyhj.module.im.reply.CreateChatPresenter;
import com.selritra.yyhj.module.im.view.ChatView;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.DateFormatUtil;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.upload.OnPicUploadListener;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMessageActivity extends BaseRefreshActivity<BasePresenter,BaseCurrentMsgBean> implements ChatView,OnPicUploadListener, UploadCallback {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_camera)
    ImageView iv_camera;

    @BindView(R.id.iv_fasong)
    ImageView iv_fasong;

    @BindView(R.id.chat_list)
    EasyRecyclerView chat_list;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.im_header)
    LinearLayout im_header;

    String userName = "";
    String receiverId = "";
    String topic = "";
    String senderIcon = "";
    String sign = "";
    String cursor = "1";

    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private Handler handler;
    private List<CurrentMsgBean> messages = new ArrayList<>();
    private ChatAdapter adapter;

    boolean headerVisible = true;

    private List<String> pendingPaths = new ArrayList<>();
    protected CreateChatPresenter createChatPresenter() {
        return new CreateChatPresenter();
    }
    private CommonPopup popup;
    private ChatAdapter.ItemTopListener adapterListener = new ChatAdapter.ItemTopListener() {
        @Override
        public void onTopToggle(int position) {

        }

    };

    @Override
    protected BasePresenter createPresenter() {
        return createChatPresenter();
    }

    private void initHandler(){
        handler = new Handler() {

            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 1:
                        for (int i = 0; i < pendingPaths.size(); i++) {
                            uploadImage(pendingPaths.get(i));
                        }


                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_message;
    }
    private void uploadImage(String path) {
        try {
            DebugLog.logTagged("开始上传",path);
            ApiRequests.uploadImage(activity, path, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        userName = getIntent().getStringExtra("name");
        receiverId = getIntent().getStringExtra("id");
        sign = getIntent().getStringExtra("sign");
        tv_title.setText(userName);
        MyApplication.getInstance().debugEnabled =true;
        initHandler();
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        iv_camera.setOnClickListener(this);
        iv_fasong.setOnClickListener(this);
        im_header.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        ((CreateChatPresenter) presenter).loadShopInfo();
        ((CreateChatPresenter) presenter).createChat(receiverId, userName);
        chat_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:

                        adapter.handler.removeCallbacksAndMessages(null);
                        adapter.notifyDataSetChanged();
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:

                        adapter.handler.removeCallbacksAndMessages(null);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fasong:
                if (!TextUtils.isEmpty(edit_text.getText().toString().trim()))
                    sendMessage( edit_text.getText().toString().trim(),"",0);
                break;
            case R.id.im_header:
                cursor = "";
                headerVisible = false;
                ((CreateChatPresenter) presenter).loadChatMessages(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"),receiverId,topic,cursor);

                break;
            case R.id.iv_back:
                MyApplication.getInstance().debugEnabled = false;
                finish();
                break;
            case R.id.iv_camera:
                showPicChoice();
                break;
        }

    }
    private void sendMessage( String content,String imageUrl,int type) {
        ImNewsBean contentBean = new ImNewsBean();
        contentBean.setImageUrl(imageUrl);
        contentBean.setOrderIcon("");

        contentBean.setOrderName("");
        contentBean.setOrderPrice("");
        contentBean.setUserName(userName);
        contentBean.setUserId(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));
        contentBean.setShouldAutoResponse(false);
        contentBean.setTextString(content);
        contentBean.setType(type);
        contentBean.setSenderICon(senderIcon);
        contentBean.setReceiverId(receiverId);
        contentBean.setMyTopic(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"));
        contentBean.setTime(DateFormatUtil.formatDateTime(System.currentTimeMillis()));
        String contentStr = new Gson().toJson(contentBean);
        MQTTService.getInstance().publish(contentStr, topic);

    }
    private void showPicChoice() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_chat_message_pic_choice, null);
        bindPopupClicks(contentView);
        popup = new CommonPopup.Builder(this)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setDimAlpha(0.5f)
                .setDimEnabled(true)
                .setAnimationStyle(R.style.AnimBottom)
                .build()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);

    }
    private void bindPopupClicks(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (popup != null) {
                    popup.dismiss();
                }
                switch (v.getId()) {

                    case R.id.tv_camera:
                        openCamera();
                        break;
                    case R.id.tv_gallery:
                        openGallery();
                        break;
                    default:
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_camera).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_gallery).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(listener);


    }


    @Override
    public void requestPage(int page, int pageSize, boolean clean) {

    }
    //拍照
    private void openCamera() {
        PictureSelector.create(ChatMessageActivity.this)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compress(false)// 是否压缩 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    private void openGallery() {


        PictureSelector.create(ChatMessageActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compressGrade(3)// luban压缩档次
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调 onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST:

                selectedMedia.clear();
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                pendingPaths.clear();
                pendingPaths.add(selectedMedia.get(0).getPath());
                handler.sendEmptyMessage(1);
                break;

        }
    }
    @Override
    protected void renderData(BaseCurrentMsgBean model,boolean clean) {

    }
    @Override
    protected void showError3(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showCreatedChat(CreatChatBean bean) {
        topic = bean.getTopic();
        if (adapter == null)
            adapter = new ChatAdapter(activity, messages, PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"), bean.getUserId(), ((CreateChatPresenter) presenter));
        chat_list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        chat_list.setAdapter(adapter);
        adapter.setOnItemTopListener(adapterListener);
        ((CreateChatPresenter) presenter).loadChatMessages(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"),receiverId,topic,cursor);
    }
    @Subscribe(tags = {@Tag("POST_IM_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void RefreshIMmessage(String accName){
        ((CreateChatPresenter) presenter).loadChatMessages(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"),receiverId,topic,cursor);
    }
    @Subscribe(tags = {@Tag("PUSH_IM_MESSAGE")}, thread = EventThread.MAIN_THREAD)
    public void PushIMmessage(String accName){
        edit_text.setText("");
        ((CreateChatPresenter) presenter).loadChatMessages(PrefsStore.getInstance(MyApplication.getInstance()).getString("SHOP_ID"),receiverId,topic,cursor);
    }
    @Override
    public void showFetchError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showChatMessages(List<CurrentMsgBean> beans) {

        if(headerVisible) {
            if (beans.size() > 19) {
                im_header.setVisibility(View.VISIBLE);
            } else {
                im_header.setVisibility(View.GONE);
            }
        }else{
            im_header.setVisibility(View.GONE);
        }

        Collections.reverse(beans);
        messages.clear();
        messages.addAll(beans);
        adapter.clear();
        adapter.addAll(beans);
        adapter.notifyDataSetChanged();
        chat_list.scrollToPosition(adapter.getCount() - 1);
        // remember the latest message of this conversation
        if (!messages.isEmpty()) {
            String contentStr = messages.get(messages.size() - 1).getContent();
            ImNewsBean contentBean = new Gson().fromJson(contentStr, ImNewsBean.class);
            MyApplication.getImNewsMap().put(receiverId,contentBean);
        }
    }


    @Override
    public void showSendError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showShopInfo(ShopInfo shop) {
        senderIcon = shop.getLogoUrl();
    }

    @Override
    public void showCreateError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

@Override
protected void onDestroy() {
    super.onDestroy();
    MyApplication.getInstance().debugEnabled = false;
}
    @Override
    public void onPicsReady(List<String> paths, String filePaths) {
        if(paths!=null&&paths.size()>0) {
            pendingPaths.clear();
            pendingPaths.addAll(paths);
            ApiRequests.uploadImage(activity, pendingPaths.get(0), this);
        }
    }

    @Override
    public void onUploadResult(boolean isSuccess, String paths) {
        if(isSuccess){
            sendMessage("",paths,1);
        }
    }
}
