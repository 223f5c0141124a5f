package pl.solberia.mimetec.domain.cmd.calls

import pl.solberia.mimetec.domain.RegTypeProvider

/**
 * What a calls export needs to be allowed: the registration type (no export on an AFW BYOD
 * registration).
 */
class CallsSpecification(val regTypeProvider: RegTypeProvider)
