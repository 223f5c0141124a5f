/*
 * Contract for downloading a URL to a File as a Single; the listener may be null.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.core.Single
import java.io.File

interface UpdateDownloader {
    fun download(url: String, listener: ProgressListener?): Single<File>
}
