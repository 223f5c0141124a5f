package app.contract

import integrity.PlayIntegrityTokenDto

/**
 * Controller holding a token state and a name, which can be started and stopped
 */
interface TaskController {
    /**
     * Token state may be null; name is always non-null.
     */
    var state: PlayIntegrityTokenDto?
    var name: String
    fun start()
    fun stop()
}
