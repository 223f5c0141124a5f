/*
 * Maps a model class to a Completable that clears that class's table.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ClassDeleteMapper(val migration: DatabaseContentMigration4) : Function<Class<*>, Completable> {
    /**
     * CompletableFromAction defers the delete until subscription, so mapping alone changes
     * nothing.
     */
    override fun apply(clazz: Class<*>): Completable =
        CompletableFromAction(ClassDeleteAction(migration, clazz))
}
