package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.root.AlarmScheduler
import app.root.RootCheckScheduler
import app.root.RootFactor

class RiskFactorsFactory(
    private val module: DiModuleV,
    private val intervalMillisProvider: rb.a_2<Long>,
    private val calendarApiProvider: rb.a_2<DateTimeFormatter>,
    private val alarmProvider: rb.a_2<AlarmScheduler>,
    private val adbFactorProvider: rb.a_2<RootFactor>,
    private val cableFactorProvider: rb.a_2<RootFactor>,
    private val screenFactorProvider: rb.a_2<RootFactor>,
    private val internetFactorProvider: rb.a_2<RootFactor>,
    private val unsafeFactorProvider: rb.a_2<RootFactor>
) : rb.a_2<RootCheckScheduler> {

    override fun get(): RootCheckScheduler {
        // The internet factor is passed before the screen factor, unlike the field order. All four
        // are RootFactor, so swapping them still compiles without error.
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
