/*
 * Login screen that skips straight to the main screen when a token is already stored, and
 * otherwise checks a phone number and password and passes them to LoginPresenter. On success,
 * showLoginInfo saves the token and decodes its middle segment into a UserInfo. It then stores the
 * user name, shop id, distributor level and, for employees, permission ids in PrefsStore before
 * opening MainActivity. A popup list of three server base URLs lets the user pick one; the choice
 * is written to PrefsStore under SERVER_URL and shown in the button label. RxBus events sent after
 * registration or a password reset clear both inputs.
 */
package com.selritra.yyhj.module.login.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.LoginInfo;
import com.selritra.yyhj.bean.ServerBean;
import com.selritra.yyhj.bean.user.UserInfo;
import com.selritra.yyhj.module.login.adapter.ServerUrlAdapter;
import com.selritra.yyhj.module.login.presenter.LoginPresenter;
import com.selritra.yyhj.module.login.view.LoginView;
import com.selritra.yyhj.net.ApiConfig;
import com.selritra.yyhj.util.CompressUtil;
import com.selritra.yyhj.util.FormValidator;
import com.selritra.yyhj.util.PasswordUtils;
import com.selritra.yyhj.util.PhoneValidator;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录页
 */

public class LoginActivity extends ZBaseActivity implements LoginView {

    /**
     * Prefilled into the account field; stays empty unless a USER_NAME was saved by an earlier
     * successful login.
     */
    private String userName = "";
    /**
     * Three server entries built in initViews; one is marked selected there, and the item click
     * handler keeps exactly one selected.
     */
    private List<ServerBean> serverList = new ArrayList<>();
    /**
     * Kept so the adapter's item click can dismiss the popup; null until showServerPopup first
     * runs and replaced on every later call.
     */
    private CommonPopup popupWindow;
    /**
     * One adapter shared by every popup instance, so the selection flags carry over between
     * openings.
     */
    private ServerUrlAdapter serverAdapter;

    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password; //忘记密码
    @BindView(R.id.tv_login_regist)
    TextView tv_login_regist; //注册
    @BindView(R.id.btn_login)
    TextView btn_login; //登录
    @BindView(R.id.et_login_account)
    EditText et_login_account;  //手机号码
    @BindView(R.id.et_login_passwrod)
    EditText et_login_passwrod; //密码
    @BindView(R.id.btn_change_url)
    Button btn_change_url;

    /**
     * Delegates to newPresenter; onWidgetClick casts presenter to LoginPresenter, so whatever
     * newPresenter returns must be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View convertView) {
        //判断token是否存在,如果存在则代表登录成功过,直接跳入
        if (!TextUtils.isEmpty(PrefsStore.getInstance(this).getString("TOKEN"))) {
            // initViews does not return here, so the lines below still run after this call.
            navigateTo(MainActivity.class, true);
        }

        if (!TextUtils.isEmpty(PrefsStore.getInstance(this).getString("USER_NAME"))) {
            userName = PrefsStore.getInstance(this).getString("USER_NAME");
        }

        new FormValidator.ButtonStateBinder(btn_login).bindInputs(et_login_account,et_login_passwrod);

        if (!TextUtils.isEmpty(userName)) {
            et_login_account.setText(userName);
            // Puts the cursor after the prefilled name instead of at its start.
            et_login_account.setSelection(et_login_account.getText().toString().length());
        }

        //切换服务
        serverList.clear();
        // Order matters: initViews selects these entries by index 0, 1 and 2, while switchServer
        // tells them apart by a substring of their URLs.
        serverList.add(new ServerBean("http://192.168.1.204", false));
        serverList.add(new ServerBean("http://192.168.12.21:81", false));
        serverList.add(new ServerBean("http://www.mall.example:80", false));

        // The current base URL picks the label and the selected entry by substring, testing "204"
        // before "21"; any URL matching neither counts as the third entry. Example: a base URL
        // containing "21" but not "204" labels the button 测试 and selects index 1.
        if (ApiConfig.getBaseUrl().contains("204")) {
            btn_change_url.setText("开发");
            serverList.get(0).setSelect(true);
        } else if (ApiConfig.getBaseUrl().contains("21")) {
            btn_change_url.setText("测试");
            serverList.get(1).setSelect(true);
        } else {
            btn_change_url.setText("线上");
            serverList.get(2).setSelect(true);
        }

        // Built once here and reused by every popup that showServerPopup opens.
        serverAdapter = new ServerUrlAdapter(serverList);

    }

    @Override
    public void initData() {
        // Registers the activity as click listener for the four views that onWidgetClick switches
        // on.
        this.btn_login.setOnClickListener(this);
        this.tv_login_forget_password.setOnClickListener(this);
        this.tv_login_regist.setOnClickListener(this);
        this.btn_change_url.setOnClickListener(this);

        serverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中状态赋值
                for (int i = 0; i < serverList.size(); i++) {
                    // Marks only the tapped row as selected and clears the rest; for example,
                    // tapping position 1 of three leaves the flags false, true, false.
                    if (i == position) {
                        serverList.get(i).setSelect(true);
                    } else {
                        serverList.get(i).setSelect(false);
                    }
                }
                // Redraws all rows so the previous selection shows as cleared.
                serverAdapter.notifyDataSetChanged();
                // Covers the case where the popup has not been created.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // The choice is stored only after the list state and the popup have been updated.
                switchServer(position);
            }
        });

    }

    /**
     * 切换环境
     */
    private void switchServer(int position) {
        // Matches the tapped entry by substring in the same "204", then "21" order as initViews,
        // with "mall" for the third. It writes the matching fixed string under SERVER_URL; an
        // entry matching none of them only blanks the label and stores nothing.
        if (serverList.get(position).getUrl().contains("204")) {
            PrefsStore.getInstance(activity).putString("SERVER_URL", "http://192.168.1.204");
            btn_change_url.setText("开发");
        } else if (serverList.get(position).getUrl().contains("21")) {
            PrefsStore.getInstance(activity).putString("SERVER_URL", "http://192.168.12.21:81");
            btn_change_url.setText("测试");
        } else if (serverList.get(position).getUrl().contains("mall")) {
            PrefsStore.getInstance(activity).putString("SERVER_URL", "http://www.mall.example:80");
            btn_change_url.setText("线上");
        } else {
            btn_change_url.setText("");
        }

    }

    @Override
    public void initListeners() {

    }

    /**
     * Runs on the main thread when an RxBus event tagged REGISTER_SUCC arrives; the message text
     * is ignored.
     */
    @Subscribe(
            tags = {@Tag("REGISTER_SUCC")},
            thread = EventThread.MAIN_THREAD
    )
    public void registerSucc(String message) {
        clearInputs();
    }

    /**
     * Same as registerSucc, for the CHANGE_PASSWORD_SUCC tag.
     */
    @Subscribe(
            tags = {@Tag("CHANGE_PASSWORD_SUCC")},
            thread = EventThread.MAIN_THREAD
    )
    public void resetPsdSucc(String message) {
        clearInputs();
    }

    private void clearInputs() {
        // LoginActivity_ViewBinding.unbind sets these fields to null, so an event that arrives
        // after unbinding does nothing.
        if (et_login_account != null && et_login_passwrod != null) {
            et_login_account.setText("");
            et_login_passwrod.setText("");

            // Takes focus off the password field once both fields are empty.
            et_login_passwrod.clearFocus();

        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_url:
                showServerPopup();

                break;

            //登录
            case R.id.btn_login:
                // The checks run in this order, and the first failure shows its toast and leaves
                // the switch. The presenter is therefore called only with a non-empty phone number
                // accepted by PhoneValidator and a non-empty password accepted by PasswordUtils.
                if (TextUtils.isEmpty(et_login_account.getText().toString())) {
                    ToastUtil.show(this, "手机号码不能为空");
                    break;
                }
                if (!PhoneValidator.isValidMobile(et_login_account.getText().toString())) {
                    ToastUtil.show(this, "手机号错误，请重新输入");
                    break;
                }
                if (TextUtils.isEmpty(et_login_passwrod.getText().toString())) {
                    ToastUtil.show(this, "密码不能为空");
                    break;
                }
                if (!PasswordUtils.isValidPassword(et_login_passwrod.getText().toString())) {
                    ToastUtil.show(this, "请输入6-20位数字加字母组合");
                    break;
                }

                ((LoginPresenter) presenter).
                        login(et_login_account.getText().toString(),
                                et_login_passwrod.getText().toString());
                break;

            //忘记密码
            case R.id.tv_login_forget_password:
                navigateTo(ResetPasswordActivity.class, false);
                break;

            //注册
            case R.id.tv_login_regist:
                navigateTo(RegistActivity.class, false);

                break;
        }
    }


    /**
     * Factory called by createPresenter.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    /**
     * Called with a successful login result whose getData value is the token.
     */
    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        //登录成功
        //1.保存token至本地
        //2.保存用户信息
        //3.跳转至首页
        PrefsStore.getInstance(this).putString("TOKEN", loginInfo.getData());

        //解码token,获取用户必要信息
        String token = loginInfo.getData();
        // The token must have at least two dot-separated parts; for "a.b.c", the middle part "b"
        // is the one decoded.
        String[] jwt = token.split("\\.");
        // Maps the URL-safe Base64 characters '-' and '_' to '+' and '/' before decoding with
        // Base64.DEFAULT.
        byte[] base64 = Base64.decode(jwt[1].replace("-", "+")
                .replace("_", "/").getBytes(), Base64.DEFAULT);

        // The decoded bytes become a string, which is then uncompressed to get the JSON.
        String tokenDetail = CompressUtil.bytesToString(base64);

        String json = null;
        // On IOException, json stays null, so nothing beyond the token is saved and no navigation
        // happens; the token saved above still makes initViews skip this screen on the next
        // launch.
        try {
            json = CompressUtil.uncompress(tokenDetail);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Rejects the literal text "null" and an empty string as well as a null reference.
        if (json != null && !json.equals("") && !json.equals("null")) {
            UserInfo info = new Gson().fromJson(json, UserInfo.class);
            PrefsStore.getInstance(this).putString("USER_NAME", info.getUser().getUserName());
            // Records when the token was saved, in epoch milliseconds.
            PrefsStore.getInstance(this).putLong("LAST_SAVE_TOKEN_TIME", System.currentTimeMillis());

            //存储ShopId 分销ID
            PrefsStore.getInstance(this).putString("SHOP_ID", info.getUser().getShopId());
            PrefsStore.getInstance(this).putInt("DISTRIBUTOR_LEVEL", info.getUser().getSellerGrade());

            //存储用户类型,是否是员工
            if (info.getUser().getUserType() == 2) {
                // User type 2 marks an employee; for any other type, IS_EMPLOYEE and
                // PERMISS_ID_LIST are not written here.
                PrefsStore.getInstance(this).putBoolean("IS_EMPLOYEE", true);

                //存储员工所拥有的权限Id
                List<String> permisId = new ArrayList<>();
                permisId.clear();
                // Menu permission ids come first, then button permission ids, all in one list; ids
                // that appear in both are kept twice.
                for (int i = 0; i < info.getUserPermMenu().size(); i++) {
                    permisId.add(info.getUserPermMenu().get(i).getId());
                }

                for (int i = 0; i < info.getUserPermButton().size(); i++) {
                    permisId.add(info.getUserPermButton().get(i).getId());
                }

                PrefsStore.getInstance(this).putList("PERMISS_ID_LIST", permisId);
            }

            // Reached only when the payload decoded to usable JSON, so a failed decode leaves the
            // user on this screen.
            navigateTo(MainActivity.class, true);

        }


    }

    @Override
    public void showError(int errorType, String msg) {
        // Shows only the message text; errorType is not used.
        ToastUtil.show(this, msg);
    }

    private void showServerPopup() {
        // Inflates a fresh layout on each call, with no parent view passed.
        View mView = LayoutInflater.from(this).inflate(R.layout.pop_server_url, null);

        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Attaches the shared adapter, so the selection flags set earlier appear in the new list.
        recyclerView.setAdapter(serverAdapter);

        // Full width and wrapped height, shown at the bottom of the window that btn_login belongs
        // to, with the background dimmed to half.
        popupWindow = new CommonPopup.Builder(this)
                .setView(mView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create().showAtLocation(btn_login, Gravity.BOTTOM, 0, 0);
    }
}
