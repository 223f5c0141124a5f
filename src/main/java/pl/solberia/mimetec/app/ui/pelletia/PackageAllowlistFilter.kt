package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate

class PackageAllowlistFilter(private val allowedPackages: Set<String>) : Predicate<String> {
    /**
     * True only when topPackage matches no allowed package, so an empty set lets everything
     * through.
     */
    override fun test(topPackage: String) = allowedPackages.none { allowed -> topPackage == allowed }
}
