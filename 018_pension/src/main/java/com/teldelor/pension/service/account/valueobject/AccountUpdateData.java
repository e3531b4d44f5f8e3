/*
 * Carries one account update request, which may hold an inter-account transfer (IAT) part, an
 * investment instructions (II) part, or both. It also holds the codes, dates and flags gathered
 * while the request is validated and executed. A part counts as present when its Partition field
 * is non-null. The state checks build on one another: isTransactionEmpty feeds
 * isTransactionCommitted, and both feed isTransactionReadyForCommit, which also reads the two
 * error code arrays and the market value adjustment fields. The numeric message codes are declared
 * here, but this class only stores code arrays and never fills them itself.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class AccountUpdateData implements ValueObject {
	
	/**
	 * Used only in the market value adjustment check of isTransactionReadyForCommit.
	 * BigDecimal.compareTo ignores scale, so amounts of 0, 0.0 or 0.000 all compare equal to it.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0.00");
	
	/**
	 * Warning codes are kept apart from error codes; a caller would place them in
	 * warningMessageCodes rather than in either error code array.
	 */
	public static final int WARNING_CODE_IAT_WITH_PBA_BALANCE_MAY_FAIL_ON_BATCH = 3010;



	/**
	 * Error codes are plain ints. Any code in interAccountTransferErrorCodes or
	 * investmentInstructionsErrorCodes blocks isTransactionReadyForCommit, whatever its value.
	 */
	public static final int ERROR_CODE_INTER_ACCOUNT_TRANSFER_ALREADY_IN_PROGRESS = 1025;
	
	public static final int ERROR_CODE_CHANGE_TO_PERCENT_LESS_THAN_ONE = 1026;
	
	public static final int ERROR_CODE_PERCENTAGES_CANNOT_HAVE_MORE_THAN_TWO_DECIMAL_PLACES = 1027;
	
	public static final int ERROR_CODE_CHANGE_TO_PERCENT_GREATER_THAN_ONE_HUNDRED = 1028;
	
	public static final int ERROR_CODE_PERCENTAGE_VALUE_IS_LESS_THAN_100_PERCENT = 1029; // both transfer and symmetry

	public static final int ERROR_CODE_TRANSFER_NOT_ALLOWED_BETWEEN_GUARANTEED_FUNDS = 1030;
	
	public static final int ERROR_CODE_PERCENTAGE_VALUE_FOR_EE_LESS_THAN_100_PERCENT = 1031;
	
	public static final int ERROR_CODE_PERCENTAGE_VALUE_FOR_ER_LESS_THAN_100_PERCENT = 1032;
	
	/**
	 * Has the same value as ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN, so a receiver
	 * comparing numbers sees the two as one code.
	 */
	public static final int ERROR_CODE_NO_DATA_ENTERED = 1053; // both transfer and symmetry
	
	public static final int ERROR_CODE_PERCENTAGE_VALUES_ARE_NOT_CHANGED = 1057; // both transfer and symmetry
	
	public static final int ERROR_CODE_ACCOUNT_IS_ALL_PBA = 1076;
	
	public static final int ERROR_CODE_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT = 1077;

	public static final int ERROR_CODE_II_ALREADY_EXISTS_BUT_PBA_MUST_BE_INCREASED_BY_AT_LEAST_5_PERCENT = 1078;

	public static final int ERROR_CODE_ACCOUNT_BALANCE_ZERO_SO_ADVICE_HAS_NO_IAT_EFFECT = 1086;

	public static final int ERROR_CODE_ACCOUNT_BALANCE_ZERO_SO_IAT_IS_REFUSED = 1088;

	// 1033, 1042, 1043, 1060, 1061 are for symmetry

	public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_BOTH_COLUMNS = 1033;

	public static final int ERROR_CODE_PERCENTAGE_VALUES_FOR_EE_ARE_NOT_CHANGED = 1058;

	public static final int ERROR_CODE_PERCENTAGE_VALUES_FOR_ER_ARE_NOT_CHANGED = 1059;


	// for symmetry only
	public static final int ERROR_CODE_NO_PERCENTAGES_ENTERED_IN_TRANSFER_COLUMN = 1053;

	// for symmetry only
	public static final int ERROR_CODE_II_PERCENTAGE_TOTAL_FOR_EE_MUST_BE_ONE_HUNDRED = 1042;
	// for symmetry only
	public static final int ERROR_CODE_II_PERCENTAGE_TOTAL_FOR_ER_MUST_BE_ONE_HUNDRED = 1043;

	// for symmetry only
	public static final int ERROR_CODE_II_INSTRUCTIONS_FOR_EE_ARE_NOT_CHANGED = 1060;
	// for symmetry only
	public static final int ERROR_CODE_II_INSTRUCTIONS_FOR_ER_ARE_NOT_CHANGED = 1061;
	
    public static final int ERROR_CODE_FUND_NOT_IN_CONTRACT = 1068;

	/**
	 * When null, there is no II part: hasInvestmentInstructionsUpdate returns false, and the
	 * committed check skips the II effective date.
	 */
	private Partition investmentInstructionsPartition;

	private String lastChangeDate;
	
	/**
	 * When null, there is no IAT part. This field also gates the transaction number check and the
	 * market value adjustment check.
	 */
	private Partition interAccountTransferPartition;

	private boolean interAccountTransferBasedOnAdvice;
	
	private boolean interAccountTransferAdviceChanged;
	
	/**
	 * Tri-state Boolean. Both null and FALSE count as not accepted in isTransactionReadyForCommit.
	 */
	private Boolean marketValueAdjustmentAccepted;

	/**
	 * The error code arrays treat null and a zero-length array alike: both mean no codes.
	 */
	private int[] warningMessageCodes;
	
	/**
	 * Only takes part in the commit check when an IAT partition exists and the amount is non-zero.
	 */
	private BigDecimal marketValueAdjustmentAmount;
	
	private int[] interAccountTransferErrorCodes;

	private int[] investmentInstructionsErrorCodes;
	
	/**
	 * A non-null transaction number is what marks the IAT part as executed in
	 * isTransactionCommitted.
	 */
	private String transactionNumber;
	
	private Date interAccountTransferEffectiveDate;

	private boolean thirdTradeSafeHorbourSuspension = false;
	
	/**
	 * A non-null date is what marks the II part as executed in isTransactionCommitted.
	 */
	private Date investmentInstructionsEffectiveDate;
	
	private Date effectiveTransferCalculationDate;
	
	private String contractNumber = null;

	private String profileId = null;
	

	private Boolean stockExchangeClosureAccepted;

	private Date stockExchangeClosureDate;
	
	private Date[] interAccountTransferDates;

	/**
	 * Time stamp of the last change, kept as an opaque string.
	 */
	public String getLastChangeDate() {
		return lastChangeDate;
	}
	
	/**
	 * @param timeStamp We just deem this as string
	 */
	public void setLastChangeDate(String timeStamp) {
		this.lastChangeDate = timeStamp;
	}

	public Boolean getMarketValueAdjustmentAccepted() {
		return marketValueAdjustmentAccepted;
	}

	public void setMarketValueAdjustmentAccepted(Boolean marketValueAdjustmentAccepted) {
		this.marketValueAdjustmentAccepted = marketValueAdjustmentAccepted;
	}

	public int[] getInterAccountTransferErrorCodes() {
		return interAccountTransferErrorCodes;
	}

	public void setInterAccountTransferErrorCodes(
			int[] interAccountTransferErrorCodes) {
		this.interAccountTransferErrorCodes = interAccountTransferErrorCodes;
	}

	public int[] getInvestmentInstructionsErrorCodes() {
		return investmentInstructionsErrorCodes;
	}

	public void setInvestmentInstructionsErrorCodes(
			int[] investmentInstructionsErrorCodes) {
		this.investmentInstructionsErrorCodes = investmentInstructionsErrorCodes;
	}

	public Date getInterAccountTransferEffectiveDate() {
		return interAccountTransferEffectiveDate;
	}

	public void setInterAccountTransferEffectiveDate(
			Date interAccountTransferEffectiveDate) {
		this.interAccountTransferEffectiveDate = interAccountTransferEffectiveDate;
	}

	public Date getInvestmentInstructionsEffectiveDate() {
		return investmentInstructionsEffectiveDate;
	}

	public void setInvestmentInstructionsEffectiveDate(
			Date investmentInstructionsEffectiveDate) {
		this.investmentInstructionsEffectiveDate = investmentInstructionsEffectiveDate;
	}

	public BigDecimal getMarketValueAdjustmentAmount() {
		return marketValueAdjustmentAmount;
	}

	public void setMarketValueAdjustmentAmount(
			BigDecimal marketValueAdjustmentAmount) {
		this.marketValueAdjustmentAmount = marketValueAdjustmentAmount;
	}

	public Date getEffectiveTransferCalculationDate() {
		return effectiveTransferCalculationDate;
	}

	public void setEffectiveTransferCalculationDate(
			Date effectiveTransferCalculationDate) {
		this.effectiveTransferCalculationDate = effectiveTransferCalculationDate;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}
	
	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	/**
	 * The transaction is completely empty, means there is no IAT or II to be processed.  
	 */
	public boolean isTransactionEmpty() {
		// True only when both partitions are null. A partition whose percentage arrays are empty
		// still makes the transaction non-empty.
		return investmentInstructionsPartition == null && interAccountTransferPartition == null;
	}

	/**
	 * The transaction is committed when every present part (IAT and/or II) has been executed. 
	 * 
	 * Note that this method does not check the error code condition.
	 */
	public boolean isTransactionCommitted() {
		// Example: with only an II partition and its effective date set, the IAT clause holds
		// because that partition is null, so the result is true. If an IAT partition is added
		// without a transaction number, the result becomes false.
		return !isTransactionEmpty() 
				&& (interAccountTransferPartition  == null || transactionNumber != null) 
				&&  (investmentInstructionsPartition == null || investmentInstructionsEffectiveDate != null);	
	}
	
	public boolean isTransactionReadyForCommit() {
		// The checks run in this order: empty, already committed, II error codes, IAT error codes,
		// then market value adjustment. The first one that applies returns false.
		if (isTransactionEmpty()) {
			return false;
		}
		if (isTransactionCommitted()) {
			return false;
		}
		if (hasInvestmentInstructionErrorCodes()) {
			return false;
		}
		if (hasInterAccountTransferErrorCodes()) {
			return false;
		}

		// a non-zero market value adjustment on a transfer must be accepted first
		if (interAccountTransferPartition!=null && marketValueAdjustmentAmount != null && 
			marketValueAdjustmentAmount.compareTo(ZERO) !=0 &&
			(this.marketValueAdjustmentAccepted == null || !marketValueAdjustmentAccepted)) {
				// Example: an IAT partition with an amount of 12.50 and acceptance null or FALSE
				// stops here. With acceptance TRUE, or an amount of 0.00, it goes on to return
				// true.
				return false;						
		}
		
		return true;
	}
	
	public boolean hasInterAccountTransfer() {
		// Stricter than a null check on the partition. At least one of the employee or employer
		// percentage arrays must be non-null with length above zero, so a partition with two empty
		// arrays gives false.
		return interAccountTransferPartition != null && 
		((interAccountTransferPartition.getEmployeePercentages() != null && interAccountTransferPartition.getEmployeePercentages().length > 0) ||
		 (interAccountTransferPartition.getEmployerPercentages() != null && interAccountTransferPartition.getEmployerPercentages().length > 0));
	}

	public boolean hasInvestmentInstructionsUpdate() {
		// Unlike hasInterAccountTransfer, this only tests that the partition is non-null and does
		// not inspect its contents.
		return investmentInstructionsPartition != null;
	}

	public boolean hasInvestmentInstructionErrorCodes() {
		return investmentInstructionsErrorCodes != null && investmentInstructionsErrorCodes.length > 0;
	}
	
	public boolean hasInterAccountTransferErrorCodes() {
		return interAccountTransferErrorCodes != null && interAccountTransferErrorCodes.length > 0;
	}
	
	public Boolean getStockExchangeClosureAccepted() {
		return stockExchangeClosureAccepted;
	}

	public void setStockExchangeClosureAccepted(Boolean stockExchangeClosureAccepted) {
		this.stockExchangeClosureAccepted = stockExchangeClosureAccepted;
	}
	
	public Date getStockExchangeClosureDate() {
		return stockExchangeClosureDate;
	}

	public void setStockExchangeClosureDate(Date stockExchangeClosureDate) {
		this.stockExchangeClosureDate = stockExchangeClosureDate;
	}

	
	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public Partition getInvestmentInstructionsPartition() {
		return investmentInstructionsPartition;
	}

	public void setInvestmentInstructionsPartition(Partition investmentInstructionsPartition) {
		this.investmentInstructionsPartition = investmentInstructionsPartition;
	}

	public Partition getInterAccountTransferPartition() {
		return interAccountTransferPartition;
	}

	public void setInterAccountTransferPartition(
			Partition interAccountTransferPartition) {
		this.interAccountTransferPartition = interAccountTransferPartition;
	}

	public boolean isInterAccountTransferBasedOnAdvice() {
		return interAccountTransferBasedOnAdvice;
	}

	public void setInterAccountTransferBasedOnAdvice(
			boolean interAccountTransferBasedOnAdvice) {
		this.interAccountTransferBasedOnAdvice = interAccountTransferBasedOnAdvice;
	}

	public boolean isInterAccountTransferAdviceChanged() {
		return interAccountTransferAdviceChanged;
	}

	public void setInterAccountTransferAdviceChanged(
			boolean interAccountTransferAdviceChanged) {
		this.interAccountTransferAdviceChanged = interAccountTransferAdviceChanged;
	}

	public int[] getWarningMessageCodes() {
		return warningMessageCodes;
	}

	public void setWarningMessageCodes(int[] warningMessageCodes) {
		this.warningMessageCodes = warningMessageCodes;
	}

	public Date[] getInterAccountTransferDates() {
		return interAccountTransferDates;
	}

	public void setInterAccountTransferDates(Date[] interAccountTransferDates) {
		this.interAccountTransferDates = interAccountTransferDates;
	}

	public boolean isThirdTradeSafeHorbourSuspension() {
		return thirdTradeSafeHorbourSuspension;
	}

	public void setThirdTradeSafeHorbourSuspension(
			boolean thirdTradeSafeHorbourSuspension) {
		this.thirdTradeSafeHorbourSuspension = thirdTradeSafeHorbourSuspension;
	}
}
