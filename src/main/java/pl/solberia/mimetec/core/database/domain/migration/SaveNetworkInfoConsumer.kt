/*
 * Passes each received connection state to the connectionStateLocalDao of migration step 5 through
 * addPhoneRestriction, one call per emitted item.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.functions.Consumer

class SaveNetworkInfoConsumer(private val migration: DatabaseContentMigration5) : Consumer<ConnectionStateDto> {
        override fun accept(state: ConnectionStateDto) {
            migration.connectionStateLocalDao.addPhoneRestriction(state)
        }
    }
