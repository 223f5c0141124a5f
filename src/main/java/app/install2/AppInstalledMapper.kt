/*
 * Maps an API response to the install-and-activate flow for the configured package, ignoring the
 * response's contents.
 */
package app.install2

import app.load.ApiResponse
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

class AppInstalledMapper(
    val checker: InstalledAppCheck,
) : Function<ApiResponse, Completable> {
    override fun apply(it: ApiResponse): Completable {
        // Lazy.get creates the flow on first use and returns the same instance afterwards.
        return checker.onAppInstalledLazy.get()
            .installAndActivate(checker.mdmPackageName)
    }
}
