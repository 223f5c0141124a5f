package app.startup

/**
 * What the KME launch hands to startup.StartupAction before it reads the KME payload: GeofenceDependencies
 * holds it (as mapper), ReportServiceProvider gets it from its provider (as StartupSettings), and
 * KMELaunchReceiver reads it (as startupSource).
 */
interface StartupMapper {
    /** Opens the app's own screen, so that the enrollment the KME launch asks for can go on. */
    fun launchApp()
}
