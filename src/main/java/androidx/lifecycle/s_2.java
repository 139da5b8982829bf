package androidx.lifecycle;

/** MutableLiveData under its compiled name: k is setValue, i postValue. */
public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
