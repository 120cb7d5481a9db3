/*
 * Scanner types numbered 1 to 6 with a reverse map from number to constant. getNames lists the
 * names in declaration order, and valueOf(int) maps a number back to its type.
 */
package com.priririx.barcodefrombroadcastwedge.enums;

import java.util.ArrayList;
import java.util.HashMap;

public enum PEAppScannerType {
    /**
     * Numbering starts at 1, so the value of each constant is its ordinal plus one, and no
     * constant has the value 0.
     */
    BT_SCANNER(1),
    BT_SCALE(2),
    BARCODE_BC_SCANNER(3),
    BARCODE_SCANNER(4),
    LF_SCANNER(5),
    UHF_SCANNER(6);

    private int value;
    private static HashMap<Integer, PEAppScannerType> map = new HashMap<Integer, PEAppScannerType>();

    PEAppScannerType(int value) {
        this.value = value;
    }

    static {
        for (PEAppScannerType scannerType : PEAppScannerType.values()) {
            map.put(scannerType.value, scannerType);
        }
    }

    public static ArrayList<String> getNames()
    {
        ArrayList<String> list = new ArrayList<String>();

        for(PEAppScannerType value : PEAppScannerType.values()){
            list.add(value.name());
        }

        return list;
    }

    public static PEAppScannerType valueOf(int value) {
        // Returns null for numbers outside 1 to 6, including 0.
        return map.get(value);
    }

    public int getValue() {
        return value;
    }
}
