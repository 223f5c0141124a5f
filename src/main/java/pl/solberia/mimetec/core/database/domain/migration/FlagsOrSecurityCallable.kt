/*
 * Does one of two reads chosen by task: 0 returns a detached copy of every NumericFlags row, any
 * other value returns getBlueBorneConfig from the SecurityStatusUpdater's logger.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import java.util.concurrent.Callable
import migration.NumericFlags
import pl.solberia.mimetec.domain.mtp.SecurityStatusUpdater

/**
 * 按任务编号读取：任务 0 复制 NumericFlags 表的全部记录，其余任务读取安全状态。
 */
class FlagsOrSecurityCallable(
    val task: Int,
    val payload: Any
) : Callable<Any?> {

    @Throws(Exception::class)
    override fun call(): Any? = when (task) {
        HANDLE_FLAGS -> {
            val migration5 = payload as DatabaseContentMigration5
            // copyFromRealm detaches the rows, so the list stays usable after use closes the
            // Realm.
            getRealmOrThrow().use { realm -> realm.copyFromRealm(realm.where(NumericFlags::class.java).findAll()) }
        }
        else -> {
            val securityStatusUpdater = payload as SecurityStatusUpdater
            securityStatusUpdater.databasePort.logger.getBlueBorneConfig()
        }
    }

    companion object {
        private const val HANDLE_FLAGS = 0
    }
}
