/*
 * Turns a process name into a factory constant that creates the matching WilshireFeedFileProcess.
 * Call getProcessType to resolve the name, then getInstance to build a process for a given
 * environment.
 */
package com.teldelor.pension.wilshire.enums;

import com.teldelor.pension.wilshire.process.InvestmentMenuAndCoveredFundProcess;
import com.teldelor.pension.wilshire.process.InvestmentMenuFundMappingFileProcess;
import com.teldelor.pension.wilshire.process.WilshireFeedFileProcess;

public enum WilshireFeedProcessFactoryEnum {
	LOAD_INVESTMENT_MENU_AND_COVERED_FUND {
		@Override
		public WilshireFeedFileProcess getInstance(String environmentName) {			
			// Each call creates a new process object for the environment name passed in.
			return new InvestmentMenuAndCoveredFundProcess(environmentName);
		}
	},
	LOAD_INVESTMENT_MENU_FUND_MAPPING {
		@Override
		public WilshireFeedFileProcess getInstance(String environmentName) {
			return new InvestmentMenuFundMappingFileProcess(environmentName);
		}

	};

	public abstract WilshireFeedFileProcess getInstance(String environmentName);

	/**
	 * Compares name with each constant's name, ignoring case; e.g.
	 * "load_investment_menu_fund_mapping" yields LOAD_INVESTMENT_MENU_FUND_MAPPING. An unknown or
	 * null name matches nothing and throws IllegalArgumentException.
	 */
	public static WilshireFeedProcessFactoryEnum getProcessType(String name) {
		WilshireFeedProcessFactoryEnum processType = null;
		for (WilshireFeedProcessFactoryEnum type : values()) {
			if (type.name().equalsIgnoreCase(name)) {
				processType = type;
				break;
			}
		}
		if (null == processType) {
			throw new IllegalArgumentException(
					"Invalid Process arguement - " + name);
		}
		return processType;
	}

}
