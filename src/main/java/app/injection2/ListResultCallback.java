package app.injection2;

import fb0.m_2;

import java.util.List;

import app.events.Result;

import kotlin.collections.b0_2;

public final class ListResultCallback implements t80.a_2 {
    public final m_2 subject;

    public ListResultCallback(m_2 subject) {
        this.subject = subject;
    }

    @Override
    public final void b(Object obj) {
        // The callback input must be a List, otherwise a ClassCastException is thrown; it is
        // converted with b0_2.W before being published as a success.
        this.subject.p(new Result.Success(b0_2.W((List) obj)));
    }
}
