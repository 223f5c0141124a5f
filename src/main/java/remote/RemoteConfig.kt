package remote

/** The remote configuration that RemoteApi is built with. No file calls a member of it. */
interface RemoteConfig
