/*
 * Bundles a context, a StateCallbacks logger and a RealmKeyEncryptor.
 */
package app.realm

import android.content.Context
import app.command3.StateCallbacks

class RealmKeyStoreFactory(
    val context: Context,
    val databaseLogger: StateCallbacks,
    val encryptKey: RealmKeyEncryptor
)
