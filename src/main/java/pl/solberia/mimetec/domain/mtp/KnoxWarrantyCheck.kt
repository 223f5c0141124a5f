package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable

/**
 * The MTP Knox warranty bit check; invoking it gives the check, run on subscription.
 */
interface KnoxWarrantyCheck {
    operator fun invoke(): Completable
}
