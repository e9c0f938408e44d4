/*
 * Reads, writes and invokes members of an object by name through reflection, with access checks
 * turned off so private members can be reached. Lookups go through getDeclaredField and
 * getDeclaredMethod on the runtime class. Only members declared directly on that class are found,
 * so inherited ones raise NoSuchFieldException or NoSuchMethodException.
 */
package com.zallavik.tma.goods.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtil {

    public static Object getValue(Object obj, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    public static void setValue(Object obj, String fieldName, Object value) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(obj, value);
    }

    /**
     * partypes must match the declared parameter types exactly, for example int.class and
     * Integer.class are different. parameters are passed in the same order, and an exception
     * thrown inside the method arrives wrapped in InvocationTargetException.
     */
    public static Object callMethod(Object obj, String methodName, Class[] partypes, Object[] parameters) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        Method method = obj.getClass().getDeclaredMethod(methodName, partypes);
        method.setAccessible(true);
        return method.invoke(obj, parameters);
    }

}
