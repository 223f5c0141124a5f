/*
 * Wraps a KnoxFacade so it can be passed around as a single value.
 */
package app.restriction.connectivity

import app.knox.KnoxFacade

class KnoxHolder(
    val knoxApi: KnoxFacade
)
