/*
 * Redeclares three methods of q_2, c, d and e, each taking a non-null LifecycleOwner.
 */
package androidx.lifecycle;

import androidx.annotation.NonNull;

public interface i_2 extends q_2
{
    @Override
    void c(@NonNull LifecycleOwner owner);

    @Override
    void d(@NonNull LifecycleOwner owner);

    @Override
    void e(@NonNull LifecycleOwner owner);
}
