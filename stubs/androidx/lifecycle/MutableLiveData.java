/*
 * Stand-in for AndroidX MutableLiveData (androidx.lifecycle:lifecycle-livedata-core): LiveData whose
 * value anyone may set.
 */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
