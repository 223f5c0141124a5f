/*
 * Returns the repository's current active command on each call, possibly null.
 */
package pl.solberia.mimetec.domain.pelletia

import java.util.concurrent.Callable
import fenbenia.PelleTiaInfo

class PelleTiaRepoCall(val owner: PelleTiaDependencies2) : Callable<PelleTiaInfo> {

    override fun call(): PelleTiaInfo? = owner.pelleTiaRepo.activeCommand
}
