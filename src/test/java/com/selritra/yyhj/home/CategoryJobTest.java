/*
 * Robolectric tests drive the category screens of the app against a backend that AppHarness starts
 * for each test, then check both what the screens show and what the backend's store holds. setUp
 * opens the same shop account every time and tearDown stops the backend, so no category is left
 * over from an earlier test. One test walks add, edit and delete through the category list.
 * Another feeds the add form three rejected inputs. A third seeds twelve categories straight into
 * the store and checks that the list pages them by sort order. names reads the adapter's loaded
 * data, not the views laid out on screen.
 */
package com.selritra.yyhj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.module.home.adapter.ClassicAdapter;
import com.selritra.yyhj.module.home.view.activity.AddNewClassicActivity;
import com.selritra.yyhj.module.home.view.activity.ClassificationManageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {

    private SellerBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        // Every test logs in with this phone and password, so the shop has to exist in the store
        // before any activity is started.
        backend.store.openShop("13800000001", "secret1", "小店", 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addsEditsAndDeletesCategories() {
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        Views.click(main, "分类管理");
        // follow yields the activity that the click on main started, and the assertion pins it to
        // the category list.
        Activity list = AppHarness.follow(main);
        assertTrue(list instanceof ClassificationManageActivity);

        list.findViewById(R.id.btn_add_new_classic).performClick();
        Activity add = AppHarness.follow(list);
        ((EditText) add.findViewById(R.id.et_fenlei_name)).setText("水果");
        ((EditText) add.findViewById(R.id.et_sort)).setText("5");
        // The wait polls the list's text rather than the add screen's, because the new name has to
        // show up as a row there; the toast is read only once that row is in place.
        add.findViewById(R.id.btn_add_new_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("水果"));
        assertEquals("添加成功", AppHarness.toast());

        // Only one category exists at this point, so the single "编辑" on screen belongs to it.
        Views.click(list, "编辑");
        Activity edit = AppHarness.follow(list);
        // The edit screen opens with the stored name already filled in; the rename below is then
        // submitted through the same button as the add form.
        assertEquals("水果", ((EditText) edit.findViewById(R.id.et_fenlei_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_fenlei_name)).setText("鲜果");
        edit.findViewById(R.id.btn_add_new_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("鲜果"));

        // Deleting goes through a confirm popup. After the row is gone, the store is looked up by
        // the account's shop id to prove the category was removed on the backend too.
        Views.click(list, "删除");
        Views.clickInPopup("确定");
        AppHarness.waitUntil(() -> !AppHarness.screen(list).contains("鲜果"));
        assertTrue(backend.store.categories.of(backend.store.account("13800000001").shopId).isEmpty());
    }

    @Test
    public void refusesANameOrSortOrderThatTheFormRejects() {
        AppHarness.loginAs("13800000001", "secret1");
        Activity add = AppHarness.launch(AddNewClassicActivity.class);
        EditText name = add.findViewById(R.id.et_fenlei_name);
        EditText sort = add.findViewById(R.id.et_sort);
        // Each row holds a name, a sort value and the toast expected for that pair: an empty name,
        // an empty sort, and a sort of 150, which is over the limit of 100 that the message
        // states.
        String[][] cases = {{"", "5", "请输入分类名称"}, {"水果", "", "请输入排序"}, {"水果", "150", "排序不能大于100"}};
        for (String[] entry : cases) {
            name.setText(entry[0]);
            sort.setText(entry[1]);
            add.findViewById(R.id.btn_add_new_sumbit).performClick();
            assertEquals(entry[2], AppHarness.toast());
        }
        // After all three rejected submits the form is still open and nothing has reached the
        // store.
        assertFalse(add.isFinishing());
        assertTrue(backend.store.categories.of(backend.store.account("13800000001").shopId).isEmpty());
    }

    @Test
    public void pagesTheListInTensBySortOrder() {
        String shopId = backend.store.account("13800000001").shopId;
        // Inserting from 12 down to 1 makes store order the reverse of sort order. The sort values
        // go in as strings, so "分类10" at index 9 and "分类12" at index 11 show a numeric ordering,
        // since as text "10" would come before "2".
        for (int i = 12; i >= 1; i--) {
            backend.store.categories.add(shopId, "分类" + i, String.valueOf(i), false);
        }
        AppHarness.loginAs("13800000001", "secret1");
        Activity list = AppHarness.launch(ClassificationManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_classification);
        // The first page holds ten of the twelve categories, 分类1 to 分类10.
        AppHarness.waitUntil(() -> names(rows).size() == 10);
        assertEquals("分类1", names(rows).get(0));
        assertEquals("分类10", names(rows).get(9));
        ((SmartRefreshLayout) list.findViewById(R.id.classification_refreshLayout)).autoLoadMore();
        // autoLoadMore fetches the next page, which appends the two categories left and brings the
        // adapter to twelve.
        AppHarness.waitUntil(() -> names(rows).size() == 12);
        assertEquals("分类12", names(rows).get(11));
    }

    /**
     * Collects names from ClassicAdapter.getData, so every loaded item is counted, including items
     * whose views are not laid out.
     */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (AllClassicInfo info : ((ClassicAdapter) rows.getAdapter()).getData()) {
            names.add(info.getName());
        }
        return names;
    }
}
