/*
 * Maps each preference key to a Completable that removes the key only when subscribed.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/**
 * 数据库内容迁移 - 步骤4：偏好键删除映射器
 *
 * 说明：
 *  - 将偏好键映射为删除该键的动作。
 */
class PrefsKeyRemovalMapper(val migration: DatabaseContentMigration4) : Function<String, Completable> {
    override fun apply(s: String): Completable = CompletableFromAction(
        MigrationActionRunnable(HANDLE_REMOVE_KEY, migration, s)
    )

    companion object {
        // Must equal task 0 in MigrationActionRunnable, the branch that removes keys.
        private const val HANDLE_REMOVE_KEY = 0
    }
}
