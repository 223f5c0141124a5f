package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo

/**
 * Used with onErrorResumeNext; if the rollback itself fails, its error replaces the original.
 */
class EnablePelleTiaErrorHandler(
    val pelleTia: PelleTia,
    val data: PelleTiaInfo
) : Function<Throwable, CompletableSource> {

    // Rolls the failed type back, then passes the original error on.
    override fun apply(it: Throwable): CompletableSource {
        return pelleTia.disable(data.type)
            .andThen(Completable.error(it))
    }
}
