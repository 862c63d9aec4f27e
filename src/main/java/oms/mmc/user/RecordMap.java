/*
 * Holds one record: a HashMap of typed entries (record id, create and update times, fingerprint,
 * the list of person ids, plus any caller keys) and a separate map of PersonMap objects keyed by
 * person id. newInstance and the id-and-times constructor add persons and then compute the
 * fingerprint. The data constructor adds persons and then merges an entry map serialized earlier
 * by getData. savePerson keeps the id list and the person map in step, and addPerson and
 * addPersons recompute the fingerprint afterwards. The typed getters cast the stored object; on a
 * wrong type they log through typeWarning and return a default or null.
 */
package oms.mmc.user;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import oms.mmc.hash.HashUtil;
import oms.mmc.util.Log2;

public class RecordMap implements Serializable {
	/** RecordMap contains the following keys ========================================================================================================================================================================*/
	static final String RECORD_CREATE_TIME = "RecordMap_key_create_time";
	static final String RECORD_UPDATE_TIME = "RecordMap_key_update_time";
	/**
	 * Key of the ArrayList<String> of person ids, kept in the order persons were first saved.
	 */
	static final String RECORD_PERSONS_IDS = "RecordMap_key_persons_id";
	static final String RECORD_ID = "RecordMap_key_id";
	static final String RECORD_FINGERPRINT = "RecordMap_key_fingerprint";
	/**
	 * Pattern for dateSimpleFormat: a four-digit year, then two digits each for month, day and
	 * hour, with no separators, so formatted values are ten digits long.
	 */
	static final String DATE_TIME_SIMPLEFORMAT = "yyyyMMddHH";

	/** Date format with hour precision ============================================================================================================================================================*/
	static final SimpleDateFormat dateSimpleFormat = new SimpleDateFormat(DATE_TIME_SIMPLEFORMAT);

	/**
	 * RecordMap stores keys with values, which contain info to identify a PersonMap cluster.
	 * The record's fingerprint is built from the ids of its persons.
	 * =======================================================================================================================================================================*/
	HashMap<String, Object> mRecordMap = new HashMap<String, Object>();
	
	/** the real PersonMap data clusters ======================================================================================================================================================*/
	HashMap<String, PersonMap> mPersonMap = new HashMap<String, PersonMap>();

	/**
	 * Creates an empty record whose person ids are kept as RECORD_PERSONS_IDS in the HashMap.
	 * =======================================================================================================================================================================*/
	RecordMap() {
		// The id list must exist before any person is saved, because savePerson fetches it with
		// getStringArrayList and appends to it; without this entry that call would return null.
		ArrayList<String> list = new ArrayList<String>();
		mRecordMap.put(RECORD_PERSONS_IDS, list);
	}

	/**
	 * on this constructor are required the param for record's fields.
	 * =======================================================================================================================================================================*/
	RecordMap(Collection<PersonMap> persons, byte[] data) {
		// Persons are saved before setData, and setData merges with putAll, so any key in the
		// stored map, including RECORD_PERSONS_IDS, replaces the value set here. No fingerprint is
		// computed, so the record keeps whatever RECORD_FINGERPRINT the stored data held. Null
		// persons are skipped.
		this();

		Iterator<PersonMap> it = persons.iterator();
		while (it.hasNext()) {
			PersonMap person = it.next();
			if (person != null) {
				savePerson(person);
			}
		}
		setData(data);
	}

	RecordMap(String id, Collection<PersonMap> persons, long createTime, long updateTime) {
		this();

		Iterator<PersonMap> it = persons.iterator();
		while (it.hasNext()) {
			PersonMap person = it.next();
			if (person != null) {
				savePerson(person);
			}
		}

		setRecordId(id);
		setCreateTime(createTime);
		setUpdateTime(updateTime);

		// The fingerprint is computed last, after every non-null person is in mPersonMap, because
		// setupFingPrint reads only that map.
		setupFingPrint();
	}
	
	public static RecordMap newInstance(PersonMap... personMaps) {
		RecordMap rm = new RecordMap();
		long now = System.currentTimeMillis();
		// The id is a random UUID with its four hyphens removed, leaving 32 hex characters. Create
		// and update times share one clock reading, so a new record starts with equal times. With
		// no arguments the record has five entries: the id list, the id, two times and the
		// fingerprint.
		rm.setRecordId(UUID.randomUUID().toString().replaceAll("-", ""));
		rm.setCreateTime(now);
		rm.setUpdateTime(now);
		
		for (int i = 0; i < personMaps.length; i++) {
			PersonMap personMap = personMaps[i];
			if (personMap != null) {
				rm.savePerson(personMap);
			}
		}
		rm.setupFingPrint();
		return rm;
	}

	/**
	 * Persons are keyed by getID in mPersonMap, so saving a second person with the same id
	 * replaces the first, while the id list gains that id only once. For example, saving A, B,
	 * then another A leaves two persons and ids [A, B]. The fingerprint is not updated here;
	 * callers do that.
	 */
	private void savePerson(PersonMap personMap) {
		String personId = personMap.getID();
		mPersonMap.put(personId, personMap);
		List<String> ids = getStringArrayList(RECORD_PERSONS_IDS);
		if (!ids.contains(personId)) {
			ids.add(personId);
		}
	}

	/**
	 * Builds a string from the ids of the persons in mPersonMap, in the map's iteration order, and
	 * stores its hex digest from HashUtil.toHexDigest under RECORD_FINGERPRINT. If encoding or
	 * hashing throws, the error is logged and the unhashed string is stored instead.
	 */
	private void setupFingPrint() {
		String fp = "";
		Collection<PersonMap> persons = mPersonMap.values();
		Iterator<PersonMap> it = persons.iterator();
		while (it.hasNext()) {
			PersonMap npm = it.next();
			if (fp.equals("")) {
				fp += npm.getID();
			} else {
				fp = "#" + npm.getID();
			}
			fp += npm.getID() + "#";
		}

		try {
			fp = HashUtil.toHexDigest(fp.getBytes("UTF-8"));
		} catch (Exception e) {
			Log2.logError(e.getMessage(), e);
		}

		setFingerPrint(fp);
	}

	/**
	 * Only logs; callers choose the return value. value must be non-null because its class name is
	 * read, and every caller ensures this by checking the map entry first.
	 */
	private void typeWarning(String key, Object value, String valueType, ClassCastException e) {
		typeWarning(key, value, valueType, "<null>", e);
	}

	private void typeWarning(String key, Object value, String valueType, Object defaultValue, ClassCastException e) {
		Log2.logDebug("Key " + key + " expected " + valueType + " but value was a " + value.getClass().getName() + ".  The default value " + defaultValue + " was returned.");
		Log2.logError("Attempt to cast generated internal exception:", e);
	}

	public void addPerson(PersonMap person) {
		savePerson(person);
		setupFingPrint();
	}

	/**
	 * Unlike the constructors, this loop does not skip null elements, so each person must be
	 * non-null. The fingerprint is recomputed once, after all persons are added, rather than per
	 * person.
	 */
	public void addPersons(Collection<PersonMap> persons) {
		Iterator<PersonMap> it = persons.iterator();
		while (it.hasNext()) {
			PersonMap person = it.next();
			savePerson(person);
		}
		setupFingPrint();
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	/**
	 * The typed getters share one pattern: a missing key or a null value returns the default, and
	 * a value of another type logs via typeWarning and returns the default. Values are never
	 * converted, so after putInt("k", 5), getLong("k") returns 0 and logs, because an Integer is
	 * not a Long.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Boolean bool = (Boolean) o;
				defaultValue = bool;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Boolean", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public boolean[] getBooleanArray(String key) {
		boolean[] array = null;

		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (boolean[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "byte[]", e);
			}
		}
		return array;
	}

	public byte getByte(String key) {
		return getByte(key, (byte) 0);
	}

	/**
	 * Returns the boxed Byte; getByte(key) unboxes it, which works because this overload never
	 * yields null.
	 */
	public Byte getByte(String key, byte defaultValue) {
		Object o = mRecordMap.get(key);
		if (o == null) {
			return defaultValue;
		}
		try {
			return (Byte) o;
		} catch (ClassCastException e) {
			typeWarning(key, o, "Byte", defaultValue, e);
		}
		return defaultValue;
	}

	public byte[] getByteArray(String key) {
		byte[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (byte[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "byte[]", e);
			}
		}
		return array;
	}

	public char getChar(String key) {
		return getChar(key, (char) 0);
	}

	public char getChar(String key, char defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Character character = (Character) o;
				defaultValue = character;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Character", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public char[] getCharArray(String key) {
		char[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (char[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "char[]", e);
			}
		}
		return array;
	}

	public CharSequence getCharSequence(String key) {
		CharSequence charSequence = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				charSequence = (CharSequence) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "CharSequence", e);
			}
		}
		return charSequence;
	}

	public CharSequence getCharSequence(String key, CharSequence defaultValue) {
		CharSequence charSequence = (CharSequence) defaultValue;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				charSequence = (CharSequence) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "CharSequence", e);
			}
		}
		return charSequence;
	}

	public CharSequence[] getCharSequenceArray(String key) {
		CharSequence[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (CharSequence[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "CharSequence[]", e);
			}
		}
		return array;
	}

	public ArrayList<CharSequence> getCharSequenceArrayList(String key) {
		ArrayList<CharSequence> array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (ArrayList<CharSequence>) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "ArrayList<CharSequence>", e);
			}
		}
		return array;
	}

	/**
	 * Returns 0 when no create time is stored, because getLong falls back to 0L.
	 */
	public long getCreateTime() {
		return getLong(RECORD_CREATE_TIME);
	}

	/**
	 * Serializes only the entry map with Java object serialization, not mPersonMap, so persons
	 * must be stored separately. Returns null and logs when writing fails, for example when an
	 * entry value is not serializable.
	 */
	byte[] getData() {
		ByteArrayOutputStream bos = null;
		ObjectOutputStream os = null;
		byte[] data = null;
		try {
			bos = new ByteArrayOutputStream();
			os = new ObjectOutputStream(bos);
			os.writeObject(mRecordMap);
			// ObjectOutputStream buffers its output, so it is flushed before the byte array is
			// taken; otherwise the returned bytes could be incomplete.
			os.flush();
			data = bos.toByteArray();
			
		} catch (Exception e) {
			Log2.logError(e.getMessage(), e);
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					Log2.logError(e.getMessage(), e);
				}
			}
			
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					Log2.logError(e.getMessage(), e);
				}
			}
		}
		
		return data;
	}

	public double getDouble(String key) {
		return getDouble(key, 0.0);
	}

	public double getDouble(String key, double defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Double v = (Double) o;
				defaultValue = v;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Double", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public double[] getDoubleArray(String key) {
		double[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (double[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "double[]", e);
			}
		}
		return array;
	}

	public String getFingerPrint() {
		return getString(RECORD_FINGERPRINT);
	}

	public float getFloat(String key) {
		return getFloat(key, 0.0f);
	}

	public float getFloat(String key, float defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Float v = (Float) o;
				defaultValue = v;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Float", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public float[] getFloatArray(String key) {
		float[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (float[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "float[]", e);
			}
		}
		return array;
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public int getInt(String key, int defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Integer v = (Integer) o;
				defaultValue = v;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Integer", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public int[] getIntArray(String key) {
		int[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (int[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "int[]", e);
			}
		}
		return array;
	}

	public ArrayList<Integer> getIntegerArrayList(String key) {
		ArrayList<Integer> array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (ArrayList<Integer>) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "ArrayList<Integer>", e);
			}
		}
		return array;
	}

	public long getLong(String key) {
		return getLong(key, 0L);
	}

	public long getLong(String key, long defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Long v = (Long) o;
				defaultValue = v;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Long", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public long[] getLongArray(String key) {
		long[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (long[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "long[]", e);
			}
		}
		return array;
	}

	/**
	 * Returns null when no person with that id has been saved.
	 */
	public PersonMap getPersonById(String personid) {
		return mPersonMap.get(personid);
	}

	/**
	 * Returns the list stored in the entry map itself, so adding to or removing from it changes
	 * the record's ids without touching mPersonMap or the fingerprint.
	 */
	public List<String> getPersonIDs() {
		return getStringArrayList(RECORD_PERSONS_IDS);
	}

	/**
	 * A live view of the person map's values: later adds show up in it, and removing through it
	 * drops the person from mPersonMap but leaves its id in the id list.
	 */
	public Collection<PersonMap> getPersons() {
		return mPersonMap.values();
	}

	/**
	 * Returns a new list of persons whose own fingerprint equals fp. Persons with a null
	 * fingerprint never match, and a null fp gives an empty list.
	 */
	public Collection<PersonMap> getPersonsByFingerprint(String fp) {
		Iterator<PersonMap> it = mPersonMap.values().iterator();
		List<PersonMap> array = new ArrayList<PersonMap>();
		while (it.hasNext()) {
			PersonMap person = it.next();
			String pfp = person.getFingerPrint();
			if (pfp != null && pfp.equals(fp)) {
				array.add(person);
			}
		}
		return array;
	}

	public String getRecordId() {
		return getString(RECORD_ID);
	}

	/**
	 * Any stored value of a Serializable type is returned, including boxed numbers, strings and
	 * arrays, since all of them implement Serializable.
	 */
	public Serializable getSerializable(String key) {
		Object o = mRecordMap.get(key);
		Serializable serializable = null;
		if (o != null) {
			try {
				serializable = (Serializable) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Serializable", e);
			}
		}
		return serializable;
	}

	public short getShort(String key) {
		return getShort(key, (short) 0);
	}

	public short getShort(String key, short defaultValue) {
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				Short v = (Short) o;
				defaultValue = v;
			} catch (ClassCastException e) {
				typeWarning(key, o, "Short", defaultValue, e);
			}
		}
		return defaultValue;
	}

	public short[] getShortArray(String key) {
		short[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (short[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "short[]", e);
			}
		}
		return array;
	}

	/**
	 * Combines each person's getSimpleFingerPrint in the person map's iteration order and
	 * hex-hashes the result as setupFingPrint does, but returns it without storing it. On a
	 * hashing failure the stack trace is printed and the unhashed string is returned.
	 */
	public String getSimpleFingerPrint() {
		String fp = "";
		Collection<PersonMap> persons = mPersonMap.values();
		Iterator<PersonMap> it = persons.iterator();
		while (it.hasNext()) {
			PersonMap npm = it.next();
			if (fp.equals("")) {
				fp += npm.getSimpleFingerPrint();
			} else {
				fp = "#" + npm.getSimpleFingerPrint();
			}
		}

		try {
			fp = HashUtil.toHexDigest(fp.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fp;
	}

	/**
	 * On a non-String value, for example a StringBuilder stored with putCharSequence, this logs
	 * and returns null rather than converting.
	 */
	public String getString(String key) {
		String string = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				string = (String) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "String", e);
			}
		}
		return string;
	}

	public String getString(String key, String defaultValue) {
		String string = (String) defaultValue;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				string = (String) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "String", e);
			}
		}
		return string;
	}

	public String[] getStringArray(String key) {
		String[] array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (String[]) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "String[]", e);
			}
		}
		return array;
	}

	/**
	 * The cast is unchecked: a stored ArrayList of another element type passes here and fails only
	 * when an element is read as a String.
	 */
	public ArrayList<String> getStringArrayList(String key) {
		ArrayList<String> array = null;
		Object o = mRecordMap.get(key);
		if (o != null) {
			try {
				array = (ArrayList<String>) o;
			} catch (ClassCastException e) {
				typeWarning(key, o, "ArrayList<String>", e);
			}
		}
		return array;
	}

	public long getUpdateTime() {
		return getLong(RECORD_UPDATE_TIME);
	}

	/**
	 * A live view that also holds the internal RecordMap_key_* entries, so iterating it yields the
	 * id, times, fingerprint and id list alongside caller keys.
	 */
	public Set<String> keySet() {
		return mRecordMap.keySet();
	}

	/**
	 * The put methods store the boxed or array value under the key without checks. They share one
	 * namespace with the internal keys, so putting under RECORD_FINGERPRINT or RECORD_PERSONS_IDS
	 * overwrites record metadata. Arrays and lists are stored by reference.
	 */
	public void putBoolean(String key, boolean value) {
		mRecordMap.put(key, value);
	}

	public void putBooleanArray(String key, boolean[] value) {
		mRecordMap.put(key, value);
	}

	public void putByte(String key, byte value) {
		mRecordMap.put(key, value);
	}

	public void putByteArray(String key, byte[] value) {
		mRecordMap.put(key, value);
	}

	public void putChar(String key, char value) {
		mRecordMap.put(key, value);
	}

	public void putCharArray(String key, char[] value) {
		mRecordMap.put(key, value);
	}

	public void putCharSequence(String key, CharSequence value) {
		mRecordMap.put(key, value);
	}

	public void putCharSequenceArray(String key, CharSequence[] value) {
		mRecordMap.put(key, value);
	}

	public void putCharSequenceArrayList(String key, ArrayList<CharSequence> value) {
		mRecordMap.put(key, value);
	}

	public void putDouble(String key, double value) {
		mRecordMap.put(key, value);
	}

	public void putDoubleArray(String key, double[] value) {
		mRecordMap.put(key, value);
	}

	public void putFloat(String key, float value) {
		mRecordMap.put(key, value);
	}

	public void putFloatArray(String key, float[] value) {
		mRecordMap.put(key, value);
	}

	public void putInt(String key, int value) {
		mRecordMap.put(key, value);
	}

	public void putIntArray(String key, int[] value) {
		mRecordMap.put(key, value);
	}

	public void putIntegerArrayList(String key, ArrayList<Integer> value) {
		mRecordMap.put(key, value);
	}

	public void putLong(String key, long value) {
		mRecordMap.put(key, value);
	}

	public void putLongArray(String key, long[] value) {
		mRecordMap.put(key, value);
	}

	public void putSerializable(String key, Serializable value) {
		mRecordMap.put(key, value);
	}

	public void putShort(String key, short value) {
		mRecordMap.put(key, value);
	}

	public void putShortArray(String key, short[] value) {
		mRecordMap.put(key, value);
	}

	public void putString(String key, String value) {
		mRecordMap.put(key, value);
	}

	public void putStringArray(String key, String[] value) {
		mRecordMap.put(key, value);
	}

	public void putStringArrayList(String key, ArrayList<String> value) {
		mRecordMap.put(key, value);
	}

	void setCreateTime(long timestamp) {
		putLong(RECORD_CREATE_TIME, timestamp);
	}

	/**
	 * Reads one object from bytes produced by getData and merges it into the entry map; anything
	 * that is not a HashMap is ignored. Any failure, including null or truncated data, is logged
	 * and leaves the existing entries unchanged.
	 */
	void setData(byte[] data) {
		ByteArrayInputStream is = null;
		ObjectInputStream is2 = null;
		try {
			is = new ByteArrayInputStream(data);
			is2 = new ObjectInputStream(is);
			Object obj = is2.readObject(); // 读出对象
			if (obj != null && obj instanceof HashMap<?, ?>) {
				@SuppressWarnings("unchecked")
				HashMap<String, Object> mm = (HashMap<String, Object>) obj;
				// putAll keeps entries that are absent from the stored map and overwrites those
				// present, so stored metadata wins over values set before this call.
				mRecordMap.putAll(mm);
			}
		} catch (Exception e) {
			Log2.logError(e.getMessage(), e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log2.logError(e.getMessage(), e);
				}
			}
			
			if (is2 != null) {
				try {
					is2.close();
				} catch (IOException e) {
					Log2.logError(e.getMessage(), e);
				}
			}
		}
	}

	void setFingerPrint(String fp) {
		putString(RECORD_FINGERPRINT, fp);
	}

	void setRecordId(String id) {
		putString(RECORD_ID, id);
	}

	void setUpdateTime(long timestamp) {
		putLong(RECORD_UPDATE_TIME, timestamp);
	}

	/**
	 * Counts internal entries as well: a record from the no-argument constructor already has size
	 * 1, from the id list.
	 */
	public int size() {
		return mRecordMap.size();
	}

	/**
	 * That static final long serialVersionUID it used for Serializable
	 * identified, to avoid error InvalidClassException in Serializable using.
	 * =======================================================================================================================================================================*/
	private static final long serialVersionUID = -6610834903022953061L;

}
