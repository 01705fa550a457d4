/*
 * Stand-in seller backend (see SellerBackend): logging in, registering a shop with an SMS code,
 * resetting a forgotten password, refreshing the token and logging out.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;

        backend.open("/seller/m/anon/login", request -> {
            Store.Account account = store.accounts.get(request.need("userName"));
            if (account == null) {
                throw new SellerBackend.Refusal("账号不存在");
            }
            if (!account.password.equals(request.need("password"))) {
                throw new SellerBackend.Refusal("密码错误");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("data", store.issueToken(account));
            return info;
        });

        backend.open("/seller/m/anon/getVerificationCode", request -> {
            String phone = request.need("phoneNumber");
            if (store.accounts.containsKey(phone)) {
                throw new SellerBackend.Refusal("该手机号已注册");
            }
            store.sendSms(phone);
            return null;
        });

        backend.open("/seller/m/anon/verificationCode", request -> {
            String phone = request.need("phoneNumber");
            if (!store.checkSms(phone, request.str("code"))) {
                throw new SellerBackend.Refusal("验证码错误");
            }
            String inviter = null;
            String coding = request.str("extensionCoding");
            if (coding != null && !coding.isEmpty()) {
                inviter = store.registrationCodes.get(coding);
                if (inviter == null || store.usedRegistrationCodes.contains(coding)) {
                    throw new SellerBackend.Refusal("推广码无效");
                }
            }
            return key(store.newKey(phone, inviter == null ? null : coding));
        });

        backend.open("/seller/m/anon/signUp", request -> {
            String[] pending = store.keys.remove(request.need("key"));
            if (pending == null) {
                throw new SellerBackend.Refusal("请先验证手机号");
            }
            Store.Shop inviter = pending[1] == null ? null : store.shops.get(store.registrationCodes.get(pending[1]));
            Store.Account account = store.openShop(pending[0], request.need("password"), pending[0],
                    inviter == null ? 0 : inviter.sellerGrade + 1);
            if (inviter != null) {
                store.shops.get(account.shopId).parentId = inviter.id;
                store.shops.get(account.shopId).registrationCode = pending[1];
                store.usedRegistrationCodes.add(pending[1]);
            }
            return null;
        });

        backend.open("/seller/m/anon/getVerificationCodeForPassword", request -> {
            String phone = request.need("phoneNumber");
            if (!store.accounts.containsKey(phone)) {
                throw new SellerBackend.Refusal("账号不存在");
            }
            store.sendSms(phone);
            return null;
        });

        backend.open("/seller/m/anon/verificationCodeForPassword", request -> {
            String phone = request.need("phoneNumber");
            if (!store.checkSms(phone, request.str("code"))) {
                throw new SellerBackend.Refusal("验证码错误");
            }
            return key(store.newKey(phone, null));
        });

        backend.open("/seller/m/anon/forgetPassword", request -> {
            String[] pending = store.keys.get(request.need("key"));
            String phone = request.need("userName");
            if (pending == null || !pending[0].equals(phone)) {
                throw new SellerBackend.Refusal("请先验证手机号");
            }
            store.keys.remove(request.str("key"));
            store.accounts.get(phone).password = request.need("password");
            return null;
        });

        backend.route("/seller/m/anon/refreshToken", request -> store.issueToken(request.account));

        backend.open("/seller/anon/loginOut", request -> {
            store.tokens.remove(request.token);
            return null;
        });
    }

    private static Map<String, Object> key(String key) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("key", key);
        return bean;
    }
}
