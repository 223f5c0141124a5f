/*
 * Builds a binding from a TextPair's first and second values; if either is null, the !! operators
 * throw NullPointerException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import certificate.mapping.ValvoRioBindingDto
import io.reactivex.rxjava3.functions.Function
import migration.TextPair

object ToLocationPairMapper : Function<TextPair, ValvoRioBindingDto> {
        override fun apply(t: TextPair) = ValvoRioBindingDto(t.first!!, t.second!!)
    }
