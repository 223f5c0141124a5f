/*
 * Predicate that passes only statuses that differ from the one given at construction.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class StatusNotEqualPredicate<T>(private val status: Status) : Predicate<Status> {
    override fun test(it: Status) = it != status
}
