/*
 * Base type for action events; each subclass only passes its action through to this field.
 */
package app.eventbus2

import pl.solberia.mimetec.domain.eventbus.Action

abstract class ActionEvent(
    @JvmField val action: Action
)
