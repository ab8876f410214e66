package handlers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

/**
 * Pairs the latest values of two sources: app.listeners3.LiveDataObserver kind 5, observing either
 * source, republishes pairLiveData from both current values.
 */
public final class PairEventHandler {
    public final LiveData<String> firstLiveData;
    public final LiveData<String> secondLiveData;
    public final MutableLiveData<Pair<String, String>> pairLiveData = new MutableLiveData<>();

    public PairEventHandler(LiveData<String> firstLiveData, LiveData<String> secondLiveData) {
        this.firstLiveData = firstLiveData;
        this.secondLiveData = secondLiveData;
    }
}
