/*
 * Shows the shop's saved decoration template and a swipeable gallery of template choices, with one
 * indicator dot per gallery page. initViews fills the gallery with all three templates;
 * initListeners asks the presenter for the saved decoration, and onDecorationLoaded swaps in the
 * templates other than the saved one and rebuilds the dots. The page-change listener keeps
 * currentType equal to the visible page's type, and the submit button saves that type with the
 * colour already saved. A successful save opens MoudleDeteilActivity for the colour, whose RxBus
 * event makes this page load again.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shopdecoration.GrallyBean;
import com.selritra.yyhj.bean.shopdecoration.ShopDecorationBean;
import com.selritra.yyhj.module.shoprenovation.presenter.ShopDecorPresenter;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.gallery.GalleryScrollListener;
import com.selritra.yyhj.widget.gallery.ScrollZoomLayoutManager;
import com.selritra.yyhj.widget.gallery.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShopDecorActivity extends ZBaseActivity implements ShopDecorView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_shop_sumbit)
    TextView btn_shop_sumbit;
    @BindView(R.id.rv_shop_decor)
    RecyclerView rv_shop_decor;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.iv_shop_dec)
    ImageView iv_shop_dec;
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;

    private GrallyPicAdapter adapter;
    private  ScrollZoomLayoutManager layoutManager=null;

    /**
     * Shared by the adapter and the dot row: gallery page i and dot i both stand for items[i], so
     * every change to this list is followed by setupDots and an adapter refresh.
     */
    private List<GrallyBean> items = new ArrayList<>();
    /**
     * The one enabled dot; onPageSelected disables it before enabling the dot of the new page.
     */
    private ImageView currentDot;

    /**
     * Set only from loaded decoration data; the ll_group click passes it to the colour page.
     */
    Integer templateType;
    String templateColour;
    /**
     * Type of the gallery page whose dot is enabled. It is reset to items[0] in setupDots, updated
     * on each page change, and read when saving and by onSaveSuccess.
     */
    Integer currentType;
    /**
     * Becomes true only when a load returns type 1, 2 or 3, and it decides whether the ll_group
     * click opens the colour page.
     */
    boolean hasTemplate=false;

    /**
     * Delegates to the protected newPresenter; later calls cast the stored presenter back to
     * ShopDecorPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_decor;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(activity.getString(R.string.shop_tv_title));
        layoutManager = new ScrollZoomLayoutManager(1.1f, ToastUtil.dip2px(activity,40f));
        layoutManager.setInfinite(false);
        rv_shop_decor.addOnScrollListener(new GalleryScrollListener());
        rv_shop_decor.setLayoutManager(layoutManager);
        //模板类型 1：电商模板；2：传统电商；3：简约电商
        GrallyBean GrallyBean1 = new GrallyBean();
        GrallyBean GrallyBean2 = new GrallyBean();
        GrallyBean GrallyBean3 = new GrallyBean();

        // An android.resource URI built from the package name and drawable id, so the picture is
        // held as a string rather than a resource id.
        GrallyBean1.setPic("android.resource://"
                +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_jianyue);
        GrallyBean1.setType(3);
        GrallyBean2.setPic("android.resource://"
                +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_chuang);
        GrallyBean2.setType(2);
        GrallyBean3.setPic("android.resource://"
                +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_dian);
        GrallyBean3.setType(1);
        items.add(GrallyBean1);
        items.add(GrallyBean2);
        items.add(GrallyBean3);
        // The dots are built before the adapter is attached; setupDots also sets currentType to
        // the first item's type, here 3.
        setupDots(items);
        adapter = new GrallyPicAdapter(R.layout.item_grally, items);
        rv_shop_decor.setAdapter(adapter);
    }

    @Override
    public void initData() {
        //点击事件
        btn_shop_sumbit.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        ll_group.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        //请求装修数据
        ((ShopDecorPresenter)presenter).loadDecoration();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MoudleDeteilActivity.class);
                // Opens the colour page for the tapped card's type and picture but with the shop's
                // saved colour, which is highlighted there only if it equals one of its nine hex
                // strings.
                intent.putExtra("templateType",items.get(position).getType());
                intent.putExtra("templateColour",templateColour);
                intent.putExtra("url",items.get(position).getPic());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {

        switch (view.getId()) {
            case R.id.ll_group:
                //模板细节
                if(!hasTemplate){
                    ToastUtil.showToast(activity,"您还没选择店铺模板,请先选择店铺模板!");
                    return;
                }else{
                    Intent intent = new Intent(activity, MoudleDeteilActivity.class);
                    // Passes the saved template type, not the page in view, and no url extra.
                    intent.putExtra("templateType",templateType);
                    intent.putExtra("templateColour",templateColour);
                    startActivity(intent);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_shop_sumbit:
                // Stops before saving whenever checkPermission returns false.
                if (!checkPermission("291",true)){
                    return;
                }
                //模板类型 1：电商模板；2：传统电商；3：简约电商
                ((ShopDecorPresenter)presenter).saveDecoration(templateColour,currentType);
                break;

        }
    }

    //接收到装修模板刷新
    @Subscribe(tags = @Tag("SHOPMOUDLE_UPDATE_SUCC"), thread = EventThread.MAIN_THREAD)
    public void getShopTemplate(String message) {
        ((ShopDecorPresenter)presenter).loadDecoration();
    }


    protected ShopDecorPresenter newPresenter(){
        return new ShopDecorPresenter();
    }

    //设置底部点指示的数量
    private void setupDots(List<GrallyBean> p) {
        // Drops the previous dots so a reload does not add a second row.
        if (ll_dot.getChildCount() != 0){
            ll_dot.removeAllViews();
        }
        if (p != null && p.size() != 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One LayoutParams object with a 9 pixel margin on each side is shared by all the
            // dots.
            lp.rightMargin = 9;
            lp.leftMargin = 9;
            for (int i = 0; i < p.size(); i++) {
                ImageView iv = new ImageView(activity);
                iv.setImageResource(R.drawable.selector_index_dots);
                iv.setLayoutParams(lp);
                // Every dot starts disabled so that only the first one is enabled below.
                iv.setEnabled(false);
                ll_dot.addView(iv);
            }
            // Each rebuild returns to page 0: the first dot is enabled and currentType is read
            // from items[0], which the only callers pass as p. An empty list leaves currentType
            // unchanged.
            if (ll_dot != null && ll_dot.getChildCount() != 0) {
                ll_dot.getChildAt(0).setEnabled(true);
                currentDot= (ImageView) ll_dot.getChildAt(0);
                currentType=items.get(0).getType();
            }
        }
        // A listener is set again on every setupDots call, that is, once per load.
        layoutManager
                .setOnPageChangeListener(new ViewPagerLayoutManager.PageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {

                        if (ll_dot != null && ll_dot.getChildCount() != 0) {
                            currentDot.setEnabled(false);
                            // position indexes both the dot row and items, which relies on one dot
                            // per item; with two items the positions are 0 and 1.
                            ll_dot.getChildAt(position).setEnabled(true);
                            currentDot= (ImageView) ll_dot.getChildAt(position);
                            currentType=items.get(position).getType();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    @Override
    public void onDecorationLoaded(ShopDecorationBean decoration) {
        // The saved colour is kept for the next save and for the colour page.
        templateColour = decoration.getTemplateColour();
        templateType = decoration.getTemplateType();
        //模板类型 1：电商模板；2：传统电商；3：简约电商
        items.clear();
        if (templateType == 3) {
            hasTemplate=true;
            tv_dec.setText("您当前选择的简约电商风格，如需改变，可以在下面挑选!");
            // Moves the gallery back to its first page to match the first dot, which setupDots
            // enables.
            layoutManager.scrollToPosition(0);
            iv_shop_dec.setImageResource(R.mipmap.modle_jianyue);
            GrallyBean GrallyBean1 = new GrallyBean();
            GrallyBean GrallyBean2 = new GrallyBean();
            GrallyBean1.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_chuang);
            GrallyBean1.setType(2);
            GrallyBean2.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_dian);
            GrallyBean2.setType(1);
            items.add(GrallyBean1);
            items.add(GrallyBean2);

        } else if (templateType == 2) {
            hasTemplate=true;
            tv_dec.setText("您当前选择的传统电商风格，如需改变，可以在下面挑选!");
            layoutManager.scrollToPosition(0);
            iv_shop_dec.setImageResource(R.mipmap.modle_chuang);
            GrallyBean GrallyBean1 = new GrallyBean();
            GrallyBean GrallyBean2 = new GrallyBean();
            GrallyBean1.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_jianyue);
            GrallyBean1.setType(3);
            GrallyBean2.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_dian);
            GrallyBean2.setType(1);
            items.add(GrallyBean1);
            items.add(GrallyBean2);

        } else  if(templateType == 1){
            hasTemplate=true;
            tv_dec.setText("您当前选择的电商模板风格，如需改变，可以在下面挑选!");
            layoutManager.scrollToPosition(0);
            iv_shop_dec.setImageResource(R.mipmap.modle_dian);
            GrallyBean GrallyBean1 = new GrallyBean();
            GrallyBean GrallyBean2 = new GrallyBean();
            GrallyBean1.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_jianyue);
            GrallyBean1.setType(3);
            GrallyBean2.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_chuang);
            GrallyBean2.setType(2);
            items.add(GrallyBean1);
            items.add(GrallyBean2);

        }else{
            // Any type other than 1, 2 or 3 counts as no template: the preview shows the no-data
            // image and all three templates are offered again.
            hasTemplate=false;
            tv_dec.setText("您还没选择店铺模板,请先选择店铺模板!");
            ll_dot.getChildAt(0).setEnabled(true);
            iv_shop_dec.setImageResource(R.mipmap.ic_no_data);
            GrallyBean GrallyBean1 = new GrallyBean();
            GrallyBean GrallyBean2 = new GrallyBean();
            GrallyBean GrallyBean3 = new GrallyBean();
            GrallyBean1.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_jianyue);
            GrallyBean1.setType(3);
            GrallyBean2.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_chuang);
            GrallyBean2.setType(2);
            GrallyBean3.setPic("android.resource://"
                    +getApplicationContext().getPackageName()+"/"+R.mipmap.modle_dian);
            GrallyBean3.setType(1);
            items.add(GrallyBean1);
            items.add(GrallyBean2);
            items.add(GrallyBean3);

        }
        // The dots are rebuilt before the adapter is notified, so currentType and the dot row
        // already match the new items.
        setupDots(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showToast(activity,message);
    }

    @Override
    public void onSaveSuccess() {

        // Opens the colour page for the type just saved, with the saved colour and no url extra.
        Intent intent = new Intent(activity, MoudleDeteilActivity.class);
        intent.putExtra("templateType",currentType);
        intent.putExtra("templateColour",templateColour);
        startActivity(intent);
    }

    @Override
    public void onSaveError(int code, String message) {
        ToastUtil.showToast(activity,message);
    }
}
