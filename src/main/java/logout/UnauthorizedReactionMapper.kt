/*
 * Maps the stored unauthorized reaction to the Completable that carries it out: nothing for NONE,
 * a reset for WIPE, and for DEACTIVATE a deactivation with reason RESPONSE_401 and a visible
 * loader.
 */
package logout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.deactivate.Reason
import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

internal class UnauthorizedReactionMapper(
    private val deps: LogoutDependencies,
) : Function<HttpUnauthorizedReaction, Completable> {
    
    override fun apply(reaction: HttpUnauthorizedReaction): Completable {
        // There is no else branch, so every reaction constant must be listed here.
        return when (reaction) {
            HttpUnauthorizedReaction.NONE -> Completable.complete()
            HttpUnauthorizedReaction.WIPE -> deps.wipeByRegistration()
            HttpUnauthorizedReaction.DEACTIVATE -> deps.deactivateByRegistration.deactivate(
                reason = Reason.RESPONSE_401,
                showLoader = true,
            )
        }
    }
}
