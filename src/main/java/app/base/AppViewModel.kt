/*
 * Declares an injectable ViewModel that holds no state and defines no behaviour.
 */
package app.base

import javax.inject.Inject

import androidx.lifecycle.ViewModel

class AppViewModel @Inject constructor() : ViewModel() {
}
