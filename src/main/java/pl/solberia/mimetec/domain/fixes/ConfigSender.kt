/*
 * Sends one app's status, completing or failing through the returned Completable.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.Completable

interface ConfigSender {
    fun send(appStatus: ApplicationStatusDto): Completable
}
