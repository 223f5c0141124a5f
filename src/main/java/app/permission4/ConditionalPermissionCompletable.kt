/*
 * Supplies permission work at subscription time. If the version is supported, it reads a
 * runtime-permission payload through ResultCallable with kind 1 and applies it with the context's
 * PermissionApplier. Otherwise it completes at once.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.data.mtp.ResultCallable
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload

/** Applies the stored permissions when the version supports it, else completes at once. */
class ConditionalPermissionCompletable(private val owner: PermissionSyncContext) : Supplier<Completable> {
    /**
     * The version check runs again on every get, not once at construction.
     */
    override fun get(): Completable =
        if (owner.versionApi.isVersionSupported())
            /**
             * MaybeFromCallable completes empty when the callable returns null, so no payload
             * means nothing is applied; the cast is unchecked.
             */
            MaybeFromCallable(ResultCallable(1, owner) as java.util.concurrent.Callable<AfwAppRuntimePermissionPayload>).flatMapCompletable { g: AfwAppRuntimePermissionPayload ->
                owner.applyPermissions.applyPermissions(g)
            }
        else CompletableEmpty.INSTANCE
}
