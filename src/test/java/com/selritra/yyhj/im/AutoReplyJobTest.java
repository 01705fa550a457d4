/*
 * Robolectric tests drive the IM auto-reply screens. They turn the auto-reply switch off and on,
 * add, edit and delete keyword rules, check the form's rules and the five-rule limit, and fill in
 * the two non-keyword rules. setUp starts the backend, sets up ImKit's address, opens a level-1
 * shop, logs in and opens the auto-reply screen from the IM hub, so each test begins there. fill
 * and addText build rules row by row through the add buttons, and save waits for a rule screen to
 * close with the "保存成功" toast. openNoKeywordRule reopens a non-keyword rule from the second tab
 * once its saved content has loaded.
 */
package com.selritra.yyhj.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.im.NoKeyWordListBean;
import com.selritra.yyhj.module.im.adapter.NoKeywordAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto-reply: its switch, the keyword rules and the two non-keyword rules. */
@RunWith(RobolectricTestRunner.class)
public class AutoReplyJobTest {

    private SellerBackend backend;
    private AutoCloseable address;
    /**
     * The auto-reply screen opened in setUp, from which every test starts and to which every rule
     * screen returns.
     */
    private Activity autoReply;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        // The handle from ImKit is closed in tearDown before the backend is stopped.
        address = ImKit.ownAddress(backend);
        backend.store.openShop("13800000001", "abc123", "小店", 1);
        Activity hub = ImKit.openHub(AppHarness.loginAs("13800000001", "abc123"));
        autoReply = ImKit.open(hub, hub.findViewById(R.id.rel_autoreply));
    }

    @After
    public void tearDown() throws Exception {
        address.close();
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void turnsAutoReplyOffAndOnAndShowsTheResult() {
        // The right-hand label names the action still available, so it reads "关闭" while auto-reply
        // is on and flips to "打开" after switching it off.
        ImKit.until(() -> "关闭".equals(text(autoReply, R.id.tv_right)));
        autoReply.findViewById(R.id.tv_right).performClick();
        ImKit.until(() -> "打开".equals(text(autoReply, R.id.tv_right)));
        View popup = ImKit.popup();
        // Switching off shows a popup that must close on its confirm button, while switching back
        // on shows only a toast.
        assertEquals("您已关闭自动回复", ((TextView) popup.findViewById(R.id.tv_tip)).getText().toString());
        popup.findViewById(R.id.tv_sure).performClick();
        assertFalse(shadowOf(autoReply.getApplication()).getLatestPopupWindow().isShowing());

        autoReply.findViewById(R.id.tv_right).performClick();
        ImKit.until(() -> "关闭".equals(text(autoReply, R.id.tv_right)));
        assertEquals("您已开启自动回复", AppHarness.toast());
    }

    /** Fills the rule screen: its name, keywords (with "准确匹配" for exact ones) and text replies. */
    private static void fill(Activity rule, String name, String[] keywords, boolean[] exact, String... replies) {
        ((EditText) rule.findViewById(R.id.edit_rule_name)).setText(name);
        // The first keyword row is already there, so a row is added only for the second keyword
        // onwards. Row i is read by child index, which assumes every keyword row is laid out.
        for (int i = 0; i < keywords.length; i++) {
            if (i > 0) {
                rule.findViewById(R.id.iv_add_keyword).performClick();
                ImKit.settle(100);
            }
            View row = ((RecyclerView) rule.findViewById(R.id.recyclerview_keyword)).getChildAt(i);
            ((EditText) row.findViewById(R.id.edit_keyword)).setText(keywords[i]);
            // An exact keyword is set through the match-way popup. Rows left alone stay on the
            // fuzzy match that the edit screen later shows as "模糊匹配".
            if (exact[i]) {
                row.findViewById(R.id.linear_match_keyword).performClick();
                ImKit.popup().findViewById(R.id.tv_match_way).performClick();
            }
        }
        // Each reply adds a content row and types into the last child, which is the row just
        // added.
        for (String reply : replies) {
            rule.findViewById(R.id.tv_add_text).performClick();
            ImKit.settle(100);
            RecyclerView contents = rule.findViewById(R.id.recyclerView_content);
            ((EditText) contents.getChildAt(contents.getChildCount() - 1).findViewById(R.id.edit_content)).setText(reply);
        }
    }

    /** Saves the rule screen and waits until it has closed. */
    private static void save(Activity screen) {
        screen.findViewById(R.id.tv_right).performClick();
        // The rule screen closes once the save succeeds, so the toast is checked after that.
        ImKit.until(screen::isFinishing);
        assertEquals("保存成功", AppHarness.toast());
    }

    @Test
    public void addsEditsAndDeletesAKeywordRule() throws Exception {
        RecyclerView rules = autoReply.findViewById(R.id.recyclerView);
        // The empty view confirms that no rule exists yet before the first one is added.
        ImKit.until(() -> autoReply.findViewById(R.id.frame_empty).getVisibility() == View.VISIBLE);
        Activity rule = ImKit.open(autoReply, autoReply.findViewById(R.id.linear_add_new_rule));
        assertEquals("新建规则", text(rule, R.id.tv_title));
        fill(rule, "发货", new String[] {"发货", "快递"}, new boolean[] {true, false}, "今天发货");
        // The gallery pick adds a picture as the second reply, after the text reply.
        rule.findViewById(R.id.tv_add_pic).performClick();
        ImKit.popup().findViewById(R.id.tv_gallery).performClick();
        ImKit.pickPicture(rule);
        rule.findViewById(R.id.check_one).performClick();
        save(rule);
        ImKit.until(() -> ImKit.row(rules, "发货") != null);

        Activity edit = ImKit.open(autoReply, ImKit.row(rules, "发货").findViewById(R.id.linear_item));
        ImKit.until(() -> "发货".equals(text(edit, R.id.edit_rule_name)));
        assertEquals("编辑规则", text(edit, R.id.tv_title));
        RecyclerView keywords = edit.findViewById(R.id.recyclerview_keyword);
        // Reopening must restore both keywords with their match ways, the text and picture
        // replies, and the checked check_one.
        ImKit.until(() -> keywords.getChildCount() == 2);
        assertEquals("发货", text(keywords.getChildAt(0), R.id.edit_keyword));
        assertEquals("准确匹配", text(keywords.getChildAt(0), R.id.tv_match_cur_way));
        assertEquals("快递", text(keywords.getChildAt(1), R.id.edit_keyword));
        assertEquals("模糊匹配", text(keywords.getChildAt(1), R.id.tv_match_cur_way));
        RecyclerView replies = edit.findViewById(R.id.recyclerView_content);
        assertEquals("今天发货", text(replies.getChildAt(0), R.id.edit_content));
        assertEquals(View.VISIBLE, replies.getChildAt(1).findViewById(R.id.iv_pic).getVisibility());
        assertTrue(((CheckBox) edit.findViewById(R.id.check_one)).isChecked());
        ((EditText) edit.findViewById(R.id.edit_rule_name)).setText("物流");
        save(edit);
        // The rename replaces the row instead of adding one: "物流" is there and "发货" is gone.
        ImKit.until(() -> ImKit.row(rules, "物流") != null && ImKit.row(rules, "发货") == null);

        ImKit.row(rules, "物流").findViewById(R.id.tv_delete).performClick();
        ImKit.until(() -> autoReply.findViewById(R.id.frame_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rules.getAdapter().getItemCount());
    }

    @Test
    public void aRuleNeedsANameAKeywordAndAReplyAndAtMostFiveRulesCanBeAdded() {
        ImKit.until(() -> autoReply.findViewById(R.id.frame_empty).getVisibility() == View.VISIBLE);
        Activity rule = ImKit.open(autoReply, autoReply.findViewById(R.id.linear_add_new_rule));
        // Each save fails on the first missing part, in the order name, keyword, reply. Later
        // fills reuse the fields already typed, so the last save adds only the reply.
        rule.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入规则名称", AppHarness.toast());
        fill(rule, "问候", new String[0], new boolean[0]);
        rule.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入关键词", AppHarness.toast());
        fill(rule, "问候", new String[] {"你好"}, new boolean[] {false});
        rule.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入回复内容", AppHarness.toast());
        fill(rule, "问候", new String[0], new boolean[0], "您好");
        save(rule);

        RecyclerView rules = autoReply.findViewById(R.id.recyclerView);
        // count is copied into a local so the lambda can use it. Each pass waits until the rules
        // saved so far are listed before opening the next rule screen.
        for (int i = 2; i <= 5; i++) {
            int count = i;
            ImKit.until(() -> rules.getAdapter().getItemCount() == count - 1);
            Activity next = ImKit.open(autoReply, autoReply.findViewById(R.id.linear_add_new_rule));
            fill(next, "规则" + i, new String[] {"词" + i}, new boolean[] {false}, "回复" + i);
            save(next);
        }
        ImKit.until(() -> rules.getAdapter().getItemCount() == 5);
        // With five rules saved, the add button starts no rule screen.
        autoReply.findViewById(R.id.linear_add_new_rule).performClick();
        assertNull(shadowOf(autoReply).getNextStartedActivity());
    }

    /** Opens a non-keyword rule from its row, and waits for what the rule holds (if anything). */
    private Activity openNoKeywordRule(String name, int replies) {
        // The non-keyword rules sit in the second fragment, which the "非关键词回复" tab shows.
        Fragment tab = ((FragmentActivity) autoReply).getSupportFragmentManager().getFragments().get(1);
        RecyclerView rules = tab.getView().findViewById(R.id.recyclerView);
        // A saved rule is opened once the list has reloaded with its id.
        List<NoKeyWordListBean> rows = ((NoKeywordAdapter) rules.getAdapter()).getData();
        // The welcome rule is row 0 and the no-match rule row 1. Passing replies as 0 skips the id
        // check for a rule that has not been saved yet.
        ImKit.until(() -> ImKit.row(rules, name) != null && (replies == 0 || !rows.get(name.equals("商城欢迎词") ? 0 : 1).getId().isEmpty()));
        Activity rule = ImKit.open(autoReply, ImKit.row(rules, name));
        RecyclerView contents = rule.findViewById(R.id.recyclerView_content);
        // The rule screen is returned only once it shows the expected number of replies.
        ImKit.until(() -> contents.getChildCount() == replies);
        return rule;
    }

    private static void addText(Activity rule, String reply) {
        rule.findViewById(R.id.tv_add_text).performClick();
        ImKit.settle(100);
        RecyclerView contents = rule.findViewById(R.id.recyclerView_content);
        // The text goes into the last content row, the one the add button just created.
        type(contents.getChildAt(contents.getChildCount() - 1).findViewById(R.id.edit_content), reply);
    }

    /** Types into a field as a user does: it takes the focus first. */
    private static void type(View field, String text) {
        // Focus comes first, as it does for a user, before the text is set.
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    @Test
    public void createsAndEditsTheWelcomeAndTheNoMatchReplies() throws Exception {
        ImKit.find(autoReply.getWindow().getDecorView(), "非关键词回复").performClick();
        Activity welcome = openNoKeywordRule("商城欢迎词", 0);
        assertEquals("商城欢迎词", text(welcome, R.id.tv_title));
        addText(welcome, "欢迎光临");
        welcome.findViewById(R.id.tv_add_pic).performClick();
        ImKit.popup().findViewById(R.id.tv_gallery).performClick();
        ImKit.pickPicture(welcome);
        welcome.findViewById(R.id.tv_add_pic).performClick();
        // A text and a picture reach the cap of two replies, so a third add is refused with a
        // toast.
        assertEquals("最多创建2条回复内容", AppHarness.toast());
        welcome.findViewById(R.id.check_one).performClick();
        save(welcome);

        Activity edit = openNoKeywordRule("商城欢迎词", 2);
        RecyclerView contents = edit.findViewById(R.id.recyclerView_content);
        assertEquals("欢迎光临", text(contents.getChildAt(0), R.id.edit_content));
        assertEquals(View.VISIBLE, contents.getChildAt(1).findViewById(R.id.iv_pic).getVisibility());
        assertTrue(((CheckBox) edit.findViewById(R.id.check_one)).isChecked());
        // Only the first row's text is changed, and reopening the rule must show the new text.
        type(contents.getChildAt(0).findViewById(R.id.edit_content), "欢迎光临本店");
        save(edit);
        assertEquals("欢迎光临本店", text(openNoKeywordRule("商城欢迎词", 2).findViewById(R.id.recyclerView_content), R.id.edit_content));

        Activity noMatch = openNoKeywordRule("未匹配到关键词", 0);
        // The no-match rule offers neither a picture button nor a reply-way choice.
        assertEquals(View.GONE, noMatch.findViewById(R.id.tv_add_pic).getVisibility());
        assertEquals(View.GONE, noMatch.findViewById(R.id.linear_reply_way).getVisibility());
        addText(noMatch, "请稍等");
        // A second, empty text row is added before saving, and reopening finds only the one reply
        // that was typed.
        noMatch.findViewById(R.id.tv_add_text).performClick();
        save(noMatch);
        Activity again = openNoKeywordRule("未匹配到关键词", 1);
        assertEquals("请稍等", text(again.findViewById(R.id.recyclerView_content), R.id.edit_content));
    }
}
