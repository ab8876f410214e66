/*
 * Binds one questionnaire page showing a question text and a body image on which the user marks a
 * point of pain. bind fills the text and loads the image from Firebase Storage, with the progress
 * bar shown until one of the two callbacks hides it. It also sets up the Previous and Next buttons
 * and attaches a PainPointTouchListener for the bound item. That listener drags a marker under the
 * finger. On release it snapshots the image layout into pointBitmap, writes it as a PNG to the
 * path kept in imagePath and on the question, and reports completion through progressListener.
 */
package app.questionnaire.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cropimage.SnackbarUtils
import app.patientregister.ViewClickListener
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.ui3.loadStorageImage
import adapter.BaseViewHolder
import com.alveza.image_marker.ClickDispatcher
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import patient.consultation.AppUtils
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QuestionViewHolder2(
    view: View,
    val questionNavigationListener: QuestionEventListener,
    val answerUpdateListener: QuestionIndexListener,
    val progressListener: CompletionListener
) : BaseViewHolder<Any>(view) {
    /**
     * Storage reference to the "rmc" folder of the default bucket; each bind resolves the
     * question's image name under it.
     */
    val imageLoader = FirebaseStorage.getInstance().getReference().child("rmc")

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun bind(obj: Any) {
        val item = obj as QuestionItem
        with(itemView) {
            val layoutImageView = findViewById<ConstraintLayout>(R.id.layoutImageView)
            layoutImageView!!.setOnTouchListener(null)
            val textViewQuestion = findViewById<AppCompatTextView>(R.id.textViewQuestion)
            val imageView = findViewById<AppCompatImageView>(R.id.imageView)
            textViewQuestion!!.text = item.question?.qstr
            if (context != null)
                findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            // The file name is the question's image field plus ".png"; a null question or image
            // yields "null.png" through string templating.
            loadStorageImage(imageView!!, imageLoader,"${item.question?.image}.png",null,null,false,false,false,true,HideProgressOnSuccess(this@with),HideProgressOnError(this@with))
            val layoutImageView2 = findViewById<ConstraintLayout>(R.id.layoutImageView)
            // A new listener is built on every bind so touches are recorded against the item now
            // shown; a recycled holder would otherwise write into the previous question.
            layoutImageView2!!.setOnTouchListener(PainPointTouchListener(findViewById<AppCompatImageView>(R.id.imageViewMarker)!!, item))
            item.question?.let {
                if (it.isFirstQuestion) {
                    findViewById<AppCompatButton>(R.id.buttonPrevious)!!
                        .visibility = View.INVISIBLE
                } else {
                    findViewById<AppCompatButton>(R.id.buttonPrevious)!!
                        .visibility = View.VISIBLE
                }
                // Next stays visible on the last question when it has a sub-question, so the user
                // can move into it; only a last question without one hides Next.
                if (!it.isLastQuestion || it.hasSubQuestion) {
                    findViewById<AppCompatButton>(R.id.buttonNext)!!
                        .visibility = View.VISIBLE
                }else{
                    findViewById<AppCompatButton>(R.id.buttonNext)!!
                        .visibility = View.INVISIBLE
                }
                // These buttons get their listeners and visibility only when the question is
                // non-null; otherwise they keep whatever an earlier bind of this holder set.
                findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener(
                   ViewClickListener(item,this@QuestionViewHolder2, 2)
                )
                findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener(
                    ClickDispatcher(this@QuestionViewHolder2, 22)
                )
            }
        }
    }


    /**
     * These belong to the holder, not the item; imagePath is taken from the bound question before
     * each capture.
     */
    var pointBitmap: Bitmap?=null
    var imagePath:String?=null

     inner class PainPointTouchListener(
        val imageMarker: ImageView,
        val item: QuestionItem
    ) : View.OnTouchListener {

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                // Consuming DOWN is needed to receive the MOVE and UP events that follow; blocking
                // interception keeps a scrolling parent from taking over the drag.
                MotionEvent.ACTION_DOWN -> {
                    imageMarker.visibility = View.VISIBLE
                    imageMarker.parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = motionEvent.x
                    val y = motionEvent.y
                    // Centers the marker on the finger: with a 40 by 40 marker and a touch at
                    // (100, 60), the marker's top-left goes to (80, 40).
                    val halfWidth = imageMarker.width / 2
                    val halfHeight = imageMarker.height / 2
                    imageMarker.x = x - halfWidth
                    imageMarker.y = y - halfHeight
                    imageMarker.visibility = View.VISIBLE
                    imageMarker.parent.requestDisallowInterceptTouchEvent(true)
                    return true

                }

                MotionEvent.ACTION_UP -> {
                    val x = motionEvent.x
                    val y = motionEvent.y
                    val halfWidth = imageMarker.width / 2
                    val halfHeight = imageMarker.height / 2
                    // Set the position of the imageMarker based on the touch event
                    imageMarker.x = x - halfWidth
                    imageMarker.y = y - halfHeight
                    imageMarker.visibility = View.VISIBLE
                    imageMarker.parent.requestDisallowInterceptTouchEvent(false)
                    (itemView.context as? Activity)?.let {
                        val rootView = it.findViewById<View>(android.R.id.content)
                        SnackbarUtils.showSnackbar(
                            it,
                            R.string.recorded_the_point_of_pain,
                            rootView,
                            ZERO_VALUE
                        )
                    }

                    itemView.findViewById<ConstraintLayout>(R.id.layoutImageView)?.let { layout ->

                            // Enable drawing cache and obtain the visible portion bitmap
                            layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            // With a software layer and the drawing cache on, the layout's current
                            // pixels are available as a bitmap, which is captured here before the
                            // cache is switched off again below.
                            layout.isDrawingCacheEnabled = true
                            val bitmap = Bitmap.createBitmap(layout.drawingCache)

                        pointBitmap=bitmap

                        pointBitmap?.let {bitmap->
                                item.question?.let { question ->
                                    // Each question keeps its own file, created on its first
                                    // capture and overwritten on later ones.
                                    imagePath = question.pointedImage?.takeIf { it.isNotBlank() }
                                        ?: AppUtils.createImageFile(itemView.context).path
                                    var file: File? = null
                                    file = File(imagePath!!)

                                    // Check if the file doesn't exist, then create it
                                    if (!file.exists()) {
                                        // A failed createNewFile is only logged; FileOutputStream
                                        // then tries to open the path itself, and an IOException
                                        // from it is caught below.
                                        try {
                                            file.createNewFile()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    try {
                                        // use closes the stream even if compress throws; PNG is
                                        // lossless, so the quality value 50 has no effect.
                                        FileOutputStream(file).use { out ->
                                            bitmap.compress(
                                                Bitmap.CompressFormat.PNG,
                                                50,
                                                out
                                            )
                                        }

                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    // The stored path is what the completeness check below reads.
                                    question.pointedImage = imagePath ?: ""


                                }

                        }

                            // Switched off after the capture so the cache is not kept for ordinary
                            // drawing.
                            layout.isDrawingCacheEnabled = false

                        if (item.question?.pointedImage.isNullOrBlank()) {

                        }else{
                            // The answer counts as complete once the question holds a non-blank
                            // image path, which the capture above sets.
                            item.question?.isAnswerComplete=true
                            progressListener.onComplete()
                        }
                    }

                    // UP is consumed as well; any other action, such as a cancel, returns false
                    // and leaves the marker where it was.
                    return true
                }

                else -> return false
            }
        }
    }
}
