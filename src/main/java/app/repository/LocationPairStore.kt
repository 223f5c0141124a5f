package app.repository

import dto2.ServerContactDto

/**
 * Declares storage for two ServerContactDto locations, either of which may read as null.
 */
interface LocationPairStore {
    fun getFirstLocation(): ServerContactDto?

    fun getSecondLocation(): ServerContactDto?

    fun setLocation(location: ServerContactDto)
}
