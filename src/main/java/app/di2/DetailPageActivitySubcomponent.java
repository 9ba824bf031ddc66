/*
 * Injector contract for DetailPageActivity, with the standard AndroidInjector Builder to create
 * its instances.
 */
package app.di2;

import com.app.detail.DetailPageActivity;
import dagger.android.AndroidInjector;

public interface DetailPageActivitySubcomponent extends AndroidInjector<DetailPageActivity> {
    abstract class Builder extends AndroidInjector.Builder<DetailPageActivity> { }
}
