/*
 * Lets the user edit the replies of one of two rule kinds. With ruleType 1 it is the
 * unmatched-keyword rule: one text reply only. Any other ruleType gives the mall welcome rule: up
 * to two text or picture replies, plus a choice between replying with all or one. When a ruleId is
 * passed, the rule is loaded through NoMatchPresenter and shown by showNoMatch, and saving updates
 * it; without one, saving adds a new rule. Saving first uploads each newly picked picture one at a
 * time through UploadImagesTask and ApiRequests and swaps its local path for the returned URL. The
 * replyContents list is shared by the adapter, the add and delete handlers and the upload steps.
 */
package com.selritra.yyhj.module.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.im.NoMatchBean;
import com.selritra.yyhj.bean.im.NoMatchContentBean;
import com.selritra.yyhj.module.im.adapter.NoMatchContentAdapter;
import com.selritra.yyhj.module.im.reply.NoMatchPresenter;
import com.selritra.yyhj.module.im.view.NoMatchView;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;
import com.selritra.yyhj.widget.upload.OnPicUploadListener;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.upload.UploadImagesTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑或添加未匹配到关键词
 */
public class NoMatchKeyActivity extends ZBaseActivity implements NoMatchView, OnPicUploadListener, UploadCallback {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_top)
    View view_top;

    @BindView(R.id.tv_add_text)
    TextView tv_add_text;//添加文字
    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic;//添加图片
    @BindView(R.id.recyclerView_content)
    RecyclerView recyclerView_content;//回复内容

    @BindView(R.id.linear_reply_way)
    LinearLayout linear_reply_way;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.check_one)
    CheckBox check_one;

    /* 规则类型 1：未匹配到关键词，其他：商城欢迎词*/
    private int ruleType = 0;
    private NoMatchContentAdapter keywordAdapter;//回复内容列表适配器
    private CommonPopup popupWindow;
    /**
     * Shared with keywordAdapter. Picked images are added with type "1" and new-picture flag 1,
     * text rows with type "0" and flag 0.
     */
    private List<NoMatchContentBean> replyContents = new ArrayList<>();
    /**
     * Given to the picture selector as its preselection and replaced by each result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//图片选择器已选图片
    /**
     * Filled by submitReply in list order, then replaced in onPicsReady by the paths handed back.
     */
    private List<String> localPicPaths = new ArrayList<>();//图片本地地址
    /**
     * URLs in upload order; its size is also the index of the next path to upload.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();//已上传图片地址
    /**
     * Null or empty means a new rule: nothing is loaded in initListeners, and saving calls
     * addNoMatchRule.
     */
    private String ruleId = null;
    /**
     * "0" while check_all is chosen, "1" while check_one is; it is sent with every save.
     */
    private String replyType = "0";

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is cast to NoMatchPresenter elsewhere, so this must return one.
        return createNoMatchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_match_key;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        // Missing extras leave ruleType 0, which gives the welcome-word mode, and ruleId null,
        // which makes saving add a rule.
        ruleType = getIntent().getIntExtra("ruleType", 0);
        ruleId = getIntent().getStringExtra("ruleId");
        if (ruleType == 1) {
            tv_title.setText("未匹配到关键词");
            tv_add_pic.setVisibility(View.GONE);
            linear_reply_way.setVisibility(View.GONE);
        } else {
            tv_title.setText("商城欢迎词");
            tv_add_pic.setVisibility(View.VISIBLE);
            // A selected add button is a usable one; updateAddButtons clears the state and the
            // delete handler sets it again.
            tv_add_pic.setSelected(true);
            linear_reply_way.setVisibility(View.VISIBLE);
        }
        tv_add_text.setSelected(true);
        tv_right.setText("保存");
        tv_right.setTextColor(Color.parseColor("#4D7CFF"));
        tv_right.setVisibility(View.VISIBLE);

        view_top.setVisibility(View.GONE);
        check_all.setChecked(true);
        check_one.setChecked(false);

        // The adapter shares replyContents, so changes to that list appear after a notify call.
        keywordAdapter = new NoMatchContentAdapter(replyContents);
        recyclerView_content.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView_content.setAdapter(keywordAdapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_add_text.setOnClickListener(this);
        tv_add_pic.setOnClickListener(this);
        check_all.setOnClickListener(this);
        check_one.setOnClickListener(this);
        keywordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_delete_content://删除
                        // The check runs before removal, so a full list (one entry for ruleType 1,
                        // two otherwise) re-enables adding once this item goes; e.g. deleting one
                        // of two welcome replies leaves one and both buttons selected.
                        if (ruleType == 1) {
                            if (replyContents.size() == 1) {
                                tv_add_text.setSelected(true);
                            }
                        } else {
                            if (replyContents.size() == 2) {
                                tv_add_text.setSelected(true);
                                tv_add_pic.setSelected(true);
                            }
                        }
                        replyContents.remove(position);
                        keywordAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Only an existing rule is fetched; its data arrives in showNoMatch.
        if (!TextUtils.isEmpty(ruleId)) {
            ((NoMatchPresenter) presenter).loadNoMatch(ruleId);
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                showDiscardDialog();
                break;
            case R.id.tv_right://保存
                submitReply();
                break;
            case R.id.tv_add_text://添加文字
                // Text is added only while the button is selected. The new row starts empty, and
                // isReplyEmpty blocks saving until it is filled.
                if (tv_add_text.isSelected()) {
                    replyContents.add(new NoMatchContentBean("", "0", 0));
                    keywordAdapter.notifyDataSetChanged();
                    updateAddButtons();
                }
                break;
            case R.id.tv_add_pic://添加图片
                // This checks the count itself rather than the selected state; the button is
                // hidden when ruleType is 1.
                if (replyContents.size() < 2) {
                    showPicChoicePopup();
                } else {
                    ToastUtil.show(activity, "最多创建2条回复内容");
                }
                break;
            case R.id.check_all:
                // Clearing both boxes and then checking one makes the pair act as a single choice.
                uncheckReplyWay();
                check_all.setChecked(true);
                replyType = "0";
                break;
            case R.id.check_one:
                uncheckReplyWay();
                check_one.setChecked(true);
                replyType = "1";
                break;
            default:
                break;
        }
    }

    private void uncheckReplyWay() {
        check_all.setChecked(false);
        check_one.setChecked(false);
    }

    protected NoMatchPresenter createNoMatchPresenter() {
        return new NoMatchPresenter();
    }

    /**
     * 更新添加按钮选中状态
     * */
    private void updateAddButtons() {
        // Only disables the buttons. The limit is one reply for ruleType 1 and two otherwise, e.g.
        // a welcome rule with one text and one picture disables both.
        if (ruleType == 1) {
            if (replyContents.size() >= 1) {
                tv_add_pic.setSelected(false);
                tv_add_text.setSelected(false);
            }
        } else {
            if (replyContents.size() >= 2) {
                tv_add_pic.setSelected(false);
                tv_add_text.setSelected(false);
            }
        }
    }

    /**
     * 提交回复内容
     * */
    private void submitReply() {
        if (isReplyEmpty()) {
            ToastUtil.show(activity, "请输入回复内容");
        } else {
            // Both lists start empty, so a save retried after a failed upload works from the
            // current replies.
            uploadedPicUrls.clear();
            localPicPaths.clear();
            for (int i = 0; i < replyContents.size(); i++) {//遍历所有回复内容，检查是否有新添加图片
                // Only pictures picked on this screen (flag 1) are uploaded; loaded pictures
                // already hold URLs.
                if (replyContents.get(i).getType().equals("1") && replyContents.get(i).getIsNewPic() == 1) {
                    localPicPaths.add(replyContents.get(i).getReplyContent());
                }
            }
            showLoading("正在提交");
            // When there are new pictures, the presenter call waits until onUploadResult has
            // collected a URL for every path.
            if (localPicPaths.size() > 0) {//如果有新添加图片，则先上传图片
                new UploadImagesTask(this, localPicPaths).execute();
            } else {//如果没有图片，更新/添加关键词
                if (!TextUtils.isEmpty(ruleId)) {
                    ((NoMatchPresenter) presenter).updateNoMatchRule(ruleId, ruleType, replyType, replyContents);
                } else {
                    ((NoMatchPresenter) presenter).addNoMatchRule(ruleType, replyType, replyContents);
                }
            }
        }
    }

    /**
     * 检查是否有空回复内容
     * */
    private boolean isReplyEmpty() {
        // An empty list counts as empty, as does any entry with empty content, such as a text row
        // added but never typed into.
        if (replyContents.size() > 0) {
            for (NoMatchContentBean replyContent : replyContents) {
                if (TextUtils.isEmpty(replyContent.getReplyContent())) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 显示选择图片popwindow
     * */
    private void showPicChoicePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pic_choice, null);
        bindPopupClicks(contentView);
        // Kept in a field so the option listener can dismiss it.
        popupWindow = new CommonPopup.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .build()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 绑定选择图片popwindow点击事件
     * */
    private void bindPopupClicks(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every option, cancel included, closes the popup first; cancel does nothing more.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                switch (v.getId()){
                    case R.id.tv_camera:
                        openCamera4();//相机
                        break;
                    case R.id.tv_gallery:
                        openGallery4();//相册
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

    private void openCamera4() {
        // Request code 188 routes the taken photo to onActivityResult.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(1)// 单选 or 多选
                .previewImage(true)// 是否可预览图片 true or false
                .compress(false)// 是否压缩 true or false
                .isCamera(false)// 是否展示拍照按钮
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Allows at most one image, also returned under request code 188.
     */
    private void openGallery4() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .compressGrade(3)// luban压缩档次
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectedMedia)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the replies unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first result becomes a reply, stored with its local path, type "1"
                    // and flag 1 so submitReply uploads it.
                    replyContents.add(new NoMatchContentBean(selectedMedia.get(0).getPath(), "1", 1));
                    keywordAdapter.notifyDataSetChanged();
                    updateAddButtons();
                    break;
            }
        }
    }

    @Override
    public void onPicsReady(List<String> paths, String msg) {//UploadImagesTask上传图片回调
        // The returned paths replace localPicPaths, so the completion check in onUploadResult
        // counts against the paths actually being uploaded.
        if (paths != null && paths.size() > 0) {//上传成功
            localPicPaths.clear();
            localPicPaths.addAll(paths);
            // Uploads run one at a time; each next one is started from onUploadResult.
            uploadPic(localPicPaths.get(0));//依次上传图片，从第一张开始
        } else {
            // With no paths back, the save stops and only the loading state ends.
            hideLoading2();
        }
    }

    private void uploadPic(String path) {
        try {
            // Each upload reports back through onUploadResult.
            ApiRequests.uploadImage(activity, path, this);//上传图片到服务器，返回图片地址
        } catch (Exception e) {
            // An exception from the upload call is only printed here.
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadResult(boolean success, String url) { //ApiRequests上传图片回调
        if (success) {
            uploadedPicUrls.add(url);
            // Example with two paths: the first URL makes the count 1, below 2, so path index 1 is
            // sent; the second URL makes it 2, and the block below runs.
            if (uploadedPicUrls.size() < localPicPaths.size()) {
                uploadPic(localPicPaths.get(uploadedPicUrls.size()));
            }
            if (uploadedPicUrls.size() == localPicPaths.size()) {//当所有图片都上传完成
                //遍历，将每张新增图片依次更新为线上地址
                int urlIndex = 0;
                // URLs are given out in list order, the same order submitReply gathered the paths
                // in. Resetting the flag keeps a later save from uploading that picture again.
                for (int j = 0; j < replyContents.size() && urlIndex < uploadedPicUrls.size(); j++) {
                    if (replyContents.get(j).getType().equals("1") && replyContents.get(j).getIsNewPic() == 1) {
                        replyContents.get(j).setReplyContent(uploadedPicUrls.get(urlIndex++));
                        replyContents.get(j).setIsNewPic(0);
                    }
                }
                if (!TextUtils.isEmpty(ruleId)) {//更新关键词
                    ((NoMatchPresenter) presenter).updateNoMatchRule(ruleId, ruleType, replyType, replyContents);
                } else {//添加关键词
                    ((NoMatchPresenter) presenter).addNoMatchRule(ruleType, replyType, replyContents);
                }
            }
        } else {
            // A failed upload ends the loading state; URLs gathered so far stay until the next
            // save clears them.
            hideLoading2();
        }
    }

    @Override
    public void onAddSuccess() {
        hideLoading2();
        ToastUtil.show(activity, "保存成功");
        // Subscribers to this RxBus tag can refresh their list before this screen closes.
        RxBus.get().post("CHANGE_NO_KEYWORD_LIST", "CHANGE_NO_KEYWORD_LIST");
        finish();
    }

    @Override
    public void onEditSuccess() {
        // A failed edit only ends the loading state, and the screen stays open.
        hideLoading2();
    }

    @Override
    public void showNoMatch(NoMatchBean bean) {
        // Loaded replies replace the current list; updateAddButtons then disables adding if the
        // rule is already full.
        replyContents.clear();
        replyContents.addAll(bean.getReplyText());
        keywordAdapter.notifyDataSetChanged();
        updateAddButtons();
        replyType = bean.getReplyType();
        if (bean.getReplyType().equals("1")) {//单条回复
            check_one.setChecked(true);
            check_all.setChecked(false);
        } else {//全部回复
            check_one.setChecked(false);
            check_all.setChecked(true);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        ToastUtil.show(activity, msg);
    }

    @Override
    public void onDeleteSuccess() {
        hideLoading2();
        ToastUtil.show(activity, "保存成功");
        RxBus.get().post("CHANGE_NO_KEYWORD_LIST", "CHANGE_NO_KEYWORD_LIST");
        finish();
    }

    @Override
    public void onSwitchSuccess() {
        hideLoading2();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same confirmation as the back arrow instead of closing at
        // once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 放弃编辑提示框
     * */
    private void showDiscardDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, "确认放弃编辑？", "取消", "确认");
        dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                // The screen closes only on confirm; cancel just hides the dialog.
                dialog.dismiss();
                finish();
            }
        });
        dialog.showAt(iv_back);
    }
}
