/*
 * Reacts to an error by running seven Realm transactions in a fixed order, opening and closing a
 * separate Realm instance for each.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.DeleteStateRowsTransaction as ClearStateTableTransaction
import pl.solberia.mimetec.core.database.domain.migration.DeletePolicyRowsTransaction as ClearTableSevenTransaction
import pl.solberia.mimetec.core.database.domain.migration.DeleteDeviceRowsTransaction as ClearTableSixTransaction
import pl.solberia.mimetec.core.database.domain.migration.DeleteContactRowsTransaction as ClearTableNineTransaction
import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

/**
 * 数据库内容迁移 - 步骤5：错误处理与本地表清理
 *
 * 说明：
 *  - 出错时依次清空相关的本地表。
 */
class ClearTablesErrorConsumer(
    val databaseContentMigration5: DatabaseContentMigration5
) : Consumer<Throwable?> {
    /**
     * The throwable is never read, so a null or any error type triggers the same sequence.
     */
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // Each transaction commits on its own; if one throws, the exception leaves accept and the
        // transactions after it do not run, while earlier ones stay committed.
        getRealmOrThrow().use { realm -> realm.executeTransaction(RuleSchemaInitializer) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearStateTableTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearTableSevenTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearTableSixTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearTableNineTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearTableTwoTransaction) }
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClearTableFourTransaction) }
    }
}
