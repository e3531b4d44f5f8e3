package com.teldelor.pension.util.content;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Connects the evaluator to a RulesValidator. Identifiers go to validate, and method calls run by
 * reflection on the validator's object.
 */
public class RulesEvaluatorHelper {

	private RulesValidator validator;
	
	protected Logger logger = Logger.getLogger(getClass());
	
	public RulesEvaluatorHelper(RulesValidator validator){
		this.validator = validator;
	}
	
	/**
	 * Implementing a rule checker that will work with the parser. 
	 * 
	 * @param rule
	 * @return true if the named rule is applicable given the condition, false otherwise
	 */
	public boolean checkRule(String rule){
        // Any exception from validate is logged and counts as false, so one failing rule does not
        // abort the evaluation.
        boolean results = false;
       
        try { 
            results = this.validator.validate(rule);
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return results;
    }
	
	
	/**
	 * Invocation of an abstract interface using reflection. 
	 *
	 * @param methodName -- the name of the method to invoke
	 * @return -- the boolean result of the invoked method, false if it could not be invoked
	 */
	public boolean invokeMethod(String methodName) {
        boolean status = false;
        
        try 
        {
            // The method must be public, take no arguments and return a boolean, which reflection
            // boxes as Boolean. getObject must be an instance of the class named by getClassName.
            Class c = Class.forName(validator.getClassName());
            
            Method m = c.getMethod(methodName,(Class[])null);
 
            Boolean b = (Boolean)m.invoke(validator.getObject(),(Object[])null);
                       
            return b.booleanValue();
		} 
        
        catch (NoSuchMethodException e){
            logger.error(e.toString());
        }
        catch (SecurityException e) {
        	logger.error(e.toString());            
        } catch (IllegalAccessException e) {
        	logger.error(e.toString());            
        } catch (InvocationTargetException e) {
        	logger.error(e.toString());            
        } catch (ClassNotFoundException e) {
        	logger.error(e.toString());
        }
        
        // Reached only after one of the listed reflection exceptions was logged.
        return status;
	}
	
}
