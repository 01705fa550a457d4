/*
 * Binds an editable list of keyword rows, each with a text field, a match-type selector and
 * add/remove icons, and writes edits back into the KeyWordMatchBean items. convert sets icon
 * visibility from the row's position and the list size, restores the text and match type, then
 * attaches a fresh TextWatcher kept in the view's tag so the next binding of a recycled view can
 * detach it. After a rebind, focus is steered by focusMode, which enterFocusAllMode and
 * onItemsRemoved set before requesting that rebind. The match selector opens a popup that offers
 * the other match type.
 */
package com.selritra.yyhj.module.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.KeyWordMatchBean;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.List;

/**
 * 编辑关键词适配器
 */

public class KeywordEditAdapter extends BaseQuickAdapter<KeyWordMatchBean, BaseViewHolder> {
    private CommonPopup popupWindow;
    private List<KeyWordMatchBean> keywords;
    private Activity activity;
    private boolean showKeyboard;//是否显示键盘
    /**
     * 0, the default, makes every bound row clear focus.
     */
    private int focusMode = 0;//editText状态  1表示最后一行获取焦点 2表示重新绑定的行获取焦点

    public KeywordEditAdapter(@Nullable List<KeyWordMatchBean> data, Activity activity) {
        super(R.layout.item_new_rule_keyword, data);
        keywords = data;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyWordMatchBean item) {
        LinearLayout linearMatchWay = (LinearLayout) holder.getView(R.id.linear_match_keyword);

        final TextView matchWayText = (TextView) holder.getView(R.id.tv_match_cur_way);
        final ImageView arrowView = (ImageView) holder.getView(R.id.iv_arrow);
        ImageView removeView = (ImageView) holder.getView(R.id.iv_remove_keyword);
        ImageView addView = (ImageView) holder.getView(R.id.iv_add_keyword);
        final EditText editText = (EditText) holder.getView(R.id.edit_keyword);

        // A recycled view still carries the watcher from its previous binding, tied to another
        // bean; it must come off before setText below, or that text would land in the wrong
        // keyword.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        //当keywords只有一个并且只有新增数据，删除的图标隐藏
        //Position==0 表示是第一行
        if (holder.getLayoutPosition() == 0 && keywords.size() == 1) {
            // Positions count from 0. With 3 rows, row 2 shows add and remove while rows 0 and 1
            // show remove only; at 10 rows no row shows add, which caps the list at 10.
            removeView.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
        } else if (holder.getLayoutPosition() == keywords.size() - 1 && keywords.size() != 10) {
            //position == keywords.size - 1 表示是最后一行
            removeView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.VISIBLE);
        } else {
            removeView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
        }
        // The row shows its keyword's own match type (a loaded rule's, or one a recycled view held).
        matchWayText.setText(item.getKeywordType() == 1 ? "准确匹配" : "模糊匹配");
        //设置匹配关键字的文本
        if (!TextUtils.isEmpty(item.getContent())) {
            editText.setText(item.getContent());
        } else {
            editText.setText("");
        }
        //关键字的光标
        editText.setSelection(editText.getText().toString().length());
        //表示添加和删除图标的点击事件纳入OnItemChildClickListener
        holder.addOnClickListener(R.id.iv_add_keyword).addOnClickListener(R.id.iv_remove_keyword);
        //点击选择匹配方式
        linearMatchWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read at tap time, so a choice made in an earlier popup is the one
                // passed.
                showTypePopup(v, matchWayText, arrowView, item.getKeywordType(), item);
            }
        });
        //只让最后一行的EditText获取焦点
        if (focusMode == 1) {
            if (holder.getLayoutPosition() == getData().size() - 1) {
                focusEditText(editText);
            } else {
                editText.clearFocus();
            }
        } else if (focusMode == 2) {
            //重新绑定的EditText获取焦点，弹出键盘
            focusEditText(editText);
        } else {
            editText.clearFocus();
        }
        //使EditText保持监听，关键词可以变动
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the bean in step on each edit; an emptied field stores an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    item.setContent("");
                } else {
                    item.setContent(s.toString());
                }
            }
        };
        // Added after setText, so restoring the text during binding never fires it.
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // toggleSoftInput flips keyboard visibility, so the call is skipped when showKeyboard says
        // the keyboard is already up; toggling then would hide it.
        if (!showKeyboard) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
    //弹框选择匹配方式
    private void showTypePopup(View v, final TextView matchWayText, final ImageView arrowView, final int type, final KeyWordMatchBean bean) {
        arrowView.setBackgroundResource(R.mipmap.ic_closetab);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_rule_keyword, null);
        final TextView matchWayView = (TextView) popupView.findViewById(R.id.tv_match_way);
        // Offers only the other type: 1 (exact match) shows the fuzzy option, and any other value
        // shows the exact one.
        if (type == 1)
            matchWayView.setText("模糊匹配");
        else
            matchWayView.setText("准确匹配");
        // Held in a field so the option click can dismiss it; the dismiss listener restores the
        // arrow icon.
        popupWindow = new CommonPopup.Builder(mContext)
                .setView(popupView)
                .setFocusable(true)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //当popupwindow消失的时候去更改手动去更改图标
                        arrowView.setBackgroundResource(R.mipmap.ic_opentab);
                    }
                })
                .create()
                .showAsDropDown(v, 0, 20);

        matchWayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Flips the bean between 1 and 0 from the type captured when the popup opened, and
                // updates the label without a rebind.
                if (type == 1) {
                    matchWayText.setText("模糊匹配");
                    bean.setKeywordType(0);
                } else {
                    matchWayText.setText("准确匹配");
                    bean.setKeywordType(1);
                }
            }
        });
    }
    /**
     * 设置EditText键盘弹出状态
     * @param show 是否弹出键盘
     */
    public void setShowKeyboard(Boolean show){
        this.showKeyboard = show;
    }
    /**
     * Rebinds every row in mode 1, so only the last row takes focus.
     */
    public void enterFocusAllMode(int start, int end) {
        focusMode = 1;
        notifyDataSetChanged();
    }
    /**
     * Mode 2 makes every row rebound here request focus. With position 3 and itemCount 6, the
     * rebind starts one row above and covers rows 2 through 5, which also refreshes their
     * add/remove icons.
     */
    public void onItemsRemoved(int position, int itemCount) {
        focusMode = 2;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position - 1, itemCount - position + 1);
    }

}
