/*
 * Reads a field's value by reflection, searching the object's class and then its superclasses.
 * Private fields are included and made accessible before reading.
 */
package unnamed;

import java.lang.reflect.Field;

import com.melbelio.im.utils.StringCipher;

public class ReflectUtil {
    public static Object getFieldValue(Object obj, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = findField(obj.getClass(), fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    // Looks the field up in the class and then in its superclasses
    public static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        // Reached after the superclass of Object, so the search ends with NoSuchFieldException
        // when no class in the chain declares the field.
        if (clazz == null) {
            throw new NoSuchFieldException(StringCipher.decode(""));
        }
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return findField(clazz.getSuperclass(), fieldName);
        }
    }

    static {
        StringCipher.decode("");
        StringCipher.decode("");
    }
}
