/*
 * For each legacy counter, writes its count and timestamp through the migration's apnLocalDao
 * setTimestamp call, once per emitted counter.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import migration.LegacyCounter

class SaveRecordConsumer(private val migration: DatabaseContentMigration3) : Consumer<LegacyCounter> {
        override fun accept(counter: LegacyCounter) {
            migration.apnLocalDao.setTimestamp(counter.count, counter.timestamp)
        }
    }
