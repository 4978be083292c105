package app.plugin.loader;

import java.lang.reflect.Field;

/**
 * 反射读写对象的字段：with(对象).field(名称).get() / set(值)
 */
public class Reflector {
    private final Object target;
    private Field field;

    private Reflector(Object target) {
        this.target = target;
    }

    public static Reflector with(Object target) {
        return new Reflector(target);
    }

    /**
     * Looks the field up in the target's class and then its superclasses.
     */
    public Reflector field(String name) throws NoSuchFieldException {
        Class<?> cls = target.getClass();
        while (cls != null) {
            try {
                field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return this;
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object get() throws IllegalAccessException {
        return field.get(target);
    }

    /**
     * Reads the chosen field from another object of the same class.
     */
    public Object get(Object other) throws IllegalAccessException {
        return field.get(other);
    }

    public void set(Object value) throws IllegalAccessException {
        field.set(target, value);
    }
}
