package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up, as the Android build generates it for the app: the
 * app's mapper and the mappers it depends on. The app's mapper is named by its package (the class is
 * that package's DataBinderMapperImpl), not referenced, so that
 * MergedDataBinderMapper loads it (as it loads a feature's mapper) once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.km.kmbaselib.DataBinderMapperImpl());
        addMapper(new com.km.kmbaseui.DataBinderMapperImpl());
        addMapper(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        addMapper(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        addMapper("com.garlenia.chncpa");
    }
}
