/*
 * Shows one evaluation for the goods id passed in the "goodId" extra. initViews inflates a header
 * with avatar, name, date, rating icon, level, content and buy date, and adds it to an
 * EvaluatePicAdapter that lists the evaluation pictures. initListeners asks EvaluatePresenter to
 * load, and the result comes back to showEvaluateInfo; an empty evaluation text shows the no-data
 * layout instead of the list.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.order.EvaluateInfo;
import com.selritra.yyhj.module.mine.adapter.EvaluatePicAdapter;
import com.selritra.yyhj.module.mine.presenter.EvaluatePresenter;
import com.selritra.yyhj.module.mine.view.EvaluateView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LookEvaluateActivity extends ZBaseActivity implements EvaluateView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear_no_data)
    LinearLayout linear_no_data;
    private EvaluatePicAdapter evaluateAdapter;
    /**
     * Shared with the adapter; cleared and refilled in place so notifyDataSetChanged shows the new
     * pictures.
     */
    private List<String>pictures=new ArrayList<>();
    //头部
    private ImageView headImage,feelImage;
    /**
     * Filled by showEvaluateInfo, through setTextOrEmpty so blank values clear the view.
     */
    private TextView nameText,dateText,levelText,contentText,buyDateText;
    /**
     * Read from the intent; getStringExtra gives null when the extra is absent, and the value is
     * passed to the presenter as it is.
     */
    private String goodId;
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_evaluate;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getString(R.string.look_evaluate));
        goodId=getIntent().getStringExtra("goodId");
        evaluateAdapter=new EvaluatePicAdapter(pictures);

        // Inflated with no parent; the header views are looked up once here and reused on every
        // showEvaluateInfo call.
        View headLayoutView= LayoutInflater.from(activity).inflate(R.layout.item_evaluate_header,null);
        headImage=(ImageView)headLayoutView.findViewById(R.id.iv_head);
        nameText=(TextView)headLayoutView.findViewById(R.id.tv_name);
        dateText=(TextView)headLayoutView.findViewById(R.id.tv_date);
        feelImage=(ImageView)headLayoutView.findViewById(R.id.iv_feel);
        levelText=(TextView)headLayoutView.findViewById(R.id.tv_level);
        contentText=(TextView)headLayoutView.findViewById(R.id.tv_content);
        buyDateText=(TextView)headLayoutView.findViewById(R.id.tv_buy_date);
        evaluateAdapter.addHeaderView(headLayoutView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(evaluateAdapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        ((EvaluatePresenter)presenter).loadEvaluation(goodId);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    protected EvaluatePresenter buildPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    public void showEvaluateInfo(EvaluateInfo evaluateInfo) {
        // Whether anything is shown depends only on the evaluation text, not on pictures or level.
        if(!TextUtils.isEmpty(evaluateInfo.getEvaluation())){
            recyclerView.setVisibility(View.VISIBLE);
            linear_no_data.setVisibility(View.GONE);
            pictures.clear();
            pictures.addAll(evaluateInfo.getPictures());
            evaluateAdapter.notifyDataSetChanged();

            // Level codes "0", "1" and "2" each select an icon and label pair; any other value
            // leaves the icon and label as they were.
            if(evaluateInfo.getLevel().equals("0")){
                feelImage.setBackgroundResource(R.mipmap.ic_feel_good);
                levelText.setText("满意");
            } else if(evaluateInfo.getLevel().equals("1")){
                feelImage.setBackgroundResource(R.mipmap.ic_feel_common);
                levelText.setText("一般");
            } else if(evaluateInfo.getLevel().equals("2")){
                feelImage.setBackgroundResource(R.mipmap.ic_feel_bad);
                levelText.setText("不满意");
            }

            setTextOrEmpty(nameText,evaluateInfo.getUserName());
            setTextOrEmpty(dateText,evaluateInfo.getCreateTime());
            setTextOrEmpty(contentText,evaluateInfo.getEvaluation());
            // The prefix makes this string never empty, so this view is always set to the prefixed
            // text.
            setTextOrEmpty(buyDateText,"购买时间："+evaluateInfo.getBuyTime());
            // The default head image shows while loading and when the avatar fails to load.
            Glide.with(activity).load(evaluateInfo.getIconPic()).placeholder(R.mipmap.icon_default_head)
                    .error(R.mipmap.icon_default_head)
                    .into(headImage);
        } else {
            recyclerView.setVisibility(View.GONE);
            linear_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Load errors only show a toast; the list and no-data views keep their current visibility.
        ToastUtil.showToast(activity,msg);
    }

    /**
     * Null or empty text sets the view to an empty string, so earlier text does not remain.
     */
    private void setTextOrEmpty(TextView tv,String contentStr){
        if(!TextUtils.isEmpty(contentStr)){
            tv.setText(contentStr);
        } else {
            tv.setText("");
        }
    }
}
