package androidx.databinding;

/**
 * What the data-binding compiler writes for the app module: the mapper DataBindingUtil loads by
 * this name. It hands every lookup to the app's own mapper, which adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nj.ena.DataBinderMapperImpl());
  }
}
