package pl.solberia.mimetec.domain.cmd.application

/**
 * The requirement use case that SetApplicationRequiredCommand hands its RequirementDto to: the
 * application store, the uninstall policy and the log that RequirementInstallSupplier kind 0 works on.
 */
typealias SetApplicationRequired = ApplicationManager
