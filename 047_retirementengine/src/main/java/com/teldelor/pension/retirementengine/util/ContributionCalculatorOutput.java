package com.teldelor.pension.retirementengine.util;

import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;

import java.io.Serializable;

/**
 * <code>ContributionCalculatorOutput</code> contains retirement and tax calculator data
 * to be presented in the contribution calculator results screen. 
 *  
 */
public class ContributionCalculatorOutput implements Serializable{
	/**
	 * Declared explicitly so the JVM does not derive one from the class shape. Changing it stops
	 * previously serialized instances from being read back.
	 */
	static final long serialVersionUID = -1;
	private CalculatorOutput calculatorOutput;
	private TaxCalculatorOutput taxCalculatorOutput;
	
	/**
	 * Default contructor.
	 */
	public ContributionCalculatorOutput() {

	}
	
	/**
	 * Contructor specifying output data model.
	 * @param calculatorOutput
	 * @param taxCalculatorOutput
	 */
	public ContributionCalculatorOutput(CalculatorOutput calculatorOutput,
			TaxCalculatorOutput taxCalculatorOutput) {
		// Both references are kept as given. Later changes to either object show through this
		// wrapper.
		this.calculatorOutput = calculatorOutput;
		this.taxCalculatorOutput = taxCalculatorOutput;
	}

	/**
	 * @return the calculatorOutput
	 */
	public CalculatorOutput getCalculatorOutput() {
		return calculatorOutput;
	}

	/**
	 * @param calculatorOutput the calculatorOutput to set
	 */
	public void setCalculatorOutput(CalculatorOutput calculatorOutput) {
		this.calculatorOutput = calculatorOutput;
	}

	/**
	 * @return the taxCalculatorOutput
	 */
	public TaxCalculatorOutput getTaxCalculatorOutput() {
		return taxCalculatorOutput;
	}

	/**
	 * @param taxCalculatorOutput the taxCalculatorOutput to set
	 */
	public void setTaxCalculatorOutput(TaxCalculatorOutput taxCalculatorOutput) {
		this.taxCalculatorOutput = taxCalculatorOutput;
	}
	
	/**
	 * Gets a String representation of the data .
	 * @return String the generated data as a String .
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("ContributionCalculatorOutput Data->");
		// A null part prints as "null" through string concatenation rather than throwing.
		str.append(",calculatorOutput=" + getCalculatorOutput());
		str.append(",taxCalculatorOutput=" + getTaxCalculatorOutput());
		return str.toString();
	}	

}
