/*
 * Stores each received binding through the migration's valvoRioLocalDao, one save call per emitted
 * item, on the thread that delivers it.
 */
package pl.solberia.mimetec.core.database.domain.migration

import certificate.mapping.ValvoRioBindingDto
import io.reactivex.rxjava3.functions.Consumer

class SaveLocationPairConsumer(private val migration: DatabaseContentMigration2) : Consumer<ValvoRioBindingDto> {
        override fun accept(binding: ValvoRioBindingDto) {
            migration.valvoRioLocalDao.save(binding)
        }
    }
