/*
 * Resolves three providers in a fixed order for whichever binding caseIndex picks. The
 * firstDependency, secondDependency and thirdDependency slots therefore mean different types per
 * index, and a wrong wiring shows up as a ClassCastException at get() time.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import app.policy.mapping.AccountMapper
import app.policy.mapping.FactoryResetMapper
import app.policy.mapping.SecurityPolicyMapper
import pl.solberia.mimetec.domain.pelletia.PelleTiaSendTask
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusSource
import rx.scheduler.SchedulerProvider

/**
 * Two bindings by caseIndex, each taking three dependencies in fixed positions. Index 0 yields
 * PelleTiaSendTask, and any other index yields SecurityPolicyMapper.
 */
class PelleTiaProviderFactory(
    val module: Any,
    val firstDependency: Provider<*>,
    val secondDependency: Provider<*>,
    val thirdDependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                // Slot mapping for index 0: first is the status source, second the status API and
                // third the scheduler, passed to the constructor in that order.
                module as RegistrationTypeChecks
                val repo = firstDependency.get() as PelleTiaStatusSource
                val sender = secondDependency.get() as PelleTiaStatusApi
                val scheduler = thirdDependency.get() as SchedulerProvider
                return PelleTiaSendTask(repo, sender, scheduler)
            }
            else -> {
                // For any other index the slots hold an AccountMapper, a FactoryResetMapper and a
                // DateTimeFormatter, in that order.
                module as SecurityProviderModule
                val inactivePolicyDataMapper = firstDependency.get() as AccountMapper
                val factoryResetMapper = secondDependency.get() as FactoryResetMapper
                val calendarApi = thirdDependency.get() as DateTimeFormatter
                return SecurityPolicyMapper(inactivePolicyDataMapper, factoryResetMapper, calendarApi)
            }
        }
    }
}
