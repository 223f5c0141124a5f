package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo

class PelleTiaContactsMapper(val owner: PelleTiaDependencies2) : Function<PelleTiaInfo, Completable> {

    /**
     * Same as PelleTiaCommandMapper: enables lost mode for each received command.
     */
    override fun apply(it: PelleTiaInfo): Completable = owner.pelleTia.enablePelleTia(it)
}
