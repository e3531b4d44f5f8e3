package com.teldelor.pension.retirementengine.tax;

import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.dao.CombinedTaxRatesDAO;
import com.teldelor.pension.retirementengine.util.Utility;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *  This class provide the following functions:
 *  a.	Calculates the tax give a particular state and personal annual income. 
 *  b.	Caching of the tax rate table. 
 *  c.	Refresh the tax table periodically. (in time period of hours). 
 *      It is controlled by expiryMilliSeconds field in this class.
 * 
 */
public class TaxCalculator
{
	private static final Logger log = Logger.getLogger(TaxCalculator.class); 

	/**
	 * 1000 ms * 60 * 60 * 24 = 86,400,000 ms, so by default the rate table is reloaded once a day.
	 */
	private static final long DEFAULT_EXPIRY_MILLI_SECONDS = 1000L * 60L * 60L * 24L;
	
	// This field indicates when the cache to be refreshed. 
	private long expiryMilliSeconds = DEFAULT_EXPIRY_MILLI_SECONDS;
	
	// The time the cache will be expired. 
	private long expiryTime = 0L;
	
	// Tax table to be cached.
	private Map<String, List<CombinedTaxRate>> taxTable;
	
	// This is the calculator singleton
	private static TaxCalculator instance;
	
	/**
     * Private default constructor.
	 * @throws RetirementEngineException 
     * 
     */
    private TaxCalculator() throws RetirementEngineException
    {
        // load the state tax table such that it is ready when the 
        // client need it. 
        loadCache();        
    }
    
	/**
     * This method returns the singleton object of <code>TaxCalculator</code>.
     * @return TaxCalculator
	 * @throws RetirementEngineException 
     */
    public static TaxCalculator getInstance() throws RetirementEngineException 
	{
		// The first call builds the instance, which loads the rate table, so it can throw
		// RetirementEngineException. If that load fails, instance stays null and the next call
		// tries again.
		if(instance == null)
		{
			instance = new com.teldelor.pension.retirementengine.tax.TaxCalculator();
		}
		return instance;
	}
    
    /**
     * Calculates State Tax Saving, Take Home Pay impact to a given
	 * participant's contribution amount, the participant's state, and 
	 * income state. 
	 * 
     * @param input: Contains the following data.
	 * 	- stateCode: 	 		State Code.
	 *  - annualIncome:         Participant's income.
	 *  - annualContribution:   Annual contribution 
	 *  - payFrequency:         Number of pay days per year.
	 * @return Result in TaxCalculatorOutput
	 * @throws RetirementEngineException 
     */
	public TaxCalculatorOutput calculate(TaxCalculatorInput input) throws RetirementEngineException {

	    // Validation runs before the cache is touched, so bad input never causes a reload.
	    validateInput( input );  // perform parameter validation
	    
		double taxBeforeContribution = 0.0;
		double taxAfterContribution = 0.0;
		
		// Get the input parameters from the calculate input.
	    String state = input.getStateCode();
	    double annualIncome = input.getAnnualIncome();
	    double contribution = input.getAnnualContribution();
	    int payFrequency = input.getPayFrequency(); 
			
		// Both lookups run after the refresh check, so the before and after tax come from the same
		// loaded table.
		synchronized(taxTable)
		{
			// refresh the cache if necessary.
			validateCache(); 
			
			/**
			 * Calculates the tax amount before and after contribution. 
			 */			    
			taxBeforeContribution = getTax(state, annualIncome);
			// The contribution lowers taxable income; for example, 50,000 income with a 5,000
			// contribution is taxed as 45,000.
			taxAfterContribution = getTax(state, annualIncome - contribution);
		}
		
		/**
		 * Calculates the tax saving.
		 */
		double taxSaving = (taxBeforeContribution - taxAfterContribution)/payFrequency;
		
		/**
		 * Calculates Net Take-Home Pay impact.  Net Impact to Pay = Your current Take-Home Pay - your New Take-Home Pay
	     *   Your current Take-Home Pay = Annual Income - State Tax
	     *   Your New Take-Home Pay = Annual Income - Annual Contribution - New State Tax
		 */
		double netTakeHomePayBeforeContribution = annualIncome - taxBeforeContribution; 
	    // Example: tax before 2,000, after 1,700, contribution 5,000, 26 pays. The saving is
	    // 300/26 = 11.54 per pay. The impact is (5,000 - 300)/26 = 180.77 per pay. validateInput
	    // rejects a payFrequency of 0, so these divisions are never by zero.
	    double netTakeHomePayAfterContribution = annualIncome - contribution - taxAfterContribution; 
	    double netImpactToPay = (netTakeHomePayBeforeContribution - netTakeHomePayAfterContribution)/payFrequency;
	    
	    return new TaxCalculatorOutput(taxBeforeContribution,
	            taxAfterContribution, taxSaving, netImpactToPay);
	}
    
	/**
	 * Get the tax given the state and annual income. 
	 *  
     * @param state:   State Code.
     * @param annualIncome: Annual Income.
     * @return double: Tax Amount
	 * @throws RetirementEngineException 
	 */
	private double getTax(String state, double annualIncome) 
			throws RetirementEngineException 
	{
		/**
         * Calculate Total Annual State Tax
		 */
        /**
        IF Annual Income<r,b,f+1> AND IF Annual Income>=r,b,f) THEN:
           r,b,f * ((Annual Income-Annual Contribution)-r,b,f)+r,b,r
        State Tax table 
        r,b,f Rate. Note State field is ignored since this calculator requires the 
        Participant Income should be for the Currently Selected State.
        
        b is the basis amount range for the tax bracket.
        f is the Flat Amount for the tax bracket.
        r is the Rate amount for the tax bracket.
        For States with only one Tax Bracket, b=0, f=0, and r is the Rate for that State.
         */		
        double thisTaxRate = 0.0;
        double thisTaxBasisAmount = 0.0;
        double thisTaxFlatAmount = 0.0;

        // The state code must match a table key exactly; an unknown state throws instead of
        // returning zero tax.
        List<CombinedTaxRate> taxRates = taxTable.get(state);
		if (taxRates == null)
		{
			throw new RetirementEngineException(
					"Failed to find combined tax rates for state " + state);
		}

		Iterator<CombinedTaxRate> iterator = taxRates.iterator();
		CombinedTaxRate taxRate;

		// Rows must be in ascending basisAmount order. The loop keeps the last row whose basis is
		// <= income and stops at the first row above it. If income is below the first basis, the
		// loop breaks at once, all three values stay 0, and the tax is 0.
		while (iterator.hasNext())
		{
			taxRate = iterator.next();
			if (taxRate.getBasisAmount() > annualIncome)
			{
				break;
			}

			thisTaxRate = taxRate.getRate();
			thisTaxBasisAmount = taxRate.getBasisAmount();
			thisTaxFlatAmount = taxRate.getFlatAmount();
		}
		
		// Example: basis 20,000, flat 600, rate 0.05 and income 30,000 give (30,000 - 20,000) *
		// 0.05 + 600 = 1,100.
		double marginalAmount = (annualIncome - thisTaxBasisAmount)
											* thisTaxRate;
		return marginalAmount + thisTaxFlatAmount;
	}	
	/**
	 * Load or Refresh the cache. 
	 * @throws RetirementEngineException 
	 */
	private void loadCache() throws RetirementEngineException {		
	    log.debug("Refresh Cache");
	    try
		{
	    	taxTable = CombinedTaxRatesDAO.getStateCombinedTaxRates();
			// expiryTime moves forward only after a successful load. If the DAO throws, the old
			// table and old expiry stay, and the next call after expiry tries again.
			expiryTime = System.currentTimeMillis() + expiryMilliSeconds;
		} 
		catch (Exception e) 
		{
   			String errorMessage = "Fail to load combined tax rates table"; 
			log.error(errorMessage, e);
			// The cause is logged here and is not attached to the thrown exception.
			throw new RetirementEngineException(errorMessage);
		}
	}
	
	/**
	 * 	If the cache is expired, reload rates. 
	 * @throws RetirementEngineException 
	 */
    protected void validateCache() throws RetirementEngineException 
    {
		if(!isCacheValid(System.currentTimeMillis())) 
		{
			loadCache();
		}
	}	
	
	/**
     * Check to see if the cache is still valid.  
	 * 
	 * @param now: The current time
	 * @return <true> if valid, <false> otherwise. 
	 */
	private boolean isCacheValid(long now) {
		// The check is strict, so the cache counts as expired exactly at expiryTime. An expiryTime
		// of 0 always forces a load.
		return ( now < expiryTime );	
	}
	
	public void setExpiryMilliSeconds(long expiryMilliSeconds) 
	{
		// This takes effect at the next load, because loadCache computes expiryTime.
		this.expiryMilliSeconds = expiryMilliSeconds;
	}
	protected void setExpiryTime(long expiryTime) 
	{
		// A time in the past, such as 0, makes the next calculate reload the table.
		this.expiryTime = expiryTime;
	}
	protected void validateInput(TaxCalculatorInput input) throws RetirementEngineException 
	{
	    StringBuffer sBuff = new StringBuffer();
	    
	    // make sure all required input fields have values
        if(StringUtils.isEmpty(input.getStateCode()))
            sBuff.append(" State Code");
        // Only an exact zero counts as missing; negative income passes this check. The annual
        // contribution is not checked, so zero is allowed.
        if (input.getAnnualIncome() == 0)
            sBuff.append(" Annual Income");
        if (input.getPayFrequency() == 0)
            sBuff.append(" Pay Frequency");
        
        // All missing fields are reported together in one message.
        if (sBuff.length() > 0)
            throw new RetirementEngineException("Missing the following information in the Tax Calculator input: " + sBuff.toString());
	    
   	    // make sure Pay Frequency is suported by the system
        if (!Utility.validatePayFrequency(input.getPayFrequency())) {
            // This point is reached only when the buffer is empty, so the message names just the
            // pay frequency.
            sBuff.append(" Pay Frequency");
            throw new RetirementEngineException("The following information in the Contribution Glider input is invalid: " + sBuff.toString());
        }
	    
	}
}
