/*
 * Shows a list of colour swatches for a list-style widget. Each row paints its inner view with the
 * colour entry, used as a background resource id. Only the row at the selected index gets an
 * outline.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.selritra.yyhj.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends BaseAdapter {
	private List<Integer> colors = new ArrayList<>();
	private Context context;
	/**
	 * -1 matches no position, so no row is outlined until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	public ColorAdapter(List<Integer> list, Context context) {
		this.context = context;
		this.colors = list;
	}

	/**
	 * Only stores the index, so visible rows show the new outline only after the adapter is told
	 * its data changed.
	 */
	public void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	@Override
	public int getCount() {
		return colors.size();
	}

	@Override
	public Object getItem(int i) {
		return colors.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ColorViewHolder holder;
		// A recycled row reuses the holder kept in its tag, which skips inflating the layout and
		// looking up its views.
		if (view == null) {
			holder = new ColorViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.view_shop_color_bg, null);
			holder.background = (LinearLayout) view.findViewById(R.id.ll_bg);
			holder.colorView = view.findViewById(R.id.view_color);
			view.setTag(holder);
		} else {
			holder = (ColorViewHolder) view.getTag();
		}
		holder.colorView.setBackgroundResource(colors.get(i));
		if (selectedIndex == i) {
			holder.background.setBackgroundResource(R.drawable.sharp_shop_color);
		} else {
			// Resource 0 clears the outline, which a recycled row may still carry from a selected
			// position.
			holder.background.setBackgroundResource(0);
		}
		return view;
	}

	class ColorViewHolder {
		public LinearLayout background;
		public View colorView;
	}
}
