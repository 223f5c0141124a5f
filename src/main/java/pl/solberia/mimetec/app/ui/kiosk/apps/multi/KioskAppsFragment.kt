/*
 * Shows kiosk screens in a swipeable pager with a tab indicator, and styles the toolbar and
 * background from the view model's kiosk data. onCreateView builds the binding by hand.
 * onViewCreated injects dependencies, then observes two streams: kioskData drives the toolbar and
 * background, and layoutData feeds the pager adapter and rebuilds the indicator tabs. The page
 * position is shared between onSaveInstanceState, PageChangeListener and the layout observer
 * through pendingPagerPosition, so a recreated view comes back on the page the user last saw.
 * onDestroyView detaches the mediator and drops the binding.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.binding.KioskAppsBinding

import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskFragment
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.kiosk.Default
import pl.solberia.mimetec.domain.kiosk.Image
import pl.solberia.mimetec.domain.kiosk.SolidColor

import androidx.viewbinding.ViewBindings

class KioskAppsFragment : KioskFragment() {
    /**
     * Must be assigned before viewModel is first read; in this class that first read is in
     * onViewCreated, after the injection call.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AppsViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later accesses use safe
     * calls.
     */
    private var binding: KioskAppsBinding? = null
    /**
     * Comes from saved state, is overwritten by PageChangeListener on each page selection, and is
     * applied after every layout emission; it is internal so the listener can write it.
     */
    internal var pendingPagerPosition: Int? = null

    /**
     * Scoped to the fragment rather than the view, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapter by lazy { KioskScreensAdapter(this) }

    /**
     * A new mediator is made for each view; the isInitialized check in onDestroyView covers a view
     * destroyed before onViewCreated assigned it.
     */
    private lateinit var indicatorMediator: TabLayoutMediator

    /**
     * Uses binding!!, so this may only be called while the view exists and after the pager has its
     * adapter.
     */
    private fun newIndicatorMediator() = TabLayoutMediator(
        binding!!.indicatorTabLayout,
        binding!!.pager,
        MultiAppsTabListener()
    )
    private val pageChangeCallback by lazy { PageChangeListener(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_apps, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.apps_view_background
        // Each lookup first sets missingId to the id it is about to check, so a failed lookup
        // leaves that id for the error. For example, if the pager is absent, the exception names
        // R.id.pager.
        val appsViewBackground = ViewBindings.findChildViewById(view, R.id.apps_view_background) as ImageView?
        if (appsViewBackground != null) {
            missingId = R.id.apps_view_container
            val appsViewContainer = ViewBindings.findChildViewById(view, R.id.apps_view_container) as ConstraintLayout?
            if (appsViewContainer != null) {
                missingId = R.id.empty_kiosk
                // The empty_kiosk view must exist, but it is not kept in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.empty_kiosk) as TextView?) != null) {
                    missingId = R.id.indicator_tab_layout
                    val indicatorTabLayout = ViewBindings.findChildViewById(view, R.id.indicator_tab_layout) as TabLayout?
                    if (indicatorTabLayout != null) {
                        missingId = R.id.pager
                        val pager = ViewBindings.findChildViewById(view, R.id.pager) as ViewPager2?
                        if (pager != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                missingId = R.id.toolbar_icon
                                val toolbarIcon = ViewBindings.findChildViewById(view, R.id.toolbar_icon) as ImageView?
                                if (toolbarIcon != null) {
                                    missingId = R.id.toolbar_title
                                    val toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title) as TextView?
                                    if (toolbarTitle != null) {
                                        // Assumes the layout's root is a ConstraintLayout; any
                                        // other root type makes this cast throw.
                                        val root = view as ConstraintLayout
                                        binding = KioskAppsBinding(
                                            root,
                                            appsViewBackground,
                                            appsViewContainer,
                                            indicatorTabLayout,
                                            pager,
                                            toolbar,
                                            toolbarIcon,
                                            toolbarTitle
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Detaching unlinks the tab layout from the pager before the view goes away.
        if (::indicatorMediator.isInitialized && indicatorMediator.isAttached) {
            indicatorMediator.detach()
        }
        super.onDestroyView()
        // Cleared after super so observers tied to viewLifecycleOwner have stopped before binding
        // becomes null.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to the tracked pending position, then page 0, when the view is already gone.
        outState.putInt(LAST_PAGER_POSITION_KEY, binding?.pager?.currentItem ?: pendingPagerPosition ?: DEFAULT_POSITION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super and before any viewModel access, so the factory is available when the
        // lazy viewModels delegate first resolves.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        viewModel.kioskData.observe(viewLifecycleOwner) { kioskData ->
            when (val style = kioskData.style) {
                // With no style at all, the toolbar is hidden.
                null -> {
                    binding?.toolbar?.visibility = View.GONE
                }
                else -> {
                    if (style.showToolbar) {
                        binding?.toolbar?.visibility = View.VISIBLE
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string.
                        binding?.toolbarTitle?.setTextColor(Color.parseColor(style.toolbarTextColor))
                        binding?.toolbarTitle?.setText(style.toolbarTitle)
                        val color = Color.parseColor(style.toolbarColor)
                        binding?.toolbar?.setBackgroundColor(color)
                        // Gives null, and so hides the icon, when the repository has no file for
                        // the id or the file cannot be decoded.
                        val icon = viewModel.imageRepo.fileFor(style.toolbarIconUuid)?.path?.let { path ->
                            Drawable.createFromPath(path)
                        }
                        if (icon != null) {
                            binding?.toolbarIcon?.visibility = View.VISIBLE
                            binding?.toolbarIcon?.setImageDrawable(icon)
                        } else {
                            binding?.toolbarIcon?.visibility = View.GONE
                        }
                    } else {
                        binding?.toolbar?.visibility = View.GONE
                    }
                }
            }
            when (val background = kioskData.style?.background) {
                is Default -> {
                    binding?.appsViewBackground?.setImageResource(R.drawable.kiosk_background_default)
                }
                is Image -> {
                    val img = viewModel.imageRepo.fileFor(background.imageUuid)
                    val bitmapOptions = img?.let { file ->
                        val windowManager = viewModel.windowManager
                        // API 30 and later read the maximum window bounds; older versions fall
                        // back to the default display's metrics.
                        val screenSize = if (BuildVersion.isAtLeastApi30()) {
                            val bounds = windowManager.maximumWindowMetrics.bounds
                            Size(bounds.width(), bounds.height())
                        } else {
                            val metrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(metrics)
                            Size(metrics.widthPixels, metrics.heightPixels)
                        }
                        val screenWidth = screenSize.width
                        val screenHeight = screenSize.height
                        // Get the dimensions of the bitmap
                        val bmOptions = BitmapFactory.Options().apply {
                            // A bounds-only decode fills outWidth and outHeight without allocating
                            // pixels.
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeFile(file.path, bmOptions)
                        // Determine how much to scale down the image
                        var scaleFactor = 1
                        // Doubles the factor while halving once more would still cover the screen
                        // in both dimensions. Example: with a 1080x1920 screen and a 4320x7680
                        // image, the factor goes 1, then 2, then 4. At 4 the test gives 7680/2/4 =
                        // 960, which is below 1920, so the loop stops and the image decodes at
                        // 1080x1920.
                        while (bmOptions.outHeight / 2 / scaleFactor >= screenHeight &&
                            bmOptions.outWidth / 2 / scaleFactor >= screenWidth
                        ) {
                            scaleFactor *= 2
                        }
                        // Decode the image file into a Bitmap sized to fill the view
                        bmOptions.apply {
                            inSampleSize = scaleFactor
                            inJustDecodeBounds = false
                        }
                        // Returns the decoded Bitmap, or null if the file cannot be decoded, so
                        // bitmapOptions actually holds a bitmap.
                        BitmapFactory.decodeFile(file.path, bmOptions)
                    }
                    // With no bitmap, takeIf yields null and the elvis branch shows the default
                    // background instead. setImageDrawable returns Unit, so the elvis does not
                    // fire after a successful set.
                    binding?.appsViewBackground?.takeIf { bitmapOptions != null }?.setImageDrawable(
                        bitmapOptions?.let { BitmapDrawable(resources, it) }
                    ) ?: binding?.appsViewBackground?.setImageResource(R.drawable.kiosk_background_default)

                }
                is SolidColor -> {
                    binding?.appsViewBackground?.setImageDrawable(ColorDrawable(Color.parseColor(background.color)))
                }
                else -> {
                    // Also covers a null style or a null background.
                    binding?.appsViewBackground?.setImageResource(R.drawable.kiosk_background_default)
                }
            }
            // Passes the application text color to the adapter, which may be null.
            adapter.label = kioskData.style?.applicationTextColor
        }
        // This is null on first creation. When a bundle exists, getInt returns 0 if the key is
        // absent.
        pendingPagerPosition = savedInstanceState?.getInt(LAST_PAGER_POSITION_KEY)
        // Registered before the adapter is set, so the listener records selections made from then
        // on.
        binding?.pager?.registerOnPageChangeCallback(pageChangeCallback)
        // The adapter must be in place before the mediator attaches.
        binding?.pager?.adapter = adapter
        indicatorMediator = newIndicatorMediator()
        binding?.appsViewContainer?.visibility = View.VISIBLE
        // Each emission replaces the screens. Detaching and re-attaching the mediator then
        // rebuilds the tabs for the new page count.
        viewModel.layoutData.observe(viewLifecycleOwner) { screens ->
            adapter.screens = screens ?: emptyList()
            indicatorMediator.apply {
                if (isAttached) {
                    detach()
                }
                attach()
            }
            // Restores the tracked page without animation; a null position leaves the pager where
            // it is.
            pendingPagerPosition?.let { pagerPosition ->
                binding?.pager?.setCurrentItem(pagerPosition, false)
            }
        }
    }

    companion object {
        /**
         * Used for the saved position when the view is gone and no position is tracked.
         */
        private const val DEFAULT_POSITION = 0
        private const val LAST_PAGER_POSITION_KEY = "LAST_PAGER_POSITION_KEY"
    }
}

/**
 * Keeps the fragment's pending pager position on the page the user is on, so a new layout emission
 * restores that page rather than the one saved before.
 */
class PageChangeListener(private val fragment: KioskAppsFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * Each selection is recorded so later layout emissions and saved state use the current page.
     */
    override fun onPageSelected(position: Int) {
        fragment.pendingPagerPosition = position
    }
}
