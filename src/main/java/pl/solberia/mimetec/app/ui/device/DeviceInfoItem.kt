/*
 * Closed base type for the rows of the device information list.
 */
package pl.solberia.mimetec.app.ui.device

sealed class DeviceInfoItem()
