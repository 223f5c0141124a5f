/*
 * Shows one folder as a horizontal strip of path segments above a vertical file list, and serves
 * as the view that the presenter drives. onCreate builds the bindings, adapters and listeners.
 * onResume attaches this view to the presenter, subscribes debounced event-bus events, reloads the
 * current path and records a timestamp. onPause detaches the view and clears the subscriptions, so
 * presenter calls made through its nullable view reach the screen only between resume and pause.
 * Text typed into the footer field becomes the presenter's search query and reloads the path,
 * while back presses trim the path one level at a time until "/".
 */
package pl.solberia.mimetec.app.ui.files

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.AndroidInjection

import java.util.concurrent.TimeUnit

import base.BaseActivity

import app.binding.MainContentBinding

import decoration.DividerDecoration

import ui.listeners2.ClickDispatcher

import domain.rx.disposeWith
import domain.rx.subscribeIgnoring

import pl.solberia.mimetec.R
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.NavigationData
import pl.solberia.mimetec.domain.InteractionElementAction

class FilesActivity : BaseActivity(), FilesView {
    companion object {
        /**
         * Request code used when launching the chooser in openFile.
         */
        const val NO_REQUEST_CODE = 0
    }

    /**
     * Not private, so the listener classes can reach it through the activity. It must be set
     * before onCreate builds the adapters, which take it as an argument.
     */
    lateinit var presenter: FilesPresenter
    private lateinit var navAdapter: FolderNavigationAdapter
    private lateinit var filesAdapter: FilesAdapter
    private lateinit var binding: MainContentBinding

    override fun showProgress() {
        filesAdapter.selectMode = true
    }

    /**
     * SearchToggleListener calls this when search turns on. It reveals the footer search field
     * that onCreate hides and puts the adapter into select mode.
     */
    override fun hideProgress() {
        binding.footer.root.visibility = View.VISIBLE
        filesAdapter.selectMode = true
    }

    /**
     * Replaces the adapter's items wholesale and redraws every row, because no per-item diff is
     * computed.
     */
    override fun showFiles(data: List<BaseItem>) {
        binding.group.visibility = View.VISIBLE
        binding.list.visibility = View.VISIBLE
        binding.toolbar.search.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.GONE

        filesAdapter.items.clear()
        filesAdapter.items.addAll(data)
        filesAdapter.notifyDataSetChanged()
    }

    /**
     * Switches to a title-only state by hiding the list, group, empty view and search icon.
     */
    override fun hideBackButton() {
        binding.group.visibility = View.GONE
        binding.emptyView.root.visibility = View.GONE
        binding.list.visibility = View.GONE
        binding.toolbar.search.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
    }

    override fun showBackButton() {
        binding.list.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
    }

    /**
     * The MIME type is looked up from an extension without a dot, so "pdf" gives "application/pdf"
     * and an unknown extension gives a null type. The read-grant flag lets the chosen app read the
     * URI.
     */
    override fun openFile(uri: Uri, name: String, extension: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                .or(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
            .setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))

        // The chooser makes the system ask which app to use, titled with the file name.
        startActivityForResult(
            Intent.createChooser(
                intent,
                getString(R.string.open_with, name)
            ),
            NO_REQUEST_CODE
        )
    }

    /**
     * SearchToggleListener calls this when search turns off. setText("") fires onTextChanged,
     * which reloads the path only if the stored query was not already "".
     */
    override fun showEmptyState() {
        binding.footer.root.visibility = View.GONE
        filesAdapter.selectMode = false
        binding.footer.root.setText("")
        filesAdapter.notifyDataSetChanged()
    }

    /**
     * Hides the soft keyboard of whichever view has focus, and does nothing when no view is
     * focused.
     */
    override fun showRetry() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * At "/" the list is cleared and the default back handling runs. Otherwise the path loses its last segment:
     * "/a/b/" becomes "/a/b", then "/a", then "/a/"; "/a/" becomes "/".
     */
    override fun onBackPressed() {
        if (presenter.currentPath == "/") {
            presenter.view?.clearFiles()
            super.onBackPressed()
        } else
            // go up one directory level
            presenter.loadPath(
                "${
                    presenter.currentPath
                        .substringBeforeLast("/")
                        .substringBeforeLast("/")
                }/",
                false
            )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set before anything reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = MainContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.titleText.setText(R.string.files)
        binding.footer.root.visibility = View.GONE
        binding.footer.root.onFocusChangeListener = FilesFocusListener(this)
        binding.footer.root.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Comparing with the stored query means unchanged text, such as setText("") on an
            // empty field, triggers no reload. Otherwise the query is stored and the current path
            // is reloaded, with progress shown only while search is visible.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString()
                if (presenter.searchQuery != query) {
                    presenter.searchQuery = query
                    if (presenter.searchVisible) {
                        presenter.view?.showProgress()
                    }
                    presenter.loadPath(presenter.currentPath, false)
                }
            }
        })

        binding.toolbar.search.visibility = View.VISIBLE
        binding.toolbar.search.setOnClickListener(SearchToggleListener(this))
        binding.toolbar.back.setOnClickListener(BackClickListener(this))
        binding.emptyView.title.setText(R.string.home)
        binding.emptyView.root.setOnClickListener(ClickDispatcher(1, this))
        navAdapter = FolderNavigationAdapter(presenter)
        filesAdapter = FilesAdapter(presenter)
        binding.secondList.adapter = navAdapter
        val context = binding.list.context
        binding.list.adapter = filesAdapter
        binding.list.addItemDecoration(DividerDecoration(context))
        // 1 = vertical
        val layoutManager = LinearLayoutManager(this, 1, false)
        layoutManager.isAutoMeasureEnabled = false
        binding.list.layoutManager = layoutManager
        // With no item animator, refreshes from notifyDataSetChanged redraw without change
        // animations.
        binding.list.itemAnimator = null
        binding.list.setOnTouchListener(FilesTouchListener(this))

        binding.secondList.adapter = navAdapter
        // 0 = horizontal
        binding.secondList.layoutManager = LinearLayoutManager(this, 0, false)
    }

    /**
     * Clearing the subscriptions stops the pipeline built in onResume, so a later resume does not
     * stack a second pipeline on top of it.
     */
    override fun onPause() {
        super.onPause()
        presenter.view = null
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()

        // The view is attached before the subscription and loadPath below, so their results can
        // reach it.
        presenter.view = this
        presenter.eventBus.interactions.accept(InteractionElementAction.HIDE)

        // Bursts of events collapse to the last one, so five events 100 ms apart produce one
        // mapping call 500 ms after the fifth. If an error occurs, onErrorComplete ends the chain
        // quietly, and no further events are handled until the next resume.
        presenter.eventBus.events
            .debounce(500, TimeUnit.MILLISECONDS)
            .flatMapCompletable(FileStateActionMapper(presenter))
            .onErrorComplete()
            .subscribeIgnoring()
            .disposeWith(presenter.subscriptions)

        presenter.loadPath(presenter.currentPath, false)
        // Stores the current time in milliseconds under a fixed key on every resume.
        presenter.repo.preferences.putLong(System.currentTimeMillis(), "Files last seen date key")
    }

    /**
     * Acts only while the footer field is visible: it clears the field's text and leaves select
     * mode, but leaves the field itself shown.
     */
    override fun showPermissionError() {
        if (binding.footer.root.visibility == View.VISIBLE) {
            filesAdapter.selectMode = false
            binding.footer.root.setText("")
            filesAdapter.notifyDataSetChanged()
        }
    }
    override fun showErrorMessage(filename:String) {
        Toast.makeText(this, getString(R.string.error_file_not_found, filename), Toast.LENGTH_SHORT).show()
    }
    override fun showInfoMessage(message:String) {
        // The message is formatted into the too-many-files string resource rather than shown
        // verbatim.
        Toast.makeText(this, getString(R.string.error_too_many_files, message), Toast.LENGTH_SHORT).show()
    }

    override fun showPathSegments(data: List<NavigationData>) {
        navAdapter.items.clear()
        navAdapter.items.addAll(data)
        navAdapter.notifyDataSetChanged()

    }

    /**
     * Empties only the file list, and the path-segment strip keeps its items.
     */
    override fun clearFiles() {
        filesAdapter.items.clear()
        filesAdapter.notifyDataSetChanged()
    }
}
