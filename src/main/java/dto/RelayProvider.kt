/*
 * Exposes a PublishRelay of untyped events plus a reset operation.
 */
package dto

import com.jakewharton.rxrelay3.PublishRelay

interface RelayProvider {

    val eventRelay: PublishRelay<Any>

    fun reset()
}
