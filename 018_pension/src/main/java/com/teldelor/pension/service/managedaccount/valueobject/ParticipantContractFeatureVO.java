/*
 * Mutable, serializable record of one feature on a contract for a profile, with a status code and
 * a start and end Timestamp. The nested AttributeComparator orders records by profile ID, then
 * contract ID, then feature code, then status code, and ignores both timestamps. Two records that
 * differ only in dates therefore compare as equal and collapse into one in a sorted set or map
 * built with it. toString lists every field through ToStringBuilder.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Comparator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Object representing a participant's feature on a contract. Contains contract id,
 * participant's profile id, feature code, status code and start / end
 * timestamps.
 */
public class ParticipantContractFeatureVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private long profileId;

	private int contractId;

	private String featureCode;

	private String featureStatusCode;

	private Timestamp startTS;

	private Timestamp endTS;

	/**
	 * Leaves the IDs zero and the codes and timestamps null; AttributeComparator throws
	 * NullPointerException on such an instance once it reaches the feature code.
	 */
	public ParticipantContractFeatureVO() {
		super();
	}

	public ParticipantContractFeatureVO(long profileId, int contractId,
			String featureCode, String featureStatusCode, Timestamp startTS,
			Timestamp endTS) {
		super();
		this.profileId = profileId;
		this.contractId = contractId;
		this.featureCode = featureCode;
		this.featureStatusCode = featureStatusCode;
		this.startTS = startTS;
		this.endTS = endTS;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public String getFeatureCode() {
		return featureCode;
	}

	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}

	public String getFeatureStatusCode() {
		return featureStatusCode;
	}

	public void setFeatureStatusCode(String featureStatusCode) {
		this.featureStatusCode = featureStatusCode;
	}

	public Timestamp getStartTS() {
		return startTS;
	}

	public void setStartTS(Timestamp startTS) {
		this.startTS = startTS;
	}

	public Timestamp getEndTS() {
		return endTS;
	}

	public void setEndTS(Timestamp endTS) {
		this.endTS = endTS;
	}

	// ***** special methods for comparison *******

	public static class AttributeComparator implements
			Comparator<ParticipantContractFeatureVO>, Serializable {
		private static final long serialVersionUID = 3848281624303984832L;

		@Override
		public int compare(ParticipantContractFeatureVO pcf1,
				ParticipantContractFeatureVO pcf2) {

			// Long.compare gives the sign without subtracting the two long IDs.
			int result = Long.compare(pcf1.getProfileId(), pcf2.getProfileId());

			// Contract IDs break ties between equal profiles; e.g. 5 and 9 give -4, so the record
			// with contract 5 sorts first.
			if (result == 0)
				result = pcf1.getContractId() - pcf2.getContractId();

			// Feature codes compare as strings, lexicographically, and must be non-null here.
			if (result == 0)
				result = pcf1.getFeatureCode().compareTo(
						pcf2.getFeatureCode());

			// Status code is compared last, only when profile, contract and feature code all
			// match.
			if (result == 0)
				result = pcf1.getFeatureStatusCode().compareTo(
						pcf2.getFeatureStatusCode());

			return result;
		}
	}

	@Override
	public String toString() {
		// appendSuper puts Object's toString output (class name and identity hash) ahead of the
		// fields, one per line.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString()).append("profileId", profileId)
				.append("contractId", contractId).append("featureCode", featureCode)
				.append("featureStatusCode", featureStatusCode)
				.append("startTS", startTS).append("endTS", endTS).toString();
	}
}
