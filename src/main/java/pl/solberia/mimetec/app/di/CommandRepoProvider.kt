package pl.solberia.mimetec.app.di

/** The command repository (task results and requests, TaskQuarantineRepository) factory, under the name the ObteTec command factory uses. */
typealias CommandRepoProvider = LocalDataSourceFactory
