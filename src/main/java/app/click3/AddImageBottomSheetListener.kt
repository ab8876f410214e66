/*
 * Callbacks that report a chosen file, camera, gallery or page number back to the host.
 */
package app.click3

interface AddImageBottomSheetListener {
    fun onFileSelected(param: String, fileName: String)
    fun onCameraSelected()
    fun onGallerySelected()
    fun onPageSelected(pageNumber: Int)
}
