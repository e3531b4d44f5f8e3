/*
 * Identifies the three Wilshire feed files. Each constant supplies a file name pattern with a {0}
 * slot and the key of its success message.
 */
package com.teldelor.pension.wilshire.enums;

/**
 * Represents the Wilshire Feed Files
 *
 */
public enum WilshireFeedFileEnum {

	COVERED_FUND_LIST_FILE {
		@Override
		public String getFeedFileNamePattern() {
			// {0} marks the variable part of the file name, to be filled in before the file is
			// matched or opened.
			return "Wilshire_JH_GA_Cofid_Covered_Fund_List_{0}.csv";
		}

		@Override
		public String getSuccessMessageKey() {
			// A key to look up, not the message itself. The keys are numbered 1 to 3 across the
			// constants in declaration order.
			return "emailBodySuccessCount_1";
		}

	},
	
	INVESTMENT_MENU_FILE {
		@Override
		public String getFeedFileNamePattern() {
			return "Wilshire_JH_GA_Cofid_Investment_Menus_{0}.csv";
		}

		@Override
		public String getSuccessMessageKey() {
			return "emailBodySuccessCount_2";
		}

	},
	INVESTMENT_MENU_FUND_MAPPING_FILE {
		@Override
		public String getFeedFileNamePattern() {
			return "Wilshire_JH_GA_Cofid_Investment_Menus_Fund_Mapping_{0}.csv";
		}

		@Override
		public String getSuccessMessageKey() {
			return "emailBodySuccessCount_3";
		}

		};

	public abstract String getFeedFileNamePattern();
	
	public abstract String getSuccessMessageKey();

}
