/*
 * Hosts the bottom-navigation screens and owns the broadcast receiver that delivers barcode scans
 * for the chosen device. onCreate builds the navigation, creates the shared AppUtils, gets both
 * view models, then applies the saved notification level and saved device. That order matters:
 * addNotification writes to notificationsViewModel, and registerBarcodeReceiver reads the
 * broadcast list taken from dashboardViewModel. Later choices arrive through the dashboard view
 * model's LiveData, are saved to preferences and applied; a device change unregisters the receiver
 * and registers a new one. Status and error messages go through addNotification, which keeps only
 * those whose level value does not exceed the current level's value.
 */
package com.priririx.barcodefrombroadcastwedge;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.priririx.barcodefrombroadcastwedge.enums.NotificationLevel;
import com.priririx.barcodefrombroadcastwedge.ui.dashboard.DashboardViewModel;
import com.priririx.barcodefrombroadcastwedge.ui.notifications.NotificationsViewModel;
import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;
import com.priririx.barcodefrombroadcastwedge.utils.BarcodeReceiver;
import com.priririx.barcodefrombroadcastwedge.utils.DeviceBarcodeBroadcastList;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {
	/**
	 * Replaced on each registration; unregisterBarcodeReceiver passes whatever instance is stored
	 * here, including one whose registration threw.
	 */
	private BarcodeReceiver barcodeReceiver;
	private static AppUtils appUtils;
	private DeviceBarcodeBroadcastList deviceBarcodeBroadcastList;
	private DashboardViewModel dashboardViewModel;
	private NotificationsViewModel notificationsViewModel;
	/**
	 * Threshold for addNotification, overwritten from preferences during onCreate.
	 */
	private NotificationLevel notificationLevel = NotificationLevel.NONE;
	/**
	 * Empty means no device is chosen, and registerBarcodeReceiver then registers nothing.
	 */
	private String deviceName = "";
	private static final String TAG = "MainActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		BottomNavigationView navView = findViewById(R.id.nav_view);
		// Passing each menu ID as a set of Ids because each
		// menu should be considered as top level destinations.
		AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
				R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_devices, R.id.navigation_notifications)
				.build();
		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
		NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
		NavigationUI.setupWithNavController(navView, navController);
		appUtils = new AppUtils(getApplicationContext());
		initNotificationsViewModel();
		initDashboardViewModel();
		setSelectedNotificationLevel();
		setSelectedDevice();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver is registered on the application context, so it would stay registered after
		// this activity is gone unless it is removed here.
		unregisterBarcodeReceiver();
	}

	private void initNotificationsViewModel() {
		notificationsViewModel = new ViewModelProvider(MainActivity.this).get(NotificationsViewModel.class);
	}

	private void initDashboardViewModel() {
		dashboardViewModel = new ViewModelProvider(MainActivity.this).get(DashboardViewModel.class);
		deviceBarcodeBroadcastList = dashboardViewModel.getDeviceBarcodeBroadcastList();
		// Callback on select notification level
		dashboardViewModel.setDeviceNames(getString(R.string.select));
		// LiveData delivers to this activity only while it is started, so these callbacks run
		// after onCreate's own restore. The value is saved first so the next launch restores it.
		dashboardViewModel.getSelectedNotificationLevel().observe(MainActivity.this, selectedItem -> {
			if (selectedItem != null) {
				appUtils.setSavedPreferenceString(AppUtils.KEY_NOTIFICATION_LEVEL, selectedItem);
				setSelectedNotificationLevel(selectedItem);
			}
		});
		// Callback on select device
		dashboardViewModel.getSelectedDeviceName().observe(MainActivity.this, selectedItem -> {
			if (selectedItem != null) {
				appUtils.setSavedPreferenceString(AppUtils.KEY_DEVICE_NAME, selectedItem);
				setSelectedDevice(selectedItem);
			}
		});
	}

	private void setSelectedNotificationLevel() {
		setSelectedNotificationLevel(appUtils.getSavedNotificationLevel());
	}

	private void setSelectedNotificationLevel(String selectedItem) {
		try {
			// Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
			// The level is assigned before logging, so the confirmation is filtered against the
			// new level.
			notificationLevel = NotificationLevel.valueOf(selectedItem);
			addNotification(NotificationLevel.ALL, "MainActivity.setSelectedNotificationLevel", "Notification level: " + selectedItem);
		} catch (IllegalArgumentException e) {
			// Unknown names fall back to SCAN_RESULT, and the error notice is filtered against
			// that fallback level.
			notificationLevel = NotificationLevel.SCAN_RESULT;
			addNotificationForError("MainActivity.setSelectedNotificationLevel", e);
		}
	}

	private void setSelectedDevice() {
		deviceName = appUtils.getSavedDeviceName();
		registerBarcodeReceiver();
	}

	private void setSelectedDevice(String selectedItem) {
		// Picking the current device again, including a LiveData redelivery of the same value,
		// leaves the registered receiver alone instead of unregistering and registering it again.
		if (!deviceName.equals(selectedItem)) {
			unregisterBarcodeReceiver();
			deviceName = selectedItem;
			registerBarcodeReceiver();
		}
	}

	private void registerBarcodeReceiver() {
		if (!deviceName.isEmpty()) {
			try {
				addNotification(NotificationLevel.ALL, "MainActivity.registerBarcodeReceiver", "Device: " + deviceName);
				barcodeReceiver = new BarcodeReceiver(getApplication(), this);
				// Set on the receiver before its intent filter is requested. Any Throwable from
				// the lookup or the registration is reported as a notification instead of escaping
				// onCreate.
				barcodeReceiver.deviceBarcodeBroadcast = deviceBarcodeBroadcastList.getDeviceBarcodeBroadcastByName(deviceName);
				IntentFilter intentFilterForDevice = barcodeReceiver.getIntentFilterForDevice();
				getApplicationContext().registerReceiver(barcodeReceiver, intentFilterForDevice);
			} catch (Throwable t) {
				addNotificationForError("MainActivity.registerBarcodeReceiver", t);
			}
		} else {
			addNotification(NotificationLevel.ALL, "MainActivity.registerBarcodeReceiver", "No device set");
		}
	}

	private void unregisterBarcodeReceiver() {
		try {
			addNotification(NotificationLevel.ALL, "MainActivity.unregisterBarcodeReceiver", "Device: " + deviceName);
			// Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
			// not registered, as when no device was ever set, so that case is reported only when a
			// device name exists.
			getApplicationContext().unregisterReceiver(barcodeReceiver);
		} catch (IllegalArgumentException e) {
			if (!deviceName.isEmpty()) addNotificationForError("MainActivity.unregisterBarcodeReceiver", e);
		}
	}

	public void addNotification(NotificationLevel level, String tag, String msg) {
		// Example: a message at ALL is kept only when the current level's value is at least ALL's
		// value; it then appears as "MainActivity.registerBarcodeReceiver - No device set".
		if (notificationLevel.getValue() >= level.getValue()) {
			String message = tag + " - " + msg;
			notificationsViewModel.addNotification(message);
		}
	}

	public void addNotificationForError(String tag, Throwable t) {
		// A throwable with no message gives the text "error: null" through string concatenation.
		String message = "error: " + t.getMessage();
		addNotification(NotificationLevel.ERROR_MESSAGES, tag, message);
	}
}
