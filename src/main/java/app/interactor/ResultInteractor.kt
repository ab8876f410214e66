package app.interactor

import androidx.paging.PagingData

/**
 * A SubjectInteractor whose output type is PagingData of T.
 */
abstract  class ResultInteractor<P, T : Any>() : SubjectInteractor<P, PagingData<T>>() {
}
