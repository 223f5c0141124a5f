package pl.solberia.mimetec.domain.enroll

import credentials.CredentialsRepository2
import dto.DiscoverRequestDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

class AutoEnrollFlow(
    val sender: EnrollResultMapper2,
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val credentialsRepo: CredentialsRepository2
) {
    /**
     * Serial number and IMEI are read when buildFlow() is called, not at subscription. A reused Single
     * keeps the values read when it was built.
     */
    fun buildFlow() =
        SingleFlatMap(
            DiscoverRequestDto(
                serialNumber = hardwareApi.model,
                imei = softwareApi.imei
            )
                .let(sender::mapResume),
            DiscoverDeviceMapper(this)
        )
}
