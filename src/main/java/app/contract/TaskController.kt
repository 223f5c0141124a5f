package app.contract

import integrity.PlayIntegrityTokenDto

/**
 * Controller holding a token state and a name, which can be started and stopped
 */
interface TaskController {
    /**
     * Token state and name may be null.
     */
    fun setState(token: PlayIntegrityTokenDto)
    fun getState(): PlayIntegrityTokenDto?
    fun setName(nonce: String)
    fun getName(): String?
    fun start()
    fun stop()
}
