/*
 * Drives MainActivity through Robolectric. The tests cover the bottom navigation and titles, the
 * home screen's device and version texts with and without the receiving app installed, and the
 * dashboard spinners whose choices are saved and restored on a later start. Each test starts
 * through TestHost and clears the library singletons afterwards, so starts in one JVM do not share
 * them.
 */
package com.priririx.barcodefrombroadcastwedge;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@After
	public void tearDown() throws Exception {
		TestHost.reset();
	}

	@Test
	public void startShowsFourTabsAndATabClickOpensItsDestination() {
		MainActivity activity = TestHost.start();
		Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
		assertEquals(4, menu.size());
		assertEquals("Home", menu.getItem(0).getTitle().toString());
		assertEquals("Notifications", menu.getItem(3).getTitle().toString());
		// The start destination is home, and the action bar title follows the current destination.
		assertEquals(R.id.navigation_home, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
		assertEquals("Home", activity.getSupportActionBar().getTitle().toString());

		TestHost.clickTab(activity, R.id.navigation_devices);
		assertEquals(R.id.navigation_devices, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
		assertEquals("Devices", activity.getSupportActionBar().getTitle().toString());
	}

	@Test
	public void homeShowsThisDeviceAndBothVersions() {
		// The Build fields are set before the start, because HomeFragment reads them when its view
		// is created.
		ShadowBuild.setManufacturer("Datalogic");
		ShadowBuild.setModel("Memor 10");
		ShadowBuild.setVersionRelease("11");
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = "com.priririx.pigexpertapp";
		packageInfo.versionName = "3.4";
		// Registering a package with versionName 3.4 makes the home screen's package lookup
		// succeed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);

		MainActivity activity = TestHost.start();

		assertEquals("Datalogic", text(activity, R.id.txtDeviceInfoManufacturer));
		assertEquals("Memor 10", text(activity, R.id.txtDeviceInfoModel));
		assertEquals("Android 11", text(activity, R.id.txtDeviceInfoAndroidVersion));
		// SDK_INT is not overridden, so the expected text uses the runtime's own level.
		assertEquals("API " + Build.VERSION.SDK_INT, text(activity, R.id.txtDeviceInfoApiLevel));
		// This expectation must follow BuildConfig.VERSION_NAME.
		assertEquals("Version: 1.2", text(activity, R.id.txtVersion));
		assertEquals("Receiving app: 3.4", text(activity, R.id.txtPigExpertAppVersion));
	}

	@Test
	public void homeSaysWhenTheReceivingAppIsNotInstalled() {
		// No package is installed here, so the lookup fails and the not_installed text is shown.
		MainActivity activity = TestHost.start();

		assertEquals("Receiving app: not installed", text(activity, R.id.txtPigExpertAppVersion));
	}

	@Test
	public void dashboardSavesTheChoicesAndANewStartBringsThemBack() throws Exception {
		MainActivity activity = TestHost.start();
		TestHost.clickTab(activity, R.id.navigation_dashboard);
		Spinner levels = activity.findViewById(R.id.spinner_notification_levels);
		Spinner devices = activity.findViewById(R.id.spinner_devices);
		assertEquals(4, levels.getCount());
		// Position 0 of the device spinner is the placeholder entry.
		assertEquals("select", devices.getItemAtPosition(0));
		assertEquals("Vanch", devices.getItemAtPosition(2));

		// Level position 3 is ALL and device position 2 is the third entry; the saved values are
		// read back through AppUtils.
		TestHost.select(levels, 3);
		TestHost.select(devices, 2);

		AppUtils appUtils = new AppUtils(activity);
		assertEquals("ALL", appUtils.getSavedNotificationLevel());
		assertEquals("Vanch", appUtils.getSavedDeviceName());

		// The reset clears only the library singletons, not the preferences. The second start
		// therefore restores both spinners from the saved values.
		TestHost.reset();
		MainActivity restarted = TestHost.start();
		TestHost.clickTab(restarted, R.id.navigation_dashboard);
		assertEquals("ALL", ((Spinner) restarted.findViewById(R.id.spinner_notification_levels)).getSelectedItem());
		assertEquals("Vanch", ((Spinner) restarted.findViewById(R.id.spinner_devices)).getSelectedItem());
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
