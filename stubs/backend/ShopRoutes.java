/*
 * Stand-in seller backend (see SellerBackend): shop settings, payment methods, order settings, certification, roles and staff accounts.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;
        ShopBook book = store.shopBook;

        // The shop's profile, as ShopInfo reads it.
        backend.route("/seller/m/shopSet/query", request -> {
            Store.Shop shop = request.shop();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", shop.id);
            info.put("name", shop.name);
            info.put("logoUrl", shop.logoUrl);
            info.put("url", shop.url());
            info.put("status", shop.status);
            info.put("depict", shop.depict);
            info.put("operator", shop.operator);
            info.put("phone", shop.phone);
            info.put("txQq", shop.txQq);
            info.put("txWx", shop.txWx);
            info.put("email", shop.email);
            info.put("mobile", owner(store, shop).userName);
            info.put("turename", shop.trueName);
            info.put("idcardnum", shop.idCardNum);
            info.put("idcardfrontimg", shop.idFrontImg);
            info.put("idcardbackimg", shop.idBackImg);
            return info;
        });

        // Saves the fields sent; a field left out (or sent empty) keeps its value.
        backend.route("/seller/m/shopSet/update", request -> {
            Store.Shop shop = request.shop();
            shop.name = given(request, "name", shop.name);
            shop.logoUrl = given(request, "logoUrl", shop.logoUrl);
            shop.depict = given(request, "depict", shop.depict);
            shop.operator = given(request, "operator", shop.operator);
            shop.phone = given(request, "phone", shop.phone);
            shop.txQq = given(request, "txQq", shop.txQq);
            shop.txWx = given(request, "txWx", shop.txWx);
            shop.email = given(request, "email", shop.email);
            shop.status = request.integer("status", shop.status);
            shop.trueName = given(request, "trueName", shop.trueName);
            shop.idCardNum = given(request, "IdCardNum", shop.idCardNum);
            shop.idFrontImg = given(request, "IdFrontImg", shop.idFrontImg);
            shop.idBackImg = given(request, "IdBackImg", shop.idBackImg);
            return null;
        });

        // Payment methods: those the platform offers, and the shop's own switches.
        backend.route("/seller/shopSet/queryPaySetting", request -> book.offeredPayMethods());
        backend.route("/seller/m/shopSet/payQuery", request -> book.payment(request.account.shopId));
        backend.route("/seller/m/shopSet/updatePay", request -> {
            ShopBook.Payment payment = book.payment(request.account.shopId);
            int enable = "1".equals(request.need("isEnable")) ? 1 : 0;
            switch (request.need("payMethod")) {
                case "0":
                    payment.payAli = enable;
                    break;
                case "1":
                    payment.payWx = enable;
                    break;
                case "2":
                    payment.payUnion = enable;
                    break;
                default:
                    throw new SellerBackend.Refusal("不支持的支付方式");
            }
            return null;
        });

        // Order settings: the payment countdown is saved in seconds and read as days-hours-minutes.
        backend.route("/seller/m/shopSet/queryCommonSet", request -> {
            ShopBook.OrderSettings settings = book.settings(request.account.shopId);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("confirmOrderTime", String.valueOf(settings.confirmOrderTime));
            vo.put("refundTime", String.valueOf(settings.refundTime));
            vo.put("sellOutTime", String.valueOf(settings.sellOutTime));
            vo.put("returnOrderTime", String.valueOf(settings.returnOrderTime));
            vo.put("productEvaluate", String.valueOf(settings.productEvaluate));
            long minutes = settings.unpaidSeconds / 60;
            vo.put("unpaidTime", minutes / (24 * 60) + "-" + minutes / 60 % 24 + "-" + minutes % 60);
            vo.put("consignee", settings.consignee);
            vo.put("returnedAddress", settings.returnedAddress);
            vo.put("returnedContactWay", settings.returnedContactWay);
            return vo;
        });
        backend.route("/seller/m/shopSet/updateCommonSet", request -> {
            ShopBook.OrderSettings settings = book.settings(request.account.shopId);
            settings.confirmOrderTime = request.integer("confirmOrderTime", settings.confirmOrderTime);
            settings.refundTime = request.integer("refundTime", settings.refundTime);
            settings.sellOutTime = request.integer("sellOutTime", settings.sellOutTime);
            settings.returnOrderTime = request.integer("returnOrderTime", settings.returnOrderTime);
            settings.productEvaluate = request.integer("productEvaluate", settings.productEvaluate);
            settings.unpaidSeconds = request.integer("unpaidTime", (int) settings.unpaidSeconds);
            settings.consignee = given(request, "consignee", settings.consignee);
            settings.returnedAddress = given(request, "returnedAddress", settings.returnedAddress);
            settings.returnedContactWay = given(request, "returnedContactWay", settings.returnedContactWay);
            return null;
        });

        // Roles.
        backend.route("/seller/m/role/queryList", request -> {
            String name = request.str("name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ShopBook.Role role : book.roles(request.account.shopId, name == null ? "" : name.trim())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", role.id);
                row.put("name", role.name);
                row.put("numb", staff(store, role).size());
                rows.add(row);
            }
            Map<String, Object> page = SellerBackend.page(rows, request);
            page.put("listVos", page.remove("list"));
            return page;
        });
        backend.route("/seller/m/role/del", request -> {
            ShopBook.Role role = role(book, request, request.need("id"));
            if (!staff(store, role).isEmpty()) {
                throw new SellerBackend.Refusal("该角色下还有账号，不能删除");
            }
            book.roles.remove(role.id);
            return null;
        });
        backend.route("/seller/m/permi/queryTreeList", request -> ShopBook.grantedTree(ShopBook.TREE, null));
        backend.route("/seller/m/role/query", request -> {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("permissionVOList", ShopBook.grantedTree(ShopBook.TREE, role(book, request, request.need("id")).permissions));
            return vo;
        });
        // A role is sent as one JSON text under "param": {"id", "name", "permissionVOList": [{"id"}]}.
        backend.route("/seller/m/role/save", request -> {
            JsonObject param = param(request);
            save(store, book.addRole(request.account.shopId, null), param);
            return null;
        });
        backend.route("/seller/m/role/update", request -> {
            JsonObject param = param(request);
            JsonElement id = param.get("id");
            save(store, role(book, request, id == null ? null : id.getAsString()), param);
            return null;
        });

        // Staff accounts: an employee logs in with his phone and holds his role's permissions.
        backend.route("/seller/m/user/queryList", request -> {
            ShopBook.Role role = role(book, request, request.need("roleId"));
            String search = request.str("userName");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Account account : staff(store, role)) {
                if (search == null || account.userName.contains(search.trim())) {
                    rows.add(row(account));
                }
            }
            return SellerBackend.page(rows, request);
        });
        backend.route("/seller/m/user/getCode", request -> {
            String phone = request.need("phone");
            if (store.accounts.containsKey(phone)) {
                throw new SellerBackend.Refusal("该手机号已注册");
            }
            store.sendSms(phone);
            return null;
        });
        backend.route("/seller/m/user/save", request -> {
            String phone = request.need("phone");
            if (store.accounts.containsKey(phone)) {
                throw new SellerBackend.Refusal("该手机号已注册");
            }
            if (!store.checkSms(phone, request.str("code"))) {
                throw new SellerBackend.Refusal("验证码错误");
            }
            ShopBook.Role role = role(book, request, request.need("roleId"));
            store.addEmployee(role, phone, request.need("password"), request.need("nickName"), request.need("mobile"));
            store.smsCodes.remove(phone);
            return null;
        });
        backend.route("/seller/m/user/query", request -> {
            Store.Account account = employee(store, request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userName", account.userName);
            info.put("nickName", account.nickName);
            info.put("password", account.password);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", info);
            return bean;
        });
        backend.route("/seller/m/user/update", request -> {
            Store.Account account = employee(store, request);
            account.mobile = given(request, "mobile", account.mobile);
            account.nickName = given(request, "nickName", account.nickName);
            account.password = given(request, "password", account.password);
            return null;
        });
        // Cancelling an employee's account closes it: it is gone from the list and can't log in.
        backend.route("/seller/m/user/cancel", request -> {
            Store.Account account = employee(store, request);
            store.accounts.remove(account.userName);
            store.tokens.values().removeIf(account.userName::equals);
            return null;
        });
    }

    private static String given(SellerBackend.Request request, String name, String current) {
        String value = request.str(name);
        return value == null || value.trim().isEmpty() ? current : value.trim();
    }

    private static Store.Account owner(Store store, Store.Shop shop) {
        for (Store.Account account : store.accounts.values()) {
            if (account.shopId.equals(shop.id) && account.userType == 1) {
                return account;
            }
        }
        throw new IllegalStateException("shop " + shop.id + " has no owner");
    }

    private static List<Store.Account> staff(Store store, ShopBook.Role role) {
        List<Store.Account> list = new ArrayList<>();
        for (Store.Account account : store.accounts.values()) {
            if (account.userType == 2 && role.id.equals(account.roleId)) {
                list.add(account);
            }
        }
        return list;
    }

    private static ShopBook.Role role(ShopBook book, SellerBackend.Request request, String id) throws SellerBackend.Refusal {
        ShopBook.Role role = book.role(request.account.shopId, id);
        if (role == null) {
            throw new SellerBackend.Refusal("角色不存在");
        }
        return role;
    }

    private static Store.Account employee(Store store, SellerBackend.Request request) throws SellerBackend.Refusal {
        Store.Account account = store.accounts.get(request.need("id"));
        if (account == null || account.userType != 2 || !account.shopId.equals(request.account.shopId)) {
            throw new SellerBackend.Refusal("账号不存在");
        }
        return account;
    }

    private static JsonObject param(SellerBackend.Request request) throws SellerBackend.Refusal {
        JsonObject param = JsonParser.parseString(request.need("param")).getAsJsonObject();
        JsonElement name = param.get("name");
        if (name == null || name.getAsString().trim().isEmpty()) {
            throw new SellerBackend.Refusal("请填写角色名称");
        }
        return param;
    }

    /** Names the role and grants it the permissions listed; its employees now hold those. */
    private static void save(Store store, ShopBook.Role role, JsonObject param) {
        role.name = param.get("name").getAsString().trim();
        role.permissions.clear();
        JsonElement list = param.get("permissionVOList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                role.permissions.add(item.getAsJsonObject().get("id").getAsString());
            }
        }
        for (Store.Account account : staff(store, role)) {
            ShopBook.grant(account, role);
        }
    }

    private static Map<String, Object> row(Store.Account account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", account.userName);
        row.put("userName", account.userName);
        row.put("nickName", account.nickName);
        row.put("mobile", account.mobile);
        return row;
    }
}
