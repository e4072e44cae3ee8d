// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): here every task is already complete and
// successful, so a listener added to it is called at once.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private Task() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>();
    }

    public boolean isSuccessful() {
        return true;
    }

    public Exception getException() {
        return null;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
