/*
 * Scan actions with fixed, non-contiguous codes and a reverse map from code to constant. getNames
 * lists the constant names in declaration order, and valueOf(int) turns a received code back into
 * a constant.
 */
package com.priririx.barcodefrombroadcastwedge.enums;

import java.util.ArrayList;
import java.util.HashMap;

public enum PEAppScanAction {
    NONE(0),
    CONNECT(1),
    /**
     * Codes jump in steps rather than running 0, 1, 2, so valueOf(int) depends on the map and not
     * on ordinal positions.
     */
    WRITE(10),
    DISCONNECT(20),
    CONNECTED(30),
    CODE_SCANNED(31),
    DISCONNECTED(40);

    private int value;
    private static HashMap<Integer, PEAppScanAction> map = new HashMap<Integer, PEAppScanAction>();

    PEAppScanAction(int value) {
        this.value = value;
    }

    static {
        for (PEAppScanAction action : PEAppScanAction.values()) {
            map.put(action.value, action);
        }
    }

    public static ArrayList<String> getNames()
    {
        ArrayList<String> list = new ArrayList<String>();

        for(PEAppScanAction value : PEAppScanAction.values()){
            list.add(value.name());
        }

        return list;
    }

    public static PEAppScanAction valueOf(int value) {
        // Codes between the defined ones, such as 15 or 32, have no entry and give null.
        return map.get(value);
    }

    public int getValue() {
        return value;
    }
}
