/*
 * Implements MainView with empty methods and offers a static helper that turns a NavOptionsBuilder
 * lambda into NavOptions.
 */
package app.navigation.options

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * Every MainView override has an empty body, so any call through this view, close() and
 * showError() included, does nothing.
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
    optionsBuilder: NavOptionsBuilder.() -> Unit,
  ): NavOptions {
          // navOptions runs the lambda on a fresh builder and then builds from it; a lambda that
          // sets nothing yields default options.
          return navOptions(optionsBuilder)
  }
  }
}
