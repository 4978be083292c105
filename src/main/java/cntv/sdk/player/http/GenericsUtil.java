package cntv.sdk.player.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type argument a subclass gives its generic superclass (the bean a listener parses into).
 */
public class GenericsUtil {

    /**
     * The first type argument of clazz's generic superclass, or Object when there is none.
     */
    public static Class getSuperClassGenricType(Class clazz) {
        Type genType = clazz.getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (params.length == 0) {
            return Object.class;
        }
        Type param = params[0];
        if (param instanceof ParameterizedType) {
            param = ((ParameterizedType) param).getRawType();
        }
        if (!(param instanceof Class)) {
            return Object.class;
        }
        return (Class) param;
    }
}
