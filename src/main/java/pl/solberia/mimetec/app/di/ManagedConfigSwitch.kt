/*
 * Chooses by id which object to build from one provider. Id 0 gives a PackageFeatureChecker over a
 * PackageManager, id 1 a RealmManagedConfigDao over a RealmSource, and any other id a
 * BluetoothApiHolder over a BluetoothApi.
 */
package pl.solberia.mimetec.app.di

import android.content.pm.PackageManager
import app.wifi3.BluetoothApi
import device.enroll.PackageFeatureChecker
import app.fenbenia.BluetoothApiHolder
import pl.solberia.mimetec.data.application.configuration.RealmManagedConfigDao
import app.command.RealmSource

class ManagedConfigSwitch(val source: Any, val provider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    /**
     * A mismatch between id and the provider's value type fails with ClassCastException.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val packageManager = provider.get() as PackageManager
            PackageFeatureChecker(packageManager)
        }
        1 -> {
            val realmApi = provider.get() as RealmSource
            RealmManagedConfigDao(realmApi)
        }
        else -> {
            val bluetoothApi = provider.get() as BluetoothApi
            BluetoothApiHolder(bluetoothApi)
        }
    }
}
