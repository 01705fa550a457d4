/*
 * Holds one member row with plain getters and setters; state is a String here, while
 * MemberDetialInfo holds it as an int.
 */
package com.selritra.yyhj.bean.member;

/**
 * One member row. balance is in cents; state "1" is blacklisted.
 */
public class MemberInfo {

    private String id;
    private String membersAccount;
    private String membersName;
    /**
     * A boxed Double that may be null; as cents, 1050.0 reads as 10.50 in the main unit.
     */
    private Double balance;
    /**
     * Must be compared as text, so "1" matches while the number 1 does not; other values carry no
     * meaning in this class.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMembersAccount() {
        return membersAccount;
    }

    public void setMembersAccount(String membersAccount) {
        this.membersAccount = membersAccount;
    }

    public String getMembersName() {
        return membersName;
    }

    public void setMembersName(String membersName) {
        this.membersName = membersName;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
