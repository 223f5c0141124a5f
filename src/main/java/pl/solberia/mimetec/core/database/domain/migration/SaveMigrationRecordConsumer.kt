/*
 * Hands each received APN profile to the migration's apnLocalDao through addListener, once for
 * every emitted item.
 */
package pl.solberia.mimetec.core.database.domain.migration

import apn.profile.ApnProfileDto
import io.reactivex.rxjava3.functions.Consumer

class SaveMigrationRecordConsumer(private val migration: DatabaseContentMigration3) : Consumer<ApnProfileDto> {
        override fun accept(profile: ApnProfileDto) {
            migration.apnLocalDao.addListener(profile)
        }
    }
