/*
 * Stand-in seller backend (see SellerBackend): chat conversations, messages, favourites and auto-reply rules.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ImRoutes {

    private ImRoutes() {
    }

    static void register(SellerBackend backend) {
        ChatStore chat = backend.store.chat;

        // Conversations (AllMessageBean rows).
        route(backend, chat, "/seller/m/chattingUser/list", request -> chat.chats(request.account.shopId));
        route(backend, chat, "/seller/m/chattingUser/delete", request -> {
            chat.chats.remove(chat.chatById(request.account.shopId, request.need("id")));
            return null;
        });
        route(backend, chat, "/seller/m/chattingUser/setTop", request -> {
            chat.chatById(request.account.shopId, request.need("id")).isTop = request.integer("isTop", 0);
            return null;
        });
        // Opens the chat with a buyer (or finds it): the topic that the shop's messages go to.
        route(backend, chat, "/seller/m/chattingUser/createChat", request -> {
            ChatStore.Chat c = chat.chat(request.account.shopId, request.need("userId"), request.str("userName"), null);
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("topic", c.topic);
            created.put("userId", c.userId);
            return created;
        });

        // The chat server's calls ("imt"): a conversation's history, latest first, 20 a page (all
        // of it without a pageNum).
        route(backend, chat, "/im/m/sender/selectMsg", request -> {
            List<ChatStore.Message> all = chat.history(request.need("shopTopic"), request.need("userId"));
            Collections.reverse(all);
            int page = request.integer("pageNum", 0);
            if (page < 1) {
                return all;
            }
            int from = Math.min(all.size(), (page - 1) * ChatStore.PAGE);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + ChatStore.PAGE)));
        });
        // Messages that buyers sent to the shop while its app was offline, latest first; once
        // handed out they are the app's.
        route(backend, chat, "/im/m/sender/getUnLineMsg", request -> {
            List<ChatStore.Message> unread = chat.unread(request.need("userTopic"));
            Collections.reverse(unread);
            List<Map<String, Object>> list = new ArrayList<>();
            for (ChatStore.Message message : unread) {
                message.read = true;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("content", message.content);
                list.add(row);
            }
            return list;
        });
        // The app took a pushed message from a buyer (sender) to the shop (topic): it is kept as
        // received, so it is no offline message any more.
        route(backend, chat, "/im/m/sender/setMsgToRead", request -> {
            for (ChatStore.Message message : chat.unread(request.need("topic"))) {
                if (message.userId.equals(request.need("sender"))) {
                    message.read = true;
                }
            }
            return null;
        });
        route(backend, chat, "/im/m/sender/collectionMsg", request -> {
            ChatStore.Message message = chat.message(request.need("id"));
            if (!message.shopId.equals(request.account.shopId)) {
                throw new SellerBackend.Refusal("消息不存在");
            }
            chat.favourite(request.account.shopId, message);
            return null;
        });

        // Favourites, latest first, searched by the words of their text.
        route(backend, chat, "/seller/m/favoriteIM/queryList", request ->
                SellerBackend.page(chat.favourites(request.account.shopId, request.str("words")), request));
        route(backend, chat, "/seller/m/favoriteIM/delete", request -> {
            String id = request.need("id");
            chat.favourites.removeIf(f -> f.id.equals(id) && f.shopId.equals(request.account.shopId));
            return null;
        });

        // Auto-reply: each call turns the switch over and answers with its new state.
        route(backend, chat, "/seller/m/imKeyWord/switchAutoReply", request -> {
            int status = chat.autoReply(request.account.shopId) == 1 ? 0 : 1;
            chat.autoReply.put(request.account.shopId, status);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", status);
            return result;
        });
        route(backend, chat, "/seller/m/imKeyWord/queryKeywordList", request -> {
            List<Map<String, Object>> keys = new ArrayList<>();
            for (ChatStore.KeywordRule rule : chat.keywordRules) {
                if (rule.shopId.equals(request.account.shopId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", rule.id);
                    row.put("keyWordName", rule.name);
                    keys.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("keySwitch", chat.autoReply(request.account.shopId));
            result.put("keys", keys);
            return result;
        });
        route(backend, chat, "/seller/m/imKeyWord/newKeyword", request -> {
            ChatStore.KeywordRule rule = new ChatStore.KeywordRule();
            rule.shopId = request.account.shopId;
            chat.keywordRules.add(chat.fill(rule, request.json.getAsJsonObject()));
            return rule.id;
        });
        route(backend, chat, "/seller/m/imKeyWord/upKeyword", request -> {
            chat.fill(chat.keywordRule(request.account.shopId, request.need("id")), request.json.getAsJsonObject());
            return null;
        });
        route(backend, chat, "/seller/m/imKeyWord/delKeyword", request -> {
            chat.keywordRules.remove(chat.keywordRule(request.account.shopId, request.need("id")));
            return null;
        });
        // One rule, wrapped under "data" as ParentRuleBean reads it.
        route(backend, chat, "/seller/m/imKeyWord/queryKeyword", request -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", chat.keywordRule(request.account.shopId, request.need("id")));
            return result;
        });

        // The two non-keyword rules: the welcome (ruleType 0) and "no keyword matched" (1).
        route(backend, chat, "/seller/m/imKeyWord/queryNotKeyWordList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (ChatStore.NoKeywordRule rule : chat.noKeywordRules) {
                if (rule.shopId.equals(request.account.shopId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", rule.id);
                    row.put("replyType", rule.replyType);
                    row.put("ruleType", rule.ruleType);
                    list.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("keySwitch", chat.autoReply(request.account.shopId));
            result.put("list", list);
            return result;
        });
        route(backend, chat, "/seller/m/imKeyWord/queryNotKeyWordView", request -> {
            ChatStore.NoKeywordRule rule = chat.noKeywordRule(request.account.shopId, request.need("id"), 0);
            if (rule == null) {
                throw new SellerBackend.Refusal("规则不存在");
            }
            return rule;
        });
        // A shop has one rule of each type: saving a type it already has replaces that rule.
        route(backend, chat, "/seller/m/imKeyWord/saveImNoKeyWord", request -> {
            JsonObject body = request.json.getAsJsonObject();
            ChatStore.NoKeywordRule rule = chat.noKeywordRule(request.account.shopId, null, body.get("ruleType").getAsInt());
            if (rule == null) {
                rule = new ChatStore.NoKeywordRule();
                rule.shopId = request.account.shopId;
                chat.noKeywordRules.add(rule);
            }
            return chat.fill(rule, body).id;
        });
        route(backend, chat, "/seller/m/imKeyWord/modifyImNoKeyWord", request -> {
            ChatStore.NoKeywordRule rule = chat.noKeywordRule(request.account.shopId, request.need("id"), 0);
            if (rule == null) {
                throw new SellerBackend.Refusal("规则不存在");
            }
            return chat.fill(rule, request.json.getAsJsonObject()).id;
        });
    }

    /** Each handler holds the chat store, which the broker's messages also reach. */
    private static void route(SellerBackend backend, ChatStore chat, String path, SellerBackend.Handler handler) {
        backend.route(path, request -> {
            synchronized (chat) {
                return handler.handle(request);
            }
        });
    }
}
