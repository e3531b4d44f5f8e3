/*
 * Receives CORBA requests for a remote stateless bean and passes each one to the bean wrapper held
 * in target. _invoke picks a handler from one character of the operation name. The handler reads
 * any arguments, calls target, and writes a normal reply or an exception reply through the
 * ResponseHandler. execute takes a principal, two strings and a flag, and returns a
 * FundUnitValueHistorySummary array, while the other handlers serve EJBObject operations through a
 * cast to the container wrapper. setTarget must run before requests arrive; orb(ORB),
 * _set_delegate and deactivate manage the ORB link.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;

import java.io.Serializable;

public class _EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {

	// lazily resolved classes used for value (de)serialization
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class customerServicePrincipalClass;
	static Class stringClass;
	static Class accountExceptionClass;
	static Class fundUnitValueHistorySummaryArrayClass;
	/**
	 * Stays null until setTarget is called, and every handler dereferences it.
	 */
	private EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b target = null;
	/**
	 * Changes only through _set_delegate; deactivate treats null as already disconnected.
	 */
	private org.omg.CORBA.ORB orb = null;

	/**
	 * These repository ids are reported by _ids, with the business interface listed first.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b_Tie() {
	}

	private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeAny(_out, result);
		return _out;
	}

	public String[] _ids() {
		// Returns a copy so that a caller cannot change the shared static array.
		return _type_ids.clone();
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
			org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			// The sixth character differs for all six names, so it alone picks the candidate:
			// "_get_EJBHome" gives 'E', "remove" 'e', "_get_handle" 'h', "isIdentical" 'n',
			// "_get_primaryKey" 'p' and "execute" 't'. A name shorter than six characters makes
			// charAt throw, and the Throwable catch turns that into UnknownException rather than
			// BAD_OPERATION.
			switch (method.charAt(5)) {
			case 'E':
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;
			case 'e':
				if (method.equals("remove"))
					return remove(in, reply);
				break;
			case 'h':
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				break;
			case 'n':
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				break;
			case 'p':
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;
			case 't':
				if (method.equals("execute"))
					return execute(in, reply);
				break;
			}
			// Reached when the character matches but the full name does not, or when the character
			// matches no case.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException ex) {
			// System exceptions, including BAD_OPERATION from above, go out unchanged and are not
			// wrapped by the next catch.
			throw ex;
		} catch (Throwable ex) {
			// Other throwables, such as runtime errors from the bean, reach the client as
			// UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		// Keeps orb in step with the delegate, so deactivate sees null after detaching.
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	private Serializable castArray(java.lang.Object obj) {
		// write_value needs a Serializable, and Java arrays are Serializable, so the summary array
		// passes this cast.
		return (Serializable) obj;
	}

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError for the static class
	 * fields that are filled on first use.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate() {
		// Acts only while connected; _set_delegate(null) clears orb, so a second call does
		// nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	private org.omg.CORBA.portable.OutputStream execute(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// Arguments are read strictly in declaration order, callerPrincipal to isVisibleToParticipant. The stream carries no names,
		// so the order must match what the client writes.
		CustomerServicePrincipal callerPrincipal = (CustomerServicePrincipal) in
				.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
		// Both strings use the same cached String class, which is looked up on the first read and
		// reused for the second.
		String contractNumber = (String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		String domainCode = (String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		// The flag is a primitive, so it is read directly with no value header and cannot be null.
		boolean isVisibleToParticipant = in.read_boolean();
		FundUnitValueHistorySummary result[] = null;
		try {
			// A RemoveException cannot arise here; only AccountException is turned into a
			// user-exception reply, and anything else goes to _invoke's generic handling.
			result = target.execute(callerPrincipal, contractNumber, domainCode, isVisibleToParticipant);
		} catch (com.teldelor.pension.service.account.AccountException ex1) {
			// The repository id is written before the exception value because the client reads it
			// first to choose the exception class.
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(
					ex1,
					accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = class$("com.teldelor.pension.service.account.AccountException")));
			return _out;
		}
		org.omg.CORBA_2_3.portable.OutputStream _out = null;
		_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The array class is named in JVM descriptor form, which Class.forName accepts for array
		// types.
		_out.write_value(castArray(result), fundUnitValueHistorySummaryArrayClass != null ? fundUnitValueHistorySummaryArrayClass : (fundUnitValueHistorySummaryArrayClass = class$("[Lcom.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;")));
		return _out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// The other bean arrives as an object reference, and the container wrapper compares it
		// with this bean.
		javax.ejb.EJBObject other = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = class$("javax.ejb.EJBObject")));
		boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(other);
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		_out.write_boolean(result);
		return _out;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this servant with the given ORB; the orb field changes only through
		// _set_delegate.
		orb.connect(this);
	}

	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// A RemoveException is sent back as a user exception, with its repository id written ahead
		// of the value.
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex1) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex1, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
			return _out;
		}
		// remove returns nothing, so the reply has no body.
		return reply.createReply();
	}

	public void setTarget(java.rmi.Remote target) {
		// Any Remote of another type fails this cast with ClassCastException.
		this.target = (EJSRemoteStatelessFundListForUnitValueHistoryTrans_57ca0f4b) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
