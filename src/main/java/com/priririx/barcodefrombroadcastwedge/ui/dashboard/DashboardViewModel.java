/*
 * Holds the dashboard's spinner contents and the user's current selections. The two public lists
 * are read directly by the fragment's adapters, while the selections are set from spinner
 * callbacks and exposed as LiveData to observers. The view model also owns the
 * DeviceBarcodeBroadcastList that supplies the device names.
 */
package com.priririx.barcodefrombroadcastwedge.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priririx.barcodefrombroadcastwedge.enums.NotificationLevel;
import com.priririx.barcodefrombroadcastwedge.utils.DeviceBarcodeBroadcastList;

import java.util.ArrayList;

public class DashboardViewModel extends ViewModel {
    /**
     * The view model creates and owns this list, and getDeviceBarcodeBroadcastList returns that
     * same instance.
     */
    private final DeviceBarcodeBroadcastList deviceBarcodeBroadcastList = new DeviceBarcodeBroadcastList();
    /**
     * Both lists are public fields because adapters bind to these exact objects.
     */
    public ArrayList<String> NotificationLevelNames = new ArrayList<String>();
    public ArrayList<String> DeviceNames = new ArrayList<String>();
    private final MutableLiveData<String> selectedNotificationLevel;
    private final MutableLiveData<String> selectedDeviceName;

    public DashboardViewModel() {
        selectedNotificationLevel = new MutableLiveData<>();
        selectedDeviceName = new MutableLiveData<>();

        setNotificationLevelNames();
    }

    private void setNotificationLevelNames() {
        // Assigns a new list object, and this is safe only because it happens in the constructor,
        // before any adapter can hold the old list.
        NotificationLevelNames = NotificationLevel.getNames();
    }

    public DeviceBarcodeBroadcastList getDeviceBarcodeBroadcastList() {
        return deviceBarcodeBroadcastList;
    }

    public void setDeviceNames(String firstItem) {
        // Clearing and refilling keeps the same list object, so an adapter already built on
        // DeviceNames sees the new contents. firstItem goes at index 0 and the devices follow from
        // index 1, which matches the fragment's position > 0 check.
        DeviceNames.clear();
        DeviceNames.add(firstItem);
        DeviceNames.addAll(deviceBarcodeBroadcastList.getDeviceNames());
    }

    public void setSelectedNotificationLevel(String levelName) {
        // setValue must be called on the main thread; the spinner callbacks that call it run
        // there.
        selectedNotificationLevel.setValue(levelName);
    }

    public LiveData<String> getSelectedNotificationLevel() {
        return selectedNotificationLevel;
    }

    public void setSelectedDeviceName(String name) {
        selectedDeviceName.setValue(name);
    }

    public LiveData<String> getSelectedDeviceName() {
        return selectedDeviceName;
    }
}
