/*
 * Holds one member's detail as plain fields whose getters and setters store and return values
 * unchanged, with no checks.
 */
package com.selritra.yyhj.bean.member;

/**
 * One member's detail. Amounts are in cents; state 0 is normal, any other value blacklisted.
 */
public class MemberDetialInfo {

    private String membersName;
    private String membersAccount;
    /**
     * A boxed Double, so getBalance can return null when unset, and unboxing that into a double
     * throws NullPointerException.
     */
    private Double balance;
    /**
     * An int defaulting to 0, so a fresh object reads as normal until setState is called.
     */
    private int state;
    private String createTime;
    private String avatar;
    /**
     * The order count is kept as text, so it needs parsing before any arithmetic.
     */
    private String countOfOrder;
    /**
     * Cents held in a long: for example 12345 is 123.45 in the main unit, so display divides by
     * 100.
     */
    private long totalAmount;
    private String rightsOrder;
    /**
     * Also cents, kept apart from totalAmount; nothing here keeps it at or below that total.
     */
    private long returnOrderAmount;

    public String getMembersName() {
        return membersName;
    }

    public void setMembersName(String membersName) {
        this.membersName = membersName;
    }

    public String getMembersAccount() {
        return membersAccount;
    }

    public void setMembersAccount(String membersAccount) {
        this.membersAccount = membersAccount;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountOfOrder() {
        return countOfOrder;
    }

    public void setCountOfOrder(String countOfOrder) {
        this.countOfOrder = countOfOrder;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRightsOrder() {
        return rightsOrder;
    }

    public void setRightsOrder(String rightsOrder) {
        this.rightsOrder = rightsOrder;
    }

    public long getReturnOrderAmount() {
        return returnOrderAmount;
    }

    public void setReturnOrderAmount(long returnOrderAmount) {
        this.returnOrderAmount = returnOrderAmount;
    }
}
