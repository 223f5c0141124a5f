package pl.solberia.mimetec.app.di

/** The factory of the device's software information (SoftwareInfoApi), read under these names by the enrolment factories. */
typealias SoftwareApiFactory = SystemInfoProvider
typealias SoftwareInfoApiProvider = SystemInfoProvider
