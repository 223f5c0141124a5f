package pl.solberia.mimetec.app.ui.password

import app.connectivity.model.WhitelistRepository
import app.notification2.NonEmptyListPredicate
import io.reactivex.rxjava3.functions.Action

/**
 * Kind 1, the one WhitelistRepository.clearConnectivityData builds, deletes the stored whitelist
 * config in one transaction (NonEmptyListPredicate's transaction side).
 */
class SwitchActionRunnable(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        val repository = target as WhitelistRepository
        // use closes the Realm even if the transaction throws.
        repository.api.realm.use { realm ->
            realm.executeTransaction(NonEmptyListPredicate())
        }
    }
}
