/*
 * Holds the five sources the collector reads for each snapshot; the Knox field supplies the
 * version through getSource() and the value through getValue().
 */
package devicestatus

import devicecontrol.NetworkInfoProvider
import app.restriction.settings.ProviderSnapshot

import pl.solberia.mimetec.domain.status.DeviceIdProvider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

class DeviceStatusProvider(
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val knoxSupportInfoApi: ProviderSnapshot,
    val networkApi: NetworkInfoProvider,
    val provideDeviceUid: DeviceIdProvider
)
