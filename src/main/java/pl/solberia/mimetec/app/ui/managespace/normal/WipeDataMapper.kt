/*
 * Ignores the incoming status and returns the deactivation sent with reason USER_WIPE_DATA.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.deactivate.Reason

class WipeDataMapper(val useCases: ManageSpaceUseCases) : Function<SolberiaStatus, Completable> {

    override fun apply(solberiaStatus: SolberiaStatus): Completable {
        // alwaysTrue makes every error from the deactivation turn into normal completion, so
        // downstream never sees it fail.
        return CompletableOnErrorComplete(useCases.sender.deactivate(Reason.USER_WIPE_DATA), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
    }
}
