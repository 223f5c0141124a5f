/*
 * Boolean flag in the key-value store that reads false until set; refresh always writes it back to
 * false.
 */
package pelletia

import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitch

class PelleTiaInactivityPrefs(private val prefsLocalDao: KeyValueStore) : PelleTiaSwitch {


    override fun isEnabled(): Boolean = prefsLocalDao.getBooleanOr("Prefs_Inactivity_Lost_Mode_Key", false)

    override fun refresh() {
        prefsLocalDao.putBoolean("Prefs_Inactivity_Lost_Mode_Key", false)
    }
}
