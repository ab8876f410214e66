/*
 * Forwards a picked file's path and MIME type, tagged with the Form 20 label.
 */
package daldavel.document

class Form20FileCallback(private val onFileSelected: (String, String, String) -> Unit) :
    (String, String) -> Unit {

    override fun invoke(path: String, mimeType: String) {
        onFileSelected("DL Form 20", path, mimeType)
    }
}
