/*
 * Builds the scan broadcast Intent that other apps listen for. The action constant identifies the
 * broadcast. The three extras carry the action code, the scanner type and the scanned text under
 * the key constants here. A receiver must read the first two as ints and the third as a String.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.content.Intent;

public class PEAppScanBroadcastUtils {
    public final static String PE_APP_SCANBC = "com.priririx.pigexpertapp.SCANBC";
    public final static String PE_APP_SCANBC_ACTION = "com.priririx.pigexpertapp.SCANBC_ACTION";
    public final static String PE_APP_SCANBC_SCANNER_TYPE = "com.priririx.pigexpertapp.SCANBC_SCANNER_TYPE";
    public final static String PE_APP_SCANBC_SCANNED_CODE = "com.priririx.pigexpertapp.SCANBC_SCANNED_CODE";

    public static Intent getIntentForScanBroadcast(
            int scanBCAction,
            int barcodeScannerTypeAsInt,
            String scannedCode) {

        // Only the action is set and no target package, so the delivery scope depends on the
        // caller's sendBroadcast.
        Intent intent = new Intent(PE_APP_SCANBC);
        intent.putExtra(PE_APP_SCANBC_ACTION, scanBCAction);
        intent.putExtra(PE_APP_SCANBC_SCANNER_TYPE, barcodeScannerTypeAsInt);
        intent.putExtra(PE_APP_SCANBC_SCANNED_CODE, scannedCode);

        return intent;
    }
}
