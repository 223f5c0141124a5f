package check

import app.command3.ErrorCallbacks

/**
 * The permission check that PermissionCheckModule provides, with the logger it reports through.
 */
class PermissionCheck(val logger: ErrorCallbacks)
