/*
 * Background WorkManager job that forwards one scanned barcode. It reads the barcode from its
 * input data under KEY_BARCODE and runs PEAppScanBroadcastRunnable synchronously on the worker
 * thread to broadcast it.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class BarcodeWorker extends Worker {
    // <editor-fold defaultstate="collapsed" desc="Locals">
    private static final String TAG = "BarcodeWorker";

    private Context context;
    private PEAppScanBroadcastRunnable runnable;

    // </editor-fold>
    public BarcodeWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            Data data = this.getInputData();
            // getString returns null when the key is absent, and that null is passed on as the
            // barcode.
            String barcode = data.getString(AppUtils.KEY_BARCODE);

            runnable = new PEAppScanBroadcastRunnable(context, barcode);
            runnable.run();

            // The runnable catches its own Exceptions, so a failed broadcast still ends here as
            // success. Only other Throwables reach the catch and yield failure.
            return ListenableWorker.Result.success();
        } catch (Throwable t) {
            AppUtils.LogError(TAG, "doWork", t);
        }
        return ListenableWorker.Result.failure();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }
}
