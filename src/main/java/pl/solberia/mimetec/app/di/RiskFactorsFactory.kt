/*
 * Builds a RootCheckScheduler from a check interval in milliseconds, a date-time formatter, an
 * alarm scheduler and five RootFactor checks, resolving each provider on every call.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.root.AlarmScheduler
import app.root.RootCheckScheduler
import app.root.RootFactor

class RiskFactorsFactory(
    private val module: DiModuleV,
    private val intervalMillisProvider: javax.inject.Provider<Long>,
    private val calendarApiProvider: javax.inject.Provider<DateTimeFormatter>,
    private val alarmProvider: javax.inject.Provider<AlarmScheduler>,
    private val adbFactorProvider: javax.inject.Provider<RootFactor>,
    private val cableFactorProvider: javax.inject.Provider<RootFactor>,
    private val screenFactorProvider: javax.inject.Provider<RootFactor>,
    private val internetFactorProvider: javax.inject.Provider<RootFactor>,
    private val unsafeFactorProvider: javax.inject.Provider<RootFactor>
) : javax.inject.Provider<RootCheckScheduler> {

    override fun get(): RootCheckScheduler {
        // The internet factor is passed before the screen factor, unlike the field order. All five
        // factors share the RootFactor type, so a wrong order would still compile; keep this list
        // in line with the constructor.
        return RootCheckScheduler(
            intervalMillisProvider.get(),
            calendarApiProvider.get(),
            alarmProvider.get(),
            adbFactorProvider.get(),
            cableFactorProvider.get(),
            internetFactorProvider.get(),
            screenFactorProvider.get(),
            unsafeFactorProvider.get()
        )
    }
}
