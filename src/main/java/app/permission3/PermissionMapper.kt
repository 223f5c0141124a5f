package app.permission3

/**
 * The permission-record mapper that the graph hands to PermissionRepository. The repository maps
 * its cached records inline, so no caller reads a member.
 */
class PermissionMapper
