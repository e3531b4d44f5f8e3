package com.teldelor.pension.wilshire.validators;

import static com.teldelor.pension.wilshire.enums.ErrorSubType.CLOSED_TO_NB;
import static com.teldelor.pension.wilshire.enums.ErrorSubType.NOT_ACTIVE;
import static com.teldelor.pension.wilshire.enums.ErrorSubType.NOT_APPROVED_FOR_ALL_DIST_CHANNELS;
import static com.teldelor.pension.wilshire.enums.ErrorSubType.NOT_ON_JH_PLATFORM;
import static com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders.CUSIP;
import static com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders.INVESTMENT_NUMBER;
import static com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders.IO_MENU_ID;
import static com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders.NAME;
import static com.teldelor.pension.wilshire.enums.MessageType.INVESTMENT_MENU_FILE_FUND_NOT_VALID_ERROR;
import static com.teldelor.pension.wilshire.enums.MessageType.INVESTMENT_MENU_FILE_FUND_NOT_VALID_WARNING;
import static org.apache.commons.lang.StringUtils.isNotEmpty;
import static org.apache.commons.lang.StringUtils.trimToEmpty;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.FundRepository;
import com.teldelor.pension.wilshire.enums.ErrorSubType;
import com.teldelor.pension.wilshire.enums.InvestmentMenuHeaders;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.InvestmentMenuFile;
import com.teldelor.pension.wilshire.vo.CofidMenuFundVO;
import com.teldelor.pension.wilshire.vo.Fund;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

/**
 * This validator will validate the investment menu file for invalid, closed, and non approved funds 
 * and will determine which funds we should be mapping to each IO menu based on the business rules.
 * 
 * @see InvestmentMenuFile
 * 
 * @see CofidMenuFundVO
 *
 */
public class InvestmentMenuFileValidator extends
	BaseWilshireFileValidator<InvestmentMenuHeaders, CofidMenuFundVO, InvestmentMenuFile> {

	private Map<String, List<Fund>> fundsByCUSIP = new HashMap<>();
	private List<String> investmentIdsExcludedFromStateApproval = new ArrayList<>();
	private List<String> investmentIdsExludedFromDistChannel = new ArrayList<>();
	private Map<String, List<Fund>> fundsByFundFamily = new HashMap<>();
	private final static String WLSHIRE_338 = "W338";
	private final static String WLSHIRE_321 = "W321";
	
	@Override
	protected void loadFundDataForValidation() throws SystemException {
		// The fields are replaced from the repository before each validation, so the lookups
		// reflect the repository's current data.
		this.fundsByCUSIP = FundRepository.getInstance().getFundsByCUSIP();
		this.investmentIdsExcludedFromStateApproval = FundRepository.getInstance().getInvestmentIdsExcludedFromStateApproval();
		this.investmentIdsExludedFromDistChannel = FundRepository.getInstance().getInvestmentIdsExcludedFromDistChannel();
		this.fundsByFundFamily = FundRepository.getInstance().getFundsByFundFamily();
	}

	@Override
	protected void validateFile(InvestmentMenuFile investmentMenuFile, Set<CofidMenuFundVO> validData) {
		Map<String, List<EnumMap<InvestmentMenuHeaders, String>>> dataGroupedByMenuID = getDataGroupedByMenu(investmentMenuFile.getParsedData());
		for (Entry<String, List<EnumMap<InvestmentMenuHeaders, String>>> menu : dataGroupedByMenuID.entrySet()) {
			String menuId = menu.getKey();
			List<EnumMap<InvestmentMenuHeaders, String>> rows = menu.getValue();
			// A new map for each menu keeps suite completeness from carrying over between menus.
			Map<String,TreeSet<String>> fundCodesBySuiteForMenu = new HashMap<>();
			for (EnumMap<InvestmentMenuHeaders, String> row : rows) {
				validData.addAll(validateFunds(row, fundCodesBySuiteForMenu));
			}
			validateAllFundsInSuiteMapped(menuId, fundCodesBySuiteForMenu);
		}
	}

	/**
	 * Iterates over a set of Fund Families (Target Date Suites). If all of the Funds in the set are not 
	 * mapped to the menu, then add as error
	 * @param menuId
	 * @param fundCodesBySuiteForMenu
	 */
	private void validateAllFundsInSuiteMapped(String menuId, Map<String,TreeSet<String>> fundCodesBySuiteForMenu) {
		Map<String,List<Fund>> baseData = getFundsByFundFamily();
		for(Entry<String,List<Fund>> baseFunds : baseData.entrySet()) {
			TreeSet<String> fundsInMenu = fundCodesBySuiteForMenu.get(baseFunds.getKey());
			// Only families with at least one fund in this menu are checked; a family with none
			// mapped is not reported. Both sides are TreeSets of fund codes, so equals ignores
			// order and duplicates. For example, {A, B} against {A, B, C} reports only C.
			if(null != fundsInMenu && (!fundsInMenu.equals(getFundCodes(baseFunds.getValue())))) {
				addMissingTargetDateFundsAsError(menuId, baseFunds, fundsInMenu);
			}
		}
	}

	/**
	 * Adds each fund of the family that is missing from the menu as an error
	 * @param menuId
	 * @param baseFunds
	 * @param fundsInMenu
	 */
	private void addMissingTargetDateFundsAsError(String menuId, Entry<String,List<Fund>> baseFunds, TreeSet<String> fundsInMenu) {
		for(Fund fund : baseFunds.getValue()) {
			if(fundsInMenu.contains(fund.getFundCode())) {
				continue;
			}
			// One error is added per missing fund, carrying the menu id and that fund's CUSIP,
			// name and code.
			addError(MessageType.INVESTMENT_MENU_FILE_MISSING_FUND_FAMILY_ERROR, new String[]{menuId, fund.getCusipNumber(),
					fund.getFundName(), fund.getFundCode()});
		}
	}

	/**
	 * Gets the fund codes for all the funds
	 * 
	 * @param funds
	 * @return
	 */
	private Object getFundCodes(List<Fund> funds) {
		// A TreeSet is used so it compares equal to the per-menu TreeSet built in groupBySuite.
		TreeSet<String> fundCodes = new TreeSet<>();
		for(Fund fund : funds) {
			fundCodes.add(fund.getFundCode());
		}
		return fundCodes;
	}

	/**
	 * This method will take in a row and validate it against the rules defined within this class,
	 * returning the funds that should be mapped to the menu.
	 * 
	 * @param row
	 * @param fundCodesBySuiteForMenu
	 * @return
	 */
	private Set<CofidMenuFundVO> validateFunds(EnumMap<InvestmentMenuHeaders, String> row, Map<String,TreeSet<String>> fundCodesBySuiteForMenu) {
		String cusip = row.get(CUSIP);
		List<Fund> funds = getFundsByCUSIP().get(cusip);
		Set<CofidMenuFundVO> validMenuFunds = new HashSet<>();
		//Check the Funds to see if we should be mapping
		if (funds != null && !funds.isEmpty()) {
			List<Fund> activeFunds = validateActiveFunds(funds, row);
			for (Fund fund : activeFunds) {
				//Check to see if the fund is a valid option to map to the menu
				boolean isValidFund = isValidFund(row, fund);
				if (isValidFund) {
					CofidMenuFundVO menuFund = new CofidMenuFundVO(
							formatMenuId(row.get(IO_MENU_ID)), fund.getFundCode());
					validMenuFunds.add(menuFund);
				}
				// Every active fund is grouped by suite, whether or not it passed isValidFund.
				// Closed funds never reach this point, so a closed member of a family counts as
				// missing from the menu.
				this.groupBySuite(fund, fundCodesBySuiteForMenu);
			}
		} else {
			addError(INVESTMENT_MENU_FILE_FUND_NOT_VALID_ERROR, getErrorData(row, NOT_ON_JH_PLATFORM.getErrorText()));
		}
		return validMenuFunds;
	}
	
	/**
	 * If a fund family code has been assigned, then group the fund by this code
	 * @param fund
	 * @param fundCodesBySuiteForMenu 
	 */
	private void groupBySuite(Fund fund, Map<String,TreeSet<String>> fundCodesBySuiteForMenu) {
		String fundFamilyCode = trimToEmpty(fund.getFundFamilyCode());
		if(isNotEmpty(fundFamilyCode)) {
			// A family code of "N" is treated the same as having no family, so the fund is not
			// grouped.
			if(!"N".equals(fundFamilyCode)) {
				TreeSet<String> fundCodes = fundCodesBySuiteForMenu.get(fundFamilyCode);
				if(null == fundCodes) {
					fundCodes = new TreeSet<>();
					fundCodesBySuiteForMenu.put(fundFamilyCode, fundCodes);
				}
				fundCodes.add(fund.getFundCode());
			}
		}
	}
	
	/**
	 * Returns only the active funds. Closed funds are reported as warnings; if no
	 * fund is active, an error is added for the row.
	 * 
	 * @param funds
	 * @param row
	 * @return
	 */
	private List<Fund> validateActiveFunds(List<Fund> funds, EnumMap<InvestmentMenuHeaders, String> row) {
		List<Fund> activeFunds = new ArrayList<Fund>();
		for (Fund fund : funds) {
			Fund activeFund = isFundActive(fund);
			if (activeFund != null) {
				activeFunds.add(activeFund);
			}
		}
		// When every fund under the CUSIP is closed, the row gets one warning per closed fund plus
		// this single NOT_ACTIVE error.
		if(activeFunds.isEmpty()) {
			addError(INVESTMENT_MENU_FILE_FUND_NOT_VALID_ERROR, getErrorData(row, NOT_ACTIVE.getErrorText()));
		}
		return activeFunds;
	}

	/**
	 * If the fund is closed, return null which means there
	 * is no fund to add to the map, and add a warning.
	 * 
	 * @param fund
	 * @return
	 */
	private Fund isFundActive(Fund fund) {
		if (fund.isFundClosed()) {
			addWarning(
					INVESTMENT_MENU_FILE_FUND_NOT_VALID_WARNING,
					new String[] { fund.getCusipNumber(),
							fund.getFundCode(), fund.getInvestmentId(),
							fund.getFundName() });
			// A null return means the fund is closed; the caller drops it from the active list.
			return null;
		}
		return fund;
	}

	/**
	 * The investment menu file may send us the menu id in two ways it either starts with
	 * <code>W321</code> or just the 321, 338, and etc. A menu id starting with <code>W321</code>
	 * has its leading <code>W</code> removed.
	 * 
	 * @param menuId
	 * @return
	 */
	private String formatMenuId(String menuId) {
		// Only a W321 prefix is stripped; a W338 id is returned unchanged. Because of startsWith,
		// the first W is always the leading character, so "W321" becomes "321". Error data uses
		// the raw id from the row, not this formatted one.
		if (menuId.startsWith(WLSHIRE_321)) {
			return menuId.replaceFirst("W", "");
		}
		return menuId;
	}
	
	/**
	 * Validates the fund if there are any errors from the set criteria. If there are errors, this
	 * will add the appropriate error and will return false if we should not be mapping the fund
	 * to the menu.
	 * 
	 * @param row
	 * @param fund
	 * @return
	 */
	private boolean isValidFund(
			EnumMap<InvestmentMenuHeaders, String> row, Fund fund) {
		boolean isValid = validateFundGenericErrors(row, fund);
		//Check if the Fund is a state approval
		if (row.get(IO_MENU_ID).startsWith(WLSHIRE_338)) {
			// The state-approval check is written first so it always runs and adds its own error
			// even when the generic check already failed. Written as isValid && ..., it would
			// short-circuit and drop the state-approval error.
			isValid = validate338MenuStateApproval(row, fund) && isValid;
		}
		return isValid;
	}
	
	/**
	 * This method applies the requirements that applies to all funds, in order to determine if the fund should be mapped or not.
	 * If the fund is not closed to new business, and the the fund is approved for all distribution channels, those are the logic
	 * we follow to determine if a fund is valid.
	 * 
	 * @param row
	 * @param fund
	 * @return
	 */
	private boolean validateFundGenericErrors(EnumMap<InvestmentMenuHeaders, String> row, Fund fund) {
		List<ErrorSubType> errorList = new ArrayList<>();
		if (fund.isFundClosedToNB()) {
			errorList.add(CLOSED_TO_NB);
		}
		if (this.isFundNotApprovedForAllDistChannels(fund.getInvestmentId())) {
			errorList.add(NOT_APPROVED_FOR_ALL_DIST_CHANNELS);
		}
		// Closed-to-NB and distribution-channel problems are combined into one error for the row,
		// in that order, rather than reported as separate errors.
		if (errorList.isEmpty()) {
			return true;
		}
		addError(INVESTMENT_MENU_FILE_FUND_NOT_VALID_ERROR, getErrorData(row, getErrorText(errorList)));
		return false;
	}
	
	/**
	 * This logic applies only for funds coming from menu Id 338: if the fund is excluded
	 * from state approval, an error is added and the fund will not be mapped.
	 * 
	 * @param row
	 * @param fund
	 * @return
	 */
	private boolean validate338MenuStateApproval(EnumMap<InvestmentMenuHeaders, String> row, Fund fund) {
		if (this.isFundNotApprovedForAllStateApproved(fund.getInvestmentId())) {
			// This error carries no reason text, unlike the generic fund errors built with the
			// two-argument getErrorData.
			addError(MessageType.INVESTMENT_MENU_FILE_338_FUND_STATE_APPROVAL_ERROR, getErrorData(row));
			return false;
		}
		return true;
	}
	
	/**
	 * This gets the necessary information for an error or a warning. This includes all the necessary
	 * fields, which are the IO Menu ID, CUSIP, Fund Name, Account, and the additional text that may contain the reason.
	 *
	 * @param row
	 * @param errors
	 * @return
	 */
	private String[] getErrorData(EnumMap<InvestmentMenuHeaders, String> row, String errors) {
		return new String[] {row.get(IO_MENU_ID), row.get(CUSIP), row.get(NAME),
				row.get(INVESTMENT_NUMBER), errors };
	}
	
	/**
	 * Groups the rows of the investment menu file by the IO Menu ID, since a menu
	 * can have many funds mapped to it.
	 * 
	 * @param parsedData
	 * @return
	 */
	private Map<String, List<EnumMap<InvestmentMenuHeaders, String>>> getDataGroupedByMenu(
			List<EnumMap<InvestmentMenuHeaders, String>> parsedData) {
		
		// A HashMap means menus are processed in no particular order, while rows within a menu
		// keep their file order. Rows with no menu id all share the null key.
		Map<String, List<EnumMap<InvestmentMenuHeaders, String>>> fundMappingGroupedByMenuId = new HashMap<>();
		for (EnumMap<InvestmentMenuHeaders, String> row : parsedData) {
			String menuId = row.get(IO_MENU_ID);
			List<EnumMap<InvestmentMenuHeaders, String>> fundMappings = fundMappingGroupedByMenuId
					.get(menuId);
			if (null == fundMappings) {
				fundMappings = new ArrayList<EnumMap<InvestmentMenuHeaders, String>>();
				fundMappingGroupedByMenuId.put(menuId, fundMappings);
			}
			fundMappings.add(row);
		}
		return fundMappingGroupedByMenuId;
	}
	
	/**
	 * This gets the necessary information for an error or a warning. This includes all the necessary
	 * fields, which are the IO Menu ID, CUSIP, Fund Name, and Account. 
	 * 
	 * @param row
	 * @return
	 */
	private String[] getErrorData(EnumMap<InvestmentMenuHeaders, String> row) {
		return new String[] { row.get(IO_MENU_ID), row.get(CUSIP),
				row.get(NAME), row.get(INVESTMENT_NUMBER) };
	}
	
	public List<String> getInvestmentIdsExcludedFromStateApproval() {
		return this.investmentIdsExcludedFromStateApproval;
	}
	
	public List<String> getInvestmentIdsExludedFromDistChannel() {
		return this.investmentIdsExludedFromDistChannel;
	}
	
	/**
	 * Returns true if the fund is excluded from one or more distribution channels
	 * @param investmentId
	 * @return
	 */
	private boolean isFundNotApprovedForAllDistChannels(String investmentId) {
		return getInvestmentIdsExludedFromDistChannel().contains(investmentId);
	}
	
	/**
	 * This will check if the fund is not approved for all state approved
	 * @param investmentId
	 * @return
	 */
	private boolean isFundNotApprovedForAllStateApproved(String investmentId) {
		return getInvestmentIdsExcludedFromStateApproval().contains(investmentId);
	}

	public Map<String, List<Fund>> getFundsByCUSIP() {
		return fundsByCUSIP;
	}

	public Map<String, List<Fund>> getFundsByFundFamily() {
		return fundsByFundFamily;
	}
	
}
