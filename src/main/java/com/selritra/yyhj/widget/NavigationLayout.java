/*
 * Call setViewPager first and setNavLine after it: setNavLine sizes the line from the navLineWidth
 * that setViewPager stores. currentPosition and currentOffset are shared state, written by pager
 * scrolling and by setNavLine; placeNavLine turns them into a horizontal translation, and it runs
 * again on every size change. Titles are restyled only when the pager reports a selected page, and
 * every pager event is then passed on to the optional NavigationPageListener.
 */
package com.selritra.yyhj.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A tab strip over a ViewPager: the titles share the width equally, the selected one takes the
 * selected colour and size, and a line under the titles follows the pager as it scrolls. Tapping a
 * title shows its page.
 */
public class NavigationLayout extends RelativeLayout {

    /**
     * Same three callbacks as ViewPager.OnPageChangeListener; each is called after this layout has
     * updated itself.
     */
    public interface NavigationPageListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final LinearLayout titleContainer;
    /**
     * Starts empty, so placeNavLine returns early and styleTitles does nothing before setViewPager
     * runs.
     */
    private TextView[] titles = new TextView[0];
    private View navLine;
    private NavigationPageListener pageListener;
    private int unselectedColor;
    private int selectedColor;
    private int unselectedTextSize;
    private int selectedTextSize;
    private int navLineWidth;
    private int currentPosition;
    private float currentOffset;

    public NavigationLayout(Context context) {
        this(context, null);
    }

    public NavigationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The titles fill the whole layout; the line added later by setNavLine is drawn over them
        // at the bottom.
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one title per page. Colours are colour resources, text sizes are in sp, itemMargin
     * (each title's side margin) and navLineWidth (the width of the line under the selected title)
     * in dp.
     */
    public void setViewPager(Context context, String[] pageTitles, final ViewPager viewPager,
                             int unselectedColor, int selectedColor, int unselectedTextSize,
                             int selectedTextSize, int itemMargin, int navLineWidth,
                             final boolean smoothScroll) {
        // Resource ids are resolved to colour ints once here; styleTitles uses the ints.
        this.unselectedColor = ContextCompat.getColor(context, unselectedColor);
        this.selectedColor = ContextCompat.getColor(context, selectedColor);
        this.unselectedTextSize = unselectedTextSize;
        this.selectedTextSize = selectedTextSize;
        // Stored in pixels, because it is used both as a view width and in the translation
        // arithmetic.
        this.navLineWidth = dpToPx(context, navLineWidth);
        int margin = dpToPx(context, itemMargin);
        titleContainer.removeAllViews();
        titles = new TextView[pageTitles.length];
        for (int i = 0; i < pageTitles.length; i++) {
            final int position = i;
            TextView textView = new TextView(context);
            textView.setText(pageTitles[i]);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, smoothScroll);
                }
            });
            // A width of 0 with weight 1 gives every title an equal share of the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            titleContainer.addView(textView, params);
            titles[i] = textView;
        }
        // Starts from the pager's current page so the right title is styled before any scroll
        // happens.
        currentPosition = viewPager.getCurrentItem();
        currentOffset = 0;
        styleTitles(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is the page at the left of the scroll and the offset is the
                // fraction moved toward the next page, so the line slides continuously between
                // titles.
                currentPosition = position;
                currentOffset = positionOffset;
                placeNavLine();
                if (pageListener != null) {
                    pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Colour and size switch only when a page is selected, not gradually during the
                // drag.
                styleTitles(position);
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Adds the line under the titles: height in dp, a colour resource, and the page it starts
     * under.
     */
    public void setNavLine(Activity activity, int navLineHeight, int navLineColor, int position) {
        // Removing the previous line means repeated calls do not stack lines.
        if (navLine != null) {
            removeView(navLine);
        }
        navLine = new View(activity);
        navLine.setBackgroundColor(ContextCompat.getColor(activity, navLineColor));
        // The width comes from setViewPager; if that has not run yet, it is 0.
        LayoutParams params = new LayoutParams(navLineWidth, dpToPx(activity, navLineHeight));
        // Only the vertical position comes from layout rules; the horizontal position is set by
        // translation in placeNavLine.
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(navLine, params);
        currentPosition = position;
        currentOffset = 0;
        // Before the first layout getWidth() is 0, so this puts the line near the left edge until
        // onSizeChanged places it again.
        placeNavLine();
    }

    public void setOnNaPageChangeListener(NavigationPageListener listener) {
        this.pageListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeNavLine();
    }

    private void placeNavLine() {
        if (navLine == null || titles.length == 0) {
            return;
        }
        // Example: a width of 1080 with 3 titles gives tabWidth 360. With a 60px line at position
        // 1 and offset 0.5, the translation is 360 × 1.5 + (360 − 60) / 2 = 690.
        float tabWidth = getWidth() / (float) titles.length;
        navLine.setTranslationX(tabWidth * (currentPosition + currentOffset)
                + (tabWidth - navLineWidth) / 2f);
    }

    private void styleTitles(int selected) {
        for (int i = 0; i < titles.length; i++) {
            boolean isSelected = i == selected;
            titles[i].setTextColor(isSelected ? selectedColor : unselectedColor);
            // Sizes are applied in sp, the unit stated for setViewPager.
            titles[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? selectedTextSize : unselectedTextSize);
            titles[i].setSelected(isSelected);
        }
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. Example: 2dp at density 2.75
        // gives 5.5 + 0.5 = 6.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
