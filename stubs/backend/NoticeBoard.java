/*
 * Part of the stand-in seller backend's store (see Store): the platform's notices to every shop,
 * by category, and which shops have read which.
 */
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoticeBoard {

    public static class Notice {
        public String id;
        public String type;
        public String title;
        public String text;
        public long time;
        final Set<String> readBy = new HashSet<>();
    }

    /** Category value to its name, in the order the platform made them. */
    private final Map<String, String> types = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();

    /** The platform makes a notice category. */
    public synchronized void addType(String value, String name) {
        types.put(value, name);
    }

    /** The platform posts a notice in a category, to every shop; its id is returned. */
    public synchronized String post(String type, String title, String text) {
        if (!types.containsKey(type)) {
            throw new IllegalArgumentException("no notice category " + type);
        }
        Notice notice = new Notice();
        notice.id = String.valueOf(notices.size() + 1);
        notice.type = type;
        notice.title = title;
        notice.text = text;
        notice.time = System.currentTimeMillis();
        notices.add(notice);
        return notice.id;
    }

    synchronized Map<String, String> types() {
        return new LinkedHashMap<>(types);
    }

    /** The category's notices, newest first. */
    synchronized List<Notice> of(String type) {
        List<Notice> list = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.type.equals(type)) {
                list.add(0, notice);
            }
        }
        return list;
    }

    public synchronized int unread(String shopId, String type) {
        int count = 0;
        for (Notice notice : of(type)) {
            if (!notice.readBy.contains(shopId)) {
                count++;
            }
        }
        return count;
    }

    synchronized boolean isRead(String shopId, Notice notice) {
        return notice.readBy.contains(shopId);
    }

    /** The notice with this id, now read by the shop; null when there is none. */
    synchronized Notice read(String shopId, String id) {
        for (Notice notice : notices) {
            if (notice.id.equals(id)) {
                notice.readBy.add(shopId);
                return notice;
            }
        }
        return null;
    }
}
