/*
 * Plain holder for device details, whose version setters add a label prefix to the raw value.
 */
package com.priririx.barcodefrombroadcastwedge.models;

public class DeviceInfo {
    public String companyName = "";
    public String manufacturer = "";
    public String model = "";
    public String androidVersion = "";
    public String apiLevel = "";

    public DeviceInfo() {
    }

    public void setAndroidVersion(String version) {
        // For example, a version of "13" is stored as "Android 13".
        this.androidVersion = "Android " + version;
    }

    public void setApiLevel(int apiLevel) {
        // For example, an API level of 33 is stored as "API 33".
        this.apiLevel = "API " + apiLevel;
    }
}
