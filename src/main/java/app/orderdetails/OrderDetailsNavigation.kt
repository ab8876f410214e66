package app.orderdetails

import androidx.navigation.NavDirections as DocumentUploadRequest

/**
 * ParentNavigation and Navigation carry the same request type, so only the variant tells them
 * apart. Url may hold null.
 */
sealed interface OrderDetailsNavigation {
    data class ParentNavigation(val directions: DocumentUploadRequest) : OrderDetailsNavigation
    data class Navigation(val directions: DocumentUploadRequest) : OrderDetailsNavigation
    data class Url(val url: String?) : OrderDetailsNavigation
}
