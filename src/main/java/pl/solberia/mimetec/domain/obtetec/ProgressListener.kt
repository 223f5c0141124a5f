/*
 * Callback with one method taking an integer weight; UpdateDownloader accepts it as an optional
 * listener.
 */
package pl.solberia.mimetec.domain.obtetec

interface ProgressListener {
    fun onProgress(weight: Int)
}
