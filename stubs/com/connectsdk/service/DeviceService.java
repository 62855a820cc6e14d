// Plain stand-in for ConnectSDK (com.connectsdk): lets the app's code run.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType { NONE }
}
