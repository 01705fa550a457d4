/*
 * Callbacks a screen implements to receive basic chart data and the goods list, with a separate
 * error callback for each request.
 */
package com.selritra.yyhj.module.data.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.data.BasicChartsBean;
import com.selritra.yyhj.bean.data.GoodsFxListBean;

import java.util.List;

public interface BasicChartsView extends BaseView{
    void showBasicCharts(BasicChartsBean basicChartsBean);
    void showError(int errorCode, String message);
    void showGoodsFxList(List<GoodsFxListBean> list);
    void showGoodsFxListError(int errorCode, String message);
}
