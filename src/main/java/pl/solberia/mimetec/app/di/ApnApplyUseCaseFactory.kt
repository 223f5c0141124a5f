package pl.solberia.mimetec.app.di

/** The factory of the APN apply use case (SwitchingLazyFactory, case 0), read under this name by ApnCommandFactory3. */
typealias ApnApplyUseCaseFactory = SwitchingLazyFactory
