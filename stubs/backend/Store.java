/*
 * The in-memory store of the stand-in seller backend (see SellerBackend). Its public methods are
 * the platform's side: what buyers, suppliers, carriers and the platform itself would put in, and
 * what an SMS would tell the user (the codes the backend "sent").
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

public class Store {

    public static class Account {
        public String userName;
        public String password;
        public String shopId;
        /** 1: the shop's owner; 2: an employee, who holds only the permissions of his role. */
        public int userType = 1;
        public String nickName;
        /** An employee's role (an id of ShopBook.Role) and contact number. */
        public String roleId;
        public String mobile;
        public final List<String> menuPermissions = new ArrayList<>();
        public final List<String> buttonPermissions = new ArrayList<>();
    }

    public static class Shop {
        public String id;
        public String name;
        public int sellerGrade;
        public String parentId;
        /** When the platform opened the shop. */
        public final java.time.LocalDateTime openedAt = java.time.LocalDateTime.now();
        /** The shop's logo (a picture's address), none until one is set. */
        public String logoUrl;
        /** The registration (supplier) code that the shop registered with, if any. */
        public String registrationCode;
        /**
         * How far the platform has taken a shop that registered with a supplier code: "1" under
         * review, "6" approved, "7"/"8" refused, "2"/"3" contract to sign, "4" deposit to pay, "5"
         * settled in.
         */
        public String supplierStatus = "1";
        /** 0 open, 1 closed for the day, 2 taken offline by the platform, 3 not certified. */
        public int status;
        public String depict;
        public String operator;
        public String phone;
        public String txQq;
        public String txWx;
        public String email;
        /** The owner's real-name certification: name, ID number, ID photos (front and back). */
        public String trueName;
        public String idCardNum;
        public String idFrontImg;
        public String idBackImg;

        /** The shop's page for buyers, which the platform hands out (its link and QR code). */
        public String url() {
            return "http://h5.mall.example/shop/" + id;
        }
    }

    public final Catalog catalog = new Catalog();
    public final OrderBook orders = new OrderBook();
    public final Ledger ledger = new Ledger();
    public final NoticeBoard notices = new NoticeBoard();
    public final ShopDesk desk = new ShopDesk();
    public final ChatStore chat = new ChatStore();
    public final CustomerBook customers = new CustomerBook();
    public final Storefront front = new Storefront();
    public final CategoryBook categories = new CategoryBook();
    public final ShopBook shopBook = new ShopBook();

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** A key handed out for a verified SMS code: the phone it was verified for, and the registration code it came with. */
    final Map<String, String[]> keys = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    public final AppReleases releases = new AppReleases(files);
    /** Registration codes that a shop handed out, each naming the shop that invited the new one. */
    final Map<String, String> registrationCodes = new LinkedHashMap<>();
    final java.util.Set<String> usedRegistrationCodes = new java.util.HashSet<>();
    private final Random random = new Random();
    private int nextShopId = 10001;

    /** Opens a shop with its owner's account, as the platform does for a registered seller. */
    public synchronized Account openShop(String phone, String password, String shopName, int sellerGrade) {
        Shop shop = new Shop();
        shop.id = String.valueOf(nextShopId++);
        shop.name = shopName;
        shop.sellerGrade = sellerGrade;
        shops.put(shop.id, shop);
        Account account = new Account();
        account.userName = phone;
        account.password = password;
        account.shopId = shop.id;
        account.nickName = shopName;
        accounts.put(phone, account);
        return account;
    }

    /** A registration code that the shop hands out (its "new supplier code"), unused until a shop registers with it. */
    public synchronized String issueRegistrationCode(String shopId) {
        String code = String.format("%08d", random.nextInt(100000000));
        registrationCodes.put(code, shopId);
        return code;
    }

    public synchronized Shop shop(String id) {
        return shops.get(id);
    }

    public synchronized Account account(String userName) {
        return accounts.get(userName);
    }

    /** An employee of the shop: he logs in with his phone and holds the permissions of his role. */
    public synchronized Account addEmployee(ShopBook.Role role, String phone, String password, String nickName, String mobile) {
        Account account = new Account();
        account.userName = phone;
        account.password = password;
        account.nickName = nickName;
        account.mobile = mobile;
        account.shopId = role.shopId;
        account.userType = 2;
        account.roleId = role.id;
        ShopBook.grant(account, role);
        accounts.put(phone, account);
        return account;
    }

    /** The last SMS code the backend sent to this phone, as the user would read it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    String newKey(String phone, String invitingShopId) {
        String key = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        keys.put(key, new String[] {phone, invitingShopId});
        return key;
    }

    Account accountByToken(String token) {
        String userName = token == null ? null : tokens.get(token);
        return userName == null ? null : accounts.get(userName);
    }

    /**
     * A JWT whose payload is the gzip-compressed JSON of the user's claims, as the app decodes it:
     * the user (userName, shopId, sellerGrade, userType) and an employee's menu and button
     * permissions.
     */
    String issueToken(Account account) {
        Shop shop = shops.get(account.shopId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userName", account.userName);
        user.put("shopId", account.shopId);
        user.put("sellerGrade", shop.sellerGrade);
        user.put("userType", account.userType);
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("user", user);
        claims.put("userPermMenu", ids(account.menuPermissions));
        claims.put("userPermButton", ids(account.buttonPermissions));
        String payload = new com.google.gson.Gson().toJson(claims);
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String token = url.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(gzip(payload)) + "."
                + url.encodeToString(Long.toHexString(random.nextLong()).getBytes(StandardCharsets.UTF_8));
        tokens.put(token, account.userName);
        return token;
    }

    private static List<Map<String, String>> ids(List<String> permissions) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : permissions) {
            Map<String, String> item = new HashMap<>();
            item.put("id", id);
            list.add(item);
        }
        return list;
    }

    private static byte[] gzip(String text) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
                zip.write(text.getBytes(StandardCharsets.UTF_8));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
