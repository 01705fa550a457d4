/*
 * Binds keyword rows whose text and match-type edits are written back into each KeyWordMatchBean,
 * but a row's TextWatcher is live only while its field has focus. convert sets icon visibility and
 * restores the label and text with no watcher attached. It then stores the new watcher under the
 * R.id.edit_keyword tag key and installs a focus listener that adds the watcher on gaining focus
 * and removes it on losing focus. The match selector opens a popup that offers the other match
 * type; choosing it updates both the bean and the label.
 */
package com.selritra.yyhj.module.im.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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

public class KeywordMatchAdapter extends BaseQuickAdapter<KeyWordMatchBean, BaseViewHolder> {
    private CommonPopup popupWindow;
    private List<KeyWordMatchBean> keywords;

    public KeywordMatchAdapter(@Nullable List<KeyWordMatchBean> data) {
        super(R.layout.item_new_rule_keyword, data);
        keywords = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyWordMatchBean item) {
        LinearLayout linearMatchWay = (LinearLayout) holder.getView(R.id.linear_match_keyword);

        final TextView matchWayText = (TextView) holder.getView(R.id.tv_match_cur_way);
        final ImageView arrowView = (ImageView) holder.getView(R.id.iv_arrow);
        ImageView removeView = (ImageView) holder.getView(R.id.iv_remove_keyword);
        ImageView addView = (ImageView) holder.getView(R.id.iv_add_keyword);
        final EditText editText = (EditText) holder.getView(R.id.edit_keyword);

        //当keywords只有一个并且只有新增数据，删除的图标隐藏
        if (holder.getLayoutPosition() == 1 && keywords.size() == 1) {
            // Rows are counted from layout position 1, and position keywords.size() is the last
            // row. With 3 keywords, position 3 shows add and remove while positions 1 and 2 show
            // remove only; with 10 keywords no row shows add.
            removeView.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
        } else if (holder.getLayoutPosition() == keywords.size() && keywords.size() != 10) {
            //当position等于keywords的size时
            removeView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.VISIBLE);
        } else {
            removeView.setVisibility(View.VISIBLE);
            addView.setVisibility(View.GONE);
        }
        //显示当前的匹配方式
        if (item.getKeywordType() == 1)
            matchWayText.setText("准确匹配");
        else
            matchWayText.setText("模糊匹配");
        //移除该行之前绑定的监听
        Object oldWatcher = editText.getTag(R.id.edit_keyword);
        // Detached before setText so the previous binding's watcher, tied to another bean, never
        // receives this row's text.
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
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
                // The type is read at tap time, so it reflects an earlier popup choice.
                showTypePopup(v, matchWayText, arrowView, item.getKeywordType(), item);
            }
        });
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
                // setText in convert runs with no watcher attached, and this check also ignores
                // changes while the field is unfocused, so binding never writes to the bean.
                if (editText.hasFocus()) {
                    item.setContent(editText.getText().toString());
                }
            }
        };

        // Replacing the listener also drops the one a recycled view got from its previous binding,
        // which would otherwise re-attach that binding's watcher on focus.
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
        editText.setTag(R.id.edit_keyword, watcher);
        // The focus listener fires only on a change, so a field that is already focused when
        // rebound needs its watcher attached here.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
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
                // Toggles between 1 and 0 from the type captured when the popup opened, and
                // updates the label in place.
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
}
