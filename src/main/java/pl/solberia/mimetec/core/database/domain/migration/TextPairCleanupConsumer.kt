/*
 * Whatever error arrives, deletes all TextPair rows.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤2：TextPair 清理
 *
 * 说明：
 *  - 出错时清空 TextPair 表。
 */
class TextPairCleanupConsumer(
    val databaseContentMigration2: DatabaseContentMigration2
) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // If the delete throws, the exception leaves accept after use has closed the Realm.
        getRealmOrThrow().use { realm -> realm.executeTransaction(DeleteTextPairRowsTransaction) }
    }
}
