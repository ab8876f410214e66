/*
 * No-op default for ImagePicker's onClickPhoto when none is supplied.
 */
package app.brironex.preview

val EmptyPhotoAction: () -> Unit = {}
