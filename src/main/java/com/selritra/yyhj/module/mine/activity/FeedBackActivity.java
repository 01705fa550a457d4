/*
 * Collects a feedback description, an optional tag, contact text and up to three images, then
 * submits them through FeedbackPresenter. initListeners asks the presenter for tags, which come
 * back through showFeedBackTags, and tapping a tag marks it selected and records its id. Images
 * are picked with PictureSelector from a bottom popup. On submit their compressed paths are
 * copied, and the handler's message 1 starts one upload per path; each successful onUploadResult
 * stores a URL, and the comma-joined URLs are submitted once every path has one. The presenter
 * answers through showSuccess, showSubmitError or showError.
 */
package com.selritra.yyhj.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.FeedBackTag;
import com.selritra.yyhj.module.mine.adapter.FeedbackTagAdapter;
import com.selritra.yyhj.module.mine.presenter.FeedbackPresenter;
import com.selritra.yyhj.module.mine.view.FeedBackView;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.FlowTagLayout;
import com.selritra.yyhj.widget.listener.OnTagClickListener;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.recycleview.FullyGridLayoutManager;
import com.selritra.yyhj.widget.recycleview.PicGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends ZBaseActivity implements FeedBackView, UploadCallback{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.flow_tag)
    FlowTagLayout flow_tag;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tv_current_input_num)
    TextView tv_current_input_num;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.linear_disc)
    LinearLayout linear_disc;
    @BindView(R.id.edit_contact_way)
    EditText edit_contact_way;

    private FeedbackTagAdapter feedBackAdapter;
    /**
     * Tags shown in flow_tag; showFeedBackTags refills this list, and every tag tap rewrites the
     * isSelect flag of each entry.
     */
    private List<FeedBackTag> feedBackTags=new ArrayList<>();
    /**
     * Images chosen in the picker; handed back to the picker through selectionMedia so earlier
     * choices stay selected, and replaced by the picker result in onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Compressed paths captured when submit is pressed; its size is the number of upload results
     * onUploadResult waits for.
     */
    private List<String> compressedPaths = new ArrayList<>();
    /**
     * URLs returned by successful uploads; cleared at the start of each submit so the completion
     * count starts at zero.
     */
    private List<String>uploadedUrls=new ArrayList<>();
    private CommonPopup picChoicePopup;
    private Handler handler;
    private PicGridAdapter picAdapter;
    /**
     * Character cap that afterTextChanged enforces on edit_content.
     */
    private int maxInputLength = 200;
    /**
     * Id of the last tapped tag; stays 0 if no tag is tapped, and that 0 is what submitFeedback
     * receives.
     */
    private int selectedTagId=0;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, which is the UI thread
     * here because initViews calls this. Message 1 calls uploadImage once for each entry in
     * compressedPaths, in list order.
     */
    private void initHandler() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        for (int i = 0; i < compressedPaths.size(); i++) {
                            uploadImage(compressedPaths.get(i));
                        }
                        break;
                }
            }
        };
        this.handler = handler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // Making the container focusable and requesting focus draws the initial focus to
        // linear_disc rather than to one of the input fields.
        linear_disc.setFocusable(true);
        linear_disc.setFocusableInTouchMode(true);
        linear_disc.requestFocus();

        tv_title.setText(getString(R.string.feedback));
        feedBackAdapter=new FeedbackTagAdapter(this);
        flow_tag.setAdapter(feedBackAdapter);

        // Must run before any submit, because the submit branch with images sends message 1
        // through this handler.
        initHandler();//图片上传
        // Three-column grid of picked images plus the add cell that opens the picker popup.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        picAdapter = new PicGridAdapter(this, addPicClickListener);
        // The adapter gets the same list object; onActivityResult replaces the field with a new
        // list, so it passes that new list to the adapter again.
        picAdapter.setSelectedMedia(selectedMedia);
        picAdapter.setMaxCount(3);
        recyclerView.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count, for example "3" after typing "abc", and "0"
                // when the field is cleared.
                if (s.toString().length() != 0) {
                    tv_current_input_num.setText("" + s.toString().length());
                } else {
                    tv_current_input_num.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates input longer than maxInputLength: pasting 250 characters keeps the
                // first 200. The setText call fires this watcher again with 200 characters, which
                // is not over the cap, so it does not loop. The cursor then moves to the end.
                int name_length = s.length();
                if (name_length > maxInputLength) {
                    String content = s.subSequence(0, maxInputLength).toString();
                    if (!edit_content.getText().toString().equals(content)) {
                        edit_content.setText(content);
                        edit_content.setSelection(edit_content.getText().toString().length());
                    }

                }
            }
        });
        flow_tag.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(FlowTagLayout parent, View view, int position) {
                // Sets the tapped position to 1 and every other tag to 0, so at most one tag is
                // shown as selected and selectedTagId follows the tapped one.
                for (int i=0;i<feedBackTags.size();i++){
                    if(i==position) {
                        feedBackTags.get(i).setIsSelect(1);
                        selectedTagId=feedBackTags.get(i).getId();
                    } else {
                        feedBackTags.get(i).setIsSelect(0);
                    }
                }
                feedBackAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts the tag load; the cast holds because buildPresenter returns a FeedbackPresenter.
     */
    @Override
    public void initListeners() {
        ((FeedbackPresenter)presenter).loadFeedbackTags();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Submits only when checkPermission("490", true) returns true; an empty
                // description shows a toast and stops before any upload.
                if (checkPermission("490",true) == true) {
                    if(TextUtils.isEmpty(edit_content.getText().toString())){
                        ToastUtil.showToast(FeedBackActivity.this,"请描述你的问题");
                        return;
                    }

                    uploadedUrls.clear();
                    // With images, the compressed paths are copied, loading is shown, and uploads
                    // start through the handler. Without images, the presenter is called at once
                    // with null in place of the picture list.
                    if(selectedMedia.size()>0){
                        compressedPaths.clear();
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            compressedPaths.add(selectedMedia.get(i).getCompressPath());
                        }
                        showLoading("正在提交");
                        // Posts the message instead of uploading inline, so the uploads start on
                        // the handler's thread after this click handler returns.
                        handler.sendEmptyMessage(1);
                    } else {
                        showLoading("正在提交");
                        ((FeedbackPresenter)presenter).submitFeedback(edit_content.getText().toString()
                                , selectedTagId
                                , edit_contact_way.getText().toString()
                                , null);
                    }
                }
                break;
        }
    }

    protected  FeedbackPresenter buildPresenter() {
        return new FeedbackPresenter();
    }
    @Override
    public void showFeedBackTags(List<FeedBackTag> tags) {
        // Copies the received tags into the shared list and hides flow_tag when the list is empty.
        feedBackTags.clear();
        feedBackTags.addAll(tags);
        if(feedBackTags.size()>0){
            flow_tag.setVisibility(View.VISIBLE);
        } else {
            flow_tag.setVisibility(View.GONE);
        }
        feedBackAdapter.setTags(feedBackTags);
    }

    @Override
    public void showError(int code,String message) {
        // Only shows the message; it does not hide the loading dialog.
        ToastUtil.showToast(this,message);
    }

    @Override
    public void showSuccess() {
        // A successful submit hides loading, shows a toast and closes the screen.
        hideLoading2();
        ToastUtil.showToast(this,"提交成功");
        finish();
    }

    @Override
    public void showSubmitError(int code,String message) {
        hideLoading2();
        ToastUtil.showToast(this,message);
    }

    /**
     * Builds a new popup each time, shown at the bottom of the window that holds iv_back, with the
     * background dimmed to half alpha. The field keeps it so the button handler can dismiss it.
     */
    private  void showPicChoicePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_pic_choice, null);
        bindPopupClicks(contentView);
        picChoicePopup = new CommonPopup.Builder(this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .build()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    private  void bindPopupClicks(View contentView) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button, cancel included, dismisses the popup first; cancel has no case, so
                // it does nothing else.
                if(picChoicePopup!=null) {
                    picChoicePopup.dismiss();
                }
                switch (v.getId()) {
                    case R.id.tv_camera:
                        openCamera5();
                        break;
                    case R.id.tv_gallery:
                        openGallery5();
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_camera).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_gallery).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
    }

    /**
     * Camera capture of images, compressed toward a 300 KB limit, with the current selection
     * passed in.
     */
    private void openCamera5() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .compressMode(1)
                .compressGrade(4)
                .compressMaxKB(300)
                .isCamera(false)
                .glideOverride(160, 160)
                .selectionMedia(selectedMedia)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Gallery pick of at most three images, minimum zero, in four columns, with no crop and no
     * GIFs; each image is compressed toward a 300 KB limit.
     */
    private void openGallery5() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(0)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(false)
                .compress(true)
                .compressMode(1)
                .compressGrade(4)
                .compressMaxKB(300)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CHOOSE_REQUEST replaces the selection; a cancelled picker leaves
        // the previous images in place.
        if(resultCode== Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    picAdapter.setSelectedMedia(selectedMedia);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * PicGridAdapter calls this when its add cell is tapped, which opens the camera or gallery
     * popup.
     */
    private PicGridAdapter.OnAddPicClickListener addPicClickListener = new PicGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showPicChoicePopup();
        }
    };

    /**
     * Passes this activity as the UploadCallback, so the result arrives in onUploadResult; an
     * exception thrown by uploadFile itself is printed and dropped.
     */
    private void uploadImage(String imgPath) {
        try {
            DebugLog.logTagged("开始上传",imgPath);
            ApiRequests.uploadFile(activity,imgPath,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onUploadResult(boolean success, String photoUrl) {
        if(success) {
            DebugLog.logTagged("成功获取图片地址",photoUrl);
            uploadedUrls.add(photoUrl);
            if(uploadedUrls.size()==compressedPaths.size()) { //所有图片上传成功
                String allPicUrls="";
                for(int i=0;i<uploadedUrls.size();i++) {
                    allPicUrls=allPicUrls==""?uploadedUrls.get(i):allPicUrls+","+uploadedUrls.get(i);
                }
                // The presenter is checked for null before the final submit.
                if(presenter!=null){
                    ((FeedbackPresenter)presenter).submitFeedback(edit_content.getText().toString()
                            , selectedTagId
                            , edit_contact_way.getText().toString()
                            , allPicUrls);
                }
            }
        } else {
            hideLoading2();
        }
    }
}
