package app.repository

import profile.model.ProfileInfoDto

/**
 * Both the list and its items may be null.
 */
interface ProfileListSource {
    fun getItems(): ArrayList<ProfileInfoDto?>?
}
