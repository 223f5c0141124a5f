package pl.solberia.mimetec.domain.location.state

import app.eventbus2.ActionPauseEvent
import app.eventbus2.EventBus
import pl.solberia.mimetec.domain.eventbus.Action

/**
 * Asks the user to turn location on: the location enforcement's event on the interaction-required
 * bus, which the notification service shows as the location notification (the accuracy check posts
 * the other location event, ActionStopEvent).
 */
fun EventBus.notifyInteractionRequired() = post(ActionPauseEvent(Action.SHOW))
