/*
 * Stores and returns the last admin status that was successfully sent.
 */
package pl.solberia.mimetec.domain.administrator

interface AdminStatusRepository {
    fun getAdminStatus(): AdminStatusData?
    fun setAdminStatus(status: AdminStatusData)
}
