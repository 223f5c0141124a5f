/*
 * RegistrationCommand holds an instance of it and passes it to withHooks.
 */
package pl.solberia.mimetec.domain.cmd

class HookExecutor
