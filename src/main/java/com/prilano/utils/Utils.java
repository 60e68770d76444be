/*
 * Holds the signed-in user in static fields shared by every screen of the process. setUser
 * replaces all three values together, and the getters return the latest values, such as the uid
 * that each list and detail request adds to its query.
 */
package com.prilano.utils;

/**
 * The signed-in user, set by the sign-in side.
 */
public class Utils {

    private static String uid = "";
    private static String userName = "";
    private static String userEmail = "";

    public static void setUser(String uid, String userName, String userEmail) {
        Utils.uid = uid;
        Utils.userName = userName;
        Utils.userEmail = userEmail;
    }

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
