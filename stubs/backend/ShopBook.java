/*
 * Part of the stand-in seller backend's store (see Store): the payment methods that the platform
 * offers, and per shop the methods it turned on, its order and after-sale settings, and the roles
 * (with their permissions) that its employees hold.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopBook {

    /** A shop's own switch for each payment method: 1 on, 0 off. */
    public static class Payment {
        public int payWx;
        public int payAli;
        public int payUnion;
    }

    /** A shop's order settings: day counts, the payment countdown in seconds, and the return address. */
    public static class OrderSettings {
        public int confirmOrderTime = 7;
        public int refundTime = 7;
        public int sellOutTime = 7;
        public int returnOrderTime = 7;
        public int productEvaluate = 7;
        public long unpaidSeconds = 24 * 3600;
        public String consignee;
        public String returnedAddress;
        public String returnedContactWay;
    }

    /** A role of a shop: its name and the ids of the permissions it grants. */
    public static class Role {
        public String id;
        public String shopId;
        public String name;
        public final Set<String> permissions = new LinkedHashSet<>();
    }

    /** A permission of the platform's tree and the permissions under it. */
    public static class Permission {
        public final int id;
        public final List<Permission> children = new ArrayList<>();

        Permission(int id, Permission... children) {
            this.id = id;
            for (Permission child : children) {
                this.children.add(child);
            }
        }
    }

    /** The platform's permission tree: menus, and under them the pages and buttons. */
    public static final List<Permission> TREE = tree(
            p(38),
            p(39, p(229)),
            p(40, p(163), p(167, p(220), p(221))),
            p(41, p(80, p(82), p(84), p(86), p(88)), p(90, p(92), p(94), p(96)), p(193, p(98), p(259))),
            p(42, p(100), p(260), p(261), p(262), p(263, p(274)), p(102, p(104), p(106), p(119)),
                    p(108, p(110), p(112), p(114), p(121))),
            p(43),
            p(44, p(171), p(176), p(180), p(183), p(189)),
            p(45, p(251), p(252), p(253)),
            p(46, p(47), p(50), p(53), p(78), p(56, p(64), p(66), p(68), p(60, p(71), p(74), p(76)))));

    private boolean platformWx = true;
    private boolean platformAli = true;
    private boolean platformUnion = true;
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, OrderSettings> settings = new LinkedHashMap<>();
    final Map<String, Role> roles = new LinkedHashMap<>();
    private int nextRoleId = 1;

    /** The platform offers (or withdraws) each payment method to the shops. */
    public synchronized void offerPayMethods(boolean wx, boolean ali, boolean union) {
        platformWx = wx;
        platformAli = ali;
        platformUnion = union;
    }

    synchronized Map<String, Integer> offeredPayMethods() {
        Map<String, Integer> offered = new LinkedHashMap<>();
        offered.put("wx", platformWx ? 1 : 0);
        offered.put("ali", platformAli ? 1 : 0);
        offered.put("union", platformUnion ? 1 : 0);
        return offered;
    }

    public synchronized Payment payment(String shopId) {
        Payment payment = payments.get(shopId);
        if (payment == null) {
            payment = new Payment();
            payments.put(shopId, payment);
        }
        return payment;
    }

    public synchronized OrderSettings settings(String shopId) {
        OrderSettings value = settings.get(shopId);
        if (value == null) {
            value = new OrderSettings();
            settings.put(shopId, value);
        }
        return value;
    }

    /** The shop's roles whose names hold the text (all of them for an empty text), oldest first. */
    public synchronized List<Role> roles(String shopId, String nameLike) {
        List<Role> list = new ArrayList<>();
        for (Role role : roles.values()) {
            if (role.shopId.equals(shopId) && (nameLike == null || role.name.contains(nameLike))) {
                list.add(role);
            }
        }
        return list;
    }

    public synchronized Role role(String shopId, String id) {
        Role role = id == null ? null : roles.get(id);
        return role == null || !role.shopId.equals(shopId) ? null : role;
    }

    /** A role that the shop sets up, granting the permissions with these ids. */
    public synchronized Role addRole(String shopId, String name, String... permissions) {
        Role role = new Role();
        role.id = String.valueOf(nextRoleId++);
        role.shopId = shopId;
        role.name = name;
        for (String id : permissions) {
            role.permissions.add(id);
        }
        roles.put(role.id, role);
        return role;
    }

    /** Gives an employee the permissions of his role: menus (with pages under them) and buttons. */
    static void grant(Store.Account account, Role role) {
        account.menuPermissions.clear();
        account.buttonPermissions.clear();
        collect(TREE, role.permissions, account);
    }

    private static void collect(List<Permission> nodes, Set<String> granted, Store.Account account) {
        for (Permission node : nodes) {
            String id = String.valueOf(node.id);
            if (granted.contains(id)) {
                (node.children.isEmpty() ? account.buttonPermissions : account.menuPermissions).add(id);
            }
            collect(node.children, granted, account);
        }
    }

    /** The part of the tree that the ids grant, as {"id", "childList"} nodes. */
    static List<Map<String, Object>> grantedTree(List<Permission> nodes, Set<String> granted) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Permission node : nodes) {
            if (granted == null || granted.contains(String.valueOf(node.id))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", node.id);
                item.put("childList", grantedTree(node.children, granted));
                list.add(item);
            }
        }
        return list;
    }

    private static Permission p(int id, Permission... children) {
        return new Permission(id, children);
    }

    private static List<Permission> tree(Permission... roots) {
        List<Permission> list = new ArrayList<>();
        for (Permission root : roots) {
            list.add(root);
        }
        return list;
    }
}
