/*
 * Holds a person record together with an int bit set of status flags. Flags are OR-ed in with
 * addFlag and tested singly with hasFlag or by one-hex-digit group masks.
 */
package oms.mmc.app.eightcharacters.sync;

import oms.mmc.user.PersonMap;

/**
 * person 的状态
 */
public class PersonStatus {
	int flags = 0;
	PersonMap personMap;
	
	/** 可按位或组合的状态值 */
	public static final int FLAG_VALUES[] = {
			0x00000100, 0x00001000,
			0x00010000, 0x10000000
	};
	
	public PersonStatus(PersonMap map) {
		this.personMap = map;
	}

	public PersonMap getPersonMap() {
		return personMap;
	}
	
	public boolean hasFlag(int flag) {
		return (flags & flag) != 0;
	}
	
	public void addFlag(int flag) {
		flags = flags | flag;
	}

	/**
	 * Each group test masks one hex digit. For example, FLAG_VALUES[1] = 0x1000 lies under 0xf000,
	 * so after addFlag(0x1000) only hasGroup2 returns true.
	 */
	public boolean hasGroup1() {
		return (flags & 0xf00) != 0;
	}

	public boolean hasGroup2() {
		return (flags & 0xf000) != 0;
	}

	public boolean hasGroup3() {
		return (flags & 0xf0000) != 0;
	}

	public boolean hasGroup4() {
		return (flags & 0xf0) != 0;
	}

	public boolean hasGroup5() {
		return (flags & 0xf0000000) != 0;
	}

	public boolean hasAnyFlag() {
		return flags != 0;
	}
}
