/*
 * Part of the stand-in seller backend's store (see Store): Chat conversations, stored messages, favourites and auto-reply rules.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The platform's chat server. Chat messages travel over the MQTT broker: a buyer publishes to the
 * shop's topic (the shop id), the shop publishes to the buyer's topic. Once {@link #listen} is
 * called, this store keeps every message that passes through the broker, as the platform's IM
 * server does; {@link #buyerMessage} keeps one that a buyer sent while the shop was offline. Each
 * message's content is the JSON that the app publishes (ImNewsBean). Conversations ("chatting
 * users"), favourites, the auto-reply switch and its rules belong to a shop.
 */
public class ChatStore {

    /** Messages per page of a conversation's history. */
    static final int PAGE = 20;

    /** A conversation of a shop with a buyer, as the conversation list (AllMessageBean) reads it. */
    public static class Chat {
        public String id;
        public String userId;
        public String userName;
        public String userIcon;
        public int isTop;
        transient String shopId;
        /** The buyer's topic, where the shop's messages to this buyer are published. */
        transient String topic;
        transient long lastActive;
    }

    /** A stored message (CurrentMsgBean). */
    public static class Message {
        public String uid;
        public String content;
        public String createTime;
        transient String shopId;
        transient String userId;
        transient boolean fromBuyer;
        /** A buyer's message the shop's app has received (pushed, or fetched as offline). */
        transient boolean read;
    }

    /** A favourited message (AlreadyCollectMessageBean). */
    public static class Favourite {
        public String id;
        public String content;
        public String createTime;
        transient String shopId;
        transient String uid;
    }

    /** A keyword rule (RuleBean): keywords {keywordType, content}, replies {content, contentType}. */
    static class KeywordRule {
        String id;
        String name;
        String replyType;
        List<Map<String, Object>> sellerIMKeywordMatchings = new ArrayList<>();
        List<Map<String, Object>> sellerIMKeywordReplies = new ArrayList<>();
        transient String shopId;
    }

    /** A non-keyword rule (NoMatchBean): ruleType 0 the welcome, 1 "no keyword matched". */
    static class NoKeywordRule {
        String id;
        int ruleType;
        String replyType;
        List<Map<String, Object>> replyText = new ArrayList<>();
        transient String shopId;
    }

    final List<Chat> chats = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Favourite> favourites = new ArrayList<>();
    final List<KeywordRule> keywordRules = new ArrayList<>();
    final List<NoKeywordRule> noKeywordRules = new ArrayList<>();
    /** The auto-reply switch of each shop; 1 (on) until the shop turns it off. */
    final Map<String, Integer> autoReply = new LinkedHashMap<>();
    private volatile MqttClient listener;
    private long clock;
    private int nextId = 1;

    /** A buyer's own topic, where shops publish their messages to the buyer. */
    public static String buyerTopic(String buyerId) {
        return "user_" + buyerId;
    }

    /** The JSON that a buyer's app publishes to the shop's topic: a text (type 0) or a picture (type 1). */
    public static String buyerContent(String shopId, String buyerId, String buyerName, int type, String text) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("userId", buyerId);
        content.put("userName", buyerName);
        content.put("receiverId", shopId);
        content.put("myTopic", buyerTopic(buyerId));
        content.put("senderICon", "");
        content.put("type", type);
        content.put("textString", type == 0 ? text : "");
        content.put("imageUrl", type == 0 ? "" : text);
        content.put("orderIcon", "");
        content.put("orderName", "");
        content.put("orderPrice", "");
        content.put("shouldAutoResponse", true);
        content.put("time", now());
        return new Gson().toJson(content);
    }

    /** Keeps a text that a buyer sent to the shop while the shop's app was not connected. */
    public synchronized Message buyerMessage(String shopId, String buyerId, String buyerName, String text) {
        return record(shopId, buyerContent(shopId, buyerId, buyerName, 0, text));
    }

    /** Subscribes to every topic of the broker and keeps each chat message that passes through it. */
    public void listen(String brokerUri) throws MqttException {
        MqttClient client = new MqttClient(brokerUri, "chat-server-" + System.nanoTime(), new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                record(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        client.connect();
        client.subscribe("#", 2);
        listener = client;
    }

    /** Stops listening to the broker. */
    public void close() {
        MqttClient client = listener;
        listener = null;
        try {
            if (client != null && client.isConnected()) {
                client.disconnect();
            }
            if (client != null) {
                client.close();
            }
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The messages of a shop's conversation with a buyer, oldest first. */
    public synchronized List<Message> history(String shopId, String buyerId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.shopId.equals(shopId) && message.userId.equals(buyerId)) {
                list.add(message);
            }
        }
        return list;
    }

    /** The buyer's messages to the shop that the shop's app has not received yet. */
    public synchronized List<Message> unread(String shopId) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.shopId.equals(shopId) && message.fromBuyer && !message.read) {
                list.add(message);
            }
        }
        return list;
    }

    /** A message published on a topic: to a shop's topic by a buyer, or to a buyer's topic by a shop. */
    synchronized Message record(String topic, String json) {
        JsonObject content;
        try {
            content = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        Message message = new Message();
        Chat chat = null;
        for (Chat c : chats) {
            if (c.topic.equals(topic) && c.shopId.equals(text(content, "userId"))) {
                chat = c;
            }
        }
        if (chat == null) {
            message.fromBuyer = true;
            chat = chat(topic, text(content, "userId"), text(content, "userName"), text(content, "myTopic"));
            chat.userIcon = text(content, "senderICon");
        }
        chat.lastActive = ++clock;
        message.uid = "m" + nextId++;
        message.shopId = chat.shopId;
        message.userId = chat.userId;
        message.content = json;
        message.createTime = now();
        messages.add(message);
        return message;
    }

    /** The shop's conversation with a buyer, opened if there is none. */
    synchronized Chat chat(String shopId, String userId, String userName, String topic) {
        for (Chat chat : chats) {
            if (chat.shopId.equals(shopId) && chat.userId.equals(userId)) {
                return chat;
            }
        }
        Chat chat = new Chat();
        chat.id = "c" + nextId++;
        chat.shopId = shopId;
        chat.userId = userId;
        chat.userName = userName;
        chat.topic = topic == null || topic.isEmpty() ? buyerTopic(userId) : topic;
        chat.lastActive = ++clock;
        chats.add(chat);
        return chat;
    }

    /** The shop's conversations: pinned ones first, then the latest active first. */
    synchronized List<Chat> chats(String shopId) {
        List<Chat> list = new ArrayList<>();
        for (Chat chat : chats) {
            if (chat.shopId.equals(shopId)) {
                list.add(chat);
            }
        }
        list.sort((a, b) -> a.isTop != b.isTop ? b.isTop - a.isTop : Long.compare(b.lastActive, a.lastActive));
        return list;
    }

    synchronized Chat chatById(String shopId, String id) throws SellerBackend.Refusal {
        for (Chat chat : chats) {
            if (chat.shopId.equals(shopId) && chat.id.equals(id)) {
                return chat;
            }
        }
        throw new SellerBackend.Refusal("会话不存在");
    }

    synchronized Message message(String uid) throws SellerBackend.Refusal {
        for (Message message : messages) {
            if (message.uid.equals(uid)) {
                return message;
            }
        }
        throw new SellerBackend.Refusal("消息不存在");
    }

    synchronized void favourite(String shopId, Message message) {
        for (Favourite favourite : favourites) {
            if (favourite.shopId.equals(shopId) && favourite.uid.equals(message.uid)) {
                return;
            }
        }
        Favourite favourite = new Favourite();
        favourite.id = "f" + nextId++;
        favourite.shopId = shopId;
        favourite.uid = message.uid;
        favourite.content = message.content;
        favourite.createTime = now();
        favourites.add(0, favourite);
    }

    /** The shop's favourites, latest first; with words, those whose text holds them. */
    synchronized List<Favourite> favourites(String shopId, String words) {
        List<Favourite> list = new ArrayList<>();
        for (Favourite favourite : favourites) {
            String text = text(JsonParser.parseString(favourite.content).getAsJsonObject(), "textString");
            if (favourite.shopId.equals(shopId) && (words == null || words.isEmpty() || text.contains(words))) {
                list.add(favourite);
            }
        }
        return list;
    }

    synchronized int autoReply(String shopId) {
        return autoReply.getOrDefault(shopId, 1);
    }

    synchronized KeywordRule keywordRule(String shopId, String id) throws SellerBackend.Refusal {
        for (KeywordRule rule : keywordRules) {
            if (rule.shopId.equals(shopId) && rule.id.equals(id)) {
                return rule;
            }
        }
        throw new SellerBackend.Refusal("规则不存在");
    }

    /** Fills a keyword rule from the app's RuleBean; a picture's address is kept, not the app's own flags. */
    synchronized KeywordRule fill(KeywordRule rule, JsonObject body) {
        if (rule.id == null) {
            rule.id = "k" + nextId++;
        }
        rule.name = text(body, "name");
        rule.replyType = text(body, "replyType");
        rule.sellerIMKeywordMatchings = items(body, "sellerIMKeywordMatchings", "keywordType");
        rule.sellerIMKeywordReplies = items(body, "sellerIMKeywordReplies", "contentType");
        return rule;
    }

    synchronized NoKeywordRule noKeywordRule(String shopId, String id, int ruleType) {
        for (NoKeywordRule rule : noKeywordRules) {
            if (rule.shopId.equals(shopId) && (id != null ? rule.id.equals(id) : rule.ruleType == ruleType)) {
                return rule;
            }
        }
        return null;
    }

    synchronized NoKeywordRule fill(NoKeywordRule rule, JsonObject body) {
        if (rule.id == null) {
            rule.id = "n" + nextId++;
        }
        rule.ruleType = (int) number(body, "ruleType");
        rule.replyType = text(body, "replyType");
        rule.replyText = items(body, "replyText", "type");
        return rule;
    }

    /** The items of a list in the body: each its content and its type (a number for a keyword's match type). */
    private static List<Map<String, Object>> items(JsonObject body, String name, String typeKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement array = body.get(name);
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                Map<String, Object> kept = new LinkedHashMap<>();
                if (typeKey.equals("keywordType")) {
                    kept.put(typeKey, (int) number(item, typeKey));
                } else {
                    kept.put(typeKey, text(item, typeKey));
                }
                kept.put("content", text(item, "content"));
                list.add(kept);
            }
        }
        return list;
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(JsonObject object, String name) {
        JsonElement e = object.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
