package com.teldelor.pension.service.template.util;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Contract Information needed for the selecting the appropriate template
 */

public class Contract implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Product Type
	 */
	private String product;

	/**
	 * Contract Name
	 */
	private String contractName;

	/**
	 * Contract Id
	 */
	private int contractId;

	/**
	 * Contract Effective Date
	 */
	private Date contractEffectiveDate;

	/**
	 * Contract Category
	 */
	private String contractCategory;
	/**
	 * Contract Record Status
	 */
	private String contractStatus;

	/**
	 * Contract StateCode
	 */
	private String stateCode;

	/**
	 * Features List
	 */
	private Map<ContractFeatures, Boolean> contractFeatureList;

	/**
	 * Each constant has a code for getFeature, a display name for getContractFeatures, and an
	 * order equal to its position in this list. Code and display name differ only for
	 * MANAGED_ACCOUNT, so a lookup must use "MA".
	 */
	public enum ContractFeatures {
		GIA("GIA", "GIA", 0), SVF("SVF",
				"SVF", 1), GIFL("GIFL", "GIFL", 2), EDJ(
				"EDJ", "EDJ", 3), NML("NML",
				"NML", 4), PERSISTENT_BONUS("PB",
				"PB", 5), MARKET_VALUE_EQUALIZER(
				"MVE", "MVE", 6), EMBEDDED_ASSET_CHARGE(
				"EAC", "EAC", 7), FLAT_SCALE(
				"FLAT", "FLAT", 8), DMAP("DMAP",
				"DMAP", 9), PINPOINT("Pinpoint",
				"Pinpoint", 10), ML("ML",
				"ML", 11), RJ("RJ", "RJ", 12), SVGIF(
				"SVGIF", "SVGIF", 13), MANAGED_ACCOUNT("MA",
				"Managed Accounts", 14), JHTD("JHTD",
				"JHTD", 15), MSV1("MSV1",
				"MSV1", 16), MSV2("MSV2",
				"MSV2", 17);

		String code;
		String displayName;
		int order;

		private ContractFeatures(String code, String displayName, int order) {
			this.code = code;
			this.displayName = displayName;
			this.order = order;
		}

		public String getCode() {
			return code;
		}

		public int getOrder() {
			return order;
		}

		public String getDisplayName() {
			return displayName;
		}

		/**
		 * The match is exact and case-sensitive, so "pinpoint" finds nothing. A null or unknown
		 * code returns null, and codes are unique, so at most one constant matches.
		 */
		public static ContractFeatures getFeature(String code) {
			for (ContractFeatures feature : ContractFeatures.values()) {
				if (StringUtils.equals(code, feature.getCode()))
					return feature;
			}
			return null;
		}
	}

	/**
	 * @return the product
	 */
	public String getProduct() {
		return product;
	}

	/**
	 * @param product
	 *            the product to set
	 */
	public void setProduct(String product) {
		this.product = product;
	}

	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName
	 *            the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return the contractEffectiveDate
	 */
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	/**
	 * @param contractEffectiveDate
	 *            the contractEffectiveDate to set
	 */
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}

	/**
	 * This returns the contract id.
	 * 
	 * @return int
	 */
	public int getContractId() {
		// This is a primitive, so it is 0 until setContractId is called.
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * Returns the StateCode, for which the contract is issued.
	 * 
	 * @return String
	 */
	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @return the contractFeatureList
	 */
	public Map<ContractFeatures, Boolean> getContractFeatureList() {
		return contractFeatureList;
	}

	/**
	 * @param contractFeatureList
	 *            the contractFeatureList to set
	 */
	public void setContractFeatureList(
			Map<ContractFeatures, Boolean> contractFeatureList) {
		this.contractFeatureList = contractFeatureList;
	}

	/**
	 * @return the contractStatus
	 */
	public String getContractStatus() {
		return contractStatus;
	}

	/**
	 * @param contractStatus
	 *            the contractStatus to set
	 */
	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * @return the contractCategory
	 */
	public String getContractCategory() {
		return contractCategory;
	}

	/**
	 * @param contractCategory
	 *            the contractCategory to set
	 */
	public void setContractCategory(String contractCategory) {
		this.contractCategory = contractCategory;
	}

	/**
	 * Returns the display names of the enabled features, comma separated.
	 */
	public String getContractFeatures() {
		StringBuilder featuresList = new StringBuilder();
		int count = 0;
		// The feature map must have been set first, because it is null by default. Names appear in
		// the map's iteration order, not in ContractFeatures order. For example, {GIA=true,
		// SVF=null, MANAGED_ACCOUNT=true} iterated in that order gives "GIA, Managed Accounts".
		for (Map.Entry<ContractFeatures, Boolean> feature : this.contractFeatureList
				.entrySet()) {
			// Null and false values are both skipped.
			if (feature.getValue() != null && feature.getValue() == true) {
				// count records whether a name has been written, so ", " goes only between names.
				if (count != 0)
					featuresList.append(", ");
				featuresList.append(feature.getKey().getDisplayName());
				count += 1;
			}
		}
		return featuresList.toString();
	}
}
