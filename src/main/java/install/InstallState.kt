package install

/** The error values that ApplicationsViewModel emits to its screen (errors.InstallError). */
typealias InstallState = errors.InstallError
