package com.commonlib.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the presenter or model a screen names in the type arguments of its base class.
 */
class TypeArguments {

    /**
     * An instance of the index-th type argument of the screen's generic base class, or null when
     * the screen extends the base class raw.
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Object screen, int index) {
        // Only the screen's direct superclass is read, so the arguments must be named right where
        // BaseActivity or BaseFragment is extended.
        Type superclass = screen.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[index];
        // A type variable or a parameterized type is not a Class, so nothing is made.
        if (!(type instanceof Class)) {
            return null;
        }
        try {
            // This needs an accessible no-argument constructor on a concrete class. Otherwise the
            // screen fails to start with IllegalStateException.
            return (T) ((Class<?>) type).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot make " + type, e);
        }
    }
}
