/*
 * One person's record, stored Java-serialized in the person table: id, name, gender, birth time
 * (millis), type, version, app id, create and update times, plus typed extras that the screens put
 * (such as "example" for the seeded persons). getFingerPrint is the old per-record fingerprint
 * (it covers the id); getFingerPrint2 covers the name and birth data, so orders keyed by it follow
 * the same name and birth data onto a re-entered person.
 */
package oms.mmc.user;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.UUID;

import oms.mmc.hash.HashUtil;

public class PersonMap implements Serializable {
    /**
     * Must stay fixed: stored records are read back by Java deserialization, which rejects a
     * changed id.
     */
    private static final long serialVersionUID = 3523452435987654321L;

    /**
     * These strings are keys inside stored records; renaming one makes its value unreadable in
     * records already saved.
     */
    static final String PERSON_ID = "PersonMap_key_id";
    static final String PERSON_NAME = "PersonMap_key_name";
    static final String PERSON_GENDER = "PersonMap_key_gender";
    static final String PERSON_DATETIME = "PersonMap_key_datetime";
    static final String PERSON_TYPE = "PersonMap_key_type";
    static final String PERSON_VERSION = "PersonMap_key_version";
    static final String PERSON_APPID = "PersonMap_key_appid";
    static final String PERSON_CREATE_TIME = "PersonMap_key_create_time";
    static final String PERSON_UPDATE_TIME = "PersonMap_key_update_time";
    /**
     * Stamped on each record that newInstance creates.
     */
    static final int VERSION = 1;

    /**
     * All fields live here; every value put must be Serializable or saving the record fails.
     */
    private final HashMap<String, Object> map = new HashMap<String, Object>();

    /**
     * Package-private; code outside the package creates records through newInstance.
     */
    PersonMap() {
    }

    public static PersonMap newInstance(String name, int gender, long dateTime, int type, String appId) {
        PersonMap p = new PersonMap();
        long now = System.currentTimeMillis();
        // Random UUID with the hyphens removed: 32 hex characters.
        p.map.put(PERSON_ID, UUID.randomUUID().toString().replaceAll("-", ""));
        p.map.put(PERSON_NAME, name);
        p.map.put(PERSON_GENDER, gender);
        p.map.put(PERSON_DATETIME, dateTime);
        p.map.put(PERSON_TYPE, type);
        p.map.put(PERSON_VERSION, VERSION);
        p.map.put(PERSON_APPID, appId);
        // One timestamp for both, so a new record's create and update times are equal.
        p.map.put(PERSON_CREATE_TIME, now);
        p.map.put(PERSON_UPDATE_TIME, now);
        return p;
    }

    /**
     * Each getter reads through the typed lookups below, so a missing or wrongly typed entry reads
     * as null or 0.
     */
    public String getID() { return getString(PERSON_ID); }
    public String getName() { return getString(PERSON_NAME); }
    public int getGender() { return getInt(PERSON_GENDER); }
    public long getDateTime() { return getLong(PERSON_DATETIME); }
    public int getType() { return getInt(PERSON_TYPE); }
    public int getVersion() { return getInt(PERSON_VERSION); }
    public String getAppId() { return getString(PERSON_APPID); }
    public long getCreateTime() { return getLong(PERSON_CREATE_TIME); }
    public long getUpdateTime() { return getLong(PERSON_UPDATE_TIME); }

    /** Birth data only, unhashed: gender#birth time. */
    public String getSimpleFingerPrint() {
        // Example: gender 1 and birth time 631152000000 give 1#631152000000.
        return getGender() + "#" + getDateTime();
    }

    public String getFingerPrint() {
        // Includes the id, so two records with the same name and birth data still differ; a null
        // name is hashed as the text null.
        return HashUtil.toHexDigest((getID() + "#" + getName() + "#" + getSimpleFingerPrint()).getBytes(Charset.forName("UTF-8")));
    }

    public String getFingerPrint2() {
        // Leaves out the id, so re-entered persons with the same name, gender and birth time share
        // this value.
        return HashUtil.toHexDigest((getName() + "#" + getSimpleFingerPrint()).getBytes(Charset.forName("UTF-8")));
    }

    public Object get(String key) { return map.get(key); }
    public void put(String key, Object value) { map.put(key, value); }
    public void putString(String key, String value) { map.put(key, value); }
    public void putInt(String key, int value) { map.put(key, value); }
    public void putLong(String key, long value) { map.put(key, value); }
    public void putBoolean(String key, boolean value) { map.put(key, value); }

    public String getString(String key) {
        Object o = map.get(key);
        return o instanceof String ? (String) o : null;
    }

    /**
     * A missing or non-Integer entry reads as 0.
     */
    public int getInt(String key) { return getInt(key, 0); }

    public int getInt(String key, int defaultValue) {
        Object o = map.get(key);
        return o instanceof Integer ? (Integer) o : defaultValue;
    }

    /**
     * Type checks are strict: after putInt("k", 5), getLong("k") returns 0 while getInt("k")
     * returns 5.
     */
    public long getLong(String key) {
        Object o = map.get(key);
        return o instanceof Long ? (Long) o : 0L;
    }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object o = map.get(key);
        // Anything not stored as a Boolean, including a missing key, gives the default.
        return o instanceof Boolean ? (Boolean) o : defaultValue;
    }
}
