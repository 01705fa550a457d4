/*
 * Collects the app's shared constants in one place: string event names, int codes for the three
 * main screens plus one login event code, and string keys. Every string value is spelled exactly
 * as its constant name. None of these constants is read or written in this class, so their meaning
 * comes only from the code that uses them.
 */
package com.selritra.yyhj.common;

public class EventConstants {
        /**
         * Each event name's value repeats its constant name character for character, so code that
         * compares the literal string and code that uses the constant agree. Changing a value
         * rather than a name breaks that match everywhere the string is compared.
         */
        public final static String REGISTER_SUCC = "REGISTER_SUCC";
        public final static String JUMP_LOGIN = "JUMP_LOGIN";
        public final static String CHANGE_PASSWORD_SUCC = "CHANGE_PASSWORD_SUCC";
        public final static String PAY_PSD_CHANGE = "PAY_PSD_CHANGE";
        public final static String BANK_CARD_ADD_SUCC = "BANK_CARD_ADD_SUCC";
        public final static String WITHDRAW_SUCC = "WITHDRAW_SUCC";
        public final static String REFERMERBER_SUCC = "REFERMERBER_SUCC";
        public final static String MEBERREARCH_SUCC = "MEBERREARCH_SUCC";
        public final static String AGEBTREARCH_SUCC = "AGEBTREARCH_SUCC";
        public final static String CLASSIC_ADD_SUCC = "CLASSIC_ADD_SUCC";
        public final static String GET_BASIC_CHARTS_SUCC = "GET_BASIC_CHARTS_SUCC";
        public final static String GET_BUSSINESS_CHARTS_SUCC = "GET_BUSSINESS_CHARTS_SUCC";
        public final static String GET_CUSTOMER_CHARTS_SUCC = "GET_CUSTOMER_CHARTS_SUCC";
        public final static String REFRESH_ORDER = "REFRESH_ORDER";
        public final static String DELIVE_GOODS_SUCC = "DELIVE_GOODS_SUCC";
        public final static String COMMON_SETTING_SUCC = "COMMON_SETTING_SUCC";
        public final static String SHOPMOUDLE_UPDATE_SUCC = "SHOPMOUDLE_UPDATE_SUCC";
        public final static String ADD_NEW_USER_SUCC = "ADD_NEW_USER_SUCC";
        public final static String CHANGE_MESSAGE_COUNT = "CHANGE_MESSAGE_COUNT";
        public final static String PREMISSION_SETTING_SUCC = "PREMISSION_SETTING_SUCC";
        public final static String SHOP_UPDATE_SUCC = "SHOP_UPDATE_SUCC";
        public final static String GOOD_UP_DOWN_SUCC = "GOOD_UP_DOWN_SUCC";
        public final static String GOOD_SELECT_TITLE_SUCC = "GOOD_SELECT_TITLE_SUCC";
        public final static String GOOD_CLEAN_TITLE_SUCC = "GOOD_CLEAN_TITLE_SUCC";
        public final static String REFRESH_MAKET_GOOD_SUCC = "REFRESH_MAKET_GOOD_SUCC";
        public final static String REFRESH_GOODS_MANAGE_SUCC = "REFRESH_GOODS_MANAGE_SUCC";
        public final static String REFRESH_MINE = "REFRESH_MINE";
        public final static String REFRESH_GOODS_DETAIL = "REFRESH_GOODS_DETAIL";
        public final static String ADD_NEW_LINK_SUCCESS = "ADD_NEW_LINK_SUCCESS";
        public final static String POST_IM_MESSAGE = "POST_IM_MESSAGE";
        public final static String PUSH_IM_MESSAGE = "PUSH_IM_MESSAGE";
        public final static String PUSH_UNREAD_MESSAGE = "PUSH_UNREAD_MESSAGE";
        public final static String UPDATE_COLLECT_MESSAGE = "UPDATE_COLLECT_MESSAGE";
        public final static String UPDATE_ALL_USER_MESSAGE = "UPDATE_ALL_USER_MESSAGE";
        public final static String CHANGE_RULE_LIST = "CHANGE_RULE_LIST";
        public final static String CHANGE_NO_KEYWORD_LIST = "CHANGE_NO_KEYWORD_LIST";
        public final static String IM_UNREAD_MESSAGE_LSIT = "IM_UNREAD_MESSAGE_LSIT";
        public final static String IM_UPDATE_UNREAD_MESSAGE_LSIT = "IM_UPDATE_UNREAD_MESSAGE_LSIT";
        public final static String ADD_NEW_SHORT_LINK = "ADD_NEW_SHORT_LINK";


    /**
     * MAIN_HOME, MAIN_MINE and MAIN_SHOP are plain ints 1, 2 and 3, not an enum. Any other int can
     * be passed where one of them is expected, and no switch on them is forced to cover all three.
     */
    public final static int MAIN_HOME = 1;
    public final static int MAIN_MINE = 2;
    public final static int MAIN_SHOP = 3;

    /**
     * LOGIN_RECEIVER_EVENT_CODE is 10, outside the 1 to 3 range above, so it stays distinct from
     * the main screen codes if both are checked against the same int.
     */
    public final static int LOGIN_RECEIVER_EVENT_CODE = 10;
    /**
     * The remaining strings are keys whose values again equal their names. Changing a value
     * changes the string every user of the key sees, so code built with the old and the new value
     * would no longer agree on it.
     */
    public final static String TOKEN = "TOKEN";
    public final static String USER_NAME = "USER_NAME";
    public final static String SHOP_ID = "SHOP_ID";
    public final static String ORDER_NOTIFY_STATUS = "ORDER_NOTIFY_STATUS";
    public final static String STORE_NOTIFY_STATUS = "STORE_NOTIFY_STATUS";
    public final static String ORDER_NOTIFY_TYPE = "ORDER_NOTIFY_TYPE";
    public final static String STORE_NOTIFY_TYPE = "STORE_NOTIFY_TYPE";
    public final static String PAY_MOBILE_PHONE = "PAY_MOBILE_PHONE";
    public final static String LAST_SAVE_TOKEN_TIME = "LAST_SAVE_TOKEN_TIME";
    public final static String AUTO_REPLY_STATUS = "AUTO_REPLY_STATUS";
    public final static String SERVER_URL = "SERVER_URL";
    public final static String DISTRIBUTOR_LEVEL = "DISTRIBUTOR_LEVEL";
    public final static String IS_EMPLOYEE = "IS_EMPLOYEE";
    public final static String PERMISS_ID_LIST = "PERMISS_ID_LIST";
}
