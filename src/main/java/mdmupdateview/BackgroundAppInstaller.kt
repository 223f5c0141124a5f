package mdmupdateview

/** The update screen's view while the update installs in the background. */
typealias BackgroundAppInstaller = app.obtetec.ui.BackgroundView
