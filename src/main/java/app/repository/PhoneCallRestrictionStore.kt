package app.repository

import app.network.state.ConnectionStateDto

/**
 * Declares a ConnectionStateDto phone restriction list with add and remove and a nullable primary
 * entry; getRestrictionList may return null.
 */
interface PhoneCallRestrictionStore {
    fun getRestrictionList(): ArrayList<ConnectionStateDto>?

    fun addPhoneRestriction(mode: ConnectionStateDto)

    fun getPrimaryRestriction(): ConnectionStateDto?

    fun removePhoneRestriction(mode: ConnectionStateDto)
}
