/*
 * Builds the screen that creates a new keyword auto-reply rule or edits an existing one, depending
 * on whether a "ruleId" extra is present. The rule name, the keyword list and the reply list sit
 * in the header and footer of one RecyclerView, and the keyword and reply lists each have their
 * own adapter, while the two check boxes set replyType. On save, submit checks the input, uploads
 * newly picked local pictures one at a time through UploadImagesTask and ApiRequests, swaps their
 * paths for the returned URLs, and then passes everything to KeywordRulePresenter to add or update
 * the rule. The presenter callbacks hide the loading view, and the two success callbacks post a
 * list refresh on RxBus and close the screen.
 */
package com.selritra.yyhj.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.im.KeyWordMatchBean;
import com.selritra.yyhj.bean.im.ParentRuleBean;
import com.selritra.yyhj.bean.im.ReplyContentBean;
import com.selritra.yyhj.module.im.adapter.KeywordEditAdapter;
import com.selritra.yyhj.module.im.adapter.KeywordMatchAdapter;
import com.selritra.yyhj.module.im.adapter.ReplyContentAdapter;
import com.selritra.yyhj.module.im.view.ParentRuleView;
import com.selritra.yyhj.module.im.reply.KeywordRulePresenter;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.upload.OnPicUploadListener;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.upload.UploadImagesTask;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建规则
 *
 */
public class AddNewRuleActivity extends ZBaseActivity implements ParentRuleView, OnPicUploadListener, UploadCallback {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private KeywordMatchAdapter mainAdapter;
    private RecyclerView keywordRecyclerView, contentRecyclerView;
    private KeywordEditAdapter keywordAdapter;
    private ReplyContentAdapter replyContentAdapter;
    private CheckBox checkAll, checkOne;
    /**
     * Nothing in this class adds to keywordItems; the main adapter only needs it as a list that
     * hosts the header and footer views.
     */
    private List<KeyWordMatchBean> keywordItems = new ArrayList<>();
    /**
     * Keywords being edited, shared by reference with keywordAdapter, so every change here has to
     * be followed by an adapter notification.
     */
    private List<KeyWordMatchBean> keywordMatches = new ArrayList<>();
    /**
     * Reply entries shared with replyContentAdapter; each bean holds its content, a type ("0" when
     * added as text, "1" for a picture) and a flag that is 1 for a local picture still to be
     * uploaded.
     */
    private List<ReplyContentBean> replyContents = new ArrayList<>();
    private TextView addTextView, addPicView;
    /**
     * Last picture-selector result, handed back to the selector as its preselection.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Local paths of the pictures to upload, later replaced by the paths the upload task returns;
     * its size decides when all uploads are done.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * URLs from successful uploads, kept in upload order and cleared at the start of each submit.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Non-empty only when editing; it makes the screen use loadRule and updateRule instead of
     * addRule.
     */
    private String ruleId = null;
    /**
     * "0" goes with checkAll and "1" with checkOne; the value is sent with the rule on save.
     */
    private String replyType = "0";
    private EditText ruleNameEdit;
    private CommonPopup popupWindow;
    /**
     * Set by the keyboard listener; it decides whether popups wait for the keyboard to close.
     */
    private boolean keyboardVisible = false;
    private KeyboardVisibilityListener keyboardHelper;
    private Handler handler;


    @Override
    protected BasePresenter createPresenter() {
        // Every call site casts presenter to KeywordRulePresenter, so newPresenter must keep
        // returning that type.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_rule;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // A missing or empty "ruleId" means a new rule, which starts with one blank keyword row so
        // there is a field to type into; in edit mode the list stays empty until showParentRule
        // fills it.
        ruleId = getIntent().getStringExtra("ruleId");
        if (!TextUtils.isEmpty(ruleId)) {
            tv_title.setText("编辑规则");
        } else {
            tv_title.setText("新建规则");
            keywordMatches.add(new KeyWordMatchBean(0, ""));

        }
        tv_right.setText("保存");
        tv_right.setTextColor(Color.parseColor("#4D7CFF"));
        tv_right.setVisibility(View.VISIBLE);
        keyboardHelper = new KeyboardVisibilityListener(tv_title);
        handler = new Handler();

        mainAdapter = new KeywordMatchAdapter(keywordItems);
        View headView = LayoutInflater.from(activity).inflate(R.layout.item_add_new_rule_head, null);
        ruleNameEdit = (EditText) headView.findViewById(R.id.edit_rule_name);
        mainAdapter.addHeaderView(headView);
        View footView = LayoutInflater.from(activity).inflate(R.layout.item_add_new_rule_foot, null);
        keywordRecyclerView = (RecyclerView) footView.findViewById(R.id.recyclerview_keyword);
        addTextView = (TextView) footView.findViewById(R.id.tv_add_text);
        addPicView = (TextView) footView.findViewById(R.id.tv_add_pic);
        // The selected state doubles as the enabled flag of both add buttons: their click handlers
        // act only while selected, and updateAddButtons clears it at five replies.
        addTextView.setSelected(true);
        addPicView.setSelected(true);
        contentRecyclerView = (RecyclerView) footView.findViewById(R.id.recyclerView_content);
        checkAll = (CheckBox) footView.findViewById(R.id.check_all);
        checkOne = (CheckBox) footView.findViewById(R.id.check_one);
        // checkAll starts checked to match the default replyType "0".
        checkAll.setChecked(true);
        checkOne.setChecked(false);
        mainAdapter.addFooterView(footView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mainAdapter);

        keywordAdapter = new KeywordEditAdapter(keywordMatches, this);
        keywordRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        keywordRecyclerView.setAdapter(keywordAdapter);

        replyContentAdapter = new ReplyContentAdapter(replyContents, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Stacking from the end keeps the newest reply, which is always appended last, in view.
        layoutManager.setStackFromEnd(true);
        contentRecyclerView.setLayoutManager(layoutManager);
        contentRecyclerView.setAdapter(replyContentAdapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        keywordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding appends a blank keyword and removing deletes the row at the clicked
                // position; either way the adapter is then given the new size.
                if (view.getId() == R.id.iv_add_keyword) {
                    keywordMatches.add(new KeyWordMatchBean(0, ""));
                    keywordAdapter.enterFocusAllMode(keywordMatches.size(), keywordMatches.size());
                } else if (view.getId() == R.id.iv_remove_keyword) {
                    keywordMatches.remove(position);
                    keywordAdapter.onItemsRemoved(position, keywordMatches.size());
                }
            }
        });

        replyContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_content) {
                    // At five replies both add buttons were switched off, so deleting from a full
                    // list switches them back on before removing; e.g. 5 items, delete one,
                    // buttons on, 4 left.
                    if (replyContents.size() == 5) {
                        addTextView.setSelected(true);
                        addPicView.setSelected(true);
                    }
                    replyContents.remove(position);
                    replyContentAdapter.onItemsRemoved(position, replyContents.size());
                    hideKeyboard(iv_back);

                }
            }
        });

        addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addTextView.isSelected()) {
                    // Appends an empty text reply at the end; after the fifth reply,
                    // updateAddButtons switches both add buttons off.
                    replyContents.add(replyContents.size(), new ReplyContentBean("", "0", 0));
                    replyContentAdapter.onItemsInserted(replyContents.size(), replyContents.size());
                    updateAddButtons();
                }
            }
        });

        addPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addPicView.isSelected()) {
                    // If the keyboard is open it is hidden first and the popup is shown 500 ms
                    // later, so the bottom popup opens after the keyboard has had time to close.
                    if (keyboardVisible) {
                        hideKeyboard(iv_back);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPicChoicePopup();
                            }
                        }, 500);
                    } else {
                        showPicChoicePopup();
                    }


                }

            }
        });

        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two boxes act as a single choice: both are cleared, then the clicked one is
                // checked and replyType is set to match it.
                resetCheckBoxes();
                checkAll.setChecked(true);
                replyType = "0";
            }
        });
        checkOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCheckBoxes();
                checkOne.setChecked(true);
                replyType = "1";
            }
        });
        keyboardHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Besides the local flag, both adapters are told the keyboard state.
                keyboardVisible = true;
                keywordAdapter.setShowKeyboard(Boolean.valueOf(true));
                replyContentAdapter.setShowKeyboard(Boolean.valueOf(true));
            }

            @Override
            public void onKeyboardHidden() {
                keyboardVisible = false;
                keywordAdapter.setShowKeyboard(Boolean.valueOf(false));
                replyContentAdapter.setShowKeyboard(Boolean.valueOf(false));
            }
        });
    }


    private void resetCheckBoxes() {
        checkAll.setChecked(false);
        checkOne.setChecked(false);
    }

    @Override
    public void initListeners() {
        // Only edit mode loads the stored rule; its data arrives in showParentRule.
        if (!TextUtils.isEmpty(ruleId)) {
            ((KeywordRulePresenter) presenter).loadRule(ruleId);
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The title-bar back button uses the same 500 ms wait as the picture popup when
                // the keyboard is open, then asks before discarding the edits.
                hideKeyboard(iv_back);
                if (keyboardVisible) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showDiscardDialog();
                        }
                    }, 500);
                } else {
                    showDiscardDialog();
                }

                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    protected KeywordRulePresenter newPresenter() {
        return new KeywordRulePresenter();
    }

    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        return false;
    }

    private void submit() {
        // The checks run in the order name, keywords, replies; the first failure shows a toast and
        // returns, so nothing is uploaded or sent.
        if (TextUtils.isEmpty(ruleNameEdit.getText().toString().trim())) {
            ToastUtil.show(activity, "请输入规则名称");
            return;
        }
        if (hasEmptyKeyword()) {
            ToastUtil.show(activity, "请输入关键词");
            return;
        }
        if (hasEmptyReply()) {
            ToastUtil.show(activity, "请输入回复内容");
            return;
        }
        // Both lists are reset so that a retry starts clean. Then only picture entries with the
        // new flag 1 are collected, in list order, and onUploadResult relies on that same order
        // when it puts the URLs back.
        uploadedUrls.clear();
        picPaths.clear();
        for (int i = 0; i < replyContents.size(); i++) {
            if (replyContents.get(i).getContentType().equals("1") && replyContents.get(i).getIsNewPic() == 1) {
                picPaths.add(replyContents.get(i).getContent());
            }
        }
        showLoading("正在提交");
        // With no new pictures the rule is sent at once; otherwise sending waits until the upload
        // chain completes in onUploadResult.
        if (picPaths.size() > 0) {
            new UploadImagesTask(this, picPaths).execute();
        } else {
            if (!TextUtils.isEmpty(ruleId)) {
                ((KeywordRulePresenter) presenter).updateRule(ruleId, ruleNameEdit.getText().toString(), replyType, keywordMatches, replyContents);
            } else {
                ((KeywordRulePresenter) presenter).addRule(ruleNameEdit.getText().toString(), replyType, keywordMatches, replyContents);
            }
        }
    }

    private boolean hasEmptyKeyword() {
        for (KeyWordMatchBean bean : keywordMatches) {
            // Returns true at the first keyword with empty content, so a single blank row blocks
            // saving.
            if (TextUtils.isEmpty(bean.getContent())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasEmptyReply() {
        // An empty reply list also counts as empty, so a rule needs at least one reply and every
        // reply needs content; e.g. [] gives true, ["hi", ""] gives true, ["hi"] gives false.
        if (replyContents.size() > 0) {
            for (ReplyContentBean bean : replyContents) {
                if (TextUtils.isEmpty(bean.getContent())) {
                    return true;
                }
            }
        } else {
            return true;
        }

        return false;
    }

    private void showPicChoicePopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pic_choice, null);
        bindPopupClicks(popupView);
        // The popup is kept in popupWindow so the button handler can dismiss it.
        popupWindow = new CommonPopup.Builder(this).setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBgDarkAlpha(0.5f)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }


    private void bindPopupClicks(View popupView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button, cancel included, dismisses the popup first; only camera and
                // gallery then open the picture selector.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                switch (view.getId()) {
                    case R.id.tv_camera:
                        openCamera2();
                        break;
                    case R.id.tv_gallery:
                        openGallery2();
                        break;
                }
            }
        };
        popupView.findViewById(R.id.tv_camera).setOnClickListener(onClickListener);
        popupView.findViewById(R.id.tv_gallery).setOnClickListener(onClickListener);
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
    }


    private void openCamera2() {
        // Both pickers allow one image, pass selectedMedia as the preselection and request their
        // result with code 188.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .compress(false)
                .isCamera(false)
                .glideOverride(160, 160)
                .selectionMedia(selectedMedia)
                .previewEggs(false)
                .forResult(188);
    }

    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(false)
                .enableCrop(false)//裁剪
                .compress(false)//压缩
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .selectionMedia(selectedMedia)
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used: its local path becomes a picture reply
                    // with flag 1, so the next submit uploads it.
                    replyContents.add(new ReplyContentBean(selectedMedia.get(0).getPath(), "1", 1));
                    replyContentAdapter.notifyDataSetChanged();
                    updateAddButtons();
                    break;
            }
        }
    }

    private void updateAddButtons() {
        // Five replies is the limit; reaching it switches both add buttons off, and only a delete
        // from a full list switches them back on.
        if (replyContents.size() >= 5) {
            addPicView.setSelected(false);
            addTextView.setSelected(false);
        }
    }


    // 图片任务返回路径后逐张上传
    @Override
    public void onPicsReady(List<String> urlList, String successTips) {
        // The task's list replaces picPaths and uploading starts with its first entry; a null or
        // empty list ends the save with the loading view hidden.
        if (urlList != null && urlList.size() > 0) {
            picPaths.clear();
            picPaths.addAll(urlList);
            uploadImage(picPaths.get(0));
        } else {
            hideLoading2();
        }
    }

    // 上传单张图片
    private void uploadImage(String imagePath) {
        try {
            // An exception from starting the request is caught and printed; otherwise the result
            // comes back through onUploadResult.
            ApiRequests.uploadImage(activity, imagePath, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 单张图片上传回调
    @Override
    public void onUploadResult(boolean isSuccess, String url) {
        if (isSuccess) {
            uploadedUrls.add(url);
            // The pictures upload one after another, so the URLs keep the order of the paths.
            // Submission waits until the number of successful uploads equals the number of paths
            // returned by the image task.
            if (uploadedUrls.size() < picPaths.size()) {
                uploadImage(picPaths.get(uploadedUrls.size()));
            }
            if (uploadedUrls.size() == picPaths.size()) {
                // i steps through uploadedUrls while j steps through the replies, and each picture
                // entry with flag 1 is replaced by the next URL with flag 0. Example: replies
                // [text, new A, old picture, new B] with URLs [uA, uB] become [text, uA, old
                // picture, uB].
                int i = 0;
                for (int j = 0; j < replyContents.size() && i < uploadedUrls.size(); j++) {
                    if (replyContents.get(j).getContentType().equals("1") && replyContents.get(j).getIsNewPic() == 1) {
                        replyContents.set(j, new ReplyContentBean(uploadedUrls.get(i), "1", 0));
                        i++;
                    }
                }
                if (!TextUtils.isEmpty(ruleId)) {
                    ((KeywordRulePresenter) presenter).updateRule(ruleId, ruleNameEdit.getText().toString(), replyType, keywordMatches, replyContents);
                } else {
                    ((KeywordRulePresenter) presenter).addRule(ruleNameEdit.getText().toString(), replyType, keywordMatches, replyContents);
                }
            }
        } else {
            // A failed upload hides the loading view and nothing is sent.
            hideLoading2();
        }
    }

    @Override
    public void onDismissSuccess() {
        // A successful save ends here or in onUpdateSuccess; both hide the loading view, show the
        // toast, post "CHANGE_RULE_LIST" on RxBus and finish.
        hideLoading2();
        ToastUtil.show(activity, "保存成功");
        RxBus.get().post("CHANGE_RULE_LIST", "CHANGE_RULE_LIST");
        finish();
    }

    @Override
    public void onAddSuccess() {
        hideLoading2();
    }

    @Override
    public void showParentRule(ParentRuleBean bean) {
        // Fills the form from the loaded rule, replacing list contents in place so the adapters
        // keep the same list objects, then checks the reply count against the five-reply limit.
        ruleNameEdit.setText(bean.getData().getName());
        keywordMatches.clear();
        keywordMatches.addAll(bean.getData().getSellerIMKeywordMatchings());
        keywordAdapter.notifyDataSetChanged();
        replyContents.clear();
        replyContents.addAll(bean.getData().getSellerIMKeywordReplies());
        replyContentAdapter.notifyDataSetChanged();
        updateAddButtons();
        replyType = bean.getData().getReplyType();
        // Only "1" checks checkOne; any other reply type checks checkAll.
        if (bean.getData().getReplyType().equals("1")) {
            checkOne.setChecked(true);
            checkAll.setChecked(false);
        } else {
            checkOne.setChecked(false);
            checkAll.setChecked(true);
        }
    }

    @Override
    public void showError(int one, String two) {
        // The presenter's message text is shown as a toast; the numeric code is not used.
        ToastUtil.show(activity, two);
    }


    @Override
    public void onUpdateSuccess() {
        hideLoading2();
        ToastUtil.show(activity, "保存成功");
        RxBus.get().post("CHANGE_RULE_LIST", "CHANGE_RULE_LIST");
        finish();
    }

    @Override
    public void onRemoveSuccess() {
        hideLoading2();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always asks before leaving and consumes the event; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showDiscardDialog() {
        // Cancel only closes the dialog; confirm closes it and finishes the activity without
        // saving.
        final ConfirmDialog dialog = new ConfirmDialog(this,
                "确认放弃编辑？",
                "取消",
                "确认");
        dialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show(iv_back);
    }

}
