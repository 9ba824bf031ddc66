/*
 * Keeps a process-wide array of error listeners, and a broadcaster listener that passes each error
 * on to every listener in that array; listeners change by replacing the whole array in the
 * volatile field.
 */
package app.errors;

import java.util.ArrayList;

public final class ErrorDispatcher {
    public static final ErrorListener[] EMPTY_LISTENERS = new ErrorListener[0];

    static {
        new ArrayList<>();
    }

    public static volatile ErrorListener[] listeners = EMPTY_LISTENERS;
    // Forwards every error to all currently registered listeners.
    public static final ErrorListener broadcaster = new ErrorListener() {
        @Override
        public void onError(Throwable error) {
            // Reads the volatile field once, so an array swapped in mid-broadcast does not affect
            // this error.
            ErrorListener[] current = listeners;
            for (ErrorListener listener : current) {
                listener.onError(error);
            }
        }
    };

    public abstract static class ErrorListener {
        public ErrorListener() {
            new ThreadLocal<>();
        }

        public abstract void onError(Throwable error);
    }
}
