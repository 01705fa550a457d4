/*
 * Binds the 66 views of PremissionEditActivity: the back icon, the title, the role-name input and
 * the submit text, then 62 SwitchButton toggles whose ids share prefixes such as goods_, order_,
 * data_, account_ and setting_. The constructor finds each id under a root view with Butter
 * Knife's Utils and casts it to the field's type. unbind() nulls the same 66 fields in the same
 * order. Any field added to or removed from the activity's bindings needs a matching line in both
 * places.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.SwitchButton;

public class PremissionEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind(); it is null afterwards, which is how
   * a repeated unbind() is detected.
   */
  private PremissionEditActivity target;

  @UiThread
  public PremissionEditActivity_ViewBinding(PremissionEditActivity target) {
    // Passing the decor view makes the whole window the search scope; views inflated outside that
    // hierarchy, such as in a dialog, cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremissionEditActivity_ViewBinding(PremissionEditActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws, the constructor fails partway:
    // fields assigned by earlier lines stay set on the activity, and no binder is returned to
    // unbind them.
    this.target = target;

    // Lookups are scoped to source, so reusing ids such as iv_back across screens is harmless; if
    // one hierarchy holds an id twice, findViewById returns the first match it reaches.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Any EditText subclass, such as AutoCompleteTextView, passes this cast; a plain TextView
    // under et_role_name throws.
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", EditText.class);
    // Declared as TextView, so a Button or any other TextView subclass in the layout under this id
    // also binds.
    target.tv_premission_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_premission_sumbit, "field 'tv_premission_sumbit'", TextView.class);
    // From here to the end of the constructor, all 62 lookups cast to the project's SwitchButton.
    // A view of any other class under one of these ids makes the cast fail with an exception whose
    // message includes the quoted field description.
    target.page_toggle_btn = Utils.findRequiredViewAsType(source, R.id.page_toggle_btn, "field 'page_toggle_btn'", SwitchButton.class);
    target.shop_toggle_btn = Utils.findRequiredViewAsType(source, R.id.shop_toggle_btn, "field 'shop_toggle_btn'", SwitchButton.class);
    // The quoted description only feeds error messages, while the R.id constant and the field name
    // are checked at compile time; renaming a field or id without updating its string still
    // compiles but reports the old name when the view is missing.
    target.dianpu_toggle = Utils.findRequiredViewAsType(source, R.id.dianpu_toggle, "field 'dianpu_toggle'", SwitchButton.class);
    target.member_toggle_btn = Utils.findRequiredViewAsType(source, R.id.member_toggle_btn, "field 'member_toggle_btn'", SwitchButton.class);
    target.xiaji_guanli_toggle = Utils.findRequiredViewAsType(source, R.id.xiaji_guanli_toggle, "field 'xiaji_guanli_toggle'", SwitchButton.class);
    target.shop_one_toggle_btn = Utils.findRequiredViewAsType(source, R.id.shop_one_toggle_btn, "field 'shop_one_toggle_btn'", SwitchButton.class);
    target.member_one_toggle_btn = Utils.findRequiredViewAsType(source, R.id.member_one_toggle_btn, "field 'member_one_toggle_btn'", SwitchButton.class);
    target.member_two_toggle_btn = Utils.findRequiredViewAsType(source, R.id.member_two_toggle_btn, "field 'member_two_toggle_btn'", SwitchButton.class);
    // Only the ids listed here are bound. A switch in the layout whose id has no line here stays
    // unbound without error, and the activity cannot reach it through a field.
    target.goods_toggle = Utils.findRequiredViewAsType(source, R.id.goods_toggle, "field 'goods_toggle'", SwitchButton.class);
    target.goods_my_goods_toggle = Utils.findRequiredViewAsType(source, R.id.goods_my_goods_toggle, "field 'goods_my_goods_toggle'", SwitchButton.class);
    target.goods_one_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_one_toggle_btn, "field 'goods_one_toggle_btn'", SwitchButton.class);
    target.goods_two_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_two_toggle_btn, "field 'goods_two_toggle_btn'", SwitchButton.class);
    target.goods_three_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_three_toggle_btn, "field 'goods_three_toggle_btn'", SwitchButton.class);
    target.goods_four_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_four_toggle_btn, "field 'goods_four_toggle_btn'", SwitchButton.class);
    target.goods_seven_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_seven_toggle_btn, "field 'goods_seven_toggle_btn'", SwitchButton.class);
    target.goods_fenlei = Utils.findRequiredViewAsType(source, R.id.goods_fenlei, "field 'goods_fenlei'", SwitchButton.class);
    target.goods_classic_one_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_classic_one_toggle_btn, "field 'goods_classic_one_toggle_btn'", SwitchButton.class);
    target.goods_classic_two_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_classic_two_toggle_btn, "field 'goods_classic_two_toggle_btn'", SwitchButton.class);
    target.goods_classic_three_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_classic_three_toggle_btn, "field 'goods_classic_three_toggle_btn'", SwitchButton.class);
    target.goods_fenxiao = Utils.findRequiredViewAsType(source, R.id.goods_fenxiao, "field 'goods_fenxiao'", SwitchButton.class);
    target.goods_fenxiao_one_toggle = Utils.findRequiredViewAsType(source, R.id.goods_fenxiao_one_toggle, "field 'goods_fenxiao_one_toggle'", SwitchButton.class);
    target.goods_fenxiao_two_toggle = Utils.findRequiredViewAsType(source, R.id.goods_fenxiao_two_toggle, "field 'goods_fenxiao_two_toggle'", SwitchButton.class);
    target.order_toggle = Utils.findRequiredViewAsType(source, R.id.order_toggle, "field 'order_toggle'", SwitchButton.class);
    target.order_all_toggle = Utils.findRequiredViewAsType(source, R.id.order_all_toggle, "field 'order_all_toggle'", SwitchButton.class);
    target.order_daifukuang_toggle = Utils.findRequiredViewAsType(source, R.id.order_daifukuang_toggle, "field 'order_daifukuang_toggle'", SwitchButton.class);
    target.order_daifahuo_toggle = Utils.findRequiredViewAsType(source, R.id.order_daifahuo_toggle, "field 'order_daifahuo_toggle'", SwitchButton.class);
    target.order_daishouhuo_toggle = Utils.findRequiredViewAsType(source, R.id.order_daishouhuo_toggle, "field 'order_daishouhuo_toggle'", SwitchButton.class);
    // The double underscore is part of both the id and the field name and must be kept exactly as
    // written in all three places on this line.
    target.order__all_weiquan_toggle = Utils.findRequiredViewAsType(source, R.id.order__all_weiquan_toggle, "field 'order__all_weiquan_toggle'", SwitchButton.class);
    target.order_weiquan_one_toggle = Utils.findRequiredViewAsType(source, R.id.order_weiquan_one_toggle, "field 'order_weiquan_one_toggle'", SwitchButton.class);
    target.order_fahuo_manage = Utils.findRequiredViewAsType(source, R.id.order_fahuo_manage, "field 'order_fahuo_manage'", SwitchButton.class);
    target.order_one_toggle_btn = Utils.findRequiredViewAsType(source, R.id.order_one_toggle_btn, "field 'order_one_toggle_btn'", SwitchButton.class);
    target.fahuo_order_out_toggle = Utils.findRequiredViewAsType(source, R.id.fahuo_order_out_toggle, "field 'fahuo_order_out_toggle'", SwitchButton.class);
    target.order_three_toggle_btn = Utils.findRequiredViewAsType(source, R.id.order_three_toggle_btn, "field 'order_three_toggle_btn'", SwitchButton.class);
    target.order_weiquan_toggle = Utils.findRequiredViewAsType(source, R.id.order_weiquan_toggle, "field 'order_weiquan_toggle'", SwitchButton.class);
    target.order_weiquan_toggle_btn = Utils.findRequiredViewAsType(source, R.id.order_weiquan_toggle_btn, "field 'order_weiquan_toggle_btn'", SwitchButton.class);
    // Binding goes by id alone, so a goods_ prefix among the order switches has no effect here; a
    // switch moved between sections of the layout needs no change in this class.
    target.goods_tuikuang_two_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_tuikuang_two_toggle_btn, "field 'goods_tuikuang_two_toggle_btn'", SwitchButton.class);
    target.order_check_toggle_btn = Utils.findRequiredViewAsType(source, R.id.order_check_toggle_btn, "field 'order_check_toggle_btn'", SwitchButton.class);
    target.goods_weiquan_two_toggle_btn = Utils.findRequiredViewAsType(source, R.id.goods_weiquan_two_toggle_btn, "field 'goods_weiquan_two_toggle_btn'", SwitchButton.class);
    target.marketing_toggle = Utils.findRequiredViewAsType(source, R.id.marketing_toggle, "field 'marketing_toggle'", SwitchButton.class);
    target.data_toggle = Utils.findRequiredViewAsType(source, R.id.data_toggle, "field 'data_toggle'", SwitchButton.class);
    target.data_one_toggle = Utils.findRequiredViewAsType(source, R.id.data_one_toggle, "field 'data_one_toggle'", SwitchButton.class);
    target.data_two_toggle = Utils.findRequiredViewAsType(source, R.id.data_two_toggle, "field 'data_two_toggle'", SwitchButton.class);
    // Each lookup is independent, so the order of the lines, such as data_four before data_three,
    // changes nothing except which missing view is reported first.
    target.data_four_toggle = Utils.findRequiredViewAsType(source, R.id.data_four_toggle, "field 'data_four_toggle'", SwitchButton.class);
    target.data_three_toggle = Utils.findRequiredViewAsType(source, R.id.data_three_toggle, "field 'data_three_toggle'", SwitchButton.class);
    target.data_five_toggle = Utils.findRequiredViewAsType(source, R.id.data_five_toggle, "field 'data_five_toggle'", SwitchButton.class);
    target.account_toggle = Utils.findRequiredViewAsType(source, R.id.account_toggle, "field 'account_toggle'", SwitchButton.class);
    target.account_one_toggle = Utils.findRequiredViewAsType(source, R.id.account_one_toggle, "field 'account_one_toggle'", SwitchButton.class);
    target.account_two_toggle = Utils.findRequiredViewAsType(source, R.id.account_two_toggle, "field 'account_two_toggle'", SwitchButton.class);
    target.account_three_toggle = Utils.findRequiredViewAsType(source, R.id.account_three_toggle, "field 'account_three_toggle'", SwitchButton.class);
    target.setting_toggle = Utils.findRequiredViewAsType(source, R.id.setting_toggle, "field 'setting_toggle'", SwitchButton.class);
    target.setting_one_toggle = Utils.findRequiredViewAsType(source, R.id.setting_one_toggle, "field 'setting_one_toggle'", SwitchButton.class);
    target.setting_two_toggle = Utils.findRequiredViewAsType(source, R.id.setting_two_toggle, "field 'setting_two_toggle'", SwitchButton.class);
    target.setting_three_toggle = Utils.findRequiredViewAsType(source, R.id.setting_three_toggle, "field 'setting_three_toggle'", SwitchButton.class);
    target.setting_four_toggle = Utils.findRequiredViewAsType(source, R.id.setting_four_toggle, "field 'setting_four_toggle'", SwitchButton.class);
    target.setting_five_toggle = Utils.findRequiredViewAsType(source, R.id.setting_five_toggle, "field 'setting_five_toggle'", SwitchButton.class);
    target.account_update_toggle_btn = Utils.findRequiredViewAsType(source, R.id.account_update_toggle_btn, "field 'account_update_toggle_btn'", SwitchButton.class);
    target.account_delete_toggle_btn = Utils.findRequiredViewAsType(source, R.id.account_delete_toggle_btn, "field 'account_delete_toggle_btn'", SwitchButton.class);
    // account_add_new_user_toggle and account_add_new_user at the end are two separate ids bound
    // to two separate fields; each must exist in the layout, or the constructor throws.
    target.account_add_new_user_toggle = Utils.findRequiredViewAsType(source, R.id.account_add_new_user_toggle, "field 'account_add_new_user_toggle'", SwitchButton.class);
    target.account_manage_toggle = Utils.findRequiredViewAsType(source, R.id.account_manage_toggle, "field 'account_manage_toggle'", SwitchButton.class);
    target.account_update_manage_toggle_btn = Utils.findRequiredViewAsType(source, R.id.account_update_manage_toggle_btn, "field 'account_update_manage_toggle_btn'", SwitchButton.class);
    target.account_manage_delete_toggle_btn = Utils.findRequiredViewAsType(source, R.id.account_manage_delete_toggle_btn, "field 'account_manage_delete_toggle_btn'", SwitchButton.class);
    // Once this last lookup succeeds, every one of the 66 fields holds a view of its declared
    // type.
    target.account_add_new_user = Utils.findRequiredViewAsType(source, R.id.account_add_new_user, "field 'account_add_new_user'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared next, while the activity is still
    // needed for nulling its views.
    PremissionEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned, so the activity stops referencing its views;
    // activity code that reads one of these fields after unbind() sees null. The list mirrors the
    // constructor line for line.
    target.iv_back = null;
    target.tv_title = null;
    target.et_role_name = null;
    target.tv_premission_sumbit = null;
    target.page_toggle_btn = null;
    target.shop_toggle_btn = null;
    target.dianpu_toggle = null;
    target.member_toggle_btn = null;
    target.xiaji_guanli_toggle = null;
    target.shop_one_toggle_btn = null;
    target.member_one_toggle_btn = null;
    target.member_two_toggle_btn = null;
    // Toggle fields are cleared the same way whatever their checked state; nothing here reads or
    // saves the switches' values before dropping them.
    target.goods_toggle = null;
    target.goods_my_goods_toggle = null;
    target.goods_one_toggle_btn = null;
    target.goods_two_toggle_btn = null;
    target.goods_three_toggle_btn = null;
    target.goods_four_toggle_btn = null;
    target.goods_seven_toggle_btn = null;
    target.goods_fenlei = null;
    target.goods_classic_one_toggle_btn = null;
    target.goods_classic_two_toggle_btn = null;
    target.goods_classic_three_toggle_btn = null;
    target.goods_fenxiao = null;
    target.goods_fenxiao_one_toggle = null;
    target.goods_fenxiao_two_toggle = null;
    target.order_toggle = null;
    target.order_all_toggle = null;
    target.order_daifukuang_toggle = null;
    target.order_daifahuo_toggle = null;
    target.order_daishouhuo_toggle = null;
    target.order__all_weiquan_toggle = null;
    target.order_weiquan_one_toggle = null;
    target.order_fahuo_manage = null;
    target.order_one_toggle_btn = null;
    target.fahuo_order_out_toggle = null;
    target.order_three_toggle_btn = null;
    target.order_weiquan_toggle = null;
    target.order_weiquan_toggle_btn = null;
    target.goods_tuikuang_two_toggle_btn = null;
    target.order_check_toggle_btn = null;
    target.goods_weiquan_two_toggle_btn = null;
    target.marketing_toggle = null;
    target.data_toggle = null;
    target.data_one_toggle = null;
    target.data_two_toggle = null;
    target.data_four_toggle = null;
    target.data_three_toggle = null;
    target.data_five_toggle = null;
    target.account_toggle = null;
    target.account_one_toggle = null;
    target.account_two_toggle = null;
    target.account_three_toggle = null;
    target.setting_toggle = null;
    target.setting_one_toggle = null;
    target.setting_two_toggle = null;
    target.setting_three_toggle = null;
    target.setting_four_toggle = null;
    target.setting_five_toggle = null;
    target.account_update_toggle_btn = null;
    target.account_delete_toggle_btn = null;
    target.account_add_new_user_toggle = null;
    target.account_manage_toggle = null;
    target.account_update_manage_toggle_btn = null;
    target.account_manage_delete_toggle_btn = null;
    target.account_add_new_user = null;
  }
}
