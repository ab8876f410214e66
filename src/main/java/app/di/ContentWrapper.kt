package app.di

import app.viewmodel.BaseViewModel

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
class ContentWrapper : BaseViewModel()
