/*
 * Groups the beneficiary entries of one designation with the BeneficiarySet that records its
 * source, and lets callers pull out or count the entries of one type code, "1" for primary or "2"
 * for contingent. It also defines shared codes for source channels, source functions, user-id
 * types and relationship, plus display text. The no-arg constructor fills the static
 * ACTION_TAKEN_MAP, so that map stays empty until at least one instance has been built that way;
 * the two-argument constructor does not touch it.
 */
package com.teldelor.pension.service.beneficiary.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeneficiaryDesignationData implements Serializable {

	private static final long serialVersionUID = 6862544708497358836L;
	private static final String className = BeneficiaryDesignationData.class
			.getName();
	/**
	 * May be null; the filter method treats null and empty alike and returns an empty list.
	 */
	private List<BeneficiaryDesignation> beneficiaryDesignationList;
	private BeneficiarySet beneficiarySet;
	/**
	 * Each instance starts with its own empty map, unlike the static ACTION_TAKEN_MAP.
	 */
	private Map<String, String> beneficiaryTypeDescription = new HashMap<String, String>();

	/**
	 * Shared by all instances; maps a source channel or function code to an action text. Each
	 * no-arg construction puts the same three pairs again, which leaves the contents unchanged.
	 */
	public static final Map<String, String> ACTION_TAKEN_MAP = new HashMap<String, String>();

	public static final String PRIMARY_BENEFICIARY_TYPE_CODE = "1";
	public static final String CONTINGENT_BENEFICIARY_TYPE_CODE = "2";

	public static final String PRIMARY_BENEFICIARY_MAX_NO = "PRIMARY_BENEFICIARY_MAX_NO";
	public static final String CONTINGENT_BENEFICIARY_MAX_NO = "CONTINGENT_BENEFICIARY_MAX_NO";
	public static final String PW_SOURCE_CHANNEL_CODE = "PA";
	public static final String PSW_SOURCE_CHANNEL_CODE = "PS";
	public static final String OEE_SOURCE_FUNCTION_CODE = "OE";
	public static final String IEC_SOURCE_FUNCTION_CODE = "IE";
	public static final String BM_SOURCE_FUNCTION_CODE = "BM";
	public static final String PWI_USER_ID_TYPE = "UPI";
	public static final String PWE_USER_ID_TYPE = "UPE";
	public static final String PW_USER_ID_TYPE = "PAR";

	public static final String PRIMARY_KEY = "primary";
	public static final String CONTINGENT_KEY = "contingent";
	public static final String PSWI_SOURCE_LAST_UPDATED_BY = "Example Corp Representative";
	public static final String PSWE_SOURCE_LAST_UPDATED_BY = "Plan sponsor website";
	public static final String PW_SOURCE_LAST_UPDATED_BY = "Participant website";
	public static final String OEE_SOURCE_LAST_UPDATED_BY = "Online enrollment";

	public static final String OTHER_RELATIONSHIP_CODE = "09";
	private static final String NON_PARTICIPANT_ACTION = "Beneficiary update by non-participant";
	private static final String PARTICIPANT_ACTION = "Beneficiary update by participant";
	private static final String OEE_ACTION = "Beneficiary update by online enrollment experience";

	public BeneficiaryDesignationData() {
		ACTION_TAKEN_MAP.put(PW_SOURCE_CHANNEL_CODE, PARTICIPANT_ACTION);
		ACTION_TAKEN_MAP.put(PSW_SOURCE_CHANNEL_CODE, NON_PARTICIPANT_ACTION);
		ACTION_TAKEN_MAP.put(OEE_SOURCE_FUNCTION_CODE, OEE_ACTION);
	}

	public BeneficiaryDesignationData(
			List<BeneficiaryDesignation> beneficiaryDesignationList,
			BeneficiarySet beneficiarySet) {
		this.beneficiaryDesignationList = beneficiaryDesignationList;
		this.beneficiarySet = beneficiarySet;
	}

	/**
	 * Builds a new list on each call, so changing the result does not alter
	 * beneficiaryDesignationList. Matching is exact string equality: for entries of types "1",
	 * "2", "1", passing "1" returns the first and third in their original order. A null argument
	 * throws NullPointerException once the list has any entry.
	 */
	public List<BeneficiaryDesignation> getPrimaryOrContingentBeneficiaryList(
			String beneficiaryTypeCode) {
		List<BeneficiaryDesignation> primaryOrContingentBeneficiary = new ArrayList<BeneficiaryDesignation>();
		if (beneficiaryDesignationList != null
				&& beneficiaryDesignationList.size() > 0) {
			for (BeneficiaryDesignation beneficiary : beneficiaryDesignationList) {
				// Calling equals on the argument means an entry whose type code is null is just
				// skipped.
				if (beneficiaryTypeCode.equals(beneficiary
						.getBeneficiaryTypeCode())) {
					primaryOrContingentBeneficiary.add(beneficiary);
				}
			}
		}
		return primaryOrContingentBeneficiary;
	}

	/**
	 * Uses the same filter, whose list is never null, so the count is its size. With types "1",
	 * "2", "1", passing "2" gives 1, and an absent list gives 0.
	 */
	public int getPrimaryOrContingentBeneficiaryCount(String beneficiaryTypeCode) {
		int primaryOrContingentBeneficiaryCount = 0;
		List<BeneficiaryDesignation> primaryOrContingentBeneficiaryList = getPrimaryOrContingentBeneficiaryList(beneficiaryTypeCode);
		if (primaryOrContingentBeneficiaryList != null) {
			primaryOrContingentBeneficiaryCount = primaryOrContingentBeneficiaryList
					.size();
		}
		return primaryOrContingentBeneficiaryCount;
	}

	public BeneficiarySet getBeneficiarySet() {
		return beneficiarySet;
	}

	public void setBeneficiarySet(BeneficiarySet beneficiarySet) {
		this.beneficiarySet = beneficiarySet;
	}

	public List<BeneficiaryDesignation> getBeneficiaryDesignationList() {
		return beneficiaryDesignationList;
	}

	public void setBeneficiaryDesignationList(
			List<BeneficiaryDesignation> beneficiaryDesignationList) {
		this.beneficiaryDesignationList = beneficiaryDesignationList;
	}

	public Map<String, String> getBeneficiaryTypeDescription() {
		return beneficiaryTypeDescription;
	}

	public void setBeneficiaryTypeDescription(
			Map<String, String> beneficiaryTypeDescription) {
		this.beneficiaryTypeDescription = beneficiaryTypeDescription;
	}

	@Override
	public String toString() {
		StringBuffer toString = new StringBuffer();
		// The output depends on BeneficiarySet.toString and each entry's toString, which both end
		// with a newline.
		toString.append(className + ": beneficiarySet= ["
				+ this.beneficiarySet + "], beneficiaryDesignationList=["
				+ this.beneficiaryDesignationList);
		return toString.toString();
	}

}
