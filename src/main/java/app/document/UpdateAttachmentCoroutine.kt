/*
 * Publishes a pair of document id and attachment name on attachmentChannel, suspending until
 * subscribers receive it.
 */
package app.document

suspend fun DocumentInstructionsViewModel.updateAttachment(documentId: String, attachmentName:String) {
    attachmentChannel.emit(documentId to attachmentName)
}
