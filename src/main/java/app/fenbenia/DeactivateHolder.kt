/*
 * Wraps a DeactivateHandler; ReactionDeferSupplier uses it for DEACTIVATE reactions.
 */
package app.fenbenia

import pl.solberia.mimetec.domain.deactivate.DeactivateHandler

class DeactivateHolder(val deactivate: DeactivateHandler)
