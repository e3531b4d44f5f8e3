/*
 * Groups string code constants under readable names as interface fields, so callers compare or
 * pass codes by constant name instead of repeating the literal values.
 */
package com.teldelor.pension.service.broker.valueobject;

public interface NFACodeConstants {

	/**
	 * Unlimited (independents)
	 */
	static public final String Independent = "";
	
	static public final String Ameriprise = "1K";
	
	static public final String EdwardJones = "WX";
	
	static public final String JohnHancock = "JH";
	
	static public final String MerrillLynch = "ML";

	static public final String MorganStanley = "DW";

	static public final String NML = "NW";

	static public final String PlanningCorpOfAmerica = "PC";

	static public final String SmithBarney = "SB";

	static public final String UBS = "PW";
}
