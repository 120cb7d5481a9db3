/*
 * Checks the Notifications tab against the saved notification level. At ALL it lists the start's
 * messages in order with their times, and at NONE it shows only the empty text. Picking a device
 * on the dashboard appends that device's message. Each test saves the level before the start,
 * because MainActivity applies it while starting.
 */
package com.priririx.barcodefrombroadcastwedge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {
	@After
	public void tearDown() throws Exception {
		TestHost.reset();
	}

	private static String row(ListView list, int position, int id) {
		// A null convertView makes the adapter inflate a fresh row, so the text can be read
		// without the list laying anything out.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void atLevelAllTheTabListsTheStartsMessagesWithTheirTimes() {
		TestHost.savePreference(AppUtils.KEY_NOTIFICATION_LEVEL, "ALL");
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_notifications);
		ListView list = activity.findViewById(android.R.id.list);

		// A start with no device saved yields exactly two messages: the level first, then the
		// missing device.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("MainActivity.setSelectedNotificationLevel - Notification level: ALL", row(list, 0, R.id.notification_text));
		assertEquals("MainActivity.registerBarcodeReceiver - No device set", row(list, 1, R.id.notification_text));
		// Only the form is checked, since the time comes from the clock.
		assertTrue(row(list, 0, R.id.notification_time).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals(View.GONE, activity.findViewById(android.R.id.empty).getVisibility());
	}

	@Test
	public void atLevelNoneTheTabShowsTheEmptyText() {
		TestHost.savePreference(AppUtils.KEY_NOTIFICATION_LEVEL, "NONE");
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_notifications);

		assertEquals(0, ((ListView) activity.findViewById(android.R.id.list)).getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
	}

	@Test
	public void aDeviceChosenOnTheDashboardAddsItsRow() {
		TestHost.savePreference(AppUtils.KEY_NOTIFICATION_LEVEL, "ALL");
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_dashboard);
		TestHost.select(activity.findViewById(R.id.spinner_devices), 1);
		TestHost.clickTab(activity, R.id.navigation_notifications);
		ListView list = activity.findViewById(android.R.id.list);

		// The device message is the newest, so it sits at the last position.
		int last = list.getAdapter().getCount() - 1;
		assertEquals("MainActivity.registerBarcodeReceiver - Device: Datalogic", row(list, last, R.id.notification_text));
	}
}
