/*
 * Common first step of DeactivateByRegistration.invoke. It starts the controller, records the
 * reason and the keepData flag, clears the loading-message subject and saves a token derived from
 * the server address.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action

class DeactivateCleanup(
    private val handler: DeactivateByRegistration,
    private val reason: Reason,
    private val keepData: Boolean
) : Action {
    override fun run() {
        handler.configRepo.start()
        val configRepo = handler.configRepo
        configRepo.setDeactivationReason(reason)
        configRepo.setLocked(keepData)
        handler.loadingMessageEventBus.clearSubject()
        val topicSubscriptionManager = handler.topicSubscriptionManager
        // Only the text after the last colon is kept, so "host:8080" gives "solberia-server-8080".
        // An address with no colon is used whole.
        topicSubscriptionManager.cloudMessagingApi.saveToken(
            "solberia-server-" + topicSubscriptionManager.repo.getServerAddress().substringAfterLast(":")
        )
    }
}
