/*
 * Wraps a KnoxFacade; the connectivity suppliers pass it as the owner to ViewUpdateAction.
 */
package app.restriction.connectivity

import app.knox.KnoxFacade

class PolicyKnoxHolder(
    val knoxApi: KnoxFacade
)
