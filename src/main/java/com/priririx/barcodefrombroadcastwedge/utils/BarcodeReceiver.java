/*
 * Receives scanner broadcasts and turns each one into background work. The public
 * deviceBarcodeBroadcast field picks the device model. That model supplies both the IntentFilter
 * to register this receiver with and the logic that pulls the barcode out of an incoming Intent,
 * so the field must be set before either is used. For every broadcast, the barcode is reported to
 * MainActivity as a scan result, then a one-time BarcodeWorker is queued with the barcode as input
 * data. Any failure, including a missing device, is reported to MainActivity and not thrown.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.priririx.barcodefrombroadcastwedge.MainActivity;
import com.priririx.barcodefrombroadcastwedge.enums.NotificationLevel;
import com.priririx.barcodefrombroadcastwedge.models.IDeviceBarcodeBroadcast;

public class BarcodeReceiver extends BroadcastReceiver {
    // <editor-fold defaultstate="collapsed" desc="Locals">
    private static final String TAG = "BarcodeReceiver";
    private final MainActivity mainActivity;
    /**
     * Assigned from outside after construction, and may be swapped to change devices. While it is
     * null, both onReceive and getIntentFilterForDevice fail.
     */
    public IDeviceBarcodeBroadcast deviceBarcodeBroadcast;
    private WorkManager workManager;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public BarcodeReceiver(Application application, MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        workManager = WorkManager.getInstance(application);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="public Methods">
    @Override
    public void onReceive(Context context, Intent intent) {
        String methodName = TAG + ".onReceive";

        // Every Throwable is caught here so that a bad intent or an unset device becomes a
        // notification instead of crashing the receiver.
        try {
            // Check reference to the current deviceBarcodeBroadcast
            checkDeviceForBroadcast();

            // Get the barcode from the intent
            String barcode = deviceBarcodeBroadcast.getBarcodeFromIntent(intent);

            mainActivity.addNotification(NotificationLevel.SCAN_RESULT, methodName, barcode);

            // Each scan queues its own request. Two identical scans therefore run the worker
            // twice.
            processScannedBarcode(barcode);
        } catch (Throwable t) {
            mainActivity.addNotificationForError(methodName, t);
        }
    }

    private void checkDeviceForBroadcast() throws Throwable {
        if (deviceBarcodeBroadcast == null) {
            // A plain checked Throwable. Callers either catch it (onReceive) or must declare it
            // (getIntentFilterForDevice).
            throw new Throwable("Device not set!");
        }
    }

    private void processScannedBarcode(String barcode) {
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(BarcodeWorker.class)
                .addTag(AppUtils.TAG_BARCODE)
                .setInputData(createInputDataForBarcode(barcode))
                .build();

        workManager.enqueue(oneTimeWorkRequest);
    }

    private Data createInputDataForBarcode(String barcode) {
        Data.Builder builder = new Data.Builder();
        builder.putString(AppUtils.KEY_BARCODE, barcode);
        return builder.build();
    }

    public IntentFilter getIntentFilterForDevice() throws Throwable {
        checkDeviceForBroadcast();

        return deviceBarcodeBroadcast.getIntentFilterForBroadcastReceiver();
    }
    // </editor-fold>

}
