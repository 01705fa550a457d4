package com.selritra.yyhj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.home.view.activity.AddNewClassicActivity;
import com.selritra.yyhj.module.home.view.activity.ClassificationManageActivity;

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
        Activity list = AppHarness.follow(main);
        assertTrue(list instanceof ClassificationManageActivity);

        list.findViewById(R.id.btn_add_new_classic).performClick();
        Activity add = AppHarness.follow(list);
        ((EditText) add.findViewById(R.id.et_fenlei_name)).setText("水果");
        ((EditText) add.findViewById(R.id.et_sort)).setText("5");
        add.findViewById(R.id.btn_add_new_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("水果"));
        assertEquals("添加成功", AppHarness.toast());

        Views.click(list, "编辑");
        Activity edit = AppHarness.follow(list);
        assertEquals("水果", ((EditText) edit.findViewById(R.id.et_fenlei_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_fenlei_name)).setText("鲜果");
        edit.findViewById(R.id.btn_add_new_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("鲜果"));

        Views.click(list, "删除");
        Views.clickInPopup("确定");
        AppHarness.waitUntil(() -> !AppHarness.screen(list).contains("鲜果"));
        assertTrue(backend.store.categories.of(backend.store.account("13800000001").shopId).isEmpty());
    }
}
