package com.teldelor.pension.service.eligibility.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.log.EligibilityServiceEventLog;

/**
 * Eager singleton that builds event log objects by reflection: createEventLog calls the given
 * class's no-argument constructor and casts the result to EligibilityServiceEventLog.
 * ELIGIBILITY_SERVICE_EVENT_LOG holds EligibilityServiceEventLog.class for callers to pass.
 */
public class EligibilityServiceEventLogFactory {

	private static EligibilityServiceEventLogFactory instance = new EligibilityServiceEventLogFactory();
	public static final Class ELIGIBILITY_SERVICE_EVENT_LOG = EligibilityServiceEventLog.class;
	
	
	private EligibilityServiceEventLogFactory() {
	}

	public static EligibilityServiceEventLogFactory getInstance() {
		return instance;
	}

	/**
	 * Creates a new event log instance of the given class.
	 */
	@SuppressWarnings("unchecked")
	public EligibilityServiceEventLog createEventLog(Class type)
			throws SystemException {

		// Access and instantiation failures, such as a class without an accessible no-argument
		// constructor, become a SystemException naming the class. A class that is not an
		// EligibilityServiceEventLog fails the cast with ClassCastException instead.
		try {
			return (EligibilityServiceEventLog) type.newInstance();
		} catch (IllegalAccessException exception) {
			throw new SystemException(exception, "IllegalAccessException for "
					+ type.getName() + " EligibilityServiceEventLogFactory ");
		} catch (InstantiationException exception) {
			throw new SystemException(exception, "InstantiationException for "
					+ type.getName() + " EligibilityServiceEventLogFactory ");
		}
	}
}
