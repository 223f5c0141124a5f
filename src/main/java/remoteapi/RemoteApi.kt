package remoteapi

import logout.RegistrationGateway
import remote.RemoteConfig

/** The remote API over the HTTP API's gateway and the remote configuration, as WallpaperCmdFactory builds it. */
class RemoteApi(val httpApi: RegistrationGateway, val config: RemoteConfig)
