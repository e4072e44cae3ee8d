package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Set;

public final class SharedPrefsHelper {

    public static Context appContext;

    /**
     * 获取SharedPreferences.Editor对象
     *
     * @param name 文件名
     */
    public static SharedPreferences.Editor getEditor(String name) {

        try {
            return getPrefs(name).edit();
        } catch (Exception e) {
            AdLog.log(0, "SharedPreferenceManager", Log.getStackTraceString(e));
        }

        return null;

    }


    /**
     * 存储内容
     *
     * @param editor SharedPreferences.Editor对象
     * @param key    键
     * @param value  值
     * @param type   值的数据类型 0:int  1:long  2:float  3:String  4:boolean, 5: set
     *               其他:保存失败
     */
    private static <T> void putValue(SharedPreferences.Editor editor, String key, T value, int type) {
        if (editor != null) {
            if (type == 0) {
                if (!(value instanceof Number)) {
                    throw new NumberFormatException();
                }
                editor.putInt(key, ((Number) value).intValue());
            } else if (type == 1) {
                if (!(value instanceof Number)) {
                    throw new NumberFormatException();
                }
                editor.putLong(key, ((Number) value).longValue());
            } else if (type == 2) {
                if (!(value instanceof Number)) {
                    throw new NumberFormatException();
                }
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (type == 3) {
                if (!(value == null || value instanceof String)) {
                    throw new ClassCastException();
                }
                editor.putString(key, (String) value);
            } else if (type == 4) {
                if (!(value instanceof Boolean)) {
                    throw new ClassCastException();
                }
                editor.putBoolean(key, (Boolean) value);
            } else if (type == 5) {
                if (!(value == null || value instanceof Set)) {
                    throw new ClassCastException();
                }
                editor.putStringSet(key, (Set<String>) value);
            }
        }
    }

    /**
     * 写入sp_ads文件
     *
     * @param key   键值
     * @param value 值
     * @param type  值的类型0:int 1:long 2:float 3:String 4:boolean 5:set 其他:保存失败
     */
    public static <T> void putAdsValue(String key, T value, int type) {



        putValueInFile("sp_ads", key, value, type);
    }

    /**
     * 写入指定文件
     *
     * @param fileName ：文件
     * @param key      键值
     * @param type     ：值的类型0:int 1:long 2:float 3:String 4:boolean 5:set 其他:保存失败
     */
    private static <T> void putValueInFile(String fileName, String key, T value, int type) {

        try {
            SharedPreferences.Editor editor = getEditor(fileName);
            putValue(editor, key, value, type);

            PrefsCompat.getInstance();
            PrefsCompat.EditorCompat.applyOrCommit(editor);
        } catch (Exception e) {
            AdLog.log(0, "SharedPreferenceManager", Log.getStackTraceString(e));
        }

    }

    private static SharedPreferences getPrefs(String fileName) {
        return appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 读取sp_ads文件
     *
     * @param key          ：键值
     * @param defaultValue ：默认值
     * @param type         ：值的类型(0:int 1:long 2:float 3:String 4:boolean 5:stringSet)
     * @return 读取到的值
     */
    public static <T> Object getAdsValue(String key, T defaultValue, int type) {
        return getValueFromFile("sp_ads", key, defaultValue, type);
    }

    /**
     * 读取指定文件
     *
     * @param fileName     ：文件
     * @param key          ：键值
     * @param defaultValue ：默认值
     * @param type         ：值的类型0:int 1:long 2:float 3:String 4:boolean 5: stringSet
     * @return 读取到的值，类型未知时为null
     */
    private static <T> Object getValueFromFile(String fileName, String key, T defaultValue, int type) {

        SharedPreferences prefs = getPrefs(fileName);
        if (prefs != null) {
            if (type == 0) {
                if (!(defaultValue instanceof Number)) {
                    throw new NumberFormatException();
                }
                return prefs.getInt(key, ((Number) defaultValue).intValue());
            } else if (type == 1) {
                if (!(defaultValue instanceof Number)) {
                    throw new NumberFormatException();
                }
                return prefs.getLong(key, ((Number) defaultValue).longValue());
            } else if (type == 2) {
                if (!(defaultValue instanceof Number)) {
                    throw new NumberFormatException();
                }
                return prefs.getFloat(key, ((Number) defaultValue).floatValue());
            } else if (type == 3) {
                if (!(defaultValue == null || defaultValue instanceof String)) {
                    throw new ClassCastException();
                }
                return prefs.getString(key, (String) defaultValue);
            } else if (type == 4) {
                if (!(defaultValue instanceof Boolean)) {
                    throw new ClassCastException();
                }
                return prefs.getBoolean(key, (Boolean) defaultValue);
            } else if (type == 5) {
                if (!(defaultValue == null || defaultValue instanceof Set)) {
                    throw new ClassCastException();
                }

                return prefs.getStringSet(key, (Set<String>) defaultValue);
            }
        }
        return null;
    }

}
