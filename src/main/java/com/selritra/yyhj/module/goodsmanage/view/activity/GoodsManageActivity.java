/*
 * Goods management screen with five tabs, each a GoodsManageFragment in a ViewPager driven by a
 * NavigationLayout, and a title search bar that asks GoodsSearchPresenter for keyword suggestions.
 * The search icon swaps the title for the input. Typing calls loadSearchWords, and its results
 * arrive in showSearchWords, which fills the suggestion list. Tapping a suggestion opens
 * SearchListActivity with that keyword and the status code of the selected tab. Cancel, or a tap
 * on the content area, restores the title and clears the input and the suggestions. initViews must
 * run before initData, because it creates searchWordAdapter and searchInputHelper.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.goods.BaseGoodsListBean;
import com.selritra.yyhj.bean.goods.SearchWordBean;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.goodsmanage.adapter.SearchWordAdapter;
import com.selritra.yyhj.module.goodsmanage.presenter.GoodsSearchPresenter;
import com.selritra.yyhj.module.goodsmanage.view.GoodsListView;
import com.selritra.yyhj.module.goodsmanage.view.fragment.GoodsManageFragment;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends ZBaseActivity implements GoodsListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.gooda_manage_navigation_bar)
    NavigationLayout navigation_bar;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.gooda_manage_viewpager)
    ViewPager gooda_manage_viewpager;
    @BindView(R.id.rv_goods_tile)
    RecyclerView rv_goods_tile;
    @BindView(R.id.ll_contnt)
    LinearLayout ll_contnt;
    @BindView(R.id.tv_no_result_tip)
    TextView tv_no_result_tip;
    /**
     * Status code sent with searches and reloads. onPageSelected sets it from the selected tab,
     * and it is empty for the first tab.
     */
    private String goodStatus = "";
    /**
     * The order of these titles must match the position-to-status mapping in onPageSelected, so
     * reordering tabs means changing that mapping as well.
     */
    private String[] tabTitles = new String[]{"全部", "上架中", "仓库中", "已售罄", "已下架"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Handed to searchWordAdapter and only updated in place (cleared, then refilled) before
     * notifyDataSetChanged; the list object is never replaced.
     */
    private List<SearchWordBean> searchWords = new ArrayList<>();
    private KeyboardVisibilityListener searchInputHelper;
    private SearchWordAdapter searchWordAdapter;
    /**
     * The trimmed search text, last set in afterTextChanged. It is also the keyword used when the
     * list is reloaded after a shelf change.
     */
    String searchKeyword;
    boolean isRequesting = false;
    /**
     * Never changed in this class, so every reload asks for page 1.
     */
    int pageIndex = 1;

    /**
     * The casts of presenter to GoodsSearchPresenter further down depend on newSearchPresenter
     * returning that type. An override of newSearchPresenter must keep returning one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newSearchPresenter();
    }

    //内容布局
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    //控件初始化
    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(activity.getString(R.string.goods_tv_title));
        tv_right.setText(activity.getString(R.string.goods_tv_cancle));
        view_title.setVisibility(View.GONE);
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        // Builds one fragment per tab title, in the same order, so fragment index equals tab
        // position.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(GoodsManageFragment.newInstance(tabTitles[i]));
        }
        gooda_manage_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // A limit of 5 covers all four pages beside the current one, so every tab's fragment stays
        // alive once created.
        gooda_manage_viewpager.setOffscreenPageLimit(5);
        navigation_bar.setViewPager(this, tabTitles,
                gooda_manage_viewpager, R.color.black, R.color.color_red_FA1919, 14, 14, 0, 20, true);
        navigation_bar.setNavLine(this, 2, R.color.color_red_FA1919, 0);
        searchInputHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);
        title_autoCompleteTextView.setHint("商品关键字搜索");
        //商品关键字搜索适配器
        if (searchWordAdapter == null) {
            searchWordAdapter = new SearchWordAdapter(searchWords);
        }
        rv_goods_tile.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_goods_tile.setAdapter(searchWordAdapter);
    }

    @Override
    public void initData() {
        // Registers the activity as click listener for the five views that onWidgetClick handles
        // by id.
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);
        searchWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes searchWords, the same list the adapter shows. The status passed
                // is that of whichever tab is selected at tap time.
                Intent intent = new Intent(activity, SearchListActivity.class);
                intent.putExtra("goodStatus", goodStatus);
                intent.putExtra("keyWord", searchWords.get(position).getKeyWord());
                startActivity(intent);
                ToastUtil.hideKeyboard(ll_contnt, (Activity) activity);
            }
        });
        title_autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness check uses the trimmed text, but the request sends s.toString()
                // untrimmed. For example, " abc " is queried with its spaces, while "   " sends no
                // request at all.
                searchKeyword = title_autoCompleteTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    ((GoodsSearchPresenter) presenter).loadSearchWords(s.toString());
                }
            }
        });
        navigation_bar.setOnNaPageChangeListener(new NavigationLayout.NavigationPageListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Maps tab position to status code: 0 gives empty, 1 gives "1", 2 gives "0", 3
                // gives "2", 4 gives "3". Any other position leaves goodStatus unchanged.
                if (position == 0) {
                    goodStatus = "";
                } else if (position == 1) {
                    goodStatus = "1";
                } else if (position == 2) {
                    goodStatus = "0";
                } else if (position == 3) {
                    goodStatus = "2";
                } else if (position == 4) {
                    goodStatus = "3";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        searchInputHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity) activity);
            }

            @Override
            public void onKeyboardHidden() {
            }
        });
    }

    @Override
    public void initListeners() {
    }

    @Override
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // A tap on the content area leaves search mode exactly as cancel does.
            case R.id.ll_contnt:
                resetSearch();
                break;
            case R.id.tv_right:
                resetSearch();
                break;
            // Enters search mode: hides the title, back and search icon, and shows the search bar
            // and cancel. resetSearch reverses each of these changes.
            case R.id.iv_right:
                tv_title.setVisibility(View.GONE);
                iv_back.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                break;
            case R.id.iv_title_delete:
                // Clearing the text fires afterTextChanged with an empty keyword, which sends no
                // request, so the current suggestions stay listed.
                title_autoCompleteTextView.setText("");
                break;
        }
    }

    /**
     * Returns to title mode. Clearing the input triggers no request because the text is empty. It
     * also hides the no-result tip, empties the suggestions and hides the keyboard.
     */
    private void resetSearch() {
        tv_title.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        rl_search.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        title_autoCompleteTextView.setText("");
        tv_no_result_tip.setVisibility(View.GONE);
        searchWords.clear();
        searchWordAdapter.notifyDataSetChanged();
        ToastUtil.hideKeyboard(ll_contnt, (Activity) activity);
    }

    protected GoodsSearchPresenter newSearchPresenter() {
        return new GoodsSearchPresenter();
    }

    @Override
    public void showGoodsList(BaseGoodsListBean goods) {

    }

    @Override
    public void showError(int errorNo, String strMsg) {
        isRequesting = false;
        ToastUtil.showToast(activity, strMsg);
    }

    /**
     * Shows a toast, then posts GOOD_UP_DOWN_SUCC on RxBus with the current status as payload. It
     * then reloads page 1, size 10, with the current keyword and status.
     */
    @Override
    public void showDeleteSuccess() {
        isRequesting = false;
        ToastUtil.showToast(activity, "上架成功");
        RxBus.get().post("GOOD_UP_DOWN_SUCC", "" + goodStatus);
        ((GoodsSearchPresenter) presenter).loadGoodsList(pageIndex, 10, searchKeyword, goodStatus);
    }

    @Override
    public void showShelfError(int errorNo, String strMsg) {
        ToastUtil.showToast(activity, strMsg);
    }

    /**
     * Does the same broadcast and reload as showDeleteSuccess; only the toast text differs.
     */
    @Override
    public void showSearchEmpty() {
        isRequesting = false;
        ToastUtil.showToast(activity, "下架成功");
        RxBus.get().post("GOOD_UP_DOWN_SUCC", "" + goodStatus);
        ((GoodsSearchPresenter) presenter).loadGoodsList(pageIndex, 10, searchKeyword, goodStatus);
    }

    @Override
    public void showDeleteError(int errorNo, String strMsg) {
        isRequesting = false;
        ToastUtil.showToast(activity, strMsg);
    }

    /**
     * Replaces the suggestions in place. The no-result tip is shown only when the new list is
     * empty; for example, three words hide it and zero words show it.
     */
    @Override
    public void showSearchWords(List<SearchWordBean> words) {
        isRequesting = true;
        searchWords.clear();
        searchWords.addAll(words);
        searchWordAdapter.notifyDataSetChanged();
        if (searchWords.size() > 0) {
            tv_no_result_tip.setVisibility(View.GONE);
        } else {
            tv_no_result_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRefreshError(int errorNo, String strMsg) {
        ToastUtil.showToast(activity, strMsg);
    }
}
