/*
 * Parses the legacy credentials command payload into LegacyCredentialsData, copying every field
 * one to one except the unauthorized reaction, which goes through the injected parser.
 */
package pl.solberia.mimetec.data.registration

import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.LegacyCredentialsData
import app.session.UnauthorizedReactionParser
import app.task.Task

@Deprecated("Remove along with info.data cmd")
internal class LegacyCredentialsMapper(
    private val httpUnauthorizedReactionMapper: UnauthorizedReactionParser
) : CmdArgumentParser<LegacyGsonCredentialsData, LegacyCredentialsData> {

    /**
     * Names the input class this parser accepts, as CmdArgumentParser requires.
     */
    override val inputType: Class<LegacyGsonCredentialsData>
        get() = LegacyGsonCredentialsData::class.java

    /**
     * Null fields are copied as null; only httpUnauthorizedReaction, which may be null too, is
     * handed to parseReaction.
     */
    override fun parse(data: LegacyGsonCredentialsData, task: Task): LegacyCredentialsData {
        return with(data) {
            LegacyCredentialsData(
                userName = userName,
                userMail = userMail,
                userLogin = userLogin,
                orgName = orgName,
                orgAddress = orgAddress,
                orgCity = orgCity,
                orgPhone = orgPhone,
                orgServer = orgServer,
                orgEmail = orgEmail,
                httpUnauthorizedReaction = httpUnauthorizedReactionMapper.parseReaction(httpUnauthorizedReaction)
            )
        }

    }


}
