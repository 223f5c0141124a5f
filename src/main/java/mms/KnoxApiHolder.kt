/*
 * Holds a single Knox facade reference.
 */
package mms

import app.knox.KnoxFacade

class KnoxApiHolder(
    val knoxApi: KnoxFacade,
)
