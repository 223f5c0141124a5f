/*
 * Runs one of two deferred actions chosen by kind: 0 launches an intent from a BackgroundView
 * through a one-shot PendingIntent, and any other value applies an always-on VPN policy through an
 * admin API. Target and payload are cast at run time, so they must match the kind.
 */
package app.obtetec.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import compat.ActivityOptionsHelper
import admin.AdminRepoSource
import app.policy.AlwaysOnVpnPolicyDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.device.tool.BuildVersion

class IntentAction(
  private val kind: Int,
  private val target: Any,
  private val payload: Any,
) : Action {

  override fun run() {
    when (kind) {
      0 -> (target as BackgroundView).run0()
      else -> target.run1(payload)
    }
  }

  private fun BackgroundView.run0() {
    // Uses request code 0 and FLAG_ONE_SHOT, and sends the PendingIntent as soon as it is created.
    // On API 34+ the options bundle allows the activity to start from the background.
    PendingIntent.getActivity(
      this.context,
      0,
      payload as Intent,
      if (BuildVersion.isAtLeastApi23()) {
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
      } else {
        PendingIntent.FLAG_ONE_SHOT
      },
      if (BuildVersion.isAtLeastApi34()) {
        ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
      } else {
        null
      },
    ).send()
  }

  private fun Any.run1(payload: Any) {
    val repo = this as AdminRepoSource
    val dto = payload as AlwaysOnVpnPolicyDto
    // The allowlist is converted to a set before the call.
    repo.adminApi.setAlwaysOnVpnPackage(dto.packageName, dto.lockdown, dto.lockdownAllowlist.toSet())
  }
}
