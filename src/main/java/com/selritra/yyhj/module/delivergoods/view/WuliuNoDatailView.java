/*
 * Inflates a no-logistics layout whose text, when tapped, calls confirmReceipt on the given
 * presenter with the stored order code. As with the logistics list view, this View is not drawn
 * itself: callers add the tree returned by getSingWuliuDetailView to a container. The constructor
 * stores its arguments before initView so the listener has them.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.module.delivergoods.presenter.DeliverDetailPresenter;

/**
 * 无物流信息
 */

public class WuliuNoDatailView extends View{
    private Context context;
    View view;
    TextView wuliuTextView;
    private DeliverDetailPresenter presenter;
    String orderCode;
    int orderStatus;

    public WuliuNoDatailView(Context context, DeliverDetailPresenter presenter,String orderCode,int orderStatus) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        this.orderCode = orderCode;
        this.orderStatus = orderStatus;
        initView();
    }

    public WuliuNoDatailView(Context context,  @Nullable AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initView();
    }

    /**
     * Returns the inflated layout root, not this View instance.
     */
    public View getSingWuliuDetailView(){
        return view;
    }

    private void initView() {
        // Inflated with a null parent; the container it is added to supplies the layout.
        view = LayoutInflater.from(context).inflate(R.layout.view_no_wuliu_detail,null);
        wuliuTextView = (TextView) view.findViewById(R.id.tv_wuliu_tixiang);
        bindClickListener();
    }

    private void bindClickListener() {
        // The presenter and order code are read when the text is tapped, using the values stored
        // by the constructor.
        wuliuTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.confirmReceipt(orderCode);
            }
        });
    }


}
