package pl.solberia.mimetec.domain.application.restriction.add.knox

import app.management.ApplicationManager
import app.management.ApplicationState

/*
 * The names the Knox restriction add (KnoxDeferredAction kind 0, RestrictionCallable kind 1) calls, on
 * the application port's members that reach Knox's application policy (ApplicationsOutputAdapter over
 * KnoxApplicationPolicy).
 */

/** Blocks every package but the agent's own: Knox's whitelist of "pl.solberia.*" with the default blacklist. */
fun ApplicationManager.blacklistAll() = initializeApi()

/** Adds one package name to Knox's blacklist. */
fun ApplicationManager.addToBlacklist(packageName: String) = ensureApiSupported(packageName)

/** The package names that application management treats apart. */
fun ApplicationManager.whitelistSettings(): ApplicationState = getApplicationState()

/** The packages that no restriction may block: the agent and its companion apps. */
fun ApplicationState.packages(): List<String> = protectedPackages().toList()
