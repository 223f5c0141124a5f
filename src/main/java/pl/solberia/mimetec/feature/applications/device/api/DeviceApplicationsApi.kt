package pl.solberia.mimetec.feature.applications.device.api

/**
 * The device applications API of the device-applications module, built over the agent's own
 * package name. No file calls a member of it.
 */
class DeviceApplicationsApi(val mdmPackageName: String)
