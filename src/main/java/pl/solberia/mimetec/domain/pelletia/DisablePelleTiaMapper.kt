/*
 * Maps a found lost-mode command to a Completable that saves the constructor's type in the
 * repository, then runs PelleTia's shared stop chain.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import domain.rx.andThenCompletable as andThenDefer

class DisablePelleTiaMapper(
    val pelleTia: PelleTia,
    val pelleTiaType: PelleTiaType
) : Function<PelleTiaInfo, Completable> {

    /**
     * The incoming info is ignored; only its arrival matters.
     */
    override fun apply(t: PelleTiaInfo): Completable {
        return pelleTia.run {
            Completable.fromAction { repo.saveType(pelleTiaType) }
                .andThenDefer { PelleTia.mergeStopPelleTia(this) }
        }
    }

}
