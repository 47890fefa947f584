package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it hands on to the app's own mapper, which adds
 * its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilaria.test.DataBinderMapperImpl());
  }
}
