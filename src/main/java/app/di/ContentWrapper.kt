/*
 * Injectable view model that adds nothing to BaseViewModel.
 */
package app.di

import javax.inject.Inject

import app.viewmodel.BaseViewModel

class ContentWrapper @Inject constructor() : BaseViewModel()
