package pl.solberia.mimetec.domain.password

/**
 * The password checks once the app is activated, under the name the start-up chain uses.
 */
typealias PasswordPolicyFunction = PasswordFlowMapper
