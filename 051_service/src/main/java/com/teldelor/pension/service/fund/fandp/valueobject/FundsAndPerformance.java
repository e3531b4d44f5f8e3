/*
 * Gathers the data for a funds-and-performance result into eight insertion-ordered maps. Each map
 * is keyed by a marketing ID and holds a list of rows of one kind, alongside footnotes, as-of
 * dates, inclusion flags, guaranteed funds and the filter criteria used. Callers fill a map either
 * wholesale through its setter or one ID at a time through its put method, which merges the lists
 * of an ID already present. Each put method writes into whatever map the matching setter last
 * installed, so a setter call discards every row gathered so far for that kind.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple VO to carry the necessary data for FundsAndPerformance. As this carry only the required  
 * information, the object is serializable. 
 */
public class FundsAndPerformance implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Iteration follows the order in which marketing IDs were first put, because LinkedHashMap
	 * keeps insertion order; the same holds for the seven maps below unless a setter installs a
	 * map of another type.
	 */
	private Map<String, List<FundInformation>> fundInformation = new LinkedHashMap<String, List<FundInformation>>();

	private Map<String, List<PricesAndYTD>> pricesAndYTD = new LinkedHashMap<String, List<PricesAndYTD>>();
	
	private Map<String, List<PerformanceAndFees>> performanceAndFees= new LinkedHashMap<String, List<PerformanceAndFees>>();
	
	private Map<String, List<StandardDeviation>> standardDeviation= new LinkedHashMap<String, List<StandardDeviation>>();

	private Map<String, List<FundCharacteristics1>> fundCharacteristics1 = new LinkedHashMap<String, List<FundCharacteristics1>>();

	private Map<String, List<FundCharacteristics2>> fundCharacteristics2 = new LinkedHashMap<String, List<FundCharacteristics2>>();
	
	private Map<String, List<Morningstar>> morningstar= new LinkedHashMap<String, List<Morningstar>>();
	
	private Map<String, List<FundScorecard>> fundScorecard = new LinkedHashMap<String, List<FundScorecard>>();
	
	/**
	 * Unlike the eight maps, this field and those below start null (or false for the flags) and
	 * keep that value until their setter runs.
	 */
	private Collection<String> fundFootNotes; 
	
	private List<FundBaseInformation> fundListToCreateBaseFundArray;
	
	private boolean closedFundsIncluded;
	
	private boolean nmlFundsIncluded;
	
	/**
	 * Package-private, so classes in this package can read or assign it directly, bypassing the
	 * accessors; null until set.
	 */
	Map<String, Date> asOfDates;
	
	private List<String> guaranteedFunds;
	
	private FandpFilterCriteria filterCriteriaUsed;
	
	public Map<String, List<FundInformation>> getFundInformation() {
		return fundInformation;
	}

	public void setFundInformation(Map<String, List<FundInformation>> fundInformation) {
		this.fundInformation = fundInformation;
	}

	public Map<String, List<PricesAndYTD>> getPricesAndYTD() {
		return pricesAndYTD;
	}

	public void setPricesAndYTD(Map<String, List<PricesAndYTD>> pricesAndYTD) {
		this.pricesAndYTD = pricesAndYTD;
	}

	public Map<String, List<PerformanceAndFees>> getPerformanceAndFees() {
		return performanceAndFees;
	}

	public void setPerformanceAndFees(Map<String, List<PerformanceAndFees>> performanceAndFees) {
		this.performanceAndFees = performanceAndFees;
	}

	public Map<String, List<StandardDeviation>> getStandardDeviation() {
		return standardDeviation;
	}

	public void setStandardDeviation(Map<String, List<StandardDeviation>> standardDeviation) {
		this.standardDeviation = standardDeviation;
	}

	public Map<String, List<FundCharacteristics1>> getFundCharacteristics1() {
		return fundCharacteristics1;
	}

	public void setFundCharacteristics1(
			Map<String, List<FundCharacteristics1>> fundCharacteristics1) {
		this.fundCharacteristics1 = fundCharacteristics1;
	}

	public Map<String, List<FundCharacteristics2>> getFundCharacteristics2() {
		return fundCharacteristics2;
	}

	public void setFundCharacteristics2(
			Map<String, List<FundCharacteristics2>> fundCharacteristics2) {
		this.fundCharacteristics2 = fundCharacteristics2;
	}

	public Map<String, List<Morningstar>> getMorningstar() {
		return morningstar;
	}

	public void setMorningstar(Map<String, List<Morningstar>> morningstar) {
		this.morningstar = morningstar;
	}

	public Map<String, List<FundScorecard>> getFundScorecard() {
		return fundScorecard;
	}

	public void setFundScorecard(Map<String, List<FundScorecard>> fundScorecard) {
		this.fundScorecard = fundScorecard;
	}

	public Collection<String> getFundFootNotes() {
		return fundFootNotes;
	}

	public void setFundFootNotes(Collection<String> fundFootNotes) {
		this.fundFootNotes = fundFootNotes;
	}

	/**
	 * Merges rows for one ID: an ID already present gets the new rows appended to its list, and a
	 * new ID is mapped to the given list itself, not a copy. Example: putFundInformation("A", [x])
	 * then putFundInformation("A", [y, z]) leaves "A" mapped to the first list, now [x, y, z],
	 * while putFundInformation("B", []) adds no key.
	 */
	public void putFundInformation(String marketingID, List<FundInformation> fundInfoList) { 
		
		// A key mapped to null reads the same as a missing key, so it falls to the else branch,
		// where a non-empty list replaces the null.
		if(this.fundInformation.get(marketingID) != null) {
			if(fundInfoList != null && !fundInfoList.isEmpty()){
				// Appends into the stored list, which is the very list an earlier caller handed
				// in, so that caller sees the added rows too; a fixed-size or unmodifiable list
				// stored there makes addAll throw UnsupportedOperationException.
				this.fundInformation.get(marketingID).addAll(fundInfoList);
			}
		}
		else {
			// A null or empty list never creates a key, so each key these put methods add maps to
			// at least one row.
			if(fundInfoList != null && !fundInfoList.isEmpty()){
				this.fundInformation.put(marketingID, fundInfoList);
			}
		}
	}
	
	/**
	 * Same merge rule as putFundInformation, applied to the prices map; the stored list is again
	 * the caller's own.
	 */
	public void putPricesAndYTD(String marketingID, List<PricesAndYTD> pricesList) { 
		
		if(this.pricesAndYTD.get(marketingID) != null) {
			if(pricesList != null && !pricesList.isEmpty()){
				this.pricesAndYTD.get(marketingID).addAll(pricesList);
			}
		}
		else {
			if(pricesList != null && !pricesList.isEmpty()){
				this.pricesAndYTD.put(marketingID, pricesList);
			}
		}
	}

	/**
	 * Same merge rule; because the monthly and quarterly getters return this same map, rows put
	 * here show up through all three getters.
	 */
	public void putPerformanceAndFees(String marketingID, List<PerformanceAndFees> performanceList) {

		if(this.performanceAndFees.get(marketingID) != null) {
			if(performanceList != null && !performanceList.isEmpty()){
				this.performanceAndFees.get(marketingID).addAll(performanceList);
			}
		}
		else {
			if(performanceList != null && !performanceList.isEmpty()){
				this.performanceAndFees.put(marketingID, performanceList);
			}
		}
		
	}
	
	public void putStandardDeviation(String marketingID, List<StandardDeviation> standardDeviationList) {

		if(this.standardDeviation.get(marketingID) != null) {
			if(standardDeviationList != null && !standardDeviationList.isEmpty()){
				this.standardDeviation.get(marketingID).addAll(standardDeviationList);
			}
		}
		else {
			if(standardDeviationList != null && !standardDeviationList.isEmpty()){
				this.standardDeviation.put(marketingID, standardDeviationList);
			}
		}
		
	}
	
	public void putFundCharacteristics1(String marketingID, List<FundCharacteristics1> fundChar1List) {

		if(this.fundCharacteristics1.get(marketingID) != null) {
			if(fundChar1List != null && !fundChar1List.isEmpty()){
				this.fundCharacteristics1.get(marketingID).addAll(fundChar1List);
			}
		}
		else {
			if(fundChar1List != null && !fundChar1List.isEmpty()){
				this.fundCharacteristics1.put(marketingID, fundChar1List);
			}
		}
	}
	
	public void putFundCharacteristics2(String marketingID, List<FundCharacteristics2> fundChar2List) {
		
		if(this.fundCharacteristics2.get(marketingID) != null) {
			if(fundChar2List != null && !fundChar2List.isEmpty()){
				this.fundCharacteristics2.get(marketingID).addAll(fundChar2List);
			}
		}
		else {
			if(fundChar2List != null && !fundChar2List.isEmpty()){
				this.fundCharacteristics2.put(marketingID, fundChar2List);
			}
		}
	}

	public void putMorningstar(String marketingID, List<Morningstar> morningstarList) {

		if(this.morningstar.get(marketingID) != null) {
			if(morningstarList != null && !morningstarList.isEmpty()){
				this.morningstar.get(marketingID).addAll(morningstarList);
			}
		}
		else {
			if(morningstarList != null && !morningstarList.isEmpty()){
				this.morningstar.put(marketingID, morningstarList);
			}
		}
	}

	/**
	 * Same merge rule as the other put methods, applied to the scorecard map.
	 */
	public void putFundScorecard(String marketingID, List<FundScorecard> fundScoreCardList) {

		if(this.fundScorecard.get(marketingID) != null) {
			if(fundScoreCardList != null && !fundScoreCardList.isEmpty()){
				this.fundScorecard.get(marketingID).addAll(fundScoreCardList);
			}
		}
		else {
			if(fundScoreCardList != null && !fundScoreCardList.isEmpty()){
				this.fundScorecard.put(marketingID, fundScoreCardList);
			}
		}

	}

	/**
	 * Returns the same map as getPerformanceAndFees; monthly and quarterly rows are not stored
	 * apart, so this getter and the next return identical content.
	 */
	public Map<String, List<PerformanceAndFees>> getPerformanceAndFeesMonthly() {
		return this.performanceAndFees;
	}

	public Map<String, List<PerformanceAndFees>> getPerformanceAndFeesQuarterly() {
		return this.performanceAndFees;
	}

	public Map<String, Date> getAsOfDates() {
		return asOfDates;
	}

	public void setAsOfDates(Map<String, Date> asOfDates) {
		this.asOfDates = asOfDates;
	}

	public List<FundBaseInformation> getFundListToCreateBaseFundArray() {
		return fundListToCreateBaseFundArray;
	}

	public void setFundListToCreateBaseFundArray(
			List<FundBaseInformation> fundListToCreateBaseFundArray) {
		this.fundListToCreateBaseFundArray = fundListToCreateBaseFundArray;
	}

	/**
	 * False unless set; the value is not derived from the rows held in the maps.
	 */
	public boolean isClosedFundsIncluded() {
		return closedFundsIncluded;
	}

	public void setClosedFundsIncluded(boolean closedFundsIncluded) {
		this.closedFundsIncluded = closedFundsIncluded;
	}

	public boolean isNmlFundsIncluded() {
		return nmlFundsIncluded;
	}

	public void setNmlFundsIncluded(boolean nmlFundsIncluded) {
		this.nmlFundsIncluded = nmlFundsIncluded;
	}

	public List<String> getGuaranteedFunds() {
		return guaranteedFunds;
	}

	public void setGuaranteedFunds(List<String> guaranteedFunds) {
		this.guaranteedFunds = guaranteedFunds;
	}

	public FandpFilterCriteria getFilterCriteriaUsed() {
		return filterCriteriaUsed;
	}

	public void setFilterCriteriaUsed(FandpFilterCriteria filterCriteriaUsed) {
		this.filterCriteriaUsed = filterCriteriaUsed;
	}

	
}
