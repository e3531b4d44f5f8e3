/*
 * Checks whether a zip code lies in the ranges listed for a given state code. The first call to
 * getInstance builds one shared instance, whose constructor parses the static string table into
 * the static map from state code to numeric ranges. validateZipCodeRange then reads that map, so
 * it is reached only through the instance getInstance returns. For example, ("CT", "06390") fails
 * because CT covers 6000–6389 and 6391–6999, while ("NY", "06390") passes through NY's
 * single-value range 6390–6390.
 */
package com.teldelor.pension.validator.address;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class StateZipRangeValidation {

	/**
	 * Maps each state code to a List of ZipCodeRange. It is filled only by the constructor, and a
	 * state listed again in the table would replace its earlier list.
	 */
	private static Map statesZipCodes;

	private static StateZipRangeValidation instance;

	// Each entry: the state code followed by its zip code ranges.
	private static String[][][] stateZip = {
		{ { "PR" }, { "00600","00799" }, { "00900","00999" } },
		{ { "VI" }, { "00800","00899" } },
		{ { "MA" }, { "01000","02799" } },
		{ { "RI" }, { "02800","02999" } },
		{ { "NH" }, { "03000","03899" } }, 
		{ { "ME" }, { "03900","04999" } },
		{ { "VT" }, { "05000","05999" } }, 
		{ { "CT" }, { "06000","06389" }, { "06391","06999" } },
		{ { "NJ" }, { "07000","08999" } },
		{ { "AE" }, { "09000","09999" } }, 
		{ { "NY" }, { "10000","14999" }, { "06390","06390" }, { "00501","00501" }, { "00544","00544" } },
		{ { "PA" }, { "15000","19699" } },
		{ { "DE" }, { "19700","19999" } },
		{ { "DC" }, { "20000","20099" }, { "20200","20599" }, { "56900","56999" } },
		{ { "MD" }, { "20600","21999" } }, 
		{ { "VA" }, { "20100","20199" }, { "22000","24699" }, { "20000","20099" } },
		{ { "WV" }, { "24700","26999" } },
		{ { "NC" }, { "27000","28999" } },
		{ { "SC" }, { "29000","29999" } },
		{ { "GA" }, { "30000","31999" }, { "39901","39901" } },
		{ { "FL" }, { "32000","34999" } },
		{ { "AA" }, { "34090","34095" } },
		{ { "AL" }, { "35000","36999" } },
		{ { "TN" }, { "37000","38599" } },
		{ { "MS" }, { "38600","39999" } },
		{ { "KY" }, { "40000","42799" } },
		{ { "OH" }, { "43000","45999" } },
		{ { "IN" }, { "46000","47999" } },
		{ { "MI" }, { "48000","49999" } },
		{ { "IA" }, { "50000","52999" } },
		{ { "WI" }, { "53000","54999" } },
		{ { "MN" }, { "55000","56799" } },
		{ { "SD" }, { "57000","57999" } },
		{ { "ND" }, { "58000","58999" } },
		{ { "MT" }, { "59000","59999" } },
		{ { "IL" }, { "60000","62999" } },
		{ { "MO" }, { "63000","65999" } },
		{ { "KS" }, { "66000","67999" } },
		{ { "NE" }, { "68000","69999" } },
		{ { "LA" }, { "70000","71599" } },
		{ { "AR" }, { "71600","72999" } },
		{ { "OK" }, { "73000","74999" } },
		{ { "TX" }, { "75000","79999" }, { "88500","88599" } },
		{ { "CO" }, { "80000","81999" } },
		{ { "WY" }, { "82000","83199" } },
		{ { "ID" }, { "83200","83999" } },
		{ { "UT" }, { "84000","84999" } },
		{ { "AZ" }, { "85000","86999" } },
		{ { "NM" }, { "87000","88499" } },
		{ { "NV" }, { "88900","89999" } },
		{ { "CA" }, { "90000","96199" } },
		{ { "AP" }, { "96200","96699" } },
		{ { "HI" }, { "96700","96899" } },
		{ { "AS" }, { "96799","96799" } },
		{ { "GU" }, { "96910","96931" } },
		{ { "PW" }, { "96940","96940" } },
		{ { "FM" }, { "96941","96944" } },
		{ { "MP" }, { "96950","96952" } },
		{ { "MH" }, { "96960","96970" } },
		{ { "OR" }, { "97000","97999" } },
		{ { "WA" }, { "98000","99499" } },
		{ { "AK" }, { "99500","99998" } } 
	};

	/**
	 * Inner class holding one range. Both limits are inclusive, as validateZipCodeRange compares
	 * with >= and <=.
	 */
	class ZipCodeRange {
		long lowerLimit;
		long upperLimit;

		ZipCodeRange(long lowerLimit, long upperLimit) {
			this.lowerLimit = lowerLimit;
			this.upperLimit = upperLimit;
		}
	}

	private StateZipRangeValidation() {
		// The static map is rebuilt each time the constructor runs, but getInstance runs it only
		// while instance is still null.
		statesZipCodes = new HashMap();

		// Init Map with state zip ranges values
		int len = StateZipRangeValidation.stateZip.length;

		for (int i = 0; i < len; i++) {
			// Index 0 of each table row holds the state code alone. Every later index holds a
			// two-element pair of lower and upper limits.
			String stateCode = StateZipRangeValidation.stateZip[i][0][0];
			List ranges = new ArrayList();
			for (int j = 1; j < StateZipRangeValidation.stateZip[i].length; j++) {
				// Long.parseLong drops leading zeros, so "00600" becomes 600. The zip under test
				// is parsed the same way, so the numeric comparisons still line up.
				ranges.add(new ZipCodeRange(Long
						.parseLong(StateZipRangeValidation.stateZip[i][j][0]),
						Long.parseLong(StateZipRangeValidation.stateZip[i][j][1])));
			}
			statesZipCodes.put(stateCode, ranges);
		}
	}

	public static StateZipRangeValidation getInstance() {
		if (instance == null) {
			instance = new StateZipRangeValidation();
		}
		return instance;
	}

	/**
	 * Validate zip code in terms of value related to stateCode. Zip code should
	 * be numeric and fall in one of the ranges defined for the state code.
	 * 
	 * @param stateCode
	 * @param zipCode
	 * @return true if zip code value is valid for the state
	 */
	public boolean validateZipCodeRange(String stateCode, String zipCode) {

		boolean result = false;

		List zipCodeRanges = (List) statesZipCodes.get(stateCode);
		/*
		 * if state not found return false
		 */
		if (zipCodeRanges == null) {
			// A state code missing from the table, such as "-1" or null, fails instead of being
			// treated as unrestricted.
			return false;
		}

		/*
		 * if param is not numeric return false
		 */
		if (StringUtils.isEmpty(zipCode) || !StringUtils.isNumeric(zipCode)) {
			// Rejects null, empty and non-digit input first, so the parseLong below does not meet
			// a sign or space.
			return false;
		}

		Iterator it = zipCodeRanges.iterator();

		long longZipCode = Long.parseLong(zipCode);

		while (it.hasNext()) {
			ZipCodeRange range = (ZipCodeRange) it.next();
			// Stops at the first range that contains the zip. For "DC" with "56950", the third
			// range 56900–56999 matches.
			if (longZipCode >= range.lowerLimit && longZipCode <= range.upperLimit) {
				result = true;
				break;
			}
		}

		return result;
	}

}
