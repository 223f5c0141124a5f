/*
 * Plain Exception with a fixed message for a disabled conditional access policy.
 */
package pl.solberia.mimetec.feature.ixraria.data.exception

class PolicyNotEnabledException() : Exception("Conditional access policy is not enabled") {

}
