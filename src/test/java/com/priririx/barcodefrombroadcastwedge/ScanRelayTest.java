/*
 * Sends the two vendors' scan broadcasts into the running app and checks what it notifies and
 * relays to the receiving app. It then tests the trim and clipboard helpers directly. Each send
 * idles the main looper so the app's receiver has run. assertRelayed then waits through TestHost
 * for the scan jobs and expects exactly one SCANBC broadcast carrying the given code.
 */
package com.priririx.barcodefrombroadcastwedge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;
import com.priririx.barcodefrombroadcastwedge.utils.ClipboardRunnable;
import com.priririx.barcodefrombroadcastwedge.utils.PEAppScanBroadcastUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanRelayTest {
	@After
	public void tearDown() throws Exception {
		TestHost.reset();
	}

	private static void sendDatalogicScan(String barcode) {
		// The action, category and string extra together form the first vendor's scan; the other
		// vendor's scan, below, carries the code as bytes under "data".
		Intent intent = new Intent("com.datalogic.decodewedge.decode_action");
		intent.addCategory("com.datalogic.decodewedge.decode_category");
		intent.putExtra("com.datalogic.decode.intentwedge.barcode_string", barcode);
		send(intent);
	}

	private static void sendVanchScan(String barcode) {
		send(new Intent("com.rfid.SCAN").putExtra("data", barcode.getBytes()));
	}

	private static void send(Intent intent) {
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Broadcast delivery is queued on the main looper, so nothing is received until the looper
		// is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertRelayed(String barcode) throws Exception {
		List<Intent> relayed = TestHost.relayed();
		// Each test expects one relay, so a scan that should have been ignored shows up as a
		// second entry.
		assertEquals(1, relayed.size());
		// The extras must equal these fixed values; 0 is the default for a missing extra, so an
		// absent extra also fails.
		assertEquals(31, relayed.get(0).getIntExtra(PEAppScanBroadcastUtils.PE_APP_SCANBC_ACTION, 0));
		assertEquals(3, relayed.get(0).getIntExtra(PEAppScanBroadcastUtils.PE_APP_SCANBC_SCANNER_TYPE, 0));
		assertEquals(barcode, relayed.get(0).getStringExtra(PEAppScanBroadcastUtils.PE_APP_SCANBC_SCANNED_CODE));
	}

	@Test
	public void datalogicScanIsNotifiedAndRelayed() throws Exception {
		TestHost.savePreference(AppUtils.KEY_DEVICE_NAME, "Datalogic");
		MainActivity activity = TestHost.start();

		// The padding is stripped, so both the message and the relay read 12345.
		sendDatalogicScan(" 12345 ");

		assertTrue(TestHost.notifications(activity).contains("BarcodeReceiver.onReceive - 12345"));
		assertRelayed("12345");
	}

	@Test
	public void vanchChosenOnTheDashboardRelaysItsScanAndIgnoresDatalogic() throws Exception {
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_dashboard);
		// Position 2 chooses the vendor whose scan carries bytes. The first vendor's "999" must
		// then be ignored, and "*AB12*" is relayed as AB12.
		TestHost.select(activity.findViewById(R.id.spinner_devices), 2);

		sendDatalogicScan("999");
		sendVanchScan("*AB12*");

		assertTrue(TestHost.notifications(activity).contains("BarcodeReceiver.onReceive - AB12"));
		assertRelayed("AB12");
	}

	@Test
	public void withNoDeviceNothingIsRelayed() throws Exception {
		MainActivity activity = TestHost.start();

		sendDatalogicScan("12345");
		sendVanchScan("*AB12*");

		assertTrue(TestHost.relayed().isEmpty());
		assertFalse(String.join("\n", TestHost.notifications(activity)).contains("BarcodeReceiver"));
	}

	@Test
	public void anUnknownLevelFallsBackToScanResultAndDropsTheMessagesUnderIt() {
		// The error passes at SCAN_RESULT; "No device set", an ALL message, is dropped.
		TestHost.savePreference(AppUtils.KEY_NOTIFICATION_LEVEL, "LOUD");
		MainActivity activity = TestHost.start();

		// Enum.valueOf rejects LOUD, and the whole message list must equal this single message.
		assertEquals(List.of("MainActivity.setSelectedNotificationLevel - error: No enum constant com.priririx.barcodefrombroadcastwedge.enums.NotificationLevel.LOUD"),
				TestHost.notifications(activity));
	}

	@Test
	public void trimStripsWhitespaceThenTheWrapperCharacter() {
		// Worked example: "  **AB*  " loses its spaces to become "**AB*", then loses every leading
		// and trailing '*' to give "AB". Inner stars stay, as in "A*B", and a string of only stars
		// gives the empty string.
		assertEquals("AB", AppUtils.trim("  **AB*  ", '*'));
		assertEquals("A*B", AppUtils.trim("*A*B*", '*'));
		assertEquals("", AppUtils.trim("***", '*'));
		String unwrapped = "AB12";
		// Input with nothing to strip comes back as the same instance.
		assertSame(unwrapped, AppUtils.trim(unwrapped, '*'));
	}

	@Test
	public void clipboardRunnablePutsTheBarcodeOnTheClipboard() {
		Context context = RuntimeEnvironment.getApplication();
		new ClipboardRunnable(context, "12345").run();

		ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
		assertEquals("Barcode", clip.getDescription().getLabel().toString());
		assertEquals("12345", clip.getItemAt(0).getText().toString());
	}
}
