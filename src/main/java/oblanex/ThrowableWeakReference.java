/*
 * Weak reference to a Throwable that stores the referent's identity hash, so hashCode stays the
 * same after the referent is cleared.
 */
package oblanex;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
  public final int identityHash;

  public ThrowableWeakReference(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
      super(referent, referenceQueue);
      this.identityHash = System.identityHashCode(referent);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj != null && obj.getClass() == ThrowableWeakReference.class) {
      if (this == obj) {
        return true;
      }
      ThrowableWeakReference other = (ThrowableWeakReference) obj;
      // Equal when the cached hashes match and both hold the same referent, so a fresh reference
      // to a stored Throwable matches the stored one.
      if (this.identityHash == other.identityHash && get() == other.get()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.identityHash;
  }
}
