/*
 * A full-width choice row with a radio button, a label and an image fetched from Firebase Storage,
 * inflated from custom_image_radio_button in every constructor. setChecked selects the button, and
 * setViews shows a progress bar, sets the label and starts loading the image. The load's success
 * and error callbacks both hide the progress bar. Child views are resolved through private
 * extension properties on each access.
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
import android.widget.RadioButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

// The views of custom_image_radio_button, looked up in this view.
private val CustomImageRadioButton.radioButton: RadioButton get() = requireViewById<RadioButton>(R.id.radioButton)
/**
 * Looked up on every call; requireViewById throws IllegalArgumentException if the id is absent.
 */
private val CustomImageRadioButton.imageView: AppCompatImageView get() = requireViewById<AppCompatImageView>(R.id.imageView)
private val CustomImageRadioButton.progressBar: ProgressBar get() = requireViewById<ProgressBar>(R.id.progressBar)
private val CustomImageRadioButton.textViewLabel: TextView get() = requireViewById<TextView>(R.id.textViewLabel)

class CustomImageRadioButton : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_radio_button, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_radio_button, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.custom_image_radio_button, this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    // Only ever sets true and clears no other row's button, so calling it twice keeps this one
    // selected.
    fun setChecked() {
        radioButton.isChecked = true
    }

    fun setViews(label: String, imagePath: String, storageReference: StorageReference) {
        progressBar.visibility = View.VISIBLE
        textViewLabel.text = label
        // The caller passes the path without an extension, so options/a becomes options/a.png.
        val path = "$imagePath.png"
        loadStorageImage (imageView, storageReference, path,
            onSuccess = {
                if (context is Activity) {
                    // The progress bar is hidden only for a live Activity context; a destroyed
                    // Activity or any other context leaves it as it was.
                    if (!(context as Activity).isDestroyed) {
                        progressBar.visibility = View.GONE
                    }
                }
            }, onError = {
                if (context is Activity) {
                    // The error path hides the spinner under the same check.
                    if (!(context as Activity).isDestroyed) {
                        progressBar.visibility = View.GONE
                    }
                }
            })
    }

    /** A view of this row, looked up by id (the option listeners show and focus its fields). */
    fun findCachedView(id: Int): View = requireViewById(id)
}
