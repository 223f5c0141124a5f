/*
 * Subclasses the platform DeviceAdminService without adding or overriding any members.
 */
package pl.solberia.mimetec.service;

public class DeviceAdminService extends android.app.admin.DeviceAdminService {
}
