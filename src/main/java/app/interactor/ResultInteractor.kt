package app.interactor

import cymedex.ConfirmDrSubcomponent

/**
 * A SubjectInteractor whose output type is ConfirmDrSubcomponent of T.
 */
abstract  class ResultInteractor<P, T>() : SubjectInteractor<P, ConfirmDrSubcomponent<T>>() {
}
