/*
 * Takes the first LegacyVersionedText from an emitted list and saves its prefix and suffix as a
 * PlayIntegrityTokenDto through the migration's playIntegrityLocalDao.
 */
package pl.solberia.mimetec.core.database.domain.migration

import integrity.PlayIntegrityTokenDto
import io.reactivex.rxjava3.functions.Consumer
import migration.LegacyVersionedText

class DeviceInfoConsumer(
   val it: DatabaseContentMigration2
) : Consumer<Any?> {
    override fun accept(messages: Any?) {
        val dao = it.playIntegrityLocalDao
        // An empty list makes first() throw, and so does a value that is not a list of
        // LegacyVersionedText or a record with a null prefix or suffix.
        val record = (messages as List<*>).first() as LegacyVersionedText
        dao.setState(
            PlayIntegrityTokenDto(
                record.prefix!!,
                record.suffix!!
            )
        )
    }
}
