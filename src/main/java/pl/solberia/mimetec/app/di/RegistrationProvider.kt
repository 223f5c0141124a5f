/*
 * Builds one of three objects chosen by caseIndex: an EnrollmentRepository, a
 * QuarantineSendSpecification through createCalendarSync, or a RegisterReceiversOnAppStarted. The
 * four dependency providers change meaning with the branch. Every value is resolved and cast
 * inside get, so wrong wiring shows up as a ClassCastException on the first call. In the last
 * branch, the module field itself holds a fifth provider.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.location.QuarantineServicesModule
import com.google.gson.Gson
import app.devicecontrol.BroadcastApi
import app.devicecontrol.DateTimeFormatter
import app.command3.LogCallbacks
import logout.RegistrationGateway
import javax.inject.Provider
import app.knox.KnoxFacade
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository
import pl.solberia.mimetec.data.registration.EnrollmentRepository
import pl.solberia.mimetec.data.registration.SimMapperHolder
import pl.solberia.mimetec.domain.RegisterReceiversOnAppStarted
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.quarantine.QuarantineRepoHolder
import app.quarantine.QuarantineSendSpecification
import rx.scheduler.SchedulerProvider
import texts.StringResources

class RegistrationProvider(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val fourthDependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    /**
     * Selects caseIndex 2 and moves the trailing Provider into the module slot, where the else
     * branch resolves it as the LogCallbacks. The DelegateFactory argument needs its delegate set
     * before get runs.
     */
    constructor(
        firstDependency: dagger.internal.DelegateFactory<*>,
        secondDependency: EventPelleTiaProvider,
        thirdDependency: Provider<*>,
        fourthDependency: Provider<*>,
        module: Provider<*>,
    ) : this(module, firstDependency, secondDependency, thirdDependency, fourthDependency, 2)

    companion object {
        // Forwards the four values after module to QuarantineSendSpecification in the order
        // received, without module.
        @JvmStatic
        fun createCalendarSync(
            module: QuarantineServicesModule,
            repo: LocalEventDao,
            quarantineSender: ProfileDeletionRepository,
            calendarApi: DateTimeFormatter,
            sendSpecification: QuarantineRepoHolder,
        ): QuarantineSendSpecification {
            return QuarantineSendSpecification(
                repo,
                quarantineSender,
                calendarApi,
                sendSpecification
            )
        }
    }

    override fun get(): Any {
        // Only 0 and 1 are matched explicitly; every other value, negatives included, builds
        // RegisterReceiversOnAppStarted.
        when (caseIndex) {
            0 -> {
                val moduleMarker = module as ModuleMarker
                val httpApi = firstDependency.get() as RegistrationGateway
                val mapper = secondDependency.get() as SimMapperHolder
                val gson = thirdDependency.get() as Gson
                val stringResources = fourthDependency.get() as StringResources
                return EnrollmentRepository(
                    httpApi,
                    mapper,
                    gson,
                    stringResources
                )
            }
            1 -> {
                return createCalendarSync(
                    module as QuarantineServicesModule,
                    firstDependency.get() as LocalEventDao,
                    secondDependency.get() as ProfileDeletionRepository,
                    thirdDependency.get() as DateTimeFormatter,
                    fourthDependency.get() as QuarantineRepoHolder
                )
            }
            else -> {
                // Arguments are evaluated left to right, so the module provider is resolved last,
                // after the four dependencies.
                return RegisterReceiversOnAppStarted(
                    firstDependency.get() as BroadcastApi,
                    secondDependency.get() as BusEventAwaiter,
                    thirdDependency.get() as SchedulerProvider,
                    fourthDependency.get() as KnoxFacade,
                    (module as Provider<*>).get() as LogCallbacks
                )
            }
        }
    }
}
