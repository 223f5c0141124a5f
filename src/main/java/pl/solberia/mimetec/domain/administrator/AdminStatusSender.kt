/*
 * Delivers an admin status as a Completable that finishes when sending ends.
 */
package pl.solberia.mimetec.domain.administrator

import io.reactivex.rxjava3.core.Completable

interface AdminStatusSender {
    fun sendAdminStatus(data: AdminStatusData): Completable
}
