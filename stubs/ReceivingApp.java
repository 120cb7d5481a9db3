import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Stand-in for the receiving app (package com.priririx.pigexpertapp), another program that is not
 * rebuilt here: a receiver for its SCANBC broadcast that prints the action, the scanner type and
 * the code of each broadcast that it gets.
 */
public class ReceivingApp extends BroadcastReceiver {
	public static final String SCANBC = "com.priririx.pigexpertapp.SCANBC";

	public void register(Context context) {
		context.registerReceiver(this, new IntentFilter(SCANBC));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("Receiving app got " + intent.getAction()
				+ ": action " + intent.getIntExtra(SCANBC + "_ACTION", -1)
				+ ", scanner type " + intent.getIntExtra(SCANBC + "_SCANNER_TYPE", -1)
				+ ", code " + intent.getStringExtra(SCANBC + "_SCANNED_CODE"));
	}
}
