/*
 * Maps a stored AppRestrictionResultData to its profile id through the context's mapper; any other
 * input type fails the cast.
 */
package app.restriction.edit

import app.restrictions2.AppRestrictionResultData
import io.reactivex.rxjava3.functions.Function

class StoredResultMapper<T, R>(
    val owner: RestrictionEditContext
) : Function<Any, Any> {

    override fun apply(source: Any): Any {
        val result = source as AppRestrictionResultData
        return owner.mapper.toProfileId(result)
    }
}
