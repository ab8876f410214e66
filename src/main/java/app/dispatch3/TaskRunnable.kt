/*
 * Bundles a deferred piece of work as a Runnable whose integer tag selects one of twelve numbered
 * branches or a fallback, and casts the two untyped arguments to whatever that branch needs. Some
 * branches handle low-level events: rethrowing a fragment strict-mode violation, delivering Graph
 * batch callbacks, an MD5-gated app indexing upload, change-listener dispatch, stream close
 * handling and a channel reset. Others do screen work: restarting an image auto-scroll, opening a
 * prescription, filling a records list, showing a consultation fragment, building or extending a
 * question list, and showing a message dialog. Each branch works only on the objects passed in and
 * the singletons it names. The secondary constructor builds the message-dialog case with the
 * arguments in the order that branch reads them.
 */
package app.dispatch3

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b_2
import androidx.fragment.app.strictmode.Violation
import app.async.Job
import app.bodytag.ConfirmDialog
import app.core.BatchRequest
import app.core.FensaTixConfig
import app.fensatix.FensaTix
import app.events.ChangeEvent
import app.events.ChangeListener
import app.databinding5.HomeFragmentLayoutBinding
import app.indexing.AppIndexer
import app.patient.data.AppPreference
import app.sorting.RecordComparator
import app.stream.ChannelProvider
import app.stream.ManagedStream
import app.tasks.CacheCleanupTask
import bb0.c_2
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.Logger
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.ProgressStatus
import com.alveza.mhcpanel.patient_old_flow.data.model.Question
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientRecordsData
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnResponse
import com.alveza.mhcpanel.patient_old_flow.ui.activity.ERXRecordDetailsActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PrescriptionActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails.ShowConsultationFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.patient_old_flow.utils.view.VerticalProgressView
import com.alveza.mhcpanel.patient_old_flow.utils.widget.NestedRecyclerView
import io.grpc.Status
import io.grpc.h0_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Objects
import kotlin.jvm.functions.Function1
import org.json.JSONObject

/** Runs one of several deferred tasks on its two arguments, chosen by [tag]. */
class TaskRunnable(val arg1: Any, val arg2: Any, val tag: Int) : Runnable {

    /**
     * Swaps the argument order so the message becomes arg1 and the activity arg2, and fixes the
     * tag at 11, matching the casts in branch 11.
     */
    constructor(activity: AlvezaBaseActivity, message: String) : this(message, activity, 11)

    /**
     * Each branch casts arg1 and arg2 to the types it expects, so the tag and the argument types
     * must agree; a mismatch fails with ClassCastException at the cast.
     */
    override fun run() {
        when (tag) {
            0-> {
                val str = arg1 as String
                val policyViolation = arg2 as Violation
                // The violation is rethrown right after it is logged with its source string, so
                // run never returns normally for tag 0 and the exception reaches whoever invoked
                // the runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $str", policyViolation)
                throw policyViolation
            }
            1-> {
                val pairs = arg1 as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val batchRequest = arg2 as BatchRequest
                // Every per-request callback receives its own response before any batch-level
                // callback runs, so batch callbacks see all individual completions already
                // delivered.
                for (pair in pairs) {
                    pair.first.onCompleted(pair.second)
                }
                for (onProgressCallback in batchRequest.callbacks) {
                    onProgressCallback.onBatchCompleted(batchRequest)
                }
            }
            2-> {
                val body = arg1 as String
                val setting = arg2 as AppIndexer
                // Skips the whole branch while FensaTix reports AppIndexer as crashing.
                if (FensaTix.isCrashing(AppIndexer::class.java)) {
                    return
                }
                try {
                    // A missing MD5 provider yields a null digest instead of failing; the upload
                    // below then still goes ahead, because a null digest never counts as
                    // unchanged.
                    val digest = try {
                        val instance = MessageDigest.getInstance("MD5")
                        instance.update(body.toByteArray(c_2.b))
                        instance.digest()
                    } catch (unused: NoSuchAlgorithmException) {
                        null
                    }
                    // Hex-encode the digest, one nibble at a time
                    val joinToString = if (digest == null) null else {
                        val builder = StringBuilder()
                        for (byte in digest) {
                            // Masking with 0xf undoes the sign extension of toInt: byte 0xAB is
                            // -85, toInt gives 0xFFFFFFAB, shr 4 gives 0xFFFFFFFA and the mask
                            // leaves 0xA, so the byte becomes "ab". Each byte gives two
                            // characters, so the 16-byte MD5 digest becomes 32 hex characters.
                            builder.append(Integer.toHexString(byte.toInt() shr 4 and 0xf))
                            builder.append(Integer.toHexString(byte.toInt() and 0xf))
                        }
                        builder.toString()
                    }
                    val currentToken = AccessToken.getCurrentAccessToken()

                    // The request is built and sent only when the body's digest differs from
                    // setting.previousDigest or could not be computed, so a body identical to the
                    // previous digest is skipped; the new digest travels with the request.
                    if (joinToString == null || joinToString != setting.previousDigest) {
                        val checksPayload = AppIndexer.buildIndexingRequest(
                            body,
                            currentToken,
                            FensaTixConfig.getAppId(),
                            "app_indexing"
                        )
                        setting.sendRequest(checksPayload, joinToString)
                    }
                } catch (th: Throwable) {
                    // Any failure is reported to FensaTix instead of propagating, so the
                    // runnable never throws from this branch.
                    FensaTix.reportCrash(th, AppIndexer::class.java)
                }
            }
            3 -> {
                val entry = arg1 as Map.Entry<*, *>
                val argument = arg2 as ChangeEvent
                (entry.key as ChangeListener).onChange(argument)
            }
            4-> {
                val like = arg1 as ManagedStream.StreamCallback
                val status = arg2 as Status
                // Fails at once with NullPointerException if the callback is null.
                Objects.requireNonNull(like)
                // An OK status is passed at DEBUG level and any other status at WARN with the
                // status appended; %x renders the stream's identity hash in hex.
                if (status.isOk) {
                    val localStreamObservers = like.outer
                    Logger.a(
                        Logger.Level.DEBUG,
                        localStreamObservers.javaClass.simpleName,
                        "(%x) Stream closed.",
                        *arrayOf<Any>(System.identityHashCode(like.outer))
                    )
                } else {
                    val localStreamObservers2 = like.outer
                    Logger.a(
                        Logger.Level.WARN,
                        localStreamObservers2.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.",
                        *arrayOf<Any>(System.identityHashCode(like.outer), status)
                    )
                }
                val localStreamObservers3 = like.outer
                // Closing requires a started stream, checked through AppHelpers.checkState with
                // the given message; the stream is then closed in the Error state with the
                // received status, whether or not that status is OK.
                AppHelpers.checkState(
                    localStreamObservers3.isStarted(),
                    "Can't handle server close on non-started stream!"
                )
                localStreamObservers3.close(Stream.State.Error, status)
            }
            5-> {
                val callProvider = arg1 as ChannelProvider
                val channel = arg2 as h0_2
                Objects.requireNonNull(callProvider)
                Logger.a(
                    Logger.Level.DEBUG,
                    "GrpcCallProvider",
                    "connectivityAttemptTimer elapsed. Resetting the channel.",
                    *arrayOfNulls<Any>(0)
                )
                // State is reset before the cleanup task is queued, so the queued
                // CacheCleanupTask, tag 5, runs after the reset and receives the provider and the
                // second argument.
                callProvider.resetState()
                callProvider.asyncQueue.enqueue(CacheCleanupTask(callProvider, channel, 5))
            }
            6-> {
                val medicineFrag = arg1 as MedicineDetailsFragment
                val smd = arg2 as HomeFragmentLayoutBinding
                // Stops the current auto-scroll, refreshes the image adapter if one exists, and
                // schedules autoScrollRunnable again after 6000 ms, that is six seconds.
                medicineFrag.stopAutoScroll(smd)
                medicineFrag.imageAdapter?.notifyDataSetChanged()
                medicineFrag.handler.postDelayed(
                    medicineFrag.autoScrollRunnable,
                    6000L
                )
            }
            7-> {
                val jsonResponse = arg1 as String
                val erxDetails = arg2 as ERXRecordDetailsActivity
                // JSONObject throws JSONException if the response is not valid JSON. Only the
                // first element of the "responses" array is forwarded; if the array or its first
                // object is missing, optJSONObject is null and String.valueOf turns it into the
                // string "null".
                val optJSONArray =
                    JSONObject(jsonResponse).optJSONArray("responses")
                val optJSONObject: JSONObject? = optJSONArray?.optJSONObject(0)
                val intent = Intent(erxDetails, PrescriptionActivity::class.java)
                intent.putExtra("PRESCRIPTION_DATA", java.lang.String.valueOf(optJSONObject))
                intent.putExtra(
                    "PATIENT_JSON",
                    AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null)
                )
                erxDetails.startActivity(intent)
                // finish follows startActivity, so the details screen closes once the prescription
                // screen has been launched.
                erxDetails.finish()
            }
            8-> {
                val prescription = arg1 as PatientRecordsData
                val recordsPreviewActivity = arg2 as RecordsPreviewActivity
                // An empty record list shows a one-button dialog and leaves the adapter untouched;
                // ClickDispatcher2 with tag 15 handles the OK press.
                if (prescription.records.isEmpty()) {
                    val confirmDialog = ConfirmDialog(recordsPreviewActivity)
                    confirmDialog.positiveLabel = recordsPreviewActivity.getString(R.string.ok)
                    confirmDialog.descriptionText = recordsPreviewActivity.getString(R.string.no_record_found)
                    confirmDialog.positiveListener = ClickDispatcher2(recordsPreviewActivity, 15)
                    confirmDialog.show()
                } else {
                    // Sorting by RecordComparator and then reversing gives the reverse of that
                    // comparator's order, so ascending a, b, c becomes c, b, a. The sort is in
                    // place, so the list handed to the adapter is this reordered object.
                    prescription.records.sortWith(RecordComparator.INSTANCE)
                    Collections.reverse(prescription.records)
                    val erxRecordAdapter = recordsPreviewActivity.previewAdapter
                    val list = prescription.records
                    val str = recordsPreviewActivity.recordId
                    // recordName must be non-null here; the !! throws NullPointerException
                    // otherwise, before any adapter field is set.
                    val str2 = recordsPreviewActivity.recordName!!
                    erxRecordAdapter.recordsList = list
                    erxRecordAdapter.cardStyle = str
                    erxRecordAdapter.patientName = str2
                    erxRecordAdapter.notifyDataSetChanged()
                }
                // Runs after both the empty and the filled case, so the loading dialog is
                // dismissed either way.
                recordsPreviewActivity.dismissLoadingDialog()
            }
            9-> {
                val followUpCaseSubmit = arg1 as FollowUpCaseSubmitFragment
                val serviceCharge = arg2 as ServicePricing
                val supportFragmentManager: FragmentManager =
                    (followUpCaseSubmit.activity as AppCompatActivity).supportFragmentManager
                // The fragment tag is the literal string "javaClass", stored in
                // FollowupActivity.currentFragmentTag and reused below, so any lookup by tag must
                // use the same literal.
                FollowupActivity.currentFragmentTag = "javaClass"
                val b2 = b_2(supportFragmentManager)
                b2.d("javaClass")
                b2.k(R.anim.enter_from_right, R.anim.exit_to_left)
                val showConsultationFragment = ShowConsultationFragment()
                val bundle = Bundle()
                // The pricing reaches ShowConsultationFragment as a Parcelable argument under the
                // key SERVICE_CHARGE.
                bundle.putParcelable("SERVICE_CHARGE", serviceCharge)
                showConsultationFragment.setArguments(bundle)
                b2.h(
                    R.id.frameLayout,
                    showConsultationFragment,
                    FollowupActivity.currentFragmentTag,
                    1
                )
                b2.n()
            }
            10-> {
                val rMCQuestionFragment = arg1 as RMCQuestionFragment
                val onResponse = arg2 as OnResponse
                // isLoaded is set and the loading dialog dismissed before either path, so both
                // happen even when the rest of the branch does nothing.
                rMCQuestionFragment.isLoaded = true
                rMCQuestionFragment.dismissLoadingDialog()
                val list2 = onResponse.questionList
                // The first response builds the whole list; later responses only splice new
                // questions in after the selected one.
                if (!rMCQuestionFragment.isAnswerLoaded) {
                    rMCQuestionFragment.isAnswerLoaded = true
                    // The first and last questions are flagged only when the list is non-empty;
                    // with a single question, both flags land on the same item.
                    if (!list2.isEmpty()) {
                        list2.first().isFirstQuestion = true
                        list2.last().isLastQuestion = true
                    }
                    // One ProgressStatus per question, keyed by qid and starting at 0 out of 1.
                    rMCQuestionFragment.progressStatusList.clear()
                    val it = list2.iterator()
                    while (it.hasNext()) {
                        val id = it.next().qid
                        rMCQuestionFragment.progressStatusList.add(ProgressStatus(id, 0, 1))
                    }
                    val verticalProgressView: VerticalProgressView =
                        rMCQuestionFragment.findViewByIdCached(
                            R.id.layoutProgress
                        ) as VerticalProgressView
                    val size = rMCQuestionFragment.progressStatusList.size
                    verticalProgressView.removeAllViews()
                    val from = LayoutInflater.from(verticalProgressView.getContext())
                    var i = 0
                    // Rebuilds one progress row per ProgressStatus. Width -1 (MATCH_PARENT),
                    // height 0 and weight 1 let the rows share space by weight equally, so four
                    // questions give each row a quarter.
                    while (i < size) {
                        i++
                        val inflate = from.inflate(R.layout.progress_view_layout, null as ViewGroup?)
                        Objects.requireNonNull(
                            inflate,
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout"
                        )
                        val constraintLayout = inflate as ConstraintLayout
                        constraintLayout.setLayoutParams(
                            LinearLayout.LayoutParams(
                                -1,
                                0,
                                1.0f
                            )
                        )
                        verticalProgressView.addView(constraintLayout)
                        (constraintLayout.findViewById<View>(R.id.progressBar) as ProgressBar).setMax(
                            1
                        )
                        (constraintLayout.findViewById<View>(R.id.progressBar) as ProgressBar).setProgress(
                            0
                        )
                    }
                    // The list is cleared first, so buildQuestionItems receives this same list,
                    // now empty, as its existing-items argument; mutableList and list3 are that
                    // one list.
                    rMCQuestionFragment.questionItemList.clear()
                    val mutableList = rMCQuestionFragment.questionItemList
                    val questionViewModel = rMCQuestionFragment.viewModel
                    val list3 = rMCQuestionFragment.questionItemList
                    val l = rMCQuestionFragment.selectedQuestionId
                    mutableList.addAll(
                        questionViewModel.buildQuestionItems(
                            list2,
                            list3,
                            l
                        )
                    )
                    // Only the first built item goes into the adapter here; the rest are kept only
                    // in questionItemList.
                    if (!rMCQuestionFragment.questionItemList.isEmpty()) {
                        rMCQuestionFragment.insertItemIntoAdapter(
                            rMCQuestionFragment.questionItemList[0]
                        )
                    }
                } else {
                    val l2 = rMCQuestionFragment.selectedQuestionId
                    // Nothing further happens when no question is selected: no splice, no flag
                    // reset and no progress update.
                    if (l2 != null) {
                        val longValue = l2.toLong()
                        val iterator2 = rMCQuestionFragment.questionItemList.iterator()
                        var n: Int? = null
                        var i2 = 0
                        // Finds the position of the selected question in questionItemList, and if
                        // the qid occurs more than once, the last match wins. When that question
                        // was the last one, the last question of the new list takes over the
                        // isLastQuestion flag.
                        while (iterator2.hasNext()) {
                            val next = iterator2.next()
                            val i3: Int = i2 + 1
                            val question: Question? = (next as QuestionItem).question
                            if (question != null && question.qid == longValue) {
                                if (question.isLastQuestion) {
                                    val question2: Question? = list2.lastOrNull()
                                    question2?.isLastQuestion = true
                                }
                                n = i2
                            }
                            i2 = i3
                        }
                        if (n != null) {
                            val intValue = n.toInt()
                            // Reversed so that repeated inserts at the same index keep the original order
                            val newItems = rMCQuestionFragment.viewModel.buildQuestionItems(
                                list2,
                                rMCQuestionFragment.questionItemList,
                                rMCQuestionFragment.selectedQuestionId
                            ).reversed()
                            // Suppose the new items are A, B, C, reversed to C, B, A. Inserting
                            // each at n+1 gives C, then B, C, then A, B, C after the selected
                            // question. Items whose qid is already present are skipped, so
                            // repeated responses do not duplicate questions, and the !! throws if
                            // any item lacks a question.
                            for (recyclerViewItem in newItems) {
                                val questionItem = recyclerViewItem as QuestionItem
                                val z = rMCQuestionFragment.questionItemList.any {
                                    (it as QuestionItem).question!!.qid == questionItem.question!!.qid
                                }
                                if (!z) {
                                    rMCQuestionFragment.questionItemList.add(intValue + 1, recyclerViewItem)
                                }
                            }
                            // The size check is true whenever any item follows the selected one,
                            // including items that were already there, not only when something was
                            // inserted.
                            if (rMCQuestionFragment.questionItemList.size > intValue + 1) {
                                val rMCQuestionAdapter = rMCQuestionFragment.questionAdapter
                                val l3 = rMCQuestionFragment.selectedQuestionId
                                Objects.requireNonNull(
                                    rMCQuestionAdapter
                                )
                                // The adapter keeps its own items list, so the selected question
                                // is located again there; again the last match wins, and !!
                                // requires every adapter item to carry a question.
                                val iterator = rMCQuestionAdapter.items.iterator()
                                var n2: Int? = null
                                var i4 = 0
                                while (iterator.hasNext()) {
                                    val next2 = iterator.next()
                                    val i5 = i4 + 1
                                    if ((next2 as QuestionItem).question!!.qid == l3) {
                                        n2 = Integer.valueOf(i4)
                                    }
                                    i4 = i5
                                }
                                for (recyclerViewItem2 in newItems) {
                                    // Uses the same reversed order and insertion point, so the
                                    // adapter shows the new items in their original order,
                                    // announcing each one at n2 + 1. Nothing is inserted when the
                                    // selected qid is absent from the adapter.
                                    if (!rMCQuestionAdapter.containsItem(recyclerViewItem2) && n2 != null) {
                                        rMCQuestionAdapter.items.add(
                                            n2.toInt() + 1,
                                            recyclerViewItem2
                                        )
                                        rMCQuestionAdapter.notifyItemInserted(n2.toInt() + 1)
                                    }
                                }
                            }
                            // Scrolls to the first spliced position only when hasPendingChange is
                            // set.
                            if (rMCQuestionFragment.hasPendingChange) {
                                (rMCQuestionFragment.findViewByIdCached(R.id.recyclerViewQuestion) as NestedRecyclerView).scrollToItem(
                                    intValue + 1
                                )
                            }
                        }
                        // These resets run even when the selected question was not found, so the
                        // next response starts with no selection and no pending change; progress
                        // is then recomputed from the adapter's items.
                        rMCQuestionFragment.hasPendingChange = false
                        rMCQuestionFragment.selectedQuestionId = null
                        rMCQuestionFragment.viewModel.updateProgress(
                            rMCQuestionFragment.questionAdapter.items,
                            rMCQuestionFragment.progressStatusList
                        )
                    }
                }
            }
            11-> {
                val activity = arg2 as AlvezaBaseActivity
                val message = arg1 as String
                val confirmDialog = ConfirmDialog(activity)
                // Shows a dialog with an empty title, the message as its text and a single OK
                // label, through the activity's showDialog.
                confirmDialog.titleText = ""
                confirmDialog.descriptionText = message
                confirmDialog.positiveLabel = "OK"
                activity.showDialog(confirmDialog)
            }
            else-> {
                // Every tag not matched above, including negative values and values above 11, is
                // treated as a Job plus callback. The job's runnable runs first and the callback
                // gets the job afterwards, so if the runnable throws, the callback is not invoked.
                val it = arg1 as Job
                val function1 = arg2 as Function1<Job, *>
                it.runnable.run()
                function1.invoke(it)
            }
        }
    }
}
