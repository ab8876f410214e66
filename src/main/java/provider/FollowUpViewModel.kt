package provider

import javax.inject.Inject
import app.viewmodel.BaseViewModel

/** The follow-up screen's presenter; its steps hold their own view models. */
class FollowUpViewModel @Inject constructor() : BaseViewModel()
