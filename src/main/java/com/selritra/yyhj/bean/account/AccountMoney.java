/*
 * Holds account money figures as plain fields: money and withdrawMoney are whole-number Long
 * values, unsettledMoney is a Double and the two caseFee values are primitive ints.
 */
package com.selritra.yyhj.bean.account;

public class AccountMoney {

    private Long money;

    private Long withdrawMoney;

    /**
     * Unlike the other amounts this is a Double, so it can carry a fractional part, and it reads
     * as null when unset.
     */
    private Double unsettledMoney;

    /**
     * caseFeeDen and caseFeeMol are primitive ints that default to 0, so a value that was never
     * set cannot be told apart from a real 0.
     */
    private int caseFeeDen;

    private int caseFeeMol;

    public Long getMoney() {
        return money;
    }

    public void setMoney(Long money) {
        this.money = money;
    }

    public Long getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(Long withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public Double getUnsettledMoney() {
        return unsettledMoney;
    }

    public void setUnsettledMoney(Double unsettledMoney) {
        this.unsettledMoney = unsettledMoney;
    }

    public int getCaseFeeDen() {
        return caseFeeDen;
    }

    public void setCaseFeeDen(int caseFeeDen) {
        this.caseFeeDen = caseFeeDen;
    }

    public int getCaseFeeMol() {
        return caseFeeMol;
    }

    public void setCaseFeeMol(int caseFeeMol) {
        this.caseFeeMol = caseFeeMol;
    }
}
