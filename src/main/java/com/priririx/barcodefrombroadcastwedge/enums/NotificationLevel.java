/*
 * Notification levels with fixed ints, from NONE at 0 up to ALL at 3, plus a reverse map from int
 * back to constant. getNames lists the constant names in declaration order, which the dashboard
 * uses as spinner entries.
 */
package com.priririx.barcodefrombroadcastwedge.enums;

import java.util.ArrayList;
import java.util.HashMap;

public enum NotificationLevel {
    NONE(0),
    ERROR_MESSAGES(1),
    SCAN_RESULT(2),
    ALL(3);
    private int value;
    /**
     * Reverse lookup table filled once by the static block below.
     */
    private static HashMap<Integer, NotificationLevel> map = new HashMap<Integer, NotificationLevel>();

    NotificationLevel(int value) {
        this.value = value;
    }

    static {
        // Runs after every constant has been constructed, so each value is present before
        // valueOf(int) can be called.
        for (NotificationLevel notificationLevel : NotificationLevel.values()) {
            map.put(notificationLevel.value, notificationLevel);
        }
    }

    public static ArrayList<String> getNames()
    {
        ArrayList<String> list = new ArrayList<String>();

        for(NotificationLevel value : NotificationLevel.values()){
            list.add(value.name());
        }

        return list;
    }

    /**
     * Overloads the built-in valueOf(String); an int with no constant, such as 4 or -1, gives null
     * rather than an exception.
     */
    public static NotificationLevel valueOf(int notificationLevel) {
        return map.get(notificationLevel);
    }

    public int getValue() {
        return value;
    }
}
