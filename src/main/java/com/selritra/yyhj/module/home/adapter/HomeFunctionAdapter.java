/*
 * Backs the home screen's function grid with a classic ListView-style adapter. Views are recycled
 * through a ViewHolder kept in the view tag. Each cell shows an icon and a title from its
 * HomeFunctionBean. A tap launches a screen chosen only by the cell's position, not by the bean,
 * so the order of the list passed in must match the switch in getView.
 */
package com.selritra.yyhj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.HomeFunctionBean;
import com.selritra.yyhj.module.customer.view.CustomeManageActivity;
import com.selritra.yyhj.module.delivergoods.view.DeliverGoodsManage;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodsManageActivity;
import com.selritra.yyhj.module.home.view.activity.ClassificationManageActivity;
import com.selritra.yyhj.module.shopmanage.activity.InvitateShopownerActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShareShopActivity;
import com.selritra.yyhj.module.shoprenovation.ShopDecorActivity;
import com.selritra.yyhj.util.ActivityLauncher;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:首页功能模块填充Adapter
 **/

public class HomeFunctionAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with the one passed in; that list must not be null,
     * or getCount fails.
     */
    private List<HomeFunctionBean> items = new ArrayList<>();

    public HomeFunctionAdapter(List<HomeFunctionBean> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the items carry no stable id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; recycled rows get their holder
        // back from the tag, which saves repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so any layout params on the item's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_list, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_home_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_home_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.icon.setImageResource(items.get(position).getIcon());
        holder.title.setText(items.get(position).getTitle());
        // A new listener is attached on every getView call; it captures the final position, so a
        // recycled view always opens the screen for its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions 0 and 1 open their screens without any permission check. Positions 2
                // to 6 each require their own permission code. Any position above 6 does nothing
                // when tapped.
                switch (position) {
                    case 0:
                        ActivityLauncher.startActivity(context, InvitateShopownerActivity.class);
                        break;
                    case 1:
                        ActivityLauncher.startActivity(context, ShareShopActivity.class);
                        break;
                    case 2:
                        if(ToastUtil.checkPermission(context, "284",true)) {
                            ActivityLauncher.startActivity(context, ShopDecorActivity.class);
                        }
                        break;
                    case 3:
                        if(ToastUtil.checkPermission(context, "285",true)) {
                            ActivityLauncher.startActivity(context, GoodsManageActivity.class);
                        }
                        break;
                    case 4:
                        if(ToastUtil.checkPermission(context, "287",true)) {
                            ActivityLauncher.startActivity(context, ClassificationManageActivity.class);
                        }
                        break;

                    case 5:
                        if (ToastUtil.checkPermission(context, "288",true)) {
                            ActivityLauncher.startActivity(context, DeliverGoodsManage.class);
                        }
                        break;

                    case 6:
                        if (ToastUtil.checkPermission(context, "315",true)) {
                            ActivityLauncher.startActivity(context, CustomeManageActivity.class);
                        }
                        break;
                }
            }
        });


        return convertView;


    }

    class ViewHolder {
        public ImageView icon;
        public TextView title;
    }


}
