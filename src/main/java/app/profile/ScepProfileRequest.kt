/*
 * Casts the input to TasksApi and fetches the SCEP profile for the stored profileId, returning the
 * result unchecked-cast to R.
 */
package app.profile

import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.functions.Function

class ScepProfileRequest<T, R>(private val profileId: String) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R = (o as TasksApi)
        .fetchScepProfile(profileId) as R
}
