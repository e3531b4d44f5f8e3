package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule;
import com.teldelor.pension.service.account.valueobject.LoanScenario;

import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

/**
 * IBM ORB Tie class.
 *
 * <p>This class is used by the ORB runtime support as a bridge
 * between the target wrapper and the communication runtime
 * code. The tie class extends ObjectImpl for communication runtime
 * support and dispatches incoming requests to the target.
 */
public class _EJSRemoteStatelessLoanAmortizationTransaction_e465d5ae_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * This is set only through setTarget; the cast there rejects any other Remote type.
	 */
	private EJSRemoteStatelessLoanAmortizationTransaction_e465d5ae target = null;

	/**
	 * Cache the ORB.
	 */
	private ORB orb = null;

	/**
	 * Type IDs to support org.omg.CORBA.Object narrow methods
	 */
	private static final String _type_ids[] = {
		"RMI:com.teldelor.pension.service.account.transaction.LoanAmortizationTransaction:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	/**
	 * Sets the target (implementation delegate) for this tie.
	 */
	public void setTarget(java.rmi.Remote target) {

		this.target = (EJSRemoteStatelessLoanAmortizationTransaction_e465d5ae) target;
	}

	/**
	 * Gets the target for this tie.
	 */
	public java.rmi.Remote getTarget() {
		return target;
	}

	/**
	 * Get the CORBA reference for this tie.
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Invoked by the ORB Runtime Support when this tie is being
	 * released.
	 */
	public void deactivate() {
		// The orb field is non-null only while a delegate is attached. Clearing the delegate also
		// clears the field, so repeat calls do nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Returns the ORB associated with this tie.
	 */
	public ORB orb() {
		return _orb();
	}

	/**
	 * Connects this tie to the given ORB.
	 */
	public void orb(ORB o) {
		// connect attaches a delegate through _set_delegate, which caches the ORB for deactivate.
		o.connect(this);
	}

	/** 
	 * Method invoked by communications runtime support when
	 * a delegate is set into this Tie.  Cache the ORB, or clear
	 * it when the delegate is removed.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Returns the type ids configured for the beans IDL interface(s).
	 */
	public String[] _ids() {
		// The array is cloned so callers cannot alter the shared static one.
		return _type_ids.clone();
	}
	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		// The EJBObject operations go through EJSWrapper, so the target must be one. Otherwise the
		// cast fails and the caller gets UnknownException.
		EJBHome result = ((EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream _out = reph.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		Handle result = ((EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream _out = reph.createReply();
		// An abstract object is sent as an object reference when it is remote and as a value
		// otherwise.
		Util.writeAbstractObject(_out, (Object)result);
		return _out;
	}

	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		Object result = ((EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream _out = reph.createReply();
		// The key's type is not fixed, so it is written as a CORBA any.
		Util.writeAny(_out, result);
		return _out;
	}

	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		// The argument arrives as an object reference narrowed to EJBObject.
		EJBObject _objarg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
		boolean result = ((EJSWrapper) target).isIdentical(_objarg0);
		org.omg.CORBA.portable.OutputStream _out = reph.createReply();
		_out.write_boolean(result);
		return _out;
	}

	static Class removeExceptionClass = null;

	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		try {;
			((EJSWrapper) target).remove();
			org.omg.CORBA.portable.OutputStream _out = null;
			_out = reph.createReply();
			return _out;
		} catch(RemoveException e) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			_out.write_string(id);
			_out.write_value(e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
	}

	/**
	 * Classes are looked up on first use and cached here. Racing first calls may both run forName,
	 * and each stores the same class.
	 */
	static Class ejbObjectClass = null;
	static Class dateClass = null;
	static Class loanScenarioClass = null;
	static Class accountExceptionClass = null;
	static Class loanAmortizationScheduleClass = null;

	/** 
	 * Method in server-side skeleton which reads request
	 * arguments from the stream, invokes method on server object,
	 * and builds reply into stream
	 */
	private OutputStream execute(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		// Arguments must be read in the order the client wrote them: two dates, then the scenario.
		// Both dates share the cached Date class.
		Date _objarg0 = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		Date _objarg1 = (Date) in.read_value(dateClass != null ? dateClass : (dateClass = classForName("java.util.Date")));
		LoanScenario _objarg2 = (LoanScenario) in.read_value(loanScenarioClass != null ? loanScenarioClass : (loanScenarioClass = classForName("com.teldelor.pension.service.account.valueobject.LoanScenario")));
		try {;
			LoanAmortizationSchedule result = target.execute(_objarg0, _objarg1, _objarg2);
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
			_out.write_value(result, loanAmortizationScheduleClass != null ? loanAmortizationScheduleClass : (loanAmortizationScheduleClass = classForName("com.teldelor.pension.service.account.valueobject.LoanAmortizationSchedule")));
			return _out;
		} catch(AccountException e) {
			// The repository id goes first so the client can choose which exception to rebuild
			// before reading the value. Only AccountException is returned this way; anything else
			// thrown by execute reaches _invoke.
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			_out.write_string(id);
			_out.write_value(e, accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
	}

	public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler reph) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
			// Requests are dispatched on the sixth character, which differs across all six names:
			// h, t, e, E, p, n. Cases fall through, so a name that matches no method reaches
			// BAD_OPERATION. A name shorter than six characters throws
			// StringIndexOutOfBoundsException instead, and the caller gets UnknownException.
			switch (s.charAt(5)) {
				case 'h' : 
					if (s.equals("_get_handle"))
						return _get_handle(in, reph);
				case 't' : 
					if (s.equals("execute"))
						return execute(in, reph);
				case 'e' : 
					if (s.equals("remove"))
						return remove(in, reph);
				case 'E' : 
					if (s.equals("_get_EJBHome"))
						return _get_EJBHome(in, reph);
				case 'p' : 
					if (s.equals("_get_primaryKey"))
						return _get_primaryKey(in, reph);
				case 'n' : 
					if (s.equals("isIdentical"))
						return isIdentical(in, reph);
			}
			throw new BAD_OPERATION();
		} catch(SystemException ex){
			// CORBA system exceptions pass through as they are. Any other Throwable is wrapped in
			// UnknownException so the ORB can still send it.
			throw ex;
		} catch(Throwable ex2) {
			throw new UnknownException(ex2);
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This is raised as an Error so helper signatures need not declare it. _invoke reports
			// it as UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
