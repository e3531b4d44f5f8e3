/*
 * Remote business interface that clients see for the retirement engine service. On the server the
 * remote wrapper implements it and forwards each call to RetirementEngineServiceBean. It offers
 * single and batch calculations by strategy name, tax saving, lifestyle, default retirement age
 * and life expectancy calculations, and the lifestyle and risk profile maps.
 */
package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.rmi.RemoteException;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * This is the RetirementEngineService bean's remote interface.
 */

public interface RetirementEngineService
   extends javax.ejb.EJBObject
{
	/**
	 * Throws RetirementEngineException when the strategy is not available on the serving instance
	 * or when its calculator fails.
	 */
	public RetirementEngineValueObject calculate( String strategy, 
                RetirementEngineValueObject input) 
         throws RemoteException, RetirementEngineException;
	public Lifestyle calculateLifestyle
  		        ( GregorianCalendar dob, double annualSalary, GregorianCalendar spouseDoB, double spouseIncome, boolean isSSB) 
	    throws RemoteException;
	    
	public short calculateDefaultRetirementAge ( int birthYear )
         throws RemoteException;
         
    public HashMap getLifestyles() throws RemoteException;
    public HashMap getRiskProfiles() throws RemoteException;   
    
    public void calculateBatch( String strategy, String dataSource, String schema )
         throws RemoteException, RetirementEngineException;
    
    public int calculateLifeExpectancy( int gender ) throws RemoteException;
    
	public TaxCalculatorOutput calculateTaxSaving( TaxCalculatorInput input ) throws RemoteException, RetirementEngineException;	   
}
