/*
 * Server-side CORBA tie that takes remote requests for a stateless loan inquiry object and hands
 * each one to the local target wrapper set through setTarget. _invoke picks a private handler by
 * operation name. Each handler reads the arguments from the request stream, calls the target, and
 * writes either a normal reply or an exception reply through the ResponseHandler. The target must
 * be set and the tie connected to an ORB before requests arrive. The static Class fields are
 * lookups shared by all instances and filled on first use.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanHoldings;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessLoanInquiryTransaction_1dc9c959_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Repository ids this servant answers to, most specific interface first; _ids hands out copies
     * of this array.
     */
    private static final String[] _type_ids = {
	"RMI:com.teldelor.pension.service.account.transaction.LoanInquiryTransaction:0000000000000000",
	"RMI:javax.ejb.EJBObject:0000000000000000",
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Every handler casts or calls through this reference, so a request that arrives before
     * setTarget fails with a NullPointerException, which _invoke turns into UnknownException.
     */
    private EJSRemoteStatelessLoanInquiryTransaction_1dc9c959 target = null;
    private ORB orb = null;

    public _EJSRemoteStatelessLoanInquiryTransaction_1dc9c959_Tie() {}

    /**
     * Does nothing unless a delegate is installed. Passing null to _set_delegate also clears orb,
     * so a second call returns at once.
     */
    public void deactivate() {
	if (orb != null) {
	    orb.disconnect(this);
	    _set_delegate(null);
	}
    }

    public ORB orb() {
	return _orb();
    }

    /**
     * Connecting installs a delegate through _set_delegate, which is where the orb field gets
     * filled.
     */
    public void orb(ORB orb) {
	orb.connect(this);
    }

    /**
     * Any Remote that is not the expected target class fails here with a ClassCastException.
     */
    public void setTarget(java.rmi.Remote target) {
	this.target = (EJSRemoteStatelessLoanInquiryTransaction_1dc9c959) target;
    }

    public java.rmi.Remote getTarget() {
	return target;
    }

    public org.omg.CORBA.Object thisObject() {
	return this;
    }

    /**
     * Keeps the cached orb field in step with the delegate, so deactivate can tell whether the tie
     * is still connected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
	super._set_delegate(delegate);
	if (delegate != null) {
	    orb = _orb();
	} else {
	    orb = null;
	}
    }

    public String[] _ids() {
	// Returns a clone so callers cannot change the shared static array.
	return _type_ids.clone();
    }

    public OutputStream _invoke(final String method,
				org.omg.CORBA.portable.InputStream _in,
				org.omg.CORBA.portable.ResponseHandler reply)
	throws SystemException {
	try {
	    final InputStream in = (InputStream) _in;
	    // The sixth character is enough to separate the six operations: for example, "remove" has
	    // 'e' at index 5 and "execute" has 't'. The equals check then confirms the full name. A
	    // name shorter than six characters makes charAt throw, and that error ends up as
	    // UnknownException.
	    switch (method.charAt(5)) {
	    case 'e':
		if (method.equals("remove"))
		    return remove(in, reply);
		break;
	    case 'n':
		if (method.equals("isIdentical"))
		    return isIdentical(in, reply);
		break;
	    case 'E':
		if (method.equals("_get_EJBHome"))
		    return _get_EJBHome(in, reply);
		break;
	    case 'p':
		if (method.equals("_get_primaryKey"))
		    return _get_primaryKey(in, reply);
		break;
	    case 't':
		if (method.equals("execute"))
		    return execute(in, reply);
		break;
	    case 'h':
		if (method.equals("_get_handle"))
		    return _get_handle(in, reply);
		break;
	    }
	    // Reached when the name matches no operation, including when the sixth character matches
	    // but the full name does not.
	    throw new BAD_OPERATION();
	} catch (SystemException ex) {
	    throw ex;
	} catch (Throwable ex) {
	    // Any non-CORBA failure, such as a runtime error from the target, goes back to the client
	    // wrapped as UnknownException.
	    throw new UnknownException(ex);
	}
    }

    private OutputStream remove(InputStream in,
				ResponseHandler reply) throws Throwable {
	try {
	    ((EJSWrapper) target).remove();
	} catch (RemoveException ex) {
	    // An exception reply writes the repository id string first and then the exception value,
	    // so the client can pick the exception type before it reads the value.
	    String id = "IDL:javax/ejb/RemoveEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream _out =
		(org.omg.CORBA_2_3.portable.OutputStream)
		reply.createExceptionReply();
	    _out.write_string(id);
	    _out.write_value(ex,
			     ((removeExceptionClass != null)
			      ? removeExceptionClass
			      : (removeExceptionClass =
				 classForName("javax.ejb.RemoveException"))));
	    return _out;
	}
	// A successful remove sends an empty reply because the operation returns nothing.
	return reply.createReply();
    }

    private OutputStream isIdentical(InputStream in,
				     ResponseHandler reply) throws Throwable {
	// The argument arrives as an object reference and is narrowed to EJBObject before the wrapper
	// compares it.
	EJBObject other =
	    (EJBObject) in.read_Object(((ejbObjectClass != null)
					? ejbObjectClass
					: (ejbObjectClass
					   = classForName("javax.ejb.EJBObject"))));
	EJSWrapper _wrapper = (EJSWrapper) target;
	boolean result = _wrapper.isIdentical(other);
	OutputStream _out = reply.createReply();
	_out.write_boolean(result);
	return _out;
    }

    private OutputStream _get_EJBHome(InputStream in,
				      ResponseHandler reply) throws Throwable {
	EJBHome result = ((EJSWrapper) target).getEJBHome();
	OutputStream _out = reply.createReply();
	// The home is sent as a remote reference, not copied by value.
	Util.writeRemoteObject(_out, result);
	return _out;
    }

    private OutputStream _get_primaryKey(InputStream in,
					 ResponseHandler reply)
	throws Throwable {
	Object result = ((EJSWrapper) target).getPrimaryKey();
	OutputStream _out = reply.createReply();
	// The primary key is written as a CORBA any because its type is not fixed.
	Util.writeAny(_out, result);
	return _out;
    }

    private OutputStream _get_handle(InputStream in,
				     ResponseHandler reply) throws Throwable {
	Handle result = ((EJSWrapper) target).getHandle();
	OutputStream _out = reply.createReply();
	Util.writeAbstractObject(_out, result);
	return _out;
    }

    private OutputStream execute(InputStream in,
				 ResponseHandler reply) throws Throwable {
	// Arguments must be read in the order the client wrote them: principal, then contract number,
	// then profile id.
	CustomerServicePrincipal principal =
	    ((CustomerServicePrincipal)
	     in.read_value(((customerServicePrincipalClass != null)
			    ? customerServicePrincipalClass
			    : (customerServicePrincipalClass
			       = classForName("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")))));
	String contractNumber = (String) in.read_value(((stringClass != null)
				  ? stringClass
				  : (stringClass
				     = classForName("java.lang.String"))));
	String profileId = (String) in.read_value(((stringClass != null)
				  ? stringClass
				  : (stringClass
				     = classForName("java.lang.String"))));
	LoanHoldings result;
	try {
	    result = target.execute(principal, contractNumber, profileId);
	} catch (AccountException ex) {
	    String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream _out =
		(org.omg.CORBA_2_3.portable.OutputStream)
		reply.createExceptionReply();
	    _out.write_string(id);
	    _out.write_value(ex,
			     ((accountExceptionClass != null)
			      ? accountExceptionClass
			      : (accountExceptionClass =
				 classForName("com.teldelor.pension.service.account.AccountException"))));
	    return _out;
	}
	org.omg.CORBA_2_3.portable.OutputStream _out =
	    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
	// LoanHoldings is written by value, so the client gets a copy of the holdings, not a remote
	// reference.
	_out.write_value(result,
			 ((loanHoldingsClass != null)
			  ? loanHoldingsClass
			  : (loanHoldingsClass =
			     classForName("com.teldelor.pension.service.account.valueobject.LoanHoldings"))));
	return _out;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error that handlers do not need to
     * declare. _invoke would still wrap it as UnknownException.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Each field is loaded by classForName the first time a handler needs it and reused after
     * that.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;
    static Class loanHoldingsClass;
}
