/*
 * No-op default for ImagePicker's onChooseGallery when none is supplied.
 */
package app.brironex.preview

val EmptyGalleryAction: () -> Unit = {}
