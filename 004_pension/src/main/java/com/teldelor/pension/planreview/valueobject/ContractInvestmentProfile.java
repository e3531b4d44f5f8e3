package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Returns the participants investment info as well as bucketed funds by target date, age based,
 * contract money type and large/mid/small balanced fund on a contract level.
 */
public class ContractInvestmentProfile {
		
	/**
	 * Keyed by an Integer per participant, so a second put with the same key replaces the earlier
	 * profile rather than adding to it. A plain HashMap keeps no order, so iteration order of
	 * participants is not stable.
	 */
	private HashMap<Integer,ParticipantInvestmentProfile> participantInvestments;

	/**
	 * An ArrayList keeps insertion order and accepts duplicates and nulls, so nothing here stops
	 * the same fund from being listed twice.
	 */
	private ArrayList<String> contractFundList;

	/**
	 * These balances start at zero in the constructor. A setter can still store null, after which
	 * any add() on the getter's result throws a NullPointerException.
	 */
	private BigDecimal targetDateFundsBalance;
	private BigDecimal lifestyleFundsBalance;
	private BigDecimal largeCapFundsBalance;
	private BigDecimal midCapFundsBalance;
	private BigDecimal smallCapFundsBalance;
	private BigDecimal multiCapFundsBalance;
	
	private BigDecimal internationalGlobalFundsBalance;
	private BigDecimal balancedFundsBalance;
	private BigDecimal fixedIncomeFundsBalance;
	private BigDecimal otherFundsBalance;
	private BigDecimal guaranteedAccountsBalanceFundsBalance;
	
	private BigDecimal giflFundsBalance;
	private BigDecimal pbaFundsBalance;
	
	/**
	 * Not set in the constructor, so these stay null until a setter is called; compare with the
	 * value first, or use a null-tolerant check.
	 */
	private String giflIndicator;
	private String pbaIndicator;

	// This map holds the age group vs sum of all the participant current balance across the funds for the age group
	// (InvestmentsDataCollector.getOverallPlanBreakdownBarChartByAge then turns the bucket maps into percentages of the total).
	// This map holds the data for Target Date Funds.
	private HashMap<String, BigDecimal> targetDateFundByAge;
	// This map holds the data for Aggressive Growth Funds.
	private HashMap<String, BigDecimal> agressiveGrowthFundByAge;
	// This map holds the data for Growth Funds with GIFL.
	private HashMap<String, BigDecimal> growthFundWithGIFLFundByAge;
	// This map holds the data for Growth Funds without GIFL.
	private HashMap<String, BigDecimal> growthFundWithoutGIFLFundByAge;
	// This map holds the data for Growth and Income Funds with GIFL
	private HashMap<String, BigDecimal> growthAndIncomeFundWithGIFLFundByAge;
	// This map holds the data for Growth and Income Funds without GIFL
	private HashMap<String, BigDecimal> growthAndIncomeFundWithoutGIFLFundByAge;
	// This map holds the data for Income Funds with GIFL
	private HashMap<String, BigDecimal> incomeFundWithGIFLFundByAge;
	// This map holds the data for Income Funds without GIFL
	private HashMap<String, BigDecimal> incomeFundWithoutGIFLFundByAge;
	// This map holds the data for Conservative Funds with GIFL
	private HashMap<String, BigDecimal> conservativeFundsWithGIFLFundByAge;
	// This map holds the data for Conservative Funds without GIFL
	private HashMap<String, BigDecimal> conservativeFundsWithoutGIFLFundByAge;
	// This map holds the data for PBA Funds.
	private HashMap<String, BigDecimal> pbaFundByAge;
	// This map holds the data for Total Funds.
	private HashMap<String, BigDecimal> totalFundsByAge;

	// This map stores the fund categories - Target Date Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> targetDateFundsMap;
	// This map stores the fund categories - Agressive Growth Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleAgressiveGrowthFundsMap;
	// This map stores the fund categories - Growth Funds (with GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleGrowthFundWithGIFLFundsMap;
	// This map stores the fund categories - Growth Funds   (without GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleGrowthFundWithoutGIFLFundsMap;
	// This map stores the fund categories - Growth and Income Funds   (with GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleGrowthAndIncomeFundWithGIFLFundsMap;
	// This map stores the fund categories - Growth and Income Funds   (without GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap;
	// This map stores the fund categories - Income Funds   (with GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleIncomeFundWithGIFLFundsMap;	
	// This map stores the fund categories - Income Funds   (without GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleIncomeFundWithoutGIFLFundsMap;	
	// This map stores the fund categories - Conservative Funds (with GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleConservativeFundsWithGIFLFundsMap;	
	// This map stores the fund categories - Conservative Funds (without GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleConservativeFundsWithoutGIFLFundsMap;
	// This map stores the fund categories - PBA Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> pbaFundsMap;
	// This map stores the fund categories - Total Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> lifeStyleTotalFundsMap;

	// This map stores the fund categories - Agressive Growth Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> agressiveGrowthNonAAFundMap;
	// This map stores the fund categories - Growth Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> growthNonAAFundMap;
	// This map stores the fund categories - Growth and Income Funds (with GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithGiflMap;
	// This map stores the fund categories - Growth and Income Funds (without GIFL), and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithoutGiflMap;
	// This map stores the fund categories - Income Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> incomeNonAAFundMap;
	// This map stores the fund categories - Conservative Funds , and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> conservativeNonAAFundMap;
	// This map stores the fund categories - Total Funds, and the sum of balances for all maps by each age group.
	private HashMap<String, BigDecimal> totalNonAAFundMap;
	
	/**
	 * Every balance starts at BigDecimal.ZERO and every collection starts empty, so callers can
	 * add to a balance or put into a map without a null check. BigDecimal is immutable, so a
	 * running total must be written back, e.g. setPbaFundsBalance(getPbaFundsBalance().add(x));
	 * with 100.00 added to 250.50 that stores 350.50. The two indicator strings are the only
	 * fields left null here.
	 */
	public ContractInvestmentProfile(){
		participantInvestments = new HashMap<Integer,ParticipantInvestmentProfile>();
		contractFundList = new ArrayList<String>();
		targetDateFundsBalance = BigDecimal.ZERO;
		lifestyleFundsBalance = BigDecimal.ZERO;
		largeCapFundsBalance = BigDecimal.ZERO;
		midCapFundsBalance = BigDecimal.ZERO;
		smallCapFundsBalance = BigDecimal.ZERO;
		multiCapFundsBalance = BigDecimal.ZERO;
		
		//Non AA fund category balances
		internationalGlobalFundsBalance = BigDecimal.ZERO;
		balancedFundsBalance = BigDecimal.ZERO;
		fixedIncomeFundsBalance = BigDecimal.ZERO;
		otherFundsBalance = BigDecimal.ZERO;
		guaranteedAccountsBalanceFundsBalance = BigDecimal.ZERO;
		
		//GIFL and PBA funds balance
		giflFundsBalance = BigDecimal.ZERO;
		pbaFundsBalance = BigDecimal.ZERO;
		
		//Age bucket by Target Date Funds
		targetDateFundByAge = new LinkedHashMap<String, BigDecimal>();
				
		//Age bucket by Lifestyle Funds
		agressiveGrowthFundByAge = new LinkedHashMap<String, BigDecimal>();
		// The GIFL and non-GIFL maps are kept apart per category. A total across both needs the
		// two maps added key by key, since neither contains the other.
		growthFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		growthFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		
		growthAndIncomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		growthAndIncomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		
		incomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		incomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		
		conservativeFundsWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		conservativeFundsWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
		
		//Age bucket for PBA and total balance funds by age
		pbaFundByAge = new LinkedHashMap<String, BigDecimal>();
		totalFundsByAge = new LinkedHashMap<String, BigDecimal>();
		
		//Stores the Age bucket and summed funds balances
		targetDateFundsMap = new LinkedHashMap<String, BigDecimal>();
		lifeStyleAgressiveGrowthFundsMap = new LinkedHashMap<String, BigDecimal>();
		
	    lifeStyleGrowthFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleGrowthFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleGrowthAndIncomeFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleIncomeFundWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleIncomeFundWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleConservativeFundsWithGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleConservativeFundsWithoutGIFLFundsMap = new LinkedHashMap<String, BigDecimal>();
	    
	    pbaFundsMap = new LinkedHashMap<String, BigDecimal>();
	    lifeStyleTotalFundsMap = new LinkedHashMap<String, BigDecimal>();
		
		// The Non AA maps are created empty here like the others. Only the Growth and Income
		// category is split into GIFL and non-GIFL maps in this group.
		agressiveGrowthNonAAFundMap = new LinkedHashMap<String, BigDecimal>();  // Funds in the category - agressive growth
		growthNonAAFundMap = new LinkedHashMap<String, BigDecimal>(); // Growth Funds
		growthAndIncomeNonAAFundWithGiflMap = new LinkedHashMap<String, BigDecimal>(); // Growth and Income (with GIFL)
		growthAndIncomeNonAAFundWithoutGiflMap = new LinkedHashMap<String, BigDecimal>(); // Growth and Income (without GIFL)
	    incomeNonAAFundMap = new LinkedHashMap<String, BigDecimal>(); // Income Funds
	    conservativeNonAAFundMap = new LinkedHashMap<String, BigDecimal>(); // Conservative Funds
	    totalNonAAFundMap = new LinkedHashMap<String, BigDecimal>(); // Total Funds
	    
	}
	
	/**
	 * Returns the live map, not a copy. Puts or removes made by the caller change this object's
	 * state directly.
	 */
	public HashMap<Integer, ParticipantInvestmentProfile> getParticipantInvestments() {
		return participantInvestments;
	}
	/**
	 * Stores the given reference as is, with no copy and no null check. Later changes the caller
	 * makes to that map show up here, and passing null makes the getter return null.
	 */
	public void setParticipantInvestments(HashMap<Integer, ParticipantInvestmentProfile> participantInvestments) {
		this.participantInvestments = participantInvestments;
	}
	public BigDecimal getTargetDateFundsBalance() {
		return targetDateFundsBalance;
	}
	/**
	 * Replaces the value rather than adding to it; to accumulate, read the current balance, add,
	 * and set the sum.
	 */
	public void setTargetDateFundsBalance(BigDecimal targetDateFundsBalance) {
		this.targetDateFundsBalance = targetDateFundsBalance;
	}
	public BigDecimal getLifestyleFundsBalance() {
		return lifestyleFundsBalance;
	}
	public void setLifestyleFundsBalance(BigDecimal lifestyleFundsBalance) {
		this.lifestyleFundsBalance = lifestyleFundsBalance;
	}
	public BigDecimal getLargeCapFundsBalance() {
		return largeCapFundsBalance;
	}
	public void setLargeCapFundsBalance(BigDecimal largeCapFundsBalance) {
		this.largeCapFundsBalance = largeCapFundsBalance;
	}
	public BigDecimal getMidCapFundsBalance() {
		return midCapFundsBalance;
	}
	public void setMidCapFundsBalance(BigDecimal midCapFundsBalance) {
		this.midCapFundsBalance = midCapFundsBalance;
	}
	public BigDecimal getSmallCapFundsBalance() {
		return smallCapFundsBalance;
	}
	public void setSmallCapFundsBalance(BigDecimal smallCapFundsBalance) {
		this.smallCapFundsBalance = smallCapFundsBalance;
	}
	public BigDecimal getMultiCapFundsBalance() {
		return multiCapFundsBalance;
	}
	public void setMultiCapFundsBalance(BigDecimal multiCapFundsBalance) {
		this.multiCapFundsBalance = multiCapFundsBalance;
	}
	public String getGiflIndicator() {
		return giflIndicator;
	}
	public void setGiflIndicator(String giflIndicator) {
		this.giflIndicator = giflIndicator;
	}
	public String getPbaIndicator() {
		return pbaIndicator;
	}
	public void setPbaIndicator(String pbaIndicator) {
		this.pbaIndicator = pbaIndicator;
	}
	/**
	 * Returns the live map, so callers that fill it in place need no setter call. When built by
	 * the constructor the map is a LinkedHashMap and keeps age groups in the order they were first
	 * put.
	 */
	public HashMap<String, BigDecimal> getTargetDateFundByAge() {
		return targetDateFundByAge;
	}
	/**
	 * Swaps in the caller's map by reference. If that map is a plain HashMap, the age-group order
	 * seen when iterating is no longer the insertion order.
	 */
	public void setTargetDateFundByAge(
			HashMap<String, BigDecimal> targetDateFundByAge) {
		this.targetDateFundByAge = targetDateFundByAge;
	}
	public HashMap<String, BigDecimal> getAgressiveGrowthFundByAge() {
		return agressiveGrowthFundByAge;
	}
	public void setAgressiveGrowthFundByAge(
			HashMap<String, BigDecimal> agressiveGrowthFundByAge) {
		this.agressiveGrowthFundByAge = agressiveGrowthFundByAge;
	}

	public HashMap<String, BigDecimal> getGrowthFundWithGIFLFundByAge() {
		return growthFundWithGIFLFundByAge;
	}

	public void setGrowthFundWithGIFLFundByAge(
			HashMap<String, BigDecimal> growthFundWithGIFLFundByAge) {
		this.growthFundWithGIFLFundByAge = growthFundWithGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getGrowthFundWithoutGIFLFundByAge() {
		return growthFundWithoutGIFLFundByAge;
	}

	public void setGrowthFundWithoutGIFLFundByAge(
			HashMap<String, BigDecimal> growthFundWithoutGIFLFundByAge) {
		this.growthFundWithoutGIFLFundByAge = growthFundWithoutGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getGrowthAndIncomeFundWithGIFLFundByAge() {
		return growthAndIncomeFundWithGIFLFundByAge;
	}

	public void setGrowthAndIncomeFundWithGIFLFundByAge(
			HashMap<String, BigDecimal> growthAndIncomeFundWithGIFLFundByAge) {
		this.growthAndIncomeFundWithGIFLFundByAge = growthAndIncomeFundWithGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getGrowthAndIncomeFundWithoutGIFLFundByAge() {
		return growthAndIncomeFundWithoutGIFLFundByAge;
	}

	public void setGrowthAndIncomeFundWithoutGIFLFundByAge(
			HashMap<String, BigDecimal> growthAndIncomeFundWithoutGIFLFundByAge) {
		this.growthAndIncomeFundWithoutGIFLFundByAge = growthAndIncomeFundWithoutGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getIncomeFundWithGIFLFundByAge() {
		return incomeFundWithGIFLFundByAge;
	}

	public void setIncomeFundWithGIFLFundByAge(
			HashMap<String, BigDecimal> incomeFundWithGIFLFundByAge) {
		this.incomeFundWithGIFLFundByAge = incomeFundWithGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getIncomeFundWithoutGIFLFundByAge() {
		return incomeFundWithoutGIFLFundByAge;
	}

	public void setIncomeFundWithoutGIFLFundByAge(
			HashMap<String, BigDecimal> incomeFundWithoutGIFLFundByAge) {
		this.incomeFundWithoutGIFLFundByAge = incomeFundWithoutGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getConservativeFundsWithGIFLFundByAge() {
		return conservativeFundsWithGIFLFundByAge;
	}

	public void setConservativeFundsWithGIFLFundByAge(
			HashMap<String, BigDecimal> conservativeFundsWithGIFLFundByAge) {
		this.conservativeFundsWithGIFLFundByAge = conservativeFundsWithGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getConservativeFundsWithoutGIFLFundByAge() {
		return conservativeFundsWithoutGIFLFundByAge;
	}

	public void setConservativeFundsWithoutGIFLFundByAge(
			HashMap<String, BigDecimal> conservativeFundsWithoutGIFLFundByAge) {
		this.conservativeFundsWithoutGIFLFundByAge = conservativeFundsWithoutGIFLFundByAge;
	}

	public HashMap<String, BigDecimal> getPbaFundByAge() {
		return pbaFundByAge;
	}
	public void setPbaFundByAge(HashMap<String, BigDecimal> pbaFundByAge) {
		this.pbaFundByAge = pbaFundByAge;
	}
	public HashMap<String, BigDecimal> getTotalFundsByAge() {
		return totalFundsByAge;
	}
	public void setTotalFundsByAge(HashMap<String, BigDecimal> totalFundsByAge) {
		this.totalFundsByAge = totalFundsByAge;
	}

	public BigDecimal getInternationalGlobalFundsBalance() {
		return internationalGlobalFundsBalance;
	}

	public void setInternationalGlobalFundsBalance(
			BigDecimal internationalGlobalFundsBalance) {
		this.internationalGlobalFundsBalance = internationalGlobalFundsBalance;
	}

	public BigDecimal getBalancedFundsBalance() {
		return balancedFundsBalance;
	}

	public void setBalancedFundsBalance(BigDecimal balancedFundsBalance) {
		this.balancedFundsBalance = balancedFundsBalance;
	}

	public BigDecimal getFixedIncomeFundsBalance() {
		return fixedIncomeFundsBalance;
	}

	public void setFixedIncomeFundsBalance(BigDecimal fixedIncomeFundsBalance) {
		this.fixedIncomeFundsBalance = fixedIncomeFundsBalance;
	}

	public BigDecimal getOtherFundsBalance() {
		return otherFundsBalance;
	}

	public void setOtherFundsBalance(BigDecimal otherFundsBalance) {
		this.otherFundsBalance = otherFundsBalance;
	}

	public BigDecimal getGuaranteedAccountsBalanceFundsBalance() {
		return guaranteedAccountsBalanceFundsBalance;
	}

	public void setGuaranteedAccountsBalanceFundsBalance(
			BigDecimal guaranteedAccountsBalanceFundsBalance) {
		this.guaranteedAccountsBalanceFundsBalance = guaranteedAccountsBalanceFundsBalance;
	}

	public BigDecimal getGiflFundsBalance() {
		return giflFundsBalance;
	}

	public void setGiflFundsBalance(BigDecimal giflFundsBalance) {
		this.giflFundsBalance = giflFundsBalance;
	}

	public BigDecimal getPbaFundsBalance() {
		return pbaFundsBalance;
	}

	public void setPbaFundsBalance(BigDecimal pbaFundsBalance) {
		this.pbaFundsBalance = pbaFundsBalance;
	}

	public HashMap<String, BigDecimal> getTargetDateFundsMap() {
		return targetDateFundsMap;
	}

	public void setTargetDateFundsMap(HashMap<String, BigDecimal> targetDateFundsMap) {
		this.targetDateFundsMap = targetDateFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleAgressiveGrowthFundsMap() {
		return lifeStyleAgressiveGrowthFundsMap;
	}

	/**
	 * The parameter name lacks the lifeStyle prefix, but the value goes into
	 * lifeStyleAgressiveGrowthFundsMap.
	 */
	public void setLifeStyleAgressiveGrowthFundsMap(
			HashMap<String, BigDecimal> agressiveGrowthFundsMap) {
		this.lifeStyleAgressiveGrowthFundsMap = agressiveGrowthFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleGrowthFundWithGIFLFundsMap() {
		return lifeStyleGrowthFundWithGIFLFundsMap;
	}

	public void setLifeStyleGrowthFundWithGIFLFundsMap(
			HashMap<String, BigDecimal> growthFundWithGIFLFundsMap) {
		this.lifeStyleGrowthFundWithGIFLFundsMap = growthFundWithGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleGrowthFundWithoutGIFLFundsMap() {
		return lifeStyleGrowthFundWithoutGIFLFundsMap;
	}

	public void setLifeStyleGrowthFundWithoutGIFLFundsMap(
			HashMap<String, BigDecimal> growthFundWithoutGIFLFundsMap) {
		this.lifeStyleGrowthFundWithoutGIFLFundsMap = growthFundWithoutGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleGrowthAndIncomeFundWithGIFLFundsMap() {
		return lifeStyleGrowthAndIncomeFundWithGIFLFundsMap;
	}

	public void setLifeStyleGrowthAndIncomeFundWithGIFLFundsMap(
			HashMap<String, BigDecimal> growthAndIncomeFundWithGIFLFundsMap) {
		this.lifeStyleGrowthAndIncomeFundWithGIFLFundsMap = growthAndIncomeFundWithGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap() {
		return lifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap;
	}

	public void setLifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap(
			HashMap<String, BigDecimal> growthAndIncomeFundWithoutGIFLFundsMap) {
		this.lifeStyleGrowthAndIncomeFundWithoutGIFLFundsMap = growthAndIncomeFundWithoutGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleIncomeFundWithGIFLFundsMap() {
		return lifeStyleIncomeFundWithGIFLFundsMap;
	}

	public void setLifeStyleIncomeFundWithGIFLFundsMap(
			HashMap<String, BigDecimal> incomeFundWithGIFLFundsMap) {
		this.lifeStyleIncomeFundWithGIFLFundsMap = incomeFundWithGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleIncomeFundWithoutGIFLFundsMap() {
		return lifeStyleIncomeFundWithoutGIFLFundsMap;
	}

	public void setLifeStyleIncomeFundWithoutGIFLFundsMap(
			HashMap<String, BigDecimal> incomeFundWithoutGIFLFundsMap) {
		this.lifeStyleIncomeFundWithoutGIFLFundsMap = incomeFundWithoutGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleConservativeFundsWithGIFLFundsMap() {
		return lifeStyleConservativeFundsWithGIFLFundsMap;
	}

	public void setLifeStyleConservativeFundsWithGIFLFundsMap(
			HashMap<String, BigDecimal> conservativeFundsWithGIFLFundsMap) {
		this.lifeStyleConservativeFundsWithGIFLFundsMap = conservativeFundsWithGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleConservativeFundsWithoutGIFLFundsMap() {
		return lifeStyleConservativeFundsWithoutGIFLFundsMap;
	}

	public void setLifeStyleConservativeFundsWithoutGIFLFundsMap(
			HashMap<String, BigDecimal> conservativeFundsWithoutGIFLFundsMap) {
		this.lifeStyleConservativeFundsWithoutGIFLFundsMap = conservativeFundsWithoutGIFLFundsMap;
	}

	public HashMap<String, BigDecimal> getPbaFundsMap() {
		return pbaFundsMap;
	}

	public void setPbaFundsMap(HashMap<String, BigDecimal> pbaFundsMap) {
		this.pbaFundsMap = pbaFundsMap;
	}

	public HashMap<String, BigDecimal> getLifeStyleTotalFundsMap() {
		return lifeStyleTotalFundsMap;
	}

	/**
	 * The parameter name matches no field name, but the value goes into lifeStyleTotalFundsMap,
	 * not into totalFundsByAge.
	 */
	public void setLifeStyleTotalFundsMap(HashMap<String, BigDecimal> totalFundsMap) {
		this.lifeStyleTotalFundsMap = totalFundsMap;
	}

	public HashMap<String, BigDecimal> getAgressiveGrowthNonAAFundMap() {
		return agressiveGrowthNonAAFundMap;
	}

	public void setAgressiveGrowthNonAAFundMap(
			HashMap<String, BigDecimal> agressiveGrowthNonAAFundMap) {
		this.agressiveGrowthNonAAFundMap = agressiveGrowthNonAAFundMap;
	}

	public HashMap<String, BigDecimal> getGrowthNonAAFundMap() {
		return growthNonAAFundMap;
	}

	public void setGrowthNonAAFundMap(HashMap<String, BigDecimal> growthNonAAFundMap) {
		this.growthNonAAFundMap = growthNonAAFundMap;
	}

	public HashMap<String, BigDecimal> getGrowthAndIncomeNonAAFundWithGiflMap() {
		return growthAndIncomeNonAAFundWithGiflMap;
	}

	public void setGrowthAndIncomeNonAAFundWithGiflMap(
			HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithGiflMap) {
		this.growthAndIncomeNonAAFundWithGiflMap = growthAndIncomeNonAAFundWithGiflMap;
	}

	public HashMap<String, BigDecimal> getGrowthAndIncomeNonAAFundWithoutGiflMap() {
		return growthAndIncomeNonAAFundWithoutGiflMap;
	}

	public void setGrowthAndIncomeNonAAFundWithoutGiflMap(
			HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithoutGiflMap) {
		this.growthAndIncomeNonAAFundWithoutGiflMap = growthAndIncomeNonAAFundWithoutGiflMap;
	}

	public HashMap<String, BigDecimal> getIncomeNonAAFundMap() {
		return incomeNonAAFundMap;
	}

	public void setIncomeNonAAFundMap(HashMap<String, BigDecimal> incomeNonAAFundMap) {
		this.incomeNonAAFundMap = incomeNonAAFundMap;
	}

	public HashMap<String, BigDecimal> getConservativeNonAAFundMap() {
		return conservativeNonAAFundMap;
	}

	public void setConservativeNonAAFundMap(
			HashMap<String, BigDecimal> conservativeNonAAFundMap) {
		this.conservativeNonAAFundMap = conservativeNonAAFundMap;
	}

	public HashMap<String, BigDecimal> getTotalNonAAFundMap() {
		return totalNonAAFundMap;
	}

	public void setTotalNonAAFundMap(HashMap<String, BigDecimal> totalNonAAFundMap) {
		this.totalNonAAFundMap = totalNonAAFundMap;
	}

	/**
	 * Returns the live list. Adding to it here changes the contract's fund list without a setter
	 * call.
	 */
	public ArrayList<String> getContractFundList() {
		return contractFundList;
	}

	/**
	 * Keeps the caller's list by reference. A null argument makes getContractFundList return null,
	 * so loops over it then throw.
	 */
	public void setContractFundList(ArrayList<String> contractFundList) {
		this.contractFundList = contractFundList;
	}

	
	
}
