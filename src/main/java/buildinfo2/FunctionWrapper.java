package buildinfo2;

import kotlin.jvm.functions.Function1;

import mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements Mapper {
    public final Function1 mapper;

    public FunctionWrapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.mapper;
        Intrinsics.checkNotNullParameter(function1, "");
        return function1.invoke(obj);
    }
}
