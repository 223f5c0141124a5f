/*
 * Serves three objects through one Provider, chosen by caseId: a location permission enroll step
 * (0), a KioskAppInstaller (1), or a BatteryStatusReceiver (any other value). The secondary
 * constructor fixes caseId at 2 and stores its TextViewHolder as module. The battery branch then
 * reads that module as a provider.
 */
package pl.solberia.mimetec.app.di

class EnrollPermissionFactory (
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val caseId: Int
) : javax.inject.Provider<Any> {
    constructor(
        b: javax.inject.Provider<*>,
        c: javax.inject.Provider<*>,
        d: pl.solberia.mimetec.app.di.TextViewHolder
    ) : this(
        d,
        b,
        c,
        2
    )
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val k = module as pl.solberia.mimetec.app.di.ModuleMarker
                val l = firstProvider.get() as app.permission4.PermissionApi
                val m = secondProvider.get() as rx.scheduler.SchedulerProvider
                // On API 30 and newer this returns GrantLocationPermissions, otherwise
                // LocationPermissionEnrollStep. Both get the same PermissionApi and
                // SchedulerProvider, and the version check runs again on every get() call.
                if (pl.solberia.mimetec.device.tool.BuildVersion.isAtLeastApi30()) pl.solberia.mimetec.domain.enroll.GrantLocationPermissions(
                    l,
                    m
                ) else pl.solberia.mimetec.domain.enroll.LocationPermissionEnrollStep(
                    l,
                    m
                )
            }
            1 -> {
                val k = module as kiosk.KioskModule
                val l = firstProvider.get() as pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
                val m = secondProvider.get() as pl.solberia.mimetec.domain.kiosk.afw.KioskProfileTaskFactory
                pl.solberia.mimetec.domain.kiosk.KioskAppInstaller(l, m)
            }
            else -> {
                val k = firstProvider.get() as app.battery2.BatteryController
                val l = secondProvider.get() as app.battery.BatteryStatusParser
                // Unlike the other branches, this one reads the module as a provider, after the
                // two others. A module that is not a javax.inject.Provider throws
                // ClassCastException.
                val m = (module as javax.inject.Provider<*>).get() as app.command3.StringEventListener
                app.battery2.BatteryStatusReceiver(k, l, m)
            }
        }

    }
}
