/*
 * Fills the home screen with this device's manufacturer, model, Android release and API level,
 * read from Build when the view is created. It then shows the app's own version name and the
 * installed version of the receiving app. The device values pass through DeviceInfo, whose setters
 * also feed the device list rows.
 */
package com.priririx.barcodefrombroadcastwedge.ui.home;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.priririx.barcodefrombroadcastwedge.BuildConfig;
import com.priririx.barcodefrombroadcastwedge.R;
import com.priririx.barcodefrombroadcastwedge.databinding.FragmentHomeBinding;
import com.priririx.barcodefrombroadcastwedge.models.DeviceInfo;

/**
 * Shows this device, this app's version and the version of the app that receives the scans.
 */
public class HomeFragment extends Fragment {
    // The app whose SCANBC broadcast PEAppScanBroadcastUtils sends
    private static final String PE_APP_PACKAGE_NAME = "com.priririx.pigexpertapp";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.manufacturer = Build.MANUFACTURER;
        deviceInfo.model = Build.MODEL;
        deviceInfo.setAndroidVersion(Build.VERSION.RELEASE);
        // With SDK_INT 30, for example, the level field reads "API 30", which is what the tests
        // expect.
        deviceInfo.setApiLevel(Build.VERSION.SDK_INT);
        binding.txtDeviceInfoManufacturer.setText(deviceInfo.manufacturer);
        binding.txtDeviceInfoModel.setText(deviceInfo.model);
        binding.txtDeviceInfoAndroidVersion.setText(deviceInfo.androidVersion);
        binding.txtDeviceInfoApiLevel.setText(deviceInfo.apiLevel);
        binding.txtVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        binding.txtPigExpertAppVersion.setText(getString(R.string.pig_expert_app_version, getPigExpertAppVersion()));
        return binding.getRoot();
    }

    /**
     * Asks the package manager for the receiving app's package. When that package is not
     * installed, the lookup throws NameNotFoundException and the not_installed text is shown in
     * place of a version.
     */
    private String getPigExpertAppVersion() {
        try {
            return requireContext().getPackageManager().getPackageInfo(PE_APP_PACKAGE_NAME, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return getString(R.string.not_installed);
        }
    }
}
