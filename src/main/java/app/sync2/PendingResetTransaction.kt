package app.sync2

import app.prefs.PrefEntry
import io.realm.Realm
import pl.solberia.mimetec.data.realm.PrefsType

// Selector 0 marks the stored transition as not synced, any other value stores an empty preference.
class PendingResetTransaction(

    val uuid: String,
    val selector: Int

) : Realm.Transaction {

    override fun execute(realm: Realm) {

        when (selector) {

            0 -> {

                // findFirst returns null when no row has this uuid, and the safe call then leaves
                // the database unchanged.
                realm.where(PendingTransition::class.java)
                    .equalTo("uuid", uuid)
                    .findFirst()?.synced = false
            }

            else ->

                realm.insert(PrefEntry(uuid, "", PrefsType.EMPTY))
        }
    }
}
