package pl.solberia.mimetec.domain.cmd.application

/**
 * A command argument that names one application package. CommandExecutor stores the name in the
 * command's spec, so that commands on the same package run one after another.
 */
interface PackagedPayload {
    val packageName: String
}
