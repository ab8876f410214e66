/*
 * Gives each view model a mutable text LiveData and an RxJava CompositeDisposable for holding
 * subscriptions.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    var textLiveData: MutableLiveData<String> = MutableLiveData()
    val disposables = CompositeDisposable()
}
