/*
 * Builds Coil image requests for AppCompatImageView targets and enqueues them on the context's
 * image loader. The source can be a plain URL, a URL sent with headers, or a Firebase Storage path
 * that is first resolved to a download URL. Storage loads and placeholder loads both pass through
 * loadImageWithCallbacks, which turns the string into an HttpUrl or Uri and hands every option to
 * applyRequestOptions. When no placeholder is given, createShimmer supplies an auto-starting
 * shimmer that also serves as the fallback for null data. No function returns a request handle, so
 * results surface only through listeners.
 */
@file:JvmName("ImageLoadKt")

package app.ui3

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.facebook.shimmer.Shimmer
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.storage.StorageReference
import com.alveza.mhcpanel.common_ui.R
import com.facebook.shimmer.ShimmerDrawable
import logging.CrashLogger
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import coil.transform.RoundedCornersTransformation

/**
 * Grey base and lighter highlight colours come from resources, and the sweep runs for 300 ms with
 * a 500 ms repeat delay. autoStart decides whether the drawable starts animating by itself.
 */
internal fun createShimmer(
    context: Context,
    autoStart: Boolean
): ShimmerDrawable {
    val shimmerBuilder = Shimmer.ColorHighlightBuilder().apply {
        setBaseColor(ContextCompat.getColor(context, R.color.grey_200))
        setHighlightColor(ContextCompat.getColor(context, R.color.grey_100))
        setBaseAlpha(0.85f)
        setHighlightAlpha(0.95f)
        setDuration(300L)
        setRepeatDelay(500L)
        setDropoff(0.1f)
        setRepeatCount(0)
        setAutoStart(autoStart)
    }

    return ShimmerDrawable().apply {
        setShimmer(shimmerBuilder.build())
    }
}

internal fun AppCompatImageView.loadImage(
    url: String?
) {
    val imageView = this
    // A null URL returns before any request is made, so whatever the view already shows stays in
    // place.
    if (url == null) return

    val imageUri = url.toUri()
    imageView.context.imageLoader.enqueue(
        ImageRequest.Builder(imageView.context)
            .data(imageUri)
            .target(imageView)
            .crossfade(true)
            .transformations(RoundedCornersTransformation())
            .build()
    )
}

/**
 * The headers go out with the request, and a RequestLogListener is attached. Unlike the
 * shimmer-based loaders, this one sets no fallback drawable.
 */
internal fun loadImageWithHeaders(
    imageView: AppCompatImageView,
    dataUrl: String,
    headers: Headers,
    @DrawableRes errorResId: Int?,
    @DrawableRes placeholderResId: Int?,
    transform: Boolean = false,
    crossfade: Boolean = true,
    noCache: Boolean = false,
    noHardware: Boolean = false,
) {
    // Resource ids are resolved up front, and a null id gives a null drawable, so nothing is shown
    // in that slot.
    val placeholder = placeholderResId?.let { AppCompatResources.getDrawable(imageView.context, it) }
    val error = errorResId?.let { AppCompatResources.getDrawable(imageView.context, it) }

    val request = ImageRequest.Builder(imageView.context)
        .data(dataUrl)
        .headers(headers)
        .crossfade(crossfade)
        .listener(RequestLogListener())
        .target(imageView)
        .allowHardware(!noHardware) // Disable hardware bitmaps if requested
        .apply {
            if (transform) transformations(RoundedCornersTransformation())

            placeholder(placeholder)
            error(error)
            // With noCache, memory and disk caches are skipped while the network stays enabled, so
            // every load fetches the bytes again.
            if (noCache) {
                memoryCachePolicy(CachePolicy.DISABLED)
                diskCachePolicy(CachePolicy.DISABLED)
                networkCachePolicy(CachePolicy.ENABLED)
            }
        }
        .build()

    imageView.context.imageLoader.enqueue(request)
}

internal fun loadStorageImage(
    view: AppCompatImageView,
    storageReference: StorageReference,
    url: String?,
    error: Drawable? = null,
    placeholder: Drawable? = null,
    transform: Boolean = false,
    crossfade: Boolean = true,
    noCache: Boolean = false,
    noHardware: Boolean = false,
    onSuccess: (imageUri: Any?) -> Unit = {},
    onError: (exception: Throwable) -> Unit = {},
) {
    // Null or blank paths never reach Storage; the null data passed on makes the view show the
    // placeholder, or by default the shimmer, as fallback.
    if (url.isNullOrBlank()) {
        loadImageWithPlaceholders(view, null, error, placeholder, transform, crossfade, noCache, noHardware)
    } else {
        // Anything thrown while building the task is logged, reported to onError, and the view is
        // reset to the placeholder, or by default the shimmer.
        try {
            // On success, onSuccess receives the download Uri before the view load starts with the
            // Uri's string form. On failure only onError runs, and the view keeps its current
            // content.
            storageReference.child(url).downloadUrl
                .addOnSuccessListener { imageUri ->
                    onSuccess(imageUri)
                    loadImageWithPlaceholders(view, imageUri.toString(), error, placeholder, transform, crossfade, noCache, noHardware)
                }
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                    onError(exception)
                }
        } catch (e: Exception) {
            CrashLogger.LOG.logError(e)
            onError(e)
            loadImageWithPlaceholders(view, null, error, placeholder, transform, crossfade, noCache, noHardware)
        }
    }
}

internal fun loadImageWithPlaceholders(
    imageView: AppCompatImageView,
    url: String?,
    error: Drawable?,
    placeholder: Drawable?,
    transform: Boolean = false,
    crossfade: Boolean = true,
    noCache: Boolean = false,
    noHardware: Boolean = false,
) {
    // Forwards no callbacks, so the no-op defaults of loadImageWithCallbacks apply.
    imageView.loadImageWithCallbacks(
        url = url,
        error = error,
        placeholder = placeholder,
        transform = transform,
        crossfade = crossfade,
        noCache = noCache,
        noHardware = noHardware
    )
}

internal fun AppCompatImageView.loadImageWithCallbacks(
    url: String?,
    error: Drawable? = null,
    placeholder: Drawable? = null,
    transform: Boolean = false,
    crossfade: Boolean = true,
    noCache: Boolean = false,
    noHardware: Boolean = false,
    onStart: () -> Unit = {},
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {},
    onCancel: () -> Unit = {},
) {

    val loader = context.imageLoader
    val httpUrl = url?.toHttpUrlOrNull()
    val uri = httpUrl ?: url?.toUri()
    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(this)
        .apply {
            // Without a placeholder, a new auto-starting shimmer is created for each request.
            applyRequestOptions(
                transform, crossfade, noCache, noHardware,
                placeholder ?: createShimmer(context, true), error,
                onStart = onStart,
                onSuccess = onSuccess,
                onError = onError,
                onCancel = onCancel
            )
        }.build()

    loader.enqueue(request)
}

private fun ImageRequest.Builder.applyRequestOptions(
    transform: Boolean,
    crossfade: Boolean,
    noCache: Boolean,
    noHardware: Boolean,
    placeholder: Drawable,
    error: Drawable?,
    onStart: () -> Unit,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onCancel: () -> Unit,
) {
    crossfade(crossfade)

    if (transform) transformations(RoundedCornersTransformation())

    // The same drawable serves as both fallback and placeholder, so null data and a load in
    // progress look alike.
    fallback(placeholder)

    placeholder(placeholder)

    error(error)

    if (noCache) {
        memoryCachePolicy(CachePolicy.DISABLED)
        diskCachePolicy(CachePolicy.DISABLED)
        networkCachePolicy(CachePolicy.ENABLED)
    }

    allowHardware(!noHardware) // Disable hardware bitmaps if requested

    // Bridges Coil's four request events to the caller's argument-less lambdas, dropping the
    // request and result objects.
    listener(object : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {
            onStart()
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            onSuccess()
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            onError()
        }

        override fun onCancel(request: ImageRequest) {
            onCancel()
        }
    })
}
