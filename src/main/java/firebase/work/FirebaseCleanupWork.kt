package firebase.work

import app.firebase.FirebaseRepo
import com.google.zxing.oned.rss.expanded.decoders.o_2

class FirebaseCleanupWork(private val firebaseRepo: FirebaseRepo): o_2<Any?, Any?>(13) {
    /**
     * Returns Unit so w gives back a non-null value after clearing listeners.
     */
    override fun w(parameters: Any?): Any? {
        firebaseRepo.clearListeners()
        return Unit
    }
}
