/*
 * Defines four ordered levels, each with an int code from 0 to 3. A static table, filled once when
 * the class loads, maps codes back to constants, and getNames lists the constant names in
 * declaration order.
 */
package com.priririx.barcodefrombroadcastwedge.models;

import java.util.ArrayList;
import java.util.HashMap;

public enum NotificationLevel {
    NONE(0),
    ERROR_MESSAGES(1),
    SCAN_RESULT(2),
    ALL(3);

    private int value;
    private static HashMap<Integer, NotificationLevel> map = new HashMap<>();

    private NotificationLevel(int value) {
        this.value = value;
    }

    static {
        for (NotificationLevel level : NotificationLevel.values()) {
            map.put(level.value, level);
        }
    }

    /**
     * Index i of the list matches code i only while the codes stay 0 to 3 in declaration order.
     */
    public static ArrayList<String> getNames() {
        ArrayList<String> names = new ArrayList<>();
        for (NotificationLevel level : NotificationLevel.values()) {
            names.add(level.name());
        }
        return names;
    }

    /**
     * Returns null for an unknown code: valueOf(4) gives null, while valueOf(2) gives SCAN_RESULT.
     */
    public static NotificationLevel valueOf(int level) {
        return map.get(level);
    }

    public int getValue() {
        return value;
    }
}
