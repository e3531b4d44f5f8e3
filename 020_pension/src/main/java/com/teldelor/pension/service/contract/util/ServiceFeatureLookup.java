/*
 * Translates contract service feature codes, attribute codes and code|value pairs into display
 * text, and keeps one shared instance per process. Construction first fills five fixed tables,
 * which map codes to content ids or to literal text. It then loads a table of default values from
 * ContractServiceDelegate, and only this last step can fail. Name lookups take a content id from a
 * table and ask ContentUtility for text at a site location, rethrowing its checked exceptions as
 * RuntimeException. Value lookups join the trimmed attribute code and value with '|' and read
 * literal text, and the attribute name and value lookups each have a message center overload
 * backed by their own tables.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.ServiceFeatureLookupException;
import com.teldelor.pension.exception.SystemException;

import java.util.Hashtable;
import java.util.Map;

public class ServiceFeatureLookup {
	/**
	 * Returned by the name lookups when the content service yields null text, so callers get a
	 * visible string instead of null.
	 */
	public static final String NO_VALID_NAME = "No Valid Name";
	/**
	 *  Used to initialize all ContractServiceFeatureName text
	 */
	private Hashtable<String, Integer> contractServiceFeatureNames;
	
	/**
	 * Used to initialize all ContractServiceFeatureAttribute Names
	 */
	private Hashtable<String, Integer> contractServiceFeatureAttrNames;
	
	/**
	 * Used to initialize all ContractServiceFeatureAttribute Values
	 */
	private Hashtable<String, String>  contractServiceFeatureAttrValueText;

	/**
	 * Used to initialize all ContractServiceFeatureAttribute Names of Message Center
	 */
	private Hashtable<String, Integer> contractServiceFeatureAttrNamesMC;
	
	/**
	 * Used to initialize all ContractServiceFeatureAttribute Values of Message Center
	 */
	private Hashtable<String, String>  contractServiceFeatureAttrValueTextMC;
	
	
	/**
	 * Used to initialize all CSF_CODE|CSFATTR_CODE Values
	 */
	private Map<String, String> csfDefaultValues;
	
	
	/**
	 * volatile lets the unlocked check in getInstance see a fully built instance written by
	 * another thread; makeSingleton can replace it at any time.
	 */
	private static volatile ServiceFeatureLookup singleton;
    /**
     * Constructs a new instance of this singleton lookup class.
     */
	private ServiceFeatureLookup() throws ServiceFeatureLookupException {
		// Every table is filled before the instance can be published; a
		// ServiceFeatureLookupException from the default-value load aborts construction.
		init();
	}
	
	private void init() throws ServiceFeatureLookupException {
		// None of the five fixed-table setters reads another table, so their order is free;
		// setCsfDefaultValues goes last and is the only step that calls out and can throw.
		setContractServiceFeatureNames();
		setContractServiceFeatureAttrNames();
		setContractServiceFeatureAttrValueText();
		setContractServiceFeatureAttrNamesForMessageCenter();
		setContractServiceFeatureAttrValueTextForMessageCenter();
		setCsfDefaultValues();
	}
	
    /**
     * Makes this instance the one getInstance returns. It holds the class lock that getInstance
     * takes, so a lazy creation cannot slip in between the reset and the set: a thread that sees
     * null in between blocks, then finds this instance.
     */
    public void makeSingleton() {
        synchronized (ServiceFeatureLookup.class) {
            resetSingleton();
            setSingleton(this);
        }
    }

    /**
     * Clears the instance without locking; the next getInstance call builds a new one, which
     * reloads the defaults from the delegate.
     */
    public static void resetSingleton() {
        singleton = null;
    }

    /**
     * Installs the given instance directly, without locking; passing null has the same effect as
     * resetSingleton.
     */
    public static void setSingleton(ServiceFeatureLookup aServiceFeatureLookup) {
        singleton = aServiceFeatureLookup;
    }
    
	 /**
	 * Returns the singleton instance of this lookup class.
     * It will check to see whether or not the singleton
     * has already been instantiated, and if not -- will instantiate it
     * in a lazy manner.
	 *
	 * @return the singleton instance of this lookup bean.
	 */
	public static ServiceFeatureLookup getInstance() throws ServiceFeatureLookupException {

        // The unlocked first check keeps the common path free of locking. The second check, under
        // the class lock, stops two threads that both saw null from each building an instance. If
        // the constructor throws, the field stays null and a later call tries again.
        if (singleton == null) {
            synchronized (ServiceFeatureLookup.class) {
                if (singleton == null) {
                    // If we get here... that means that we should try to instantiate it
                    singleton = new ServiceFeatureLookup();
                }
            }
        } 

		return singleton;
	}

	
	/**
	 * Looks up the content id for a feature code and fetches its text for the location. The code
	 * is used untrimmed and must be a key of the feature name table. An unknown code makes get
	 * return null, and the unboxing then throws NullPointerException; a null code makes
	 * Hashtable.get throw. Example: "AE" gives id 71937, whose text is then requested.
	 */
	public String getContractServiceFeatureNames(String contractServiceFeatureCode, EventServiceConstants.SiteLocation location) {
		int miscTextId = contractServiceFeatureNames.get(contractServiceFeatureCode).intValue();
		String miscText = "";
		try {
			miscText = ContentUtility.getInstance().getMiscellaneousContent(miscTextId, location).getText();
		} catch (UnrecoverableEventException e) {
			// Both checked failures are rethrown unchecked with the content id in the message, so
			// callers need no throws clause.
			throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
		} catch (SystemException e) {
			throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
		}
		// Only null text becomes NO_VALID_NAME; an empty string is returned as is.
		if (miscText == null) {
			return NO_VALID_NAME;
		}
		return miscText;
	}
	
	/**
	 * Retrieves the contract service feature default values through the contract service delegate.
	 * @throws ServiceFeatureLookupException if the default values cannot be retrieved
	 */
	private void setCsfDefaultValues() throws ServiceFeatureLookupException {
		try{
			ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
			this.csfDefaultValues = delegate.getCsfDefaultValues();
		}
		catch(SystemException se){
			// Only the message of the SystemException is carried over, not the exception itself;
			// the failure propagates out of the constructor and then out of getInstance.
			throw new ServiceFeatureLookupException("ServiceFeatureLookup","setCsfDefaultValues",se.getMessage());
		}
	}
	
	/**
	 * Getting contract ServiceFeature's default attr value from the csfDefaultValues
	 * @param csfCode
	 * @param csfAttrCode
	 * @return
	 */
	public String getDefaultServiceFatureAttrValue(String csfCode,String csfAttrCode) {
		String key = null;
		// A null code or attribute code returns the fixed marker string without touching the map,
		// while a key that is absent from the map gives null.
		if(csfCode == null || csfAttrCode == null)
			return "@#$%^&";
		else{
			// The trimmed parts are joined by '|': csfCode " AE " and csfAttrCode "Y " give
			// "AE|Y". Because the left operand is a String, the char is appended as text rather
			// than added as a number.
			key = csfCode.trim()+'|'+csfAttrCode.trim();
			return this.csfDefaultValues.get(key);
		}
	}
	
	/**
	 * Getting contract ServiceFeature's attr value from the csfDefaultValues(If ContractServiceFeatureAttr is null)
	 * @param csfCode
	 * @return
	 */
	public String getDefaultServiceFatureValue(String csfCode) {
		// Null returns the same marker. Otherwise the trimmed code alone is the key, so the
		// default-value map is read both with bare codes and with code|attribute keys.
		if(csfCode == null)
			return  "@#$%^&";
		else
			return this.csfDefaultValues.get(csfCode.trim());
	}
	 
	private void setContractServiceFeatureNames() {
		// The initial capacity is only a starting size; the Hashtable grows to hold all sixteen
		// entries.
		contractServiceFeatureNames = new Hashtable<String, Integer>(2);
		// getContractServiceFeatureNames matches these keys exactly, including case and spaces;
		// the values are content ids passed to ContentUtility.
		contractServiceFeatureNames.put("ACI", new Integer(71940));
		contractServiceFeatureNames.put("AE", new Integer(71937));
		contractServiceFeatureNames.put("MD", new Integer(71921));
		contractServiceFeatureNames.put("PAM", new Integer(71920));
		contractServiceFeatureNames.put("DM", new Integer(71939));
		contractServiceFeatureNames.put("VP", new Integer(71943));
		contractServiceFeatureNames.put("WDW", new Integer(71604));
		contractServiceFeatureNames.put("UOL", new Integer(71948));
		contractServiceFeatureNames.put("PIL", new Integer(71932));
		contractServiceFeatureNames.put("AP", new Integer(71946));
		contractServiceFeatureNames.put("EC", new Integer(71936));
		contractServiceFeatureNames.put("SPH", new Integer(71935));
		contractServiceFeatureNames.put("PFR", new Integer(71945));
		contractServiceFeatureNames.put("OBD", new Integer(76446));
		contractServiceFeatureNames.put("NG", new Integer(92025));
		contractServiceFeatureNames.put("EDY", new Integer(99195));
	}
	
	/**
	 * Get the attribute name for the given site location
	 * 
	 * @param contractServiceFeatureAttrCode attribute code
	 * @param location site location
	 * @return
	 */
	public String getContractServiceFeatureAttrNames(String contractServiceFeatureAttrCode, EventServiceConstants.SiteLocation location) {
		// Same flow as getContractServiceFeatureNames but reads the attribute name table, so a
		// code missing from it, such as "CDO", throws NullPointerException on unboxing.
		int miscTextId = contractServiceFeatureAttrNames.get(contractServiceFeatureAttrCode).intValue();
		String miscText = "";
		try {
			miscText = ContentUtility.getInstance().getMiscellaneousContent(miscTextId, location).getText();
		} catch (UnrecoverableEventException e) {
			throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
		} catch (SystemException e) {
			throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
		}
		if (miscText == null) {
			return NO_VALID_NAME;
		} 
		return miscText;
	}
	
	public String getContractServiceFeatureAttrValueText(String contractServiceFeatureAttrCode, String contractServiceFeatureAttrValue) {
		// Both arguments must be non-null, or trim throws. Example: "INF" and " N" give "INF|N",
		// which reads "Next" in this table; a pair missing from the table returns an empty string,
		// not null.
		String key = contractServiceFeatureAttrCode.trim()+'|'+contractServiceFeatureAttrValue.trim();
		String text =  contractServiceFeatureAttrValueText.get(key);
		if (text == null){
			text = "";
		}
		return text;
	}
	

	/**
	 * The codes ACT, DSB, RTD and TRM get fixed English words for every location, with no content
	 * lookup. All other codes go through the message center name table and ContentUtility, as in
	 * the two-argument method. The string comparisons accept null, but a null code then reaches
	 * Hashtable.get and throws.
	 */
	public String getContractServiceFeatureAttrNames(String contractServiceFeatureAttrCode, EventServiceConstants.SiteLocation location, boolean forMessageCenter) {
		String retString = "";
		if ( "ACT".equals(contractServiceFeatureAttrCode)) {
			retString = "Active";
		} else if ( "DSB".equals(contractServiceFeatureAttrCode) ) {
			retString = "Disabled";
		} else if ( "RTD".equals(contractServiceFeatureAttrCode) ) {
			retString = "Retired";
		} else if ( "TRM".equals(contractServiceFeatureAttrCode) ) {
			retString = "Terminated";
		} else {
			int miscTextId = contractServiceFeatureAttrNamesMC.get(contractServiceFeatureAttrCode).intValue();
			String miscText = "";
			try {
				miscText = ContentUtility.getInstance().getMiscellaneousContent(miscTextId, location).getText();
			} catch (UnrecoverableEventException e) {
				throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
			} catch (SystemException e) {
				throw new RuntimeException("Failed to retrieve content id:" + miscTextId, e);
			}
			// Null text returns NO_VALID_NAME at once; found text leaves through retString.
			if (miscText == null) {
				return NO_VALID_NAME;
			} else {
				retString = miscText;
			}
			
		}
		return retString;
	}
	
	public String getContractServiceFeatureAttrValueText(String contractServiceFeatureAttrCode, String contractServiceFeatureAttrValue, boolean forMessageCenter) {
		// Builds the key the same way as the two-argument value lookup, but reads the message
		// center table, whose text can differ for the same key: "INF|N" reads "First" here and
		// "Next" there.
		String key = contractServiceFeatureAttrCode.trim()+'|'+contractServiceFeatureAttrValue.trim();
		String text =  contractServiceFeatureAttrValueTextMC.get(key);
		if (text == null){
			text = "";
		}
		return text;
	}

	

	
	
	private void setContractServiceFeatureAttrNames() {
		// Capacity 18 is only a starting size; thirteen entries follow.
		contractServiceFeatureAttrNames = new Hashtable<String, Integer>(18);
		contractServiceFeatureAttrNames.put("DFT", new Integer(71922));
		contractServiceFeatureAttrNames.put("OIB", new Integer(71929));
		contractServiceFeatureAttrNames.put("EEO", new Integer(71928));
		contractServiceFeatureAttrNames.put("AE", new Integer(71937));
		contractServiceFeatureAttrNames.put("IED", new Integer(71938));
		contractServiceFeatureAttrNames.put("OOD", new Integer(71930));
		contractServiceFeatureAttrNames.put("ACI", new Integer(71940));
		contractServiceFeatureAttrNames.put("ADT", new Integer(71941));
		contractServiceFeatureAttrNames.put("AID", new Integer(72601));
		contractServiceFeatureAttrNames.put("AIP", new Integer(72602));
		contractServiceFeatureAttrNames.put("DLD", new Integer(72603));
		contractServiceFeatureAttrNames.put("DLP", new Integer(72604));
		contractServiceFeatureAttrNames.put("INF", new Integer(71942));
	}
	
	private void setContractServiceFeatureAttrNamesForMessageCenter() {
		// Holds every code of the plain attribute name table with the same content id, plus codes
		// used only by the message center lookups.
		contractServiceFeatureAttrNamesMC = new Hashtable<String, Integer>();
		contractServiceFeatureAttrNamesMC.put("CDO", new Integer(71923));
		contractServiceFeatureAttrNamesMC.put("DFT", new Integer(71922));
		contractServiceFeatureAttrNamesMC.put("OIB", new Integer(71929));

		contractServiceFeatureAttrNamesMC.put("EEO", new Integer(71928));

		contractServiceFeatureAttrNamesMC.put("AE", new Integer(71937));
		contractServiceFeatureAttrNamesMC.put("IED", new Integer(71938));
		
		contractServiceFeatureAttrNamesMC.put("OOD", new Integer(71930));
		contractServiceFeatureAttrNamesMC.put("ACI", new Integer(71940));
		contractServiceFeatureAttrNamesMC.put("ADT", new Integer(71941));
		contractServiceFeatureAttrNamesMC.put("AID", new Integer(72601));
		contractServiceFeatureAttrNamesMC.put("AIP", new Integer(72602));
		contractServiceFeatureAttrNamesMC.put("DLD", new Integer(72603));
		contractServiceFeatureAttrNamesMC.put("DLP", new Integer(72604));
		contractServiceFeatureAttrNamesMC.put("INF", new Integer(71942));
		// The three-argument name lookup answers these four codes with fixed words before it reads
		// this table, so it never sends their 0 ids to ContentUtility.
		contractServiceFeatureAttrNamesMC.put("ACT", new Integer(0));
		contractServiceFeatureAttrNamesMC.put("DSB", new Integer(0));
		contractServiceFeatureAttrNamesMC.put("RTD", new Integer(0));
		contractServiceFeatureAttrNamesMC.put("TRM", new Integer(0));
		
		
		contractServiceFeatureAttrNamesMC.put("DM", new Integer(71939));
		contractServiceFeatureAttrNamesMC.put("VP", new Integer(71943));
		contractServiceFeatureAttrNamesMC.put("VPS", new Integer(71944));
		contractServiceFeatureAttrNamesMC.put("WDW", new Integer(71604));
		contractServiceFeatureAttrNamesMC.put("WPI", new Integer(71933));
		contractServiceFeatureAttrNamesMC.put("RPA-WDW", new Integer(71955));
		contractServiceFeatureAttrNamesMC.put("WCA", new Integer(71956));
		contractServiceFeatureAttrNamesMC.put("WST", new Integer(71953));
		contractServiceFeatureAttrNamesMC.put("UOL", new Integer(71948));
		contractServiceFeatureAttrNamesMC.put("PIL", new Integer(71932));
		contractServiceFeatureAttrNamesMC.put("RPA-UOL", new Integer(71950));
		contractServiceFeatureAttrNamesMC.put("LCA", new Integer(71951));
		contractServiceFeatureAttrNamesMC.put("LPG", new Integer(71952));
		contractServiceFeatureAttrNamesMC.put("AP", new Integer(71946));
		contractServiceFeatureAttrNamesMC.put("EC", new Integer(71936));
		contractServiceFeatureAttrNamesMC.put("SPH", new Integer(71935));
		contractServiceFeatureAttrNamesMC.put("PFR", new Integer(71945));
		contractServiceFeatureAttrNamesMC.put("PHR", new Integer(74221));

		// OBD has a different content id here than in the feature name table, so its feature name
		// and its message center attribute name come from different content.
		contractServiceFeatureAttrNamesMC.put("OBD", new Integer(76339));
		contractServiceFeatureAttrNamesMC.put("NG", new Integer(92025));
		contractServiceFeatureAttrNamesMC.put("OPTCD", new Integer(92026));
		contractServiceFeatureAttrNamesMC.put("NIA", new Integer(99197));
		contractServiceFeatureAttrNamesMC.put("WAW", new Integer(99196));
		
	}
	
	private void setContractServiceFeatureAttrValueText() {
		// Keys are attribute code|value with no spaces, which matches the trimmed key that
		// getContractServiceFeatureAttrValueText builds.
		contractServiceFeatureAttrValueText = new Hashtable<String, String>(18);
		contractServiceFeatureAttrValueText.put("DFT|%", "Percent");
		contractServiceFeatureAttrValueText.put("DFT|$", "Amount");
		contractServiceFeatureAttrValueText.put("DFT|E", "Either");
		contractServiceFeatureAttrValueText.put("AE|Y", "Yes");
		contractServiceFeatureAttrValueText.put("AE|N", "No");
		contractServiceFeatureAttrValueText.put("ACI|Y", "Yes");
		contractServiceFeatureAttrValueText.put("ACI|N", "No");
		contractServiceFeatureAttrValueText.put("ACI|DY", "Apply defaults");
		contractServiceFeatureAttrValueText.put("INF|N", "Next");
		contractServiceFeatureAttrValueText.put("INF|F", "Following");
		contractServiceFeatureAttrValueText.put("OIB|Y", "Yes");
		contractServiceFeatureAttrValueText.put("OIB|N", "No");
		contractServiceFeatureAttrValueText.put("EEO|Y", "Yes");
		contractServiceFeatureAttrValueText.put("EEO|N", "No");
		contractServiceFeatureAttrValueText.put("NG|Y", "Yes");
		contractServiceFeatureAttrValueText.put("NG|N", "No");
	}
	
	private void setContractServiceFeatureAttrValueTextForMessageCenter() {
		// Keys have the same code|value form as the plain value table, and a value missing from
		// this table makes the message center value lookup return an empty string.
		contractServiceFeatureAttrValueTextMC = new Hashtable<String, String>();
		contractServiceFeatureAttrValueTextMC.put("CDO|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("CDO|N", "No");
		contractServiceFeatureAttrValueTextMC.put("DFT|%", "Percent");
		contractServiceFeatureAttrValueTextMC.put("DFT|$", "Amount");
		contractServiceFeatureAttrValueTextMC.put("DFT|E", "Either");
		contractServiceFeatureAttrValueTextMC.put("EEO|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("EEO|N", "No");
		contractServiceFeatureAttrValueTextMC.put("OIB|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("OIB|N", "No");
		contractServiceFeatureAttrValueTextMC.put("AE|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("AE|N", "No");
		contractServiceFeatureAttrValueTextMC.put("ACI|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("ACI|N", "No");
		contractServiceFeatureAttrValueTextMC.put("ACI|DY", "Apply defaults");
		
		// INF values read differently here than in the plain table: First and Second instead of
		// Next and Following.
		contractServiceFeatureAttrValueTextMC.put("INF|N", "First");
		contractServiceFeatureAttrValueTextMC.put("INF|F", "Second");
		
		contractServiceFeatureAttrValueTextMC.put("ACT|Y", "Selected");
		contractServiceFeatureAttrValueTextMC.put("ACT|N", "Not Selected");
		contractServiceFeatureAttrValueTextMC.put("DSB|Y", "Selected");
		contractServiceFeatureAttrValueTextMC.put("DSB|N", "Not Selected");
		contractServiceFeatureAttrValueTextMC.put("RTD|Y", "Selected");
		contractServiceFeatureAttrValueTextMC.put("RTD|N", "Not Selected");
		contractServiceFeatureAttrValueTextMC.put("TRM|Y", "Selected");
		contractServiceFeatureAttrValueTextMC.put("TRM|N", "Not Selected");
		
		contractServiceFeatureAttrValueTextMC.put("DM|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("DM|N", "No");
		contractServiceFeatureAttrValueTextMC.put("VP|NA", "Service not available");
		contractServiceFeatureAttrValueTextMC.put("VP|JHC", "Calculated by Northwind Pension");
		contractServiceFeatureAttrValueTextMC.put("VP|TPAP", "Submitted electronically by TPA");
		contractServiceFeatureAttrValueTextMC.put("VPS|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("VPS|N", "No");
		contractServiceFeatureAttrValueTextMC.put("WDW|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("WDW|N", "No");
		contractServiceFeatureAttrValueTextMC.put("WPI|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("WPI|N", "No");
		// The lookups trim but do not change case, so both "N" and "No" need entries to read "No";
		// PHR below does the same.
		contractServiceFeatureAttrValueTextMC.put("WPI|No", "No");
		contractServiceFeatureAttrValueTextMC.put("RPA-WDW|TPA", "TPA");
		contractServiceFeatureAttrValueTextMC.put("RPA-WDW|PS", "Plan Sponsor");
		contractServiceFeatureAttrValueTextMC.put("RPA-WDW|NR", "No Review");
		contractServiceFeatureAttrValueTextMC.put("WCA|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("WCA|N", "No");
		contractServiceFeatureAttrValueTextMC.put("WST|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("WST|N", "No");
		contractServiceFeatureAttrValueTextMC.put("UOL|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("UOL|N", "No");
		contractServiceFeatureAttrValueTextMC.put("PIL|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("PIL|N", "No");
		contractServiceFeatureAttrValueTextMC.put("RPA-UOL|TPA", "TPA");
		contractServiceFeatureAttrValueTextMC.put("RPA-UOL|PS", "Plan Sponsor");
		contractServiceFeatureAttrValueTextMC.put("LCA|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("LCA|N", "No");
		contractServiceFeatureAttrValueTextMC.put("LPG|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("LPG|N", "No");
		contractServiceFeatureAttrValueTextMC.put("AP|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("AP|N", "No");
		contractServiceFeatureAttrValueTextMC.put("EC|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("EC|N", "No");
		contractServiceFeatureAttrValueTextMC.put("PFR|U", "Unspecified");
		contractServiceFeatureAttrValueTextMC.put("PFR|W", "Weekly");
		contractServiceFeatureAttrValueTextMC.put("PFR|B", "Bi-weekly");
		contractServiceFeatureAttrValueTextMC.put("PFR|S", "Semi-monthly");
		contractServiceFeatureAttrValueTextMC.put("PFR|M", "Monthly");
		contractServiceFeatureAttrValueTextMC.put("SPH|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("SPH|N", "No");
		contractServiceFeatureAttrValueTextMC.put("PHR|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("PHR|N", "No");
		contractServiceFeatureAttrValueTextMC.put("PHR|No", "No");
		contractServiceFeatureAttrValueTextMC.put("OBD|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("OBD|N", "No");
		// OPTCD values are digit strings matched as text, so " 1 " matches after trimming but "01"
		// does not.
		contractServiceFeatureAttrValueTextMC.put("OPTCD|1", "Qualified Default Investment Alternatives Only");
		contractServiceFeatureAttrValueTextMC.put("OPTCD|2", "Automatic Arrangement");
		contractServiceFeatureAttrValueTextMC.put("OPTCD|3", "Automatic Arrangement with Qualified Default Investment Alternative");
		contractServiceFeatureAttrValueTextMC.put("OPTCD|4", "Safe Harbor");
		contractServiceFeatureAttrValueTextMC.put("OPTCD|5", "Safe Harbor with Qualified Default Investment Alternative");
		contractServiceFeatureAttrValueTextMC.put("OPTCD|0", "404a-5 Plan & Investment Notice Only");
		contractServiceFeatureAttrValueTextMC.put("WAW|Y", "Yes");
		contractServiceFeatureAttrValueTextMC.put("WAW|N", "No");
		contractServiceFeatureAttrValueTextMC.put("EDY|Y", "Yes");
        contractServiceFeatureAttrValueTextMC.put("EDY|N", "No");
        contractServiceFeatureAttrValueTextMC.put("NIA|Y", "Yes");
        contractServiceFeatureAttrValueTextMC.put("NIA|N", "No");

	}
}
