/*
 * Sends one scanned barcode to other apps as a broadcast. It builds the intent with the
 * CODE_SCANNED action value and the BARCODE_BC_SCANNER scanner type, then sends it through the
 * stored context. Exceptions are logged and swallowed, so run() always returns normally for them.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.content.Context;
import android.content.Intent;

import com.priririx.barcodefrombroadcastwedge.enums.PEAppScanAction;
import com.priririx.barcodefrombroadcastwedge.enums.PEAppScannerType;

public class PEAppScanBroadcastRunnable implements Runnable {
    private static final String TAG = "PEAppScanBroadcastRunnable";

    private String barcode;
    private Context context;

    public PEAppScanBroadcastRunnable(Context applicationContext, String barcode) {
        this.context = applicationContext;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        try {
            Intent intent = PEAppScanBroadcastUtils.getIntentForScanBroadcast(
                    PEAppScanAction.CODE_SCANNED.getValue(),
                    PEAppScannerType.BARCODE_BC_SCANNER.getValue(),
                    barcode);

            // An implicit broadcast by action string: any receiver registered for that action gets
            // it.
            context.sendBroadcast(intent);

        } catch (Exception e) {
            AppUtils.LogError(TAG, "copyToClipboard", e);
        }
    }
}
