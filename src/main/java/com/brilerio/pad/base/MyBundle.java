/*
 * Stores values in one static map shared by every MyBundle instance. The key is the class name, a
 * colon and the key, so equal keys under different classes never collide; a repeat put overwrites
 * the earlier value.
 */
package com.brilerio.pad.base;

import java.util.HashMap;

public class MyBundle {
    private static HashMap<String, Object> bundle = new HashMap<String, Object>();

    public void setAttribute(Class cls, String key, Object value) {
        bundle.put(cls.getName() + ":" + key, value);
    }

    public Object getAttribute(Class cls, String key) {
        return bundle.get(cls.getName() + ":" + key);
    }

    public Object getAttribute(Class cls, String key, boolean isRemove) {

        if (isRemove) {
            return bundle.remove(cls.getName() + ":" + key);
        } else {
            return bundle.get(cls.getName() + ":" + key);
        }

    }

    public void removeAttribute(Class cls, String key) {
        bundle.remove(cls.getName() + ":" + key);
    }
}
