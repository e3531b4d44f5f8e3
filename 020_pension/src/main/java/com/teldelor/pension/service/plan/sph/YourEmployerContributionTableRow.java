package com.teldelor.pension.service.plan.sph;

public class YourEmployerContributionTableRow implements Comparable<YourEmployerContributionTableRow>{

	private String moneyType;
	
	private String contributionDesc;
	
	/**
	 * Getter for MoneyType
	 * @return
	 */
	public String getMoneyType() {
		return moneyType;
	}
	
	/**
	 * Setter for MoneyType
	 * @param moneyType
	 */
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}
	
	/**
	 * Getter for ContributionDesc
	 * @return
	 */
	public String getContributionDesc() {
		return contributionDesc;
	}
	
	/**
	 * Setter for ContributionDesc
	 * @param contributionDesc
	 */
	public void setContributionDesc(String contributionDesc) {
		this.contributionDesc = contributionDesc;
	}
	
	@Override
	public int compareTo(YourEmployerContributionTableRow o) {
		// Sorts rows by money type, ignoring case. Both rows must have moneyType set before
		// sorting.
		return this.moneyType.compareToIgnoreCase(o.moneyType);
	}
	
}
