/*
 * Backs the progress property with the Int stored under the "versionCode" key. Reads and writes go
 * straight through to the KeyValueStore, with nothing cached.
 */
package app.update

import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.obtetec.ProgressHolder

class VersionCodeStore(
    val prefsLocalDao: KeyValueStore,
) : ProgressHolder {
    override var progress: Int
        get() = prefsLocalDao.getInt("versionCode")
        set(value) {
            prefsLocalDao.putIntByKey(value, "versionCode")
        }
}
