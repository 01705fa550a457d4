/*
 * Shows a two-tab message screen, with all messages on one tab and collected messages on the
 * other. It places AllNewsFragment and AlreadyCollectNewsFragment in a ViewPager and ties that
 * pager to a NavigationLayout tab strip. initViews builds the pages and tabs, initData registers
 * the back arrow with this activity, and onWidgetClick closes the screen when that arrow is
 * pressed.
 */
package com.selritra.yyhj.module.im.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.im.fragment.AllNewsFragment;
import com.selritra.yyhj.module.im.fragment.AlreadyCollectNewsFragment;
import com.selritra.yyhj.widget.NavigationLayout;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class NewsListActivity extends ZBaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.news_list_navigat)
    NavigationLayout news_list_navigat;
    @BindView(R.id.news_list_viewpager)
    ViewPager news_list_viewpager;

    /**
     * Titles are paired with fragments by index, so this array and the fragments list must keep
     * the same order and length.
     */
    private String[] tabTitles = {"全部消息",  "已收藏消息"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen only hosts the two fragments.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        tv_title.setText("消息列表");
        fragments.add(AllNewsFragment.newInstance());
        fragments.add(AlreadyCollectNewsFragment.newInstance());
        // FragmentListAdapter takes its pages from the fragments list filled just above, so the
        // list must be complete before this call.
        news_list_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, this keeps the inactive tab's fragment alive instead of rebuilding
        // it on each switch.
        news_list_viewpager.setOffscreenPageLimit(2);
        news_list_navigat.setViewPager(this, tabTitles, news_list_viewpager, R.color.black, R.color.common_blue, 15, 15, 0, 55, true);
        news_list_navigat.setNavLine(this, 2, R.color.common_blue, 0);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        // The back arrow is the only view registered here, and it ends the activity.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
