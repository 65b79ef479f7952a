/*
 * Holds five handler class references in static fields, one per custom hook, each with its own
 * getter and setter. It stores classes, not instances, and creates nothing. A setter replaces the
 * value for every caller in the class loader, and a getter returns null until its setter has run.
 */
package com.torrelor.base;

public class BaseContext {


    /**
     * The bounded wildcard makes the compiler accept only classes that implement
     * BaseCustomHandler.
     */
    private static Class<? extends BaseCustomHandler> userDataCustomHandler;
    public static Class<? extends BaseCustomHandler> getUserDataCustomHandler() {
        return userDataCustomHandler;
    }
    /**
     * Passing null empties the slot, and the last call wins.
     */
    public static void setUserDataCustomHandler(Class<? extends BaseCustomHandler> userDataCustomHandler) {
        BaseContext.userDataCustomHandler = userDataCustomHandler;
    }


    private static Class<? extends BaseCustomHandler> screenRoleCustomHandler;
    public static Class<? extends BaseCustomHandler> getScreenRoleCustomHandler() {
        return screenRoleCustomHandler;
    }
    public static void setScreenRoleCustomHandler(Class<? extends BaseCustomHandler> screenRoleCustomHandler) {
        BaseContext.screenRoleCustomHandler = screenRoleCustomHandler;
    }


    private static Class<? extends BaseCustomHandler> itemRoleCustomHandler;
    public static Class<? extends BaseCustomHandler> getItemRoleCustomHandler() {
        return itemRoleCustomHandler;
    }
    public static void setItemRoleCustomHandler(Class<? extends BaseCustomHandler> itemRoleCustomHandler) {
        BaseContext.itemRoleCustomHandler = itemRoleCustomHandler;
    }


    private static Class<? extends BaseCustomHandler> colRoleCustomHandler;
    public static Class<? extends BaseCustomHandler> getColRoleCustomHandler() {
        return colRoleCustomHandler;
    }
    public static void setColRoleCustomHandler(Class<? extends BaseCustomHandler> colRoleCustomHandler) {
        BaseContext.colRoleCustomHandler = colRoleCustomHandler;
    }


    private static Class<? extends BaseCustomHandler> baseCheckHandler;
    public static Class<? extends BaseCustomHandler> getBaseCheckHandler() {
        return baseCheckHandler;
    }
    public static void setBaseCheckHandler(Class<? extends BaseCustomHandler> baseCheckHandler) {
        BaseContext.baseCheckHandler = baseCheckHandler;
    }
}
