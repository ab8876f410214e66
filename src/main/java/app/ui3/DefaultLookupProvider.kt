/*
 * Lambda returning CreationExtras.Empty on every call, for use wherever a creation-extras producer
 * is required.
 */
package app.ui3

import androidx.lifecycle.viewmodel.CreationExtras

internal val DefaultLookupProvider: () -> CreationExtras = { CreationExtras.Empty }
