/*
 * A full-width selectable row with a check box, a label and an image fetched from Firebase
 * Storage, inflated from custom_image_check_box in every constructor. setViews shows a progress
 * bar, sets the label and starts the image load. Both the success and error callbacks hide the
 * progress bar again. Child views are resolved through private extension properties on each
 * access.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.firebase.storage.StorageReference
import app.ui3.loadStorageImage
import com.alveza.mhcpanel.patient_old_flow.R
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

// The views of custom_image_check_box, looked up in this view.
private val CustomImageCheckBox.checkBox: CheckBox get() = requireViewById<CheckBox>(R.id.checkBox)
/**
 * Each getter searches the row on every call, and a missing id throws IllegalArgumentException.
 */
private val CustomImageCheckBox.imageView: AppCompatImageView get() = requireViewById<AppCompatImageView>(R.id.imageView)
private val CustomImageCheckBox.progressBar: ProgressBar get() = requireViewById<ProgressBar>(R.id.progressBar)
private val CustomImageCheckBox.textViewLabel: TextView get() = requireViewById<TextView>(R.id.textViewLabel)

class CustomImageCheckBox : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_check_box, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_check_box, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_check_box, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    fun setCheckedChanged() {
        // Inverts the current state on each call.
        checkBox.isChecked = !checkBox.isChecked
    }

    // imagePath is given without an extension, so options/a loads options/a.png from
    // storageReference.
    fun setViews(label: String, imagePath: String, storageReference: StorageReference) {
        progressBar.visibility = View.VISIBLE
        textViewLabel.text = label
        loadStorageImage(imageView, storageReference, "$imagePath.png",
            onSuccess = {
                if (context is Activity) {
                    // The progress bar is hidden only when the context is an Activity that is not
                    // destroyed. With any other context it stays visible after the load ends.
                    if (!(context as Activity).isDestroyed) {
                        progressBar.visibility = View.GONE
                    }
                }
            }, onError = {
                if (context is Activity) {
                    // Errors hide the spinner under the same Activity check as success.
                    if (!(context as Activity).isDestroyed) {
                        progressBar.visibility = View.GONE
                    }
                }
            })
    }

    /** A view of this row, looked up by id (the option listeners show and focus its fields). */
    fun findCachedView(id: Int): View = requireViewById(id)
}
