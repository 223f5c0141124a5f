package app.realm

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens a Realm instance for the configuration.
 */
class OpenRealm private constructor() : io.reactivex.rxjava3.functions.Function<RealmConfiguration, Realm> {
    override fun apply(config: RealmConfiguration): Realm = Realm.getInstance(config)

    companion object {
        @JvmField
        val INSTANCE = OpenRealm()
    }
}
