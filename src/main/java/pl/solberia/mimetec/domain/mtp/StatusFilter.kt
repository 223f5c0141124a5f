/*
 * Lets a stored status through only when it differs from the status syncStatus was asked to set.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

internal class StatusFilter(private val status: Status) : Predicate<Status> {

    override fun test(t: Status): Boolean = t != status
}
