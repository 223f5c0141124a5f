/*
 * Unchecked UnsupportedOperationException whose message appends the given registration type's
 * rawName to a fixed prefix.
 */
package pl.solberia.mimetec.domain.exception

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class UnsupportedRegistration(regType: RegType) :
    UnsupportedOperationException("Unsupported registration: " + regType.rawName)
