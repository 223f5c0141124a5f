/*
 * Bundles the event bus with the application manager so one task object can reach both.
 */
package app.applications.events

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.autoenroll.AfwEnsureGoogleServicesEventBus

class EventBusHolder(
  val eventBus: AfwEnsureGoogleServicesEventBus,
  val applicationsPort: ApplicationManager,
)
