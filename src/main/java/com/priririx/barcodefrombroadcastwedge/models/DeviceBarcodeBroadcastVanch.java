/*
 * Reads barcodes from the com.rfid.SCAN broadcast, where the payload arrives as a byte array under
 * the key "data". The filter matches that action alone, and getBarcodeFromIntent decodes the bytes
 * and removes '*' wrapper characters through AppUtils.trim.
 */
package com.priririx.barcodefrombroadcastwedge.models;

import android.content.Intent;
import android.content.IntentFilter;

import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;

public class DeviceBarcodeBroadcastVanch  implements IDeviceBarcodeBroadcast {
    private static final String TAG = DeviceBarcodeBroadcastVanch.class.getSimpleName();
    private static final String ACTION_NAME = "com.rfid.SCAN";
    private static final String DATA_KEY = "data";

    @Override
    public IntentFilter getIntentFilterForBroadcastReceiver() {
        return new IntentFilter(ACTION_NAME);
    }

    @Override
    public String getBarcodeFromIntent(Intent intent) {
        String barcode = "";
        String action = intent.getAction();

        // Any other action leaves the result as the empty string.
        if (action.equalsIgnoreCase(ACTION_NAME)) {
            byte[] byteArray = intent.getByteArrayExtra(DATA_KEY);
            // The String constructor used here decodes the bytes with the platform default
            // charset.
            String barcodeWithWrapper = new String(byteArray);
            // The decoded text is handed to AppUtils.trim along with the '*' character, and
            // whatever it returns becomes the barcode.
            barcode = AppUtils.trim(barcodeWithWrapper, '*');
        }

        return barcode;
    }

    @Override
    public String getDeviceName() {
        return "Vanch";
    }
}
