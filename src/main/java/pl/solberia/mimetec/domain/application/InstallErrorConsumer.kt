/*
 * Restores the app installation policies whenever it receives any value, and ignores the value
 * itself.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.functions.Consumer

class InstallErrorConsumer<T>(private val owner: InstallAppCoordinator) : Consumer<T> {
    override fun accept(o: T) {
        owner.restoreAppInstallationPolicies.restorePolicies()
    }
}
