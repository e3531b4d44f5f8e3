/*
 * Collects a contract's asset totals per risk code, its participant counts per status code and,
 * per age group, a participant count with its own per-risk asset totals, all stored in maps filled
 * by the setters. Readers then sum these maps. Total assets add one entry per risk category code
 * taken from FundVO, and participant totals add a fixed set of status counts chosen by the
 * employee money type flag. Every getter that unboxes a map entry needs the setter for that code
 * to have run first, otherwise it throws NullPointerException.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ContractAssetsByRiskAndParticipantStatusVO
    implements Serializable {
	
	public static final String AGE_GROUP_DEFAULT1980 = "DEFAULT1980";
	public static final String AGE_GROUP_BELOW_30 = "<30";
	public static final String AGE_GROUP_BETWEEN_30_39 = "30-39";
	public static final String AGE_GROUP_BETWEEN_40_49 = "40-49";
	public static final String AGE_GROUP_BETWEEN_50_59 = "50-59";
	public static final String AGE_GROUP_60_AND_PLUS = "60+";
	
	public static final String PARTICIPANT_STATUS_ACTIVE = "AC";
	public static final String PARTICIPANT_STATUS_ACTIVE_CONTRIBUTING = "ACC";
	public static final String PARTICIPANT_STATUS_ACTIVE_NO_BALANCE= "ACNB";
	public static final String PARTICIPANT_STATUS_ACTIVE_NOT_CONTRIBUTING = "ACNC";
	public static final String PARTICIPANT_STATUS_INACTIVE_WITH_BALANCE= "IAWB";
	public static final String PARTICIPANT_STATUS_INACTIVE_WITH_ONLY_UM= "IAWOUM";
	public static final String PARTICIPANT_STATUS_INACTIVE= "IATV";
	public static final String PARTICIPANT_STATUS_ACTIVE_OPTED_OUT= "ACOO";
	public static final String PARTICIPANT_STATUS_OPTED_OUT_NOT_VESTED= "OONV";
	public static final String PARTICIPANT_STATUS_OPTED_OUT_ZERO_BALANCE= "OOZB";
	
	public static final int EMPLOYEE_MONEY_TYPE_ER_ONLY = 0;
	/**
	 * Risk code to Double total for the whole contract; each age group keeps its own per-risk
	 * totals in AssetsByAgeGroup instead.
	 */
	private Map assetsByRisk = new HashMap();
    /**
     * Age group code to AssetsByAgeGroup; the constructor seeds it with the default-birth-date
     * group, so that entry is present before any setter runs.
     */
    private Map assetsByAgeGroup = new HashMap();
    /**
     * Participant status code to Integer count.
     */
    private Map participantStatus = new HashMap();
    /**
     * Picks which status codes the participant totals add up; false until set.
     */
    private boolean hasEmployeeMoneyType;
    
    /**
     * The five age bands in ascending order, leaving out the default-birth-date group.
     */
    private static String[] ageGroups = new String[] { AGE_GROUP_BELOW_30,
			AGE_GROUP_BETWEEN_30_39, AGE_GROUP_BETWEEN_40_49,
			AGE_GROUP_BETWEEN_50_59, AGE_GROUP_60_AND_PLUS };

    public ContractAssetsByRiskAndParticipantStatusVO() {
		// The seeded default group has zero participants and no risk totals yet, so its totals
		// must be set before its assets are read.
		assetsByAgeGroup.put(
			ContractAssetsByRiskAndParticipantStatusVO.AGE_GROUP_DEFAULT1980,
			new AssetsByAgeGroup(
				ContractAssetsByRiskAndParticipantStatusVO.AGE_GROUP_DEFAULT1980,
				0));
	}

	public void setAssetTotal(String riskCode, double total) {
        assetsByRisk.put(riskCode, new Double(total));
    }

    /**
     * Replaces any group already stored under the code, including the seeded default one, and
     * returns the new group so the caller can set its per-risk totals.
     */
    public AssetsByAgeGroup setAgeGroup(String ageGroupCode, int numberOfParticipants) {
        AssetsByAgeGroup newAssetAgeGroup = new AssetsByAgeGroup(ageGroupCode, numberOfParticipants);
        assetsByAgeGroup.put(ageGroupCode, newAssetAgeGroup);
        return newAssetAgeGroup;
    }

    public void setParticipantStatus(String participantStatusCode, int numberOfParticipants) {
        participantStatus.put(participantStatusCode, new Integer(numberOfParticipants));
    }

    /**
     * Throws NullPointerException when setAssetTotal was never called for the code, rather than
     * returning zero.
     */
    public double getTotalAssetsByRisk(String riskCode) {
        Double totalAssets = (Double) assetsByRisk.get(riskCode);
        return totalAssets.doubleValue();
    }

    /**
     * @return the total assets of the contract.
     */
    public double getTotalAssets() {

    	// Iterates the codes FundVO supplies, so each of them must have a total set. For two codes
    	// set to 100.0 and 250.5 the result is 350.5. Totals stored under codes outside that list
    	// are ignored.
    	int riskCategoryCount = FundVO.getRiskCategoryCodes().length;
    	double total = 0.0;
        
        for(int i = 0; i < riskCategoryCount; i++)
        {
        	total += ((Double)assetsByRisk.get(FundVO.getRiskCategoryCodes()[i])).doubleValue();
        }

        return total;
    }


    public AssetsByAgeGroup getAgeGroup(String ageGroupCode) {
        return (AssetsByAgeGroup) assetsByAgeGroup.get(ageGroupCode);
    }

    public int getNumberOfDefaultBirthDateParticipants() {
        int age1980 = 0;
        Object obj = assetsByAgeGroup.get(ContractAssetsByRiskAndParticipantStatusVO.AGE_GROUP_DEFAULT1980);

        // Returns 0 when no default group is stored.
        if (obj != null) {
            age1980 = ((AssetsByAgeGroup) obj).getNumberOfParticipants();
        }
        return age1980;
    }

    public int getInactiveWithUMParticipantsNumber() {
    	return getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_ONLY_UM);
    }
    
    public int getActiveNoBalanceParticipantsNumber() {
    	return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NO_BALANCE);
    }
    
    public int getActiveParticipantsNumber() {
    	return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE);
    }
    
    public int getActiveContributingParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_CONTRIBUTING);
    }
    
    public int getActiveNotContributingParticipantsNumber() {
    	return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NOT_CONTRIBUTING);
    }
    
    public int getInactiveWithBalanceParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_BALANCE);
    }
    
    public int getInactiveParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE);
    }
    
    public int getActiveOptedOutParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_OPTED_OUT);
    }
    
    public int getOptedOutNotVestedParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_OPTED_OUT_NOT_VESTED);
    }
    
    public int getOptedOutZeroBalanceParticipantsNumber() {
   		return getParticipantStatusNumber(PARTICIPANT_STATUS_OPTED_OUT_ZERO_BALANCE);
    }
    
    /**
     * @return the number of participants on the contract.
     */
    public int getTotalParticipantsNumber() {
		// With the flag set, the AC, IAWB and IAWOUM counts are summed: AC=10, IAWB=3, IAWOUM=1
		// gives 14. Otherwise nine finer status codes are summed, and each one must have been set.
		if (hasEmployeeMoneyType) {
			return (getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_BALANCE) 
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_ONLY_UM));
		}else {
	    	return (getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_CONTRIBUTING)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NO_BALANCE)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NOT_CONTRIBUTING)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_BALANCE) 
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE_WITH_ONLY_UM)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_INACTIVE)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_OPTED_OUT)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_OPTED_OUT_ZERO_BALANCE)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_OPTED_OUT_NOT_VESTED));
		}
    }
    
    public int getTotalActiveParticipantsNumber() {
		// Same split as the total: only AC when the flag is set, otherwise ACC, ACNB, ACNC and
		// ACOO added together.
		if (hasEmployeeMoneyType) {
			return getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE);
		}else {
	    	return (getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_CONTRIBUTING)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NO_BALANCE)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_NOT_CONTRIBUTING)
					+ getParticipantStatusNumber(PARTICIPANT_STATUS_ACTIVE_OPTED_OUT));
		}
    }


    /**
     * Every count getter above ends here; an unset status code makes the unboxing throw
     * NullPointerException rather than yield zero.
     */
    public int getParticipantStatusNumber(String participantStatusCode) {
        Integer numberOfParticipants = (Integer) participantStatus.get(participantStatusCode);
        return numberOfParticipants.intValue();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing value object,
     * which is serialized along with it.
     */
    public class AssetsByAgeGroup
            implements Serializable {
        private String ageGroup;
        private int numberOfParticipants;
        /**
         * Per-risk totals for this age group only, separate from the contract-wide map.
         */
        private Map assetsByRisk;

        public AssetsByAgeGroup(String ageGroup, int numberOfParticipants) {
            this.ageGroup = ageGroup;
            this.numberOfParticipants = numberOfParticipants;
            assetsByRisk = new HashMap();
        }

        public String getAgeGroup() {
            return ageGroup;
        }

        public int getNumberOfParticipants() {
            return numberOfParticipants;
        }

        public void setAssetTotal(String riskCode, double total) {
            assetsByRisk.put(riskCode, new Double(total));
        }

        /**
         * Throws NullPointerException for a risk code not set on this group.
         */
        public double getAssetTotal(String riskCode) {
            return ((Double) assetsByRisk.get(riskCode)).doubleValue();
        }

        /**
         * @return the total assets of the age group.
         */
        public double getTotalAssets() {

        	// Same summation as the contract total, but over this group's map, so every FundVO
        	// risk category code must be set on the group.
        	int riskCategoryCount = FundVO.getRiskCategoryCodes().length;
        	double total = 0.0;
            
            for(int i = 0; i < riskCategoryCount; i++)
            {
            	total += ((Double)assetsByRisk.get(FundVO.getRiskCategoryCodes()[i])).doubleValue();
            }

            return total;
        }

    }

	/**
	 * @return Returns the ageGroups.
	 */
	public static String[] getAgeGroups() {
		// Hands out the shared static array itself, so a caller writing into it changes the bands
		// for every later caller.
		return ageGroups;
	}
	
	public boolean getHasEmployeeMoneyType() {
		return hasEmployeeMoneyType;
	}

	public void setHasEmployeeMoneyType(boolean hasEmployeeMoneyType) {
		this.hasEmployeeMoneyType = hasEmployeeMoneyType;
	}

	/**
	 * @return a string with the value object content
	 */
	public String toString() {
		// Delegates the text to StaticHelperClass.
		return StaticHelperClass.toString(this);
	}

    
}
