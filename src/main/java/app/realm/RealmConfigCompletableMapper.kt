/*
 * Maps a built RealmConfiguration to a Completable that, on subscription, runs RealmInitTask with
 * kind 0, which installs the configuration as Realm's default and checks it against the stored
 * schema version.
 */
package app.realm

import io.reactivex.rxjava3.core.CompletableSource
import io.realm.RealmConfiguration
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RealmConfigCompletableMapper(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<RealmConfiguration, CompletableSource> {

    override fun apply(config: RealmConfiguration): CompletableSource {

        return CompletableFromAction(
            RealmInitTask(
                kind = 0,
                target = config,
                extra = owner
            )
        )
    }
}
