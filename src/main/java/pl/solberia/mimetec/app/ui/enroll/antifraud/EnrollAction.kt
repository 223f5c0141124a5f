/*
 * Runs a side effect chosen by kind. Kind 0 calls onCompleted on a view, and any other kind turns
 * off the admin API of migration dependencies.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.database.migration.AdminMigrationDependencies

// kind selects which action runs on the given target.
internal class EnrollAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as AntiFraudEnrollView).onCompleted()
            else -> (target as AdminMigrationDependencies).let {
                // The check means setEnabled(false) is called only when the API is currently
                // enabled.
                if (it.adminApi.isEnabled()) {
                    it.adminApi.setEnabled(false)
                }
            }
        }
    }
}
