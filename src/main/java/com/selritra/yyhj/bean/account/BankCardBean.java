package com.selritra.yyhj.bean.account;

/**
 * A bank card entry: an int id, the bank name, the card number as a string and a check flag, each
 * with a getter and setter.
 */
public class BankCardBean {
    private int cardId;
    private String bankName;
    /**
     * Kept as a string, so digits and any leading zeros stay exactly as given.
     */
    private String bankCardNumber;
    /**
     * Set only through setCheck; this class does not touch the flag on other cards.
     */
    private boolean check;

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
