package buildinfo2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CombineFirstObserver implements k0_2 {
    public final LiveData other;
    public final h0_2 result;
    public final Function2 combiner;

    public CombineFirstObserver(LiveData liveData, h0_2 mediatorLiveData, Function2 function2) {
        this.other = liveData;
        this.result = mediatorLiveData;
        this.combiner = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveData liveData = this.other;
        j0_2 mutableLiveData = this.result;
        Function2 function2 = this.combiner;
        Intrinsics.checkNotNullParameter(liveData, "$other");
        Intrinsics.checkNotNullParameter(mutableLiveData, "$result");
        Intrinsics.checkNotNullParameter(function2, "$combiner");
        Object obj2 = liveData.d();
        if (obj2 != null) {
            mutableLiveData.j(function2.r0(obj, obj2));
        }
    }
}
