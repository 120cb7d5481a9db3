/*
 * Runs the whole app in Robolectric from the command line. main hands its arguments to a JUnit run
 * of the start method through a system property. That method starts the activity, chooses the
 * level and device on the dashboard spinners, sends each code through a ScannerWedge, waits for
 * the relays, and prints the Home, Notifications and Devices tabs. A ReceivingApp registered on
 * the application prints each relay it receives.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priririx.barcodefrombroadcastwedge.MainActivity;
import com.priririx.barcodefrombroadcastwedge.R;
import com.priririx.barcodefrombroadcastwedge.TestHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The start, not a test: runs MainActivity in Robolectric as a phone would, picks the level and
 * the device on the Dashboard tab's spinners as a user would, sends the codes through the wedge
 * stand-in, waits for the relay, and prints what each tab shows and what the receiving-app
 * stand-in got. Arguments: LEVEL DEVICE CODE... (default: ALL Datalogic 12345); DEVICE "none"
 * picks the placeholder, and the wedge then sends Datalogic's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		// JUnitCore creates the class itself, so the arguments can reach start only through global
		// state such as this property.
		System.setProperty("start.args", String.join(" ", args));
		// Exits with 0 only if start completed without a failure.
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		// With no arguments the property is empty and the split gives one empty string, so the
		// level falls back to ALL. For example, "NONE none 111 222" gives level NONE, the
		// placeholder device, and the codes 111 and 222.
		String[] args = System.getProperty("start.args").trim().split("\\s+");
		String level = args[0].isEmpty() ? "ALL" : args[0];
		String device = args.length > 1 ? args[1] : "Datalogic";
		List<String> codes = args.length > 2 ? Arrays.asList(args).subList(2, args.length) : List.of("12345");
		Application application = RuntimeEnvironment.getApplication();
		// Registered before the app starts, so no relay goes out unheard.
		new ReceivingApp().register(application);
		MainActivity activity = TestHost.start();

		TestHost.clickTab(activity, R.id.navigation_dashboard);
		select(activity.findViewById(R.id.spinner_notification_levels), level);
		select(activity.findViewById(R.id.spinner_devices), device);
		System.out.println("Dashboard: level " + level + ", device " + device);

		ScannerWedge wedge = new ScannerWedge(application, device);
		for (String code : codes) {
			System.out.println("Wedge sends " + code);
			wedge.scan(code);
			// Idling after each code delivers it before the next code is sent.
			shadowOf(Looper.getMainLooper()).idle();
		}
		TestHost.relayed();

		TestHost.clickTab(activity, R.id.navigation_home);
		print("Home", (ViewGroup) activity.findViewById(R.id.txtVersion).getParent());
		TestHost.clickTab(activity, R.id.navigation_notifications);
		ListView notifications = activity.findViewById(android.R.id.list);
		System.out.println("Notifications:" + (notifications.getCount() == 0 ? " " + ((TextView) activity.findViewById(android.R.id.empty)).getText() : ""));
		for (int i = 0; i < notifications.getCount(); i++) {
			print("  ", (ViewGroup) notifications.getAdapter().getView(i, null, notifications));
		}
		TestHost.clickTab(activity, R.id.navigation_devices);
		RecyclerView devices = activity.findViewById(R.id.list);
		System.out.println("Devices:");
		// Only rows the RecyclerView has laid out are its children, so only those rows are
		// printed.
		for (int i = 0; i < devices.getChildCount(); i++) {
			print("  ", (ViewGroup) devices.getChildAt(i));
		}
	}

	private static void select(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++) {
			// "none" matches the placeholder at position 0. Because && binds tighter than ||, that
			// case is checked only when i is 0.
			if (spinner.getItemAtPosition(i).equals(item) || i == 0 && item.equals("none")) {
				TestHost.select(spinner, i);
				return;
			}
		}
		throw new IllegalArgumentException("No " + item + " on the Dashboard; it offers " + spinner.getAdapter());
	}

	private static void print(String title, ViewGroup views) {
		// A blank title adds no colon; "Home" with children a and b prints "Home: a | b". Every
		// child must be a TextView, or the cast throws.
		StringBuilder line = new StringBuilder(title.isBlank() ? title : title + ":");
		for (int i = 0; i < views.getChildCount(); i++) {
			View view = views.getChildAt(i);
			line.append(' ').append(((TextView) view).getText()).append(i < views.getChildCount() - 1 ? " |" : "");
		}
		System.out.println(line);
	}
}
