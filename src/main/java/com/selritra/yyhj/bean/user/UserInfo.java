/*
 * Mirrors the token's claims as nested holders: UserInfo wraps one User and two lists of
 * Permission, and each Permission carries only a string id. Both lists are null until set, so a
 * check for a menu or button must handle a null list as well as an empty one.
 */
package com.selritra.yyhj.bean.user;

import java.util.List;

/**
 * The claims that the login token carries: the user, and for an employee the ids of the menus and
 * buttons that the user's role may use.
 */
public class UserInfo {
    private User user;
    private List<Permission> userPermMenu;
    private List<Permission> userPermButton;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Permission> getUserPermMenu() {
        return userPermMenu;
    }

    public void setUserPermMenu(List<Permission> userPermMenu) {
        this.userPermMenu = userPermMenu;
    }

    public List<Permission> getUserPermButton() {
        return userPermButton;
    }

    public void setUserPermButton(List<Permission> userPermButton) {
        this.userPermButton = userPermButton;
    }

    /**
     * userName and shopId are text; sellerGrade and userType are ints that are 0 when never set.
     */
    public static class User {
        private String userName;
        private String shopId;
        private int sellerGrade;
        private int userType;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getSellerGrade() {
            return sellerGrade;
        }

        public void setSellerGrade(int sellerGrade) {
            this.sellerGrade = sellerGrade;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Only the id is kept; a menu or button is allowed when its id appears in the matching list
     * above, compared with equals since ids are strings.
     */
    public static class Permission {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
