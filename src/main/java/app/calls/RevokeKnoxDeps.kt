/*
 * Holds a KnoxFacade; CallsActionRunnable's kind 0 uses it to wipe and reboot.
 */
package app.calls

import app.knox.KnoxFacade

class RevokeKnoxDeps(
    val knoxApi: KnoxFacade
)
