/*
 * Passes values that differ from the given status; a value that is not a Status makes the cast
 * throw.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusNotEqualPredicate(val status: Status) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t as Status != status

    }
}
