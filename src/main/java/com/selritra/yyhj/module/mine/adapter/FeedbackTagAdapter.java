/*
 * Feeds FeedBackTag items to an AdapterView as one item_feedback_tag text each, marked selected
 * when its isSelect is 1. The adapter owns its list: setTags, addTag and replaceTags put items
 * into it and notify the view, while clearTags only empties it.
 */
package com.selritra.yyhj.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.FeedBackTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题反馈标签适配器
 */
public class FeedbackTagAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setTags copies the caller's items into it, so later changes to a
     * passed list do not change what is shown.
     */
    private final List<FeedBackTag> tags;
    private final Context context;

    public FeedbackTagAdapter(Context context) {
        this.context = context;
        tags = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_tag, null);
        TextView tagTV = (TextView) convertView.findViewById(R.id.tv_tag);
        String content = tags.get(position).getName();
        tagTV.setText(content);

        if (1 == tags.get(position).getIsSelect()) {
            tagTV.setSelected(true);
        }else{
            tagTV.setSelected(false);
        }

        // Stores the tag name on the row view, so a click handler can read it back with getTag.
        convertView.setTag(content);
        return convertView;
    }

    public void setTags(List<FeedBackTag> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    public void addTag(FeedBackTag tag) {
        tags.add(tag);
        notifyDataSetChanged();
    }

    public void clearTags() {
        // Does not call notifyDataSetChanged; the shown rows catch up on the next call that does.
        tags.clear();
    }

    public void replaceTags(List<FeedBackTag> tags) {
        this.tags.clear();
        setTags(tags);
    }
}
