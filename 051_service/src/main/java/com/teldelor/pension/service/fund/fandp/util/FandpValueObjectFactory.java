package com.teldelor.pension.service.fund.fandp.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpHypotheticalInfo;
import com.teldelor.pension.service.fund.fandp.valueobject.FundBaseInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundCharacteristics1;
import com.teldelor.pension.service.fund.fandp.valueobject.FundCharacteristics2;
import com.teldelor.pension.service.fund.fandp.valueobject.FundInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundScorecard;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;
import com.teldelor.pension.service.fund.fandp.valueobject.Morningstar;
import com.teldelor.pension.service.fund.fandp.valueobject.PerformanceAndFees;
import com.teldelor.pension.service.fund.fandp.valueobject.PricesAndYTD;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.fandp.valueobject.StandardDeviation;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.Fi360FundMetrics;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.MorningStarFundMetrics;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.RPAGFundMetrics;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;

public class FandpValueObjectFactory {
	/**
	 * Created eagerly. It holds only format objects and constants, so one instance serves every
	 * caller.
	 */
	private static FandpValueObjectFactory instance = new FandpValueObjectFactory();

	// date formats
	private static FastDateFormat DATE_FORMAT_ONLY_MONTH = FastDateFormat.getInstance("MMMM");
	/**
	 * FastDateFormat instances can be shared between threads, so the singleton can keep this as a
	 * field.
	 */
	private final FastDateFormat DATE_FORMAT_YMD = FastDateFormat.getInstance("yyyy-MM-dd");
	/**
	 * Prefix of the generated guaranteed row names; the month of the rate's effective date is
	 * appended in parentheses.
	 */
	private static String GA_STRING = "Guaranteed Annual Rate ";
	private static String GA_GROUP_NAME = "Guaranteed Account";
	private static String DASH_SYMBOL = "-";
	
	/**
	 * Fund type given to every generated guaranteed account row.
	 */
	public static final String FUNDTYPE_GUARANTEED_ACCOUNT = "GUARANTEED";

	/**
	 * Constructor is private to prevent instantiation outside of this class.
	 */
	private FandpValueObjectFactory() {
	}

	/**
	 * Retrieves the single instance of this singleton.
	 * 
	 * @return the instance of this singleton
	 */
	public static final FandpValueObjectFactory instance() {
		return instance;
	}

	/**
	 * Creates the funds and performance object.
	 * 
	 * @param classShortName
	 * @param groupedFundIds
	 *            Fund Ids grouped by page grouping
	 * @param fundMap
	 *            Map to lookup Fund object by fund id
	 * @param fundMetricsMap
	 *            Map of Fund metrics items.
	 * @param morningstarMap
	 *            Map of Morningstar items.
	 * @param standardDeviationMap
	 *            Map of Standard Deviation items.
	 * @param contractFundMap
	 *            Map of ContractFund items.
	 * @param guaranteedRatesMap
	 * @param footNotesMap
	 * @param standardDeviationAsOfDates
	 * @param fundMetricsAsOfDates
	 * @param fundListToCreateBaseFundArray
	 *            The list to be set with all the fundList
	 * @param marketIndexPerformanceList
	 * @param marketIndexFundMap
	 * @param loadContractSelectedFundsOnly
	 *            True when only the funds selected by the contract are loaded
	 * @param fundScorecardAsOfDate
	 * @param morningStarFundMetrics
	 * @param fi360FundMetrics
	 * @param rpagFundMetrics
	 * @param scorecardFundMetrics
	 * @param feeWaiverFunds
	 * @param restrictedFunds
	 * @param defaultSvgifFunds
	 * @return
	 * @throws SystemException
	 */
	public FundsAndPerformance createFundsAndPerformance(String classShortName,
			Map<String, List<String>> groupedFundIds,
			
			Map<String, Fund> fundMap,
			Map<String, FundMetrics> fundMetricsMap,
			Map<String, MorningstarPerformanceAndFundRating> morningstarMap,
			Map<String, FundStandardDeviationAndUnitValues> standardDeviationMap,
			Map<String, ContractFund> contractFundMap,
			Map<String, GARates> guaranteedRatesMap, Map<String, String> footNotesMap, 
			Map<String, Date> standardDeviationAsOfDates,
			Map<String, Date> fundMetricsAsOfDates, 
			List<Fund> fundListToCreateBaseFundArray,
			Collection<MarketIndexPerformance> marketIndexPerformanceList,
			Map<String, Fund> marketIndexFundMap, 
			boolean loadContractSelectedFundsOnly,
			Date fundScorecardAsOfDate,
			Map<String, MorningStarFundMetrics> morningStarFundMetrics,
			Map<String, Fi360FundMetrics> fi360FundMetrics,
			Map<String, RPAGFundMetrics> rpagFundMetrics,
			Map<String, FundMetrics> scorecardFundMetrics,
			List<String> feeWaiverFunds  ,Map<String, Fund> restrictedFunds,
			 List<SvgifFund> defaultSvgifFunds)
			throws SystemException {
		// initialize the returned funds and performance object
		FundsAndPerformance fundsAndPerformance = new FundsAndPerformance();

		// maintain a collection of footnotes relative to the included funds.
		Collection<String> footNotesCollection = new ArrayList<String>();
		HypotheticalInfo rorHypotheticalInfo = null;
		HypotheticalInfo sdHypotheticalInfo = null;
		FandpHypotheticalInfo hypotheticalInfo = null;
		boolean guaranteedFundsIncluded = false;
		// Formatted once as MM/dd/yy for every scorecard footnote; null when there is no scorecard
		// date.
		String fundScorecardEffectiveDateStr = getFormattedDate(fundScorecardAsOfDate);
		
		// Groups are processed in the key iteration order of groupedFundIds.
		Set<String> groupNames = groupedFundIds.keySet();

		// process each group of Funds
		for (String groupName : groupNames) {

			// get the fund Ids within this grouping
			List<String> fundIdsList = groupedFundIds.get(groupName);

			// Case-insensitive substring match, so any group whose name contains the guaranteed
			// account label is handled here. No rows are ever built from this group's own fund
			// list.
			if (StringUtils.containsIgnoreCase(groupName, GA_GROUP_NAME)) {
				// the guaranteed account section is built separately
				if (loadContractSelectedFundsOnly) {
					// add all the guaranteed account funds to
					// fundListToCreateBaseFundArray:
					for (String fundId : fundIdsList) {
						// In contract-selected mode every fund of this group goes to the base
						// list, selected or not. createBaseFundArray later sets each one's flag
						// from contractFundMap.
						fundListToCreateBaseFundArray.add(fundMap.get(fundId));
					}
				}
				// No tab lists are stored under this group name here.
				continue;
			}

			// create the holders for the value objects
			List<FundInformation> fundInformationList = new ArrayList<FundInformation>();
			List<PricesAndYTD> pricesAndYTDList = new ArrayList<PricesAndYTD>();
			List<PerformanceAndFees> performanceAndFeesList = new ArrayList<PerformanceAndFees>();
			List<StandardDeviation> standardDeviationList = new ArrayList<StandardDeviation>();
			List<FundCharacteristics1> fundchar1List = new ArrayList<FundCharacteristics1>();
			List<FundCharacteristics2> fundchar2List = new ArrayList<FundCharacteristics2>();
			List<Morningstar> morningstarList = new ArrayList<Morningstar>();
			List<FundScorecard> fundScorecardList = new ArrayList<FundScorecard>();

			// process each fund in this grouping
			for (String fundId : fundIdsList) {

				boolean selectedByContract = false;
				if (contractFundMap != null && contractFundMap.containsKey(fundId)) {
					selectedByContract = contractFundMap.get(fundId)
							.isSelected();
				}
				
				// Same as !loadContractSelectedFundsOnly || selectedByContract: every fund passes
				// when not filtering, and only selected ones when filtering. Funds missing from
				// contractFundMap count as unselected.
				if (loadContractSelectedFundsOnly && selectedByContract || !loadContractSelectedFundsOnly) {
					// add the values objects to their respective collections.
					Fund fund = fundMap.get(fundId);
					// a guaranteed account fund adds the guaranteed accounts section once, under this group
					if(fund.isGuaranteedAccount()){
						// guaranteedFundsIncluded makes the section appear once, under the first
						// regular group that holds a guaranteed fund. It only flips when
						// guaranteedRatesMap is non-null; without rates the guaranteed fund is
						// skipped and no section is built here.
						if(!guaranteedFundsIncluded) {
							if(guaranteedRatesMap != null) {
								createGuaranteedAccountsSection(guaranteedRatesMap.values(), fundsAndPerformance, fundMap, footNotesMap, footNotesCollection, contractFundMap, loadContractSelectedFundsOnly, groupName, classShortName);
							guaranteedFundsIncluded = true;
							}
						}
						// Guaranteed funds never get per-fund rows of their own; the generated
						// section stands in for them.
						continue;	
					}
					// Every fund that reaches this point needs an entry in fundMetricsMap, because
					// the create methods read its metrics without a null check. Morningstar,
					// standard deviation and footnote entries may be absent.
					FundMetrics fundMetrics = fundMetricsMap.get(fundId);
					MorningstarPerformanceAndFundRating morningstar = morningstarMap.get(fundId);
					FundStandardDeviationAndUnitValues standardDeviation = standardDeviationMap.get(fundId);
					String footNotes = footNotesMap.get(fundId);

					// maintain a collection of footnotes for output in the
					// associated footnote forms
					if (loadContractSelectedFundsOnly) {
						// Footnotes are gathered only in contract-selected mode. A fund with no
						// footnote adds a null element.
						footNotesCollection.add(footNotes);
					}

					// Once set, this flag stays true for the rest of the run and is never cleared.
					if(!fundsAndPerformance.isClosedFundsIncluded() && fund.isClosedToNewBusiness()) {
						fundsAndPerformance.setClosedFundsIncluded(true);
					}
					
					// if the fund is a No-Move fund, set the included funds No-Move flag to true
					if (!fundsAndPerformance.isNmlFundsIncluded() && fund.isNml()) {
						fundsAndPerformance.setNmlFundsIncluded(true);
					}

					rorHypotheticalInfo = fundMetrics.getHypotheticalInfo();
					
					// Reset on every fund because these variables live outside the loop; without
					// the else branch, a fund lacking standard deviation data would carry the
					// previous fund's deviation flags.
					if (standardDeviation != null) {
						sdHypotheticalInfo = standardDeviation
								.getHypotheticalInfo();
					} else {
						sdHypotheticalInfo = null;
					}
					// Linear scan of defaultSvgifFunds by fund id, repeated for each fund. A match
					// blanks the performance values in every tab built below, while the identity
					// columns stay.
					boolean svgifFundInd = defaultSvgifFunds.stream()
	                        .anyMatch(o1 -> o1.getFundId().equals(fund.getFundId()));
					// Built from the raw metrics whether or not the fund is an svgif fund.
					hypotheticalInfo = createFandpHypotheticalInfo(
							rorHypotheticalInfo, sdHypotheticalInfo,
							fundMetrics, standardDeviation);
					fundInformationList.add(createFundInformation(fund,
							fundMetrics, selectedByContract, footNotes, feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId())));
					pricesAndYTDList.add(createPricesAndYTD(fund, fundMetrics,
							standardDeviation, selectedByContract, footNotes,
							hypotheticalInfo, feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					standardDeviationList.add(createStandardDeviation(fund,
							fundMetrics, standardDeviation, selectedByContract,
							footNotes, hypotheticalInfo, feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					performanceAndFeesList.add(createPerformanceAndFees(fund,
							fundMetrics, standardDeviation, selectedByContract,
							footNotes, hypotheticalInfo,feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					fundchar1List.add(createFundCharacteristics1(fund,
							fundMetrics, selectedByContract, footNotes,
							hypotheticalInfo, feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					fundchar2List.add(createFundCharacteristics2(fund,
							fundMetrics, selectedByContract, footNotes,
							hypotheticalInfo, feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					morningstarList.add(createMorningstar(fund, fundMetrics,
							morningstar, selectedByContract, footNotes,
							hypotheticalInfo, standardDeviationAsOfDates,feeWaiverFunds.contains(fund.getFundId()), restrictedFunds.containsKey(fund.getFundId()), svgifFundInd));
					// Scorecard rows exist only when an as-of date is given. scorecardFundMetrics
					// is keyed by fund id, while the three provider maps are keyed by fund code.
					// All four maps must be non-null in that case.
					if (fundScorecardAsOfDate != null) {
						fundScorecardList.add(createFundScorecard(
								fund,
								scorecardFundMetrics.get(fundId),
								selectedByContract, footNotes,
								morningStarFundMetrics.get(fund.getFundCode()),
								fi360FundMetrics.get(fund.getFundCode()),
								rpagFundMetrics.get(fund.getFundCode()), feeWaiverFunds.contains(fund.getFundId()),	
								fundScorecardEffectiveDateStr, svgifFundInd));
					}
				} else if (loadContractSelectedFundsOnly && !selectedByContract) {
					// Reached only in contract-selected mode, for unselected funds. They get a
					// base entry instead of full tab rows.
					fundListToCreateBaseFundArray.add(fundMap.get(fundId));
				}
			}// end-for
			
			// store the current collections in the funds and performance
			// object.

			fundsAndPerformance.putFundInformation(groupName, fundInformationList);
			fundsAndPerformance.putPricesAndYTD(groupName,pricesAndYTDList);
			fundsAndPerformance.putPerformanceAndFees(groupName,performanceAndFeesList);
			fundsAndPerformance.putStandardDeviation(groupName,standardDeviationList);
			fundsAndPerformance.putFundCharacteristics1(groupName,fundchar1List);
			fundsAndPerformance.putFundCharacteristics2(groupName,fundchar2List);
			fundsAndPerformance.putMorningstar(groupName, morningstarList);
			// Every regular group gets a scorecard list, which is empty when there is no scorecard
			// date. Generated guaranteed and market index groups get none.
			fundsAndPerformance.putFundScorecard(groupName, fundScorecardList);

		}// end-for

		// when not filtering by contract and no footnotes were collected,
		// use all the footnotes
		if (!loadContractSelectedFundsOnly && footNotesCollection.isEmpty()) {
			// In unfiltered mode nothing is ever added to the collection, so this branch always
			// runs there. Every footnote in footNotesMap is then used, in that map's value order.
			footNotesCollection = new ArrayList<String>(footNotesMap.values());
		}
		fundsAndPerformance.setFundFootNotes(footNotesCollection);

		// make a single collection of as-of dates from the fund and standard
		// deviation dates

		Map<String, Date> asOfdates = new HashMap<String, Date>();
		asOfdates.putAll(standardDeviationAsOfDates);
		// Fund metrics dates are put second, so on a shared key they replace the standard
		// deviation date.
		asOfdates.putAll(fundMetricsAsOfDates);

		if (fundScorecardAsOfDate != null) {
			// Literal key; readers of the as-of dates must look it up with the same string.
			asOfdates.put("FUND_SCORECARD_EFFECTIVE_DATE_KEY",
					fundScorecardAsOfDate);
		}

		fundsAndPerformance.setAsOfDates(asOfdates);

		// Create the list of additional base funds. Call only after the
		// base fund list has been completed.
		fundsAndPerformance.setFundListToCreateBaseFundArray(createBaseFundArray(fundsAndPerformance,
						fundListToCreateBaseFundArray, contractFundMap));

		//create the guaranteed funds to the fundsAndPerformance object
		if(guaranteedRatesMap != null && !guaranteedFundsIncluded) {
			// Runs only when no regular group already built the guaranteed section. In
			// contract-selected mode it is built only when includeGuaranteedAccountsSection
			// agrees; otherwise it is always built. Either way it goes under the default group. It
			// is built after createBaseFundArray, so its generated rows never reach the base fund
			// list.
			if (loadContractSelectedFundsOnly && includeGuaranteedAccountsSection(guaranteedRatesMap.values(), contractFundMap)) {
				createGuaranteedAccountsSection(guaranteedRatesMap.values(), fundsAndPerformance, fundMap, footNotesMap, footNotesCollection, contractFundMap, loadContractSelectedFundsOnly, null, classShortName);
			}			
			else if(!loadContractSelectedFundsOnly)
				createGuaranteedAccountsSection(guaranteedRatesMap.values(), fundsAndPerformance, fundMap, footNotesMap, footNotesCollection, contractFundMap, loadContractSelectedFundsOnly, null, classShortName) ;
			
		}
		
		// Built last, after the base fund list, so market index rows stay out of it.
		createMarketIndexSection(marketIndexPerformanceList, marketIndexFundMap, fundsAndPerformance);
		return fundsAndPerformance;
	}
	

	/**
	 * This  method determines whether Guaranteed Accounts should be included.
	 *   a) True -- if a) at least one guaranteed account fund is selected or 
	 * 			   b) the contract fund map is null or empty  
	 *   b) False --  otherwise   
	 * @param guaranteedRates
	 * @param contractFundMap
	 */
	private boolean includeGuaranteedAccountsSection(Collection<GARates> guaranteedRates, Map<String, ContractFund> contractFundMap) {
		boolean selectedByContract;
		// A null or empty map means nothing was selected anywhere, so all guaranteed accounts are
		// shown. Otherwise the result becomes true at the first rate whose fund is selected, and
		// later rates cannot turn it back to false. Fund ids missing from the map count as
		// unselected.
		if(contractFundMap != null && !contractFundMap.isEmpty()){
			
			selectedByContract = false;
			String fundId = "";
			for(GARates gaRates : guaranteedRates) {
				fundId = gaRates.getFundid();
				if(!selectedByContract && contractFundMap != null && contractFundMap.containsKey(fundId)) {
					selectedByContract = contractFundMap.get(fundId).isSelected();						
				}

			}//end-for
		}else{
			//there are no funds selected in any of the fund sections so display all guaranteed account funds.
			selectedByContract = true;
		}		
		
		return selectedByContract;
	}

	/**
	 * This private method creates the guaranteed accounts section of the
	 * fundsAndPerformance object, with one generated fund for the current
	 * and one for the previous guaranteed rate period.
	 * 
	 * @param guaranteedRates
	 * @param fundsAndPerformance
	 * @param groupName the group to place the section in; the default
	 *            guaranteed account group when null
	 * @throws SystemException
	 */
	private void createGuaranteedAccountsSection(Collection<GARates> guaranteedRates,
			FundsAndPerformance fundsAndPerformance, 
			Map<String, Fund> fundMap,
			Map<String, String> footNotesMap, 
			Collection<String> footNotesCollection,
			Map<String, ContractFund> contractFundMap,
			boolean loadContractSelectedFundsOnly, String groupName, String fundClassShortName)
			throws SystemException {

		// With no rates nothing is stored, and the guaranteed fund ids are left as they were.
		if(guaranteedRates == null || guaranteedRates.isEmpty()) {
			return;
		}
		// fund ids of the guaranteed account funds included in the section
		List<String> includedGAFundIds = new ArrayList<String>(3);		
		String fundId = "";
		String previousFundName = "", currentFundName = "";
		boolean fundName = true;
		boolean selectedByContract = false;
		//Store the guaranteed fund information in Map
		Map<String, Map<String, BigDecimal>> guaranteedFundsMap = new LinkedHashMap<String, Map<String, BigDecimal>>();
		Map<String, BigDecimal> previousRatesMap = new HashMap<String, BigDecimal>();
		Map<String, BigDecimal> currentRatesMap = new HashMap<String, BigDecimal>();
		
		// examine the rates to determine fund names that need to be generated
		for (GARates gaRates : guaranteedRates) {
			fundId = gaRates.getFundid();
			// selectedByContract carries over from rate to rate. Once a selected guaranteed fund
			// is seen, it and every later rate in iteration order are included, and every
			// generated row carries true. Rates before the first selected one are skipped in
			// contract-selected mode.
			if(!selectedByContract && contractFundMap != null && contractFundMap.containsKey(fundId)) {
				selectedByContract = contractFundMap.get(fundId).isSelected();				
			}
			
			if(loadContractSelectedFundsOnly && selectedByContract || !loadContractSelectedFundsOnly) {
				// Both row names come from the first included rate only, with the month name in
				// the default locale. For example, a current effective date in March and a
				// previous one in December give "Guaranteed Annual Rate (March)" and "Guaranteed
				// Annual Rate (December)".
				if(fundName) {
					previousFundName = GA_STRING +"("+DATE_FORMAT_ONLY_MONTH.format(gaRates.getPreviouseffectivedate())+")";	
					currentFundName = GA_STRING +"("+DATE_FORMAT_ONLY_MONTH.format(gaRates.getCurrenteffectivedate())+")";
					fundName = false;
				}
				// Rates are keyed by fund id, and the performance rows read them back with the
				// 3YC, 5YC and 10YC keys. Only rates stored under those ids reach the output.
				previousRatesMap.put(fundId, gaRates.getPreviousinterestrate());
				currentRatesMap.put(fundId, gaRates.getCurrentinterestrate());
				// This list becomes the guaranteed fund list of the result. It holds exactly the
				// ids whose rates passed the filter, in iteration order.
				includedGAFundIds.add(fundId);
			}
		}//end-for

		//adding guaranteed funds information in map
		guaranteedFundsMap.put(currentFundName, currentRatesMap);
		// The LinkedHashMap keeps current before previous, which is the row order below. The names
		// are keys, so when both dates fall in the same month the previous rates replace the
		// current ones and only one row per tab is produced.
		guaranteedFundsMap.put(previousFundName, previousRatesMap);
		
		
		// create the holders for the value objects
		List<FundInformation> fundInformationList = new ArrayList<FundInformation>(
				2);
		List<PricesAndYTD> pricesAndYTDList = new ArrayList<PricesAndYTD>(2);
		List<PerformanceAndFees> performanceAndFeesList = new ArrayList<PerformanceAndFees>(
				2);
		List<StandardDeviation> standardDeviationList = new ArrayList<StandardDeviation>(
				2);
		List<FundCharacteristics1> fundchar1List = new ArrayList<FundCharacteristics1>(
				2);
		List<FundCharacteristics2> fundchar2List = new ArrayList<FundCharacteristics2>(
				2);
		List<Morningstar> morningstarList = new ArrayList<Morningstar>(
				2);

		// use the first non-blank guaranteed account footnote
		 String footNotes = footNotesMap.get("3YC");
		 // The footnote falls back from 3YC to 5YC to 10YC. All generated rows share it, and it
		 // may still be null or blank.
		 if (StringUtils.isBlank(footNotes)) {
			 footNotes = footNotesMap.get("5YC");
		 }

		 if (StringUtils.isBlank(footNotes)) {
			 footNotes = footNotesMap.get("10YC");
		 }

	 
		// maintain a collection of footnotes for output in the associated
		// footnote forms
		if (loadContractSelectedFundsOnly) {
			// Collected only in contract-selected mode, as for regular funds.
			footNotesCollection.add(footNotes);
		}

		// setDate(null) yields the 9999-12-31 placeholder, which is used as the date of every
		// generated row.
		Date defaultDate = setDate(null);
		// All generated rows share the sort number of the 3YC fund, or 0 when fundMap has no 3YC
		// entry.
		int sortNumber = fundMap.get("3YC") !=null ? 
					    fundMap.get("3YC").getSortNumber() : 0;
			
		Set<String> fundNameSet = guaranteedFundsMap.keySet();
		Iterator<String> it = fundNameSet.iterator();
		
		while(it.hasNext()) {
			String key =  it.next();
			Map<String, BigDecimal> rates = guaranteedFundsMap.get(key);
			fundInformationList.add(new FundInformation(key, FUNDTYPE_GUARANTEED_ACCOUNT,fundClassShortName,
					defaultDate, footNotes,sortNumber, selectedByContract));
			pricesAndYTDList.add(new PricesAndYTD(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes,
					sortNumber, selectedByContract));
			standardDeviationList.add(new StandardDeviation(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes,
					sortNumber, selectedByContract));
			// Only this tab carries rate values. Each row's three columns come from that period's
			// rate map.
			performanceAndFeesList.add(new PerformanceAndFees(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes, sortNumber, 
					rates.get("3YC"),
					rates.get("5YC"),
					rates.get("10YC"), 
					selectedByContract));
			fundchar1List.add(new FundCharacteristics1(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes, sortNumber,
					selectedByContract));
			fundchar2List.add(new FundCharacteristics2(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes, sortNumber,
					selectedByContract));
			morningstarList.add(new Morningstar(key, FUNDTYPE_GUARANTEED_ACCOUNT,
					fundClassShortName, defaultDate, footNotes, sortNumber,
					selectedByContract));
		}//end-while
		
		
		
		/*
		 * set the groupName to the default group name if it is null
		 */
		if (groupName == null) {
			// The main loop passes the group holding the first guaranteed fund. The post-loop call
			// passes null.
			groupName = GA_GROUP_NAME;
		}

		/*
		 * place this new group of generated funds into the funds and performance
		 * object
		 */
		fundsAndPerformance.putFundInformation(groupName, fundInformationList);
		fundsAndPerformance.putPricesAndYTD(groupName, pricesAndYTDList);
		fundsAndPerformance.putStandardDeviation(groupName, standardDeviationList);
		fundsAndPerformance.putPerformanceAndFees(groupName, performanceAndFeesList);
		fundsAndPerformance.putFundCharacteristics1(groupName, fundchar1List);
		fundsAndPerformance.putFundCharacteristics2(groupName, fundchar2List);
		fundsAndPerformance.putMorningstar(groupName, morningstarList);
		
		/*
		 * set the ids of the guaranteed account fund ids into the funds and
		 * performance object
		 */
		fundsAndPerformance.setGuaranteedFunds(includedGAFundIds);
	}

	/**
	 * This method creates the market index group of funds
	 * 
	 * @param marketIndexPerformanceList
	 * @param marketIndexFundMap
	 * @param fundsAndPerformance
	 * @throws SystemException
	 */
	private void createMarketIndexSection(
			Collection<MarketIndexPerformance> marketIndexPerformanceList,
			Map<String, Fund> marketIndexFundMap,
			FundsAndPerformance fundsAndPerformance) throws SystemException {

		// create the holders for the value objects
		List<FundInformation> fundInformationList = new ArrayList<FundInformation>();
		List<PricesAndYTD> pricesAndYTDList = new ArrayList<PricesAndYTD>();
		List<PerformanceAndFees> performanceAndFeesList = new ArrayList<PerformanceAndFees>();
		List<StandardDeviation> standardDeviationList = new ArrayList<StandardDeviation>();
		List<FundCharacteristics1> fundchar1List = new ArrayList<FundCharacteristics1>();
		List<FundCharacteristics2> fundchar2List = new ArrayList<FundCharacteristics2>();
		List<Morningstar> morningstarList = new ArrayList<Morningstar>();
		String groupName = "";

		// Every market index fund goes into one group, named after the first fund's investment
		// category; later funds' categories are ignored. marketIndexFundMap is keyed by investment
		// id and needs an entry for every performance record.
		for (MarketIndexPerformance marketIndexPerformance : marketIndexPerformanceList) {

			Fund fund = marketIndexFundMap.get(marketIndexPerformance
					.getFundInvestmentid());

			// note: fund category is needed for groupName.
			if (StringUtils.equals(groupName, "")) {
				groupName = fund.getInvestmentCategoryName();
			}
		
			// Index rows are always marked selected here. They get the placeholder date when the
			// fund has no inception date.
			fundInformationList.add(new FundInformation(fund.getFundId(), fund.getFundName(),
					setDate(fund.getInceptionDate()), fund.getFundManagerName(), true, fund.getSortNumber())); 
					

			pricesAndYTDList.add(createPricesAndYTDObject(fund,marketIndexPerformance));
			performanceAndFeesList.add(createPerformanceAndFeesObject(fund,marketIndexPerformance));
			standardDeviationList.add(new StandardDeviation(fund.getFundId(), fund.getFundName(),setDate(fund.getInceptionDate()), 
					fund.getFundManagerName(), true, fund.getSortNumber()));
			fundchar1List.add(new FundCharacteristics1(fund.getFundId(), fund.getFundName(),
					setDate(fund.getInceptionDate()), fund.getFundManagerName(), true, fund.getSortNumber()));
			fundchar2List.add(new FundCharacteristics2(fund.getFundId(), fund.getFundName(),
					setDate(fund.getInceptionDate()), fund.getFundManagerName(), true, fund.getSortNumber()));
			morningstarList.add(new Morningstar(fund.getFundId(), fund.getFundName(),
					setDate(fund.getInceptionDate()), fund.getFundManagerName(), true, fund.getSortNumber()));

		}

		// place this new group (or field) of market index funds into the funds
		// and performance object
		fundsAndPerformance.putFundInformation(groupName, fundInformationList);
		fundsAndPerformance.putPricesAndYTD(groupName, pricesAndYTDList);
		fundsAndPerformance.putPerformanceAndFees(groupName,
				performanceAndFeesList);
		fundsAndPerformance.putStandardDeviation(groupName,
				standardDeviationList);
		fundsAndPerformance.putFundCharacteristics1(groupName, fundchar1List);
		fundsAndPerformance.putFundCharacteristics2(groupName, fundchar2List);
		fundsAndPerformance.putMorningstar(groupName, morningstarList);

	}
	
	/**
	 * Returns the given date unchanged, or 9999-12-31 when it is null. A failure to parse the
	 * fixed text is wrapped in SystemException.
	 */
	private Date setDate( Date inceptionDate) throws SystemException {
		// default date used when no date is given
			String defaultDate = "9999-12-31";
			if (inceptionDate == null) {
				try {
					inceptionDate = DATE_FORMAT_YMD.parse(defaultDate);
					
				} catch (ParseException e) {
					throw new SystemException("FandpValueObjectFactory.setDate() -- Unable parse date " + defaultDate);
				}
			}
		return inceptionDate;
	}

	/**
	 * This method creates the PricesAndYTDObject
	 * 
	 * @param fund
	 * @param marketIndexPerformance
	 * @return PricesAndYTD
	 * @throws SystemException
	 */
	private PricesAndYTD createPricesAndYTDObject(Fund fund,
			MarketIndexPerformance marketIndexPerformance) throws SystemException {
		
		// Dashes fill the class, category and asset class columns, which an index does not have.
		// Unit value, since-inception and fee fields are null, and only the seven index returns
		// are filled.
		PricesAndYTD pricesAndYTD = new PricesAndYTD(fund.getFundId(),
				fund.getFundName(), fund.getFundManagerName(), setDate(fund.getInceptionDate()),
				 DASH_SYMBOL, DASH_SYMBOL, DASH_SYMBOL,
				DASH_SYMBOL, fund.getSortNumber(), "", fund.isClosedToNewBusiness(),
				false,
				null,
				null,
				null,
				(marketIndexPerformance).getRor1mth(),
				(marketIndexPerformance).getRor3mth(),
				(marketIndexPerformance).getRorytd(),
				(marketIndexPerformance).getRor1yr(),
				(marketIndexPerformance).getRor3yr(),
				(marketIndexPerformance).getRor5yr(),
				(marketIndexPerformance).getRor10yr(),
				null, null, null, null, null,
				fund.getFundType(), null,null);

		pricesAndYTD.setMarketIndexFund(true);
		return pricesAndYTD;
	}
	
	/**
	 * This method creates the PerformanceAndFeesObject within the Market Index
	 * Funds
	 * 
	 * @param fund
	 * @param marketIndexPerformance
	 * @return PerformanceAndFees
	 * @throws SystemException
	 */
	private PerformanceAndFees createPerformanceAndFeesObject(Fund fund,
			MarketIndexPerformance marketIndexPerformance) throws SystemException {
		// Dashes fill the class, category and asset class columns. Month-end and quarter-end 1, 3,
		// 5 and 10 year returns come from the index, and all fee and ranking fields are null.
		PerformanceAndFees performanceAndFees = new PerformanceAndFees(
				fund.getFundId(),
				fund.getFundName(),
				fund.getFundFamilyCategoryCode(),
				fund.getFundManagerName(),
				setDate(fund.getInceptionDate()),
				 DASH_SYMBOL, 
				fund.getTickerSymbol(),
				 DASH_SYMBOL, 
				 DASH_SYMBOL,
				 DASH_SYMBOL, 
				fund.getSortNumber(), 
				"",
				fund.isClosedToNewBusiness(),
				false,
				(marketIndexPerformance).getRor1yr(),
				(marketIndexPerformance).getRor3yr(),
				(marketIndexPerformance).getRor5yr(),
				(marketIndexPerformance).getRor10yr(),
				null, 
				null, 
				(marketIndexPerformance).getRor1yrQuarterEnd(), 
				(marketIndexPerformance).getRor3yrQuarterEnd(),
				(marketIndexPerformance).getRor5yrQuarterEnd(),
				(marketIndexPerformance).getRor10yrQuarterEnd(),
				null, null, null, null, null, null, null, fund.getFundType(), null  , null);

		performanceAndFees.setMarketIndexFund(true);
		return performanceAndFees;
	}

	/**
	 * Creates the array of funds for retrieval by the jsp.
	 * 
	 * @param fundsAndPerformance
	 * @param fundListToCreateBaseFundArray
	 * @param contractFundMap
	 * @return
	 */
	public List<FundBaseInformation> createBaseFundArray(
			FundsAndPerformance fundsAndPerformance,List<Fund> fundListToCreateBaseFundArray, Map<String, ContractFund> contractFundMap) {
		
		/*
		 * the list to be set with all the fund information that is related to a
		 * particular contract
		 */
		List<FundBaseInformation> baseFundArrayList = new ArrayList<FundBaseInformation>();
		//Get the fund information lists of all the groups
		Collection<List<FundInformation>> fundBaseCollection = fundsAndPerformance.getFundInformation().values();
			
		// Copies every FundInformation row stored so far, whatever its group. It therefore sees
		// only the groups put before this call.
		for(List<FundInformation> fundbaseList : fundBaseCollection){
			baseFundArrayList.addAll(fundbaseList);
			}
		
	
		//if the fund is selected in the contract fund map set true else set to false
		if (fundListToCreateBaseFundArray != null && !fundListToCreateBaseFundArray.isEmpty()) {
			// Extra funds get a minimal entry whose selected flag comes from contractFundMap; ids
			// missing from the map count as unselected.
			for (Fund fund : fundListToCreateBaseFundArray) {
				// set the flag depending on contractFundMap
				if (contractFundMap != null && contractFundMap.containsKey(fund.getFundId())
						&& contractFundMap.get(fund.getFundId()).isSelected()) {
					baseFundArrayList.add(createFundBaseInformation(fund, true));	
				}
				else {
					baseFundArrayList.add(createFundBaseInformation(fund, false));
				}
				
			}
		}

		return baseFundArrayList;
	}
	
	
	
	/**
	 * Creates a new FundBaseInformation Object and returned.
	 * @param fund
	 * @param selectedByContract
	 * @return
	 */
	public FundBaseInformation createFundBaseInformation(Fund fund,
			boolean selectedByContract) {
		// Only the identity, asset class and sort fields come from the fund. The rest are fixed as
		// null, 0 or false for every fund.
		return new FundBaseInformation(fund.getFundFamilyCategoryCode(),
				fund.getFundId(), 			//fundId
				fund.getFundName(), //fundName 
				fund.getFundManagerName(), //familyName 
				null,		//category
				null, 		//overview
				null,       //regulatoryProspectusText
				fund.getAssetClassId(),		//assetClassId
				fund.getAssetClassDesc(),		//assetClassDesc
				fund.getSortNumber(), 	//sortNumber
				null, 		//isMarketIndexTypeFund
				null, 		//benchmarkIndex
				false,			//isNml
				selectedByContract,			//isContractSelected
				
				// cloud fields start
				null, //fundClassCode
				0,			//investmentId
				null,  		//fundType
				null 		//performanceShareClass

				// cloud fields end
				);
	}

	/**
	 * Creates the fund information value object
	 * 
	 * @param fund The fund
	 * @param fundMetrics 
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param feeWaiverFund
	 * @param restrictedFund 
	 * @return FundInformation a single FundInformation value object
	 */
	public FundInformation createFundInformation(Fund fund, FundMetrics fundMetrics, boolean selectedByContract, String footNotes,boolean feeWaiverFund, boolean restrictedFund) {
		
		// The inception date is passed as is, without the placeholder default used for index and
		// scorecard rows.
		FundInformation fundInfo = new FundInformation(fund.getFundFamilyCategoryCode(),
				fund.getFundId(), fund.getFundName(), fund.getFundManagerName(),
				fund.getInceptionDate() , fundMetrics.getFundClassShortName(), fund.getInvestmentCategoryName(), 
				fund.getAssetClassId(), fund.getAssetClassDesc(),
				fund.getSortNumber(), footNotes,  fund.isClosedToNewBusiness(), selectedByContract, 
				fund.getTickerSymbol(), fund.getMarketIndexName(), fund.getShareClass(), fund.getUnderlyingFundName(),
				fund.getFundType() , fundMetrics.getFundClassMediumName());
		fundInfo.setFeeWaiverFund(feeWaiverFund);
		fundInfo.setRestrictedFund(restrictedFund);
		
		return fundInfo;
	}

	/**
	 * Creates the prices and ytd value object
	 * 
	 * @param fund an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param unitValues
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param restrictedFund 
	 * @return a single PricesAndYTD value object
	 */
	public PricesAndYTD createPricesAndYTD(Fund fund, FundMetrics fundMetrics, FundStandardDeviationAndUnitValues unitValues,
			boolean selectedByContract, String footNotes, FandpHypotheticalInfo hypotheticalInfo, boolean feeWaiverFund, boolean restrictedFund, boolean svgifInd) {
		
		// For svgif funds every unit value, return, ratio and fee is null. Missing unit values
		// leave only the three unit value fields null.
		BigDecimal unitValue = svgifInd ? null : (unitValues != null ? unitValues.getUnitValue() : null);
		BigDecimal dollarValueChange = svgifInd ? null : (unitValues != null ? unitValues.getDollarValueChange() : null);
		BigDecimal percentValueChange = svgifInd ? null : (unitValues != null ? unitValues.getPercentValueChange() : null);
		// Month-end slots 5, 6 and 7 hold the 1-month, 3-month and YTD returns. Quarter-end slots
		// 0 to 4 hold the 1, 3, 5 and 10 year and since-inception returns, matching the names in
		// createFandpHypotheticalInfo.
		BigDecimal ror1Mnt = svgifInd ? null : fundMetrics.getRorMonthEnds()[5];
		BigDecimal ror3Mnt = svgifInd ? null : fundMetrics.getRorMonthEnds()[6];
		BigDecimal rorYtd = svgifInd ? null : fundMetrics.getRorMonthEnds()[7];
		BigDecimal expRatio = svgifInd ? null : fundMetrics.getFundExpRatio();
		BigDecimal aicExpenseRatio = svgifInd ? null : fundMetrics.getAicExpenseRatio();
		BigDecimal ror1Yr = svgifInd ? null : fundMetrics.getRorQuarterEnds()[0];
		BigDecimal ror3Yr = svgifInd ? null : fundMetrics.getRorQuarterEnds()[1];
		BigDecimal ror5Yr = svgifInd ? null : fundMetrics.getRorQuarterEnds()[2];
		BigDecimal ror10Yr = svgifInd ? null : fundMetrics.getRorQuarterEnds()[3];
		BigDecimal sinceInception = svgifInd ? null : fundMetrics.getRorQuarterEnds()[4];
		BigDecimal amc = svgifInd ? null : fundMetrics.getAmc();
		String ssFee = svgifInd ? null : fundMetrics.getSalesAndServiceFee();
		PricesAndYTD pricesAndYTD;
		// Both branches build the same object. Only the branch with unit values can set the
		// disclosure text, and it does so only for the 7DY disclosure code.
		if(unitValues != null){
			pricesAndYTD = new PricesAndYTD(fund.getFundId(),
					fund.getFundName(), fund.getFundManagerName(),
					fund.getInceptionDate(), 
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(), fund.getAssetClassId(), fund.getAssetClassDesc(),
					fund.getSortNumber(), footNotes, fund.isClosedToNewBusiness(), 
					selectedByContract,
					unitValue,
					dollarValueChange,
					percentValueChange,
					ror1Mnt,
					ror3Mnt,
					rorYtd,
					ror1Yr,
					ror3Yr,
					ror5Yr,
					ror10Yr,
					sinceInception,
					expRatio,
					amc,
					formatPercentage(ssFee),
					aicExpenseRatio, 
					fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		

			if (isSevenDayYield(unitValues)) {
				pricesAndYTD.setFundDisclosureText(unitValues.getFundDisclosureText());
			}
		}else{
			pricesAndYTD = new PricesAndYTD(fund.getFundId(),
					fund.getFundName(), fund.getFundManagerName(),
					fund.getInceptionDate(), 
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(), fund.getAssetClassId(), fund.getAssetClassDesc(),
					fund.getSortNumber(), footNotes, fund.isClosedToNewBusiness(), 
					selectedByContract,
					unitValue,
					dollarValueChange,
					percentValueChange,
					ror1Mnt,
					ror3Mnt,
					rorYtd,
					ror1Yr,
					ror3Yr,
					ror5Yr,
					ror10Yr,
					sinceInception,
					expRatio,
					amc,
					formatPercentage(ssFee),
					aicExpenseRatio, 
					fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		}
		pricesAndYTD.setFeeWaiverFund(feeWaiverFund);
		pricesAndYTD.setRestrictedFund(restrictedFund);
		return pricesAndYTD;
	}

	/**
	 * Creates the standard deviation value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param standardDeviation 
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param restrictedFund 
	 * @return a single StandardDeviation value object
	 */
	public StandardDeviation createStandardDeviation(Fund fund,
			FundMetrics fundMetrics, FundStandardDeviationAndUnitValues standardDeviation, boolean selectedByContract, String footNotes,
			FandpHypotheticalInfo hypotheticalInfo, boolean feeWaiverFund, boolean restrictedFund, boolean svgifInd) {

		/*
		 * the standard deviation may be missing for this fund id; in that
		 * case the quarter end values are left null.
		 */
	
		StandardDeviation standardDeviationTab;
		
		// Quarter-end slots 0, 1 and 2 hold the 3, 5 and 10 year deviations. With deviation data,
		// an svgif fund loses all four values, including the percentile ranking. Without deviation
		// data, the ranking is still read from fundMetrics, svgif or not.
		if (standardDeviation != null) {
			if (svgifInd) {
				standardDeviationTab = new StandardDeviation(
						fund.getFundId(),
						fund.getFundName(),
						fund.getFundManagerName(),
						fund.getInceptionDate(),
						fundMetrics.getFundClassShortName(),
						fund.getInvestmentCategoryName(),
						fund.getAssetClassId(),
						fund.getAssetClassDesc(),
						fund.getSortNumber(), 
						footNotes, 
						fund.isClosedToNewBusiness(), 
						selectedByContract,
						null, 
						null, 
						null,
						null, 
						fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());

			} else {
				standardDeviationTab = new StandardDeviation(
						fund.getFundId(),
						fund.getFundName(),
						fund.getFundManagerName(),
						fund.getInceptionDate(),
						fundMetrics.getFundClassShortName(),
						fund.getInvestmentCategoryName(),
						fund.getAssetClassId(),
						fund.getAssetClassDesc(),
						fund.getSortNumber(), 
						footNotes, 
						fund.isClosedToNewBusiness(), 
						selectedByContract,
						standardDeviation
								.getStandardDeviationQuarterEnds()[0],
						standardDeviation
								.getStandardDeviationQuarterEnds()[1],
						standardDeviation
								.getStandardDeviationQuarterEnds()[2],
						fundMetrics
								.getSd3yrPercentileRankingQe(), 
						fund.getFundType(),
						hypotheticalInfo, fundMetrics.getFundClassMediumName());
			}
		} else {

			standardDeviationTab = new StandardDeviation(
					fund.getFundId(),
					fund.getFundName(),
					fund.getFundManagerName(),
					fund.getInceptionDate(),
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(),
					fund.getAssetClassId(),
					fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes, 
					fund.isClosedToNewBusiness(), 
					selectedByContract,
					null, 
					null, 
					null,
					fundMetrics
							.getSd3yrPercentileRankingQe(), fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		}
		
		standardDeviationTab.setFeeWaiverFund(feeWaiverFund);
		standardDeviationTab.setRestrictedFund(restrictedFund);
		return standardDeviationTab;
	}

	/**
	 * Creates the performance and fees value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param unitValues 
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param restrictedFund 
	 * @return a single PerformanceAndFees value object
	 */
	public PerformanceAndFees createPerformanceAndFees(Fund fund, FundMetrics fundMetrics, FundStandardDeviationAndUnitValues unitValues,
			boolean selectedByContract, String footNotes, FandpHypotheticalInfo hypotheticalInfo, boolean feeWaiverFund, boolean restrictedFund, boolean svgifFundInd) {
		
		BigDecimal aicExpenseRatio = svgifFundInd ? null : fundMetrics.getAicExpenseRatio();
		// Unlike the prices tab, this tab reads month-end slots 0 to 4 (1, 3, 5 and 10 years and
		// since inception) alongside quarter-end slots 0 to 4.
		BigDecimal ror1yr = svgifFundInd ? null : fundMetrics.getRorMonthEnds()[0];
		BigDecimal ror3yr = svgifFundInd ? null : fundMetrics.getRorMonthEnds()[1];
		BigDecimal ror5yr = svgifFundInd ? null : fundMetrics.getRorMonthEnds()[2];
		BigDecimal ror10yr = svgifFundInd ? null : fundMetrics.getRorMonthEnds()[3];
		BigDecimal sinceInception = svgifFundInd ? null : fundMetrics.getRorMonthEnds()[4];
		BigDecimal ror1yrQtrEnds = svgifFundInd ? null : fundMetrics.getRorQuarterEnds()[0];
		BigDecimal ror3yrQtrEnds = svgifFundInd ? null : fundMetrics.getRorQuarterEnds()[1];
		BigDecimal ror5yrQtrEnds = svgifFundInd ? null : fundMetrics.getRorQuarterEnds()[2];
		BigDecimal ror10yrQtrEnds = svgifFundInd ? null : fundMetrics.getRorQuarterEnds()[3];
		BigDecimal sinceInceptionQtrEnds = svgifFundInd ? null : fundMetrics.getRorQuarterEnds()[4];
		BigDecimal ror3yrPercentileQe = svgifFundInd ? null : fundMetrics.getRor3yrPercentileQe();
		BigDecimal expenseRatio = svgifFundInd ? null : fundMetrics.getFundExpRatio();
		BigDecimal amc = svgifFundInd ? null : fundMetrics.getAmc();
		String salseServiceFee = svgifFundInd ? null : fundMetrics.getSalesAndServiceFee();
		// Percentile ranking slot 0 is used here. Slots 1 to 6, 8 and 10 feed the characteristics
		// tabs.
		BigDecimal percentileRanking  = svgifFundInd ? null : fundMetrics.getPercentileRankings()[0];
		BigDecimal expRatioQe  = svgifFundInd ? null : fundMetrics.getFundExpRatioPercentileRankingQe();

		PerformanceAndFees performanceAndFees = new PerformanceAndFees(
				fund.getFundId(),
				fund.getFundName(),
				fund.getFundFamilyCategoryCode(),
				fund.getFundManagerName(),
				fund.getInceptionDate(),
				fundMetrics.getFundClassShortName(),
				fund.getTickerSymbol(),
				fund.getInvestmentCategoryName(),
				fund.getAssetClassId(),
				fund.getAssetClassDesc(),
				fund.getSortNumber(), 
				footNotes, 
				fund.isClosedToNewBusiness(),
				selectedByContract, 
				ror1yr,
				ror3yr,
				ror5yr,
				ror10yr,
				sinceInception,
				percentileRanking,
				ror1yrQtrEnds,
				ror3yrQtrEnds,
				ror5yrQtrEnds,
				ror10yrQtrEnds,
				sinceInceptionQtrEnds,
				ror3yrPercentileQe,
				expenseRatio,
				amc,
				formatPercentage(salseServiceFee),
				aicExpenseRatio, 
				expRatioQe,
				fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		 if (unitValues != null ) {
			 // Disclosure text is copied for the 7DY code and for every svgif fund, but only when
			 // unit values exist.
			 if(isSevenDayYield(unitValues) || svgifFundInd){
				 performanceAndFees.setFundDisclosureText(unitValues.getFundDisclosureText());
			 }
		 }
		 performanceAndFees.setFeeWaiverFund(feeWaiverFund);
		 performanceAndFees.setRestrictedFund(restrictedFund);
		 performanceAndFees.setFundCode(fund.getFundCode());
		 performanceAndFees.setMorningstarSecurityId(fund.getMorningstarSecurityId());
		return performanceAndFees;
	}

	/**
	 * Creates the fund characteristics 1 value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param restrictedFund 
	 * @return a single FundCharacteristics1 value object
	 */

	public FundCharacteristics1 createFundCharacteristics1(Fund fund,
			FundMetrics fundMetrics, boolean selectedByContract, String footNotes, FandpHypotheticalInfo hypotheticalInfo, boolean feeWaiverFund, boolean restrictedFund, boolean svgifFundInd) {
		
		FundCharacteristics1 fundCharacteristics1 = null;
		// svgif funds keep their identity columns, but all eight metric values are null.
		if(svgifFundInd){
			fundCharacteristics1 = new FundCharacteristics1(
					fund.getFundId(),
					fund.getFundName(),
					fund.getFundManagerName(),
					fund.getInceptionDate(),
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(), 
					fund.getAssetClassId() ,
					fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes,
					fund.isClosedToNewBusiness(),
					selectedByContract,
				
					 null,
					 null,
					 null,
					 null,
					 null,
					 null,
					 null,
					 null,
					 fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName()
					
					 );
		}else{
			// Each metric value is paired with the percentile ranking at the same slot, passed in
			// slot order 1, 4, 2, 3. Keep each pair together if the order changes.
			fundCharacteristics1 = new FundCharacteristics1(
					fund.getFundId(),
					fund.getFundName(),
					fund.getFundManagerName(),
					fund.getInceptionDate(),
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(), 
					fund.getAssetClassId(), 
					fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes,
					fund.isClosedToNewBusiness(),
					selectedByContract,
					fundMetrics.getValues()[1],
					fundMetrics.getPercentileRankings()[1],
					fundMetrics
							.getValues()[4],
					fundMetrics
							.getPercentileRankings()[4],
					fundMetrics
							.getValues()[2],
					fundMetrics
							.getPercentileRankings()[2],
					fundMetrics
							.getValues()[3],
					fundMetrics
							.getPercentileRankings()[3],
					fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		}
		
		fundCharacteristics1.setFeeWaiverFund(feeWaiverFund);
		fundCharacteristics1.setRestrictedFund(restrictedFund);

		return fundCharacteristics1;

	}

	/**
	 * Creates the fund characteristics 2 value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param restrictedFund 
	 * @return a single FundCharacteristics2 value object
	 */
	public FundCharacteristics2 createFundCharacteristics2(Fund fund,
			FundMetrics fundMetrics, boolean selectedByContract, String footNotes, FandpHypotheticalInfo hypotheticalInfo, boolean feeWaiverFund, boolean restrictedFund, boolean svgifInd) {
		FundCharacteristics2 fundCharacteristics2 = null;
		if(svgifInd){
			fundCharacteristics2 =  new FundCharacteristics2(
					fund.getFundId(),
					fund.getFundName(),
					fund.getFundManagerName(),
					fund.getInceptionDate(),
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(),
					fund.getAssetClassId(),
					fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes, 
					fund.isClosedToNewBusiness(), 
					selectedByContract,
					null, 
					null, 
					null, 
					null,
					null, 
					null,
					null,
					null, fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		}else{
			// Value and percentile ranking pairs are taken from slots 10, 5, 6 and 8, in that
			// order.
			fundCharacteristics2 = new FundCharacteristics2(
					fund.getFundId(),
					fund.getFundName(),
					fund.getFundManagerName(),
					fund.getInceptionDate(),
					fundMetrics.getFundClassShortName(),
					fund.getInvestmentCategoryName(),
					fund.getAssetClassId(),
					fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes, 
					fund.isClosedToNewBusiness(), 
					selectedByContract,
					fundMetrics.getValues()[10],
					fundMetrics.getPercentileRankings()[10],
					fundMetrics.getValues()[5],
					fundMetrics.getPercentileRankings()[5],
					fundMetrics.getValues()[6],
					fundMetrics.getPercentileRankings()[6],
					fundMetrics.getValues()[8],
					fundMetrics.getPercentileRankings()[8]
					,fund.getFundType(), hypotheticalInfo, fundMetrics.getFundClassMediumName());
		}
		fundCharacteristics2.setFeeWaiverFund(feeWaiverFund);
		fundCharacteristics2.setRestrictedFund(restrictedFund);
		return fundCharacteristics2;
	}

	/**
	 * Creates the morningstar value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param morningstar
	 *            the morningstar attributes for a particular fund
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param restrictedFund 
	 * @return a single Morningstar value object
	 */
	public Morningstar createMorningstar(Fund fund, FundMetrics fundMetrics,
			MorningstarPerformanceAndFundRating morningstar,
			boolean selectedByContract, String footNotes, FandpHypotheticalInfo hypotheticalInfo, Map<String, Date> standardDeviationAsOfDates, boolean feeWaiverFund, boolean restrictedFund, boolean svgifFundInd) {

		// populate a single instance of Morningstar
		Morningstar morningstarVO = null;
		// There are three shapes. svgif funds keep ratings and fund counts but get no returns.
		// Other funds with Morningstar data also get eleven returns. Funds without Morningstar
		// data keep only the fund's own rating, with 0 for the other ratings and null counts.
		if(morningstar != null){
			if(svgifFundInd){
				// Ratings arrive as strings. Null or blank becomes 0; anything else goes through
				// Integer.parseInt, so a non-numeric value throws NumberFormatException. A
				// three-year fund count of 0 is passed as null. The footnote id and params are
				// passed only when the fund itself has a non-blank rating; otherwise 0 and null
				// are passed.
				morningstarVO = new Morningstar(
						 fund.getFundId(),
						 fund.getFundName(),
						 fund.getFundManagerName(),
						 fund.getInceptionDate(),
						 fundMetrics.getFundClassShortName(),
						 fund.getInvestmentCategoryName() ,
						 fund.getAssetClassId(),
						 fund.getAssetClassDesc(),
						fund.getSortNumber(),
						footNotes,	
						fund.isClosedToNewBusiness(),
						selectedByContract, 
						fund.getFundCategoryName(), 
						fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0 ? Integer.parseInt(fund.getMorningstarRating()) : 0, 
						(morningstar.getThreeYearFundRating() != null && morningstar.getThreeYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getThreeYearFundRating()) : 0,
						(morningstar.getThreeYearNumberofFundsInCategory()!= null && morningstar.getThreeYearNumberofFundsInCategory()!= 0) ? morningstar.getThreeYearNumberofFundsInCategory() : null,
						morningstar.getOneYearNumberofFundsInCategory(),
						(morningstar.getFiveYearFundRating() != null && morningstar.getFiveYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getFiveYearFundRating()) : 0,						
						morningstar.getFiveYearNumberofFundsInCategory(),
						(morningstar.getTenYearFundRating() != null && morningstar.getTenYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getTenYearFundRating()) : 0,
						morningstar.getTenYearNumberofFundsInCategory(),
						null,
						null,
						null,
						null,
					    null,
						null, 
						null, 
						null, 
						null,
						null, 
						null, 
						
				       fund.getFundType(), hypotheticalInfo, (fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0) ? morningstar.getMorningstarFootNoteCMAId():0, 
				    	 (fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0) ? morningstar.getMorningstarFootNoteParamsList():null, fundMetrics.getFundClassMediumName());
			}else{
				// Return slots are passed in the order 5, 6, 7, 0, 1, 2, 3, 8, 9, 10, 4, so the
				// array needs at least 11 elements.
				morningstarVO = new Morningstar(
						 fund.getFundId(),
						 fund.getFundName(),
						 fund.getFundManagerName(),
						 fund.getInceptionDate(),
						 fundMetrics.getFundClassShortName(),
						 fund.getInvestmentCategoryName() ,
						 fund.getAssetClassId(),
						 fund.getAssetClassDesc(),
						fund.getSortNumber(),
						footNotes,	
						fund.isClosedToNewBusiness(),
						selectedByContract, 
						 fund.getFundCategoryName(), 
						 (fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0 ? Integer.parseInt(fund.getMorningstarRating()) : 0), 
						 (morningstar.getThreeYearFundRating() != null && morningstar.getThreeYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getThreeYearFundRating()) : 0,
						 (morningstar.getThreeYearNumberofFundsInCategory()!= null && morningstar.getThreeYearNumberofFundsInCategory()!= 0) ? morningstar.getThreeYearNumberofFundsInCategory() : null,
						 morningstar.getOneYearNumberofFundsInCategory(),
						 (morningstar.getFiveYearFundRating() != null && morningstar.getFiveYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getFiveYearFundRating()) : 0,						
						 morningstar.getFiveYearNumberofFundsInCategory(),
						 (morningstar.getTenYearFundRating() != null && morningstar.getTenYearFundRating().trim().length() != 0) ? Integer.parseInt(morningstar.getTenYearFundRating()) : 0,
						 morningstar
								.getTenYearNumberofFundsInCategory(),
						 morningstar
								.getMorningstarROR()[5],
						 morningstar
								.getMorningstarROR()[6],
						 morningstar
								.getMorningstarROR()[7],
						 morningstar
								.getMorningstarROR()[0],
						 morningstar
								.getMorningstarROR()[1],
						 morningstar
								.getMorningstarROR()[2],	
						 morningstar
								.getMorningstarROR()[3],
						 morningstar
								.getMorningstarROR()[8],
						 morningstar
								.getMorningstarROR()[9],
						 morningstar
								.getMorningstarROR()[10],
						 morningstar
								.getMorningstarROR()[4],
				    	 fund.getFundType(), hypotheticalInfo, (fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0) ? morningstar.getMorningstarFootNoteCMAId():0, 
				    	 (fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0) ? morningstar.getMorningstarFootNoteParamsList():null, fundMetrics.getFundClassMediumName());
			}
			 
			
		}else{ //else run if morningstar value object is null
			morningstarVO = new Morningstar(
					 fund.getFundId(),
					 fund.getFundName(),
					 fund.getFundManagerName(),
					 fund.getInceptionDate(),
					 fundMetrics.getFundClassShortName(),
					 fund.getInvestmentCategoryName() ,
					 fund.getAssetClassId(),
					 fund.getAssetClassDesc(),
					fund.getSortNumber(),
					footNotes,	
					fund.isClosedToNewBusiness(),
					selectedByContract, 
					fund.getFundCategoryName(), 
					(fund.getMorningstarRating() != null && fund.getMorningstarRating().trim().length() != 0 )? Integer.parseInt(fund.getMorningstarRating()) : 0, 
					0, 
					null, 
					null, 
					0,						
					null, 
					0, 
					null, 
					null, 
					null,
					null, 
					null, 
					null,
					null, 
					null, 
					null, 
					null,
					null,
					null,
					
			       fund.getFundType(), hypotheticalInfo, 0, 
			    		   null, fundMetrics.getFundClassMediumName());
		}
		
		morningstarVO.setFeeWaiverFund(feeWaiverFund);
		morningstarVO.setRestrictedFund(restrictedFund);
		return morningstarVO;
	}

	/**
	 * Creates the fund scorecard value object
	 * 
	 * @param fund
	 *            an existing Fund
	 * @param fundMetrics
	 *            the metric attributes for a particular fund
	 * @param selectedByContract True if  the fund is selected for the contract
	 * @param footNotes footNotes for this fund
	 * @param morningStarFundMetrics 
	 * @param fi360FundMetrics
	 * @param rpagFundMetrics
	 * @param feeWaiverFund 
	 * @param formattedEffectiveDate
	 * @param svgifFundInd 
	 * @return a single FundScorecard value object
	 * @throws SystemException
	 */
	public FundScorecard createFundScorecard(Fund fund,
			FundMetrics fundMetrics,
			boolean selectedByContract, 
			String footNotes, 
			MorningStarFundMetrics morningStarFundMetrics,
			Fi360FundMetrics fi360FundMetrics,
			RPAGFundMetrics rpagFundMetrics, 
			boolean feeWaiverFund,
			String formattedEffectiveDate,
			boolean svgifFundInd) throws SystemException {

		// populate a single instance of FundScorecard
		FundScorecard fundScorecard = new FundScorecard(
				fund.getFundId(),
				fund.getFundName(),
				fund.getFundManagerName(),
				setDate(fund.getInceptionDate()),
				fundMetrics.getFundClassShortName(),
				fund.getInvestmentCategoryName(),
				fund.getAssetClassId(),
				fund.getAssetClassDesc(),
				fund.getSortNumber(), 
				formatFootnotes(footNotes), 
				fund.isClosedToNewBusiness(),
				selectedByContract, 
				fund.getFundType(), fundMetrics.getFundClassMediumName());

		// Unlike the other tabs, the scorecard row defaults a missing inception date to 9999-12-31
		// and puts a space after each comma in the footnotes.
		fundScorecard.setFeeWaiverFund(feeWaiverFund);
		
		fundScorecard.setMorningstarCategory(StringUtils.trimToEmpty(fund.getFundCategoryName()));
		// The expense ratio is withheld for svgif funds.
		fundScorecard.setER(svgifFundInd ? null : fundMetrics.getAicExpenseRatio());
		fundScorecard.setTickerSymbol(fund.getTickerSymbol());
		
		
		// Each provider block is copied only when that provider has metrics for the fund code and
		// the fund is not svgif. Otherwise those fields keep their FundScorecard defaults.
		if(morningStarFundMetrics != null && !svgifFundInd){
			fundScorecard.setMorningstar1YrRank(morningStarFundMetrics.getMorningstar1YrRank());
			fundScorecard.setMorningstarRor1Yr(morningStarFundMetrics.getMorningstarRor1Yr());
			fundScorecard.setMorningstar5YrRank(morningStarFundMetrics.getMorningstar5YrRank());
			fundScorecard.setMorningstarRor5Yr(morningStarFundMetrics.getMorningstarRor5Yr());
			fundScorecard.setMorningstar10YrRank(morningStarFundMetrics.getMorningstar10YrRank());
			fundScorecard.setMorningstarRor10Yr(morningStarFundMetrics.getMorningstarRor10Yr());
			fundScorecard.setMorningstarYTDRank(morningStarFundMetrics.getMorningstarYTDRank());
			fundScorecard.setMorningstarRorYTD(morningStarFundMetrics.getMorningstarRorYTD());
			fundScorecard.setMorningstarOverallRating(morningStarFundMetrics.getMorningstarOverallRating());
			fundScorecard.setMorningstarOverallNumberofFundsInCategory(morningStarFundMetrics.getMorningstarOverallNumberofFundsInCategory());
			// The footnote id and params are both derived from the same metrics, so the ratings
			// present decide both.
			fundScorecard.setMorningstarFootNoteCMAId(getMorningstarFootnoteCMAId(morningStarFundMetrics));
			fundScorecard.setMorningstarFootNoteParamsList(getMorningstarFootnoteParams(fund.getFundName(), formattedEffectiveDate, morningStarFundMetrics));
		}
		
		if(fi360FundMetrics != null && !svgifFundInd){
			fundScorecard.setFi3601YrScore(fi360FundMetrics.getFi3601YrScore());
			fundScorecard.setFi3601YrNumberOfPeers(fi360FundMetrics.getFi3601YrNumberOfPeers());
			fundScorecard.setFi3603YrScore(fi360FundMetrics.getFi3603YrScore());
			fundScorecard.setFi3603YrNumberOfPeers(fi360FundMetrics.getFi3603YrNumberOfPeers());
			fundScorecard.setFi3605YrScore(fi360FundMetrics.getFi3605YrScore());
			fundScorecard.setFi3605YrNumberOfPeers(fi360FundMetrics.getFi3605YrNumberOfPeers());
			fundScorecard.setFi36010YrScore(fi360FundMetrics.getFi36010YrScore());
			fundScorecard.setFi36010YrNumberOfPeers(fi360FundMetrics.getFi36010YrNumberOfPeers());
			fundScorecard.setFi360OverallScore(fi360FundMetrics.getFi360OverallScore());
			fundScorecard.setFi360OverallNumberOfPeers(fi360FundMetrics.getFi360OverallNumberOfPeers());
		}
		
		if(rpagFundMetrics != null && !svgifFundInd){
			fundScorecard.setRpagLastQuarterScore(rpagFundMetrics.getRpagLastQuarterScore());
			fundScorecard.setRpag2ndLastQuarterScore(rpagFundMetrics.getRpag2ndLastQuarterScore());
			fundScorecard.setRpag3rdLastQuarterScore(rpagFundMetrics.getRpag3rdLastQuarterScore());
			fundScorecard.setRpag4thLastQuarterScore(rpagFundMetrics.getRpag4thLastQuarterScore());
		}
		
		return fundScorecard;

	}

	/**
	 * Checks if current fund disclosure code is the 7-Day-Yield
	 * 
	 * @param standardDeviation
	 * @return
	 */
	private boolean isSevenDayYield(FundStandardDeviationAndUnitValues standardDeviation) {

		// The comparison ignores case, and a null code gives false.
		return StringUtils.equalsIgnoreCase("7DY", standardDeviation.getFundDisclosureCode());
	}

	
	/**
	 * Replaces each "," in the footnote with ", "
	 * 
	 * @param footnote
	 * @return
	 */
	private String formatFootnotes(String footnote){
		// Null stays null. For example, "1,4" becomes "1, 4", and input that already has ", "
		// gains a second space.
		footnote = StringUtils.replace(footnote,",",", ");
		return footnote;
	}

	/**
	 * Creates the fandp hypothetical indicator object for the funds.
	 * 
	 * @param rorHypotheticalInfo
	 * @param sdHypotheticalInfo
	 * @param fundMetrics
	 * @param standardDeviation
	 * @return
	 */
	private FandpHypotheticalInfo createFandpHypotheticalInfo(
			HypotheticalInfo rorHypotheticalInfo,
			HypotheticalInfo sdHypotheticalInfo, FundMetrics fundMetrics,
			FundStandardDeviationAndUnitValues standardDeviation) {

		// Missing info objects become new HypotheticalInfo instances, so the getters below can
		// always be called.
		if (rorHypotheticalInfo == null) {
			rorHypotheticalInfo = new HypotheticalInfo();
		}
		if (sdHypotheticalInfo == null) {
			sdHypotheticalInfo = new HypotheticalInfo();
		}
		// RoR values date wise as it is used for updating flags based on the
		// values
		BigDecimal ror1Month = fundMetrics.getRorMonthEnds()[5];
		BigDecimal ror3Month = fundMetrics.getRorMonthEnds()[6];
		BigDecimal rorYTD = fundMetrics.getRorMonthEnds()[7];
		BigDecimal ror1YearMonthEnd = fundMetrics.getRorMonthEnds()[0];
		BigDecimal ror3YearMonthEnd = fundMetrics.getRorMonthEnds()[1];
		BigDecimal ror5YearMonthEnd = fundMetrics.getRorMonthEnds()[2];
		BigDecimal ror10YearMonthEnd = fundMetrics.getRorMonthEnds()[3];
		BigDecimal ror1YearQuarterEnd = fundMetrics.getRorQuarterEnds()[0];
		BigDecimal ror3YearQuarterEnd = fundMetrics.getRorQuarterEnds()[1];
		BigDecimal ror5YearQuarterEnd = fundMetrics.getRorQuarterEnds()[2];
		BigDecimal ror10YearQuarterEnd = fundMetrics.getRorQuarterEnds()[3];
		
		BigDecimal rorSinceInceptionMonthEnd = fundMetrics.getRorMonthEnds()[4];
		BigDecimal rorSinceInceptionQuarterEnd = fundMetrics.getRorQuarterEnds()[4];
		
		// Standard Deviation values date wise as it is used for updating flags
		// based on the values
		BigDecimal rorSD3YearQuarterEnd = null;
		BigDecimal rorSD5YearQuarterEnd = null;
		BigDecimal rorSD10YearQuarterEnd = null;
		// Without standard deviation data, all three deviation flags are false.
		if (standardDeviation != null) {
			rorSD3YearQuarterEnd = standardDeviation
					.getStandardDeviationQuarterEnds()[0];
			rorSD5YearQuarterEnd = standardDeviation
					.getStandardDeviationQuarterEnds()[1];
			rorSD10YearQuarterEnd = standardDeviation
					.getStandardDeviationQuarterEnds()[2];
		}
		// Each flag is true only when its value exists and the info marks it hypothetical; a null
		// value always gives false.
		return new FandpHypotheticalInfo(
				(ror1Month == null) ? false : rorHypotheticalInfo
						.isRor1mthHypothetical(), // ror1MonthHypoIndicator
				(ror3Month == null) ? false : rorHypotheticalInfo
						.isRor3mthHypothetical(), // ror3MonthHypoIndicator
				(rorYTD == null) ? false : rorHypotheticalInfo
						.isRorYtdHypothetical(), // rorYTDHypoIndicator
				(ror1YearMonthEnd == null) ? false : rorHypotheticalInfo
						.isRor1yrHypothetical(), // ror1YearMonthEndHypoIndicator
				(ror3YearMonthEnd == null) ? false : rorHypotheticalInfo
						.isRor3yrHypothetical(), // ror3YearMonthEndHypoIndicator
				(ror5YearMonthEnd == null) ? false : rorHypotheticalInfo
						.isRor5yrHypothetical(), // ror5YearMonthEndHypoIndicator
				(ror10YearMonthEnd == null) ? false : rorHypotheticalInfo
						.isRor10yrHypothetical(), // ror10YearMonthEndHypoIndicator
				(ror1YearQuarterEnd == null) ? false : rorHypotheticalInfo
						.isRor1yrQeHypothetical(), // ror1YearQuarterEndHypoIndicator
				(ror3YearQuarterEnd == null) ? false : rorHypotheticalInfo
						.isRor3yrQeHypothetical(), // ror3YearQuarterEndHypoIndicator
				(ror5YearQuarterEnd == null) ? false : rorHypotheticalInfo
						.isRor5yrQeHypothetical(), // ror5YearQuarterEndHypoIndicator
				(ror10YearQuarterEnd == null) ? false : rorHypotheticalInfo
						.isRor10yrQeHypothetical(), // ror10YearQuarterEndHypoIndicator
				(rorSD3YearQuarterEnd == null) ? false : sdHypotheticalInfo
						.isThreeYearSDAsOfQuaterEnd(), // sD3YearQuarterEndHypoIndicator
				(rorSD5YearQuarterEnd == null) ? false : sdHypotheticalInfo
						.isFiveYearSDAsOfQuaterEnd(), // sD5YearQuarterEndHypoIndicator
				(rorSD10YearQuarterEnd == null) ? false : sdHypotheticalInfo
						.isTenYearSDAsOfQuaterEnd(),  // sD10YearQuarterEndHypoIndicator
				(rorSinceInceptionMonthEnd == null) ? false : rorHypotheticalInfo
						.isRorSinceInceptionHypothetical(), // rorSinceInceptionMonthEndHypoIndicator
				(rorSinceInceptionQuarterEnd == null) ? false : rorHypotheticalInfo
						.isRorSinceInceptionQeHypothetical()  // rorSinceInceptionQuarterEndHypoIndicator
						);
	}

	
	/**
	 * This method is used for formatting percentage strings.
	 * 
	 * @param valueAsString
	 * @return
	 */
	public static String formatPercentage(String valueAsString) {
		BigDecimal valueAsBigDecimal = null;

		// Null gives null, and text that is not a decimal number is returned unchanged. A number
		// goes through the BigDecimal overload; for example, "1.5" gives "1.50".
		if (valueAsString != null) {
			try {
				valueAsBigDecimal = new BigDecimal(valueAsString);
			} catch (NumberFormatException ne) {
				return valueAsString;
			}
		}

		return formatPercentage(valueAsBigDecimal);
	}

	/**
	 * This method is used for formatting percentage numbers. It assures that 
	 * numeric values will always be able to represented 0.00.
	 * 
	 * @param value
	 * @return
	 */
	public static String formatPercentage(BigDecimal value) {
		if (value == null) {
			return null;
		}
		// Default-locale NumberFormat with exactly two fraction digits, so grouping and separators
		// follow the locale. For example, 1234.5 gives "1,234.50" in an English locale. Extra
		// digits round half-even, so 0.125 gives "0.12".
		NumberFormat numberFormat = DecimalFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(2);

		return numberFormat.format(value);
	}
	
	/**
	 * This method formats the date as MM/dd/yy
	 * @param date
	 * @return
	 */
	  public static String getFormattedDate(Date date) {
		    if (date == null) {
		      return null;
		    }
		    // Uses a two-digit year; null gives null.
		    FastDateFormat dateFormat = FastDateFormat.getInstance("MM/dd/yy");
		    return dateFormat.format(date);
		  }
	

	/** 
	 * This is a utility method for getting the Morningstar Footnote CMA ID
	 * @param morningStarFundMetrics
	 * @return 
	 */
	public static int getMorningstarFootnoteCMAId(MorningStarFundMetrics morningStarFundMetrics) {
		// Picks the id by which ratings exist, counting up from 3 years: all three, 3 and 5 years,
		// or 3 years alone. With no 3-year rating the result is 0, and a 10-year rating without a
		// 5-year one falls to the 3-year-only id.
		if (morningStarFundMetrics.getMorningstar10yrRating() != null && morningStarFundMetrics.getMorningstar5yrRating() != null
				&& morningStarFundMetrics.getMorningstar3yrRating() != null) {
			return Constants.MORNINGSTAR_3_5_10_YR_FOOTNOTE_CMAID;
		} else if (morningStarFundMetrics.getMorningstar5yrRating() != null
				&& morningStarFundMetrics.getMorningstar3yrRating() != null) {
			return Constants.MORNINGSTAR_3_5_YR_FOOTNOTE_CMAID;
		} else if (morningStarFundMetrics.getMorningstar3yrRating() != null) {
			return Constants.MORNINGSTAR_3_YR_FOOTNOTE_CMAID;
		} else {
			return 0;
		}
	}


	/**
	 * This method is to get morningstar footnote params ArrayList for 3yr, 5yr, 10yr ratings 
	 * @param fundName
	 * @param effectiveDate
	 * @param morningStarFundMetrics
	 * @return
	 */
	public static List<String> getMorningstarFootnoteParams(String fundName, String effectiveDate, MorningStarFundMetrics morningStarFundMetrics) {

		// The list holds the fund name, the effective date, then a rating and fund-count pair for
		// each present rating, in 3, 5, 10 year order. For example, all three ratings present
		// gives 8 entries, and only the 3-year rating gives 4.
		List<String> morningstarFootNoteParamsList = new ArrayList<String>();
		morningstarFootNoteParamsList.add(fundName);
		morningstarFootNoteParamsList.add(effectiveDate);
		if (morningStarFundMetrics.getMorningstar3yrRating() != null) {
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar3yrRating()));
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar3yrNumberofFundsInCategory()));
		}
		if (morningStarFundMetrics.getMorningstar5yrRating() != null) {
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar5yrRating()));
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar5yrNumberofFundsInCategory()));
		}
		if (morningStarFundMetrics.getMorningstar10yrRating() != null) {
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar10yrRating()));
			morningstarFootNoteParamsList.add(String.valueOf(morningStarFundMetrics.getMorningstar10yrNumberofFundsInCategory()));
		}

		return morningstarFootNoteParamsList;
	}
	
}
