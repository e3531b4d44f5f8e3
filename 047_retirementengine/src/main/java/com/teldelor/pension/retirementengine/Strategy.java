package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.util.CalculatorInput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

public abstract class Strategy {

/**
 * The default constructor.
 */
public Strategy() {
}
/**
 * execute fixes the order: find the input, validate it, then calculate; subclasses supply only
 * validate and doCalculation.
 */
public RetirementEngineValueObject execute( RetirementEngineValueObject input, 
        Calculator calculator) throws RetirementEngineException {
    
    // The input must sit under the key "CALCULATOR_INPUT"; a missing entry throws, and a value of
    // another type fails the cast below.
    Object obj = input.getParameter( "CALCULATOR_INPUT" );
    if( obj == null ) {
        throw new RetirementEngineException( 
            "There is no CalculatorInput object in RetirementEngineValueObject (Calculator.execute method)" );
    }
    
    CalculatorInput calculatorInput = (CalculatorInput) obj;
    validate( calculatorInput );
    return doCalculation( calculatorInput, calculator );    
}
protected abstract void validate( CalculatorInput input ) throws RetirementEngineException;

protected abstract RetirementEngineValueObject doCalculation( CalculatorInput input, Calculator calculator ) throws RetirementEngineException;
/**
 * Batch hooks do nothing by default, and retrieveData returns null unless overridden.
 */
public void executeBatch( String dataSource, String schema, Calculator calculator ) throws RetirementEngineException {
    // Do Nothing. Override it for further implementation in the inherited class.
}

protected Object retrieveData( String dataSource, String schema ) throws RetirementEngineException {
    // Do Nothing. Override it for further implementation in the inherited class.
    return null;
}
protected void writeData (String dataSource, String schema , Object object) throws RetirementEngineException {
    // Do Nothing. Override it for further implementation in the inherited class.
}
}
