/*
 * Gives the tests and the start one way to run MainActivity. Preferences are written before the
 * start, and start creates the start-up provider and the resumed activity. Clicks and spinner
 * choices idle the main looper so their effects have run. relayed waits for the scan jobs before
 * reading the sent broadcasts, and reset clears the library singletons after each use.
 */
package com.priririx.barcodefrombroadcastwedge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.priririx.barcodefrombroadcastwedge.ui.notifications.NotificationsViewModel;
import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;
import com.priririx.barcodefrombroadcastwedge.utils.PEAppScanBroadcastUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Does for the tests and the start what the phone does for the app: creates the manifest's
 * start-up provider before MainActivity starts, and clears the statics that would outlive a test.
 */
public final class TestHost {
	private TestHost() {}

	static void savePreference(String key, String value) {
		// commit writes at once, so the value is already stored when the activity reads it at
		// start.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(key, value).commit();
	}

	public static MainActivity start() {
		// This must come before buildActivity, so the start-up initializers have run by the time
		// MainActivity is created.
		Robolectric.setupContentProvider(InitializationProvider.class, BuildConfig.APPLICATION_ID + ".androidx-startup");
		// setup runs create, start and resume, so the views exist when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	public static void clickTab(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads the same view model instance the activity uses and returns its messages in the order
	 * they were added.
	 */
	static List<String> notifications(MainActivity activity) {
		List<String> messages = new ArrayList<>();
		for (NotificationsViewModel.Notification notification : new ViewModelProvider(activity).get(NotificationsViewModel.class).getNotifications().getValue()) {
			messages.add(notification.message);
		}
		return messages;
	}

	/** Runs the scan jobs to their end and returns the SCANBC broadcasts that the app sent. */
	public static List<Intent> relayed() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		// Polls at most 500 times, with a 20 ms sleep each round (ten seconds of sleep), until
		// every job tagged TAG_BARCODE has finished. An empty job list counts as finished. If the
		// limit runs out, it goes on with whatever has been sent.
		for (int i = 0; i < 500 && !allFinished(WorkManager.getInstance(application).getWorkInfosByTag(AppUtils.TAG_BARCODE).get()); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		List<Intent> intents = new ArrayList<>();
		for (Intent intent : shadowOf(application).getBroadcastIntents()) {
			// Keeps only the relays and drops every other broadcast, such as the scans the tests
			// sent.
			if (PEAppScanBroadcastUtils.PE_APP_SCANBC.equals(intent.getAction())) {
				intents.add(intent);
			}
		}
		return intents;
	}

	private static boolean allFinished(List<WorkInfo> workInfos) {
		for (WorkInfo workInfo : workInfos) {
			if (!workInfo.getState().isFinished()) {
				return false;
			}
		}
		return true;
	}

	static void reset() throws Exception {
		// Nulling these private fields lets the next start build fresh instances; if a field is
		// renamed, this throws NoSuchFieldException.
		setStatic(WorkManagerImpl.class, "sDefaultInstance");
		setStatic(WorkManagerImpl.class, "sDelegatedInstance");
		setStatic(AppInitializer.class, "sInstance");
	}

	private static void setStatic(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, null);
	}
}
