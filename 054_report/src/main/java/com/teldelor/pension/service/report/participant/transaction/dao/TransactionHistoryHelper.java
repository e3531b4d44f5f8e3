package com.teldelor.pension.service.report.participant.transaction.dao;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the transaction history handlers: the amounts shown in the history and the
 * comments of the download, which come from the sub type of the fund line (TRSUBTYP).
 */
public class TransactionHistoryHelper {

	/**
	 * Comment of each sub type of a transfer line, by the sub types that the download queries
	 * select: TA and IC lines of an inter-account transfer, the summed RF and MV lines, and the
	 * TAS and TAB lines of a class conversion.
	 */
	private static final Map commentsMap = new HashMap();

	static {
		commentsMap.put("TA", "Transfer amount");
		commentsMap.put("IC", "Interest credited");
		commentsMap.put("RF", "Redemption fee");
		commentsMap.put("MV", "Market value adjustment");
		commentsMap.put("TAS", "Transfer amount - sold");
		commentsMap.put("TAB", "Transfer amount - bought");
	}

	private TransactionHistoryHelper() {
	}

	/**
	 * The amount with 2 decimals (half up), as shown in the history; null stays null.
	 */
	public static BigDecimal getAmount(BigDecimal amount) {
		if (amount == null) {
			return null;
		}
		return amount.setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * The comment of a sub type; a blank, null or unknown sub type has none and gives "".
	 */
	public static String getComments(String subType) {
		if (subType == null) {
			return "";
		}
		String comments = (String) commentsMap.get(subType.trim());
		return comments == null ? "" : comments;
	}
}
