package app.navigation.options

import androidx.navigation.a0_2
import androidx.navigation.z_2

/**
 * Every MainView method here is empty, so calls through this type have no effect.
 */
class NavOptionsFactory : MainView {
  override fun openAbout() {
  }

  override fun showDialog() {
  }

  override fun showEmptyState() {
  }

  override fun showUserName(title: String) {
  }

  override fun showCount(count: Int) {
  }

  override fun openDevice() {
  }

  override fun openApps() {
  }

  override fun openPolicies() {
  }

  override fun openSettings() {
  }

  override fun close() {
  }

  override fun refreshData() {
  }

  override fun showError() {
  }

  override fun showStatus(status: String) {
  }

  override fun showLoading() {
  }

  override fun hideLoading() {
  }

  override fun showSyncTime(time: Long) {
  }

  override fun showLastSeen(time: String) {
  }

  companion object {
      /** Applies [optionsBuilder] to a new builder and creates the options from the builder's values. */
      @JvmStatic
      fun buildNavOptions(
    optionsBuilder: a0_2.() -> Unit,
  ): z_2 {
          val builder = a0_2()
          // The block must run before the fields are read below, or only defaults would be copied.
          builder.optionsBuilder()
          val innerBuilder = builder.a
          // The fourth argument is always false, whatever the block set.
          return z_2(
              builder.b,
              builder.c,
              builder.d,
              false,
              builder.e,
              innerBuilder.a,
              innerBuilder.b,
              innerBuilder.c,
              innerBuilder.d,
          )
  }
  }
}
