/*
 * Creates a RootStatusChecker from five parts: the root data repository, a date-time formatter, a
 * root data sync, a root check scheduler and the root MTP action context. Each get() resolves all
 * five from their providers in declaration order and builds the checker with them in that same
 * order.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import javax.inject.Provider
import pl.solberia.mimetec.domain.mtp.RootActionContext as HandleRootMtp
import app.root.RootCheckScheduler
import app.root.RootDataRepo
import app.root.RootStatusChecker
import app.root.RootDataSync as SendRootData

class RootDataFactory(
    module: RootModule,
    rootDataRepoProvider: Provider<RootDataRepo>,
    calendarApiProvider: Provider<DateTimeFormatter>,
    sendRootDataProvider: Provider<SendRootData>,
    rootCheckSchedulerProvider: Provider<RootCheckScheduler>,
    handleRootMtpProvider: Provider<HandleRootMtp>,
) : Provider<RootStatusChecker> {
    @JvmField val module: RootModule = module
    @JvmField val rootDataRepoProvider: Provider<RootDataRepo> = rootDataRepoProvider
    /**
     * Named calendarApiProvider but typed as the devicecontrol DateTimeFormatter, the same type
     * ApplicationUseCaseFactory receives under that name.
     */
    @JvmField val calendarApiProvider: Provider<DateTimeFormatter> = calendarApiProvider
    @JvmField val sendRootDataProvider: Provider<SendRootData> = sendRootDataProvider
    @JvmField val rootCheckSchedulerProvider: Provider<RootCheckScheduler> = rootCheckSchedulerProvider
    @JvmField val handleRootMtpProvider: Provider<HandleRootMtp> = handleRootMtpProvider

    /**
     * No caching happens here, so repeated calls yield separate checkers unless something wrapping
     * this provider caches it.
     */
    override fun get(): RootStatusChecker {
        val rootDataRepo = rootDataRepoProvider.get()
        val calendarApi = calendarApiProvider.get()
        val sendRootData = sendRootDataProvider.get()
        val rootCheckScheduler = rootCheckSchedulerProvider.get()
        val handleRootMtp = handleRootMtpProvider.get()
        return RootStatusChecker(rootDataRepo, calendarApi, sendRootData, rootCheckScheduler, handleRootMtp)
    }
}
