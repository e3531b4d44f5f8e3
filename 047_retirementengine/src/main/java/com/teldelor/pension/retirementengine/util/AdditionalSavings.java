/*
 * Holds one person's retirement savings figures, five balances or monthly contributions plus other
 * retirement income and the age it starts, together with a flag telling whether any of them has
 * been positive. The eight-argument constructor and every setter raise that flag, and nothing
 * lowers it. The four tax-deferred and taxable setters store their value through the private round
 * helper, which cuts it to two decimals by formatting it as text. The constructor and the other
 * setters store values exactly as given.
 */
package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// Additional Savings of the Participant and Spouse
public class AdditionalSavings implements Serializable  {
    
    private double teldelorCurrentBalance = 0.0;
    private double teldelorMonthlyContribution = 0.0;
    private double otherRetirementIncome = 0.0;
    private int otherRetirementIncomeStartAge = 0;
    private double taxDeferredCurrentBalance = 0.0;
    private double taxDeferredMonthlyContribution = 0.0;
    private double taxableCurrentBalance = 0.0;
    private double taxableMonthlyContribution = 0.0;
    /**
     * Becomes true once any amount or the start age has been above zero. It has no setter and is
     * never reset, so setting a value back to zero later leaves it true.
     */
    private boolean hasAdditionalSavings = false;
    
    /**
     * Leaves every amount at zero and the flag false. CalculatorInput's default constructor builds
     * both retirees this way, so they report no additional savings until a setter stores a
     * positive value.
     */
    public AdditionalSavings() {
        
    }
    
    /**
     * Stores the arguments unchanged, without the two-decimal truncation that the tax-deferred and
     * taxable setters apply.
     */
    public AdditionalSavings(double teldelorCurrentBalance, double teldelorMonthlyContribution, 
                double otherRetirementIncome, int otherRetirementIncomeStartAge,
                double taxDeferredCurrentBalance, double taxDeferredMonthlyContribution,
                double taxableCurrentBalance, double taxableMonthlyContribution) {
        
        this.teldelorCurrentBalance = teldelorCurrentBalance;
        this.teldelorMonthlyContribution  = teldelorMonthlyContribution;
        this.otherRetirementIncome = otherRetirementIncome;
        this.otherRetirementIncomeStartAge = otherRetirementIncomeStartAge;
        this.taxDeferredCurrentBalance = taxDeferredCurrentBalance;
        this.taxDeferredMonthlyContribution = taxDeferredMonthlyContribution;
        this.taxableCurrentBalance = taxableCurrentBalance;
        this.taxableMonthlyContribution = taxableMonthlyContribution;
                    
        // Zero and negative values leave the flag false. A start age above zero counts on its own,
        // even when every amount is zero.
        if (this.teldelorCurrentBalance > 0 || this.teldelorMonthlyContribution > 0 ||
            this.otherRetirementIncome > 0 || this.otherRetirementIncomeStartAge > 0 ||
            this.taxDeferredCurrentBalance > 0 || this.taxDeferredMonthlyContribution > 0 ||
            this.taxableCurrentBalance > 0 || this.taxableMonthlyContribution > 0) {
            hasAdditionalSavings = true;
        }        
    }

    /**
     * @return Returns the teldelorCurrentBalance.
     */
    public double getTeldelorCurrentBalance() {
        return teldelorCurrentBalance;
    }
    /**
     * @param teldelorCurrentBalance The teldelorCurrentBalance to set.
     */
    public void setTeldelorCurrentBalance(double teldelorCurrentBalance) {
        this.teldelorCurrentBalance = teldelorCurrentBalance;
        // Only a positive value raises the flag. Zero or a negative leaves it as it was, possibly
        // still true from an earlier call.
        if (this.teldelorCurrentBalance > 0) {
            hasAdditionalSavings = true;
        }
    }
    /**
     * @return Returns the teldelorMonthlyContribution.
     */
    public double getTeldelorMonthlyContribution() {
        return teldelorMonthlyContribution;
    }
    /**
     * @param teldelorMonthlyContribution The teldelorMonthlyContribution to set.
     */
    public void setTeldelorMonthlyContribution(double teldelorMonthlyContribution) {
        this.teldelorMonthlyContribution = teldelorMonthlyContribution;
        if (this.teldelorMonthlyContribution > 0) {
            hasAdditionalSavings = true;
        }
    }
    /**
     * @return Returns the otherRetirementIncomeStartAge.
     */
    public int getOtherRetirementIncomeStartAge() {
        return otherRetirementIncomeStartAge;
    }
    /**
     * @param otherRetirementIncomeStartAge The otherRetirementIncomeStartAge to set.
     */
    public void setOtherRetirementIncomeStartAge(int otherRetirementIncomeStartAge) {
        this.otherRetirementIncomeStartAge = otherRetirementIncomeStartAge;
        if (this.otherRetirementIncomeStartAge > 0) {
            hasAdditionalSavings = true;
        }
    }

    /**
     * @return Returns the taxDeferredCurrentBalance.
     */
    public double getTaxDeferredCurrentBalance() {
        return taxDeferredCurrentBalance;
    }
    /**
     * @param taxDeferredCurrentBalance The taxDeferredCurrentBalance to set.
     */
    public void setTaxDeferredCurrentBalance(double taxDeferredCurrentBalance) {
		// The field gets the truncated value, but the test below reads the argument as passed, so
		// 0.004 stores 0.0 yet still raises the flag.
		this.taxDeferredCurrentBalance = round(taxDeferredCurrentBalance);
        if (taxDeferredCurrentBalance > 0) {
            hasAdditionalSavings = true;
        }
    }
    
    /**
     * @return Returns the taxDeferredMonthlyContribution.
     */
    public double getTaxDeferredMonthlyContribution() {
        return taxDeferredMonthlyContribution;
    }
    /**
     * @param taxDeferredMonthlyContribution The taxDeferredMonthlyContribution to set.
     */
    public void setTaxDeferredMonthlyContribution(double taxDeferredMonthlyContribution) {
		this.taxDeferredMonthlyContribution = round(taxDeferredMonthlyContribution);
        if (taxDeferredMonthlyContribution > 0) {
            hasAdditionalSavings = true;
        }
    }

    /**
     * @return Returns the taxableCurrentBalance.
     */
    public double getTaxableCurrentBalance() {
        return taxableCurrentBalance;
    }
    /**
     * @param taxableCurrentBalance The taxableCurrentBalance to set.
     */
    public void setTaxableCurrentBalance(double taxableCurrentBalance) {
		this.taxableCurrentBalance = round(taxableCurrentBalance);
        if (taxableCurrentBalance > 0) {
            hasAdditionalSavings = true;
        }
    }
    
    /**
     * @return Returns the taxableMonthlyContribution.
     */
    public double getTaxableMonthlyContribution() {
        return taxableMonthlyContribution;
    }
    /**
     * @param taxableMonthlyContribution The taxableMonthlyContribution to set.
     */
    public void setTaxableMonthlyContribution(double taxableMonthlyContribution) {
		this.taxableMonthlyContribution = round(taxableMonthlyContribution);
        if (taxableMonthlyContribution > 0) {
            hasAdditionalSavings = true;
        }
    }

    /**
     * @return Returns the otherRetirementIncome.
     */
    public double getOtherRetirementIncome() {
        return otherRetirementIncome;
    }
    /**
     * @param otherRetirementIncome The otherRetirementIncome to set.
     */
    public void setOtherRetirementIncome(double otherRetirementIncome) {
        this.otherRetirementIncome = otherRetirementIncome;
        if (this.otherRetirementIncome > 0) {
            hasAdditionalSavings = true;
        }
    }

    
    /**
     * @return Returns the hasAdditionalSavings.
     */
    public boolean getHasAdditionalSavings() {
        // CalculatorInput.getHasAdditionalSavings reads this for the participant and, when
        // present, the spouse, and returns true if either returns true.
        return hasAdditionalSavings;
    }
    
    /**
     * This toString method is used for logging purpose.
     */
    public String toString() {
        // Reads the fields directly rather than through the getters and prints the flag last.
        StringBuffer str = new StringBuffer("AdditonalSavings Data:->");
        
        str.append("teldelorCurrentBalance=" + this.teldelorCurrentBalance);
        str.append(",teldelorMonthlyContribution=" + this.teldelorMonthlyContribution);
        str.append(",otherRetirementIncome=" + this.otherRetirementIncome);
        str.append(",otherRetirementIncomeStartAge=" + this.otherRetirementIncomeStartAge);
        str.append(",taxDeferredCurrentBalance=" + this.taxDeferredCurrentBalance);
        str.append(",taxDeferredMonthlyContribution=" + this.taxDeferredMonthlyContribution);
        str.append(",taxableCurrentBalance=" + this.taxableCurrentBalance);
        str.append(",taxableMonthlyContribution=" + this.taxableMonthlyContribution);
        str.append(",hasAdditionalSavings=" + this.hasAdditionalSavings);

        return str.toString();
    }
	
	/**
	 * Truncates the number to two decimal places
	 * @param number
	 * @return double
	 */
	private double round(double number)
	{		
		// Locale.US fixes the decimal separator as a period, which the indexOf below depends on.
		// The pattern has no grouping, so no thousands separators appear. It always gives six
		// decimals, rounding half-even at the sixth.
		DecimalFormat aFormat = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
		String stringNumber = aFormat.format(number);
		// intX is the position of the period, which splits the integer digits from the decimals.
		int intX = stringNumber.indexOf('.');
		int len = stringNumber.length();
		String realNumber = "0.00";

		if(len > (intX + 2))
		{
			// Keeps the integer part and the first two decimals and drops the rest without
			// rounding. For example, 1234.5678 formats as 1234.567800 and becomes 1234.56, and
			// -2.349 becomes -2.34, so the cut is toward zero.
			realNumber =  stringNumber.substring(0, intX)
							+ "."
							+ stringNumber.substring(intX+1, intX+3);
		}
		else if(len == (intX + 2))
		{
			realNumber =  stringNumber.substring(0, intX)
							+ "."
							+ stringNumber.substring(intX+1, intX+2)
							+ "0";
		}
		else if(len < (intX + 2))
		{
			realNumber =  stringNumber.substring(0, intX)
							+ "."
							+ "00";
		}
		
		// Parses the assembled text back to a double. Because the format already rounded at six
		// decimals, 1.239999999 arrives here as 1.24 rather than 1.23.
		return new Double(realNumber).doubleValue();
	}

}
