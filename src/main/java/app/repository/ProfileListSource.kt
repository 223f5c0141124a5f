package app.repository

import apn.profile.ApnProfileDto

/**
 * The stored APN profiles (ApnProfileProvider).
 */
interface ProfileListSource {
    fun getItems(): ArrayList<ApnProfileDto>
}
