/*
 * Checks that the Devices tab shows one row per devices array entry, with each field in its own
 * view. The expected texts come from splitting the same array, so the test follows the data file.
 */
package com.priririx.barcodefrombroadcastwedge;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicesFragmentTest {
	@After
	public void tearDown() throws Exception {
		// Clears the library singletons so that the next test can start the activity again.
		TestHost.reset();
	}

	@Test
	public void theDevicesTabShowsOneRowPerEntryOfTheDataFile() {
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_devices);
		RecyclerView list = activity.findViewById(R.id.list);
		String[] devices = activity.getResources().getStringArray(R.array.devices);

		assertEquals(devices.length, list.getAdapter().getItemCount());
		for (int i = 0; i < devices.length; i++) {
			String[] values = devices[i].split("\\|");
			View row = list.getLayoutManager().findViewByPosition(i);
			assertEquals(values[0], text(row, R.id.company_name));
			assertEquals(values[1], text(row, R.id.manufacturer));
			assertEquals(values[2], text(row, R.id.model));
			// An entry "A|B|C|11|30" is expected as rows reading A, B, C, "Android 11" and "API
			// 30".
			assertEquals("Android " + values[3], text(row, R.id.android_version));
			assertEquals("API " + values[4], text(row, R.id.api_level));
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
