/*
 * Ignores the error value and deletes every TextListRecord row.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤2：TextListRecord 清理
 *
 * 说明：
 *  - 出错时清空旧的 TextListRecord 表。
 */
class TextListRecordCleanupConsumer(
    val databaseContentMigration2: DatabaseContentMigration2
) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // Opens a Realm just for this delete; use closes it even if the transaction fails.
        getRealmOrThrow().use { realm -> realm.executeTransaction(DeleteTextListRecordTransaction) }
    }
}
