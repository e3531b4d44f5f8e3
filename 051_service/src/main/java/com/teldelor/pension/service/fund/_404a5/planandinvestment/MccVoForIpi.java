/*
 * Holds a finished comparative chart model together with the contract details that the IPI step
 * needs. The constructor first copies the chart's bean properties into this object and then stores
 * the contract values in final fields. getRequestCache exposes those fields through the
 * IpiSectionContractDetails interface, so one object can serve both the ICC and the IPI consumers.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Facade that combines both ICC (last step of ICC) and IpiSectionContractDetails (first step of IPI)
 * content in one package for the sake of communication with consumers
 */
public class MccVoForIpi extends ModelComparativeChartVO {
	/**
	 * These fields are set once by the constructor and are read back through the view that
	 * getRequestCache returns.
	 */
	final int contractId;
	final String planLegalName1;
	final String planLegalName2;
	final String contractLongName1;
	final String contractLongName2;
	final String teldelorCompanyId;
	final String giflVersionCode;
	final boolean isGuaranteedInterestAccountSelected;
	final boolean isStableValueFundSelected;
	final boolean isMoneyMarketFundSelected;

	MccVoForIpi(ModelComparativeChartVO mccVo, int contractId, 
			String planLegalName1, String planLegalName2, 
			String contractLongName1, String contractLongName2,
			String teldelorCompanyId, 
			String giflVersionCode, 
			boolean isGuaranteedInterestAccountSelected,
			boolean isStableValueFundSelected,
			boolean isMoneyMarketFundSelected
			) {
		try {
			// BeanUtils copies each readable property of mccVo onto the matching writable property
			// of this object, so the chart data appears here as if it had been built here.
			BeanUtils.copyProperties(this, mccVo);
		} catch (InvocationTargetException ite) {
			// Reflection failures are treated as impossible and are rethrown as AssertionError
			// instead of being declared.
			throw new AssertionError(ite);
		} catch (IllegalAccessException iae) {
			throw new AssertionError(iae);
		}

		this.contractId = contractId;
		this.planLegalName1 = planLegalName1;
		this.planLegalName2 = planLegalName2;
		this.contractLongName1 = contractLongName1;
		this.contractLongName2 = contractLongName2;
		this.teldelorCompanyId = teldelorCompanyId;
		this.giflVersionCode = giflVersionCode;
		this.isGuaranteedInterestAccountSelected = isGuaranteedInterestAccountSelected;
		this.isStableValueFundSelected = isStableValueFundSelected;
		this.isMoneyMarketFundSelected = isMoneyMarketFundSelected;
	}

	IpiSectionContractDetails getRequestCache() {
		// Each call returns a new view that reads the same final fields on every access, so no
		// field values are copied into it.
		return new IpiSectionContractDetails() {
			@Override
			public boolean isStableValueFundSelected() {
				return isStableValueFundSelected;
			}
			
			@Override
			public boolean isMoneyMarketFundSelected() {
				return isMoneyMarketFundSelected;
			}
			
			@Override
			public boolean isGuaranteedInterestAccountSelected() {
				return isGuaranteedInterestAccountSelected;
			}
			
			@Override
			public String[] getPlanLegalName() {
				// Each call builds a fresh two-element array, first name then second, so a caller
				// who changes it does not touch the stored names. A slot is null if its name was
				// never set.
				return new String[] {
					planLegalName1, planLegalName2
				};
			}

			@Override
			public String getTeldelorCompanyId() {
				return teldelorCompanyId;
			}

			@Override
			public String getGiflVersionCode() {
				return giflVersionCode;
			}

			@Override
			public String[] getContractLongName() {
				return new String[] {
					contractLongName1, contractLongName2
				};
			}

			@Override
			public int getContractId() {
				return contractId;
			}
		};
	}
}
