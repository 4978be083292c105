package app.plugin.loader;

import java.lang.reflect.Field;

/**
 * Reads and writes a private field of an object by name: with(object), field(name), then get() or
 * set(value). get(other) reads the same field of another object of that class.
 */
public class Reflector {

    private final Object mObject;
    private final Class<?> mType;
    private Field mField;

    private Reflector(Object object) {
        mObject = object;
        mType = object.getClass();
    }

    public static Reflector with(Object object) {
        return new Reflector(object);
    }

    /**
     * Finds the field in the class or one of its superclasses.
     */
    public Reflector field(String name) throws NoSuchFieldException {
        Class<?> type = mType;
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                mField = field;
                return this;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name + " in " + mType.getName());
    }

    public Object get() throws IllegalAccessException {
        return get(mObject);
    }

    public Object get(Object object) throws IllegalAccessException {
        return mField.get(object);
    }

    public Reflector set(Object value) throws IllegalAccessException {
        mField.set(mObject, value);
        return this;
    }
}
