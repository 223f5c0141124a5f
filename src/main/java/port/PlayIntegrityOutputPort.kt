package port

/** The results side of the Play Integrity port; the use case implements it as app.di.component.SyncDependencies. */
typealias PlayIntegrityOutputPort = app.di.component.SyncDependencies
