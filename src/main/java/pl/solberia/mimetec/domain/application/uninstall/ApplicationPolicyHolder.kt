/*
 * Wraps the policy repository that UninstallRunnable opCode 0 removes policies from.
 */
package pl.solberia.mimetec.domain.application.uninstall

import app.uninstall3.ApplicationPolicyRepository

class ApplicationPolicyHolder(val applicationPolicyRepo: ApplicationPolicyRepository)
