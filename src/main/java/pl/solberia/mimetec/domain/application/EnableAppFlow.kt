package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.application.AppData
import pl.solberia.mimetec.domain.exception.EnableAppBlacklistException

/**
 * The registration type and restriction lookups run on every get call, not when the object is
 * built.
 */
class EnableAppFlow(private val owner: ApplicationsHandler, private val data: AppData) : Supplier<Completable> {
    override fun get(): Completable {
        val handler = owner
        val appData = data
        val type: RegType = handler.regTypeProvider.repo.getRegistrationType()
        val i = type.ordinal
        val repo = handler.restrictionRepo
        val blocked: Boolean
        // the restriction check depends on the registration type
        when (i) {
            // For the registration type with ordinal 3 (a work profile), a hit on the container's
            // blacklist is blocked, the same as a blacklist hit for other types.
            3 -> {
                blocked = repo.isRestricted(appData.packageName)
            }

            else -> blocked = repo.isBlacklisted(appData.packageName)
        }
        val result: Completable
        if (!blocked) {
            val enableAction = ActionRunnable2(0, handler, appData)
            val enable = CompletableFromAction(enableAction)
            val check = IsAppEnabledCheck(handler, appData)
            // The enabled check is deferred, so it reads state only after the enable action has
            // completed.
            result = enable.andThen(CompletableDefer(check))
        } else {
            // Blocked packages fail at once without calling the application port.
            result = Completable.error(EnableAppBlacklistException())
        }
        return result
    }
}
