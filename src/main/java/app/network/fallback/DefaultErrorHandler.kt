/*
 * An injectable BaseViewModel with no members of its own.
 */
package app.network.fallback

import javax.inject.Inject

import app.viewmodel.BaseViewModel

class DefaultErrorHandler @Inject constructor() : BaseViewModel()
