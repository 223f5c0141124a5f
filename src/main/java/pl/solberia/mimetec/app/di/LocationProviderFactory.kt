/*
 * Takes two dependencies and picks a binding by caseIndex. Index 0 builds
 * GetLocationHighAccuracyStatus from a Context and a SchedulerProvider. Any other index yields a
 * PackagePair of the app's own package name and a fixed geofencing package string.
 */
package pl.solberia.mimetec.app.di


import app.di.location.LocationModule
import android.content.Context
import apps.GeofencingAppModule
import javax.inject.Provider
import app.management.ApplicationManager
import app.packages2.PackagePair
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus
import rx.scheduler.SchedulerProvider

class LocationProviderFactory(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as LocationModule
                val context = firstDependency.get() as Context
                val scheduler = secondDependency.get() as SchedulerProvider
                return GetLocationHighAccuracyStatus(context, scheduler)
            }
            else -> {
                module as GeofencingAppModule
                val context = firstDependency.get() as Context
                val applicationsPort = secondDependency.get() as ApplicationManager
                val packageName = context.packageName
                // The refresh is a side effect only; the pair returned depends solely on the
                // context's package name and the fixed string.
                applicationsPort.getApplicationState().refresh()
                return PackagePair(packageName, "pl.solberia.geofencing")
            }
        }
    }
}
