package com.teldelor.pension.retirementengine;

import com.pelrofen.util.dom.DocumentFactory;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RiskProfile;

import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Manages system parameters.
 * 
 */

public class SystemParameters {

    // singleton instance
    private static SystemParameters instance = null;

    // HashMap<lifestyleCode, Lifestyle>
    private static HashMap lifestyle = null;

    // HashMap<riskProfileName, RiskProfile>
    private static HashMap riskProfile = null;

    // HashMap<strategyName, AvailableStrategy>
    private static HashMap availableStrategy = null;

    // HashMap<parameterName, value>
    private static HashMap otherParameters = null;

    // default riskprofile
    private static RiskProfile defaultRiskProfile = null;

    /**
     * Tag and attribute names are matched exactly and case-sensitively, so the input XML must use
     * these spellings as they stand, including stdantardDeviation and expectedROR.
     */
    private static final String STRATEGY_ELEMENT_NAME = "strategy";
    private static final String STRATEGY_AVAILABLE_ATTRIBUTE_NAME = "available";
    private static final String LIFESTYLE_ELEMENT_NAME = "lifestyle";
    private static final String LIFESTYLE_RETIREMENT_ANNUAL_INCOME_ATTRIBUTE_NAME = "retirementannualincome";
    private static final String LIFESTYLE_CODE_ATTRIBUTE_NAME = "code";
    private static final String OTHERPARAMETER_ELEMENT_NAME = "otherparameter";
    private static final String RISKPROFILE_ELEMENT_NAME = "riskprofile";
    private static final String RISKPROFILE_EXPECTEDROR_ELEMENT_NAME = "expectedROR";
    private static final String RISKPROFILE_STANDARDDEV_ELEMENT_NAME = "stdantardDeviation";

    private static final String RISKPROFILE_PORTFOLIOEQUITYRATIO_ELEMENT_NAME = "portfolioEquityRatio";

    private static final String RISKPROFILE_DEFAULT_ATTRIBUTE_NAME = "default";
    private static final String RISKPROFILE_CODE_ATTRIBUTE_NAME = "code";
    private static final String NAME_ATTRIBUTE_NAME = "name";
    private static final String VALUE_ATTRIBUTE_NAME = "value";

    // default constructor - private
    private SystemParameters() {
    }

    // static method to return instance of singleton class SystemParameters
    static public SystemParameters getInstance() {
        // Stays null until a loadParameters call has passed every check. Callers should test
        // isLoaded first.
        return instance;
    }

    /**
     * get the corresponding lifestyle object per lifestyle code
     * 
     * @param lifestyle code
     * 
     * @return the corresponding lifestyle object per lifestyle code; null if
     *         lifestyle code not found
     */
    public Lifestyle getLifestyle(String lifestyleCode) {

        Lifestyle selectedLifestyle = null;
        // An unknown code gives null. So does a code mapped to null.
        if (lifestyle.containsKey(lifestyleCode)) {
            selectedLifestyle = (Lifestyle) lifestyle.get(lifestyleCode);
        }
        return selectedLifestyle;
    }

    /**
     * get the corresponding RiskProfile object per riskprofile name
     * 
     * @param riskProfile
     *            name
     * @return the corresponding RiskProfile object per riskProfile name
     */
    public RiskProfile getRiskProfile(String riskProfileName)
            throws RetirementEngineException {

        try {

            // An unknown name gives null rather than an exception. Any failure is rethrown with
            // its message only; before the first load the map is null, so this throws.
            return (RiskProfile) riskProfile.get(riskProfileName);
        } catch (Exception ex) {
            throw new RetirementEngineException(ex.getMessage());
        }
    }

    /**
     * get the default RiskProfile object
     * 
     * @return the RiskProfile marked as default; null if none was loaded
     */
    public RiskProfile getDefaultRiskProfile() {

        return defaultRiskProfile;
    }

    /**
     * Is a strategy available?
     * 
     * @param strategyName
     * 
     * @return <code>true</code> if the strategy exists and is available;
     *         otherwise, <code>false</code>
     */
    public boolean isStrategyAvailable(String strategyName) {

        boolean isAvailable = false;
        // A missing strategy and one marked available="false" both give false.
        Object refStrategy = availableStrategy.get(strategyName);

        if (refStrategy != null) {
            isAvailable = ((AvailableStrategy) refStrategy).isAvailable();
        }

        return isAvailable;
    }

    /**
     * return the Lifestyles HashMap, keyed by lifestyle code
     * 
     * @return Lifestyles HashMap
     */
    public HashMap getLifestyles() {
        // Returns the live static map, not a copy, so a caller's changes affect every later
        // lookup.
        return lifestyle;
    }

    /**
     * return the RiskProfiles HashMap, keyed by riskprofile name
     * 
     * @return RiskProfiles HashMap
     */
    public HashMap getRiskProfiles() {
        return riskProfile;
    }

    /**
     * Get a system parameter.
     * 
     * Example: (String)getOtherParameter( "numofassets" );
     * 
     * @return the OtherParameter based on the input parameter name; null if
     *         the parameter cannot be found
     */
    public String getOtherParameter(String parameterName)
            throws RetirementEngineException {

        try {
            // Values are kept as raw attribute strings; callers must parse numbers themselves.
            return (String) otherParameters.get(parameterName);
        } catch (Exception ex) {
            throw new RetirementEngineException(ex.getMessage());
        }
    }

    /**
     * Determines if SystemParameters have been loaded.
     * 
     * @return <code>true</code> if <code>loadParameters</code> has been
     *         called successfully; otherwise, <code>false</code>
     */
    public static boolean isLoaded() {

        // Only the final step of loadParameters sets instance, so a load that fails validation
        // leaves this unchanged.
        return (instance != null);
    }

    // assign variables from the XML resource passed in
    public static void loadParameters(String xmlString)
            throws RetirementEngineException {

        // parseXML replaces the static maps before the checks below run. After a failed parse or
        // check the earlier maps are put back and instance keeps its earlier value.
        HashMap oldAvailableStrategy = availableStrategy;
        HashMap oldLifestyle = lifestyle;
        HashMap oldRiskProfile = riskProfile;
        HashMap oldOtherParameters = otherParameters;
        RiskProfile oldDefaultRiskProfile = defaultRiskProfile;
        try {
            parseXML(xmlString);
        } catch (RetirementEngineException ex) {
            restoreParameters(oldAvailableStrategy, oldLifestyle, oldRiskProfile,
                    oldOtherParameters, oldDefaultRiskProfile);
            throw ex;
        }

        // throw exception if any required system parameters are missing
        StringBuffer sBuff = new StringBuffer();

        // Every check runs before throwing, so one message lists all missing sections.
        if (availableStrategy.isEmpty()) {
            sBuff.append("No required available strategies were found in the input XML stream.  ");
        }
        if (lifestyle.isEmpty()) {
            sBuff.append("No required lifestyles were found in the input XML stream.  ");
        }
        if (riskProfile.isEmpty()) {
            sBuff.append("No required riskprofiles were found in the input XML stream.  ");
        }
        if (defaultRiskProfile == null) {
            sBuff.append("No default riskprofile was found in the input XML stream.  ");
        }
        if (otherParameters.isEmpty()) {
            sBuff.append("No required otherParameters were found in the input XML stream.  ");
        }

        if (sBuff.length() > 0) {
            restoreParameters(oldAvailableStrategy, oldLifestyle, oldRiskProfile,
                    oldOtherParameters, oldDefaultRiskProfile);
            sBuff.append("Retirement Engine Service could not be instantiated.");
            throw new RetirementEngineException(sBuff.toString());
        }

        // initialize system parameters singleton to the new object
        instance = new SystemParameters();
    }

    private static void restoreParameters(HashMap strategies, HashMap lifestyles,
            HashMap riskProfiles, HashMap others, RiskProfile defaultProfile) {
        availableStrategy = strategies;
        lifestyle = lifestyles;
        riskProfile = riskProfiles;
        otherParameters = others;
        defaultRiskProfile = defaultProfile;
    }

    private static void parseXML(String xmlString)
            throws RetirementEngineException {

        try {
            // Any failure while parsing or reading values, malformed XML included, comes back as
            // RetirementEngineException carrying only the original message.
            Document document = DocumentFactory.createDocumentFromString(xmlString);

            document.getDocumentElement();

            // read strategy elements from system parameters xml resource file
            NodeList list = document
                    .getElementsByTagName(STRATEGY_ELEMENT_NAME);

            // HashMap<strategyName, AvailableStrategy>
            availableStrategy = new HashMap();
            // getElementsByTagName searches the whole document, so matching elements are picked up
            // at any depth.
            int strategyCount = list != null ? list.getLength() : 0;
            for (int i = 0; i < strategyCount; i++) {
                Element strategyElement = (Element) list.item(i);
                String strategyName = strategyElement
                        .getAttribute(NAME_ATTRIBUTE_NAME);
                // Only "true" in any letter case gives true. An absent attribute or any other text
                // gives false.
                Boolean isAvailable = Boolean.valueOf(strategyElement
                        .getAttribute(STRATEGY_AVAILABLE_ATTRIBUTE_NAME));
                // A repeated strategy name overwrites the earlier entry; the last one read wins.
                availableStrategy.put(strategyName, new AvailableStrategy(
                        strategyName, isAvailable));
            }

            // read lifestyle elements from system parameters xml resource file
            list = document.getElementsByTagName(LIFESTYLE_ELEMENT_NAME);

            // HashMap<lifestyleCode, Lifestyle>
            lifestyle = new HashMap();
            int lifestyleCount = list != null ? list.getLength() : 0;
            for (int i = 0; i < lifestyleCount; i++) {
                Element lifestyleElement = (Element) list.item(i);
                String lifestyleName = lifestyleElement
                        .getAttribute(NAME_ATTRIBUTE_NAME);
                // Double.valueOf throws on an absent or non-numeric attribute, aborting the whole
                // load; "45000" becomes 45000.0.
                Double retirementAnnualIncome = Double
                        .valueOf(lifestyleElement
                                .getAttribute(LIFESTYLE_RETIREMENT_ANNUAL_INCOME_ATTRIBUTE_NAME));
                String code = lifestyleElement
                        .getAttribute(LIFESTYLE_CODE_ATTRIBUTE_NAME);
                // Lifestyles are keyed by code, not name. With a repeated code the last element
                // wins.
                lifestyle.put(code, new Lifestyle(lifestyleName,
                        retirementAnnualIncome, code));
            }

            // read riskprofile elements from system parameters xml
            // resource file
            list = document.getElementsByTagName(RISKPROFILE_ELEMENT_NAME);

            // HashMap<riskProfileName, RiskProfile>
            riskProfile = new HashMap();
            defaultRiskProfile = null;
            int riskProfileCount = list != null ? list.getLength() : 0;
            for (int i = 0; i < riskProfileCount; i++) {
                Element riskProfileElement = (Element) list.item(i);
                String riskProfileName = riskProfileElement
                        .getAttribute(NAME_ATTRIBUTE_NAME);
                Boolean isDefaultRiskProfile = Boolean
                        .valueOf(riskProfileElement
                                .getAttribute(RISKPROFILE_DEFAULT_ATTRIBUTE_NAME));
                String code = riskProfileElement
                        .getAttribute(RISKPROFILE_CODE_ATTRIBUTE_NAME);

                // item(0) takes the first matching descendant. If the child element is missing,
                // item(0) is null and the load fails with a NullPointerException.
                Double expectedROR = Double
                        .valueOf(((Element) riskProfileElement
                                .getElementsByTagName(
                                        RISKPROFILE_EXPECTEDROR_ELEMENT_NAME)
                                .item(0))
                                .getAttribute(VALUE_ATTRIBUTE_NAME));

                Double standardDeviation = Double
                        .valueOf(((Element) riskProfileElement
                                .getElementsByTagName(
                                        RISKPROFILE_STANDARDDEV_ELEMENT_NAME)
                                .item(0))
                                .getAttribute(VALUE_ATTRIBUTE_NAME));

                Double portfolioEquityRatio = Double
                        .valueOf(((Element) riskProfileElement
                                .getElementsByTagName(
                                        RISKPROFILE_PORTFOLIOEQUITYRATIO_ELEMENT_NAME)
                                .item(0))
                                .getAttribute(VALUE_ATTRIBUTE_NAME));

                RiskProfile newRiskProfile = new RiskProfile(riskProfileName,
                        isDefaultRiskProfile, expectedROR, standardDeviation,
                        portfolioEquityRatio, code);
                // When several profiles are marked default, the last one read wins. The default is
                // a separate RiskProfile built from the same values, not the object stored in the
                // map.
                if (newRiskProfile.isDefault()) {
                    defaultRiskProfile = new RiskProfile(riskProfileName,
                            isDefaultRiskProfile, expectedROR,
                            standardDeviation, portfolioEquityRatio, code);
                }

                // Risk profiles are keyed by name, unlike lifestyles, which are keyed by code.
                riskProfile.put(riskProfileName, newRiskProfile);
            }

            // read otherparameter elements from system parameters xml
            // resource file
            list = document.getElementsByTagName(OTHERPARAMETER_ELEMENT_NAME);

            // HashMap<parameterName, value>
            otherParameters = new HashMap();
            int otherParameterCount = list != null ? list.getLength() : 0;
            for (int i = 0; i < otherParameterCount; i++) {
                Element otherParameterElement = (Element) list.item(i);
                String parameterName = otherParameterElement
                        .getAttribute(NAME_ATTRIBUTE_NAME);
                String parameterValue = otherParameterElement
                        .getAttribute(VALUE_ATTRIBUTE_NAME);
                // A repeated parameter name keeps the last value read.
                otherParameters.put(parameterName, parameterValue);
            }
        } catch (Exception e) {
            throw new RetirementEngineException(e.getMessage());
        }
    }
}
