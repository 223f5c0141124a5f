/*
 * Abstracts how a backup request is downloaded and returned as a completable stream.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

interface BackupDownloader {

    fun download(request: BackupDownloadRequest): CompletableFromSingle<*>
}
