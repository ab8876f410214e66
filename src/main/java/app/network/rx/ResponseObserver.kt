/*
 * Observes a stream of server responses. Each response with code 0 goes to the subclass's
 * onSuccess, and failure text is posted to a shared LiveData. The observer keeps its single
 * upstream subscription in an atomic reference, so it can be disposed directly and refuses a
 * second subscription. Errors become messages according to their type.
 */
package app.network.rx

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.domains.NoInternetConnectionException
import retrofit2.Response
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.internal.disposables.DisposableHelper
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

abstract class ResponseObserver<T : BaseResponse>(val errorMessage: MutableLiveData<String>) :
    Observer<Any>, Disposable {
    val subscription: AtomicReference<Disposable> = AtomicReference()
    /**
     * Marked final so subclasses cannot replace the single-subscription rule.
     */
    final override fun onSubscribe(s: Disposable) {
        val current = subscription
        val type = javaClass
        Objects.requireNonNull(s, "next is null")
        // Only the first subscription is kept; a repeated one is disposed and reported.
        if (!current.compareAndSet(null, s)) {
            s.dispose()
            // If the reference already holds DISPOSED, the observer was disposed before this
            // subscription arrived. The late disposable is then dropped without any report.
            if (current.get() !== DisposableHelper.DISPOSED) {
                val name = type.name
                RxJavaPlugins.onError(
                    ProtocolViolationException(
                        "It is not allowed to subscribe with a(n) " + name +
                            " multiple times. Please create a fresh instance of " + name +
                            " and subscribe that to the target source instead."
                    )
                )
            }
        }
    }

    final override fun dispose() {
        DisposableHelper.dispose(subscription)
    }

    final override fun isDisposed(): Boolean = subscription.get() === DisposableHelper.DISPOSED

    override fun onNext(t: Any) {
        val it: T = t as T
        if (it.code == 0) {
            onSuccess(it)
        } else {
            // A nonzero code with a null or empty message posts nothing, so that failure is not
            // shown.
            if (!TextUtils.isEmpty(it.message)) {
                errorMessage.postValue(it.message)
            }
        }
    }

    override fun onError(t: Throwable) {
        // No-connection errors post nothing. HttpException posts the fixed text only when the
        // response or its error body is null, and nothing otherwise.
        if (t !is NoInternetConnectionException) {
            if (t is HttpException) {
                val response: Response<*>? = t.response()
                if (response?.errorBody() == null) {
                    errorMessage.postValue("Internal Server Error")
                }
            } else {
                // Any other throwable posts its own message, which may be null.
                errorMessage.postValue(t.message)
            }
        }
    }

    /**
     * Completion does nothing, and the subscription reference keeps its value.
     */
    override fun onComplete() {
    }

    abstract fun onSuccess(response: T)
}
