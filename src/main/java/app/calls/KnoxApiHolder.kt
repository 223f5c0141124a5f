/*
 * Wraps a KnoxFacade so it can be passed as one dependency.
 */
package app.calls

import app.knox.KnoxFacade

class KnoxApiHolder(
    val knoxApi: KnoxFacade
)
