/*
 * Serves as the server-side CORBA skeleton for the retirement engine bean: the ORB hands each
 * incoming request to _invoke, which picks a private handler by operation name. Each handler reads
 * its arguments from the request stream in a fixed order, calls the wrapped target and writes the
 * result or a declared exception into a reply stream taken from the ResponseHandler. The target
 * must be installed with setTarget before any request arrives, and the orb field follows whatever
 * delegate _set_delegate attaches. The static Class fields are filled on first use by classForName
 * and then shared by every handler that marshals the same type.
 */
package com.teldelor.pension.retirementengine;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.rmi.Remote;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessRetirementEngineService_3d568204_Tie
    extends ObjectImpl
    implements Tie {
    
    /**
     * Single bean object that every request is forwarded to; it stays null until setTarget runs,
     * so a request before then fails with a NullPointerException that _invoke wraps as
     * UnknownException.
     */
    private EJSRemoteStatelessRetirementEngineService_3d568204 target = null;
    private ORB orb = null;
    
    /**
     * Repository ids reported by _ids for the interfaces this servant supports, with the business
     * interface listed first.
     */
    private static final String [] _type_ids = {
    "RMI:com.teldelor.pension.retirementengine.RetirementEngineService:0000000000000000",
"RMI:javax.ejb.EJBObject:0000000000000000",
"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
};    
    
    /**
     * The cast throws ClassCastException for any Remote that is not this bean's implementation
     * type, so a wrong target is rejected here rather than on the first request.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessRetirementEngineService_3d568204) target;
    }

    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Only disconnects when a delegate was attached (orb non-null), so calling it twice or before
     * connection does nothing; clearing the delegate also nulls orb through _set_delegate.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting through the ORB attaches a delegate, and the orb field is filled only when that
     * delegate passes through _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Overridden so the cached orb field always matches the delegate: set from _orb() when a
     * delegate is attached and cleared when it is removed.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
		if(delegate != null){
			orb = _orb();
		}else{
			orb = null;
		}
    }

    /**
     * Returns a copy so callers cannot alter the shared static array; rethrow passes any throwable
     * on unchanged without wrapping it.
     */
    public String[] _ids() {
        try { 
            return _type_ids.clone();
        } catch(Throwable t) {throw rethrow(t);}
    }

    /**
     * Any name not matched below ends in BAD_OPERATION; because that is a SystemException it
     * leaves through the first catch unchanged, while every other throwable, including
     * NoClassDefFoundError from classForName, is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _is , ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream) _is;
            // dispatch on the operation name's length first, then on the name itself
            switch(method.length()) {
                // Names of equal length share a case and are told apart by equals, e.g.
                // "_get_handle" and "isIdentical" are both 11 characters long.
                case 6: // remove
                    if (method.equals("remove")) {
                        return remove(in, reply);
                    }
                    break;
                case 9: // calculate
                    if (method.equals("calculate")) {
                        return calculate(in, reply);
                    }
                    break;
                case 11: // _get_handle
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    }
                    // isIdentical
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                    break;
                case 12: //_get_EJBHome
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, reply);
                    }
                    break;
                case 14: // calculateBatch
                    if (method.equals("calculateBatch")) {
                        return calculateBatch(in, reply);
                    }
                    break;
                case 15: // _get_primaryKey
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, reply);
                    }
                    // _get_lifestyles
                    if (method.equals("_get_lifestyles")) {
                        return _get_lifestyles(in, reply);
                    }
                    break;
                case 17: // _get_riskProfiles
                    if (method.equals("_get_riskProfiles")) {
                        return _get_riskProfiles(in, reply);
                    }
                    break;
                case 18: // calculateLifestyle
                    if (method.equals("calculateLifestyle")) {
                        return calculateLifestyle(in, reply);
                    }
                    // calculateTaxSaving
                    if (method.equals("calculateTaxSaving")) {
                        return calculateTaxSaving(in, reply);
                    }
                    break;
                case 23: // calculateLifeExpectancy
                    if (method.equals("calculateLifeExpectancy")) {
                        return calculateLifeExpectancy(in, reply);
                    }
                    break;
                case 29: // calculateDefaultRetirementAge
                    if (method.equals("calculateDefaultRetirementAge")) {
                        return calculateDefaultRetirementAge(in, reply);
                    }
                    break;
                default:
                    break;
            }
            throw new BAD_OPERATION();
        } catch(SystemException ex) {
            throw ex;
        } catch(Throwable ex) {
            throw new UnknownException(ex);
        }
    }
    /**
     * Attribute-style getter: takes no arguments, so the input stream is not read, and the map is
     * marshalled as a value type.
     */
    private OutputStream _get_lifestyles( InputStream in,ResponseHandler reply) throws Throwable{
        
        HashMap result = target.getLifestyles();
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The HashMap Class is looked up once and cached in the static field; two threads racing
        // here at most repeat the lookup.
        out.write_value(result,hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));
        
        return out;
    }
    
    private OutputStream _get_riskProfiles( InputStream in,ResponseHandler reply) throws Throwable{
        
        HashMap result = target.getRiskProfiles();
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(result,hashMapClass != null ? hashMapClass : (hashMapClass = classForName("java.util.HashMap")));
        
        return out;
    }
    
    /**
     * The IDL long is 32 bits and maps to a Java int, while the result goes back as an IDL short.
     */
    private OutputStream calculateDefaultRetirementAge( InputStream in,ResponseHandler reply) throws Throwable{
        int value = in.read_long();
        short result = target.calculateDefaultRetirementAge(value);
        
        OutputStream out = reply.createReply();
        out.write_short(result); 
        return out;
    }
    
    /**
     * The arguments must be read in the exact order the client wrote them: date, amount, date,
     * amount, then the boolean flag.
     */
    private OutputStream calculateLifestyle( InputStream in,ResponseHandler reply) throws Throwable{
                
    	GregorianCalendar firstDate = (GregorianCalendar)in.read_value(gregorianCalendarClass != null ? gregorianCalendarClass : (gregorianCalendarClass = classForName("java.util.GregorianCalendar")));
    	double firstAmount = in.read_double();
    	GregorianCalendar secondDate = (GregorianCalendar)in.read_value(gregorianCalendarClass != null ? gregorianCalendarClass : (gregorianCalendarClass = classForName("java.util.GregorianCalendar")));
    	double secondAmount = in.read_double();
    	boolean flag = in.read_boolean();
        Lifestyle result = target.calculateLifestyle(firstDate,firstAmount,secondDate,secondAmount,flag);
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(result,lifestyleClass != null ? lifestyleClass : (lifestyleClass = classForName("com.teldelor.pension.retirementengine.util.Lifestyle")));
        
        return out;
    }
    
    private OutputStream calculateLifeExpectancy( InputStream in,ResponseHandler reply) throws Throwable{
        
    	int value = in.read_long();
        int result = target.calculateLifeExpectancy(value);
        
        OutputStream out = reply.createReply();
        out.write_long(result); 
        return out;
    }
    
    /**
     * Reads a String and a value object, both as value types, so either may arrive as null.
     */
    private OutputStream calculate( InputStream in,ResponseHandler reply) throws Throwable{
    	
    	String text = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
    	RetirementEngineValueObject valueObject = (RetirementEngineValueObject)in.read_value(valueObjectClass != null ? valueObjectClass : (valueObjectClass = classForName("com.teldelor.pension.retirementengine.util.RetirementEngineValueObject")));     	
        
    	
        RetirementEngineValueObject result;
        // A RetirementEngineException becomes a user-exception reply rather than escaping to
        // _invoke, where it would be turned into UnknownException.
        try {
            result = target.calculate(text,valueObject);
        } catch(com.teldelor.pension.retirementengine.RetirementEngineException ex) {
            // The client reads this repository id first to pick the exception type to unmarshal,
            // so it must stay identical to the id the client expects.
            String _id = "IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            // The exception object follows its id in the same exception reply stream.
            out.write_value(ex, retirementEngineExceptionClass != null ? retirementEngineExceptionClass : (retirementEngineExceptionClass =classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
            return out;
        }
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(result,valueObjectClass != null ? valueObjectClass : (valueObjectClass = classForName("com.teldelor.pension.retirementengine.util.RetirementEngineValueObject")));
        
        return out;
    }
    
    /**
     * Same exception handling as calculate: a declared RetirementEngineException goes back as its
     * id followed by the marshalled exception.
     */
    private OutputStream calculateTaxSaving( InputStream in,ResponseHandler reply) throws Throwable{
        
    	TaxCalculatorInput taxInput = (TaxCalculatorInput)in.read_value(taxCalculatorInputClass != null ? taxCalculatorInputClass : (taxCalculatorInputClass = classForName("com.teldelor.pension.retirementengine.tax.TaxCalculatorInput")));
        
        TaxCalculatorOutput result;
        try {
            result = target.calculateTaxSaving(taxInput);
        } catch(com.teldelor.pension.retirementengine.RetirementEngineException ex) {
            String _id = "IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, retirementEngineExceptionClass != null ? retirementEngineExceptionClass : (retirementEngineExceptionClass =classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
            return out;
        } 
        
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(result,taxCalculatorOutputClass != null ? taxCalculatorOutputClass : (taxCalculatorOutputClass = classForName("com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput")));
        
        return out;
    }
    
    /**
     * Three string arguments are read in order, and the operation has no return value.
     */
    private OutputStream calculateBatch( InputStream in,ResponseHandler reply) throws Throwable{
        
    	String firstArgument = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));              
    	String secondArgument = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));     
    	String thirdArgument = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));     
    	
        try {
            target.calculateBatch(firstArgument,secondArgument,thirdArgument);
        } catch(com.teldelor.pension.retirementengine.RetirementEngineException ex) {
            String _id = "IDL:com/teldelor/pension/retirementengine/RetirementEngineEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, retirementEngineExceptionClass != null ? retirementEngineExceptionClass : (retirementEngineExceptionClass =classForName("com.teldelor.pension.retirementengine.RetirementEngineException")));
            return out;
        }
      // A normal reply with no body tells the client the void call completed.
      return reply.createReply();
    }
         
    /**
     * The argument is read as an object reference narrowed to EJBObject, and the comparison itself
     * is left to the container wrapper.
     */
    private OutputStream isIdentical( InputStream in,ResponseHandler reply) throws Throwable{
        EJBObject ejbObject = (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")) );
        boolean result = ((EJSWrapper)target).isIdentical(ejbObject);
        
        OutputStream out = reply.createReply();
        out.write_boolean(result); 
        return out;
    }
    
    /**
     * Standard EJBObject operation delegated to the container wrapper; RemoveException is sent
     * back under its own repository id instead of being wrapped.
     */
    private OutputStream remove( InputStream in,ResponseHandler reply) throws Throwable{
    
        try {
            ((EJSWrapper)target).remove();
            
        } catch(RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(_id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass =classForName("javax.ejb.RemoveException")));
            return out;
        }
        
        return reply.createReply();
    }
    
    /**
     * The home is written as a remote reference, so the client receives a stub rather than a copy.
     */
    private OutputStream _get_EJBHome( InputStream in,ResponseHandler reply) throws Throwable{
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }
   
     
    /**
     * Handle is written as an abstract interface, letting the stream choose between a reference
     * and a value.
     */
    private OutputStream _get_handle( InputStream in,ResponseHandler reply) throws Throwable{
        Handle result = ((EJSWrapper)target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }
   
    /**
     * The key is written as a CORBA Any, since its type is not fixed by the interface.
     */
    private OutputStream _get_primaryKey( InputStream in,ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper)target).getPrimaryKey();    
        OutputStream out = reply.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy-init
     * expressions in the handlers need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch( ClassNotFoundException c ) {
            
            throw new NoClassDefFoundError(c.getMessage()); 
        }
    }
    
	/**
	 * Unchecked cast lets a checked throwable leave a method that does not declare it; the caller
	 * writes "throw rethrow(t)" only to satisfy the compiler, since this method never returns
	 * normally.
	 */
	private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
    	throw (T)t;
    }
	
	/**
	 * Lazily filled Class cache shared by all instances; each field stays null until the first
	 * handler that marshals that type runs.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class stringClass;
	static Class valueObjectClass;
	static Class retirementEngineExceptionClass;
	static Class gregorianCalendarClass;
	static Class lifestyleClass;
	static Class hashMapClass;
	static Class taxCalculatorInputClass;
	static Class taxCalculatorOutputClass;
  
}
