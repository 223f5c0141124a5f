package pl.solberia.mimetec.domain.registration

import pl.solberia.mimetec.domain.eventbus.Action

class CloudMessagingCleanupTask(private val cleaner: RegistrationCleaner)  : Action {
    override fun run() {
        // Clears only cloud messaging and leaves the cleaner's other ports untouched.
        cleaner.cloudMessagingApi.clear()
    }
}
