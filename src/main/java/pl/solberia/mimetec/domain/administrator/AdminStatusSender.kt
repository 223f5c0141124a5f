package pl.solberia.mimetec.domain.administrator

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

interface AdminStatusSender {
    /**
     * The caller stores the sent status only after this completes.
     */
    fun sendAdminStatus(data: AdminStatusData): SingleFlatMapCompletable<*>
}
