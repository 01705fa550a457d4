/*
 * Builds a horizontally scrolling strip of tab titles tied to a ViewPager, with an optional
 * baseline and a moving indicator line along the bottom. setViewPager creates one TextView per
 * title, separated by divider views, inside a HorizontalScrollView. It also installs a page
 * listener that restyles the selected title, scrolls that title to the left of the strip and moves
 * the indicator during drags. Title clicks drive the pager, and page events are forwarded to an
 * optional PageChangeListener. setNavLine must follow setViewPager, because the indicator width
 * comes from the slot width that setViewPager stores.
 */
package com.selritra.yyhj.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NavigationScrollLayout extends RelativeLayout {

	private LinearLayout titleContainer;

	private TextView[] titles;

	private View bgLine, navLine;

	private HorizontalScrollView scrollView;

	private ViewPager viewPager;

	private PageChangeListener pageChangeListener;

	/**
	 * Indicator width in pixels, equal to one title slot; it stays 0 unless setNavLine runs after
	 * the titles exist.
	 */
	private int navLineWidth = 0;

	private int unselectedColor = 0;

	private int selectedColor = 0;

	private int unselectedTextSize = 16;

	private int selectedTextSize = 16;

	private int itemMargin = 0;

	/**
	 * Subtracted from each scroll target and added to the indicator's left margin; while
	 * scrollRange is 0 it stays 0.
	 */
	private int scrollOffset = 0;

	private int currentPage = 0;

	/**
	 * Width of one title slot in dp: the item width plus the divider width.
	 */
	private float itemWidth = 0;

	private int pageCount = 0;
	
	private int hsFlingWidth = 0;

	private TitleClickListener titleClickListener;

	/**
	 * Static, so it is shared by all instances; the constructor sets it to dpToPx(context, 0),
	 * which is (int)(0.5) = 0.
	 */
	private static int scrollRange = 0;

	public NavigationScrollLayout(Context context) {
		this(context, null);
	}

	public NavigationScrollLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NavigationScrollLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		scrollRange = dpToPx(context, 0);
		titleContainer = new LinearLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		titleContainer.setLayoutParams(params);
		titleContainer.setOrientation(LinearLayout.HORIZONTAL);
		titleContainer.setGravity(Gravity.CENTER_VERTICAL);

		params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		scrollView = new HorizontalScrollView(context);
		scrollView.addView(titleContainer, params);
		scrollView.setHorizontalScrollBarEnabled(false);
		hsFlingWidth = scrollView.getLeft();
		addView(scrollView);
	}
	
	public int getHsFlingWidth(){
		return hsFlingWidth;
	}

	public void setOnTitleClickListener(TitleClickListener clickListener) {
		this.titleClickListener = clickListener;
	}

	public void setOnNaPageChangeListener(PageChangeListener changeListener) {
		this.pageChangeListener = changeListener;
	}

	@SuppressWarnings("deprecation")
	private void createTitles(final Context context, String[] pageTitles,
			final boolean smoothScroll, int dividerColor, float dividerWidth,
			float dividerTopBottomMargin, float dividerLeftRightMargin) {
		titles = new TextView[pageTitles.length];

		// Every title shares one params object: a fixed slot width in pixels and full height.
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
				dpToPx(context, itemWidth), LinearLayout.LayoutParams.MATCH_PARENT);
		titleParams.gravity = Gravity.CENTER;
		LinearLayout.LayoutParams dceParams = new LinearLayout.LayoutParams(
				dpToPx(context, dividerWidth),
				LinearLayout.LayoutParams.MATCH_PARENT);
		dceParams.setMargins(0, dpToPx(context, dividerTopBottomMargin), 0,
				dpToPx(context, dividerTopBottomMargin));

		for (int i = 0; i < pageTitles.length; i++) {
			final TextView textView = new TextView(context);
			textView.setText(pageTitles[i]);
			textView.setGravity(Gravity.CENTER);
			titles[i] = textView;
			final int position = i;
			titles[i].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Selecting the page already shown fires no onPageSelected, so the strip is
					// scrolled here instead.
					if (currentPage == position) {
						scrollView.smoothScrollTo(position
								* dpToPx(getContext(), itemWidth)
								- scrollOffset, 0);
					}
					// While scrollRange is 0, the caller's smoothScroll flag decides whether the
					// pager animates.
					if (scrollRange == 0) {
						viewPager.setCurrentItem(position, smoothScroll);
					} else {
						viewPager.setCurrentItem(position, false);
					}
					if (titleClickListener != null) {
						titleClickListener.onTitleClick(v);
					}

				}

			});
			titleContainer.addView(textView, titleParams);
			// divider between adjacent titles
			if (i < pageTitles.length - 1) {
				View dce = new View(context);
				dce.setBackgroundColor(dividerColor);
				titleContainer.addView(dce, dceParams);
			}

		}
	}

	/**
	 * Colour arguments here are resource ids resolved through getResources; the line spans the
	 * full width and is pinned to the bottom.
	 */
	@SuppressWarnings("deprecation")
	public void setBgLine(Context context, int bgLineHeight, int bgLineColor) {
		int height = dpToPx(context, bgLineHeight);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		bgLine = new View(context);
		bgLine.setLayoutParams(params);
		bgLine.setBackgroundColor(context.getResources().getColor(bgLineColor));
		params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				height);
		// -1 equals RelativeLayout.TRUE, which switches the alignment rule on.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		addView(bgLine, params);

	}

	/**
	 * Adds the indicator at the bottom and positions it for page 0; its width stays 0 pixels if no
	 * titles have been created yet.
	 */
	@SuppressWarnings("deprecation")
	public void setNavLine(Activity activity, int navLineHeight,
			int navLineColor) {
		// 判断其要不要重设之前的宽度
		if (titles != null) {
			navLineWidth = dpToPx(activity, itemWidth);
		}

		int height = dpToPx(activity, navLineHeight);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, height);
		navLine = new View(activity);
		navLine.setLayoutParams(params);
		navLine.setBackgroundColor(activity.getResources()
				.getColor(navLineColor));
		params = new RelativeLayout.LayoutParams(navLineWidth, height);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
		addView(navLine, params);
		updateNavLine(navLine, navLineWidth, 0, 0, scrollView);
	}

	/**
	 * Text colours are resource ids, and the sizes go to TextView.setTextSize, which reads them as
	 * sp. Installing the listener replaces any page listener already on the pager.
	 */
	public void setViewPager(final Context context, String[] titles,
			final ViewPager viewPager, final int unselectedColor,
			final int selectedColor, final int unselectedTextSize,
			final int selectedTextSize, final int itemMargin,
			final boolean smoothScroll, int dividerColor, float dividerWidth,
			float dividerTopBottomMargin, float dividerLeftRightMargin,
			int defaultItemWidth) {
		this.viewPager = viewPager;
		this.unselectedColor = unselectedColor;
		this.selectedColor = selectedColor;
		this.unselectedTextSize = unselectedTextSize;
		this.selectedTextSize = selectedTextSize;
		this.itemMargin = dpToPx(context, itemMargin);
		// Example: a 60 dp item with a 1 dp divider gives a 61 dp slot.
		itemWidth = defaultItemWidth + dividerWidth;
		pageCount = titles.length;
		// This runs before this class's listener is installed, so the initial selection is styled
		// directly by the calls below.
		viewPager.setCurrentItem(0);
		createTitles(context, titles, smoothScroll, dividerColor, dividerWidth,
				dividerTopBottomMargin, dividerLeftRightMargin);
		applyTextStyle(context, unselectedColor, unselectedTextSize);
		applySelectedTextStyle(context, selectedColor, selectedTextSize, 0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				applySelectedTextStyle(context, selectedColor,
						selectedTextSize, position);
				// Scrolling by position times slot width puts the selected title at the left edge
				// of the strip.
				if (position == 0) {
					scrollOffset = 0;
				} else {
					scrollOffset = scrollRange;
				}
				scrollView.smoothScrollTo(
						position * dpToPx(context, itemWidth) - scrollOffset, 0);

				if (pageChangeListener != null) {
					pageChangeListener.onPageSelected2(position);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				
				// During a drag away from page 0, the offset grows with positionOffset from 0
				// toward scrollRange.
				if (position == 0) {
					scrollOffset = (int) (scrollRange * positionOffset);
				} else {
					scrollOffset = scrollRange;
				}

				// navLine must already exist through setNavLine before the pager scrolls.
				updateNavLine(navLine, navLineWidth, positionOffset, position,
						scrollView);
				if (pageChangeListener != null) {
					pageChangeListener.onPageScrolled2(position, positionOffset,
							positionOffsetPixels);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

				if (pageChangeListener != null) {
					pageChangeListener.onPageScrollStateChanged2(state);
				}
			}

		});
	}

	/**
	 * Places the indicator under the title at position plus positionOffset. While the strip can
	 * still scroll that title to its left edge, the indicator stays at the left. Once the strip's
	 * end is reached, the indicator moves along instead.
	 */
	private void updateNavLine(View navLine, int navLineWidth,
			float positionOffset, int position, HorizontalScrollView scrollView) {
		// Example: 100 px slots, no dividers, 5 titles, 300 px visible and a 500 px row; position
		// 3 gives 300 + 300 >= 500, so this branch runs, while position 1 gives 400 < 500.
		if ((int) (position * dpToPx(getContext(), itemWidth) + positionOffset
				* dpToPx(getContext(), itemWidth)) + scrollView.getWidth() >= titleContainer
				.getWidth() + scrollOffset) {// if there has width to scroll
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navLine
					.getLayoutParams();

			// Continuing the example, left = 300 - (5 - 3) * 100 = 100, which is where title 3
			// sits when the strip is scrolled fully to its end.
			int left = scrollView.getWidth() - (pageCount - position)
					* navLineWidth + (int) (navLineWidth * positionOffset);
			// Shrinking by itemMargin on both sides centres the line within its slot.
			layoutParams.width = navLineWidth - itemMargin * 2;
			layoutParams.setMargins(left + itemMargin, 0, itemMargin, 0);
			navLine.requestLayout();
			
		} else {

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) navLine
					.getLayoutParams();
			layoutParams.width = navLineWidth - itemMargin * 2;
			// The strip has scrolled the title to the left edge, so the indicator stays there.
			layoutParams.setMargins(itemMargin + scrollOffset, 0, itemMargin, 0);
			navLine.requestLayout();
		}
	}

	private void applyTextStyle(Context context, int unselectedColor,
			int unselectedTextSize) {
		if (titles != null) {
			int length = titles.length;
			for (int i = 0; i < length; i++) {
				titles[i].setTextColor(context.getResources().getColor(
						unselectedColor));
				titles[i].setTextSize(unselectedTextSize);
			}
		}
	}

	/**
	 * The selected title gets the selected style and all others are reset, so only one title is
	 * highlighted.
	 */
	private void applySelectedTextStyle(Context context, int selectedColor,
			int selectedTextSize, int position) {
		if (titles != null) {
			int length = titles.length;
			for (int i = 0; i < length; i++) {
				if (i == position) {
					titles[i].setTextColor(context.getResources().getColor(
							selectedColor));
					titles[i].setTextSize(selectedTextSize);
				} else {
					titles[i].setTextColor(context.getResources().getColor(
							unselectedColor));
					titles[i].setTextSize(unselectedTextSize);
				}
			}
		}
	}

	@SuppressWarnings("unused")
	private static int getScreenWidth(Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

	/**
	 * Rounds to the nearest pixel: density 1.5 and 15 dp give (int)(22.5 + 0.5) = 23.
	 */
	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		int px = (int) (density * dp + 0.5f);
		return px;
	}

	public interface TitleClickListener {

		public void onTitleClick(View v);
	}

	/**
	 * 		to listen the page change
	 * 
	 */
	public interface PageChangeListener {
		void onPageSelected2(int position);

		void onPageScrolled2(int position, float positionOffset,
				int positionOffsetPixels);

		void onPageScrollStateChanged2(int state);
	}
}
