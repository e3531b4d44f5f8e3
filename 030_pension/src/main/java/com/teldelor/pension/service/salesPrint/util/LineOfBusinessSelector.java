/*
 * Maps a line of business code to its implementation class and creates a new instance on each
 * request. The enum holds the code-to-class pairs, and its static block copies them into a HashMap
 * once, after all constants exist. getLineOfBusiness looks the class up and instantiates it by
 * reflection.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Title                :LineOfBusinessSelector.java
 * Description          : This is a class where the LineOfBusiness classes are set in an
 *                        enumerator
 */

public class LineOfBusinessSelector {

	public enum LineOfBusinessSelectors{
		
		/**
		 * Code "GA" selects the group annuity class and "MF" selects the mutual fund class; the
		 * constant names themselves are not used for lookup.
		 */
		GROUP1("GA",GroupAnnuityLineOfBusiness.class),
		GROUP2("MF",MutualFundLineOfBusiness.class);
		
		/**
		 * Filled once by the static block below; a duplicate code would keep only the later class.
		 */
		private static final HashMap<String, Class<?>> lookup = new HashMap<String, Class<?>>();

	    	static{
		        for (LineOfBusinessSelectors selector : EnumSet.allOf(LineOfBusinessSelectors.class))
		            lookup.put(selector.getOutputFormat(), selector.getLineOfBusinessSelected());
	    	}

		
		private String outputFormat;
		private Class<?> lineOfBusiness;
		
		private LineOfBusinessSelectors(String outputFormat, Class<?> lineOfBusiness) {
			this.outputFormat = outputFormat;
			this.lineOfBusiness = lineOfBusiness;
		}
		
		public String getOutputFormat() {
			return outputFormat;
		}

		public Class<?> getLineOfBusinessSelected() {
			return lineOfBusiness;
		}
		
		/**
		 * Exact, case-sensitive lookup; an unknown or null code returns null.
		 */
		public static Class<?> get(String outputFormat) {
		     return lookup.get(outputFormat);
		}
	}
	
	public static LineOfBusiness getLineOfBusiness(String lineOfBusiness) throws SystemException{
		
		Class<?> classLineOfBusiness = LineOfBusinessSelectors.get(lineOfBusiness);
		LineOfBusiness lineOfBusinessInstance = null;
		try {
			// Reflective creation needs a public no-argument constructor. An unknown code leaves
			// the class null, and the resulting NullPointerException is caught below, so callers
			// see a SystemException either way.
			lineOfBusinessInstance = (LineOfBusiness) classLineOfBusiness.newInstance();
		} catch (Exception e) {
			throw new SystemException(e ,"lineOfBusiness class does not exist");
		}
		return lineOfBusinessInstance;
	}
}
