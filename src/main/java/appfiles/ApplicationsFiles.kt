package appfiles

/** The app's applications folder (the downloaded APKs' directory). */
typealias ApplicationsFiles = app.device.ApplicationDirectory
