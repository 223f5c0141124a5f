package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.MultiActionRunnable as Migration4ListAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Nothing runs until the Completable is subscribed. Migration4ListAction then gets the list copy
 * taken when apply was called.
 */
class ToCompletableFunction(private val migration: DatabaseContentMigration4) : Function<List<Any?>, Completable> {
        // Works on a copy of the received elements; branch 0 of the action handles them.
        override fun apply(t: List<Any?>): Completable = t
            .toList()
            .let { list ->
                Completable.fromAction(Migration4ListAction(0, migration, list))
            }
    }
