/*
 * Part of the stand-in seller backend's store (see Store): Members of each shop and recruitment short links.
 */
package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The members (buyers) of each shop, who sign up in a shop as buyers do, and the recruitment short
 * links that each shop hands out. Its public methods are the buyers' and the platform's side; the
 * routes (CustomerRoutes) read and change the rest.
 */
public class CustomerBook {

    /** A buyer who signed up in a shop. */
    public static class Member {
        public final String id;
        public final String shopId;
        public final String account;
        public final String nickName;
        /** When the buyer signed up in the shop. */
        public final LocalDateTime registeredAt;
        /** What the buyer holds in the shop, in cents. */
        public long balance;
        /** Blocked (blacklisted) by the shop. */
        public boolean blocked;

        Member(String id, String shopId, String account, String nickName, LocalDateTime registeredAt) {
            this.id = id;
            this.shopId = shopId;
            this.account = account;
            this.nickName = nickName;
            this.registeredAt = registeredAt;
        }
    }

    /** A recruitment short link: a new shop that registers through it becomes a lower shop of the link's shop. */
    public static class Link {
        public final String id;
        public final String shopId;
        public final String url;
        public final String destination;
        /** The fee a shop pays to join through the link, in cents; 0 is free. */
        public final long cost;
        /** -1: permanent; 0: valid from takeEffectTime to invalidTime; more: that many uses. */
        public final int times;
        public final LocalDateTime takeEffectTime;
        public final LocalDateTime invalidTime;
        public final LocalDateTime createdAt;
        public int uses;

        Link(String id, String shopId, String url, String destination, long cost, int times,
                LocalDateTime takeEffectTime, LocalDateTime invalidTime, LocalDateTime createdAt) {
            this.id = id;
            this.shopId = shopId;
            this.url = url;
            this.destination = destination;
            this.cost = cost;
            this.times = times;
            this.takeEffectTime = takeEffectTime;
            this.invalidTime = invalidTime;
            this.createdAt = createdAt;
        }

        /** 2: expired (its time is over or its uses are spent); 1: used at least once; 0: unused. */
        public int state(LocalDateTime now) {
            if ((invalidTime != null && now.isAfter(invalidTime)) || (times > 0 && uses >= times)) {
                return 2;
            }
            return uses > 0 ? 1 : 0;
        }
    }

    /** The platform's bounds for a link's fee and the fee it suggests, in cents. */
    public long minLinkCost = 1000;
    public long maxLinkCost = 100000;
    public long suggestedLinkCost = 10000;

    final List<Member> members = new ArrayList<>();
    final List<Link> links = new ArrayList<>();
    private int nextMemberId = 1;
    private int nextLinkId = 1;
    private int nextCode = 100;

    /** A buyer signs up in the shop now. */
    public synchronized Member signUp(String shopId, String account, String nickName) {
        return signUp(shopId, account, nickName, LocalDateTime.now());
    }

    /** A buyer signed up in the shop at the given time. */
    public synchronized Member signUp(String shopId, String account, String nickName, LocalDateTime at) {
        Member member = new Member(String.valueOf(nextMemberId++), shopId, account, nickName, at);
        members.add(member);
        return member;
    }

    /** A buyer tops up what he holds in the shop. */
    public synchronized void topUp(String memberId, long cents) {
        member(memberId).balance += cents;
    }

    /** The shop's members in the order they signed up. */
    public synchronized List<Member> members(String shopId) {
        List<Member> list = new ArrayList<>();
        for (Member member : members) {
            if (member.shopId.equals(shopId)) {
                list.add(member);
            }
        }
        return list;
    }

    public synchronized Member member(String id) {
        for (Member member : members) {
            if (member.id.equals(id)) {
                return member;
            }
        }
        return null;
    }

    /** The platform sets the bounds of a link's fee and the fee it suggests, in cents. */
    public synchronized void linkFees(long min, long max, long suggested) {
        minLinkCost = min;
        maxLinkCost = max;
        suggestedLinkCost = suggested;
    }

    /** The shop's recruitment links, newest first. */
    public synchronized List<Link> links(String shopId) {
        List<Link> list = new ArrayList<>();
        for (Link link : links) {
            if (link.shopId.equals(shopId)) {
                list.add(0, link);
            }
        }
        return list;
    }

    /**
     * A shop registers through the link: one use is counted while the link is in force.
     *
     * @return false when the link is unknown, not yet in force or expired
     */
    public synchronized boolean useLink(String url) {
        LocalDateTime now = LocalDateTime.now();
        for (Link link : links) {
            if (link.url.equals(url)) {
                if (link.state(now) == 2 || (link.takeEffectTime != null && now.isBefore(link.takeEffectTime))) {
                    return false;
                }
                link.uses++;
                return true;
            }
        }
        return false;
    }

    synchronized String newLinkCode() {
        return Integer.toString(nextCode++, 36);
    }

    synchronized Link addLink(String shopId, String url, String destination, long cost, int times,
            LocalDateTime takeEffectTime, LocalDateTime invalidTime) {
        Link link = new Link(String.valueOf(nextLinkId++), shopId, url, destination, cost, times,
                takeEffectTime, invalidTime, LocalDateTime.now());
        links.add(link);
        return link;
    }

    synchronized Link link(String id) {
        for (Link link : links) {
            if (link.id.equals(id)) {
                return link;
            }
        }
        return null;
    }
}
