package app.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import oms.mmc.util.Log2;

/**
 * @description 封装的订单数据存放map
 */
public class OrderMap implements Serializable {
    private static final long serialVersionUID = 1228721016023266989L;
    HashMap<String, Object> mOrderMap = new HashMap<String, Object>();
    public static final String ORDER_ID_KEY = "OrderMap_key_order_id";
    public static final String ORDER_FINGERPRINT_KEY = "OrderMap_key_order_fp";
    public static final String ORDER_APP_ID = "OrderMap_key_appid";
    public static final String ORDER_CREATE_TIME = "OrderMap_key_create_time";
    public static final String ORDER_UPDATE_TIME = "OrderMap_key_update_time";

    OrderMap() {
    }

    public static OrderMap newInstance(String fingerPrint, String appid) {
        OrderMap map = new OrderMap();
        String orderid = UUID.randomUUID().toString();
        map.putString(ORDER_ID_KEY, orderid);
        map.putString(ORDER_FINGERPRINT_KEY, fingerPrint);
        map.putString(ORDER_APP_ID, appid);
        long currTime = System.currentTimeMillis();
        map.putLong(ORDER_CREATE_TIME, currTime);
        map.putLong(ORDER_UPDATE_TIME, currTime);
        return map;
    }

    private void typeWarning(String key, Object value, String className, ClassCastException e) {
        typeWarning(key, value, className, "<null>", e);
    }

    private void typeWarning(String key, Object value, String className,
            Object defaultValue, ClassCastException e) {
        StringBuilder sb = new StringBuilder();
        sb.append("Key ");
        sb.append(key);
        sb.append(" expected ");
        sb.append(className);
        sb.append(" but value was a ");
        sb.append(value.getClass().getName());
        sb.append(".  The default value ");
        sb.append(defaultValue);
        sb.append(" was returned.");
        Log2.e(sb.toString());
        Log2.warnWithThrowable("Attempt to cast generated internal exception:", e);
    }

    /**
     * @return 订单关联的appid
     */
    public String getAppId() {
        return getString(ORDER_APP_ID);
    }

    /**
     * Returns the value associated with the given key, or false if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a boolean value
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a boolean value
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object o = mOrderMap.get(key);
        boolean value = defaultValue;
        if (o != null) {
            try {
                Boolean bool = (Boolean) o;
                value = bool;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Boolean", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a boolean[] value
     */
    public boolean[] getBooleanArray(String key) {
        Object o = mOrderMap.get(key);
        boolean[] value = null;
        if (o != null) {
            try {
                return (boolean[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "byte[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or (byte) 0 if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a byte value
     */
    public byte getByte(String key) {
        return getByte(key, (byte) 0);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a byte value
     */
    public Byte getByte(String key, byte defaultValue) {
        Object o = mOrderMap.get(key);
        Byte value = defaultValue;
        if (o == null) {
            return value;
        }
        try {
            Byte bool = (Byte) o;
            value = bool;
        } catch (ClassCastException e) {
            typeWarning(key, o, "Byte", defaultValue, e);
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a byte[] value
     */
    public byte[] getByteArray(String key) {
        Object o = mOrderMap.get(key);
        byte[] value = null;
        if (o != null) {
            try {
                return (byte[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "byte[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or '\0' if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a char value
     */
    public char getChar(String key) {
        return getChar(key, '\0');
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a char value
     */
    public char getChar(String key, char defaultValue) {
        Object o = mOrderMap.get(key);
        char value = defaultValue;
        if (o != null) {
            try {
                Character bool = (Character) o;
                value = bool;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Character", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a char[] value
     */
    public char[] getCharArray(String key) {
        Object o = mOrderMap.get(key);
        char[] value = null;
        if (o != null) {
            try {
                return (char[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "char[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return a CharSequence value, or null
     */
    public CharSequence getCharSequence(String key) {
        Object o = mOrderMap.get(key);
        try {
            return (CharSequence) o;
        } catch (ClassCastException e) {
            typeWarning(key, o, "CharSequence", e);
            return null;
        }
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key or if a null
     * value is explicitly associated with the given key.
     *
     * @param key a String, or null
     * @param defaultValue Value to return if key does not exist or if a null
     *     value is associated with the given key.
     * @return the CharSequence value associated with the given key, or defaultValue
     *     if no valid CharSequence object is currently mapped to that key.
     */
    public CharSequence getCharSequence(String key, CharSequence defaultValue) {
        Object o = mOrderMap.get(key);
        CharSequence value = defaultValue;
        if (o != null) {
            try {
                value = (CharSequence) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "CharSequence", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return a CharSequence[] value
     */
    public CharSequence[] getCharSequenceArray(String key) {
        Object o = mOrderMap.get(key);
        CharSequence[] value = null;
        if (o != null) {
            try {
                return (CharSequence[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "CharSequence[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return an ArrayList<CharSequence> value
     */
    public ArrayList<CharSequence> getCharSequenceArrayList(String key) {
        Object o = mOrderMap.get(key);
        ArrayList<CharSequence> value = null;
        if (o != null) {
            try {
                return (ArrayList<CharSequence>) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "ArrayList<CharSequence>", e);
            }
        }
        return value;
    }

    /**
     * 获得创建时间
     * 
     * @return createtime
     */
    public long getCreateTime() {
        return getLong(ORDER_CREATE_TIME);
    }

    /**
     * Returns the value associated with the given key, or 0.0 if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a double value
     */
    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a double value
     */
    public double getDouble(String key, double defaultValue) {
        Object o = mOrderMap.get(key);
        double value = defaultValue;
        if (o != null) {
            try {
                value = (Double) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Double", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a double[] value
     */
    public double[] getDoubleArray(String key) {
        Object o = mOrderMap.get(key);
        double[] value = null;
        if (o != null) {
            try {
                return (double[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "double[]", e);
            }
        }
        return value;
    }

    /**
     * 获得fingerprint信息
     * 
     * @return string fingerprint
     */
    public String getFingerPrint() {
        return getString(ORDER_FINGERPRINT_KEY);
    }

    /**
     * Returns the value associated with the given key, or 0.0f if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a float value
     */
    public float getFloat(String key) {
        return getFloat(key, 0.0f);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a float value
     */
    public float getFloat(String key, float defaultValue) {
        Object o = mOrderMap.get(key);
        float value = defaultValue;
        if (o != null) {
            try {
                value = (Float) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Float", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a float[] value
     */
    public float[] getFloatArray(String key) {
        Object o = mOrderMap.get(key);
        float[] value = null;
        if (o != null) {
            try {
                return (float[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "float[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or 0 if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return an int value
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return an int value
     */
    public int getInt(String key, int defaultValue) {
        Object o = mOrderMap.get(key);
        int value = defaultValue;
        if (o != null) {
            try {
                value = (Integer) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Integer", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return an int[] value
     */
    public int[] getIntArray(String key) {
        Object o = mOrderMap.get(key);
        int[] value = null;
        if (o != null) {
            try {
                return (int[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "int[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return an ArrayList<Integer> value
     */
    public ArrayList<Integer> getIntegerArrayList(String key) {
        Object o = mOrderMap.get(key);
        ArrayList<Integer> value = null;
        try {
            value = (ArrayList<Integer>) o;
        } catch (ClassCastException e) {
            typeWarning(key, o, "ArrayList<Integer>", e);
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or 0L if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a long value
     */
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a long value
     */
    public long getLong(String key, long defaultValue) {
        Object o = mOrderMap.get(key);
        long value = defaultValue;
        if (o != null) {
            try {
                value = (Long) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Long", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a long[] value
     */
    public long[] getLongArray(String key) {
        Object o = mOrderMap.get(key);
        long[] value = null;
        if (o != null) {
            try {
                return (long[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "long[]", e);
            }
        }
        return value;
    }

    /**
     * 获得orderid
     * 
     * @return string orderid
     */
    public String getOrderId() {
        return getString(ORDER_ID_KEY);
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return a Serializable value, or null
     */
    public Serializable getSerializable(String key) {
        Object o = mOrderMap.get(key);
        try {
            return (Serializable) o;
        } catch (ClassCastException e) {
            typeWarning(key, o, "Serializable", e);
            return null;
        }
    }

    /**
     * Returns the value associated with the given key, or (short) 0 if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @return a short value
     */
    public short getShort(String key) {
        return getShort(key, (short) 0);
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key.
     *
     * @param key a String
     * @param defaultValue Value to return if key does not exist
     * @return a short value
     */
    public short getShort(String key, short defaultValue) {
        Object o = mOrderMap.get(key);
        short value = defaultValue;
        if (o != null) {
            try {
                value = (Short) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "Short", defaultValue, e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String
     * @return a short[] value
     */
    public short[] getShortArray(String key) {
        Object o = mOrderMap.get(key);
        short[] value = null;
        if (o != null) {
            try {
                return (short[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "short[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return a String value, or null
     */
    public String getString(String key) {
        Object o = mOrderMap.get(key);
        try {
            return (String) o;
        } catch (ClassCastException e) {
            typeWarning(key, o, "String", e);
            return null;
        }
    }

    /**
     * Returns the value associated with the given key, or defaultValue if
     * no mapping of the desired type exists for the given key or if a null
     * value is explicitly associated with the given key.
     *
     * @param key a String, or null
     * @param defaultValue Value to return if key does not exist or if a null
     *     value is associated with the given key.
     * @return the String value associated with the given key, or defaultValue
     *     if no valid String object is currently mapped to that key.
     */
    public String getString(String key, String defaultValue) {
        Object o = mOrderMap.get(key);
        String value = defaultValue;
        if (o != null) {
            try {
                value = (String) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "String", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return a String[] value
     */
    public String[] getStringArray(String key) {
        Object o = mOrderMap.get(key);
        String[] value = null;
        if (o != null) {
            try {
                return (String[]) o;
            } catch (ClassCastException e) {
                typeWarning(key, o, "String[]", e);
            }
        }
        return value;
    }

    /**
     * Returns the value associated with the given key, or null if
     * no mapping of the desired type exists for the given key or a null
     * value is explicitly associated with the key.
     *
     * @param key a String, or null
     * @return an ArrayList<String> value
     */
    public ArrayList<String> getStringArrayList(String key) {
        Object o = mOrderMap.get(key);
        ArrayList<String> value = null;
        try {
            value = (ArrayList<String>) o;
        } catch (ClassCastException e) {
            typeWarning(key, o, "ArrayList<String>", e);
        }
        return value;
    }

    /**
     * 获得更新时间
     * 
     * @return updatetime
     */
    public long getUpdateTime() {
        return getLong(ORDER_UPDATE_TIME);
    }

    /**
     * Returns a Set containing the Strings used as keys in this OrderMap.
     *
     * @return a Set of String keys
     */
    public Set<String> keySet() {
        return mOrderMap.keySet();
    }

    /**
     * Inserts a Boolean value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a boolean
     */
    public void putBoolean(String key, boolean value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a boolean array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a boolean array object, or null
     */
    public void putBooleanArray(String key, boolean[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Byte value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a byte
     */
    public void putByte(String key, byte value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a byte array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a byte array object, or null
     */
    public void putByteArray(String key, byte[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Char value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a char
     */
    public void putChar(String key, char value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a char array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a char array object, or null
     */
    public void putCharArray(String key, char[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a CharSequence value into the mapping of the underlying OrderMap,
     * replacing any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a CharSequence, or null
     */
    public void putCharSequence(String key, CharSequence value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a CharSequence array value into the mapping of the underlying
     * OrderMap, replacing any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a CharSequence array object, or null
     */
    public void putCharSequenceArray(String key, CharSequence[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts an ArrayList<CharSequence> value into the mapping of the underlying
     * OrderMap, replacing any existing value for the given key.
     *
     * @param key a String, or null
     * @param value an ArrayList<CharSequence> object, or null
     */
    public void putCharSequenceArrayList(String key, ArrayList<CharSequence> value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Double value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a double
     */
    public void putDouble(String key, double value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a double array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a double array object, or null
     */
    public void putDoubleArray(String key, double[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Float value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a float
     */
    public void putFloat(String key, float value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a float array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a float array object, or null
     */
    public void putFloatArray(String key, float[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts an int value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value an int
     */
    public void putInt(String key, int value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts an int array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value an int array object, or null
     */
    public void putIntArray(String key, int[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts an ArrayList<Integer> value into the mapping of the underlying
     * OrderMap, replacing any existing value for the given key.
     *
     * @param key a String, or null
     * @param value an ArrayList<Integer> object, or null
     */
    public void putIntegerArrayList(String key, ArrayList<Integer> value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a long value into the mapping of this OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a long
     */
    public void putLong(String key, long value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a long array value into the mapping of the underlying OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a long array object, or null
     */
    public void putLongArray(String key, long[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Serializable value into the mapping of this OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a Serializable object, or null
     */
    public void putSerializable(String key, Serializable value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a Short value into the mapping of this OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a Short
     */
    public void putShort(String key, short value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a short array value into the mapping of this OrderMap, replacing
     * any existing value for the given key.
     *
     * @param key a String, or null
     * @param value a short array object, or null
     */
    public void putShortArray(String key, short[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a String value into the mapping of this OrderMap, replacing
     * any existing value for the given key.  Either key or value may be null.
     *
     * @param key a String, or null
     * @param value a String, or null
     */
    public void putString(String key, String value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts a String array value into the mapping of this OrderMap, replacing
     * any existing value for the given key. Either key or value may be null.
     *
     * @param key a String, or null
     * @param value a String array object, or null
     */
    public void putStringArray(String key, String[] value) {
        mOrderMap.put(key, value);
    }

    /**
     * Inserts an ArrayList<String> value into the mapping of this OrderMap, replacing
     * any existing value for the given key. Either key or value may be null.
     *
     * @param key a String, or null
     * @param value an ArrayList<String> object, or null
     */
    public void putStringArrayList(String key, ArrayList<String> value) {
        mOrderMap.put(key, value);
    }

    /**
     * Returns the number of mappings contained in this OrderMap.
     *
     * @return the number of mappings as an int.
     */
    public int size() {
        return this.mOrderMap.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderMap [mOrderMap=").append(mOrderMap.toString()).append("]");
        return sb.toString();
    }

}
