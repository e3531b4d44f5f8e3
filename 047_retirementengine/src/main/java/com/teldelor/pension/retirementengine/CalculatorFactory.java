/*
 * Builds Calculator objects from a strategy class named at run time, through one shared instance
 * whose creation sets a system property naming the retirement globals file.
 */
package com.teldelor.pension.retirementengine;

import java.util.Properties;

public class CalculatorFactory{
    
    private final static String PROPERTY_PATH = "c:\\cvs\\common\\properties\\";
    
     private static CalculatorFactory instance = new CalculatorFactory();
     
     private CalculatorFactory()
     {
         Properties props = System.getProperties();
         // Runs once, when the class loads and the static instance is built, so it precedes any
         // calculator handed out.
         props.put("retirement.globals.config", "MLRetirement.properties");
         System.setProperties(props);         
         //Created singleton by making the constructor private
     }
     
     public static CalculatorFactory getInstance()
     {
         return instance;
     }
     public Calculator getMLIRECalculator(String strategyName) throws RetirementEngineException{
        
        try{
            // The name must be a fully qualified Strategy class with a no-argument constructor;
            // each call builds a fresh strategy and calculator.
            Class strategyClass = Class.forName(strategyName);            
            Strategy swa = (Strategy)strategyClass.newInstance();
            return new Calculator(swa);
        }
        catch(ClassNotFoundException cne){
            throw new RetirementEngineException(cne.toString());
        }
        catch(IllegalAccessException iae){
            throw new RetirementEngineException(iae.toString());
        }
        catch(InstantiationException ie){
            throw new RetirementEngineException(ie.toString());
        }
        
        
    }
    
}
