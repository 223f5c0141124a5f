package app.repository

import io.reactivex.rxjava3.core.Single as SingleFlatMap

/**
 * The result is nullable, so callers must check before subscribing.
 */
interface OrganizationApi {
    fun fetchOrganizationInfo(): SingleFlatMap<*>?
}
