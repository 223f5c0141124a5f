/*
 * Holds an AdminFlag named repo and a PublishEventBus, with no behaviour.
 */
package app.eventbus

import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import app.security.AdminFlag

class RepoEventPublisher (
    val repo: AdminFlag,
    val publishEventBus: PublishEventBus
) {

}
