/*
 * Shared base for location policy providers, holding the handler that their policy steps call.
 */
package pl.solberia.mimetec.domain.policy.apply.location.provider

import app.policy6.PolicyProvider
import devicepolicy.location.LocationPolicyHandler

abstract class BaseLocationPolicyProvider(val api: LocationPolicyHandler) : PolicyProvider
