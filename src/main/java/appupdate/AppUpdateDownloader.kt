package appupdate

/** Downloads the app's update APK through the HTTP API into the applications folder. */
typealias AppUpdateDownloader = app.update.ObteTecRepository
