/*
 * Holds one lower-level shop's agent summary: a member count beside a nested SellerShop record.
 * Every getter and setter here only stores or returns a field, with no checks and no derived
 * values. A caller reads the shop through getSellerShop. That reference is null until
 * setSellerShop runs, so readers should check it first. Several count- and amount-named fields are
 * Strings, so they reach callers as text and need parsing before any arithmetic.
 */
package com.selritra.yyhj.bean.member;

/**
 * A lower-level shop's agent info: its member count and its shop.
 */
public class BaseAgentInfo {

    /**
     * Defaults to 0 until set, so an unset count cannot be told apart from a real zero.
     */
    private int membersCount;
    /**
     * Null until setSellerShop runs; getSellerShop returns this same reference, so a change made
     * through it shows here.
     */
    private SellerShop sellerShop;

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public SellerShop getSellerShop() {
        return sellerShop;
    }

    public void setSellerShop(SellerShop sellerShop) {
        this.sellerShop = sellerShop;
    }

    /**
     * sellerGrade: 0 A, 1 B, otherwise C. status: 0 open, 1 closed, 2 offline, 3 not certified.
     * shopTurnover and refundAmount are in cents.
     */
    public static class SellerShop {

        private String name;
        /**
         * No range check, so a negative or unlisted value is stored as given and reads as grade C
         * by the rule above.
         */
        private int sellerGrade;
        private String createTime;
        /**
         * Stored without validation; a value outside 0 to 3 is kept as is and matches none of the
         * listed states.
         */
        private int status;
        private String logoUrl;
        /**
         * Held as text rather than a number, so comparing or summing needs a parse that can fail
         * on a non-numeric value.
         */
        private String storeQuantity;
        private String totalSales;
        private int refundCount;
        /**
         * A long rather than an int. An int tops out at 2,147,483,647 cents, about 21.47 million
         * in the main unit, and a larger total would overflow it.
         */
        private long shopTurnover;
        /**
         * Also a long in cents. It is not checked against shopTurnover, so a refund total larger
         * than turnover is stored as given.
         */
        private long refundAmount;
        private String pumpingNumber;
        private String amountOfMoney;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSellerGrade() {
            return sellerGrade;
        }

        public void setSellerGrade(int sellerGrade) {
            this.sellerGrade = sellerGrade;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getStoreQuantity() {
            return storeQuantity;
        }

        public void setStoreQuantity(String storeQuantity) {
            this.storeQuantity = storeQuantity;
        }

        public String getTotalSales() {
            return totalSales;
        }

        public void setTotalSales(String totalSales) {
            this.totalSales = totalSales;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }

        public long getShopTurnover() {
            return shopTurnover;
        }

        public void setShopTurnover(long shopTurnover) {
            this.shopTurnover = shopTurnover;
        }

        public long getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(long refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getPumpingNumber() {
            return pumpingNumber;
        }

        public void setPumpingNumber(String pumpingNumber) {
            this.pumpingNumber = pumpingNumber;
        }

        public String getAmountOfMoney() {
            return amountOfMoney;
        }

        public void setAmountOfMoney(String amountOfMoney) {
            this.amountOfMoney = amountOfMoney;
        }
    }
}
