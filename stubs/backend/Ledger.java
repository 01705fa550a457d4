/*
 * Part of the stand-in seller backend's store (see Store): each shop's income records (put in by
 * the platform as orders bring money in, then settled by it), its bank cards, pay password and
 * withdrawals; the unsettled and withdrawable amounts are computed from these records. Amounts are
 * in cents.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ledger {

    /** An income record: what an order brought in (businessMoney) and the shop's share of it. */
    public static class Income {
        public String type;
        public long businessMoney;
        public long revenueMoney;
        public long time;
        public boolean settled;
    }

    /** A withdrawal the seller asked for: amount, fee, card and status (0 applied for). */
    public static class Withdrawal {
        public int cardId;
        public long money;
        public long fee;
        public int status;
        public long time;
    }

    public static class BankCard {
        public int cardId;
        public String bankName;
        public String bankCardNumber;
        public String bankUserName;
        public String bankAddress;
    }

    static class Account {
        final List<Income> incomes = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final List<BankCard> cards = new ArrayList<>();
        String payPassword;
        String payPasswordMobile;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private int nextCardId = 1;
    /** The withdrawal fee ratio the platform charges: feeMolecule / feeDenominator of the amount. */
    private int feeMolecule = 0;
    private int feeDenominator = 1000;

    /** The platform records an order's income for the shop at this time (ms), unsettled until settle. */
    public synchronized Income addIncome(String shopId, String type, long businessMoney, long revenueMoney, long time) {
        Income income = new Income();
        income.type = type;
        income.businessMoney = businessMoney;
        income.revenueMoney = revenueMoney;
        income.time = time;
        account(shopId).incomes.add(income);
        return income;
    }

    /** The platform settles the shop's unsettled income: it becomes withdrawable. */
    public synchronized void settle(String shopId) {
        for (Income income : account(shopId).incomes) {
            income.settled = true;
        }
    }

    /** The platform sets the withdrawal fee ratio. */
    public synchronized void setCashFee(int molecule, int denominator) {
        feeMolecule = molecule;
        feeDenominator = denominator;
    }

    public synchronized int feeMolecule() {
        return feeMolecule;
    }

    public synchronized int feeDenominator() {
        return feeDenominator;
    }

    /** The shop's share of the income not yet settled. */
    public synchronized long unsettled(String shopId) {
        long sum = 0;
        for (Income income : account(shopId).incomes) {
            if (!income.settled) {
                sum += income.revenueMoney;
            }
        }
        return sum;
    }

    /** Settled income less what was withdrawn, fees included. */
    public synchronized long withdrawable(String shopId) {
        long sum = 0;
        for (Income income : account(shopId).incomes) {
            if (income.settled) {
                sum += income.revenueMoney;
            }
        }
        return sum - withdrawn(shopId);
    }

    /** What the shop's withdrawals took, fees included. */
    public synchronized long withdrawn(String shopId) {
        long sum = 0;
        for (Withdrawal withdrawal : account(shopId).withdrawals) {
            sum += withdrawal.money + withdrawal.fee;
        }
        return sum;
    }

    public synchronized List<Income> incomes(String shopId) {
        return new ArrayList<>(account(shopId).incomes);
    }

    public synchronized List<Withdrawal> withdrawals(String shopId) {
        return new ArrayList<>(account(shopId).withdrawals);
    }

    public synchronized List<BankCard> cards(String shopId) {
        return new ArrayList<>(account(shopId).cards);
    }

    /** The phone that the shop's pay password was set with, or null while none is set. */
    public synchronized String payPasswordMobile(String shopId) {
        return account(shopId).payPasswordMobile;
    }

    synchronized boolean hasPayPassword(String shopId) {
        return account(shopId).payPassword != null;
    }

    synchronized void setPayPassword(String shopId, String password, String mobile) {
        account(shopId).payPassword = password;
        account(shopId).payPasswordMobile = mobile;
    }

    synchronized BankCard addCard(String shopId, String bankName, String number, String userName, String address) {
        BankCard card = new BankCard();
        card.cardId = nextCardId++;
        card.bankName = bankName;
        card.bankCardNumber = number;
        card.bankUserName = userName;
        card.bankAddress = address;
        account(shopId).cards.add(card);
        return card;
    }

    /** Withdraws money to one of the shop's cards, the fee taken at the platform's ratio. */
    synchronized Withdrawal withdraw(String shopId, int cardId, long money, String payPassword) throws SellerBackend.Refusal {
        Account account = account(shopId);
        if (account.payPassword == null) {
            throw new SellerBackend.Refusal("请先设置支付密码");
        }
        if (!account.payPassword.equals(payPassword)) {
            throw new SellerBackend.Refusal("支付密码错误");
        }
        BankCard card = null;
        for (BankCard each : account.cards) {
            if (each.cardId == cardId) {
                card = each;
            }
        }
        if (card == null) {
            throw new SellerBackend.Refusal("请选择银行卡");
        }
        if (money <= 0) {
            throw new SellerBackend.Refusal("提现金额不能为0");
        }
        long fee = feeDenominator == 0 ? 0 : money * feeMolecule / feeDenominator;
        if (money + fee > withdrawable(shopId)) {
            throw new SellerBackend.Refusal("可提现金额不足");
        }
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.cardId = cardId;
        withdrawal.money = money;
        withdrawal.fee = fee;
        withdrawal.time = System.currentTimeMillis();
        account.withdrawals.add(withdrawal);
        return withdrawal;
    }

    private Account account(String shopId) {
        Account account = accounts.get(shopId);
        if (account == null) {
            account = new Account();
            accounts.put(shopId, account);
        }
        return account;
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
