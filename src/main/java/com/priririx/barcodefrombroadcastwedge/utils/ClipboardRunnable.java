/*
 * Copies one barcode string to the system clipboard as plain text when run. Because it is a
 * Runnable, the copy can be handed to whatever thread or handler runs it.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardRunnable implements Runnable {
    private static final String TAG = "ClipboardRunnable";
    private Context context;
    private String barcode;

    public ClipboardRunnable(Context context, String barcode) {
        this.context = context;
        this.barcode = barcode;
    }

    @Override
    public void run() {
        // Any exception, such as a null clipboard service, is logged rather than rethrown, so a
        // failed copy never propagates to the thread that runs this.
        try {
            AppUtils.LogMessage(TAG, "run", this.barcode);
            ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Barcode" is the clip's user-visible label; the clipboard text is the barcode
            // itself.
            ClipData clip = ClipData.newPlainText("Barcode", barcode);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            AppUtils.LogError(TAG, "copyToClipboard", e);
        }
    }
}
