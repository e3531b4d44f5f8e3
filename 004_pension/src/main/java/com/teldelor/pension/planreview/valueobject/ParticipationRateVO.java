/*
 * Holds one set of participation, contribution, deferral, loan, fund-balance and asset figures as
 * plain mutable fields, with getters and setters and no calculation of its own. An instance can
 * nest further instances of the same class through participantByAgeSummaries, so the same field
 * set repeats at a parent level and at each child level. Every BigDecimal figure starts at
 * BigDecimal.ZERO, so a figure nobody set reads as zero rather than null. The two keyed maps start
 * as empty insertion-ordered maps. Several fund-count fields can be reached through two
 * differently named accessor pairs that read and write the same field.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * There is no explicit constructor, so every instance comes from the implicit no-argument
 * constructor with each field at its initializer or its Java default. The class does not override
 * equals, hashCode or toString, so two instances holding identical figures still compare unequal
 * with equals.
 */
public class ParticipationRateVO {

    /**
     * Because this is a primitive int, an unset contract is 0 rather than null. getContract boxes
     * it into an Integer that can never be null.
     */
    private int contract;
    /**
     * This field is a java.sql.Date, while ageGroupGreaterThanDate uses the java.util.Date from
     * the imports. It starts null, and no code in this class fills it.
     */
    private java.sql.Date contractProcessedMonthEndDate;
    /**
     * Unlike the numeric figures, this starts null, so reading the label of an instance that was
     * never given one returns null.
     */
    private String ageGroupLabel;
    /**
     * The setter stores the caller's own Date object. Because Date is mutable, later changes the
     * caller makes to that object show through the getter.
     */
    private Date ageGroupGreaterThanDate;
    /**
     * Each BigDecimal field from here on starts at the shared, immutable BigDecimal.ZERO. Every
     * setter accepts null and stores it, so after such a call the matching getter returns null
     * instead of zero.
     */
    private BigDecimal activeParticipants = BigDecimal.ZERO;
	/**
	 * The count percentage and the count amount are separate fields with no link between them, so
	 * setting one never updates the other.
	 */
	private BigDecimal participantsCountPct= BigDecimal.ZERO;
	private BigDecimal participantsCountAmt= BigDecimal.ZERO;
    
    /**
     * Averages are stored, not computed: no accessor divides a balance by a participant count, so
     * the caller must supply the finished figure.
     */
    private BigDecimal averageActiveBalance = BigDecimal.ZERO;
    /**
     * The goals count and the goals percentage on the next line are independent. Nothing here
     * keeps the percentage consistent with the count or with participantsCount.
     */
    private BigDecimal participantsCountWithGoals = BigDecimal.ZERO;
    private BigDecimal participantsPercentageWithGoals = BigDecimal.ZERO;
    private BigDecimal averageActiveContribution = BigDecimal.ZERO;
    private BigDecimal averageEmployerContribution = BigDecimal.ZERO;
    private BigDecimal averageContribution = BigDecimal.ZERO;
    private BigDecimal participantAccountBalance = BigDecimal.ZERO;
    
	/**
	 * This array holds further instances of this same class, each with the full field set. It
	 * starts null rather than empty, so check it before iterating. The getter returns the array
	 * itself, so replacing an element through it changes what this object holds.
	 */
	private ParticipationRateVO[] participantByAgeSummaries;
    /**
     * The field name starts with a capital letter, but its accessors are setParticipantNo and
     * getParticipantNo. As a primitive int, it defaults to 0.
     */
    private int ParticipantNo;
    
    /**
     * The field is declared as HashMap but built as a LinkedHashMap, so iteration follows the
     * order in which keys were first put. The getter returns this live map, so callers can add
     * entries directly without calling the setter.
     */
    private HashMap<String, BigDecimal> participantRate = new LinkedHashMap<String, BigDecimal>();
    /**
     * This uses the same LinkedHashMap-behind-HashMap pattern as participantRate. A caller that
     * puts keys "a", "b", "c" into the default map reads them back in that same order.
     */
    private HashMap<String, BigDecimal> participantMedianBalance = new LinkedHashMap<String, BigDecimal> ();
    
    /**
     * These six counts have their own accessors near the end of the class. The first five are also
     * reachable through the AssetClass1AA, NonAssetClass1AA, NonAssetClass2AA, NonAssetClass3AA
     * and NonAssetClassOtherAA pairs, so both names reach one value.
     */
    private BigDecimal oneAAFundCount = BigDecimal.ZERO;
	private BigDecimal oneNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal twoNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal moreThanThreeNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal otherFundsCount = BigDecimal.ZERO;
	private BigDecimal allFundsCount = BigDecimal.ZERO;
	
	/**
	 * Loan figures appear twice: here, and as averageParticipantsLoanBalance,
	 * activeLoanParticipants and participantLoanBalance further down. Each is its own field, so
	 * setting one leaves every other at its own value.
	 */
	private BigDecimal averageLoanBalance = BigDecimal.ZERO;
    private BigDecimal participantsCountWithLoans = BigDecimal.ZERO;
    private BigDecimal participantsPercentageWithLoans = BigDecimal.ZERO;
    
    /**
     * The deferral fields form four groups of three: this group, the Amt group, the
     * AmtParticipants group and the PctParticipants group. All twelve are independent, so a total
     * such as totalAverageDeferral is whatever the caller stored, not the sum of the others.
     */
    private BigDecimal averageDefferalBalance = BigDecimal.ZERO;
    private BigDecimal averageDeferralPostTaxPct = BigDecimal.ZERO;
    private BigDecimal totalAverageDeferral  = BigDecimal.ZERO;
    
    private BigDecimal averageDeferralPreTaxAmt = BigDecimal.ZERO;
    private BigDecimal averageDeferralPostTaxAmt = BigDecimal.ZERO;
    private BigDecimal totalAverageDeferralAmt  = BigDecimal.ZERO;
   
    /**
     * Each ...Participants field is set separately from the plain average with the similar name.
     * Setting averageDeferralPreTaxAmt to 100 on a fresh instance leaves
     * averageDeferralPreTaxAmtParticipants at zero.
     */
    private BigDecimal totalAverageDeferralAmtParticipants = BigDecimal.ZERO;
    private BigDecimal averageDeferralPostTaxAmtParticipants = BigDecimal.ZERO;
    private BigDecimal averageDeferralPreTaxAmtParticipants = BigDecimal.ZERO;
    
    /**
     * These three follow the same rule as the AmtParticipants group above: stored as given, never
     * derived from a sibling field.
     */
    private BigDecimal totalAverageDeferralParticipants = BigDecimal.ZERO;
    private BigDecimal averageDeferralPostTaxPctParticipants= BigDecimal.ZERO;
    private BigDecimal averageDeferralPreTaxPctParticipants= BigDecimal.ZERO;
    
	/**
	 * This ByAge set holds eleven category balances plus totalFundBalanceByAge. The total is a
	 * plain field, not a sum, so a caller who changes one category must reset the total to keep
	 * them consistent.
	 */
	private BigDecimal targetedDateFundBalanceByAge=BigDecimal.ZERO;
	private BigDecimal agressiveGrowthFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthFundWithGiflFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthFundWithoutGiflFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeFundWithGiflFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeFundWithoutGiflFundBalanceByAge =BigDecimal.ZERO;
	private BigDecimal incomeFundWithGiflFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal incomeFundWithoutGiflFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal conservativeFundsWithGiflFundBalanceByAge= BigDecimal.ZERO;
    private BigDecimal conservativeFundsWithoutGiflFundBalanceByAge =BigDecimal.ZERO;
	private BigDecimal pbaFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal totalFundBalanceByAge = BigDecimal.ZERO;
	
	/**
	 * The LifeStyle set repeats the ByAge categories except the targeted-date and pba ones. It
	 * carries its own lifeStyleTotalFundBalance, which is again stored rather than summed.
	 */
	private BigDecimal lifeStyleAgressiveGrowthFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleGrowthFundWithGiflFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleGrowthFundWithoutGiflFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleGrowthAndIncomeFundWithGiflFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleGrowthAndIncomeFundWithoutGiflFundBalance =BigDecimal.ZERO;
	private BigDecimal lifeStyleIncomeFundWithGiflFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleIncomeFundWithoutGiflFundBalance = BigDecimal.ZERO;
	private BigDecimal lifeStyleConservativeFundsWithGiflFundBalance= BigDecimal.ZERO;
    private BigDecimal lifeStyleConservativeFundsWithoutGiflFundBalance =BigDecimal.ZERO;
	private BigDecimal lifeStyleTotalFundBalance = BigDecimal.ZERO;
	
	/**
	 * The NonAA set splits only growth-and-income into With and Without Gifl, giving six
	 * categories plus a separately stored total.
	 */
	private BigDecimal agressiveGrowthNonAAFundBalanceByAge=BigDecimal.ZERO;
	private BigDecimal growthNonAAFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeNonAAFundWithGiflBalanceByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeNonAAFundWithoutGiflBalanceByAge = BigDecimal.ZERO;
	private BigDecimal incomeNonAAFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal conservativeNonAAFundBalanceByAge = BigDecimal.ZERO;
	private BigDecimal totalNonAAFundBalanceByAge = BigDecimal.ZERO;
    
    /**
     * averageActiveParticipants is a different field from activeParticipants at the top, and
     * setting either one leaves the other unchanged.
     */
    private BigDecimal averageParticipantsLoanBalance = BigDecimal.ZERO;
    private BigDecimal activeLoanParticipants = BigDecimal.ZERO;
    private BigDecimal averageActiveParticipants = BigDecimal.ZERO;
    
    /**
     * These two sit beside participantsCountWithLoans and participantsCountAmt, and none of them
     * is copied into the others.
     */
    private BigDecimal participantLoanBalance = BigDecimal.ZERO;
    private BigDecimal participantsCount = BigDecimal.ZERO;

    
    /**
     * This is a single stored balance with no link to targetedDateFundBalanceByAge or to any of
     * the fund totals.
     */
    private BigDecimal targetDateYearAssetBalance = BigDecimal.ZERO;   
    
    /**
     * The accessors spell this name Callcenter with a lower-case c. JavaBeans-style property
     * lookup therefore sees numberOfParticipantsUsingCallcenter, not the field's own spelling.
     */
    private BigDecimal numberOfParticipantsUsingCallCenter = BigDecimal.ZERO;

    /**
     * This web count is independent of the call-center and IVR counts, and no accessor combines
     * the three.
     */
    private BigDecimal webParticipants = BigDecimal.ZERO;
    
    /**
     * This starts at zero like the other channel counts and is only ever what
     * setNumberOfParticipantsUsingIVR stored.
     */
    private BigDecimal numberOfParticipantsUsingIVR = BigDecimal.ZERO;
    
    /**
     * This is a separate field from averageActiveBalance, so the two can hold different values at
     * the same time.
     */
    private BigDecimal averageActiveAcctBalannce = BigDecimal.ZERO;
    /**
     * The number in this name belongs to the name only: this class applies no threshold to the
     * value it stores.
     */
    private BigDecimal wAcctBalanceLessThan10000 = BigDecimal.ZERO;
    
    /**
     * totalAssets and the five asset fields after it are independent. Nothing checks that the five
     * parts add up to the total; for example, parts of 10, 20, 30, 0 and 0 leave the total at
     * whatever was last set, zero on a fresh instance.
     */
    private BigDecimal totalAssets = BigDecimal.ZERO;
    private BigDecimal assetTargetDateOrLifestyleAssetAllocationOptions = BigDecimal.ZERO;
    private BigDecimal assetEquity = BigDecimal.ZERO;
    private BigDecimal assetBond = BigDecimal.ZERO;
    private BigDecimal assetCapitalPreservationOrGuaranteedAccounts = BigDecimal.ZERO;
    private BigDecimal assetOther = BigDecimal.ZERO;

    /**
     * Returns the stored total as set; it is never recomputed from the asset breakdown fields.
     */
    public BigDecimal getTotalAssets() {
    	return totalAssets;
    }
    
    /**
     * Replaces the total alone, leaving the five breakdown fields unchanged.
     */
    public void setTotalAssets(BigDecimal totalAssets) {
    	this.totalAssets = totalAssets;
    }
    
    public BigDecimal getAssetTargetDateOrLifestyleAssetAllocationOptions() {
    	return assetTargetDateOrLifestyleAssetAllocationOptions;
    }
    
    public void setAssetTargetDateOrLifestyleAssetAllocationOptions(BigDecimal assetTargetDateOrLifestyleAssetAllocationOptions) {
    	this.assetTargetDateOrLifestyleAssetAllocationOptions = assetTargetDateOrLifestyleAssetAllocationOptions;
    }
    
    public BigDecimal getAssetEquity() {
    	return assetEquity;
    }
    
    public void setAssetEquity(BigDecimal assetEquity) {
    	this.assetEquity = assetEquity;
    }
    
    public BigDecimal getAssetBond() {
    	return assetBond;
    }
    
    public void setAssetBond(BigDecimal assetBond) {
    	this.assetBond = assetBond;
    }
    
    public BigDecimal getAssetCapitalPreservationOrGuaranteedAccounts() {
    	return assetCapitalPreservationOrGuaranteedAccounts;
    }
    
    public void setAssetCapitalPreservationOrGuaranteedAccounts(BigDecimal assetCapitalPreservationOrGuaranteedAccounts) {
    	this.assetCapitalPreservationOrGuaranteedAccounts = assetCapitalPreservationOrGuaranteedAccounts;
    }
    
    public BigDecimal getAssetOther() {
    	return assetOther;
    }

	
	public void setAssetOther(BigDecimal assetOther) {
		this.assetOther = assetOther;
	}

    
    /**
     * The return type is Integer while the field and setter use int, so each call autoboxes.
     * Comparing two results with == is reliable only inside the guaranteed Integer cache range of
     * -128 to 127; two boxes of 1000 may be different objects.
     */
    public Integer getContract()
    {
        return contract;
    }

    /**
     * Takes a primitive int, so passing a null Integer variable throws NullPointerException during
     * unboxing, before this method runs.
     */
    public void setContract(int contract)
    {
        this.contract = contract;
    }

    public java.sql.Date getContractProcessedMonthEndDate()
    {
        return contractProcessedMonthEndDate;
    }

    /**
     * Stores the caller's java.sql.Date object itself. That class is mutable, so later changes the
     * caller makes show up through getContractProcessedMonthEndDate.
     */
    public void setContractProcessedMonthEndDate(
        java.sql.Date contractProcessedMonthEndDate) {
        this.contractProcessedMonthEndDate = contractProcessedMonthEndDate;
    }
    
    /**
     * Returns null until setParticipantByAgeSummaries has been called with a non-null array.
     */
    public ParticipationRateVO[] getParticipantByAgeSummaries()
    {
        return participantByAgeSummaries;
    }

    /**
     * Stores the array reference without copying, so the caller and this object share one array.
     * Passing null puts the field back to its starting state.
     */
    public void setParticipantByAgeSummaries(
            ParticipationRateVO[] newParticipantByAgeSummaries)
    {
        this.participantByAgeSummaries = newParticipantByAgeSummaries;
    }
    
    public BigDecimal getActiveParticipants()
    {
        return activeParticipants;
    }

    public Date getAgeGroupGreaterThanDate()
    {
        return ageGroupGreaterThanDate;
    }

    public String getAgeGroupLabel()
    {
        return ageGroupLabel;
    }

    public BigDecimal getAverageActiveBalance()
    {
        return averageActiveBalance;
    }

    /**
     * A null argument replaces the zero default, and getActiveParticipants then returns null.
     */
    public void setActiveParticipants(BigDecimal newActiveParticipants)
    {
        activeParticipants = newActiveParticipants;
    }

    public void setAgeGroupGreaterThanDate(Date newAgeGroupGreaterThanDate)
    {
        ageGroupGreaterThanDate = newAgeGroupGreaterThanDate;
    }

    public void setAgeGroupLabel(String newAgeGroupLabel)
    {
        ageGroupLabel = newAgeGroupLabel;
    }

    public void setAverageActiveBalance(BigDecimal newAverageActiveBalance)
    {
        averageActiveBalance = newAverageActiveBalance;
    }
    
    /**
	 * @param participantNo
	 *            The ParticipantNo to set.
	 */
	public void setParticipantNo(int participantNo) {
		ParticipantNo = participantNo;
	}
	/**
	 * @return Returns the ParticipantNo.
	 */
	public int getParticipantNo() {
		return ParticipantNo;
	}
	/**
	 * @return Returns the participantRate.
	 */
	public HashMap<String, BigDecimal> getParticipantRate() {
		// Returns the live map, not a copy, so a put through the result changes this object's
		// rates.
		return participantRate;
	}
	/**
	 * @param participantByAge The participantByAge to set.
	 */
	public void setParticipantRate(HashMap<String, BigDecimal> participantByAge) {
		// Replaces the whole map with the caller's object. The LinkedHashMap ordering is lost
		// unless the argument keeps insertion order itself, and a null argument makes
		// getParticipantRate return null.
		this.participantRate = participantByAge;
	}
	
	 public BigDecimal getParticipantsCountWithGoals()
	 {
		 return participantsCountWithGoals;
	 }

	 
	 public void setParticipantsCountWithGoals( BigDecimal participantsCountWithGoals)
	 {
		 this.participantsCountWithGoals = participantsCountWithGoals;
	 }

	 
	 public BigDecimal getParticipantsPercentageWithGoals()
	 {
		 return participantsPercentageWithGoals;
	 }

	 
	 public void setParticipantsPercentageWithGoals( BigDecimal participantsPercentageWithGoals)
	 {
		 this.participantsPercentageWithGoals = participantsPercentageWithGoals;
	 }
	 
	 
	 public BigDecimal getAverageActiveContribution()
	 {
		 return averageActiveContribution;
	 }

	 
	 public void setAverageActiveContribution( BigDecimal averageActiveContribution)
	 {
		 this.averageActiveContribution = averageActiveContribution;
	 }
	 
	 public BigDecimal getAverageEmployerContribution()
	 {
		 return averageEmployerContribution;
	 }

	 
	 public void setAverageEmployerContribution( BigDecimal averageEmployerContribution)
	 {
		 this.averageEmployerContribution = averageEmployerContribution;
	 }
	 
	 public BigDecimal getAverageContribution()
	 {
		 return averageContribution;
	 }

	 
	 public void setAverageContribution( BigDecimal averageContribution)
	 {
		 this.averageContribution = averageContribution;
	 }
	 
	 /**
	  * Writes oneAAFundCount, the same field setOneAAFundCount writes, so whichever of the two is
	  * called last wins.
	  */
	 public void setAssetClass1AA( BigDecimal oneAAFundCount){
		 this.oneAAFundCount=oneAAFundCount;
	 }
	 
	 /**
	  * Reads oneAAFundCount, so it returns whatever setAssetClass1AA or setOneAAFundCount stored
	  * last.
	  */
	 public BigDecimal getAssetClass1AA(){
		 return oneAAFundCount;
	 }
	 
	 /**
	  * Writes oneNonAAFundCount, which getOneNonAAFundCount also reads.
	  */
	 public void setNonAssetClass1AA( BigDecimal oneNonAAFundCount){
		 this.oneNonAAFundCount=oneNonAAFundCount;
	 }
	 
	 /**
	  * Returns the same value as getOneNonAAFundCount.
	  */
	 public BigDecimal getNonAssetClass1AA(){
		 return oneNonAAFundCount;
	 }
	 
	 /**
	  * Writes twoNonAAFundCount, the field behind getTwoNonAAFundCount and setTwoNonAAFundCount.
	  */
	 public void setNonAssetClass2AA( BigDecimal twoNonAAFundCount){
		 this.twoNonAAFundCount=twoNonAAFundCount;
	 }
	 
	 public BigDecimal getNonAssetClass2AA(){
		 return twoNonAAFundCount;
	 }
	 
	 /**
	  * Although the method name ends in 3AA, it stores into moreThanThreeNonAAFundCount, the same
	  * field setMoreThanThreeNonAAFundCount writes.
	  */
	 public void setNonAssetClass3AA( BigDecimal moreThanThreeNonAAFundCount){
		 this.moreThanThreeNonAAFundCount=moreThanThreeNonAAFundCount;
	 }
	 
	 public BigDecimal getNonAssetClass3AA(){
		 return moreThanThreeNonAAFundCount;
	 }
	 
	 /**
	  * Stores into otherFundsCount, which setOtherFundsCount also writes; no separate field exists
	  * under the NonAssetClassOtherAA name.
	  */
	 public void setNonAssetClassOtherAA( BigDecimal nonAssetClassOtherAA){
		 this.otherFundsCount=nonAssetClassOtherAA;
	 }
	 
	 /**
	  * Reads otherFundsCount, so it reflects the last call to either this pair's setter or
	  * setOtherFundsCount.
	  */
	 public BigDecimal getNonAssetClassOtherAA(){
		 return this.otherFundsCount;
    }
	 
	 public BigDecimal getAverageLoanBalance()
     {
        return averageLoanBalance;
     }
     
     /**
      * Sets only averageLoanBalance; averageParticipantsLoanBalance keeps its own value.
      */
     public void setAverageLoanBalance(BigDecimal averageLoanBalance)
     {
        this.averageLoanBalance = averageLoanBalance;
     }
     
     public BigDecimal getParticipantsCountWithLoans()
     {
        return participantsCountWithLoans;
     }
     
     public void setParticipantsCountWithLoans(BigDecimal participantsCountWithLoans)
     {
        this.participantsCountWithLoans = participantsCountWithLoans;
     }
     
     public BigDecimal getParticipantsPercentageWithLoans()
     {
        return participantsPercentageWithLoans;
     }
     
     public void setParticipantsPercentageWithLoans(BigDecimal participantsPercentageWithLoans)
     {
        this.participantsPercentageWithLoans = participantsPercentageWithLoans;
     }
     
     /**
      * Pairs with totalAverageDeferral below, and neither is derived from the other.
      */
     public void setAverageDefferalBalance(BigDecimal averageDefferalBalance){
         this.averageDefferalBalance = averageDefferalBalance;
     }
      
     public BigDecimal getAverageDefferalBalance(){
         return averageDefferalBalance;
     }
     
     public void setAverageDeferralPostTaxPct(BigDecimal averageDeferralPostTaxPct){
         this.averageDeferralPostTaxPct = averageDeferralPostTaxPct;
     }
      
     public BigDecimal getAverageDeferralPostTaxPct(){
         return averageDeferralPostTaxPct;
     }
            
     /**
      * Stores the total as given. It is not the sum of the pre-tax and post-tax values held in the
      * other fields.
      */
     public void setTotalAverageDeferral(BigDecimal totalAverageDeferral){
         this.totalAverageDeferral = totalAverageDeferral;
     }
      
     public BigDecimal getTotalAverageDeferral(){
         return totalAverageDeferral;
     }
     
     public void setAverageDeferralPreTaxAmt(BigDecimal averageDeferralPreTaxAmt){
         this.averageDeferralPreTaxAmt = averageDeferralPreTaxAmt;
     }
      
     public BigDecimal getAverageDeferralPreTaxAmt(){
         return averageDeferralPreTaxAmt;
     }
     
     public void setAverageDeferralPostTaxAmt(BigDecimal averageDeferralPostTaxAmt){
         this.averageDeferralPostTaxAmt = averageDeferralPostTaxAmt;
     }
      
     public BigDecimal getAverageDeferralPostTaxAmt(){
         return averageDeferralPostTaxAmt;
     }
     
     /**
      * Sets the Amt total for the ...Participants group only; totalAverageDeferralAmt is
      * untouched.
      */
     public void setTotalAverageDeferralAmtParticipants(BigDecimal totalAverageDeferralAmtParticipants){
         this.totalAverageDeferralAmtParticipants = totalAverageDeferralAmtParticipants;
     }
      
     public BigDecimal getTotalAverageDeferralAmtParticipants(){
         return totalAverageDeferralAmtParticipants;
     }
     
     public void setAverageDeferralPostTaxAmtParticipants(BigDecimal averageDeferralPostTaxAmtParticipants){
         this.averageDeferralPostTaxAmtParticipants = averageDeferralPostTaxAmtParticipants;
     }
      
     public BigDecimal getAverageDeferralPostTaxAmtParticipants(){
         return averageDeferralPostTaxAmtParticipants;
     }
     
     public void setAverageDeferralPreTaxAmtParticipants(BigDecimal averageDeferralPreTaxAmtParticipants){
         this.averageDeferralPreTaxAmtParticipants = averageDeferralPreTaxAmtParticipants;
     }
      
     public BigDecimal getAverageDeferralPreTaxAmtParticipants(){
         return averageDeferralPreTaxAmtParticipants;
     }
     
     public void setTotalAverageDeferralParticipants(BigDecimal totalAverageDeferralParticipants){
         this.totalAverageDeferralParticipants = totalAverageDeferralParticipants;
     }
      
     public BigDecimal getTotalAverageDeferralParticipants(){
         return totalAverageDeferralParticipants;
     }
     
     public void setAverageDeferralPostTaxPctParticipants(BigDecimal averageDeferralPostTaxPctParticipants){
         this.averageDeferralPostTaxPctParticipants = averageDeferralPostTaxPctParticipants;
     }
      
     public BigDecimal getAverageDeferralPostTaxPctParticipants(){
         return averageDeferralPostTaxPctParticipants;
     }
     
     public void setAverageDeferralPreTaxPctParticipants(BigDecimal averageDeferralPreTaxPctParticipants){
         this.averageDeferralPreTaxPctParticipants = averageDeferralPreTaxPctParticipants;
     }
      
     public BigDecimal getAverageDeferralPreTaxPctParticipants(){
         return averageDeferralPreTaxPctParticipants;
     }
     
     /**
      * Separate from averageLoanBalance, so the two accessors can return different values for the
      * same instance.
      */
     public void setAverageParticipantsLoanBalance(BigDecimal averageParticipantsLoanBalance){
         this.averageParticipantsLoanBalance = averageParticipantsLoanBalance;
     }
    
     public BigDecimal getAverageParticipantsLoanBalance(){
         return averageParticipantsLoanBalance;
     }
     
     public void setActiveLoanParticipants(BigDecimal activeLoanParticipants){
         this.activeLoanParticipants = activeLoanParticipants;
     }
    
     public BigDecimal getActiveLoanParticipants(){
         return activeLoanParticipants;
     }
     
     /**
      * Writes averageActiveParticipants, a different field from the one setActiveParticipants
      * writes.
      */
     public void setAverageActiveParticipants(BigDecimal averageActiveParticipants){
         this.averageActiveParticipants = averageActiveParticipants;
     }
    
     public BigDecimal getAverageActiveParticipants(){
         return averageActiveParticipants;
     } 
     
     public void setParticipantLoanBalance(BigDecimal participantLoanBalance){
         this.participantLoanBalance = participantLoanBalance;
     }
    
     public BigDecimal getParticipantLoanBalance(){
         return participantLoanBalance;
     }
     
     /**
      * participantsCount is independent of participantsCountAmt and participantsCountPct; each
      * holds only what its own setter stored.
      */
     public void setParticipantsCount(BigDecimal participantsCount){
         this.participantsCount = participantsCount;
     }
    
     public BigDecimal getParticipantsCount(){
         return participantsCount;
     }
     
	/**
	 * Like getParticipantRate, this returns the live map, so entries put through the result become
	 * part of this object.
	 */
	public HashMap<String, BigDecimal> getParticipantMedianBalance() {
		return participantMedianBalance;
	}
	/**
	 * Follows the same replacement rules as setParticipantRate. The argument becomes the field, so
	 * its iteration order and any later changes by the caller carry through.
	 */
	public void setParticipantMedianBalance(
			 HashMap<String, BigDecimal> participantMedianBalance) {
		this.participantMedianBalance = participantMedianBalance;
	}
	
	/**
	 * allFundsCount is not the sum of the other fund counts. With oneAAFundCount set to 3 and
	 * oneNonAAFundCount set to 4, getAllFundsCount still returns zero until this setter is called.
	 */
	public void setAllFundsCount( BigDecimal allFundsCount){
		 this.allFundsCount=allFundsCount;
	 }
	 
	 public BigDecimal getAllFundsCount(){
		 return allFundsCount;
	 }
	 
	 public void setTotalAverageDeferralAmt(BigDecimal totalAverageDeferralAmt){
	     this.totalAverageDeferralAmt = totalAverageDeferralAmt;
	 }
	  
	 public BigDecimal getTotalAverageDeferralAmt(){
	     return totalAverageDeferralAmt;
	 }
	 
	 /**
	  * Each ByAge setter writes only its own field. Setting targetedDateFundBalanceByAge to 500 on
	  * a fresh instance leaves totalFundBalanceByAge at zero.
	  */
	 public void setTargetedDateFundBalanceByAge(BigDecimal targetedDateFundBalanceByAge){
		 this.targetedDateFundBalanceByAge=targetedDateFundBalanceByAge;
	 }
	 
	 public BigDecimal getTargetedDateFundBalanceByAge(){
		 return targetedDateFundBalanceByAge;
	 }
	 
	 public void setAgressiveGrowthFundBalanceByAge(BigDecimal agressiveGrowthFundBalanceByAge){
		 this.agressiveGrowthFundBalanceByAge=agressiveGrowthFundBalanceByAge;
	 }
	 
	 public BigDecimal getAgressiveGrowthFundBalanceByAge(){
		 return agressiveGrowthFundBalanceByAge;
	 }
	 
	 public void setGrowthFundWithGiflFundBalanceByAge(BigDecimal growthFundWithGiflFundBalanceByAge){
		 this.growthFundWithGiflFundBalanceByAge=growthFundWithGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getGrowthFundWithGiflFundBalanceByAge(){
		 return growthFundWithGiflFundBalanceByAge;
	 }
	 
	 public void setGrowthFundWithoutGiflFundBalanceByAge(BigDecimal growthFundWithoutGiflFundBalanceByAge){
		 this.growthFundWithoutGiflFundBalanceByAge=growthFundWithoutGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getGrowthFundWithoutGiflFundBalanceByAge(){
		 return growthFundWithoutGiflFundBalanceByAge;
	 }
	 
	 public void setGrowthAndIncomeFundWithGiflFundBalanceByAge(BigDecimal growthAndIncomeFundWithGiflFundBalanceByAge){
		 this.growthAndIncomeFundWithGiflFundBalanceByAge=growthAndIncomeFundWithGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getGrowthAndIncomeFundWithGiflFundBalanceByAge(){
		 return growthAndIncomeFundWithGiflFundBalanceByAge;
	 }
	 
	 public void setGrowthAndIncomeFundWithoutGiflFundBalanceByAge(BigDecimal growthAndIncomeFundWithoutGiflFundBalanceByAge){
		 this.growthAndIncomeFundWithoutGiflFundBalanceByAge=growthAndIncomeFundWithoutGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getGrowthAndIncomeFundWithoutGiflFundBalanceByAge(){
		 return growthAndIncomeFundWithoutGiflFundBalanceByAge;
	 }
	 
	 public void setIncomeFundWithGiflFundBalanceByAge(BigDecimal incomeFundWithGiflFundBalanceByAge){
		 this.incomeFundWithGiflFundBalanceByAge=incomeFundWithGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getIncomeFundWithGiflFundBalanceByAge(){
		 return incomeFundWithGiflFundBalanceByAge;
	 }
	 
	 public void setIncomeFundWithoutGiflFundBalanceByAge(BigDecimal incomeFundWithoutGiflFundBalanceByAge){
		 this.incomeFundWithoutGiflFundBalanceByAge=incomeFundWithoutGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getIncomeFundWithoutGiflFundBalanceByAge(){
		 return incomeFundWithoutGiflFundBalanceByAge;
	 }
	 
	 
	 public void setConservativeFundsWithGiflFundBalanceByAge(BigDecimal conservativeFundsWithGiflFundBalanceByAge){
		 this.conservativeFundsWithGiflFundBalanceByAge=conservativeFundsWithGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getConservativeFundsWithGiflFundBalanceByAge(){
		 return conservativeFundsWithGiflFundBalanceByAge;
	 }
	 
	 public void setConservativeFundsWithoutGiflFundBalanceByAge(BigDecimal conservativeFundsWithoutGiflFundBalanceByAge){
		 this.conservativeFundsWithoutGiflFundBalanceByAge=conservativeFundsWithoutGiflFundBalanceByAge;
	 }
	 
	 public BigDecimal getConservativeFundsWithoutGiflFundBalanceByAge(){
		 return conservativeFundsWithoutGiflFundBalanceByAge;
	 }
	 
	 public void setPbaFundBalanceByAge(BigDecimal pbaFundBalanceByAge ){
		 this.pbaFundBalanceByAge=pbaFundBalanceByAge;
	 }
	 
	 public BigDecimal getPbaFundBalanceByAge(){
		 return pbaFundBalanceByAge;
	 }
	 
	 /**
	  * Stores the total as given; a caller who wants it to match the eleven categories must add
	  * them up before calling.
	  */
	 public void setTotalFundBalanceByAge( BigDecimal totalFundBalanceByAge ){
		 this.totalFundBalanceByAge=totalFundBalanceByAge;
	 }
	 
	 public BigDecimal getTotalFundBalanceByAge(){
		 return totalFundBalanceByAge;
	 }
	 

	 public void setTargetDateYearAssetBalance( BigDecimal targetDateYearAssetBalance ){
		 this.targetDateYearAssetBalance=targetDateYearAssetBalance;
	 }
	 
	 public BigDecimal getTargetDateYearAssetBalance(){
		 return targetDateYearAssetBalance;
	 }

	 /**
	  * The method name spells Callcenter while the field spells CallCenter. Both accessors use the
	  * same spelling, so together they still form one readable and writable property.
	  */
	 public void setNumberOfParticipantsUsingCallcenter( BigDecimal numberOfParticipantsUsingCallCenter ){
		 this.numberOfParticipantsUsingCallCenter=numberOfParticipantsUsingCallCenter;
	 }
	 
	 public BigDecimal getNumberOfParticipantsUsingCallcenter(){
		 return numberOfParticipantsUsingCallCenter;
	 }
	 
	 /**
	  * participantAccountBalance is separate from averageActiveBalance and
	  * averageActiveAcctBalannce, and none of the three feeds another.
	  */
	 public void setParticipantAccountBalance( BigDecimal participantAccountBalance ){
		 this.participantAccountBalance=participantAccountBalance;
	 }
	 
	 public BigDecimal getParticipantAccountBalance(){
		 return participantAccountBalance;
	 }
	 
	 public BigDecimal getWebParticipants() {
		return webParticipants;
	 }
	
	 public void setWebParticipants( BigDecimal webParticipants) {
		this.webParticipants = webParticipants;
	 }

	/**
	 * Reads the same field as getAssetClass1AA, under the name that matches the field.
	 */
	public BigDecimal getOneAAFundCount() {
		return oneAAFundCount;
	}

	/**
	 * Overwrites whatever setAssetClass1AA stored, and setAssetClass1AA overwrites this in turn.
	 */
	public void setOneAAFundCount(BigDecimal oneAAFundCount) {
		this.oneAAFundCount = oneAAFundCount;
	}

	public BigDecimal getOneNonAAFundCount() {
		return oneNonAAFundCount;
	}

	/**
	 * Shares its field with setNonAssetClass1AA.
	 */
	public void setOneNonAAFundCount(BigDecimal oneNonAAFundCount) {
		this.oneNonAAFundCount = oneNonAAFundCount;
	}

	public BigDecimal getTwoNonAAFundCount() {
		return twoNonAAFundCount;
	}

	public void setTwoNonAAFundCount(BigDecimal twoNonAAFundCount) {
		this.twoNonAAFundCount = twoNonAAFundCount;
	}

	public BigDecimal getMoreThanThreeNonAAFundCount() {
		return moreThanThreeNonAAFundCount;
	}

	public void setMoreThanThreeNonAAFundCount(
			BigDecimal moreThanThreeNonAAFundCount) {
		this.moreThanThreeNonAAFundCount = moreThanThreeNonAAFundCount;
	}

	public BigDecimal getOtherFundsCount() {
		return otherFundsCount;
	}

	/**
	 * Shares its field with setNonAssetClassOtherAA, so either setter replaces the other's value.
	 */
	public void setOtherFundsCount(BigDecimal otherFundsCount) {
		this.otherFundsCount = otherFundsCount;
	}

	public BigDecimal getLifeStyleAgressiveGrowthFundBalance() {
		return lifeStyleAgressiveGrowthFundBalance;
	}

	/**
	 * The LifeStyle setters each write one field and never adjust lifeStyleTotalFundBalance.
	 */
	public void setLifeStyleAgressiveGrowthFundBalance(
			BigDecimal lifeStyleAgressiveGrowthFundBalance) {
		this.lifeStyleAgressiveGrowthFundBalance = lifeStyleAgressiveGrowthFundBalance;
	}

	public BigDecimal getLifeStyleGrowthFundWithGiflFundBalance() {
		return lifeStyleGrowthFundWithGiflFundBalance;
	}

	public void setLifeStyleGrowthFundWithGiflFundBalance(
			BigDecimal lifeStyleGrowthFundWithGiflFundBalance) {
		this.lifeStyleGrowthFundWithGiflFundBalance = lifeStyleGrowthFundWithGiflFundBalance;
	}

	public BigDecimal getLifeStyleGrowthFundWithoutGiflFundBalance() {
		return lifeStyleGrowthFundWithoutGiflFundBalance;
	}

	public void setLifeStyleGrowthFundWithoutGiflFundBalance(
			BigDecimal lifeStyleGrowthFundWithoutGiflFundBalance) {
		this.lifeStyleGrowthFundWithoutGiflFundBalance = lifeStyleGrowthFundWithoutGiflFundBalance;
	}

	public BigDecimal getLifeStyleGrowthAndIncomeFundWithGiflFundBalance() {
		return lifeStyleGrowthAndIncomeFundWithGiflFundBalance;
	}

	public void setLifeStyleGrowthAndIncomeFundWithGiflFundBalance(
			BigDecimal lifeStyleGrowthAndIncomeFundWithGiflFundBalance) {
		this.lifeStyleGrowthAndIncomeFundWithGiflFundBalance = lifeStyleGrowthAndIncomeFundWithGiflFundBalance;
	}

	public BigDecimal getLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance() {
		return lifeStyleGrowthAndIncomeFundWithoutGiflFundBalance;
	}

	public void setLifeStyleGrowthAndIncomeFundWithoutGiflFundBalance(
			BigDecimal lifeStyleGrowthAndIncomeFundWithoutGiflFundBalance) {
		this.lifeStyleGrowthAndIncomeFundWithoutGiflFundBalance = lifeStyleGrowthAndIncomeFundWithoutGiflFundBalance;
	}

	public BigDecimal getLifeStyleIncomeFundWithGiflFundBalance() {
		return lifeStyleIncomeFundWithGiflFundBalance;
	}

	public void setLifeStyleIncomeFundWithGiflFundBalance(
			BigDecimal lifeStyleIncomeFundWithGiflFundBalance) {
		this.lifeStyleIncomeFundWithGiflFundBalance = lifeStyleIncomeFundWithGiflFundBalance;
	}

	public BigDecimal getLifeStyleIncomeFundWithoutGiflFundBalance() {
		return lifeStyleIncomeFundWithoutGiflFundBalance;
	}

	public void setLifeStyleIncomeFundWithoutGiflFundBalance(
			BigDecimal lifeStyleIncomeFundWithoutGiflFundBalance) {
		this.lifeStyleIncomeFundWithoutGiflFundBalance = lifeStyleIncomeFundWithoutGiflFundBalance;
	}

	public BigDecimal getLifeStyleConservativeFundsWithGiflFundBalance() {
		return lifeStyleConservativeFundsWithGiflFundBalance;
	}

	public void setLifeStyleConservativeFundsWithGiflFundBalance(
			BigDecimal lifeStyleConservativeFundsWithGiflFundBalance) {
		this.lifeStyleConservativeFundsWithGiflFundBalance = lifeStyleConservativeFundsWithGiflFundBalance;
	}

	public BigDecimal getLifeStyleConservativeFundsWithoutGiflFundBalance() {
		return lifeStyleConservativeFundsWithoutGiflFundBalance;
	}

	public void setLifeStyleConservativeFundsWithoutGiflFundBalance(
			BigDecimal lifeStyleConservativeFundsWithoutGiflFundBalance) {
		this.lifeStyleConservativeFundsWithoutGiflFundBalance = lifeStyleConservativeFundsWithoutGiflFundBalance;
	}

	public BigDecimal getLifeStyleTotalFundBalance() {
		return lifeStyleTotalFundBalance;
	}

	/**
	 * Stored as given, not summed from the nine LifeStyle category fields above it.
	 */
	public void setLifeStyleTotalFundBalance(BigDecimal lifeStyleTotalFundBalance) {
		this.lifeStyleTotalFundBalance = lifeStyleTotalFundBalance;
	}
	
	public BigDecimal getAgressiveGrowthNonAAFundBalanceByAge() {
		return agressiveGrowthNonAAFundBalanceByAge;
	}

	public void setAgressiveGrowthNonAAFundBalanceByAge(
			BigDecimal agressiveGrowthNonAAFundBalanceByAge) {
		this.agressiveGrowthNonAAFundBalanceByAge = agressiveGrowthNonAAFundBalanceByAge;
	}

	public BigDecimal getGrowthNonAAFundBalanceByAge() {
		return growthNonAAFundBalanceByAge;
	}

	public void setGrowthNonAAFundBalanceByAge(BigDecimal growthNonAAFundBalanceByAge) {
		this.growthNonAAFundBalanceByAge = growthNonAAFundBalanceByAge;
	}

	public BigDecimal getGrowthAndIncomeNonAAFundWithGiflBalanceByAge() {
		return growthAndIncomeNonAAFundWithGiflBalanceByAge;
	}

	public void setGrowthAndIncomeNonAAFundWithGiflBalanceByAge(
			BigDecimal growthAndIncomeNonAAFundWithGiflBalanceByAge) {
		this.growthAndIncomeNonAAFundWithGiflBalanceByAge = growthAndIncomeNonAAFundWithGiflBalanceByAge;
	}

	public BigDecimal getGrowthAndIncomeNonAAFundWithoutGiflBalanceByAge() {
		return growthAndIncomeNonAAFundWithoutGiflBalanceByAge;
	}

	public void setGrowthAndIncomeNonAAFundWithoutGiflBalanceByAge(
			BigDecimal growthAndIncomeNonAAFundWithoutGiflBalanceByAge) {
		this.growthAndIncomeNonAAFundWithoutGiflBalanceByAge = growthAndIncomeNonAAFundWithoutGiflBalanceByAge;
	}

	public BigDecimal getIncomeNonAAFundBalanceByAge() {
		return incomeNonAAFundBalanceByAge;
	}

	public void setIncomeNonAAFundBalanceByAge(BigDecimal incomeNonAAFundBalanceByAge) {
		this.incomeNonAAFundBalanceByAge = incomeNonAAFundBalanceByAge;
	}
	
    public BigDecimal getConservativeNonAAFundBalanceByAge() {
		return conservativeNonAAFundBalanceByAge;
	}

	public void setConservativeNonAAFundBalanceByAge(
			BigDecimal conservativeNonAAFundBalanceByAge) {
		this.conservativeNonAAFundBalanceByAge = conservativeNonAAFundBalanceByAge;
	}

	/**
	 * Returns the stored NonAA total, which is independent of the six NonAA category fields.
	 */
	public BigDecimal getTotalNonAAFundBalanceByAge() {
		return totalNonAAFundBalanceByAge;
	}

	/**
	 * Setting a NonAA category does not change this total, and setting this total does not change
	 * any category.
	 */
	public void setTotalNonAAFundBalanceByAge(
			BigDecimal totalNonAAFundBalanceByAge) {
		this.totalNonAAFundBalanceByAge = totalNonAAFundBalanceByAge;
	}

	public BigDecimal getParticipantsCountPct() {
		return participantsCountPct;
	}

	/**
	 * No scale or range is enforced here. BigDecimal keeps the caller's scale, so values of 12.5
	 * and 12.50 are unequal under equals but equal under compareTo.
	 */
	public void setParticipantsCountPct(BigDecimal participantsCountPct) {
		this.participantsCountPct = participantsCountPct;
	}

	public BigDecimal getParticipantsCountAmt() {
		return participantsCountAmt;
	}

	public void setParticipantsCountAmt(BigDecimal participantsCountAmt) {
		this.participantsCountAmt = participantsCountAmt;
	}

	/**
	 * Reads a different field from getAverageActiveBalance, so the two can disagree.
	 */
	public BigDecimal getAverageActiveAcctBalannce() {
		return averageActiveAcctBalannce;
	}

	public void setAverageActiveAcctBalannce(BigDecimal averageActiveAcctBalannce) {
		this.averageActiveAcctBalannce = averageActiveAcctBalannce;
	}
	
	/**
	 * Returns the stored value unchanged, zero until setwAcctBalanceLessThan10000 is called.
	 */
	public BigDecimal getwAcctBalanceLessThan10000() {
		return wAcctBalanceLessThan10000;
	}

	public void setwAcctBalanceLessThan10000(BigDecimal wAcctBalanceLessThan10000) {
		this.wAcctBalanceLessThan10000 = wAcctBalanceLessThan10000;
	}
	
	public BigDecimal getNumberOfParticipantsUsingIVR() {
		return numberOfParticipantsUsingIVR;
	}

	/**
	 * Set independently of the web and call-center counts; no code here adds the three channels
	 * together.
	 */
	public void setNumberOfParticipantsUsingIVR(BigDecimal numberOfParticipantsUsingIVR) {
		this.numberOfParticipantsUsingIVR = numberOfParticipantsUsingIVR;
	}

}
