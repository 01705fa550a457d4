/*
 * Part of the stand-in seller backend's store (see Store): each shop's front as buyers see it: the
 * visits buyers make to the shop and to its goods (put in as the buyers' side records them), and the
 * shop's decoration (template type and colour).
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Storefront {

    /** One visit: a buyer opened the shop's home page (goodsId null) or one of its goods. */
    public static class Visit {
        public final String shopId;
        public final String visitorId;
        public final String goodsId;
        public final long time;

        Visit(String shopId, String visitorId, String goodsId, long time) {
            this.shopId = shopId;
            this.visitorId = visitorId;
            this.goodsId = goodsId;
            this.time = time;
        }
    }

    /** A shop's template: type 1 e-commerce, 2 traditional, 3 simple, 0 none chosen yet. */
    public static class Decoration {
        public int templateType;
        public String templateColour;
    }

    final List<Visit> visits = new ArrayList<>();
    final Map<String, Decoration> decorations = new HashMap<>();

    /** A buyer opens the shop's home page (goodsId null) or a goods item's page, at this time (ms). */
    public synchronized void visit(String shopId, String visitorId, String goodsId, long time) {
        visits.add(new Visit(shopId, visitorId, goodsId, time));
    }

    /** The shop's visits made in [from, to). */
    public synchronized List<Visit> visits(String shopId, long from, long to) {
        List<Visit> list = new ArrayList<>();
        for (Visit visit : visits) {
            if (visit.shopId.equals(shopId) && visit.time >= from && visit.time < to) {
                list.add(visit);
            }
        }
        return list;
    }

    /** The shop's decoration, none chosen until the seller saves one. */
    public synchronized Decoration decoration(String shopId) {
        Decoration decoration = decorations.get(shopId);
        if (decoration == null) {
            decoration = new Decoration();
            decorations.put(shopId, decoration);
        }
        return decoration;
    }
}
