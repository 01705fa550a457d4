/*
 * Stand-in seller backend (see SellerBackend): the shop's account, bank cards, pay password, withdrawals, notices, notification settings, feedback and uploads.
 */
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(SellerBackend backend) {
        Store store = backend.store;
        Ledger ledger = store.ledger;

        backend.route("/seller/m/account/getShopInfo", request -> {
            Store.Shop shop = request.shop();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", shop.id);
            bean.put("name", shop.name);
            bean.put("logoUrl", shop.logoUrl);
            bean.put("payPasswordMobile", ledger.payPasswordMobile(shop.id));
            return bean;
        });

        SellerBackend.Handler money = request -> {
            String shopId = request.account.shopId;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("money", ledger.withdrawable(shopId));
            bean.put("withdrawMoney", ledger.withdrawn(shopId));
            bean.put("unsettledMoney", ledger.unsettled(shopId));
            return bean;
        };
        backend.route("/seller/m/account/getAllMoney", money);
        backend.route("/seller/m/account/getCompoundMoney", money);

        backend.route("/seller/m/account/getCashFeeConfig", request -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("caseFeeDen", ledger.feeDenominator());
            bean.put("caseFeeMol", ledger.feeMolecule());
            return bean;
        });

        backend.route("/seller/m/account/getBusinessLogList", request -> {
            long since = since(request.str("time"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ledger.Income income : ledger.incomes(request.account.shopId)) {
                if (income.time >= since) {
                    Map<String, Object> type = new LinkedHashMap<>();
                    type.put("showText", income.type);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("revenueMoney", income.revenueMoney);
                    row.put("businessMoney", income.businessMoney);
                    row.put("createTime", Ledger.format(income.time));
                    row.put("businessTypeEnum", type);
                    rows.add(0, row);
                }
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/account/getTakeCashLogList", request -> {
            long since = since(request.str("time"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Ledger.Withdrawal withdrawal : ledger.withdrawals(request.account.shopId)) {
                if (withdrawal.time >= since) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("serviceChargeMoney", withdrawal.fee);
                    row.put("takeCashMoney", withdrawal.money);
                    row.put("takeCashStatus", withdrawal.status);
                    row.put("createTime", Ledger.format(withdrawal.time));
                    rows.add(0, row);
                }
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/account/getBankCardList", request -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Ledger.BankCard card : ledger.cards(request.account.shopId)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("cardId", card.cardId);
                bean.put("bankName", card.bankName);
                bean.put("bankCardNumber", card.bankCardNumber);
                cards.add(bean);
            }
            return cards;
        });

        backend.route("/seller/m/account/addBankCard", request -> {
            ledger.addCard(request.account.shopId, request.need("bankName"), request.need("bankCardNumber"),
                    request.need("bankUserName"), request.need("bankAddress"));
            return null;
        });

        backend.route("/seller/m/account/isSetPayPwd", request -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isSetPayPwd", ledger.hasPayPassword(request.account.shopId));
            return bean;
        });

        backend.route("/seller/m/account/getVerifyCodeSetPayPwd", request -> {
            store.sendSms(request.need("payPasswordMobile"));
            return null;
        });

        backend.route("/seller/m/account/setPayPwd", request -> {
            String phone = request.need("payPasswordMobile");
            if (!store.checkSms(phone, request.str("verifyCode"))) {
                throw new SellerBackend.Refusal("验证码错误");
            }
            ledger.setPayPassword(request.account.shopId, request.need("payPassword"), phone);
            return null;
        });

        backend.route("/seller/m/account/getVeriCodeForPayPwd", request -> {
            String phone = ledger.payPasswordMobile(request.account.shopId);
            if (phone == null) {
                throw new SellerBackend.Refusal("请先设置支付密码");
            }
            store.sendSms(phone);
            return null;
        });

        backend.route("/seller/m/account/forgetPayPassword", request -> {
            String phone = ledger.payPasswordMobile(request.account.shopId);
            if (phone == null) {
                throw new SellerBackend.Refusal("请先设置支付密码");
            }
            if (!store.checkSms(phone, request.str("code"))) {
                throw new SellerBackend.Refusal("验证码错误");
            }
            ledger.setPayPassword(request.account.shopId, request.need("payPassword"), phone);
            return null;
        });

        backend.route("/seller/m/account/withdrawCash", request -> {
            ledger.withdraw(request.account.shopId, request.integer("bankId", 0),
                    (long) request.number("money", 0), request.str("payPwd"));
            return null;
        });

        NoticeBoard notices = store.notices;
        backend.route("/seller/m/survey/getMsgType", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, String> type : notices.types().entrySet()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("name", type.getValue());
                bean.put("value", type.getKey());
                bean.put("unReadCount", notices.unread(request.account.shopId, type.getKey()));
                list.add(bean);
            }
            return list;
        });

        backend.route("/seller/m/survey/getNoticeByType", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (NoticeBoard.Notice notice : notices.of(request.need("noticeType"))) {
                Map<String, Object> row = notice(notice);
                row.put("alreadyRead", notices.isRead(request.account.shopId, notice) ? 1 : 0);
                rows.add(row);
            }
            return SellerBackend.page(rows, request);
        });

        backend.route("/seller/m/survey/getNoticeById", request -> {
            NoticeBoard.Notice notice = notices.read(request.account.shopId, request.need("id"));
            if (notice == null) {
                throw new SellerBackend.Refusal("公告不存在");
            }
            Map<String, Object> bean = notice(notice);
            bean.put("alreadyRead", 1);
            return bean;
        });

        ShopDesk desk = store.desk;
        backend.route("/seller/m/msg_remind/switch", request -> {
            int status = request.integer("status", 0);
            desk.setRemind(request.account.shopId, request.need("remindType"), status);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("status", status);
            return bean;
        });

        backend.route("/seller/m/advice_type/getAll", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (ShopDesk.FeedbackTag tag : desk.tags()) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", tag.id);
                bean.put("name", tag.name);
                list.add(bean);
            }
            return list;
        });

        backend.route("/seller/m/advice/add", request -> {
            ShopDesk.Feedback feedback = new ShopDesk.Feedback();
            feedback.shopId = request.account.shopId;
            feedback.text = request.need("problemDetail");
            feedback.tagId = request.integer("adviceTypeId", 0);
            feedback.contact = request.str("contact");
            String pictures = request.str("picUrl");
            if (pictures != null && !pictures.isEmpty()) {
                for (String url : pictures.split(",")) {
                    feedback.pictures.add(url);
                }
            }
            desk.add(feedback);
            return null;
        });
    }

    private static Map<String, Object> notice(NoticeBoard.Notice notice) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", notice.id);
        bean.put("title", notice.title);
        bean.put("messageTexts", notice.text);
        bean.put("createTime", Ledger.format(notice.time));
        return bean;
    }

    /** The start (ms) of a period such as "7D" (seven days) or "6M" (six months) back from now; 0 for none. */
    private static long since(String period) {
        if (period == null || period.length() < 2) {
            return 0;
        }
        int count;
        try {
            count = Integer.parseInt(period.substring(0, period.length() - 1));
        } catch (NumberFormatException e) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        switch (period.charAt(period.length() - 1)) {
            case 'D':
                calendar.add(Calendar.DAY_OF_MONTH, -count);
                break;
            case 'M':
                calendar.add(Calendar.MONTH, -count);
                break;
            case 'Y':
                calendar.add(Calendar.YEAR, -count);
                break;
            default:
                return 0;
        }
        return calendar.getTimeInMillis();
    }
}
