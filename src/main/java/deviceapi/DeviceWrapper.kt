package deviceapi

/**
 * The per-registration device wrapper that SpecialAppUninstallProvider picks (AFW admin, Knox, or the plain Android
 * no-op), under the name the provider gives it; RtcManager takes it from the same module.
 */
typealias DeviceWrapper = app.devicecontrol.Reboot
