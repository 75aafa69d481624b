package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates in its static initialiser. It merges the
 * mapper of this app's module, which in turn names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalrivex.user.DataBinderMapperImpl());
  }
}
