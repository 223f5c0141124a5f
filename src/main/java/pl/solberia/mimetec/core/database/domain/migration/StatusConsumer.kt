/*
 * Saves each emitted ServerContactDto through serverContactLocalDao.setLocation; a value of any
 * other type throws ClassCastException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import dto2.ServerContactDto

class StatusConsumer(
   val it: DatabaseContentMigration5
) : Consumer<Any> {
    override fun accept(messages: Any) {
        it.serverContactLocalDao.setLocation(messages as ServerContactDto)
    }
}
