/*
 * Callbacks that mark when a sync starts and when it finishes.
 */
package app.transfer

interface SyncListener {
    fun start()
    fun finish()
}
