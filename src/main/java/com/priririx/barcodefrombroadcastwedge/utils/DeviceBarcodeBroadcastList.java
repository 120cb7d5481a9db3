/*
 * Fixed registry of the supported device broadcast models. It is filled in the constructor in a
 * set order. It lets callers list the device names, for example to offer a choice, and look a
 * model up again by the saved name.
 */
package com.priririx.barcodefrombroadcastwedge.utils;

import com.priririx.barcodefrombroadcastwedge.models.DeviceBarcodeBroadcastDatalogic;
import com.priririx.barcodefrombroadcastwedge.models.DeviceBarcodeBroadcastVanch;
import com.priririx.barcodefrombroadcastwedge.models.IDeviceBarcodeBroadcast;

import java.util.ArrayList;

public class DeviceBarcodeBroadcastList {
    private final ArrayList<IDeviceBarcodeBroadcast> deviceBarcodeBroadcasts = new ArrayList<>();

    public DeviceBarcodeBroadcastList() {
        // Insertion order is the order of the names returned by getDeviceNames and the order the
        // lookup checks.
        deviceBarcodeBroadcasts.add(new DeviceBarcodeBroadcastDatalogic());
        deviceBarcodeBroadcasts.add(new DeviceBarcodeBroadcastVanch());
    }

    /**
     * Linear search that returns the first model whose name matches exactly (case-sensitive). It
     * returns null when none match, so callers must handle null before assigning the result to a
     * receiver.
     */
    public IDeviceBarcodeBroadcast getDeviceBarcodeBroadcastByName(String name) {
        for (IDeviceBarcodeBroadcast x : deviceBarcodeBroadcasts) {
            if (x.getDeviceName().equals(name)) {
                return x;
            }
        }
        return null;
    }

    public ArrayList<String> getDeviceNames() {
        // A new list on each call, so callers may change it without touching the registry.
        ArrayList<String> deviceNames = new ArrayList<>();

        for (IDeviceBarcodeBroadcast x : deviceBarcodeBroadcasts) {
            deviceNames.add(x.getDeviceName());
        }

        return deviceNames;
    }



}
