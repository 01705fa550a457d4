/*
 * Edits one role: a name field plus a fixed tree of SwitchButtons, each tied to a permission id,
 * sent as JSON on submit. Every switch's listener adds or removes a one-entry {"id": value} map in
 * selectedPermissions and keeps the tree consistent. A parent turned on turns its children on, a
 * child turned on turns its parent on, and a parent turned off turns its children off. With a role
 * id from the intent, the presenter loads that role, and showUpdateRolePermission replays its
 * permission tree onto the switches, filling the same set through the listeners.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BaseSavaPremissionVo;
import com.selritra.yyhj.bean.shop.BaseUpdateRolePremissionChildVo;
import com.selritra.yyhj.bean.shop.PremissionTreeFatherVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionChildVo;
import com.selritra.yyhj.bean.shop.UpdateRolePremissionVo;
import com.selritra.yyhj.module.shopmanage.presenter.PermissionTreePresenter;
import com.selritra.yyhj.module.shopmanage.view.PermissionTreeView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.SwitchButton;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增或编辑角色权限
 */

public class PremissionEditActivity extends ZBaseActivity implements PermissionTreeView {

    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Submit button; onWidgetClick reads the name field, the selectedPermissions set and roleId,
     * and passes the resulting JSON to one of two presenter calls.
     */
    @BindView(R.id.tv_premission_sumbit)
    TextView tv_premission_sumbit;


    /**
     * Back arrow; onWidgetClick only finishes on it, so any switches changed on this screen are
     * dropped without being sent.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;


    /**
     * Role name; submit trims it and refuses to send when the trimmed text is empty.
     */
    @BindView(R.id.et_role_name)
    EditText et_role_name;


    /**
     * Switch for id 38 with no parent or children in bindToggleListeners; its listener touches
     * only that one id.
     */
    @BindView(R.id.page_toggle_btn)
    SwitchButton page_toggle_btn;

    /**
     * Only child of shop_toggle_btn (id 229 under 39). Turning it on also turns the parent on
     * through the tag pattern; turning it off leaves the parent on.
     */
    @BindView(R.id.dianpu_toggle)
    SwitchButton dianpu_toggle;

    /**
     * Parent of dianpu_toggle for id 39; when turned off it always turns dianpu_toggle off as
     * well, with no tag check.
     */
    @BindView(R.id.shop_toggle_btn)
    SwitchButton shop_toggle_btn;

    @BindView(R.id.xiaji_guanli_toggle)
    SwitchButton xiaji_guanli_toggle;

    /**
     * Top of the id 40 branch, with xiaji_guanli_toggle (163) and shop_one_toggle_btn (167) as its
     * children.
     */
    @BindView(R.id.member_toggle_btn)
    SwitchButton member_toggle_btn;

    /**
     * Middle level: child of member_toggle_btn and parent of member_one_toggle_btn (220) and
     * member_two_toggle_btn (221), so its listener plays both the child and the parent role.
     */
    @BindView(R.id.shop_one_toggle_btn)
    SwitchButton shop_one_toggle_btn;

    @BindView(R.id.member_two_toggle_btn)
    SwitchButton member_two_toggle_btn;

    @BindView(R.id.member_one_toggle_btn)
    SwitchButton member_one_toggle_btn;

    /**
     * Top of the id 41 branch; its children are goods_my_goods_toggle (80), goods_fenlei (90) and
     * goods_fenxiao (193), each the parent of its own group.
     */
    @BindView(R.id.goods_toggle)
    SwitchButton goods_toggle;

    /**
     * Id 80, parent of goods_one, goods_two, goods_three, goods_four and goods_seven toggle
     * buttons.
     */
    @BindView(R.id.goods_my_goods_toggle)
    SwitchButton goods_my_goods_toggle;

    /**
     * Id 90, parent of the three goods_classic toggle buttons.
     */
    @BindView(R.id.goods_fenlei)
    SwitchButton goods_fenlei;

    /**
     * Id 193, parent of goods_fenxiao_one_toggle and goods_fenxiao_two_toggle.
     */
    @BindView(R.id.goods_fenxiao)
    SwitchButton goods_fenxiao;


    @BindView(R.id.goods_one_toggle_btn)
    SwitchButton goods_one_toggle_btn;

    @BindView(R.id.goods_two_toggle_btn)
    SwitchButton goods_two_toggle_btn;

    @BindView(R.id.goods_three_toggle_btn)
    SwitchButton goods_three_toggle_btn;

    @BindView(R.id.goods_four_toggle_btn)
    SwitchButton goods_four_toggle_btn;


    @BindView(R.id.goods_seven_toggle_btn)
    SwitchButton goods_seven_toggle_btn;


    @BindView(R.id.goods_classic_three_toggle_btn)
    SwitchButton goods_classic_three_toggle_btn;

    @BindView(R.id.goods_classic_one_toggle_btn)
    SwitchButton goods_classic_one_toggle_btn;

    @BindView(R.id.goods_classic_two_toggle_btn)
    SwitchButton goods_classic_two_toggle_btn;


    @BindView(R.id.goods_fenxiao_one_toggle)
    SwitchButton goods_fenxiao_one_toggle;


    @BindView(R.id.goods_fenxiao_two_toggle)
    SwitchButton goods_fenxiao_two_toggle;

    /**
     * Top of the id 42 branch, with seven direct children. Three of them,
     * order__all_weiquan_toggle, order_fahuo_manage and order_weiquan_toggle, have children of
     * their own.
     */
    @BindView(R.id.order_toggle)
    SwitchButton order_toggle;


    @BindView(R.id.order_all_toggle)
    SwitchButton order_all_toggle;

    @BindView(R.id.order_daishouhuo_toggle)
    SwitchButton order_daishouhuo_toggle;

    /**
     * Id 263, a child of order_toggle and the parent of order_weiquan_one_toggle (274).
     */
    @BindView(R.id.order__all_weiquan_toggle)
    SwitchButton order__all_weiquan_toggle;

    @BindView(R.id.order_weiquan_one_toggle)
    SwitchButton order_weiquan_one_toggle;


    /**
     * Id 102, parent of order_one_toggle_btn, fahuo_order_out_toggle and order_three_toggle_btn.
     */
    @BindView(R.id.order_fahuo_manage)
    SwitchButton order_fahuo_manage;

    @BindView(R.id.order_daifahuo_toggle)
    SwitchButton order_daifahuo_toggle;

    @BindView(R.id.order_daifukuang_toggle)
    SwitchButton order_daifukuang_toggle;

    @BindView(R.id.order_one_toggle_btn)
    SwitchButton order_one_toggle_btn;

    @BindView(R.id.fahuo_order_out_toggle)
    SwitchButton fahuo_order_out_toggle;

    @BindView(R.id.order_three_toggle_btn)
    SwitchButton order_three_toggle_btn;

    /**
     * Id 108, parent of order_weiquan_toggle_btn, goods_tuikuang_two_toggle_btn,
     * order_check_toggle_btn and goods_weiquan_two_toggle_btn.
     */
    @BindView(R.id.order_weiquan_toggle)
    SwitchButton order_weiquan_toggle;


    @BindView(R.id.order_weiquan_toggle_btn)
    SwitchButton order_weiquan_toggle_btn;


    @BindView(R.id.goods_tuikuang_two_toggle_btn)
    SwitchButton goods_tuikuang_two_toggle_btn;


    @BindView(R.id.order_check_toggle_btn)
    SwitchButton order_check_toggle_btn;

    @BindView(R.id.goods_weiquan_two_toggle_btn)
    SwitchButton goods_weiquan_two_toggle_btn;


    /**
     * Id 43, a single switch with no parent or children.
     */
    @BindView(R.id.marketing_toggle)
    SwitchButton marketing_toggle;


    /**
     * Id 44, parent of data_one to data_five toggles (171, 176, 180, 183, 189).
     */
    @BindView(R.id.data_toggle)
    SwitchButton data_toggle;


    @BindView(R.id.data_one_toggle)
    SwitchButton data_one_toggle;


    @BindView(R.id.data_two_toggle)
    SwitchButton data_two_toggle;


    @BindView(R.id.data_three_toggle)
    SwitchButton data_three_toggle;

    @BindView(R.id.data_four_toggle)
    SwitchButton data_four_toggle;


    @BindView(R.id.data_five_toggle)
    SwitchButton data_five_toggle;

    /**
     * Id 45, parent of the account_one, account_two and account_three toggles (251, 252, 253).
     */
    @BindView(R.id.account_toggle)
    SwitchButton account_toggle;


    @BindView(R.id.account_one_toggle)
    SwitchButton account_one_toggle;


    @BindView(R.id.account_two_toggle)
    SwitchButton account_two_toggle;


    @BindView(R.id.account_three_toggle)
    SwitchButton account_three_toggle;


    /**
     * Id 46, parent of setting_one to setting_five toggles; setting_five_toggle opens two more
     * levels below it.
     */
    @BindView(R.id.setting_toggle)
    SwitchButton setting_toggle;


    @BindView(R.id.setting_one_toggle)
    SwitchButton setting_one_toggle;


    @BindView(R.id.setting_two_toggle)
    SwitchButton setting_two_toggle;


    @BindView(R.id.setting_three_toggle)
    SwitchButton setting_three_toggle;


    @BindView(R.id.setting_four_toggle)
    SwitchButton setting_four_toggle;


    /**
     * Id 56, child of setting_toggle and parent of the account_update, account_delete,
     * account_add_new_user and account_manage toggles.
     */
    @BindView(R.id.setting_five_toggle)
    SwitchButton setting_five_toggle;


    @BindView(R.id.account_update_toggle_btn)
    SwitchButton account_update_toggle_btn;

    @BindView(R.id.account_delete_toggle_btn)
    SwitchButton account_delete_toggle_btn;


    @BindView(R.id.account_add_new_user_toggle)
    SwitchButton account_add_new_user_toggle;

    /**
     * Id 60, third level under setting_toggle and setting_five_toggle, and parent of the three
     * switches declared after it.
     */
    @BindView(R.id.account_manage_toggle)
    SwitchButton account_manage_toggle;

    @BindView(R.id.account_update_manage_toggle_btn)
    SwitchButton account_update_manage_toggle_btn;


    @BindView(R.id.account_manage_delete_toggle_btn)
    SwitchButton account_manage_delete_toggle_btn;

    @BindView(R.id.account_add_new_user)
    SwitchButton account_add_new_user;

    /**
     * Filled from the "name" extra. It only seeds et_role_name; submit reads the field, so edits
     * made there win over this value.
     */
    private String roleName = "";
    /**
     * Null when the "id" extra is absent. Every test of it goes through TextUtils.isEmpty, which
     * treats null and "" the same, and onWidgetClick passes it unchanged to setId.
     */
    private String roleId = ""; //roleId为空则新增，不为空则编辑，保存角色名称、角色ID、权限Ids返回服务器

    /**
     * Delegates to newPresenter, so a subclass can supply another PermissionTreePresenter; the
     * casts in initListeners and onWidgetClick assume the presenter is one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PermissionTreePresenter newPresenter() {
        return new PermissionTreePresenter();
    }

    @Override
    public int getLayoutId() {
        // The form comes from activity_add_new_user, which must hold every id bound by @BindView
        // above, or the view binding fails.
        return R.layout.activity_add_new_user;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View baseView) {
        // A missing extra gives null here. setText(null) on a TextView shows empty text, so the
        // field starts blank for a new role.
        roleName = this.getIntent().getStringExtra("name");
        roleId = this.getIntent().getStringExtra("id");
        tv_title.setText("新增角色");
        et_role_name.setText(roleName);
        // Puts the cursor after the seeded name: for example, a 5-character name places it at
        // index 5, and empty text gives index 0.
        et_role_name.setSelection(et_role_name.getText().toString().length());
        // Created here so onWidgetClick has an object to fill.
        savePremissionVo = new BaseSavaPremissionVo();
    }

    @Override
    public void initData() {
        // Registers the activity itself as the click listener for back and submit; onWidgetClick
        // tells the two apart by view id.
        iv_back.setOnClickListener(this);
        tv_premission_sumbit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // A new role loads the full tree. An existing role loads its granted permissions, which
        // arrive in showUpdateRolePermission and switch the matching toggles on.
        if (TextUtils.isEmpty(roleId)) {
            ((PermissionTreePresenter) presenter).loadPermissionTree();
        } else {
            ((PermissionTreePresenter) presenter).loadRolePermission(roleId);
        }

        // showUpdateRolePermission only flips switches and relies on these listeners to put ids
        // into selectedPermissions, so the listeners must be bound before that callback runs. A
        // result delivered before this line would show switches on while the set stays empty.
        bindToggleListeners();
    }

    // 父开关被子开关联动打开前先设置tag，父开关监听中tag不为空时不再联动打开全部子开关
    private void bindToggleListeners() {
        // Builds one single-entry map per permission id, and each listener adds or removes its own
        // map in selectedPermissions. A HashSet compares HashMaps by content, so a later remove
        // with the same map finds the entry, and adding it while already present keeps one copy.
        // The maps are effectively final locals captured by the anonymous listeners and never
        // change after their put, which keeps their hash stable inside the set. All cascading
        // below runs through the listeners that setChecked triggers on the other switches.
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "38");
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "39");
        // Map numbers follow neither id order nor screen order; only the id inside each map is
        // sent. For example, map10 holds 229 and is used by dianpu_toggle, while map3 holds 40 for
        // member_toggle_btn.
        Map<String, String> map10 = new HashMap<>();
        map10.put("id", "229");
        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "40");
        Map<String, String> map4 = new HashMap<>();
        map4.put("id", "163");
        Map<String, String> map5 = new HashMap<>();
        map5.put("id", "167");

        // map6 (220) goes with member_one_toggle_btn and map7 (221) with member_two_toggle_btn,
        // matching how showUpdateRolePermission maps those ids back to switches.
        Map<String, String> map6 = new HashMap<>();
        map6.put("id", "220");

        Map<String, String> map7 = new HashMap<>();
        map7.put("id", "221");

        Map<String, String> map8 = new HashMap<>();
        map8.put("id", "41");

        Map<String, String> map9 = new HashMap<>();
        map9.put("id", "80");

        Map<String, String> map11 = new HashMap<>();
        map11.put("id", "82");
        Map<String, String> map12 = new HashMap<>();
        map12.put("id", "84");
        Map<String, String> map13 = new HashMap<>();
        map13.put("id", "88");
        Map<String, String> map14 = new HashMap<>();
        map14.put("id", "98");
        Map<String, String> map15 = new HashMap<>();
        map15.put("id", "216");
        Map<String, String> map16 = new HashMap<>();
        map16.put("id", "218");
        Map<String, String> map17 = new HashMap<>();
        map17.put("id", "86");
        Map<String, String> map18 = new HashMap<>();
        map18.put("id", "90");
        Map<String, String> map19 = new HashMap<>();
        map19.put("id", "94");
        Map<String, String> map20 = new HashMap<>();
        map20.put("id", "96");
        Map<String, String> map21 = new HashMap<>();
        map21.put("id", "92");
        Map<String, String> map22 = new HashMap<>();
        map22.put("id", "193");
        Map<String, String> map23 = new HashMap<>();
        map23.put("id", "259");
        Map<String, String> map24 = new HashMap<>();
        map24.put("id", "42");
        Map<String, String> map25 = new HashMap<>();
        map25.put("id", "100");
        Map<String, String> map26 = new HashMap<>();
        map26.put("id", "102");
        Map<String, String> map27 = new HashMap<>();
        map27.put("id", "104");
        Map<String, String> map28 = new HashMap<>();
        map28.put("id", "106");
        Map<String, String> map29 = new HashMap<>();
        map29.put("id", "119");
        Map<String, String> map30 = new HashMap<>();
        map30.put("id", "108");

        // Children of order_toggle: map31 (260) daifukuang, map32 (261) daifahuo, map33 (262)
        // daishouhuo and map34 (263) the weiquan group. map35 (274) sits one level further down.
        Map<String, String> map31 = new HashMap<>();
        map31.put("id", "260");
        Map<String, String> map32 = new HashMap<>();
        map32.put("id", "261");
        Map<String, String> map33 = new HashMap<>();
        map33.put("id", "262");
        Map<String, String> map34 = new HashMap<>();
        map34.put("id", "263");
        Map<String, String> map35 = new HashMap<>();
        map35.put("id", "274");

        Map<String, String> map36 = new HashMap<>();
        map36.put("id", "110");
        Map<String, String> map37 = new HashMap<>();
        map37.put("id", "112");

        Map<String, String> map38 = new HashMap<>();
        map38.put("id", "114");
        Map<String, String> map39 = new HashMap<>();
        map39.put("id", "121");

        // map40, map41, map47 and map51 hold the top-level ids 43, 44, 45 and 46. The maps between
        // them are the children of data_toggle (map42–map46) and account_toggle (map48–map50).
        Map<String, String> map40 = new HashMap<>();
        map40.put("id", "43");
        Map<String, String> map41 = new HashMap<>();
        map41.put("id", "44");
        Map<String, String> map42 = new HashMap<>();
        map42.put("id", "171");
        Map<String, String> map43 = new HashMap<>();
        map43.put("id", "176");
        Map<String, String> map44 = new HashMap<>();
        map44.put("id", "180");
        Map<String, String> map45 = new HashMap<>();
        map45.put("id", "183");
        Map<String, String> map46 = new HashMap<>();
        map46.put("id", "189");
        Map<String, String> map47 = new HashMap<>();
        map47.put("id", "45");
        Map<String, String> map48 = new HashMap<>();
        map48.put("id", "251");
        Map<String, String> map49 = new HashMap<>();
        map49.put("id", "252");
        Map<String, String> map50 = new HashMap<>();
        map50.put("id", "253");
        Map<String, String> map51 = new HashMap<>();
        map51.put("id", "46");

        // Setting branch: map52–map56 are setting_toggle's five children; map57, map58, map59 and
        // map60 sit under setting_five_toggle; map61–map63 sit under account_manage_toggle.
        Map<String, String> map52 = new HashMap<>();
        map52.put("id", "47");
        Map<String, String> map53 = new HashMap<>();
        map53.put("id", "50");
        Map<String, String> map54 = new HashMap<>();
        map54.put("id", "53");
        Map<String, String> map55 = new HashMap<>();
        map55.put("id", "78");
        Map<String, String> map56 = new HashMap<>();
        map56.put("id", "56");
        Map<String, String> map57 = new HashMap<>();
        map57.put("id", "66");
        Map<String, String> map58 = new HashMap<>();
        map58.put("id", "68");
        Map<String, String> map59 = new HashMap<>();
        map59.put("id", "64");
        Map<String, String> map60 = new HashMap<>();
        map60.put("id", "60");
        Map<String, String> map61 = new HashMap<>();
        map61.put("id", "74");
        Map<String, String> map62 = new HashMap<>();
        map62.put("id", "76");
        Map<String, String> map63 = new HashMap<>();
        map63.put("id", "71");
        // No tag check and no cascade here: with no parent or children, this switch only mirrors
        // its state into the set.
        page_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map1);
                } else {
                    selectedPermissions.remove(map1);
                }
            }
        });
        // Parent listener. On, it adds 39 and, unless a child set the tag, turns dianpu_toggle on;
        // off, it removes 39 and turns dianpu_toggle off. For example, a tap here gives {39, 229}.
        // A tap on dianpu_toggle also gives {39, 229}, but it arrives here with the tag set, so
        // this listener does not turn the child on a second time.
        shop_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map2);
                    // The tag is non-null only while a child's listener or
                    // showUpdateRolePermission is turning this switch on. Skipping the cascade
                    // then keeps a child from switching on its siblings, and lets a loaded role
                    // keep only the children it really has.
                    if (view.getTag() == null) {
                        dianpu_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map2);
                    dianpu_toggle.setChecked(false);
                }
            }
        });

        // Child listener: set the parent's tag, turn the parent on, then clear the tag. The tag
        // must be in place before setChecked so the parent's listener sees it. It must be gone
        // afterwards, so that a later tap on the parent cascades normally.
        dianpu_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map10);
                    shop_toggle_btn.setTag("shop_toggle_btn");
                    shop_toggle_btn.setChecked(true);
                    shop_toggle_btn.setTag(null);
                } else {
                    // Turning a child off leaves its parent on and in the set, so a parent can
                    // stay granted with none of its children.
                    selectedPermissions.remove(map10);

                }
            }
        });


        // A tap turning this on switches both children on. shop_one_toggle_btn is reached
        // untagged, so it goes on to turn on member_one and member_two, giving {40, 163, 167, 220,
        // 221} when starting from an empty branch.
        member_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map3);
                    if (view.getTag() == null) {
                        xiaji_guanli_toggle.setChecked(true);
                        shop_one_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map3);
                    // The off branch has no tag check, so switching a parent off clears its whole
                    // subtree. For example, member off turns shop_one off, and shop_one's own off
                    // branch then turns member_one and member_two off.
                    xiaji_guanli_toggle.setChecked(false);
                    shop_one_toggle_btn.setChecked(false);
                }
            }
        });


        xiaji_guanli_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map4);
                    member_toggle_btn.setTag("member_toggle_btn");
                    member_toggle_btn.setChecked(true);
                    member_toggle_btn.setTag(null);
                } else {
                    selectedPermissions.remove(map4);

                }
            }
        });


        // Holds both roles. As a child, it tags member_toggle_btn and turns it on, so member's
        // listener adds 40 but skips xiaji_guanli_toggle. As a parent, it then turns its own two
        // children on, unless its own tag is set.
        shop_one_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map5);
                    member_toggle_btn.setTag("member_toggle_btn");
                    member_toggle_btn.setChecked(true);
                    member_toggle_btn.setTag(null);
                    // A tap, or a cascade from member_toggle_btn, leaves this switch's tag null
                    // and so reaches the children. A call from member_one, member_two or
                    // showUpdateRolePermission tags it first and stops here.
                    if (view.getTag() == null) {
                        member_two_toggle_btn.setChecked(true);
                        member_one_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map5);
                    member_two_toggle_btn.setChecked(false);
                    member_one_toggle_btn.setChecked(false);
                }
            }
        });


        // Child of shop_one_toggle_btn for id 221. Starting with the branch off, a tap adds 221;
        // shop_one then adds 167 and climbs to member_toggle_btn, which adds 40. Both parents are
        // tagged, so the set gains exactly {221, 167, 40}.
        member_two_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map7);
                    shop_one_toggle_btn.setTag("shop_one_toggle_btn");
                    shop_one_toggle_btn.setChecked(true);
                    shop_one_toggle_btn.setTag(null);
                } else {
                    selectedPermissions.remove(map7);

                }
            }
        });

        // Same climb as member_two_toggle_btn, but for id 220 through map6.
        member_one_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map6);
                    shop_one_toggle_btn.setTag("shop_one_toggle_btn");
                    shop_one_toggle_btn.setChecked(true);
                    shop_one_toggle_btn.setTag(null);
                } else {
                    selectedPermissions.remove(map6);

                }
            }
        });

        // Parent of the three goods groups. An untagged turn-on switches each group head on
        // untagged, so each head in turn switches its own children on, and every switch in the
        // goods branch ends up on.
        goods_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map8);
                    if (view.getTag() == null) {
                        goods_fenlei.setChecked(true);
                        goods_fenxiao.setChecked(true);
                        goods_my_goods_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map8);
                    goods_my_goods_toggle.setChecked(false);
                    goods_fenlei.setChecked(false);
                    goods_fenxiao.setChecked(false);

                }
            }
        });

        // Middle level, like shop_one_toggle_btn. It first turns goods_toggle on with the tag, so
        // goods_toggle adds 41 without touching goods_fenlei or goods_fenxiao. It then turns its
        // five children on, unless it was itself tagged.
        goods_my_goods_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map9);
                    goods_toggle.setTag("goods_toggle");
                    goods_toggle.setChecked(true);
                    goods_toggle.setTag(null);
                    if (view.getTag() == null) {
                        goods_one_toggle_btn.setChecked(true);
                        goods_two_toggle_btn.setChecked(true);
                        goods_three_toggle_btn.setChecked(true);
                        goods_four_toggle_btn.setChecked(true);
                        goods_seven_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map9);
                    goods_one_toggle_btn.setChecked(false);
                    goods_two_toggle_btn.setChecked(false);
                    goods_three_toggle_btn.setChecked(false);
                    goods_four_toggle_btn.setChecked(false);
                    goods_seven_toggle_btn.setChecked(false);
                }
            }
        });


        // Starting with the goods branch off, a tap here runs three listeners. goods_one adds 82
        // and tags goods_my_goods_toggle, which adds 80 and tags goods_toggle, which adds 41. Both
        // tags stop the downward cascades, so the set gains exactly {82, 80, 41}.
        goods_one_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map11);
                    goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                    goods_my_goods_toggle.setChecked(true);
                    goods_my_goods_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map11);
                }
            }
        });

        // Same child pattern as goods_one_toggle_btn, for id 84 through map12.
        goods_two_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map12);
                    goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                    goods_my_goods_toggle.setChecked(true);
                    goods_my_goods_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map12);


                }
            }
        });

        // Id 88 through map13; same climb through goods_my_goods_toggle to goods_toggle.
        goods_three_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map13);
                    goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                    goods_my_goods_toggle.setChecked(true);
                    goods_my_goods_toggle.setTag(null);

                } else {
                    selectedPermissions.remove(map13);

                }
            }
        });

        // Id 98 through map14; same child pattern.
        goods_four_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map14);
                    goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                    goods_my_goods_toggle.setChecked(true);
                    goods_my_goods_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map14);

                }
            }
        });


        // Id 86 through map17; same child pattern.
        goods_seven_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map17);
                    goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                    goods_my_goods_toggle.setChecked(true);
                    goods_my_goods_toggle.setTag(null);

                } else {
                    selectedPermissions.remove(map17);

                }
            }
        });


        // Middle level for id 90. It tags goods_toggle before turning it on, so
        // goods_my_goods_toggle and goods_fenxiao stay as they are, then turns its three classic
        // children on unless it was tagged itself.
        goods_fenlei.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map18);
                    goods_toggle.setTag("goods_toggle");
                    goods_toggle.setChecked(true);
                    goods_toggle.setTag(null);
                    if (view.getTag() == null) {
                        goods_classic_one_toggle_btn.setChecked(true);
                        goods_classic_two_toggle_btn.setChecked(true);
                        goods_classic_three_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map18);
                    goods_classic_one_toggle_btn.setChecked(false);
                    goods_classic_two_toggle_btn.setChecked(false);
                    goods_classic_three_toggle_btn.setChecked(false);
                }
            }
        });


        // Child of goods_fenlei for id 94. The tag on goods_fenlei keeps the other two classic
        // switches off, while goods_fenlei still climbs to goods_toggle.
        goods_classic_one_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map19);
                    goods_fenlei.setTag("goods_fenlei");
                    goods_fenlei.setChecked(true);
                    goods_fenlei.setTag(null);
                } else {
                    selectedPermissions.remove(map19);


                }
            }
        });


        // Id 96; same pattern as goods_classic_one_toggle_btn.
        goods_classic_two_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map20);
                    goods_fenlei.setTag("goods_fenlei");
                    goods_fenlei.setChecked(true);
                    goods_fenlei.setTag(null);
                } else {
                    selectedPermissions.remove(map20);


                }
            }
        });


        // Id 92; same pattern as goods_classic_one_toggle_btn.
        goods_classic_three_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map21);
                    goods_fenlei.setTag("goods_fenlei");
                    goods_fenlei.setChecked(true);
                    goods_fenlei.setTag(null);
                } else {
                    selectedPermissions.remove(map21);

                }
            }
        });


        // Tags goods_toggle with the text "goods_fenxiao". No listener reads a tag's text, only
        // whether it is null, so any non-null value suppresses the cascade.
        goods_fenxiao.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map22);
                    goods_toggle.setTag("goods_fenxiao");
                    goods_toggle.setChecked(true);
                    goods_toggle.setTag(null);
                    if (view.getTag() == null) {
                        goods_fenxiao_one_toggle.setChecked(true);
                        goods_fenxiao_two_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map22);
                    goods_fenxiao_one_toggle.setChecked(false);
                    goods_fenxiao_two_toggle.setChecked(false);
                }
            }
        });


        goods_fenxiao_one_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map14);
                    goods_fenxiao.setTag("goods_fenxiao");
                    goods_fenxiao.setChecked(true);
                    goods_fenxiao.setTag(null);
                } else {
                    selectedPermissions.remove(map14);

                }
            }
        });

        // Id 259 through map23. It climbs to goods_fenxiao and from there to goods_toggle; each
        // parent is tagged, so neither cascades down.
        goods_fenxiao_two_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map23);
                    goods_fenxiao.setTag("goods_fenxiao");
                    goods_fenxiao.setChecked(true);
                    goods_fenxiao.setTag(null);

                } else {
                    selectedPermissions.remove(map23);


                }
            }
        });


        // An untagged turn-on reaches all seven children untagged, and the three with children
        // cascade again. Through the listeners, 15 switches below it turn on: the seven, plus 274,
        // three under order_fahuo_manage and four under order_weiquan_toggle.
        order_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map24);
                    if (view.getTag() == null) {
                        order_all_toggle.setChecked(true);
                        order_fahuo_manage.setChecked(true);
                        order_weiquan_toggle.setChecked(true);
                        order_daifukuang_toggle.setChecked(true);
                        order_daifahuo_toggle.setChecked(true);
                        order_daishouhuo_toggle.setChecked(true);
                        order__all_weiquan_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map24);
                    // Off turns the seven direct children off. The three with children clear their
                    // own subtrees in their off branches, so through the listeners nothing under
                    // order_toggle stays on.
                    order_all_toggle.setChecked(false);
                    order_fahuo_manage.setChecked(false);
                    order_weiquan_toggle.setChecked(false);
                    order_daifukuang_toggle.setChecked(false);
                    order_daifahuo_toggle.setChecked(false);
                    order_daishouhuo_toggle.setChecked(false);
                    order__all_weiquan_toggle.setChecked(false);
                }
            }
        });

        // Child for id 100 with no children. It tags order_toggle, so turning it on adds 42
        // without switching on the other six children.
        order_all_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map25);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map25);

                }
            }
        });

        // Id 262 through map33; same child pattern as order_all_toggle.
        order_daishouhuo_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map33);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map33);

                }
            }
        });

        // Middle level for id 263 with one child. It turns order_toggle on with the tag, then
        // turns order_weiquan_one_toggle on unless this switch was tagged.
        order__all_weiquan_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map34);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                    if (view.getTag() == null) {
                        order_weiquan_one_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map34);
                    order_weiquan_one_toggle.setChecked(false);

                }
            }
        });


        // Third-level switch for id 274. One tap adds 274, 263 and 42, since
        // order__all_weiquan_toggle climbs to order_toggle while both tags stop any downward
        // cascade.
        order_weiquan_one_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map35);
                    order__all_weiquan_toggle.setTag("order__all_weiquan_toggle");
                    order__all_weiquan_toggle.setChecked(true);
                    order__all_weiquan_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map35);

                }
            }
        });


        // Id 261 through map32; same child pattern.
        order_daifahuo_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map32);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map32);

                }
            }
        });

        // Id 260 through map31; same child pattern.
        order_daifukuang_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map31);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map31);

                }
            }
        });

        // Middle level for id 102. It climbs to order_toggle tagged, then turns on
        // order_one_toggle_btn (104), fahuo_order_out_toggle (106) and order_three_toggle_btn
        // (119), unless it was tagged.
        order_fahuo_manage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map26);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                    if (view.getTag() == null) {
                        order_one_toggle_btn.setChecked(true);
                        fahuo_order_out_toggle.setChecked(true);
                        order_three_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map26);
                    order_one_toggle_btn.setChecked(false);
                    fahuo_order_out_toggle.setChecked(false);
                    order_three_toggle_btn.setChecked(false);
                }
            }
        });

        // Id 104; it climbs through order_fahuo_manage to order_toggle, each parent tagged.
        order_one_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map27);
                    order_fahuo_manage.setTag("order_fahuo_manage");
                    order_fahuo_manage.setChecked(true);
                    order_fahuo_manage.setTag(null);
                } else {
                    selectedPermissions.remove(map27);

                }
            }
        });

        fahuo_order_out_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map28);
                    order_fahuo_manage.setTag("order_fahuo_manage");
                    order_fahuo_manage.setChecked(true);
                    order_fahuo_manage.setTag(null);
                } else {
                    selectedPermissions.remove(map28);

                }
            }
        });

        order_three_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map29);
                    order_fahuo_manage.setTag("order_fahuo_manage");
                    order_fahuo_manage.setChecked(true);
                    order_fahuo_manage.setTag(null);
                } else {
                    selectedPermissions.remove(map29);

                }
            }
        });

        // Middle level for id 108, with four children (110, 112, 114, 121); it uses the same
        // climb-then-cascade order as order_fahuo_manage.
        order_weiquan_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map30);
                    order_toggle.setTag("order_toggle");
                    order_toggle.setChecked(true);
                    order_toggle.setTag(null);
                    if (view.getTag() == null) {
                        order_weiquan_toggle_btn.setChecked(true);
                        goods_tuikuang_two_toggle_btn.setChecked(true);
                        order_check_toggle_btn.setChecked(true);
                        goods_weiquan_two_toggle_btn.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map30);
                    order_weiquan_toggle_btn.setChecked(false);
                    goods_tuikuang_two_toggle_btn.setChecked(false);
                    order_check_toggle_btn.setChecked(false);
                    goods_weiquan_two_toggle_btn.setChecked(false);

                }
            }
        });

        // Id 110; it tags order_weiquan_toggle, which then climbs to order_toggle.
        order_weiquan_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map36);
                    order_weiquan_toggle.setTag("order_weiquan_toggle");
                    order_weiquan_toggle.setChecked(true);
                    order_weiquan_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map36);

                }
            }
        });


        goods_tuikuang_two_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map37);
                    order_weiquan_toggle.setTag("order_weiquan_toggle");
                    order_weiquan_toggle.setChecked(true);
                    order_weiquan_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map37);

                }
            }
        });

        order_check_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map38);
                    order_weiquan_toggle.setTag("order_weiquan_toggle");
                    order_weiquan_toggle.setChecked(true);
                    order_weiquan_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map38);


                }
            }
        });


        // Id 121; same pattern as order_weiquan_toggle_btn.
        goods_weiquan_two_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map39);
                    order_weiquan_toggle.setTag("order_weiquan_toggle");
                    order_weiquan_toggle.setChecked(true);
                    order_weiquan_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map39);

                }
            }
        });


        // Id 43 stands alone, like page_toggle_btn, so there is no tag handling.
        marketing_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map40);
                } else {
                    selectedPermissions.remove(map40);

                }
            }
        });


        // Two-level group whose five children have no children of their own. One untagged turn-on
        // adds 44 plus 171, 176, 180, 183 and 189.
        data_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map41);
                    if (view.getTag() == null) {
                        data_one_toggle.setChecked(true);
                        data_two_toggle.setChecked(true);
                        data_three_toggle.setChecked(true);
                        data_four_toggle.setChecked(true);
                        data_five_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map41);
                    data_one_toggle.setChecked(false);
                    data_two_toggle.setChecked(false);
                    data_three_toggle.setChecked(false);
                    data_four_toggle.setChecked(false);
                    data_five_toggle.setChecked(false);

                }
            }
        });


        // Id 171. Turning it on adds 171 and 44 only, since the tag keeps data_toggle from turning
        // on its other four children.
        data_one_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map42);
                    data_toggle.setTag("data_toggle");
                    data_toggle.setChecked(true);
                    data_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map42);

                }
            }
        });


        data_two_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map43);
                    data_toggle.setTag("data_toggle");
                    data_toggle.setChecked(true);
                    data_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map43);

                }
            }
        });


        data_three_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map44);
                    data_toggle.setTag("data_toggle");
                    data_toggle.setChecked(true);
                    data_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map44);

                }
            }
        });

        data_four_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map45);
                    data_toggle.setTag("data_toggle");
                    data_toggle.setChecked(true);
                    data_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map45);

                }
            }
        });


        data_five_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map46);
                    data_toggle.setTag("data_toggle");
                    data_toggle.setChecked(true);
                    data_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map46);

                }
            }
        });


        // Same two-level shape as data_toggle, with id 45 over 251, 252 and 253.
        account_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map47);
                    if (view.getTag() == null) {
                        account_one_toggle.setChecked(true);
                        account_two_toggle.setChecked(true);
                        account_three_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map47);
                    account_one_toggle.setChecked(false);
                    account_two_toggle.setChecked(false);
                    account_three_toggle.setChecked(false);
                }
            }
        });


        // Id 251; it climbs to account_toggle tagged, leaving the two sibling switches as they
        // are.
        account_one_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map48);
                    account_toggle.setTag("account_toggle");
                    account_toggle.setChecked(true);
                    account_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map48);
                }
            }
        });


        account_two_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map49);
                    account_toggle.setTag("account_toggle");
                    account_toggle.setChecked(true);
                    account_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map49);
                }
            }
        });


        account_three_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map50);
                    account_toggle.setTag("account_toggle");
                    account_toggle.setChecked(true);
                    account_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map50);
                }
            }
        });


        // An untagged turn-on reaches setting_five_toggle untagged, which cascades to its four
        // children. account_manage_toggle, one of those, cascades to three more, so twelve
        // switches below this one turn on through the listeners.
        setting_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map51);
                    if (view.getTag() == null) {
                        setting_one_toggle.setChecked(true);
                        setting_two_toggle.setChecked(true);
                        setting_three_toggle.setChecked(true);
                        setting_four_toggle.setChecked(true);
                        setting_five_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map51);
                    // Off also clears setting_five_toggle. Its off branch clears its four
                    // children, and account_manage_toggle clears its own three, emptying the
                    // branch.
                    setting_one_toggle.setChecked(false);
                    setting_two_toggle.setChecked(false);
                    setting_three_toggle.setChecked(false);
                    setting_four_toggle.setChecked(false);
                    setting_five_toggle.setChecked(false);
                }
            }
        });

        setting_one_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map52);
                    setting_toggle.setTag("setting_toggle");
                    setting_toggle.setChecked(true);
                    setting_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map52);
                }
            }
        });

        setting_two_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map53);
                    setting_toggle.setTag("setting_toggle");
                    setting_toggle.setChecked(true);
                    setting_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map53);
                }
            }
        });

        setting_three_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map54);
                    setting_toggle.setTag("setting_toggle");
                    setting_toggle.setChecked(true);
                    setting_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map54);
                }
            }
        });

        setting_four_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map55);
                    setting_toggle.setTag("setting_toggle");
                    setting_toggle.setChecked(true);
                    setting_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map55);
                }
            }
        });

        // Middle level for id 56. It tags setting_toggle before turning it on, so setting_one to
        // setting_four stay as they are, then turns its four children on unless it was tagged.
        setting_five_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map56);
                    setting_toggle.setTag("setting_toggle");
                    setting_toggle.setChecked(true);
                    setting_toggle.setTag(null);
                    if (view.getTag() == null) {
                        account_update_toggle_btn.setChecked(true);
                        account_delete_toggle_btn.setChecked(true);
                        account_add_new_user_toggle.setChecked(true);
                        account_manage_toggle.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map56);
                    account_update_toggle_btn.setChecked(false);
                    account_delete_toggle_btn.setChecked(false);
                    account_add_new_user_toggle.setChecked(false);
                    account_manage_toggle.setChecked(false);
                }
            }
        });


        // Id 66; it tags setting_five_toggle, which then climbs to setting_toggle.
        account_update_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map57);
                    setting_five_toggle.setTag("setting_five_toggle");
                    setting_five_toggle.setChecked(true);
                    setting_five_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map57);

                }
            }
        });


        account_delete_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map58);
                    setting_five_toggle.setTag("setting_five_toggle");
                    setting_five_toggle.setChecked(true);
                    setting_five_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map58);


                }
            }
        });


        account_add_new_user_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map59);
                    setting_five_toggle.setTag("setting_five_toggle");
                    setting_five_toggle.setChecked(true);
                    setting_five_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map59);
                }
            }
        });


        // Third level for id 60. It climbs to setting_five_toggle with the tag, and
        // setting_five_toggle climbs on to setting_toggle. It then turns its three children on,
        // unless it was tagged.
        account_manage_toggle.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map60);
                    setting_five_toggle.setTag("setting_five_toggle");
                    setting_five_toggle.setChecked(true);
                    setting_five_toggle.setTag(null);
                    if (view.getTag() == null) {
                        account_update_manage_toggle_btn.setChecked(true);
                        account_manage_delete_toggle_btn.setChecked(true);
                        account_add_new_user.setChecked(true);
                    }
                } else {
                    selectedPermissions.remove(map60);
                    account_update_manage_toggle_btn.setChecked(false);
                    account_manage_delete_toggle_btn.setChecked(false);
                    account_add_new_user.setChecked(false);
                }
            }
        });


        // Id 74; it tags account_manage_toggle, whose own climb continues up the chain.
        account_update_manage_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    selectedPermissions.add(map61);
                    account_manage_toggle.setTag("account_manage_toggle");
                    account_manage_toggle.setChecked(true);
                    account_manage_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map61);
                }
            }
        });


        account_manage_delete_toggle_btn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    selectedPermissions.add(map62);
                    account_manage_toggle.setTag("account_manage_toggle");
                    account_manage_toggle.setChecked(true);
                    account_manage_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map62);
                }
            }
        });


        // Deepest chain. Starting with the setting branch off, one tap adds 71,
        // account_manage_toggle adds 60, setting_five_toggle adds 56 and setting_toggle adds 46.
        // Each parent is tagged while it is being turned on, so none of them turns on its other
        // children.
        account_add_new_user.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    selectedPermissions.add(map63);
                    account_manage_toggle.setTag("account_manage_toggle");
                    account_manage_toggle.setChecked(true);
                    account_manage_toggle.setTag(null);
                } else {
                    selectedPermissions.remove(map63);
                }
            }
        });


    }


    @Override
    public void showPermissionTree(List<PremissionTreeFatherVo> permissionList) {

    }

    @Override
    public void showError(int errorCode, String msg) {
        // Shows the server message as a toast and leaves the form unchanged, so the user can
        // submit again.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onSuccess() {
        // finish() only schedules the close and does not leave this method, so the RxBus post
        // still runs. Subscribers on the "PREMISSION_SETTING_SUCC" tag receive that same string as
        // the event.
        finish();
        RxBus.get().post("PREMISSION_SETTING_SUCC", "PREMISSION_SETTING_SUCC");
    }

    @Override
    public void showSaveError(int errorCode, String msg) {
        // Same toast-only handling as showError; the form and selectedPermissions are kept for
        // another attempt.
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Created in initViews and filled from the form on submit.
     */
    private BaseSavaPremissionVo savePremissionVo;


    /**
     * Ids currently switched on, one {"id": value} map each. Only the toggle listeners change it,
     * and submit hands it to savePremissionVo. It starts empty, so a new role with no switch
     * touched submits an empty set.
     */
    Set<Map<String, String>> selectedPermissions = new HashSet<>();

    /**
     * Replays a loaded role onto the switches. Each parent is turned on with its own tag set, so
     * it adds its id without cascading, and only the children listed under it are then turned on
     * one by one. The listeners do the bookkeeping. size() is called directly on the permission
     * list and on every child list, so each must be non-null. An empty child list leaves the
     * parent on with no children.
     */
    @Override
    public void showUpdateRolePermission(UpdateRolePremissionVo vo) {

        // The top-level checks are separate ifs, not else-if. An entry's id can match at most one
        // of them, so the order of entries in the list does not change the result.
        for (int i = 0; i < vo.getPermissionVOList().size(); i++) {
            if (vo.getPermissionVOList().get(i).getId() == 38) {
                page_toggle_btn.setChecked(true);
            }
            if (vo.getPermissionVOList().get(i).getId() == 39) {
                // The tag is set here, not by a child, to stop shop_toggle_btn from turning
                // dianpu_toggle on. Without it, every loaded parent would switch all its children
                // on, and the form would show permissions the role does not have.
                shop_toggle_btn.setTag("shop_toggle_btn");
                shop_toggle_btn.setChecked(true);
                shop_toggle_btn.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 229) {
                            dianpu_toggle.setChecked(true);
                        }
                    }
                }
            }

            // Example: entry 40 with children [167], where 167 has children [220].
            // member_toggle_btn turns on tagged, adding 40. shop_one_toggle_btn turns on tagged,
            // adding 167. member_one_toggle_btn turns on, adding 220. xiaji_guanli_toggle and
            // member_two_toggle_btn stay off.
            if (vo.getPermissionVOList().get(i).getId() == 40) {
                member_toggle_btn.setTag("member_toggle_btn");
                member_toggle_btn.setChecked(true);
                member_toggle_btn.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 163) {
                            xiaji_guanli_toggle.setChecked(true);
                        } else if (childVos.get(j).getId() == 167) {
                            shop_one_toggle_btn.setTag("shop_one_toggle_btn");
                            shop_one_toggle_btn.setChecked(true);
                            shop_one_toggle_btn.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = childVos.get(j).getChildList();
                            if (childVos1.size() > 0) {
                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 220) {
                                        member_one_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 221) {
                                        member_two_toggle_btn.setChecked(true);
                                    }
                                }
                            }


                        }
                    }
                }
            }


            // goods_toggle is turned on tagged. Then each of 80, 90 and 193 found in its child
            // list is also turned on tagged, so only the grandchildren listed below each of them
            // get switched on.
            if (vo.getPermissionVOList().get(i).getId() == 41) {
                goods_toggle.setTag("goods_toggle");
                goods_toggle.setChecked(true);
                goods_toggle.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 80) {
                            goods_my_goods_toggle.setTag("goods_my_goods_toggle");
                            goods_my_goods_toggle.setChecked(true);
                            goods_my_goods_toggle.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = childVos.get(j).getChildList();
                            if (childVos1.size() > 0) {
                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 82) {
                                        goods_one_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 84) {
                                        goods_two_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 88) {
                                        goods_three_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 86) {
                                        goods_seven_toggle_btn.setChecked(true);
                                    }
                                }
                            }
                        } else if (vo.getPermissionVOList().get(i).getChildList().get(j).getId() == 90) {
                            goods_fenlei.setTag("goods_fenlei");
                            goods_fenlei.setChecked(true);
                            goods_fenlei.setTag(null);
                            // Reads the same child list as childVos, reached again through vo;
                            // only ids 92, 94 and 96 are recognised here.
                            List<UpdateRolePremissionChildVo> childVos1 = vo.getPermissionVOList().get(i).getChildList().get(j).getChildList();
                            if (childVos1.size() > 0) {


                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 92) {
                                        goods_classic_three_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 94) {
                                        goods_classic_one_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 96) {
                                        goods_classic_two_toggle_btn.setChecked(true);
                                    }

                                }
                            }

                        } else if (vo.getPermissionVOList().get(i).getChildList().get(j).getId() == 193) {
                            goods_fenxiao.setTag("goods_fenxiao");
                            goods_fenxiao.setChecked(true);
                            goods_fenxiao.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = vo.getPermissionVOList().get(i).getChildList().get(j).getChildList();
                            if (childVos1.size() > 0) {
                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 98) {
                                        goods_fenxiao_one_toggle.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 259) {
                                        goods_fenxiao_two_toggle.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }

            }


            // Same pattern for the order branch. Children 100 and 260–262 have no children, so
            // they are turned on directly; 263, 102 and 108 are turned on tagged before their own
            // lists are read.
            if (vo.getPermissionVOList().get(i).getId() == 42) {
                order_toggle.setTag("order_toggle");
                order_toggle.setChecked(true);
                order_toggle.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 100) {
                            order_all_toggle.setChecked(true);
                        } else if (childVos.get(j).getId() == 260) {
                            order_daifukuang_toggle.setChecked(true);
                        } else if (childVos.get(j).getId() == 261) {
                            order_daifahuo_toggle.setChecked(true);
                        } else if (childVos.get(j).getId() == 262) {
                            order_daishouhuo_toggle.setChecked(true);
                        } else if (childVos.get(j).getId() == 263) {
                            order__all_weiquan_toggle.setTag("order__all_weiquan_toggle");
                            order__all_weiquan_toggle.setChecked(true);
                            order__all_weiquan_toggle.setTag(null);

                            // Child 263's own list is read inline; only id 274 is recognised
                            // there.
                            if (childVos.get(j).getChildList().size() > 0) {
                                for (int k = 0; k < childVos.get(j).getChildList().size(); k++) {
                                    if (childVos.get(j).getChildList().get(k).getId() == 274) {
                                        order_weiquan_one_toggle.setChecked(true);
                                    }
                                }
                            }


                        } else if (childVos.get(j).getId() == 102) {

                            order_fahuo_manage.setTag("order_fahuo_manage");
                            order_fahuo_manage.setChecked(true);
                            order_fahuo_manage.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = childVos.get(j).getChildList();
                            if (childVos1.size() > 0) {
                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 104) {
                                        order_one_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 106) {
                                        fahuo_order_out_toggle.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 119) {
                                        order_three_toggle_btn.setChecked(true);
                                    }
                                }
                            }


                        } else if (vo.getPermissionVOList().get(i).getChildList().get(j).getId() == 108) {
                            order_weiquan_toggle.setTag("order_weiquan_toggle");
                            order_weiquan_toggle.setChecked(true);
                            order_weiquan_toggle.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = vo.getPermissionVOList().get(i).getChildList().get(j).getChildList();
                            if (childVos1.size() > 0) {

                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 110) {

                                        order_weiquan_toggle_btn.setChecked(true);

                                    } else if (childVos1.get(k).getId() == 112) {
                                        goods_tuikuang_two_toggle_btn.setChecked(true);

                                    } else if (childVos1.get(k).getId() == 114) {
                                        order_check_toggle_btn.setChecked(true);
                                    } else if (childVos1.get(k).getId() == 121) {
                                        goods_weiquan_two_toggle_btn.setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // Id 43 has no children, so its switch is turned on without a tag.
            if (vo.getPermissionVOList().get(i).getId() == 43) {
                marketing_toggle.setChecked(true);
            }

            // data_toggle is tagged so that only the listed ids among 171, 176, 180, 183 and 189
            // turn on.
            if (vo.getPermissionVOList().get(i).getId() == 44) {
                data_toggle.setTag("data_toggle");
                data_toggle.setChecked(true);
                data_toggle.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {

                        if (childVos.get(j).getId() == 171) {
                            data_one_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 176) {
                            data_two_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 180) {
                            data_three_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 183) {
                            data_four_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 189) {
                            data_five_toggle.setChecked(true);
                        }
                    }
                }
            }

            // Same shape as the data branch, for 45 with 251, 252 and 253.
            if (vo.getPermissionVOList().get(i).getId() == 45) {
                account_toggle.setTag("account_toggle");
                account_toggle.setChecked(true);
                account_toggle.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 251) {
                            account_one_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 252) {
                            account_two_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 253) {
                            account_three_toggle.setChecked(true);
                        }
                    }
                }
            }

            // setting_toggle is tagged, then its children are matched; only 56 has a deeper list,
            // which is walked two levels down.
            if (vo.getPermissionVOList().get(i).getId() == 46) {
                setting_toggle.setTag("setting_toggle");
                setting_toggle.setChecked(true);
                setting_toggle.setTag(null);
                List<BaseUpdateRolePremissionChildVo> childVos = vo.getPermissionVOList().get(i).getChildList();
                if (childVos.size() > 0) {
                    for (int j = 0; j < childVos.size(); j++) {
                        if (childVos.get(j).getId() == 47) {
                            setting_one_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 50) {
                            setting_two_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 53) {
                            setting_three_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 78) {
                            setting_four_toggle.setChecked(true);

                        } else if (childVos.get(j).getId() == 56) {
                            setting_five_toggle.setTag("setting_five_toggle");
                            setting_five_toggle.setChecked(true);
                            setting_five_toggle.setTag(null);
                            List<UpdateRolePremissionChildVo> childVos1 = childVos.get(j).getChildList();
                            if (childVos1.size() > 0) {
                                for (int k = 0; k < childVos1.size(); k++) {
                                    if (childVos1.get(k).getId() == 66) {
                                        account_update_toggle_btn.setChecked(true);

                                    } else if (childVos1.get(k).getId() == 68) {

                                        account_delete_toggle_btn.setChecked(true);

                                    } else if (childVos1.get(k).getId() == 64) {
                                        account_add_new_user_toggle.setChecked(true);

                                    } else if (childVos1.get(k).getId() == 60) {
                                        // Fourth level: account_manage_toggle turns on tagged,
                                        // then 71, 74 and 76 under it turn on their switches, each
                                        // of which climbs back through the already-on parent.
                                        account_manage_toggle.setTag("account_manage_toggle");
                                        account_manage_toggle.setChecked(true);
                                        account_manage_toggle.setTag(null);
                                        if (childVos1.get(k).getChildList().size() > 0) {
                                            for (int m = 0; m < childVos1.get(k).getChildList().size(); m++) {
                                                if (childVos1.get(k).getChildList().get(m).getId() == 71) {
                                                    account_add_new_user.setChecked(true);
                                                } else if (childVos1.get(k).getChildList().get(m).getId() == 74) {
                                                    account_update_manage_toggle_btn.setChecked(true);
                                                } else if (childVos1.get(k).getChildList().get(m).getId() == 76) {
                                                    account_manage_delete_toggle_btn.setChecked(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }


        }
    }

    @Override
    public void showDeleteError(int errorCode, String msg) {
        // Toast-only handling, same as the other error callbacks.
        ToastUtil.showToast(activity, msg);
    }

    /**
     * The new role is saved: closes and tells the role list. The role's ids are not the current
     * user's, so PERMISS_ID_LIST is left as the login stored it.
     */
    @Override
    public void onComplete() {
        // Same steps as onSuccess, so subscribers receive one identical event whichever of the two
        // callbacks the presenter uses.
        finish();
        RxBus.get().post("PREMISSION_SETTING_SUCC", "PREMISSION_SETTING_SUCC");
    }


    @Override
    public void showUpdateError(int errorCode, String msg) {
        // Toast-only handling; nothing on the form is reset.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onWidgetClick(View view) {
        // Dispatches on the clicked view's id; only back and submit are registered in initData.
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaves without sending anything; selectedPermissions lives only in this activity
                // and is discarded with it.
                finish();
                break;

            case R.id.tv_premission_sumbit:

                // The object is filled before the name check. When the name is empty it keeps
                // these values but nothing is sent, and the next submit overwrites them.
                savePremissionVo.setName(et_role_name.getText().toString().trim());

                // Hands over the set as the listeners have built it, so the switches that are on
                // at the moment of the tap are the ones serialized.
                savePremissionVo.setPermissionVOList(selectedPermissions);
                // For a new role roleId is null or "", and that value is what goes into the JSON
                // id.
                savePremissionVo.setId(roleId);
                // trim() makes a name of only spaces count as empty: for example, "   " becomes ""
                // and the toast appears.
                if (TextUtils.isEmpty(et_role_name.getText().toString().trim())) {
                    ToastUtil.showToast(activity, "请填写角色名称");
                    return;
                }
                // An empty roleId sends a fresh Gson serialization of savePremissionVo to
                // saveRolePermission. A present roleId sends the same kind of JSON, id included,
                // to the presenter's deleteRole.
                if (TextUtils.isEmpty(roleId)) {
                    ((PermissionTreePresenter) presenter).saveRolePermission(new Gson().toJson(savePremissionVo));
                } else {
                    ((PermissionTreePresenter) presenter).deleteRole(new Gson().toJson(savePremissionVo));

                }

                break;
            default:
                // Any other view id is ignored.
                break;

        }


    }
}
