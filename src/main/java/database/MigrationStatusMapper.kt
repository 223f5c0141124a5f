/*
 * Turns the result of a load into the Completable that finishes handling it. A loaded response
 * completes at once, while a failed load runs SyncDatabaseAction with the held components, and any
 * error from that action is turned into completion by alwaysTrue, so downstream sees completion
 * either way.
 */
package database

import app.load.ApiResponse
import app.load.LoadFailed
import app.load.Loaded
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.core.database.api.SyncDatabaseAction

class MigrationStatusMapper(private val deps: ComponentHolder) :
    Function<ApiResponse, io.reactivex.rxjava3.core.Completable> {
    override fun apply(response: ApiResponse): io.reactivex.rxjava3.core.Completable {
        // As an expression this when must be exhaustive without an else, so these two branches
        // cover every ApiResponse; a new case needs a branch here.
        return when (response) {
            // Loaded needs no further work and yields CompletableEmpty.INSTANCE directly.
            Loaded -> CompletableEmpty.INSTANCE

            // runs the sync action and completes even if it fails
            is LoadFailed -> CompletableOnErrorComplete(CompletableFromAction(SyncDatabaseAction(1, deps)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
        }
    }
}
