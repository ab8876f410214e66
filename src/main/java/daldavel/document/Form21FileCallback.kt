/*
 * Forwards a picked file's path and MIME type, tagged with the Form 21 label.
 */
package daldavel.document

class Form21FileCallback(private val onFileSelected: (String, String, String) -> Unit) :
    (String, String) -> Unit {
    override fun invoke(path: String, mimeType: String) {
        onFileSelected("DL Form 21", path, mimeType)
    }
}
