/*
 * Storage contract for ValvoRioBindingDto profiles: list all, look one up by id (nullable result),
 * save, delete or clear.
 */
package profiles

import certificate.mapping.ValvoRioBindingDto

interface DeviceProfileStore {
    fun getProfiles(): List<ValvoRioBindingDto>
    fun getProfile(id: String): ValvoRioBindingDto?
    fun clear()
    fun save(profile: ValvoRioBindingDto)
    fun delete(profile: ValvoRioBindingDto)
}
