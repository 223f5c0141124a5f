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
     * Model and IMEI are read when buildFlow() is called, not at subscription. A reused Single
     * keeps the values read when it was built.
     */
    fun buildFlow() =
        SingleFlatMap(
            DiscoverRequestDto(
                model = hardwareApi.getModel(),
                imei = softwareApi.getImei()
            )
                .let(sender::mapResume),
            DiscoverDeviceMapper(this)
        )
}
