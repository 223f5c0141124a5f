package container

/** The work-profile container's data (server address and bearer token) read from the credentials repository. */
typealias ContainerDataCreator = app.credentials.CredentialsProviderImpl
