/*
 * A LiveData that delivers each set value to an observer at most once, through one pending flag
 * shared by all observers. setValue raises the flag, and the first wrapped observer that sees the
 * change clears it.
 */
package com.km.kmbaselib.rxbus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的LiveData：每次设置的值只交给观察者一次（例如导航、弹窗事件）
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet lets just one observer consume a value, so with two observers the
                // second finds the flag already false and gets nothing. A re-delivery after
                // resubscribing is skipped the same way.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /** Fires the event with no value. */
    @MainThread
    public void call() {
        // Goes through setValue so the flag is raised, and observers then receive null.
        setValue(null);
    }
}
