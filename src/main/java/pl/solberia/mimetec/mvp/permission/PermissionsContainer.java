/*
 * Holds two static lookup tables keyed by PermissionType. One maps each type to the permission
 * implementation to use, chosen by the device's Android version when the class loads. The other
 * maps each type to the status entry shown for it in lists. Both maps cover the same seven types:
 * camera, location, contacts, storage, SMS, phone and call log.
 */
package pl.solberia.mimetec.mvp.permission;

import java.util.HashMap;
import java.util.Map;

import app.permission2.BasicPhonePermission;
import app.permission2.CallLogPermission;
import app.permission2.CameraPermission;
import app.permission2.ContactsPermission;
import app.permission2.EmptyStoragePermission;
import app.permission2.LegacyLocationPermission;
import app.permission2.LocationPermission;
import app.permission2.PhonePermission;
import app.permission2.SmsPermission;
import app.permission2.StoragePermission;

import permissionlist.CallLogStatus;
import permissionlist.CameraStatus;
import permissionlist.ContactsStatus;
import permissionlist.LocationStatus;
import permissionlist.PermissionStatus;
import permissionlist.PhoneStatus;
import permissionlist.SmsStatus;
import permissionlist.StorageStatus;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;
import pl.solberia.mimetec.device.tool.BuildVersion;
import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionsContainer {
    /**
     * The version checks run once, at class initialisation, so the chosen implementations stay
     * fixed for the life of the process.
     */
    public static final Map<PermissionType, PermissionData> permissions = new HashMap<PermissionType, PermissionData>() {
        {
            put(PermissionType.CAMERA, new CameraPermission());
            // API 29 and above gets LocationPermission, and older releases get
            // LegacyLocationPermission.
            put(PermissionType.LOCATION,
                    BuildVersion.isAtLeastApi29() ?
                    new LocationPermission() :
                    new LegacyLocationPermission());
            put(PermissionType.CONTACTS, new ContactsPermission());
            // From API 33 storage maps to EmptyStoragePermission. Below that it maps to
            // StoragePermission.
            put(PermissionType.STORAGE,
                    BuildVersion.isAtLeastApi33() ?
                    new EmptyStoragePermission() :
                    new StoragePermission());
            put(PermissionType.SMS, new SmsPermission());
            // From API 26 phone maps to PhonePermission. Below that it maps to
            // BasicPhonePermission.
            put(PermissionType.PHONE,
                    BuildVersion.isAtLeastApi26() ?
                    new PhonePermission() :
                    new BasicPhonePermission());
            put(PermissionType.CALL_LOG, new CallLogPermission());
        }
    };

    public static final Map<PermissionType, PermissionStatus> statusByType = new HashMap<PermissionType, PermissionStatus>() {
        {
            // Each status takes a boolean, a title string, a description string, a further string
            // set to empty_string, and an icon. The boolean is true for camera, location, contacts
            // and storage, and false for SMS and call log.
            put(PermissionType.CAMERA, new CameraStatus(true,
                    R.string.permission_camera_title,
                    R.string.permission_camera_desc,
                    R.string.empty_string,
                    R.drawable.ic_camera));

            put(PermissionType.LOCATION, new LocationStatus(true,
                    R.string.permission_location_title,
                    R.string.permission_location_desc,
                    R.string.empty_string,
                    R.drawable.ic_location_pin));

            put(PermissionType.CONTACTS, new ContactsStatus(true,
                    R.string.permission_contacts_title,
                    R.string.permission_contacts_desc,
                    R.string.empty_string,
                    R.drawable.ic_contact));

            put(PermissionType.STORAGE, new StorageStatus(true,
                    R.string.permission_storage_title,
                    R.string.permission_storage_desc,
                    R.string.empty_string,
                    R.drawable.ic_folder));

            put(PermissionType.SMS, new SmsStatus(false,
                    R.string.permission_sms_title,
                    R.string.permission_sms_desc,
                    R.string.empty_string,
                    R.drawable.ic_message));

            // PHONE uses the no-argument status constructor, unlike the other entries.
            put(PermissionType.PHONE, new PhoneStatus());

            put(PermissionType.CALL_LOG, new CallLogStatus(false,
                    R.string.permission_call_log_title,
                    R.string.permission_call_log_desc,
                    R.string.empty_string,
                    R.drawable.ic_call_log));
        }
    };
}
