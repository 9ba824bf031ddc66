/*
 * Injector contract for TutorialFragment, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.tutorial.TutorialFragment;
import dagger.android.AndroidInjector;

public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    abstract class Builder extends AndroidInjector.Builder<TutorialFragment> { }
}
