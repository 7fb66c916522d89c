// Stand-in for the host runtime's package io.dcloud.uniapp.extapi: the device's orientation, set by the host.
package io.dcloud.uniapp.extapi

var deviceOrientation = "portrait"

class DeviceInfo(val deviceOrientation: String)

fun getDeviceInfo(options: Any?) = DeviceInfo(deviceOrientation)
