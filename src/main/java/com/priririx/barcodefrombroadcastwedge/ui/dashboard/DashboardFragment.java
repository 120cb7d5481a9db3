/*
 * Dashboard screen with two spinners, one for the notification level and one for the scanner
 * device. Selections are pushed into an activity-scoped DashboardViewModel, and the saved choices
 * read through AppUtils are restored on creation. The setup order in onCreateView matters: the
 * view model must exist before the adapters read its lists, the spinners must be found before
 * adapters are attached, and the adapters must be in place before getPosition can locate the saved
 * values.
 */
package com.priririx.barcodefrombroadcastwedge.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priririx.barcodefrombroadcastwedge.R;
import com.priririx.barcodefrombroadcastwedge.utils.AppUtils;

public class DashboardFragment extends Fragment {
    private static final String TAG = DashboardFragment.class.getSimpleName();

    private DashboardViewModel dashboardViewModel;
    private AppUtils appUtils;
    private View root;
    private Spinner spinnerNotificationLevels;
    private Spinner spinnerDevices;
    private ArrayAdapter<String> adapterNotificationLevels;
    private ArrayAdapter<String> adapterDevices;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // These setup steps must keep this order, since each one uses fields assigned by the steps
        // before it.
        setDashboardViewModel();
        setAppUtils();
        initViews();
        setAdapterForNotificationLevelSpinner();
        setAdapterForDeviceSpinner();
        setNotificationLevel();
        setDeviceName();

        return root;
    }

    private void setDashboardViewModel() {
        // Scoping to the activity means fragments of the same activity share this one view model
        // and its selected values.
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
    }
    
    private void setAppUtils() {
        // The application context outlives this fragment, so AppUtils does not keep the activity
        // alive.
        Context context = getActivity().getApplicationContext();
        appUtils = new AppUtils(context);
    }

    private void initViews() {
        spinnerNotificationLevels = root.findViewById(R.id.spinner_notification_levels);
        spinnerDevices = root.findViewById(R.id.spinner_devices);
    }

    private void setAdapterForNotificationLevelSpinner() {
        // ArrayAdapter keeps the given list itself rather than a copy, so the spinner shows the
        // view model's NotificationLevelNames list in its NONE, ERROR_MESSAGES, SCAN_RESULT, ALL
        // order.
        adapterNotificationLevels = new ArrayAdapter<String>(
                getActivity().getBaseContext(),
                R.layout.spinner_item,
                dashboardViewModel.NotificationLevelNames
        );
        spinnerNotificationLevels.setAdapter(adapterNotificationLevels);
        // The listener is attached before setNotificationLevel runs, so restoring the saved
        // selection also reports that value to the view model through it.
        spinnerNotificationLevels.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner item is the constant name itself, so the view model receives a name
                // such as "SCAN_RESULT" rather than an int.
                String selectedNotificationName = (String) adapterView.getItemAtPosition(position);
                dashboardViewModel.setSelectedNotificationLevel(selectedNotificationName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setAdapterForDeviceSpinner() {
        // The adapter is backed by DeviceNames, which setDeviceNames fills with a placeholder
        // first entry followed by the device names.
        adapterDevices = new ArrayAdapter<>(
                getActivity().getBaseContext(),
                R.layout.spinner_item,
                dashboardViewModel.DeviceNames
        );
        spinnerDevices.setAdapter(adapterDevices);
        spinnerDevices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The first entry is a placeholder and stands for no device
                String selectedDeviceName = position > 0 ? (String) adapterView.getItemAtPosition(position) : "";
                dashboardViewModel.setSelectedDeviceName(selectedDeviceName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no selection at all, the view model gets the same empty name as the
                // placeholder entry.
                dashboardViewModel.setSelectedDeviceName("");
            }
        });
    }

    private void setNotificationLevel() {
        String notificationLevel = appUtils.getSavedNotificationLevel();
        // The saved name is mapped to its index in the adapter, so "SCAN_RESULT" gives position 2.
        int position = adapterNotificationLevels.getPosition(notificationLevel);
        spinnerNotificationLevels.setSelection(position);
    }

    private void setDeviceName() {
        String deviceName = appUtils.getSavedDeviceName();
        // Index 0 is the placeholder entry, so real device names start at position 1.
        int position = adapterDevices.getPosition(deviceName);
        spinnerDevices.setSelection(position);
    }
}
