package provider

import app.viewmodel.BaseViewModel

/** The follow-up screen's presenter; its steps hold their own view models. */
class FollowUpViewModel : BaseViewModel()
