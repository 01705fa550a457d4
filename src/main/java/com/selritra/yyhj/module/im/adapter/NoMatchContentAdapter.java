/*
 * Binds reply-content rows where each NoMatchContentBean is either an image, loaded with Glide
 * from its reply content, or editable text. Text edits reach the bean through a TextWatcher that
 * is attached only while the field has focus. The watcher is kept under the R.id.edit_content tag
 * key so the next binding of a recycled view can detach it. Delete taps go to the adapter's
 * child-click listener.
 */
package com.selritra.yyhj.module.im.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.NoMatchContentBean;

import java.util.List;

/**
 * 无匹配回复内容编辑适配器
 */

public class NoMatchContentAdapter extends BaseQuickAdapter<NoMatchContentBean, BaseViewHolder>{
    public NoMatchContentAdapter(@Nullable List<NoMatchContentBean> data) {
        super(R.layout.item_reply_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoMatchContentBean item) {
        final EditText editText = (EditText) holder.getView(R.id.edit_content);
        final ImageView imageView = (ImageView) holder.getView(R.id.iv_pic);
        // Detached before setText so a watcher tied to this view's previous bean cannot receive
        // this row's text.
        Object oldWatcher = editText.getTag(R.id.edit_content);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // Type "1" is an image: the text field is hidden and the reply content serves as the image
        // source. Any other type is text.
        if (item.getType().equals("1")) {
            editText.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getReplyContent()).dontAnimate().into(imageView);
        } else {
            editText.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getReplyContent())) {
                editText.setText(item.getReplyContent());
            } else {
                editText.setText("");
            }
            //回复内容的光标
            editText.setSelection(editText.getText().toString().length());
        }
        //EditText获得焦点时监听文本，回复内容可以变动
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignores changes while unfocused, so the setText calls made during binding never
                // overwrite the bean.
                if (editText.hasFocus()) {
                    item.setReplyContent(editText.getText().toString());
                }
            }
        };

        editText.setTag(R.id.edit_content, watcher);
        // The focus listener reacts only to changes, so a field that is already focused at bind
        // time needs its watcher attached now.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }

        // A new listener replaces the previous binding's one, so focusing a recycled view attaches
        // only this row's watcher.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
        //item有删除按钮，把按钮放入childrenViewClick中
        holder.addOnClickListener(R.id.iv_delete_content);
    }
}
