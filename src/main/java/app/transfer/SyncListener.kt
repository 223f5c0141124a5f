package app.transfer

/**
 * Neither callback takes an argument saying what is paused.
 */
interface SyncListener {
    fun pause()
    fun resume()
}
