package app.startup

/**
 * What the KME launch hands to startup.StartupAction before it reads the KME payload: GeofenceDependencies
 * holds it (as mapper), ReportServiceProvider gets it from its provider (as StartupSettings), and
 * KMELaunchReceiver reads it (as startupSource). None of them calls a member of it.
 */
interface StartupMapper

typealias StartupSettings = StartupMapper
