package pl.solberia.mimetec.domain.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Deferred start of the active-admin report: [kind] 0, the one its callers use, runs
 * HandleActiveAdminApps when the defer is subscribed.
 */
class AdminStatusFlowTask(private val kind: Int, private val target: Any) : Supplier<Completable> {
    override fun get(): Completable = (target as HandleActiveAdminApps)()
}
