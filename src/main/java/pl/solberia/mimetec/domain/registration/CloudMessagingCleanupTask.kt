/*
 * An Rx Action that, when run, clears the cleaner's cloud messaging API.
 */
package pl.solberia.mimetec.domain.registration

import io.reactivex.rxjava3.functions.Action

class CloudMessagingCleanupTask(private val cleaner: RegistrationCleaner)  : Action {
    override fun run() {
        cleaner.cloudMessagingApi.clear()
    }
}
