/*
 * Builds one patient record from one or more images before upload. onCreate fixes the screen to
 * portrait, queues the image from the "IMAGE_PATH" extra, sets up the thumbnail strip and click
 * handlers, centres the close icon and logs a screen view. The queued block creates the
 * PatientRecord on the first image, filling in the patient id and any default lab and hospital.
 * addImageFromUri then appends the image and calls refreshRecordViews, which rebuilds the autofill
 * tracker and the tag, title, date and lab views. handleCloseClick and cacheRecordImages read the
 * same patientRecord and uploadInProgress state to decide whether to ask, wait or clean up images.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.bodytag.ConfirmDialog
import app.click3.ActionClickListener
import androidx.core.content.ContextCompat
import app.patient.callbacks.RecordActionClickListener
import app.patient.callbacks.UploadRecordClickListener
import app.patient.data.AppPreference
import app.patient.review.ImageStripAdapter
import app.ui.click.ClickDispatcher
import android.graphics.Rect
import patient.consultation.RecordTypeRegistry
import com.google.firebase.analytics.FirebaseAnalytics
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage
import com.alveza.mhcpanel.patient_old_flow.data.model.ZombieImage
import com.alveza.mhcpanel.patient_old_flow.utils.behaviour.AutofillTracker
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView
import com.alveza.mhcpanel.patient_old_flow.utils.view.DynamicTitleSubtitleView
import com.alveza.mhcpanel.patient_old_flow.utils.view.TagSymptomsDiseasesLayout
import io.realm.RealmList
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import patient.session.SessionTimeoutManager
import tasks.CleanupRunnable
import app.patient.data.PatientDataStore
import search.BodyTagRequester

/**
 *
 * Upload record activity
 */
class UploadRecordActivity : AlvezaBaseActivity() {
    /**
     * Null until the first image is added; null means there is nothing to discard or cache.
     */
    @JvmField
    var patientRecord: PatientRecord? = null
    /**
     * Replaced on every refreshRecordViews call; the body-tag listener relies on it being set.
     */
    @JvmField
    var autofillTracker: AutofillTracker? = null
    /** True while an image is being added or the record uploaded; close clicks wait for it. */
    @JvmField
    var uploadInProgress = false
    /**
     * Assigned in onCreate after the image is queued; the queued block runs only after onCreate
     * returns, so it sees the adapter.
     */
    private lateinit var adapter: ImageStripAdapter

    /**
     * On create is initializing the upload record activity
     *
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the screen opens in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upload_record_activity)


        // The path extra must be present; a null path throws in loadImageFromPath before anything
        // is posted.
        loadImageFromPath(intent.getStringExtra("IMAGE_PATH"))

        // patientRecord is still null here because the image block has not run yet, so the strip
        // starts empty and is pointed at the record's list once the image is added.
        adapter = ImageStripAdapter(this, patientRecord?.imageList ?: emptyList<PatientRecordImage>(), true)
        requireViewById<RecyclerView>(R.id.rvThumbs).adapter = adapter
        adapter.listener = object : ImageStripAdapter.ImageStripListener {}
        requireViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(ActionClickListener(this, 15))
        requireViewById<LinearLayout>(R.id.llTitle).setOnClickListener(ClickDispatcher(this, 15))
        requireViewById<CustomTextView>(R.id.tvAddMoreImages).setOnClickListener(ClickDispatchListener(this, 16))
        requireViewById<DynamicTitleSubtitleView>(R.id.dtsvDate).setOnClickListener(UploadRecordClickListener(this, 0))
        requireViewById<CustomButton>(R.id.btnUpload).setOnClickListener(RecordActionClickListener(this, 0))

        val topBar = requireViewById<RelativeLayout>(R.id.rlTopBar)
        // Posted so that it runs after layout, when the bar and the icon have real heights.
        topBar.post {
            // Centres the close icon vertically in the top bar's visible rect.
            val view = topBar.requireViewById<AppCompatImageView>(R.id.ivClose)
            val rect = Rect()
            topBar.getGlobalVisibleRect(rect)
            // For example, a visible bar 120 px tall and a 48 px icon give y = 60 − 24 = 36; the
            // halves use integer division.
            view.y = (rect.height() / 2 - view.height / 2).toFloat()
        }
        val logParams = Bundle()
        logParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Create patient records")
        logParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        // Logs a standard screen_view event with this screen's name and class.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, logParams)
    }

    /**
     * onPause pausing the session manager
     *
     */
    override fun onPause() {
        // Cleared before the pause; onResume binds and starts it again.
        SessionTimeoutManager.getInstance(this).clear()
        super.onPause()
    }

    /**
     * On resume is resuming the session manager
     *
     */
    override fun onResume() {
        super.onResume()
        // The body tags that a record is tagged with are loaded once, as the patient's records page loads them.
        if (PatientDataStore.getInstance().getEditableBodyTags().isNullOrEmpty()) {
            BodyTagRequester.requestBodyTags(this, ArrayList(), 1, 2, null)
        }
        // Bound to the top bar and started on each resume.
        val tsm = SessionTimeoutManager.getInstance(this)
        tsm.bind(findViewById(R.id.rlTopBar))
        tsm.start(false)
    }

    /**
     * Handles a click on the close button: asks before discarding the images of the
     * record, otherwise leaves the screen
     *
     * @param view
     */
    fun handleCloseClick(view: View) {
        if (uploadInProgress) {
            // ignored while work is in progress
        } else if (listOfNotNull(patientRecord).isEmpty()) {
            super.onBackPressed()
        } else {
            val closeClick = ConfirmDialog(this)
            closeClick.titleText = null
            closeClick.descriptionText = getString(R.string.the_image_will_be_discarded)
            closeClick.positiveLabel = getString(R.string.continue_clicking)
            closeClick.negativeLabel = getString(R.string.go_back)
            // Only the negative button has a listener here, and it runs the default back handling;
            // the positive button gets no listener in this method.
            closeClick.negativeListener = View.OnClickListener { super.onBackPressed() }
            showSafeDialog(closeClick)
        }
    }

    /**
     * With no record it only finishes, and only when exit is true. Otherwise, for each stored
     * image whose path is non-empty and whose file exists, it calls removeZombieImage with a
     * not-deleted ZombieImage for that path, stamped with the current time. It then starts a
     * CleanupRunnable on a new thread, carrying the exit flag. The candidate list holds at most
     * the one current record.
     */
    fun cacheRecordImages(exit: Boolean) {
        val zombieCandidates = listOfNotNull(patientRecord)
        if (zombieCandidates.isEmpty()) {
            if (exit) {
                finish()
            }
            return
        }
        runAfterDelay(2000L)

        val dataStore = PatientDataStore.getInstance()
        // Locks the store's single instance, so these calls cannot interleave with other blocks
        // that lock the same object.
        synchronized(dataStore) {
            if (zombieCandidates.isNotEmpty()) {
                zombieCandidates.forEach {
                    val imageList: RealmList<PatientRecordImage>? = it.imageList
                    if (imageList?.isNotEmpty() == true) imageList.forEach { image ->
                        val path = image.path
                        if (!path.isNullOrEmpty() && File(path).exists()) dataStore.removeZombieImage(ZombieImage()
                                .setImagePath(path).setDeleted(false)
                                .setTimeStamp(Date().time))
                    }
                }
            }
        }
        // The cleanup runs on its own thread, off the main thread.
        Thread(CleanupRunnable(this, exit, 1)).start()
    }

    /**
     * Posts the image file at the given path to the main thread
     *
     * @param imagePath
     */
    fun loadImageFromPath(imagePath: String?) {
        val file = File(imagePath!!)
        // The record is created and the image added on the main thread, since both touch views.
        Handler(Looper.getMainLooper()).post {
            val imageUri = Uri.fromFile(file)
            if (patientRecord == null) {
                // −1 remains only if reading the preference throws; a missing "USER_ID" key reads
                // as 0.
                var patientID = -1
                try {
                    patientID = AppPreference.getInstance().prefs.getInt("USER_ID", 0)
                } catch (unused: Exception) {
                }
                val add = PatientRecord().setPatientId(patientID).setUpdateDoctorMap(1).setTimeStamp(Date().time)
                // A default lab also sets today's date; without one the date stays null, and
                // updateDateView shows the date picker button.
                AppPreference.getInstance().defaultLab?.let { lab ->
                    add.setLabId(lab.id)
                    add.setDate(Date())
                }
                AppPreference.getInstance().defaultHospital?.let { add.setHospitalID(it.id) }
                patientRecord = add
            }
            addImageFromUri(imageUri)
            // Cleared once the image is in the record, so close clicks are handled again.
            uploadInProgress = false
        }
    }

    /**
     * On image added
     *
     * @param uri
     */
    fun addImageFromUri(uri: Uri) {
        // For a file Uri the path is the file's own path; cacheRecordImages later checks that this
        // file still exists.
        val image = PatientRecordImage()
                .setPath(uri.path)
                .setTimeStamp(Date().time)
        // With no record or no image list nothing is added, but the views below still refresh.
        patientRecord?.imageList?.add(image)
        // The adapter gets the record's own list, so later additions appear after each notify.
        adapter.images = patientRecord?.imageList
        adapter.notifyDataSetChanged()
        refreshRecordViews()
    }

    /**
     * Shows the date of the record, or a date picker button when the record has no date
     *
     */
    fun updateDateView() {
        requireViewById<DynamicTitleSubtitleView>(R.id.dtsvDate).let {
            it.setHeader(getString(R.string.date))
            patientRecord?.date.also { date ->
                if (date != null) {
                    // Formatted as day/month/year with an English locale, so the digits do not
                    // depend on the device locale.
                    SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date).let { formattedDate ->
                        it.setTitle(formattedDate)
                        it.titleView.setTextColor(ContextCompat.getColor(this, R.color.colorDarkText));
                        it.setUIMode(DynamicTitleSubtitleView.Mode.TITLE_SUBTITLE_STACK)
                    }
                } else {
                    // With no date the follow-up date view is hidden; this method does not make it
                    // visible again when a date is set.
                    requireViewById<DynamicTitleSubtitleView>(R.id.dtsvFollowUpDate)
                            .visibility = View.GONE
                    it.setTitle(getString(R.string.select_a_date))
                    it.titleView.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray));
                    it.setUIMode(DynamicTitleSubtitleView.Mode.CLICKABLE_BUTTON)
                }
            }
            // The view's tag holds the current record, or null when there is none.
            it.tag = patientRecord
        }

    }

    /**
     * Refreshes the tag layout, the title from the record type, the autofill buttons,
     * the date and the lab views for the current record
     */
    fun refreshRecordViews(): Unit {
        // Made from a list of zero or one record.
        autofillTracker = AutofillTracker(this, listOfNotNull(patientRecord))

        // tag view
        requireViewById<TagSymptomsDiseasesLayout>(R.id.tagSymptomsDiseasesButton).let {
            it.setPatientRecord(patientRecord)
            // A change to the body tags reloads the tracker's BODY_TAGS section.
            it.bodyTagsUpdateListener = TagSymptomsDiseasesLayout.OnBodyTagsUpdateListener {
                autofillTracker!!.loadSection(AutofillTracker.Section.BODY_TAGS)
            }
        }

        // title

        val defaultRecordTitle = patientRecord.let {
            // A type that is set and non-zero shows its registry label in upper case; otherwise
            // the fixed prompt is shown. requireNonNull throws if the registry has no entry for
            // the type.
            if (it != null && it.recordType != null && it.recordType != 0) {
                Objects.requireNonNull(RecordTypeRegistry.findRecordType(this, it.recordType!!, false))
                        .label.uppercase(Locale.getDefault())
            } else "Select Record Type"
        }
        // The activity title is set first and then copied into the custom title view.
        setTitle(defaultRecordTitle)
        requireViewById<CustomTextView>(R.id.tvTitle).text = title

        requireViewById<AppCompatImageView>(R.id.ivAutofillBodyTagsClose).setOnClickListener(UploadRecordClickListener(this, 1))
        requireViewById<CustomButton>(R.id.btAutofillBodyTagsExecute).setOnClickListener(RecordActionClickListener(this, 1))

        // date
        updateDateView()

        // Throws if no agent is stored.
        val checkinFlowModel: Agent = Objects.requireNonNull(AppPreference.getAgent())
        // For a lab agent the lab view shows the default lab's name with no subtitle, and the tag
        // button is hidden; this is the only place it is hidden. Other agents just have the lab
        // view hidden.
        if (checkinFlowModel.isLab) {
            requireViewById<DynamicTitleSubtitleView>(R.id.dtsvLab).let {
                it.visibility = View.VISIBLE
                it.setUIMode(DynamicTitleSubtitleView.Mode.TITLE_SUBTITLE_STACK)
                it.setHeader(getString(R.string.workplace_type_lab))
                AppPreference.getInstance().defaultLab?.let { lab -> it.setTitle(lab.name) }
                it.subtitleView.visibility = View.GONE
                requireViewById<TagSymptomsDiseasesLayout>(R.id.tagSymptomsDiseasesButton).visibility = View.GONE
            }

        } else requireViewById<DynamicTitleSubtitleView>(R.id.dtsvLab).visibility = View.GONE
    }

}
