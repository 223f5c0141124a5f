package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class UsageStatsObservableMapper(private val usageStatsHolder: UsageStatsHolder) : Function<Long, ObservableSource<String>> {
    override fun apply(t: Long): ObservableSource<String> {
        // The incoming Long is ignored. A null result gives an empty Maybe, so nothing is emitted
        // for that tick.
        return Maybe.fromCallable<String>(UsageStatsCallable(usageStatsHolder)).toObservable()
    }
}
