/*
 * Checks a parsed investment-menu fund mapping file against fund reference data from
 * FundRepository, and records errors and warnings through the inherited addError and addWarning.
 * Rows are grouped first by menu id and then by from-fund into lists of to-funds. For each menu,
 * every active fund must appear as a from-fund, and each from-fund's mapping is then checked. Two
 * per-menu maps filled during those checks feed the later target-date suite check and the
 * conflicting-chain check. Mappings whose to-fund is known and whose from-fund is open go into the
 * caller's valid set even when errors were raised. The lookups read the fields that
 * loadFundDataForValidation fills, and those fields stay empty until it runs.
 */
package com.teldelor.pension.wilshire.validators;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.dao.FundRepository;
import com.teldelor.pension.wilshire.enums.ErrorSubType;
import com.teldelor.pension.wilshire.enums.InvestmentMenuFundMappingHeaders;
import com.teldelor.pension.wilshire.enums.MessageType;
import com.teldelor.pension.wilshire.files.InvestmentMenuFundMappingFile;
import com.teldelor.pension.wilshire.vo.CofidMenuFundMappingVO;
import com.teldelor.pension.wilshire.vo.CofidMenuFundVO;
import com.teldelor.pension.wilshire.vo.Fund;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Validator implementation for Investment Menu Fund Mapping File
 * 
 */
public class InvestmentMenuFundMappingValidator extends BaseWilshireFileValidator<InvestmentMenuFundMappingHeaders, CofidMenuFundMappingVO, InvestmentMenuFundMappingFile> {

    /**
     * Investment ids that isFundValid excludes from the check that every active fund is mapped.
     */
    private static final List<String> IGNORED_FUNDS = Arrays.asList("3YS", "5YS", "10YS");
	/**
	 * Every from-fund and to-fund id in the file is looked up here; a missing key gives null, and
	 * most checks then skip their rule.
	 */
	private Map<String, Fund> fundsByInvestmentId = new HashMap<String, Fund>();
    private List<CofidMenuFundVO> wilshireMenuFunds = new ArrayList<CofidMenuFundVO>();
    private List<String> wilshireCoveredFunds = new ArrayList<String>();
    private List<String> mergedFunds = new ArrayList<String>();
    private List<String> investmentIdsExcludedFromStateApproval = new ArrayList<String>();
    private List<String> investmentIdsExludedFromDistChannel = new ArrayList<String>();

    @Override
	protected void loadFundDataForValidation() throws SystemException
    {
    	// Each field is replaced by the repository's result, so the empty defaults above only last
    	// until this method runs.
    	fundsByInvestmentId = FundRepository.getInstance().getFundsByInvestmentId();
    	wilshireMenuFunds = FundRepository.getInstance().getWilshireMenuFunds();
    	wilshireCoveredFunds = FundRepository.getInstance().getWilshireCoveredFunds();
    	mergedFunds = FundRepository.getInstance().getInvestmentIdsForMergedFunds();
    	investmentIdsExludedFromDistChannel = FundRepository.getInstance().getInvestmentIdsExcludedFromDistChannel();
    	investmentIdsExcludedFromStateApproval = FundRepository.getInstance().getInvestmentIdsExcludedFromStateApproval();
    }
    
	@Override
	protected void validateFile(final InvestmentMenuFundMappingFile mappingFile, final Set<CofidMenuFundMappingVO> validData) throws SystemException
    {
    	// Gives menu id, then from-fund id, then to-fund ids in row order; a repeated row gives a
    	// repeated to-fund entry.
    	Map<String, Map<String, List<String>>> fundMapByMenu = getDataGroupedByMenu(mappingFile.getParsedData());

    	for (Entry<String, Map<String, List<String>>> entry : fundMapByMenu.entrySet())
    	{
    		String menuId = entry.getKey();
    		Map<String, List<String>> fundMappings = entry.getValue();
    		
    		// Both maps are created per menu, so one menu's funds never feed another menu's suite
    		// or conflict checks.
    		Map<String, List<String>> targetDateFundsBySuite = new HashMap<String, List<String>>();
    		Map<String, List<String>> conflictingToFunds = new HashMap<String, List<String>>();
    		
    		// Runs once per menu, so a fund missing from several menus is checked in each of them.
    		validateAllActiveFundsInMenu(fundMappings);
    		
    		for (Entry<String, List<String>> fundMapping : entry.getValue().entrySet())
    		{
    			validData.addAll(validateMapping(menuId, fundMapping.getKey(), fundMapping.getValue(), targetDateFundsBySuite, conflictingToFunds));
    		}
    		// Runs after the inner loop because it needs the full suite grouping built by every
    		// validateMapping call for this menu.
    		validateTargetDateFundMapping(menuId, fundMappings, targetDateFundsBySuite);
    		validateConflictingFundMappings(menuId, fundMappings, conflictingToFunds);
    	}
    }

	/**
	 * Finds chains where a to-fund is also a from-fund that maps elsewhere. Example: A->B and B->C
	 * give the entry B:[A]; fundMappings.get(B) is [C], so errors (menu,B,C) and (menu,A,B) are
	 * added. B->B alone adds nothing.
	 */
	private void validateConflictingFundMappings(String menuId, Map<String, List<String>> fundMappings, Map<String, List<String>> possibleConflictingFundMappings) 
	{
		for (Entry<String, List<String>> entry : possibleConflictingFundMappings.entrySet())
		{
			String toFund = entry.getKey();
			List<String> fromFunds = fundMappings.get(toFund);
			
			// A to-fund that is not a from-fund in this menu cannot start a chain.
			if (fromFunds == null)
			{
				continue;
			}
			
			for (String fromFund : fromFunds)
			{
				if (!StringUtils.equals(toFund, fromFund))
				{
					addConflictingFundsErrors(menuId, toFund, fromFund, entry.getValue());
				}
			}
		}
	}
	
	/**
	 * Reports the onward mapping first, then each from-fund that points into toFund, all under the
	 * same message type.
	 */
	private void addConflictingFundsErrors(String menuId, String toFund, String fromFund, List<String> errorFromFunds)
	{
		addError(MessageType.MAPPING_FILE_CONFLICTING_MAPPINGS, new String[]{menuId, toFund, fromFund});
		for (String errorFromFund : errorFromFunds)
		{
			addError(MessageType.MAPPING_FILE_CONFLICTING_MAPPINGS, new String[]{menuId, errorFromFund, toFund});	
		}
	}
	
	private void validateAllActiveFundsInMenu(Map<String, List<String>> fundMapping)
	{
		List<Fund> funds = FundRepository.getInstance().getFunds();
		for (Fund fund : funds)
		{
			// A null list means this menu has no from-fund row for the fund's investment id.
			if (isFundValid(fund) && fundMapping.get(fund.getInvestmentId()) == null)
			{
				addError(MessageType.MAPPING_FILE_ACTIVE_FUND_NOT_MAPPED, new String[]{fund.getFundCode(), fund.getInvestmentId(), fund.getFundName()});	
			}
		}
	}
	
	/**
	 * Returns true only for a fund that is open, neither GIFL, PBA nor market index, and not in
	 * IGNORED_FUNDS; the order of the checks does not change the result.
	 */
	boolean isFundValid(Fund fund)
	{
		if(fund.isFundClosed())
		{
			return false; // Closed funds
		}
		
		if(fund.isGIFL())
		{
			return false; // GIFL funds
		}
		
		if(fund.isPBA())
		{
			return false; // PBA funds
		}
		
		if(fund.isMarketIndexFund())
		{
			return false; // Market index funds
		}
		
		if(IGNORED_FUNDS.contains(fund.getInvestmentId()))
		{
			return false; // Ignored funds
		}
		
		return true;
	}
	
	/**
	 * Runs the suite rule once for each fund family collected by groupTargetDateFunds.
	 */
	private void validateTargetDateFundMapping(String fundMenuId, Map<String, List<String>> fundMapping, Map<String, List<String>> fundsBySuite)
	{
		for (Entry<String, List<String>> entry : fundsBySuite.entrySet())
		{
			validateAllFundsInSuiteMappedCorrectly(fundMenuId, fundMapping, entry);
		}
	}
	
	/**
	 * Target date funds of a suite must be mapped either all within the suite or all outside of it.
	 */
	private void validateAllFundsInSuiteMappedCorrectly(String fundMenuId, Map<String, List<String>> fundMapping, Entry<String, List<String>> fundsBySuite) 
	{
		String suite = fundsBySuite.getKey();
		boolean isAllFundsMappedWithinSuite = true;
		boolean isAllFundsMappedOutsideSuite = true;
		List<String[]> records = new ArrayList<String[]>();
		for (String fromFund : fundsBySuite.getValue())
		{
			// Never null, because each suite entry came from a from-fund key of this same menu's
			// map.
			List<String> toFunds = fundMapping.get(fromFund);
			for (String toFund : toFunds)
			{
				records.add(new String[]{fundMenuId, fromFund, toFund});
				Fund toFundVO = getFundsByInvestmentId().get(toFund);
				// An unknown to-fund counts as outside the suite. Example: suite S with X->Y,
				// where Y is in S, and Z->W, where W is in another family, clears both flags, so
				// every record of the suite goes into one error.
				if (toFundVO != null && StringUtils.equals(suite, toFundVO.getFundFamilyCode()))
				{
					isAllFundsMappedOutsideSuite = false;
				}
				else
				{
					isAllFundsMappedWithinSuite = false;
				}
			}
		}
		// Both flags cannot stay true, because each from-fund list holds at least one to-fund.
		if (!isAllFundsMappedWithinSuite && !isAllFundsMappedOutsideSuite)
		{
			addError(MessageType.MAPPING_FILE_INCORRECT_TARGET_DATE_MAPPING, records);
		}
	}
	
	/**
	 * Runs the whole-list checks once, then the per-to-fund checks. Returns mapping records for
	 * known to-funds whose from-fund is open, whether or not errors were raised.
	 */
	private Set<CofidMenuFundMappingVO> validateMapping(String menuId, String fromFund, List<String> toFunds, Map<String, List<String>> targetDateFundsBySuite, Map<String, List<String>> conflictingToFunds)
	{
		Set<CofidMenuFundMappingVO> result = new HashSet<CofidMenuFundMappingVO>();
		Fund fromFundVO = getFundsByInvestmentId().get(fromFund);
		
		validateNonGICFundMapping(menuId, fromFund, fromFundVO, toFunds);
		validateGICFundMapping(menuId, fromFund, fromFundVO, toFunds);
		groupTargetDateFunds(fromFund, fromFundVO, targetDateFundsBySuite);
		groupToFundsMappedWithDifferentFromFund(fromFund, toFunds, conflictingToFunds);
		
		for (String toFund : toFunds)
		{
			Fund toFundVO = getFundsByInvestmentId().get(toFund);
			// For an unknown or closed from-fund, each to-fund gets a warning and is skipped, so
			// no per-to-fund checks run and no record is added; the whole-list checks above have
			// already run.
			boolean ignoreFund = validateFromFundIsNotClosed(menuId, fromFund, fromFundVO, toFund);
			if (ignoreFund)
			{
				continue;
			}
			
			validateToFundGeneric(menuId, fromFund, toFund, toFundVO);
			validateTOFundIsWilshireCovered(menuId, fromFund, toFund, toFundVO);
			validateTOFundIsNotMergeFund(menuId, fromFund, toFund);
			
			validateUSFundMapping(menuId, fromFund, fromFundVO, toFund, toFundVO);
			validateNYFundMapping(menuId, fromFund, fromFundVO, toFund, toFundVO);
			validateGiflAndPBAFundMapping(menuId, fromFund, fromFundVO, toFund, toFundVO);
			validateWilshireMenuFromFundsAreMappedToItself(menuId, fromFund, fromFundVO, toFund);
			validateTOFundIsListedInWilshireMenu(menuId, fromFund, toFund, toFundVO);
			
			// An unknown to-fund is already reported as NOT_ACTIVE by validateToFundGeneric and is
			// left out of the result.
			if (toFundVO != null)
			{
				result.add(new CofidMenuFundMappingVO(menuId, fromFund, toFundVO.getCompanyCode(), toFund));
			}
		}
		return result;
	}

	/**
	 * Collects sub-types into a single error. A missing or closed fund gives NOT_ACTIVE only. An
	 * open fund closed to new business gives CLOSED_TO_NB and skips the channel and state checks.
	 * Otherwise each exclusion list can add one sub-type, so a fund in both lists gets two
	 * sub-types in one message.
	 */
	private void validateToFundGeneric(String menuId, String fromFund, String toFund, Fund toFundVO)
	{
		List<ErrorSubType> errorList = new ArrayList<ErrorSubType>();
		if(null != toFundVO && !toFundVO.isFundClosed())
		{
			if(toFundVO.isFundClosedToNB())
			{
				errorList.add(ErrorSubType.CLOSED_TO_NB);
			}
		}else{
			errorList.add(ErrorSubType.NOT_ACTIVE);
		}
		if(errorList.isEmpty()){
			if (isFundNotApprovedForAllDistChannels(toFund))
			{
				errorList.add(ErrorSubType.NOT_APPROVED_FOR_ALL_DIST_CHANNELS);
			}
	
			if (isFundNotApprovedForAllStateApproved(toFund))
			{
				errorList.add(ErrorSubType.NOT_APPROVED_FOR_ALL_STATES);
			}
		}
		
		if(!errorList.isEmpty())
		{
			addError(MessageType.MAPPING_FILE_INVALID_TO_FUND, new String[]{menuId, fromFund, toFund, getErrorText(errorList)});
		}
	}
	
	/**
	 * Builds a map from to-fund to the from-funds that map to it, skipping self mappings. The map
	 * is shared across the menu, so A->B and C->B give B:[A,C].
	 */
	private void groupToFundsMappedWithDifferentFromFund(String fromFund, List<String> toFunds, Map<String, List<String>> toFundsMap)
	{
        for (String toFund : toFunds)
        {
            //Check if To-Fund is equal to From-Fund
            if (!StringUtils.equals(fromFund, toFund))
            {
                //Group & capture To_Funds that were mapped with other From_Funds 
            	List<String> fromFunds = toFundsMap.get(toFund);
	    		if (fromFunds == null)
	    		{
	    			fromFunds = new ArrayList<String>();
	    			toFundsMap.put(toFund, fromFunds);
	    		}
	    		fromFunds.add(fromFund);
            }
        }
	}
	
	private void groupTargetDateFunds(String fromFund, Fund fromFundVO, Map<String, List<String>> targetDateFundsBySuite)
	{
		// Only known target-date from-funds are grouped, keyed by their fund family code.
		if (fromFundVO != null && fromFundVO.isTargetDateFund())
		{
			String fundFamilyCode = fromFundVO.getFundFamilyCode();
			
			//Group funds in suite
			List<String> targetDateFunds = targetDateFundsBySuite.get(fundFamilyCode);
			if (targetDateFunds == null)
			{
				targetDateFunds = new ArrayList<String>();
				targetDateFundsBySuite.put(fundFamilyCode, targetDateFunds);
			}
			targetDateFunds.add(fromFund);
		}
	}
	
	private void validateNonGICFundMapping(String menuId, String fromFund, Fund fromFundVO, List<String> toFunds)
	{
		// A known non-GA from-fund must map to exactly one to-fund; otherwise each to-fund gets
		// its own error, so two to-funds give two errors.
		if (fromFundVO != null && !fromFundVO.isGAFund() && toFunds.size() != 1)
		{
			for (String toFund : toFunds)
			{
				addError(MessageType.MAPPING_FILE_INVALID_NON_GIC_FUND_MAPPING, new String[]{menuId, fromFund, toFund});
			}
		}
	}
	
	/**
	 * A GA fund must be mapped to exactly two funds, one US and one NY.
	 */
	private void validateGICFundMapping(String menuId, String fromFund, Fund fromFundVO, List<String> toFunds)
	{
		boolean isUSToFundFound = false;
		boolean isNYToFundFound = false;
		if (fromFundVO != null && fromFundVO.isGAFund())
		{
			// Example: [U,N], with U a US fund and N a NY fund, passes. [U] fails the count, and
			// [U,U2] fails for lacking NY. A to-fund flagged both US and NY still needs a second
			// entry. All records go into one error.
			int VALID_MAPPING_COUNT = 2;
			List<String[]> records = new ArrayList<String[]>();
			int count = 0;
			for (String toFund : toFunds)
			{
				Fund toFundVO = getFundsByInvestmentId().get(toFund);
				if (toFundVO != null && toFundVO.isUSFund())
				{
					isUSToFundFound = true;
				}
				if (toFundVO != null && toFundVO.isNYFund())
				{
					isNYToFundFound = true;
				}
				records.add(new String[]{menuId, fromFund, toFund});
				count++;
			}
			if (count != VALID_MAPPING_COUNT || !isUSToFundFound || !isNYToFundFound)
			{
				addError(MessageType.MAPPING_FILE_INVALID_GIC_FUND_MAPPING, records);
			}
		}
	}
	

	private void validateWilshireMenuFromFundsAreMappedToItself(String menuId, String fromFund, Fund fromFundVO, String toFund)
	{
		// A known from-fund that the menu lists by fund code must map only to itself.
		if (fromFundVO != null && isWilshireMenuFund(menuId, fromFundVO.getFundCode()) && !StringUtils.equals(fromFund, toFund))
		{
			addError(MessageType.MAPPING_FILE_MENU_FROM_FUND_INCORRECT_MAPPING, new String[]{menuId, fromFund, toFund});
		}
	}

	private void validateTOFundIsListedInWilshireMenu(String menuId, String fromFund, String toFund, Fund toFundVO)
	{
		// Menu membership is checked by fund code, while the mapping rows carry investment ids.
		if (toFundVO != null && !isWilshireMenuFund(menuId, toFundVO.getFundCode()))
		{
			addError(MessageType.MAPPING_FILE_TO_FUND_MISSING_FROM_MENU, new String[]{menuId, fromFund, toFund});
		}
	}
	
	/**
	 * @return true when the from-fund is unknown or closed, in which case the mapping is skipped
	 */
	private boolean validateFromFundIsNotClosed(String menuId, String fromFund, Fund fromFundVO, String toFund)
	{
		if (fromFundVO != null && !fromFundVO.isFundClosed())
		{
			return false;
		}
		
		// This is a warning, not an error, and it is added once per to-fund of the skipped
		// from-fund.
		addWarning(MessageType.MAPPING_FILE_FROM_FUND_CLOSED, new String[]{menuId, fromFund, toFund});
		return true;
	}
	
	private void validateTOFundIsWilshireCovered(String menuId, String fromFund, String toFund, Fund toFundVO)
	{
		// Coverage is checked by fund code.
		if (toFundVO != null && !isWilshireCoveredFund(toFundVO.getFundCode()))
		{
			addError(MessageType.MAPPING_FILE_TO_FUND_NOT_COVERED, new String[]{menuId, fromFund, toFund});
		}
	}
	
	private void validateTOFundIsNotMergeFund(String menuId, String fromFund, String toFund)
	{
		// Checked by investment id, so this also applies to to-funds that are not in
		// fundsByInvestmentId.
		if (isMergedFund(toFund))
		{
			addError(MessageType.MAPPING_FILE_TO_FUND_MERGED, new String[]{menuId, fromFund, toFund});
		}
	}
	
	private void validateUSFundMapping(String menuId, String fromFund, Fund fromFundVO, String toFund, Fund toFundVO)
	{
		// A US from-fund must map to a US to-fund; if either fund is unknown, the rule is skipped.
		if (fromFundVO != null && fromFundVO.isUSFund() && toFundVO != null && !toFundVO.isUSFund())
		{
			addError(MessageType.MAPPING_FILE_US_MAPPED_TO_NY_ERROR, new String[]{menuId, fromFund, toFund});
		}
	}
	
	private void validateNYFundMapping(String menuId, String fromFund, Fund fromFundVO, String toFund, Fund toFundVO)
	{
		// The NY rule mirrors the US rule: a NY from-fund must map to a NY to-fund.
		if (fromFundVO != null && fromFundVO.isNYFund() && toFundVO != null && !toFundVO.isNYFund())
		{
			addError(MessageType.MAPPING_FILE_NY_MAPPED_TO_US_ERROR, new String[]{menuId, fromFund, toFund});
		}
	}
	
	private void validateGiflAndPBAFundMapping(String menuId, String fromFund, Fund fromFundVO, String toFund, Fund toFundVO)
	{
		// Flags the mapping if either side is GIFL or PBA; isFundGiflOrPBA returns false for null.
		if (isFundGiflOrPBA(fromFundVO) || isFundGiflOrPBA(toFundVO))
		{
			addError(MessageType.MAPPING_FILE_GIFL_PBA_ERROR, new String[]{menuId, fromFund, toFund});
		}
	}
	
	private boolean isFundGiflOrPBA(Fund fundVO)
	{
		if(fundVO != null && (fundVO.isPBA() || fundVO.isGIFL()))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Both levels are HashMaps, so menus and from-funds are visited, and errors added, in no set
	 * order.
	 */
	private Map<String, Map<String, List<String>>> getDataGroupedByMenu(List<EnumMap<InvestmentMenuFundMappingHeaders, String>> parsedData) 
    {
        Map<String, Map<String, List<String>>> fundMappingGroupedByMenuId = new HashMap<String, Map<String, List<String>>>();
        for (EnumMap<InvestmentMenuFundMappingHeaders, String> row : parsedData)
        {
            String menuId = row.get(InvestmentMenuFundMappingHeaders.COFIDUCIARY_MENU_ID);
            Map<String, List<String>> fundMappings = fundMappingGroupedByMenuId.get(menuId);
            if (fundMappings == null)
            {
                fundMappings = new HashMap<String, List<String>>();
                fundMappingGroupedByMenuId.put(menuId, fundMappings);
            }
            addFundsToMenu(fundMappings, row);
        }
        return fundMappingGroupedByMenuId;
    }

	private void addFundsToMenu(Map<String, List<String>> fundMappings, EnumMap<InvestmentMenuFundMappingHeaders, String> row)
	{
		String fromFund = row.get(InvestmentMenuFundMappingHeaders.FROM_FUND);
		List<String> toFunds = fundMappings.get(fromFund);
		if (toFunds == null)
		{
		    toFunds = new ArrayList<String>();
		    fundMappings.put(fromFund, toFunds);
		}
		// Duplicates are kept; a repeated row counts twice toward the one-to-fund and two-to-fund
		// rules.
		toFunds.add(row.get(InvestmentMenuFundMappingHeaders.TO_FUND));
	}

	/**
	 * @return the fundsByInvestmentId
	 */
	public Map<String, Fund> getFundsByInvestmentId() {
		return fundsByInvestmentId;
	}

	/**
	 * @return the wilshireMenuFunds
	 */
	public List<CofidMenuFundVO> getWilshireMenuFunds() {
		return wilshireMenuFunds;
	}

	/**
	 * @return the wilshireCoveredFunds
	 */
	public List<String> getWilshireCoveredFunds() {
		return wilshireCoveredFunds;
	}

	/**
	 * @return the mergedFunds
	 */
	public List<String> getMergedFunds() {
		return mergedFunds;
	}
	
	public List<String> getInvestmentIdsExcludedFromStateApproval()
	{
		return investmentIdsExcludedFromStateApproval;
	}
	
	public List<String> getInvestmentIdsExludedFromDistChannel()
	{
		return investmentIdsExludedFromDistChannel;
	}
	
	private boolean isFundNotApprovedForAllDistChannels(String investmentId) 
	{
		// Linear scan of the exclusion list, once for each to-fund checked.
		return getInvestmentIdsExludedFromDistChannel().contains(investmentId);
	}
	
	private boolean isFundNotApprovedForAllStateApproved(String investmentId)
	{
		return getInvestmentIdsExcludedFromStateApproval().contains(investmentId);
	}
    
	private boolean isMergedFund(String investmentId)
	{
		return getMergedFunds().contains(investmentId);
	}
	
	private boolean isWilshireCoveredFund(String fundCode)
	{
		return getWilshireCoveredFunds().contains(fundCode);
	}
	
	private boolean isWilshireMenuFund(String menuId, String fundCode)
	{
		// contains uses CofidMenuFundVO.equals, so a match depends on how that class compares a
		// menu id and fund code.
		return getWilshireMenuFunds().contains(new CofidMenuFundVO(menuId, fundCode));
	}
}
