/*
 * Runs the Firestore token authentication use case, with Unit as input.
 */
package app.dashboard

suspend fun DashboardViewModel.authenticateFirestoreToken() {
    authenticateFirestoreTokenUseCase.invoke(Unit)
}
