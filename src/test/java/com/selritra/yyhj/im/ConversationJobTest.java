/*
 * Drives the seller's chat screens against a local backend: the hub's unread count, pinning,
 * unpinning and deleting conversations, and favouriting, paging, removing, searching and copying
 * messages. setUp seeds one offline message from each of two buyers. Each test logs in, opens the
 * hub and taps through to the list, reading rows back with names and count, and checks the
 * backend's store beside what the screen shows.
 */
package com.selritra.yyhj.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.ChatStore;
import backend.SellerBackend;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.R;
import com.selritra.yyhj.util.ApiRequests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chat hub and the list of conversations, with messages buyers sent while the shop was offline. */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobTest {

    private SellerBackend backend;
    private AutoCloseable address;
    private Store.Account seller;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        address = ImKit.ownAddress(backend);
        seller = backend.store.openShop("13800000001", "abc123", "小店", 1);
        // These two messages make the hub's two unread and the list's two conversations; 王五's is
        // sent last and is listed first.
        backend.store.chat.buyerMessage(seller.shopId, "u1", "李四", "早上好");
        backend.store.chat.buyerMessage(seller.shopId, "u2", "王五", "发货了吗");
    }

    @After
    public void tearDown() throws Exception {
        address.close();
        backend.stop();
    }

    private Activity openList(Activity hub) {
        Activity list = ImKit.open(hub, hub.findViewById(R.id.linear_msg));
        // Waits on 李四's name, so the list has loaded its rows before any test reads them.
        ImKit.until(() -> AppHarness.screen(list).contains("李四"));
        return list;
    }

    /**
     * Joins, in screen order, the names of the rows the RecyclerView has laid out; children
     * without a tv_name view are skipped, so the two seeded conversations give "王五 李四".
     */
    private static String names(Activity list) {
        RecyclerView rows = list.findViewById(R.id.all_news_recycview);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.append(name.getText()).append(' ');
            }
        }
        return names.toString().trim();
    }

    @Test
    public void theHubCountsUnreadMessagesAndTheListPinsUnpinsAndDeletesConversations() {
        Activity hub = ImKit.openHub(AppHarness.loginAs("13800000001", "abc123"));
        assertTrue(AppHarness.screen(hub), AppHarness.screen(hub).contains("2条未读"));
        Activity list = openList(hub);
        assertEquals("王五 李四", names(list));
        RecyclerView rows = list.findViewById(R.id.all_news_recycview);

        // Pinning moves 李四 above 王五 and turns its button into 取消置顶; the second tap unpins it, and
        // the earlier order returns.
        ImKit.row(rows, "李四").findViewById(R.id.tv_top).performClick();
        ImKit.until(() -> "设置置顶成功".equals(AppHarness.toast()) && names(list).equals("李四 王五"));
        assertTrue(ImKit.shows(ImKit.row(rows, "李四"), "取消置顶"));
        ImKit.row(rows, "李四").findViewById(R.id.tv_top).performClick();
        ImKit.until(() -> "取消置顶成功".equals(AppHarness.toast()) && names(list).equals("王五 李四"));

        ImKit.row(rows, "王五").findViewById(R.id.tv_delete).performClick();
        ImKit.until(() -> "删除成功".equals(AppHarness.toast()) && names(list).equals("李四"));
        // Deleting the conversation leaves the buyer's message in the backend's history, yet the
        // hub's count drops from two unread to one.
        assertEquals(1, backend.store.chat.history(seller.shopId, "u2").size());
        assertNull(ImKit.row(rows, "王五"));
        ImKit.until(() -> AppHarness.screen(hub).contains("1条未读"));
    }

    /**
     * The adapter holds one item beyond the messages, so ten favourites report 11 and this returns
     * 10.
     */
    private static int count(RecyclerView rows) {
        return rows.getAdapter().getItemCount() - 1;
    }

    @Test
    public void favouritesAReceivedMessageThenListsPagesRemovesSearchesAndOpensThem() {
        Activity hub = ImKit.openHub(AppHarness.loginAs("13800000001", "abc123"));
        Activity list = openList(hub);
        RecyclerView conversations = list.findViewById(R.id.all_news_recycview);
        Activity chat = ImKit.open(list, ImKit.row(conversations, "李四").findViewById(R.id.linear_item));
        // The chat list is a wrapper whose first child is the RecyclerView holding the message
        // rows.
        RecyclerView messages = (RecyclerView) ((ViewGroup) chat.findViewById(R.id.chat_list)).getChildAt(0);
        ImKit.until(() -> ImKit.row(messages, "早上好") != null);
        // A long press on the text opens a popup menu, whose collect entry favourites this
        // message.
        ImKit.row(messages, "早上好").findViewById(R.id.chat_item_content_text).performLongClick();
        ImKit.popup().findViewById(R.id.tv_text_collect).performClick();
        ImKit.until(() -> "收藏成功".equals(AppHarness.toast()));

        // Eleven more, favourited as the chat's menu does it (each reloads the favourites): ten a page.
        for (int i = 1; i <= 11; i++) {
            ChatStore.Message message = backend.store.chat.buyerMessage(seller.shopId, "u1", "李四", "第" + i + "条");
            ApiRequests.addCollection(message.uid, chat);
        }
        // Twelve toasts in all: the one from the menu above plus one for each of the eleven direct
        // calls.
        ImKit.until(() -> AppHarness.toast() != null && ShadowToast.shownToastCount() >= 12);
        ImKit.find(list.getWindow().getDecorView(), "已收藏消息").performClick();
        RecyclerView favourites = list.findViewById(R.id.already_colloect_news_recycview);
        ImKit.until(() -> favourites.getAdapter() != null && count(favourites) == 10);
        ImKit.settle(1000);
        ((SmartRefreshLayout) list.findViewById(R.id.already_colloect_news_refreshLayout)).autoLoadMore();
        ImKit.until(() -> count(favourites) == 12);

        ImKit.row(favourites, "第11条").findViewById(R.id.tv_cancel_collect).performClick();
        // Eleven favourites remain after the removal, yet the list is expected to show ten, so it
        // is back to a single page.
        ImKit.until(() -> "取消收藏成功".equals(AppHarness.toast()) && count(favourites) == 10 && ImKit.row(favourites, "第11条") == null);

        Activity search = ImKit.open(list, list.findViewById(R.id.ll_search));
        ((EditText) search.findViewById(R.id.edit_search)).setText("早上");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.search_news_recycview);
        // "早上" matches only 早上好 among the stored messages, so the search gives exactly one result.
        ImKit.until(() -> found.getAdapter().getItemCount() == 1 && ImKit.row(found, "早上好") != null);

        Activity detail = ImKit.open(search, ImKit.row(found, "早上好").findViewById(R.id.linear_item));
        // The detail screen shows the sender's name on a line of its own.
        assertTrue(AppHarness.screen(detail).contains("李四\n"));
        // Tapping the text copies it to the clipboard and shows a toast.
        detail.findViewById(R.id.tv_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("早上好", clipboard.getText().toString());
        assertEquals("复制成功", AppHarness.toast());
    }
}
