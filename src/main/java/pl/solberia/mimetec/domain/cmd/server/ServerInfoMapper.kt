/*
 * Builds new organization info from the payload's name, phone, email and host name, keeping only
 * address and city from the stored record. Payload fields that are null overwrite the stored
 * values.
 */
package pl.solberia.mimetec.domain.cmd.server

import io.reactivex.rxjava3.functions.Function

import registration3.RegistrationOrganizationInfo

class ServerInfoMapper(val data: ServerChangeData) : Function<RegistrationOrganizationInfo, RegistrationOrganizationInfo> {

    override fun apply(oldInfo: RegistrationOrganizationInfo) = RegistrationOrganizationInfo(
            data.organizationName,
            oldInfo.address,
            oldInfo.city,
            data.organizationPhone,
            data.organizationEmail,
            data.hostName)
}
