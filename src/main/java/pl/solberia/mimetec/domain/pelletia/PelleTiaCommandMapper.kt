package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import fenbenia.PelleTiaInfo

class PelleTiaCommandMapper(val owner: PelleTiaDependencies2) : Function<PelleTiaInfo, Completable> {

    /**
     * Mirrors PelleTiaContactsMapper; both delegate to PelleTia.enablePelleTia for each command.
     */
    override fun apply(b: PelleTiaInfo): Completable = owner.pelleTia.enablePelleTia(b)
}
