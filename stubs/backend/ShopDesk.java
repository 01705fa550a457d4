/*
 * Part of the stand-in seller backend's store (see Store): each shop's message notification
 * settings, and the feedback that sellers send under the tags the platform defines.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDesk {

    public static class FeedbackTag {
        public int id;
        public String name;
    }

    public static class Feedback {
        public String shopId;
        public String text;
        /** 0 when no tag was picked. */
        public int tagId;
        public String contact;
        public final List<String> pictures = new ArrayList<>();
    }

    private final List<FeedbackTag> tags = new ArrayList<>();
    private final List<Feedback> feedback = new ArrayList<>();
    /** Per shop: a remind type (e.g. IS_NEW_ORDER_REMIND) to its status. */
    private final Map<String, Map<String, Integer>> reminds = new HashMap<>();

    /** The platform defines a feedback tag; its id is returned. */
    public synchronized int addFeedbackTag(String name) {
        FeedbackTag tag = new FeedbackTag();
        tag.id = tags.size() + 1;
        tag.name = name;
        tags.add(tag);
        return tag.id;
    }

    synchronized List<FeedbackTag> tags() {
        return new ArrayList<>(tags);
    }

    synchronized void add(Feedback item) {
        feedback.add(item);
    }

    /** The feedback the shop sent, oldest first. */
    public synchronized List<Feedback> feedback(String shopId) {
        List<Feedback> list = new ArrayList<>();
        for (Feedback item : feedback) {
            if (item.shopId.equals(shopId)) {
                list.add(item);
            }
        }
        return list;
    }

    synchronized void setRemind(String shopId, String type, int status) {
        Map<String, Integer> shop = reminds.get(shopId);
        if (shop == null) {
            shop = new HashMap<>();
            reminds.put(shopId, shop);
        }
        shop.put(type, status);
    }

    /** The shop's status for a remind type, or null while it was never set. */
    public synchronized Integer remind(String shopId, String type) {
        Map<String, Integer> shop = reminds.get(shopId);
        return shop == null ? null : shop.get(type);
    }
}
