/*
 * Reads barcodes from the Datalogic decode wedge broadcast. The filter it builds is meant for
 * registering a receiver, and getBarcodeFromIntent then takes the barcode string extra from a
 * matching intent, while any other action yields an empty string.
 */
package com.priririx.barcodefrombroadcastwedge.models;

import android.content.Intent;
import android.content.IntentFilter;

public class DeviceBarcodeBroadcastDatalogic implements IDeviceBarcodeBroadcast {
    private static final String TAG = DeviceBarcodeBroadcastDatalogic.class.getSimpleName();
    private static final String ACTION_NAME = "com.datalogic.decodewedge.decode_action";
    private static final String FILTER_CATEGORY = "com.datalogic.decodewedge.decode_category";
    private static final String DATA_KEY = "com.datalogic.decode.intentwedge.barcode_string";

    @Override
    public IntentFilter getIntentFilterForBroadcastReceiver() {
        // The filter lists the decode action and also lists the decode category, so broadcasts
        // carrying that category still match.
        IntentFilter filter = new IntentFilter(ACTION_NAME);
        filter.addCategory(FILTER_CATEGORY);
        return filter;
    }

    @Override
    public String getBarcodeFromIntent(Intent intent) {
        String barcode = "";
        String action = intent.getAction();

        // The action is compared ignoring case, so an intent with another action returns "".
        if (action.equalsIgnoreCase(ACTION_NAME)) {
            // Whitespace around the decoded string is removed before it is returned.
            barcode = intent.getStringExtra(DATA_KEY).trim();
        }

        return barcode;
    }

    @Override
    public String getDeviceName() {
        return "Datalogic";
    }
}
