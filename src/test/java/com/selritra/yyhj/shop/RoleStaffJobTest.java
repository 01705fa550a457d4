/*
 * Drives the role and staff screens end to end under Robolectric against a local seller backend,
 * then checks both what the screens show and what ShopBook and Store hold afterwards. Each test
 * starts a fresh backend with one shop owned by 13800000001 and logs in through AppHarness. The
 * roles helper then walks from the home page's shop title to the role list. Later steps keep using
 * that list Activity, so it must refresh itself after an editor or staff screen saves. Role
 * permissions are compared as unordered sets through ids, while the login's stored permission list
 * is compared in order.
 */
package com.selritra.yyhj.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.SellerBackend;
import backend.ShopBook;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.shopmanage.activity.NewPremissionEditActivity;
import com.selritra.yyhj.module.shopmanage.activity.PermissionSettingActivity;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.widget.SwitchButton;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Roles and staff, from shop management's 权限设置 row. */
@RunWith(RobolectricTestRunner.class)
public class RoleStaffJobTest {

    /**
     * Rebuilt for every test in setUp and stopped in tearDown, so no role, account or SMS code
     * carries over between tests.
     */
    private SellerBackend backend;
    private ShopBook book;
    private String shopId;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        book = backend.store.shopBook;
        // Every test but one logs in with this owner's phone and password; the employee test adds
        // its own login on top.
        shopId = backend.store.openShop("13800000001", "secret1", "小店", 0).shopId;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in and opens 权限设置 from shop management, reached from the home page's shop title. */
    private Activity roles(String phone, String password, String shown) {
        // The home page's title opens shop management, and its permission row opens the role list,
        // which is checked to be PermissionSettingActivity.
        Activity manage = Screens.open(AppHarness.loginAs(phone, password), R.id.tv_title);
        Activity roles = Screens.open(manage, R.id.rl_permission_setting);
        assertTrue(roles instanceof PermissionSettingActivity);
        // The list fills in after a backend call, so callers pass a text they expect to see and
        // this waits for it before any tap.
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains(shown));
        return roles;
    }

    private ShopBook.Role role(String name) {
        List<ShopBook.Role> found = book.roles(shopId, name);
        // Returns the first role matching the name, or null when there is none; the delete
        // assertions rely on that null.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void search(Activity screen, String text) {
        // The search box is hidden until the title's right icon is tapped.
        screen.findViewById(R.id.iv_right).performClick();
        EditText box = screen.findViewById(R.id.title_autoCompleteTextView);
        box.setText(text);
        // Firing the IME search action runs the query just as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void toggle(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void listsSearchesCreatesEditsAndDeletesRoles() {
        book.addRole(shopId, "运营", "38");
        Activity roles = roles("13800000001", "secret1", "运营");

        Activity create = Screens.open(roles, R.id.btn_add_new_role);
        Screens.type(create, R.id.et_role_name, "客服");
        toggle(create, R.id.setting_five_toggle);
        create.findViewById(R.id.tv_premission_sumbit).performClick();
        // The new role's row shows 0 under its name, and the test waits for that before reading
        // the saved permissions.
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains("客服\n0"));
        assertEquals(ids("46", "56", "64", "66", "68", "60", "71", "74", "76"), role("客服").permissions);

        // Searching 客 hides 运营, which leaves 客服 as the only row with an 编辑 button to tap.
        search(roles, "客");
        AppHarness.waitUntil(() -> !AppHarness.screen(roles).contains("运营"));
        Screens.tap(roles, "编辑");
        Activity edit = AppHarness.follow(roles);
        SwitchButton delete = edit.findViewById(R.id.account_delete_toggle_btn);
        // The editor loads the role's settings after opening; this waits for the delete switch to
        // show as on before it is clicked off.
        AppHarness.waitUntil(delete::isChecked);
        assertEquals("客服", ((EditText) edit.findViewById(R.id.et_role_name)).getText().toString());
        delete.performClick();
        toggle(edit, R.id.data_one_toggle);
        edit.findViewById(R.id.tv_premission_sumbit).performClick();
        // The save is done once 68 has left the set. Compared with the set saved at creation, 68
        // is gone and 171 and 44 are new.
        AppHarness.waitUntil(() -> !role("客服").permissions.contains("68"));
        assertEquals(ids("171", "44", "46", "56", "64", "66", "60", "71", "74", "76"), role("客服").permissions);
        // 运营 reappears after the edit, so the search filter does not survive the list's refresh,
        // and the delete below can reach 运营.
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains("运营"));

        Screens.tap(roles, "删除");
        Screens.tapInPopup("确定");
        AppHarness.waitUntil(() -> ShadowToast.showedToast("删除成功") && !AppHarness.screen(roles).contains("运营"));
        assertNull(role("运营"));
    }

    @Test
    public void secondEditorCreatesAndRenamesRole() {
        Activity roles = roles("13800000001", "secret1", "新增角色");
        // Launched with no extras, the editor works in create mode; the first submit with an empty
        // name is refused by a toast without any wait.
        NewPremissionEditActivity create = AppHarness.launch(NewPremissionEditActivity.class);
        create.findViewById(R.id.tv_premission_sumbit).performClick();
        assertTrue(ShadowToast.showedToast("请填写角色名称"));
        Screens.type(create, R.id.et_role_name, "仓管");
        create.findViewById(R.id.tv_premission_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains("仓管"));
        // The editor closes itself once the role is saved.
        assertTrue(create.isFinishing());

        // Passing the role's id and name as extras puts the same editor into rename mode, with the
        // name box filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPremissionEditActivity.class)
                .putExtra("id", role("仓管").id).putExtra("name", "仓管");
        Activity rename = Robolectric.buildActivity(NewPremissionEditActivity.class, intent).setup().get();
        assertEquals("仓管", ((EditText) rename.findViewById(R.id.et_role_name)).getText().toString());
        Screens.type(rename, R.id.et_role_name, "库管");
        rename.findViewById(R.id.tv_premission_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains("库管"));
        assertEquals(1, book.roles(shopId, "").size());
    }

    @Test
    public void addsSearchesEditsAndCancelsStaff() {
        ShopBook.Role role = book.addRole(shopId, "客服", "46", "56");
        Activity roles = roles("13800000001", "secret1", "客服");
        Screens.tap(roles, "客服");
        Activity staff = AppHarness.follow(roles);
        assertTrue(AppHarness.screen(staff).contains("客服"));

        Activity add = Screens.open(staff, R.id.btn_add_new_account);
        Screens.type(add, R.id.et_role_phone, "13900000002");
        add.findViewById(R.id.tv_role_get_code).performClick();
        // The code exists only after the backend handles the request, so the test waits for it
        // before typing it back in.
        AppHarness.waitUntil(() -> backend.store.smsCode("13900000002") != null);
        Screens.type(add, R.id.et_role_code, backend.store.smsCode("13900000002"));
        Screens.type(add, R.id.et_role_name, "小李");
        Screens.type(add, R.id.et_role_password, "abc123");
        Screens.type(add, R.id.et_role_contact, "13900000002");
        add.findViewById(R.id.tv_add_new_account).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(staff).contains("13900000002\n小李\n13900000002"));
        assertTrue(ShadowToast.showedToast("新增成功"));
        Store.Account account = backend.store.account("13900000002");
        // The new account is stored with user type 2 and is bound to the role whose staff list it
        // was added from.
        assertEquals(2, account.userType);
        assertEquals(role.id, account.roleId);

        // The search matches on phone: 1377 hides 小李, and 1390 brings the row back.
        search(staff, "1377");
        AppHarness.waitUntil(() -> !AppHarness.screen(staff).contains("小李"));
        search(staff, "1390");
        AppHarness.waitUntil(() -> AppHarness.screen(staff).contains("小李"));

        Screens.tap(staff, "编辑");
        Activity edit = AppHarness.follow(staff);
        assertTrue(AppHarness.screen(edit).contains("13900000002"));
        Screens.type(edit, R.id.et_name, "小王");
        Screens.type(edit, R.id.et_phone, "13911112222");
        Screens.type(edit, R.id.et_password, "xyz789");
        edit.findViewById(R.id.tv_edit_sumbit).performClick();
        // The row keeps the login phone 13900000002 first, so et_phone changes only the contact
        // number, now 13911112222.
        AppHarness.waitUntil(() -> AppHarness.screen(staff).contains("13900000002\n小王\n13911112222"));
        // The Account fetched before the edit is read again here, so this passes only if the store
        // changes that object in place.
        assertEquals("xyz789", account.password);

        Screens.tap(staff, "注销");
        Screens.tapInPopup("确定");
        AppHarness.waitUntil(() -> ShadowToast.showedToast("注销成功") && !AppHarness.screen(staff).contains("小王"));
        assertNull(backend.store.account("13900000002"));
    }

    @Test
    public void employeeHoldsRolePermissionsAndKeepsThemAfterCreatingRole() {
        ShopBook.Role role = book.addRole(shopId, "店长助理", "46", "56", "64");
        // Shop management (385), the way to the roles, is outside the platform's tree that roles grant.
        backend.store.addEmployee(role, "13900000003", "abc123", "小赵", "13900000003").menuPermissions.add("385");
        Activity roles = roles("13900000003", "abc123", "店长助理");
        PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // The login keeps its permission ids in this order: the role's 46 and 56, then the extra
        // 385, then 64.
        assertEquals(Arrays.asList("46", "56", "385", "64"), prefs.getList("PERMISS_ID_LIST"));

        Screens.tap(roles, "删除");
        // The employee has no delete permission, so the tap only shows a toast and no confirm
        // popup opens.
        assertTrue(ShadowToast.showedToast("您暂无此权限"));
        Activity create = Screens.open(roles, R.id.btn_add_new_role);
        Screens.type(create, R.id.et_role_name, "临时");
        toggle(create, R.id.page_toggle_btn);
        create.findViewById(R.id.tv_premission_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(roles).contains("临时"));
        // The new role holds only what was toggled on its editor, not the ids of the employee who
        // made it.
        assertEquals(ids("38"), role("临时").permissions);
        // Saving a role leaves the logged-in employee's own stored permissions unchanged.
        assertEquals(Arrays.asList("46", "56", "385", "64"), prefs.getList("PERMISS_ID_LIST"));
    }

    @Test
    public void refusesDeletingRoleWithStaffAndWrongCode() {
        ShopBook.Role role = book.addRole(shopId, "客服", "46");
        backend.store.addEmployee(role, "13900000004", "abc123", "小钱", "13900000004");
        // The row shows 1 under 客服 for its one employee, and that account is what blocks the
        // delete below.
        Activity roles = roles("13800000001", "secret1", "客服\n1");
        Screens.tap(roles, "删除");
        Screens.tapInPopup("确定");
        AppHarness.waitUntil(() -> ShadowToast.showedToast("该角色下还有账号，不能删除"));
        assertFalse(book.roles(shopId, "").isEmpty());

        Screens.tap(roles, "客服");
        Activity staff = AppHarness.follow(roles);
        AppHarness.waitUntil(() -> AppHarness.screen(staff).contains("小钱"));
        Activity add = Screens.open(staff, R.id.btn_add_new_account);
        Screens.type(add, R.id.et_role_phone, "13900000005");
        add.findViewById(R.id.tv_role_get_code).performClick();
        AppHarness.waitUntil(() -> backend.store.smsCode("13900000005") != null);
        // Appending 1 to the real code makes it wrong, so no account may be created.
        Screens.type(add, R.id.et_role_code, backend.store.smsCode("13900000005") + "1");
        Screens.type(add, R.id.et_role_name, "小孙");
        Screens.type(add, R.id.et_role_password, "abc123");
        Screens.type(add, R.id.et_role_contact, "13900000005");
        add.findViewById(R.id.tv_add_new_account).performClick();
        AppHarness.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertNull(backend.store.account("13900000005"));
    }

    /**
     * A HashSet makes the comparison ignore order and duplicates.
     */
    private static Set<String> ids(String... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }
}
