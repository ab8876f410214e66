/*
 * Hosts a paged image marker: a snapping pager of images to draw on, a thumbnail strip for jumping
 * between them, and buttons that report to a DrawViewListener. The owner must call setUpDrawView
 * first, because loading the image list, thumbnail selection and the next/finish logic all launch
 * in the coroutine scope it supplies. Adapters call back into the view for selection, for drawing
 * start and end, and when a file write completes. A StateFlow holding the last write state drives
 * onNext, which shows the finish control and reports the images once every marked image is
 * flagged.
 */
package com.alveza.image_marker

import app.imagemarker.adapter.DisplayImageAdapter
import app.imagemarker.adapter.DrawingEndHandler
import app.imagemarker.adapter.ImageSelectionAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import imagebinding.DrawImageViewLayoutBinding
import el.DrawListener
import el.FeatureToggleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.model.cancelIfActive

class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ImageSelectionAdapter.SelectionListener, DrawListener,
    FeatureToggleListener, DrawingEndHandler {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Callbacks to the hosting screen: onImagesReady comes from the save button and from onNext,
     * onDrawFinished from the done button, and onBackRequested from the back button.
     */
    interface DrawViewListener {
        fun onImagesReady(images: List<SketchImages>)
        fun onDrawFinished()
        fun onBackRequested()

        /** The marking screen's action button; screens without one ignore it. */
        fun onActionClick() {}
    }

    /**
     * Null until setUpDrawView runs; while it is null, selectImage and setImageList throw, and
     * onNext and fileWriteComplete do nothing.
     */
    private var scope: CoroutineScope? = null
    var listener: DrawViewListener? = null

    /** Whether strokes erase markings instead of drawing them (the eraser button's state). */
    var isEraserEnabled = false

    val binding: DrawImageViewLayoutBinding =
        DrawImageViewLayoutBinding.inflate(LayoutInflater.from(context),this,true)

    private val thumbnailAdapter = ImageSelectionAdapter(this)
    private val images: MutableList<SketchImages> = mutableListOf()
    /**
     * The page the user is on; it is updated by thumbnail selection and by the pager settling, and
     * setImageList clamps it into the list's range.
     */
    var currentIndex = 0
    private var isEditable: Boolean = false

    // While a stroke is drawn the thumbnails step aside, and they come back a second after it.
    private val hideRunnable = Runnable { binding.thumbnailList.isVisible = false }
    private val showRunnable = Runnable { binding.thumbnailList.isVisible = true }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The single collector started by onNext; it is cancelled before a new one starts, so repeated
     * taps never stack collectors that each report the images.
     */
    private var nextJob: Job? = null

    /**
     * fileWriteComplete sets this to true, and undo and save reset it to false. A StateFlow skips
     * equal values, so the reset to false is what lets the next write wake the onNext collector
     * again.
     */
    private val fileWritten = MutableStateFlow(false)
    private val fileWrittenFlow = fileWritten.asStateFlow()

    private val listAdapter = DisplayImageAdapter(this, this, this)

    init {
        binding.imagePager.adapter = listAdapter
        // Snapping makes the pager settle on one full page, so the last visible position read when
        // scrolling stops is the page being shown.
        PagerSnapHelper().attachToRecyclerView(binding.imagePager)
        binding.thumbnailList.adapter = thumbnailAdapter

        with(binding) {
            nextButton.isActivated = true
            nextButton.setOnClickListener { onNext() }
            backButton.setOnClickListener { listener?.onBackRequested() }
            doneButton.setOnClickListener {
                listener?.onDrawFinished()
                setFinishEditingVisible(false)
            }
            undoButton.setOnClickListener {
                fileWritten.value = false
                listAdapter.handleUndoClick()
            }
            finishEditing.setOnClickListener { onDrawingEnded(emptyList()) }
            saveButton.setOnClickListener {
                listener?.onImagesReady(images)
                fileWritten.value = false
            }
            with(binding.nextButton) {
                isActivated = isEditable
            }
            // The position is recorded only once scrolling is idle, after snapping finishes;
            // NO_POSITION leaves currentIndex unchanged.
            binding.imagePager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                                ?: RecyclerView.NO_POSITION
                        if (position != RecyclerView.NO_POSITION) {
                            currentIndex = position
                        }
                    }
                }
            })
        }
    }


    /**
     * Adapters ask this whether editing features are on, and the answer is isEditable.
     */
    override fun isFeatureEnabled(): Boolean = isEditable

    override fun onDrawingEnded(paths: List<Pair<Path, Paint>>) {
        // Clearing both pending runnables first means a stroke shorter than a second never hides
        // the strip. For example, a start at 0 ms schedules the hide for 1000 ms, and an end at
        // 400 ms cancels it and schedules the show for 1400 ms, so the strip is never hidden.
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(showRunnable, 1000)
    }

    override fun fileWriteComplete() {
        fileWritten.value = true
        // Switches to the main thread before touching views. A visible progress indicator is the
        // state that onNext and the done button leave behind, so in that case the finish check is
        // run again.
        scope?.launch(Dispatchers.Main) {
            if (binding.drawImageProgress.isVisible) {
                onNext()
            }
        }
    }

    override fun selectImage(position: Int) {
        // Scrolls the pager to the tapped thumbnail; it throws if setUpDrawView has not supplied a
        // scope.
        requireNotNull(scope).launch(Dispatchers.Main) {
            binding.imagePager.smoothScrollToPosition(position)
            currentIndex = position
        }
    }

    override fun removeImage(position: Int) {
        requireNotNull(scope).launch { }
    }

    override fun onDrawingStarted() {
        handler.removeCallbacks(showRunnable)
        handler.removeCallbacks(hideRunnable)
        // Uses the same cancelling as onDrawingEnded, so only the latest start or end decides the
        // strip's state one second later.
        handler.postDelayed(hideRunnable, 1000)
    }

    fun setUpDrawView(
        scope: CoroutineScope,
        drawViewListeners: DrawViewListener,
        originalImagePathList: List<SketchImages>
    ) {
        this.scope = scope
        listener = drawViewListeners
        setImageList(originalImagePathList)
    }

    /**
     * Finish editing and the progress indicator are mutually exclusive: one is shown exactly when
     * the other is gone.
     */
    fun setFinishEditingVisible(visible: Boolean) = with(binding) {
        finishEditing.visibility = if (visible) VISIBLE else GONE
        drawImageProgress.visibility = if (visible) GONE else VISIBLE
    }

    fun onNext() {
        setFinishEditingVisible(false)
        nextJob?.cancelIfActive()
        nextJob = scope?.launch {
            // A StateFlow delivers its current value at once, so the check runs immediately and
            // again after each change of the write state; the emitted value itself is not used.
            fileWrittenFlow.collectLatest {
                // Images whose hasMarkings() is false are ignored, and if none have markings,
                // all() on the empty list is true and finishing is offered at once.
                if (images.filter { it.hasMarkings() }.all { it.flagged }) {
                    setFinishEditingVisible(true)
                    listener?.onImagesReady(images)
                }
            }

        }
    }

    fun setImageList(images: List<SketchImages>) {
        // launch always returns a Job, so the throw after this block happens only when scope is
        // null, that is, before setUpDrawView has run.
        scope?.launch {
            // Replaces the contents of the existing list rather than the list itself, because the
            // save button and onNext read this same instance.
            this@DrawView.images.clear()
            this@DrawView.images.addAll(images)
            withContext(Dispatchers.Main) {
                // Clamps the stored page to the new list: currentIndex 5 with three images becomes
                // 2, and a negative index becomes DEFAULT_INDEX.
                val index = when {
                    currentIndex < 0 -> DEFAULT_INDEX
                    currentIndex > images.lastIndex -> images.lastIndex
                    else -> currentIndex
                }
                val paths = this@DrawView.images.map { it.originalPath }
                thumbnailAdapter.imagePaths.clear()
                thumbnailAdapter.imagePaths.addAll(paths)
                thumbnailAdapter.selectionMode = false
                thumbnailAdapter.notifyDataSetChanged()
                // A copy is submitted, so later clear and addAll calls on images do not change
                // what the adapter holds.
                listAdapter.submitList(this@DrawView.images.toList())
                currentIndex = index
            }
        }?:throw IllegalArgumentException("Required value was null.")
    }
}
