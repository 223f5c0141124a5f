/*
 * Pairs the status provider with the sender that delivers collected snapshots.
 */
package devicestatus

class DeviceStatusReporter(val provideDeviceStatus: DeviceStatusProvider, val statusSender: DeviceStatusSender)
