package unnamed;

import android.text.TextUtils;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class TypedParams extends JsonValueWriter{

    public interface Visitor {
        public void visitString(String key, String value);

        public void visitBoolean(String key, Boolean value);

        public void visitNumber(String key, Number value);

        public void visitDate(String key, Date value);
    }

    private ConcurrentHashMap<String, String> stringValues = new ConcurrentHashMap<String, String>();

    private ConcurrentHashMap<String, Number> numberValues = new ConcurrentHashMap<String, Number>();

    private ConcurrentHashMap<String, Boolean> booleanValues = new ConcurrentHashMap<String, Boolean>();

    private ConcurrentHashMap<String, Date> dateValues = new ConcurrentHashMap<String, Date>();

    public TypedParams() {
        super();
    }

    public Object takeAny(String key) {
        String stringResult = takeString(key);
        if (stringResult != null) {
            return stringResult;
        }
        Boolean booleanResult = takeBoolean(key);
        if (booleanResult != null) {
            return booleanResult;
        }
        Number numberResult = takeNumber(key);
        if (numberResult != null) {
            return numberResult;
        }
        Date dateResult = takeDate(key);
        if (dateResult != null) {
            return dateResult;
        }
        return null;
    }

    public String getString(String key) {
        return this.stringValues.get(key);
    }

    public String takeString(String key) {
        if (TextUtils.isEmpty(key) || !this.stringValues.containsKey(key)) {
            return null;
        }
        return this.stringValues.remove(key);
    }

    public boolean containsString(String key) {
        return this.stringValues.containsKey(key);
    }

    public Number getNumber(String key) {
        return this.numberValues.get(key);
    }

    public Number takeNumber(String key) {
        if (TextUtils.isEmpty(key) || !this.numberValues.containsKey(key)) {
            return null;
        }
        return this.numberValues.remove(key);
    }

    public boolean containsNumber(String key) {
        return this.numberValues.containsKey(key);
    }

    public int getInt(String key, int defaultValue) {
        Number number = getNumber(key);
        if (number == null || !(number instanceof Integer)) {
            return defaultValue;
        }
        return (Integer) number;
    }

    public Boolean getBoolean(String key) {
        return this.booleanValues.get(key);
    }

    public Boolean takeBoolean(String key) {
        if (TextUtils.isEmpty(key) || !this.booleanValues.containsKey(key)) {
            return null;
        }
        return this.booleanValues.remove(key);
    }

    public boolean containsBoolean(String key) {
        return this.booleanValues.containsKey(key);
    }

    public Date getDate(String key) {
        return this.dateValues.get(key);
    }

    public Date takeDate(String key) {
        if (TextUtils.isEmpty(key) || !this.dateValues.containsKey(key)) {
            return null;
        }
        return this.dateValues.remove(key);
    }

    public boolean containsDate(String key) {
        return this.dateValues.containsKey(key);
    }

    public TypedParams putString(String key, String value) {

        takeAny(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            this.stringValues.put(key, value);
        }
        return this;
    }

    public TypedParams putNumber(String key, Number value) {

        takeAny(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            this.numberValues.put(key, value);
        }
        return this;
    }

    public TypedParams putDate(String key, Date value) {

        takeAny(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            this.dateValues.put(key, value);
        }
        return this;
    }

    public TypedParams putBoolean(String key, Boolean value) {

        takeAny(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            this.booleanValues.put(key, value);
        }
        return this;
    }



    public void forEach(Visitor visitor) {
        if (visitor == null) {
            return ;
        }
        for (String key : stringValues.keySet()) {
            visitor.visitString(key, stringValues.get(key));
        }
        for (String key : booleanValues.keySet()) {
            visitor.visitBoolean(key, booleanValues.get(key));
        }
        for (String key : numberValues.keySet()) {
            visitor.visitNumber(key, numberValues.get(key));
        }
        for (String key : dateValues.keySet()) {
            visitor.visitDate(key, dateValues.get(key));
        }
    }

    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        this.forEach(new Visitor() {
            @Override
            public void visitString(String name, String value) {
                if (value != null) {
                    TypedParams.this.writeString(json, name, value);
                }
            }

            @Override
            public void visitBoolean(String name, Boolean value) {
                if (value != null) {
                    TypedParams.this.writeBoolean(json, name, value);
                }
            }

            @Override
            public void visitNumber(String name, Number value) {
                if (value != null) {
                    TypedParams.this.writeNumber(json, name, value);
                }
            }

            @Override
            public void visitDate(String key, Date value) {
                if (value != null) {
                    TypedParams.this.writeDate(json, key, value);
                }
            }
        });

        return json;
    }

    public void put(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (value == null) {
            takeString(key);
            takeBoolean(key);
            takeNumber(key);
            takeDate(key);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Number) {
            putNumber(key, (Number) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Date) {
            putDate(key, (Date) value);
        }
    }

    public Object get(String key) {
        ConcurrentHashMap<String, ?> map;
        if (stringValues.containsKey(key)) {
            map = stringValues;
        } else if (numberValues.containsKey(key)) {
            map = numberValues;
        } else if (booleanValues.containsKey(key)) {
            map = booleanValues;
        } else if (dateValues.containsKey(key)) {
            map = dateValues;
        } else {
            return null;
        }
        return map.get(key);
    }
}
