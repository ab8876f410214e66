/*
 * Reacts to Pair values in two unrelated ways chosen by kind. In the first, a flag and a string
 * choose how an image is loaded into the customer detail's start image: through the view model's
 * storage reference, or straight from the string. In the other, two flags drive a card's animator
 * and the visibility of its progress bar and background. Captures are cast on each emission, so
 * their types are checked only at run time.
 */
package welvivik.success;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import welvivik.binding.CustomerDetailBase;

import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment;

import app.databinding5.HotCardsBinding;

import app.ui3.ImageLoadKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.animation.StoreFeatureAdapter2;

/**
 * kind picks the branch. kind 0 expects (CustomerDetailBase, SellWelviVikSuccessFragment) as the
 * captures, and every other kind expects (HotCardViewHolder, HotCardsBinding). A mismatch fails
 * with ClassCastException in onChanged.
 */
public final class SellWelviVikStateObserver implements Observer {
    /**
     * Fixed at construction; every value other than 0 takes the default branch.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public SellWelviVikStateObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CustomerDetailBase customerDetailBase = (CustomerDetailBase) this.firstCapture;
                SellWelviVikSuccessFragment fragment = (SellWelviVikSuccessFragment) this.secondCapture;
                // The Boolean in first is unboxed by the if test, so a null flag throws
                // NullPointerException.
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(customerDetailBase, "$binding");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatImageView imageView = customerDetailBase.startImage;
                // first: whether the image lives in storage, second: the image path or url
                if ((Boolean) pair.getFirst()) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "");
                    // The success and error callbacks ignore their argument and return Unit, so
                    // load results are not acted on.
                    ImageLoadKt.loadStorageImage(imageView, fragment.getViewModel().storageReference, (String) pair.getSecond(),
                            null, null, false, true, false, false, uri -> kotlin.Unit.INSTANCE, e -> kotlin.Unit.INSTANCE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(imageView, "");
                    // Same no-op pattern: all four callbacks just return Unit.
                    ImageLoadKt.loadImageWithCallbacks(imageView, (String) pair.getSecond(), null, null, false, true, false,
                            false, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                }
                return;
            }
            default: {
                StoreFeatureAdapter2.HotCardViewHolder hotCardViewHolder = (StoreFeatureAdapter2.HotCardViewHolder) this.firstCapture;
                HotCardsBinding hotCardsBinding = (HotCardsBinding) this.secondCapture;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(hotCardViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(hotCardsBinding, "$this_apply");
                // A true first starts the animator, and a false one ends it, which in Android's
                // Animator jumps it to its final values instead of leaving it mid-frame.
                if ((Boolean) pair.getFirst()) {
                    hotCardViewHolder.getAnimator().start();
                } else {
                    hotCardViewHolder.getAnimator().end();
                }
                View progress = hotCardsBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progress, "hotCardsProgress");
                // Progress is shown only when both flags are true; otherwise it is gone.
                // For example, (true, false) animates but hides progress.
                progress.setVisibility(((Boolean) pair.getSecond()).booleanValue()
                        && ((Boolean) pair.getFirst()).booleanValue() ? View.VISIBLE : View.GONE);
                // The background uses the same both-true test as the progress bar, so the two
                // always appear and disappear together.
                View view = hotCardsBinding.backgroundView;
                Intrinsics.checkNotNullExpressionValue(view, "hotCardsProgressBackground");
                view.setVisibility(((Boolean) pair.getSecond()).booleanValue()
                        && ((Boolean) pair.getFirst()).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
