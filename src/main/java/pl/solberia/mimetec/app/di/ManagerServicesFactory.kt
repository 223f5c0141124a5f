/*
 * Builds one of three two-part objects chosen by caseId, each from the same pair of providers read
 * first then second. The providers must supply the types the selected case expects. The source
 * field is never read.
 */
package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.os.UserManager
import app.lorberen.LorbeRenDependencies
import app.lorberen.LorbeRenHandler
import app.lorberen.LorbeRenRepository
import javax.inject.Provider
import pl.solberia.mimetec.app.DeviceStateCheckerImpl as UserActivityHelper
import pl.solberia.mimetec.domain.location.DistanceCalculator
import pl.solberia.mimetec.domain.location.DistanceTimeCalculator
import pl.solberia.mimetec.domain.location.TimeCalculator

class ManagerServicesFactory(
    val source: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                // UserActivityHelper is an import alias, so this builds a DeviceStateCheckerImpl
                // from the ActivityManager and the UserManager.
                UserActivityHelper(
                    firstDependency.get() as ActivityManager,
                    secondDependency.get() as UserManager,
                )
            }
            1 -> {
                LorbeRenDependencies(
                    firstDependency.get() as LorbeRenRepository,
                    secondDependency.get() as LorbeRenHandler,
                )
            }
            else -> {
                // Any caseId other than 0 and 1 ends here and expects a DistanceCalculator and a
                // TimeCalculator.
                DistanceTimeCalculator(
                    firstDependency.get() as DistanceCalculator,
                    secondDependency.get() as TimeCalculator,
                )
            }
        }
}
