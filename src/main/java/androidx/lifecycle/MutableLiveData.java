package androidx.lifecycle;

/**
 * {@link MutableLiveData} is a {@link LiveData} whose value can be changed.
 *
 * @param <T> The type of data held by this instance
 */
public class MutableLiveData<T> extends LiveData<T>
{
    /**
     * Creates a MutableLiveData initialized with the given {@code value}.
     *
     * @param value initial value
     */
    public MutableLiveData(T value)
    {
        super(value);
    }

    /**
     * Creates a MutableLiveData with no value assigned to it.
     */
    public MutableLiveData()
    {
        super();
    }

    @Override
    public void postValue(T value)
    {
        super.postValue(value);
    }

    @Override
    public void setValue(T value)
    {
        assertMainThread("setValue");
        // The version is bumped before dispatch, so observers that compare versions, like
        // MediatorLiveData sources, treat the value as new.
        mVersion++;
        mData = value;
        dispatchingValue(null);
    }
}
