package com.teldelor.pension.service.fee.ipi.hypothetical;

import java.util.Date;

/**
 * This interface exposes the environmental factors that do not come from the
 * data records.
 * 
 */
public interface EnvironmentContext {
	/**
	 * Implementations supply the clock; LiveEnvironmentContext uses the system time.
	 */
	Date getCurrentTime();

	String getApplicationCodeForLogging();
}
