/*
 * Emits the default Realm instance for a Loaded response; any other ApiResponse fails with
 * Database not initialized.
 */
package app.realm

import app.load.Loaded
import app.load.ApiResponse
import io.realm.Realm

object RealmReadyMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(o: Any): Any {
        val response = o as ApiResponse

        if (response is Loaded) {
            return Realm.getDefaultInstance()
        } else {
            throw Exception("Database not initialized")
        }
    }
}
