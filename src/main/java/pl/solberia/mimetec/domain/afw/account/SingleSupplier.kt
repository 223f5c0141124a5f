/*
 * Lets implementers be called like a function, each call yielding a Single of String.
 */
package pl.solberia.mimetec.domain.afw.account

import io.reactivex.rxjava3.core.Single

interface SingleSupplier {
    operator fun invoke(): Single<String>
}
