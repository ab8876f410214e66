package app.network.fallback

import app.viewmodel.BaseViewModel

/**
 * Adds nothing, so all behaviour comes from BaseViewModel.
 */
class DefaultErrorHandler : BaseViewModel()
