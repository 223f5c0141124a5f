/*
 * Holds the deactivation sender and the reset action used by WIPE reactions.
 */
package app.fenbenia

import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.deactivate.DeactivateSender

class WipeHolder(
        val deactivateSender: DeactivateSender,
        val wipe: ResetAction
)
