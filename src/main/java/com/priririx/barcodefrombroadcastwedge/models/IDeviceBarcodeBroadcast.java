/*
 * Contract for each device-specific broadcast reader: filter to register, barcode extraction,
 * display name.
 */
package com.priririx.barcodefrombroadcastwedge.models;

import android.content.Intent;
import android.content.IntentFilter;

public interface IDeviceBarcodeBroadcast {
    IntentFilter getIntentFilterForBroadcastReceiver();
    String getBarcodeFromIntent(Intent intent);
    String getDeviceName();
}
