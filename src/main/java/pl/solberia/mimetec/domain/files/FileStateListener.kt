/*
 * Two callbacks: one for a finished load, one for a failure.
 */
package pl.solberia.mimetec.domain.files

interface FileStateListener {
    fun onLoaded()
    fun onFailed()
}
