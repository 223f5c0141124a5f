package pl.solberia.mimetec.domain.cmd.contacts

import app.permission4.PermissionApi
import pl.solberia.mimetec.domain.RegTypeProvider

/**
 * What a contacts export needs to be allowed: the registration type (no export on an AFW BYOD
 * registration) and the contacts permission.
 */
class ContactsExportSpecification(
    val regTypeProvider: RegTypeProvider,
    val permissionApi: PermissionApi,
)
