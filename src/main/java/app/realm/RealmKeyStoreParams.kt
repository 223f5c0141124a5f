/*
 * Bundles the context, logger and RealmKeyEncryptor that KeyFileWriter uses to encrypt and store
 * the realm key.
 */
package app.realm

import android.content.Context
import app.command3.StateCallbacks

class RealmKeyStoreParams(
    val context: Context,
    val databaseLogger: StateCallbacks,
    val encryptKey: RealmKeyEncryptor
)
