/*
 * Lets the user pick one of nine shop colours for a decoration template and save the template type
 * with that colour. The intent supplies the template type, the colour saved before and a picture
 * link. The type chooses the preview image, and a saved colour that equals one of the nine hex
 * strings is highlighted in the grid. Tapping a cell records that cell's hex string, and the use
 * button sends type and colour to the presenter. On success the page closes and posts an RxBus
 * event that makes ShopDecorActivity reload its data.
 */
package com.selritra.yyhj.module.shoprenovation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.shoprenovation.presenter.ShopColorPresenter;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MoudleDeteilActivity extends ZBaseActivity implements ShopColorView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_shop_use)
    TextView btn_shop_use;
    @BindView(R.id.girdview_color)
    GridView girdview_color;
    @BindView(R.id.iv_new_updateTemplate)
    ImageView iv_new_updateTemplate;

    private ColorAdapter colorAdapter;
    int templateType;
    //之前选的颜色
    String templateColour;
    //现选择的颜色
    String selectedColor="";
    /**
     * Parallel lists: entry i of colorResIds is the swatch drawn in grid cell i and entry i of
     * colorHexes is the value saved for that cell, so both need nine entries in the same order.
     */
    private List<Integer> colorResIds = new ArrayList<>();
    private List<String> colorHexes = new ArrayList<>();
    String url;


    /**
     * Delegates to the protected newPresenter so a subclass can supply another presenter;
     * onWidgetClick casts the stored presenter back to ShopColorPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * @return initialize presenter
     */
    protected ShopColorPresenter newPresenter(){
        return new ShopColorPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moudle_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(activity.getString(R.string.moudle_tv_title));

        // Falls back to 0 when the extra is absent, which matches none of the three template
        // branches in initListeners, so no preview image is set.
        templateType=getIntent().getIntExtra("templateType",0);
        templateColour=getIntent().getStringExtra("templateColour");
        url=getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {
        //点击事件
        iv_back.setOnClickListener(this);
        btn_shop_use.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

        //模板类型 1：电商模板；2：传统电商；3：简约电商

        if(templateType==3){
            //简约电商
            iv_new_updateTemplate.setImageResource(R.mipmap.modle_jianyue);
        }else  if(templateType==2){
            //传统电商
            iv_new_updateTemplate.setImageResource(R.mipmap.modle_chuang);
        }else  if(templateType==1){
            //电商模板
            iv_new_updateTemplate.setImageResource(R.mipmap.modle_dian);
        }
        colorHexes.add("#FF4345");
        colorHexes.add("#FF5E15");
        colorHexes.add("#FF557C");
        colorHexes.add("#FDA601");
        colorHexes.add("#66C4AA");
        colorHexes.add("#09B907");
        colorHexes.add("#4D7CFF");
        colorHexes.add("#C6A45C");
        colorHexes.add("#333333");
        //分别对应shop_color_one到shop_color_nine的resid
        colorResIds.add(R.color.shop_color_one);
        colorResIds.add(R.color.shop_color_two);
        colorResIds.add(R.color.shop_color_three);
        colorResIds.add(R.color.shop_color_four);
        colorResIds.add(R.color.shop_color_five);
        colorResIds.add(R.color.shop_color_six);
        colorResIds.add(R.color.shop_color_seven);
        colorResIds.add(R.color.shop_color_eight);
        colorResIds.add(R.color.shop_color_nine);
        // The adapter only receives colour resource ids; the hex string for a cell is found
        // separately by its position.
        colorAdapter = new ColorAdapter(colorResIds, activity);
        girdview_color.setAdapter(colorAdapter);
        girdview_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                colorAdapter.setSelectedIndex(position);
                colorAdapter.notifyDataSetChanged();
                // Each branch assigns the same string as colorHexes.get(position); for example,
                // tapping cell 2 selects "#FF557C". A position above 8 leaves the previous choice
                // unchanged.
                if(position==0){
                    //#FF4345
                    selectedColor="#FF4345";
                }else  if(position==1){
                    //#FF5E15
                    selectedColor="#FF5E15";
                }else  if(position==2){
                    //#FF557C
                    selectedColor="#FF557C";
                }else  if(position==3){
                    //#FDA601
                    selectedColor="#FDA601";
                }else  if(position==4){
                    //#66C4AA
                    selectedColor="#66C4AA";
                }else  if(position==5){
                    //#09B907
                    selectedColor="#09B907";
                }else  if(position==6){
                    //#4D7CFF
                    selectedColor="#4D7CFF";
                }else  if(position==7){
                    //#C6A45C
                    selectedColor="#C6A45C";
                }else  if(position==8){
                    //#333333
                    selectedColor="#333333";
                }

            }
        });
        //回显选中的颜色
        for(int i=0;i<colorHexes.size();i++){
            // Calling equals on the list element means a null templateColour matches nothing; a
            // saved "#09B907" matches index 5, which is highlighted and selected as if it had been
            // tapped.
            if(colorHexes.get(i).equals(templateColour)){
                selectedColor=colorHexes.get(i);
                colorAdapter.setSelectedIndex(i);
                colorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_shop_use:
                // Stops before saving whenever checkPermission returns false.
                if (!checkPermission("291",true)){
                    return;
                }
                ((ShopColorPresenter)presenter).saveTemplate(""+templateType,selectedColor);
                break;
        }
    }


    @Override
    public void onSuccess() {
        ToastUtil.showToast(activity,"装修模板修改成功");
        finish();
        // The tag matches the subscriber in ShopDecorActivity, which reloads the decoration after
        // this page has closed.
        com.hwangjr.rxbus.RxBus.get().post("SHOPMOUDLE_UPDATE_SUCC", "SHOPMOUDLE_UPDATE_SUCC");
    }

    @Override
    public void onError(int code, String message) {
        ToastUtil.showToast(activity,message);
    }
}
