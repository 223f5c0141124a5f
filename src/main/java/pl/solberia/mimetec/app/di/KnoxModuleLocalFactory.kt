package pl.solberia.mimetec.app.di

/** The command repository (task results and requests, TaskQuarantineRepository) factory, under the name the Knox restart handler factory uses. */
typealias KnoxModuleLocalFactory = LocalDataSourceFactory
