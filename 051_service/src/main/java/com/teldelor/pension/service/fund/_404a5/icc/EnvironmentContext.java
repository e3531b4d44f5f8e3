package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.service.fund.coretool.model.common.TimeContext;

import java.util.Date;

/**
 * Interface for retrieving data related to build the current environment
 * (application, timing).
 * 
 */
public interface EnvironmentContext extends TimeContext {
	@Override
	Date getCurrentTime();
	public Application getApplication();
	
	/**
	 * Enum holding the application a plan document is associated to.
	 *
	 */
	public static enum Application {
		EZK("EZk"),
		PSW("PS"),
		/**
		 * Any other application; also the fallback for unknown codes.
		 */
		OTHER("");
		
		private final String[] codes;
		
		private Application(String ... codes) {
			this.codes = codes; 
		}
		
		String getCode() {
			// Throws for a constant declared without codes; every current constant has one.
			if (this.codes != null && this.codes.length > 0) {
				return this.codes[0];
			} else {
				throw new UnsupportedOperationException("Application unknown");
			}
		}
		
		/**
		 * Matching ignores case, returns OTHER when nothing matches, and throws
		 * NullPointerException for a null code. The break ends only the inner loop, so a code
		 * shared by two applications would resolve to the later one.
		 */
		static Application convertFromCode(String code) {
			Application find = OTHER;
			for(Application app : Application.values()) {
				for(String candidateCode : app.codes) {
					if (code.equalsIgnoreCase(candidateCode)) {
						find = app;
						break;
					}
				}
			}
			
			return find;
		}
	}
}
