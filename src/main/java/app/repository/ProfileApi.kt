package app.repository

import certificates.dto.CertificateProfileDto
import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import certificates.dto.ScepProfileDto

/**
 * Declares fetches for SCEP profiles, certificate profiles and device management data. Each
 * returns RxJava's SingleMap, the Single operator that emits a mapper's result over an upstream
 * value.
 */
interface ProfileApi {
    fun fetchScepProfile(profileId: String): SingleMap<Any, ScepProfileDto>

    fun fetchCertificateProfile(profileId: String): SingleMap<Any, CertificateProfileDto>

    fun fetchDeviceManagementData(): SingleMap<Any, DeviceManagementDto>
}
