/*
 * Supplies the current time and an application code used for logging.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import java.util.Date;

public interface EnvironmentContext {
	
	Date getCurrentTime();
	
	String getApplicationCodeForLogging();

}
