package app.repository

import certificates.dto.CertificateProfileDto
import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap as k_2
import certificates.dto.ScepProfileDto

interface ProfileApi {
    fun fetchScepProfile(profileId: String): k_2<Any, ScepProfileDto>

    fun fetchCertificateProfile(profileId: String): k_2<Any, CertificateProfileDto>

    fun fetchDeviceManagementData(): k_2<Any, DeviceManagementDto>
}
