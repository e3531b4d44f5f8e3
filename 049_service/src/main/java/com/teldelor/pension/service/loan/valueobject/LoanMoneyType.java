package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * A money type of the participant's account as the loan request shows it, marked whether it is
 * excluded from the loan.
 */
public class LoanMoneyType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String moneyTypeId;
	private String moneyTypeCategoryCode;
	private String contractMoneyTypeShortName;
	/**
	 * True when the money type may not be borrowed from; Apollo is sent the excluded ones.
	 */
	private boolean excludeIndicator;

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}

	public String getMoneyTypeCategoryCode() {
		return moneyTypeCategoryCode;
	}

	public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
		this.moneyTypeCategoryCode = moneyTypeCategoryCode;
	}

	public String getContractMoneyTypeShortName() {
		return contractMoneyTypeShortName;
	}

	public void setContractMoneyTypeShortName(String contractMoneyTypeShortName) {
		this.contractMoneyTypeShortName = contractMoneyTypeShortName;
	}

	public boolean getExcludeIndicator() {
		return excludeIndicator;
	}

	public void setExcludeIndicator(boolean excludeIndicator) {
		this.excludeIndicator = excludeIndicator;
	}
}
