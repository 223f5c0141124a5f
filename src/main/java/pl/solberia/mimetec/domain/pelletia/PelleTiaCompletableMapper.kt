package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo as PelleTiaWithDetails

class PelleTiaCompletableMapper internal constructor(private val deps: PelleTiaDependencies3) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource {
        return deps.run {
            // The input must be PelleTiaWithDetails. logger.onRefresh runs on subscription, before
            // the enable step does its work.
            pelleTia.enablePelleTia(t as PelleTiaWithDetails).doOnSubscribe(StartLoggingConsumer(this))
        }
    }

}
