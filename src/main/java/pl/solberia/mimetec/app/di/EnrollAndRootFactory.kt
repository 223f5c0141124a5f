/*
 * Builds either an enrollment use case or a root-status evaluator from four untyped providers,
 * picked by caseId. The same four providers fill different parameters in each branch, so their
 * order at creation must match the chosen case. Each get() reads all four providers once.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.root.RootCheckScheduler
import app.root.RootDetector
import app.root.RootStatusCreator
import app.root.RootStatusEvaluator
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.enroll.AdminEnrollmentUseCase
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller
import pl.solberia.mimetec.domain.enroll.EnrollUseCase2
import pl.solberia.mimetec.domain.enroll.ProfileOwnerActivator

class EnrollAndRootFactory(
    private val owner: Any,
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val thirdProvider: javax.inject.Provider<*>,
    private val fourthProvider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                // caseId 0: the providers map in order to the registration-type source, then the
                // device-admin, device-owner and profile-owner activation steps.
                EnrollUseCase2(
                    regTypeProvider = firstProvider.get() as SolberiaRepositoryHolder,
                    activateDeviceAdmin = secondProvider.get() as AdminEnrollmentUseCase,
                    activateDeviceOwner = thirdProvider.get() as DeviceOwnerEnroller,
                    activateProfileOwner = fourthProvider.get() as ProfileOwnerActivator,
                )
            }
            else -> {
                // Any caseId other than 0, negative values included, lands here. The third
                // provider must yield the DateTimeFormatter used as calendarApi.
                RootStatusEvaluator(
                    rootDetector = firstProvider.get() as RootDetector,
                    rootCheckScheduler = secondProvider.get() as RootCheckScheduler,
                    calendarApi = thirdProvider.get() as DateTimeFormatter,
                    statusCreator = fourthProvider.get() as RootStatusCreator,
                )
            }
        }
    }
}
