package androidx.databinding;

/**
 * The class the data-binding compiler generates for the application: DataBindingUtil looks it up
 * by this name and finds the app's bindings through the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapper());
  }
}
