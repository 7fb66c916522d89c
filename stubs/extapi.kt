// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uniapp.extapi

var deviceOrientation = "portrait"

class DeviceInfo(val deviceOrientation: String)

fun getDeviceInfo(options: Any?) = DeviceInfo(deviceOrientation)
