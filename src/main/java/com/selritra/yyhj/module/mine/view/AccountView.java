/*
 * Callbacks for an account screen covering balance, shop info and notice types, each with its own
 * error method so a failure is reported against the section that asked.
 */
package com.selritra.yyhj.module.mine.view;

import com.selritra.yyhj.base.BaseView;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;

import java.util.List;

public interface AccountView extends BaseView{
    void showError(int code, String msg);
    void showAccountMoney(AccountMoney accountMoney);//设置信息

    void showShopError(int code, String msg);
    void showShopInfo(ShopBean shopBean);//设置信息

    void showNoticeError(int code, String msg);
    void showNoticeTypes(List<NoticeTypeBean> noticeTypeBeans);

}
