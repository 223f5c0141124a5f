/*
 * Callbacks for pausing a transfer and resuming it.
 */
package app.transfer

interface TransferListener {
    fun pause()
    fun resume()
}
