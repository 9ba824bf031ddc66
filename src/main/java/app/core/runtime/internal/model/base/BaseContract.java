package app.core.runtime.internal.model.base;

/** The base of the app's contract interfaces; it declares nothing. */
public interface BaseContract {
}
