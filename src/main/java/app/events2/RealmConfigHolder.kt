package app.events2

import io.reactivex.rxjava3.core.Observable
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * The Realm configuration set as default when the database was initialized.
 */
object RealmConfigHolder {
    val config: Observable<RealmConfiguration>
        get() = Observable.fromCallable { Realm.getDefaultConfiguration()!! }
}
