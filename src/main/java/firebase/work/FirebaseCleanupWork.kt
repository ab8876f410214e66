/*
 * Each call to w clears the FirebaseRepo listeners, ignores its argument and returns Unit.
 */
package firebase.work

import javax.inject.Inject

import app.firebase.FirebaseRepo
import com.google.zxing.oned.rss.expanded.decoders.o_2

class FirebaseCleanupWork @Inject constructor(private val firebaseRepo: FirebaseRepo): o_2<Any?, Any?>(13) {
    override fun w(parameters: Any?): Any? {
        firebaseRepo.clearListeners()
        return Unit
    }
}
