/*
 * Groups the registration-type source with the three enrollers that RegTypeDispatcher chooses
 * between by registration-type ordinal.
 */
package pl.solberia.mimetec.domain.enroll

import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class EnrollUseCase2(
    val regTypeProvider: SolberiaRepositoryHolder,
    val activateDeviceAdmin: AdminEnrollmentUseCase,
    val activateDeviceOwner: DeviceOwnerEnroller,
    val activateProfileOwner: ProfileOwnerActivator
)
