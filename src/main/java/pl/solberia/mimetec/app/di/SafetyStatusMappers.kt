package pl.solberia.mimetec.app.di

import migration.FlaggedText
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import app.mtp.dto.BlueBorneVulnerabilityMtpDto

fun FlaggedText.toSafetyResult(): BlueBorneVulnerabilityMtpDto {
  // Throws if text or flag is null; a true flag maps to SAFE.
  return BlueBorneVulnerabilityMtpDto(text!!, if (flag!!) Status.SAFE else Status.UNSAFE)
}
