package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectionUtils {
    private static final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap();

    static {
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        wrapperToPrimitive.put(Boolean.TYPE, Boolean.TYPE);
        wrapperToPrimitive.put(Byte.TYPE, Byte.TYPE);
        wrapperToPrimitive.put(Character.TYPE, Character.TYPE);
        wrapperToPrimitive.put(Short.TYPE, Short.TYPE);
        wrapperToPrimitive.put(Integer.TYPE, Integer.TYPE);
        wrapperToPrimitive.put(Float.TYPE, Float.TYPE);
        wrapperToPrimitive.put(Long.TYPE, Long.TYPE);
        wrapperToPrimitive.put(Double.TYPE, Double.TYPE);
    }

    private static Method findMethod(Class<?> clazz, String methodName, Class... methodType) throws NoSuchMethodException {
        Method m = findDeclaredMethod(clazz.getDeclaredMethods(), methodName, methodType);
        if (m == null) {
            if (clazz.getSuperclass() == null)
                throw new NoSuchMethodException();

            return findMethod(clazz.getSuperclass(), methodName, methodType);
        } else {
            m.setAccessible(true);
            return m;
        }
    }

    private static Method findDeclaredMethod(Method[] declaredMethods, String methodName, Class<?>[] methodType) {
        if (methodName == null) {
            throw new NullPointerException("Method name must not be null.");
        } else {
            Method[] methods = declaredMethods;
            int count = declaredMethods.length;

            for (int i = 0; i < count; ++i) {
                Method m = methods[i];
                if (m.getName().equals(methodName) && parametersMatch(m.getParameterTypes(), methodType))
                    return m;
            }

            return null;
        }
    }

    public static void invokeStatic(Class<?> clazz, String methodName, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        findMethod(clazz, methodName, argTypes(args)).invoke(null, unwrapArgs(args));
    }

    public static void invokeStaticQuietly(String className, String methodName, Object... args) {
        try {
            invokeStatic(Class.forName(className), methodName, args);
        } catch (Exception ignore) {
        }
    }

    private static boolean parametersMatch(Class<?>[] argTypes, Class<?>[] paramTypes) {
        boolean matchingArgCount = true;
        boolean fullMatch = true;
        if (argTypes == null) {
            return paramTypes == null || paramTypes.length == 0;
        } else if (paramTypes == null) {
            return argTypes.length == 0;
        } else if (argTypes.length != paramTypes.length) {
            return false;
        } else {
            for (int i = 0; i < argTypes.length; ++i) {
                if (paramTypes[i] == null ? argTypes[i].isPrimitive() : !argTypes[i].isAssignableFrom(paramTypes[i]) && (!wrapperToPrimitive.containsKey(argTypes[i]) || !wrapperToPrimitive.get(argTypes[i]).equals(wrapperToPrimitive.get(paramTypes[i])))) {
                    fullMatch = false;
                    break;
                }
            }

            return matchingArgCount && fullMatch;
        }
    }

    private static Class<?>[] argTypes(Object... args) {
        Class[] argTypes = null;
        if (args != null && args.length > 0) {
            argTypes = new Class[args.length];

            for (int i = 0; i < args.length; ++i) {
                Object o = args[i];
                if (o != null && o instanceof TypedArg) {
                    argTypes[i] = ((TypedArg) o).type;
                } else {
                    argTypes[i] = o == null ? null : o.getClass();
                }
            }
        }

        return argTypes;
    }

    private static Object[] unwrapArgs(Object... args) {
        Object[] argValues = null;
        if (args != null && args.length > 0) {
            argValues = new Object[args.length];

            for (int i = 0; i < args.length; ++i) {
                Object o = args[i];
                if (o != null && o instanceof TypedArg) {
                    argValues[i] = ((TypedArg) o).value;
                } else {
                    argValues[i] = o;
                }
            }
        }

        return argValues;
    }

    public static class TypedArg<T> {
        public Class<? extends T> type;
        public T value;

        public TypedArg() {
        }
    }
}
