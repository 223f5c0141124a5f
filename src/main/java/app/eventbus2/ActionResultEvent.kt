/*
 * Wraps an action; subscribers tell it apart from other ActionEvent subtypes by class alone.
 */
package app.eventbus2

import pl.solberia.mimetec.domain.eventbus.Action

class ActionResultEvent(
    action: Action
) : ActionEvent(action)
