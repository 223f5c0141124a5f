package startupinfo

/** The startup module's binding (CommandProvider4, built from a Context), under the name its caller uses. */
typealias StartupInfo = app.startup.StartupSettings
