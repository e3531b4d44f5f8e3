/*
 * Serves remote CORBA calls for a loan-request-status object. The ORB calls _invoke with an
 * operation name and an argument stream, and _invoke hands them to one private handler per
 * operation. Each handler reads its arguments in wire order, calls the target installed through
 * setTarget, and writes either the result or a declared exception into a reply taken from the
 * ResponseHandler. setTarget must run before the first request, since all six handlers use target.
 * _set_delegate and deactivate keep the cached ORB field in step with whether the tie is
 * connected.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;

import java.rmi.Remote;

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

public class _EJSRemoteStatelessLoanRequestStatusTransaction_cc33ccfe_Tie extends ObjectImpl implements Tie {

	private EJSRemoteStatelessLoanRequestStatusTransaction_cc33ccfe target = null;
     private ORB orb = null;
     /**
      * Repository IDs this tie claims, with the bean interface first; _ids hands them to the ORB
      * for type checks against incoming references.
      */
     private static final String _type_ids[] = new String[] {
          "RMI:com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction:0000000000000000",
          "RMI:javax.ejb.EJBObject:0000000000000000",
          "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
          "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public String[] _ids() { 
    	// Returns a copy, so a caller cannot alter the shared static array.
    	return _type_ids.clone();
    }
    
    
    // Lazily resolved classes used for value marshalling
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;
    static Class loanRequestStatusDataClass;
    
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            

        // Calls to EJBObject operations go through the EJSWrapper view of the target.
        EJBHome result = ((EJSWrapper) target).getEJBHome();

        OutputStream out = rh.createReply();
        // The home is written as a remote object reference, not by value, so the client receives a
        // stub.
        Util.writeRemoteObject(out,result);

        return out;
        
    }
        
    private OutputStream _get_handle(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            

        Handle result = ((EJSWrapper) target).getHandle();

        OutputStream out = rh.createReply();
        // A Handle is an abstract interface, so writeAbstractObject lets the runtime object decide
        // whether it travels by reference or by value.
        Util.writeAbstractObject(out,result);

        return out;
        
    }
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            

        Object result = ((EJSWrapper) target).getPrimaryKey();

        OutputStream out = rh.createReply();
        // The primary key has no fixed type, so it is sent as a CORBA any that carries its own
        // type code.
        Util.writeAny(out,result);

        return out;
        
    }
    
    /**
     * Fills the lazily resolved Class fields on first use. A missing class becomes
     * NoClassDefFoundError, which the Throwable catch in _invoke reports to the client as
     * UnknownException.
     */
    static Class classForName(String className) {
        try
            {  return Class.forName(className);   }
        catch ( ClassNotFoundException e )
            {  throw new NoClassDefFoundError(e.getMessage());  }
    }

    private OutputStream execute(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            
    	// Arguments must be read in the order the client wrote them: principal, contract id, then
    	// request id. Both ids are Strings, so swapping the two reads would silently exchange
    	// them.
    	CustomerServicePrincipal principal =
    	   (CustomerServicePrincipal) in.read_value(
    	      customerServicePrincipalClass != null ? customerServicePrincipalClass :
    	      (customerServicePrincipalClass = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    	String contractId = (String) in.read_value(stringClass != null ? stringClass :(stringClass = classForName("java.lang.String")));
    	// stringClass was filled by the previous read, so this read reuses it.
    	String requestId = (String) in.read_value(stringClass != null ? stringClass :(stringClass = classForName("java.lang.String")));
    	LoanRequestStatusData result;
    	
    	try {
        result = target.execute(principal,contractId,requestId);
    	} catch ( AccountException e ) {
		       // A declared exception goes back as an exception reply holding the repository ID
		       // string followed by the exception value. The client reads the ID first to decide
		       // which exception to rebuild.
		       String repID = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
		       org.omg.CORBA_2_3.portable.OutputStream out =
		          (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
		       out.write_string(repID);
		       out.write_value(e,
		    	   accountExceptionClass != null ? accountExceptionClass :
		             (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
		       return out;
	    }

        org.omg.CORBA_2_3.portable.OutputStream out =
          (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
    	// A normal result is sent by value, marshalled against the LoanRequestStatusData class.
    	out.write_value(result,
           loanRequestStatusDataClass != null ? loanRequestStatusDataClass :
    	   (loanRequestStatusDataClass = classForName("com.teldelor.pension.service.account.valueobject.LoanRequestStatusData")));
        return out;
        
    }
    
    public Remote getTarget()
    {
        return target;
    }

    private OutputStream isIdentical(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
    	// The other object arrives as an object reference narrowed to EJBObject, and the wrapper
    	// decides whether both refer to the same bean.
    	EJBObject other =
    	   (EJBObject) in.read_Object(
    	      ejbObjectClass != null ? ejbObjectClass :
    	      (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    	
        boolean result =
        ((EJSWrapper)target).isIdentical(other);
        
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        
        return out;
        
    }
    
    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        // Registers this tie with the given ORB; the cached orb field itself changes only through
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream remove(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            
        // Only RemoveException gets an exception reply here; any other throwable escapes to
        // _invoke. A successful remove sends an empty normal reply.
        try {
        	((EJSWrapper)target).remove();
        } catch ( RemoveException e ) {
		       String repID = "IDL:javax/ejb/RemoveEx:1.0";
		       org.omg.CORBA_2_3.portable.OutputStream out =
		          (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
		       out.write_string(repID);
		       out.write_value(e,
		    	   removeExceptionClass != null ? removeExceptionClass :
		             (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		       return out;
	    }

        return rh.createReply();
        
    }
    
    public void setTarget(Remote target)
    {
        // The cast throws ClassCastException for a Remote of any other type.
        this.target = (EJSRemoteStatelessLoanRequestStatusTransaction_cc33ccfe) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    
    /**
     * A name that matches no case falls through to BAD_OPERATION. A name shorter than six
     * characters makes charAt throw, and the Throwable catch turns that into UnknownException, as
     * it does for any non-CORBA failure inside a handler. SystemExceptions are rethrown unchanged.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                    ResponseHandler reply)
        throws SystemException    
    {
        try
        {
            InputStream in = (InputStream) _in;
            // The sixth character is distinct for every supported operation
            switch ( method.charAt(5) ) {
                case 'h': 
                	if ( method.equals("_get_handle") ) 
                		return _get_handle(in, reply);
                	else 
                		break;
                case 'E': 
                	if (method.equals("_get_EJBHome")) 
                		return _get_EJBHome(in, reply);
                	else 
                		break;
                case 'n': 
                	if (method.equals("isIdentical")) 
                		return isIdentical(in, reply);
                	else 
                		break;
                case 'e': 
                	if (method.equals("remove")) 
                		return remove(in, reply);
                	else 
                		break;
                case 'p': 
                	if (method.equals("_get_primaryKey")) 
                		return _get_primaryKey(in, reply);
                	else 
                		break;
                case 't': 
                	if (method.equals("execute"))
                		return execute(in, reply);
                	else 
                		break;
	        }
	        throw new BAD_OPERATION();
        }
        catch (SystemException e) { throw e; }
        catch (Throwable t) {  throw new UnknownException(t);  }
    }

	/**
	 * Caches the ORB whenever a delegate is attached and clears it when the delegate is detached,
	 * so a non-null orb means the tie is connected.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if ( delegate != null ) {
			orb = _orb();
		} else {
			orb = null;
		}
	}
	
	/**
	 * Disconnects from the ORB and drops the delegate. Because _set_delegate(null) clears orb, a
	 * second call does nothing.
	 */
	public void deactivate( ) {
		if ( orb != null ) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
    
}
