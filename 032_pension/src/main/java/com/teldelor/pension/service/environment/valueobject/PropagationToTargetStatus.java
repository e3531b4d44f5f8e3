/*
 * Maps each status constant to an integer code and back, so get(8) returns MoreToProcess.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PropagationToTargetStatus {

	Success(0), SuccessWithoutAction(100), Fail(4), MoreToProcess(8),ToBeRecovered(1);

	private int code;
	/**
	 * Filled once from all five constants, and since their codes are distinct no entry overwrites
	 * another.
	 */
	private static final Map<Integer, PropagationToTargetStatus> lookup = new HashMap<Integer, PropagationToTargetStatus>();

	static {
		for (PropagationToTargetStatus s : EnumSet.allOf(PropagationToTargetStatus.class))
			lookup.put(s.getCode(), s);
	}

	private PropagationToTargetStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Returns null for any code not among the five, for example get(2).
	 */
	public static PropagationToTargetStatus get(int returnCode) {
		return lookup.get(returnCode);
	}

}
