package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which brings in those of its modules and
 * libraries through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlenia.chncpa.DataBinderMapperImpl());
  }
}
