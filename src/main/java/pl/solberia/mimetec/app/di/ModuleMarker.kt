/*
 * An empty class; ServiceProvidersFactory's switchId 1 branch casts its module to it.
 */
package pl.solberia.mimetec.app.di

class ModuleMarker
