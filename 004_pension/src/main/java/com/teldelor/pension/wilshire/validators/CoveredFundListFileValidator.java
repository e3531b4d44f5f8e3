package com.teldelor.pension.wilshire.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.FundRepository;
import com.teldelor.pension.wilshire.enums.CoveredFundListHeaders;
import com.teldelor.pension.wilshire.enums.ErrorSubType;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.CoveredFundListFile;
import com.teldelor.pension.wilshire.vo.Fund;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Validator provides a set of validation checks essential for the covered fundlist sponsor feed.
 * 
 */
public class CoveredFundListFileValidator extends
		BaseWilshireFileValidator<CoveredFundListHeaders, String, CoveredFundListFile> {

	/**
	 * find() matches anywhere in the ticker: "JH", at least one character, then "YC".
	 */
	private static final Pattern GIC_TICKER = Pattern.compile("JH(.+)YC");
	/**
	 * Case-sensitive; at least one character must sit between the words, so "Guaranteed Interest
	 * Account" matches.
	 */
	private static final Pattern GIC_FUNDNAME = Pattern.compile("Guaranteed(.+)Interest(.+)Account");
	/**
	 * Exact, case-sensitive values. Rows with any other or missing status are skipped without an
	 * error.
	 */
	private static final List<String> VALID_COVERAGE_STATUS = Arrays.asList("SelectList", "WatchList");
	/**
	 * Every GIC row contributes this single code, however many GIC rows there are.
	 */
	private static final String GIC_FUND_CODE = "000";

	/**
	 * Keyed by CUSIP; the whole map is replaced on each load.
	 */
	private Map<String, List<Fund>> fundsByCUSIP = new HashMap<String, List<Fund>>();

	@Override
	protected void loadFundDataForValidation() throws SystemException {
		fundsByCUSIP = FundRepository.getInstance().getFundsByCUSIP();
	}

	@Override
	protected void validateFile(CoveredFundListFile coveredFundListFile, Set<String> validData) {
		for (EnumMap<CoveredFundListHeaders, String> row : coveredFundListFile.getParsedData()) {
			if (!VALID_COVERAGE_STATUS.contains(row.get(CoveredFundListHeaders.COVERAGE_STATUS))) {
				continue;
			}

			// Exactly one of the two handlers below acts on a given row.
			boolean isGICFund = isGICFund(row);
			
			handleGICRow(isGICFund, validData);
			handleNonGicRow(isGICFund, row, validData);
		}
	}

	private void handleNonGicRow(boolean isGICFund, EnumMap<CoveredFundListHeaders, String> row,
			Set<String> validFundCodes) {
		if (!isGICFund) {
			// The CUSIP is taken from the CUSTOM_IDENTIFIER column.
			String cusip = row.get(CoveredFundListHeaders.CUSTOM_IDENTIFIER);
			validFundCodes.addAll(validateFunds(getFundsByCUSIP().get(cusip), row));
		}
	}

	private void handleGICRow(boolean isGICFund, Set<String> validFundCodes) {
		if (isGICFund) {
			validFundCodes.add(GIC_FUND_CODE);
		}
	}

	/**
	 * Checks whether the provided row is a GIC Fund based on its ticker and fundname value.
	 * 
	 * @param row
	 *            parsed row of the covered fund list file
	 * @return boolean
	 */
	private static boolean isGICFund(EnumMap<CoveredFundListHeaders, String> row) {
		String ticker = row.get(CoveredFundListHeaders.TICKER);
		String fundName = row.get(CoveredFundListHeaders.NAME);
		// Either match is enough. Ticker and name must be non-null, or matcher throws
		// NullPointerException.
		if (GIC_TICKER.matcher(ticker).find()
				|| GIC_FUNDNAME.matcher(fundName).find()) {
			return true;
		}
		return false;
	}

	/**
	 * Validates the fund exists on the JH Platform.
	 * 
	 * @param funds
	 *            funds matching the row's CUSIP
	 * @param row
	 *            parsed row of the covered fund list file
	 * @return Set<String> codes of the active funds
	 */
	private Set<String> validateFunds(List<Fund> funds, EnumMap<CoveredFundListHeaders, String> row) {
		// An unknown CUSIP gives one error for the row and contributes no codes.
		if (funds == null || funds.isEmpty()) {
			addError(MessageType.COVERED_FUND_LIST_FUND_NOT_VALID_ERROR, getErrorData(row, ErrorSubType.NOT_ON_JH_PLATFORM));
			return new HashSet<String>();

		} else {
			Set<String> fundCodes = new HashSet<String>();
			// Each closed fund adds a warning; the row is an error only when every fund for the
			// CUSIP is closed.
			for (Fund fund : funds) {
				boolean isValidFund = validateActiveFund(fund);
				if (isValidFund) {
					fundCodes.add(fund.getFundCode());
				}
			}
			if (fundCodes.isEmpty()) {
				addError(MessageType.COVERED_FUND_LIST_FUND_NOT_VALID_ERROR, getErrorData(row, ErrorSubType.NOT_ACTIVE));
				return new HashSet<String>();
			}
			return fundCodes;
		}
	}

	public Map<String, List<Fund>> getFundsByCUSIP() {
		return fundsByCUSIP;
	}

	/**
	 * Validates the fund is active on the JH Platform.
	 * 
	 * @param coveredFund
	 *            fund to check
	 * @return boolean true if active, else false
	 */
	private boolean validateActiveFund(Fund coveredFund) {
		if (coveredFund.isFundClosed()) {
			addWarning(MessageType.COVERED_FUND_LIST_FUND_NOT_VALID_WARNING, new String[] {
					coveredFund.getCusipNumber(), coveredFund.getFundCode(), coveredFund.getInvestmentId(),
					coveredFund.getFundName() });
			return false;
		}
		return true;
	}

	/**
	 * Order matches the covered fund list error columns: ticker, CUSIP, investment number, name,
	 * error text.
	 */
	private String[] getErrorData(EnumMap<CoveredFundListHeaders, String> row, ErrorSubType errorType) {
		return new String[] {row.get(CoveredFundListHeaders.TICKER), 
				row.get(CoveredFundListHeaders.CUSTOM_IDENTIFIER), 
				row.get(CoveredFundListHeaders.INVESTMENT_NUMBER),
				row.get(CoveredFundListHeaders.NAME), errorType.getErrorText()};

	}	

}
