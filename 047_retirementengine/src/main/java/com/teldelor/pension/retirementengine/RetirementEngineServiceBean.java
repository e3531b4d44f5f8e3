/*
 * Stateless session bean that does the retirement engine work behind the remote wrapper. Calls
 * made by strategy name go through getCalculator. It checks the shared SystemParameters for the
 * strategy, then reuses or creates a Calculator from CalculatorFactory, cached per bean instance.
 * The other calls forward to Utility or SystemParameters. ejbCreate must run first: it loads
 * SystemParameters when not yet loaded and creates the cache.
 */
package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.retirementengine.util.Utility;

import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * This is the bean class for the RetirementEngineService's Stateless Session Bean.
 *
 */
public class RetirementEngineServiceBean
implements javax.ejb.SessionBean {
    /**
     * Maps strategy name to Calculator. It is null until ejbCreate or ejbActivate runs and again
     * after ejbPassivate, so getCalculator depends on those calls.
     */
    private HashMap calculators = null;
    private javax.ejb.SessionContext mySessionCtx;
    
    private static final Logger generalLog =  Logger.getLogger(RetirementEngineServiceBean.class);

    private static final String SYSTEM_PARAMETERS = "java:comp/env/systemParameters";
        
    public RetirementEngineServiceBean() {
    }
    
    public RetirementEngineValueObject calculate( String strategy, RetirementEngineValueObject input) 
        throws RetirementEngineException {
           
        try {
            // A failure either from the availability check or from the calculation itself lands in
            // the catch below.
            return getCalculator( strategy ).calculate( input ); 
        }
        catch( RetirementEngineException e ) {
            // The log line is the exception text followed by the strategy and the input's string
            // form in quotes; the same exception is then rethrown.
            StringBuffer sBuff = new StringBuffer( e.toString() );
            sBuff.append( "    Input objects--> " );
            sBuff.append( "'" );
            sBuff.append( strategy );
            sBuff.append( "' '" );
            sBuff.append( input );
            sBuff.append( "'" );
            generalLog.error( sBuff.toString() );
            throw e;
        }
    }
    
    public short calculateDefaultRetirementAge( int birthYear ) {
        return Utility.calculateDefaultRetirementAge(birthYear);     
    }
    public Lifestyle calculateLifestyle 
        ( GregorianCalendar dob, 
          double annualSalary, 
          GregorianCalendar spouseDoB, 
          double spouseIncome, 
          boolean isSSB ) {
        
        return Utility.calculateLifestyle( dob, annualSalary, spouseDoB, spouseIncome, isSSB );
    }
    private Calculator getCalculator( String strategyName ) 
        throws RetirementEngineException {
        // Reject strategies that are not available on this server
        if(!SystemParameters.getInstance().isStrategyAvailable(strategyName)) {
            throw new RetirementEngineException( strategyName + " is not available. Try another server's RetirementEngine service."); 
        } else {
            // Availability is checked on every call before the cache is read, so a cached
            // calculator is returned only while SystemParameters still reports the strategy as
            // available.
            Object calculator = calculators.get( strategyName );
            
            if ( calculator == null ) {
                // The first use of a strategy in this instance creates its calculator, and later
                // calls reuse the cached one.
                calculator = CalculatorFactory.getInstance()
                                               .getMLIRECalculator( strategyName );
                calculators.put( strategyName, calculator );
            }
        
            // The cache stores plain Objects, so this cast relies on the factory returning a
            // Calculator.
            return (Calculator) calculator;
        }
    }  
    public HashMap getLifestyles() {
        return SystemParameters.getInstance().getLifestyles(); 
    }
    public HashMap getRiskProfiles() {
        return SystemParameters.getInstance().getRiskProfiles(); 
    }
    public void calculateBatch( String strategy, String dataSource, String schema ) 
        throws RetirementEngineException {
        try {
            getCalculator( strategy ).calculateBatch( dataSource, schema );
        }
        catch( RetirementEngineException e ) {
            // Only the exception is logged here, without the strategy, data source or schema.
            generalLog.error( e );
            throw e;
        }
    }
    public int calculateLifeExpectancy( int gender ) {
        return Utility.calculateLifeExpectancy( gender );
    }

    public com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput calculateTaxSaving(TaxCalculatorInput input) 
        throws RetirementEngineException {
        
        try {
            return Utility.calculateTaxSaving( input ); 
        }
        catch( RetirementEngineException e ) {
            generalLog.error( e );
            throw e;
        }
    }

    public void ejbCreate() throws javax.ejb.CreateException {
        // Initialize the system parameters
        if ( !SystemParameters.isLoaded() ) {

            // Creating a new SystemParameters Object
            try {
                // The lookup reads the string env entry systemParameters, and that string is
                // passed straight to loadParameters.
                Context ctx = new InitialContext();

                    String systemParameters = (String)ctx.lookup(SYSTEM_PARAMETERS);
                // Loading happens before CalculatorFactory.getInstance is first called here, so
                // the factory starts with the parameters in place.
                SystemParameters.loadParameters( systemParameters );
                
                // Initialize calculators cache
                CalculatorFactory.getInstance();    
            } catch (Exception e) {
                // Any failure becomes a CreateException that carries only the message, so the
                // original cause is not attached.
                throw new javax.ejb.CreateException( e.getMessage() );
            }
        }
        
        // Create Caculator cache
        calculators = new HashMap();
    }
    public void ejbActivate() 
    throws javax.ejb.EJBException, java.rmi.RemoteException {
        // An activated instance gets an empty cache, and calculators are rebuilt on demand.
        calculators = new HashMap();
    }
    public void ejbPassivate()
    throws javax.ejb.EJBException, java.rmi.RemoteException {
        // Passivation drops the cache, so no calculators are held while the instance is passive.
        calculators = null;
    }
    public void ejbRemove()
    throws javax.ejb.EJBException, java.rmi.RemoteException {
    }
    public void setSessionContext( javax.ejb.SessionContext ctx ) 
    throws javax.ejb.EJBException, java.rmi.RemoteException {
        this.mySessionCtx = ctx;
    }
    public javax.ejb.SessionContext getSessionContext() {
        return mySessionCtx;
    }
}
