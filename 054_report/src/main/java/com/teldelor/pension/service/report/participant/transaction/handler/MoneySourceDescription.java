package com.teldelor.pension.service.report.participant.transaction.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a utility class for getting the description of the money source (MLIMS) of a
 * contribution.
 */
public class MoneySourceDescription {

	private static Map moneySourceDescriptionMap = new HashMap();

	static {
		// REG and TI are the sources the contribution details queries give: allocations of
		// regular contributions, and transfers in.
		moneySourceDescriptionMap.put("REG", "Regular contribution");
		moneySourceDescriptionMap.put("TI", "Transfer in");
		moneySourceDescriptionMap.put(ContributionTransactionHandler.EMPLOYEE_CONTRIBUTION_CODE,
				ContributionTransactionHandler.EMPLOYEE_CONTRIBUTION_DESC);
		moneySourceDescriptionMap.put(ContributionTransactionHandler.EMPLOYER_CONTRIBUTION_CODE,
				ContributionTransactionHandler.EMPLOYER_CONTRIBUTION_DESC);
	}

	private MoneySourceDescription() {
	}

	/**
	 * Returns the description of a money source. A source with no description is shown as its
	 * code (trimmed); null gives "".
	 */
	public static String getDescription(String moneySource) {
		if (moneySource == null) {
			return "";
		}
		String description = (String) moneySourceDescriptionMap.get(moneySource.trim());
		return description == null ? moneySource.trim() : description;
	}
}
