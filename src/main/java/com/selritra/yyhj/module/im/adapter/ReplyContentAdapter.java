/*
 * Binds reply-content rows that show either an image, loaded with Glide, or editable text that is
 * written back into the ReplyContentBean on every change. Each binding detaches the watcher stored
 * in the view's tag, restores the content, then attaches a new watcher. The editing flag, set by
 * onItemsInserted and cleared by onItemsRemoved before they request a partial rebind, decides
 * whether the last text row takes focus. focusEditText raises the keyboard unless setShowKeyboard
 * has reported it already showing.
 */
package com.selritra.yyhj.module.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.ReplyContentBean;

import java.util.List;

/**
 * 编辑回复内容适配器
 */

public class ReplyContentAdapter extends BaseQuickAdapter<ReplyContentBean, BaseViewHolder> {
    private Activity activity;
    /**
     * True after an insert, so the last row takes focus when rebound; false makes every rebound
     * text row clear focus.
     */
    private boolean editing = false;
    private boolean showKeyboard = false;//是否显示键盘

    public ReplyContentAdapter(@Nullable List<ReplyContentBean> data, Activity activity) {
        super(R.layout.item_reply_content, data);
        this.activity = activity;
    }
    @Override
    protected void convert(BaseViewHolder holder, final ReplyContentBean item) {
        final EditText editText = (EditText) holder.getView(R.id.edit_content);
        final ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);

        // Removed before setText so the previous binding's watcher, tied to another bean, never
        // takes this row's text.
        if(editText.getTag() instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher)editText.getTag());
        }

        // Content type "1" is an image whose content is the image source; image rows skip the
        // focus handling below.
        if (item.getContentType().equals("1")) {
            editText.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getContent()).dontAnimate().into(imageView);
        } else {
            editText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getContent())) {
                editText.setText(item.getContent());
            } else {
                editText.setText("");
            }
            //回复内容的光标
            editText.setSelection(editText.getText().toString().length());
            if(editing){
                // Only the row at the final index, the newest one after an insert, takes focus.
                if(holder.getLayoutPosition() == getData().size() - 1){
                    focusEditText(editText);
                }else {
                    editText.clearFocus();
                }
            }else {
                editText.clearFocus();
            }
        }
        //监听文本变化，回复内容可以变动
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is copied into the bean; an emptied field stores an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setContent("");
                } else {
                    item.setContent(s.toString());
                }
            }
        };
        // Attached after setText, so restoring content during binding does not fire it.
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
        //item有删除按钮，把按钮放入childrenViewClick中
        holder.addOnClickListener(R.id.iv_delete_content);
    }
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // toggleSoftInput flips keyboard visibility, so the call is skipped when showKeyboard says
        // the keyboard is already up.
        if (!showKeyboard) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 当添加item时
     * @param start 开始位置
     * @param newEnd 插入的item后的第一个位置
     */
    public void onItemsInserted(int start, int newEnd) {
        // With start 3 and newEnd 5, row 3 is reported inserted and rows 3 and 4 are rebound;
        // editing makes the last row take focus if it falls in that range.
        editing = true;
        notifyItemInserted(start);
        notifyItemRangeChanged(start, newEnd - start);
    }

    /**
     * 当删除item时
     * @param start 开始位置
     * @param newEnd 删除的item后的第一个位置
     */
    public void onItemsRemoved(int start, int newEnd) {
        // Clears editing first so rows rebound by these calls drop focus instead of taking it; for
        // example, start 2 and newEnd 4 rebinds rows 2 and 3.
        editing = false;
        notifyItemRemoved(start);
        notifyItemRangeChanged(start, newEnd - start);
    }

    /**
     * 设置EditText键盘弹出状态
     * @param show 是否弹出键盘
     */
    public void setShowKeyboard(Boolean show){
        this.showKeyboard = show;
    }
}
