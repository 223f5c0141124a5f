/*
 * Error handler that, ignoring the throwable, clears the location record table and then the
 * profile text table, each in its own Realm instance.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.ClearLocationRecordsTransaction as ClearLocationRecordTransaction
import pl.solberia.mimetec.core.database.domain.migration.ClearProfileTextsTransaction as ClearLocationProfileTransaction
import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤5：旧位置表清理消费者
 *
 * 说明：
 *  - 出错时清空旧的位置记录表与位置配置表。
 */
class LocationRecordCleanupConsumer(
    val databaseContentMigration5: DatabaseContentMigration5
) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // Order matters only on failure: if this transaction throws, the profile table is left
        // untouched.
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearLocationRecordTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearLocationProfileTransaction) }
    }
}
