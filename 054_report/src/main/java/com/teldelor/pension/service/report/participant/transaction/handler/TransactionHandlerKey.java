package com.teldelor.pension.service.report.participant.transaction.handler;

/**
 * Key under which a transaction handler is registered and looked up: the transaction type, and
 * optionally the transaction reason code and the report id. Handlers are registered by type
 * alone; a lookup with a reason code or report id falls back to the type alone when nothing more
 * specific is registered (see TransactionHandlerMap).
 */
public class TransactionHandlerKey {

	private String transactionType;

	private String transactionReasonCode;

	private String reportId;

	public TransactionHandlerKey(String transactionType) {
		this(transactionType, null, null);
	}

	/**
	 * The codes are trimmed, since the database pads them ("WD " and "WD" give the same key).
	 */
	public TransactionHandlerKey(String transactionType,
			String transactionReasonCode, String reportId) {
		this.transactionType = trim(transactionType);
		this.transactionReasonCode = trim(transactionReasonCode);
		this.reportId = reportId;
	}

	private static String trim(String code) {
		return code == null ? null : code.trim();
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getTransactionReasonCode() {
		return transactionReasonCode;
	}

	public String getReportId() {
		return reportId;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TransactionHandlerKey)) {
			return false;
		}
		TransactionHandlerKey that = (TransactionHandlerKey) o;
		return same(transactionType, that.transactionType)
				&& same(transactionReasonCode, that.transactionReasonCode)
				&& same(reportId, that.reportId);
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public int hashCode() {
		int code = 17;
		code = 31 * code + (transactionType == null ? 0 : transactionType.hashCode());
		code = 31 * code + (transactionReasonCode == null ? 0 : transactionReasonCode.hashCode());
		code = 31 * code + (reportId == null ? 0 : reportId.hashCode());
		return code;
	}

	public String toString() {
		return "[type=" + transactionType + ", reason=" + transactionReasonCode
				+ ", reportId=" + reportId + "]";
	}
}
