/*
 * Returns the data's profile list, which may be null, when called; inside Maybe.fromCallable a
 * null means empty.
 */
package zenrenia

import app.action.ActionProfile
import app.action.GeofencingActionData
import java.util.concurrent.Callable

class DataCallable(@JvmField val data: GeofencingActionData) : Callable<List<ActionProfile>?> {

    override fun call(): List<ActionProfile>? {
        return data.profiles
    }
}
