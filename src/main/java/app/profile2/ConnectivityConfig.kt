/*
 * Pairs a connectivity repository with a connectivity profile manager.
 */
package app.profile2

import app.connectivity4.ConnectivityRepository

class ConnectivityConfig(val repo: ConnectivityRepository, val connectivityProfile: ConnectivityProfileManager)
