/*
 * Chooses the reaction to an unauthorized response from the stored registration type; the incoming
 * status is only cast and never read.
 */
package app.session

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import logout.LogoutSource
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaStatus

class ReactionOnRegType(
    val owner: UnauthorizedResponseInterceptor,
) : Function<Any, Any> {

    override fun apply(solberiaStatus: Any): Any {
        val status = solberiaStatus as SolberiaStatus
        return when (owner.regTypeProvider.repo.getRegistrationType()) {
            // These five registration types resolve the Lazy LogoutDependencies right away, but
            // the logout itself is deferred until subscription. Every other type completes without
            // acting.
            RegType.AFW_DEVICE_OWNER, RegType.ANDROID_MDM, RegType.KNOX_MDM, RegType.AFW_BYOD, RegType.ANTI_FRAUD -> {
                val value = owner.handleUnauthorizedReaction.value
                Completable.defer(LogoutSource(value))
            }
            else -> Completable.complete()
        }
    }
}
