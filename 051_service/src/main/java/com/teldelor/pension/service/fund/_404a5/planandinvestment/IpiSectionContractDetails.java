/*
 * Supplies contract values a caller provides in place of looked-up ones: identity, names, company,
 * GIFL version and fund selections.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

public interface IpiSectionContractDetails {
	int getContractId();

	String[] getPlanLegalName();

	String[] getContractLongName();

	String getTeldelorCompanyId();

	String getGiflVersionCode();

	boolean isGuaranteedInterestAccountSelected();

	boolean isStableValueFundSelected();

	boolean isMoneyMarketFundSelected();
}
