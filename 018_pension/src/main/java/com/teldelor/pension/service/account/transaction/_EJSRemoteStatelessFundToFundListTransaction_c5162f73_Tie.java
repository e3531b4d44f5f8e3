/*
 * Serves CORBA/RMI-IIOP requests for a stateless bean object. _invoke picks a handler by operation
 * name. Each handler unmarshals its arguments from the input stream, calls the target given to
 * setTarget, and marshals either the result or a declared exception into a reply from the
 * ResponseHandler. The business call goes to execute. The EJBObject operations cast the target to
 * EJSWrapper and call it there. The orb field tracks whether a delegate is attached, so deactivate
 * disconnects only while linked. Classes used for value marshalling are loaded on first use and
 * cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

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

public class _EJSRemoteStatelessFundToFundListTransaction_c5162f73_Tie extends ObjectImpl implements Tie {
	/**
	 * Bean object that receives every call. It must be set before requests arrive and must also be
	 * an EJSWrapper, because five handlers cast it. A null target surfaces at the client as
	 * UnknownException.
	 */
	private EJSRemoteStatelessFundToFundListTransaction_c5162f73 target = null;
	private ORB orb = null;
	/**
	 * Repository ids returned by _ids, starting with the business interface.
	 */
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.FundToFundListTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable {
		// Returns the home as a remote reference, so the client gets a stub rather than a copy.
		javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
		OutputStream _out = handler.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable {
		// A handle is an abstract interface, so writeAbstractObject may send it as a reference or
		// as a value.
		javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
		OutputStream _out = handler.createReply();
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable {
		// The key's static type is only Object, so it is written as a CORBA any.
		java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
		OutputStream out = handler.createReply();
		Util.writeAny(out, result);
		return out;
	}

	public String[] _ids() {
		try {
			// A copy keeps callers from changing the shared id table.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream stream, ResponseHandler handler) throws SystemException {
		try {
			InputStream in = (InputStream) stream;
			// Dispatches on the sixth character, which differs for each supported name: E for
			// _get_EJBHome, t for execute, h for _get_handle, p for _get_primaryKey, e for remove
			// and n for isIdentical. A name shorter than six characters makes charAt throw, and
			// the catch below turns that into UnknownException. The E case has no break, so a
			// non-matching name there also tries execute before leaving the switch.
			switch (method.charAt(5)) {
			case 'E':
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, handler);
			case 't':
				if (method.equals("execute"))
					return execute(in, handler);
				break;
			case 'h':
				if (method.equals("_get_handle"))
					return _get_handle(in, handler);
				break;
			case 'p':
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, handler);
				break;
			case 'e':
				if (method.equals("remove"))
					return remove(in, handler);
				break;
			case 'n':
				if (method.equals("isIdentical"))
					return isIdentical(in, handler);
				break;
			}
			// Every name that matched no handler ends here. Being a SystemException, it passes the
			// first catch unchanged.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Any other failure, checked or not, is wrapped as UnknownException for the client.
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		// Keeps orb in step with the delegate, which deactivate depends on.
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Converts a missing class into NoClassDefFoundError rather than a checked exception.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void deactivate() {
		// Skipped when no ORB is recorded. Clearing the delegate afterwards also resets orb to
		// null.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	static Class class$javax$ejb$RemoveException;

	/**
	 * Reads three values in the order the client wrote them: the principal, then the XML string,
	 * then the contract number. Reading them in another order would misalign the stream. An
	 * AccountException becomes an exception reply, and success writes the FundToFundFromList
	 * result as a value.
	 */
	private OutputStream execute(InputStream _in, ResponseHandler handler) throws Throwable {

		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _in
				.read_value(class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
						: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

		// Both string reads share one cached String class, loaded by whichever read happens first.
		java.lang.String xmlStr = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
				: (class$java$lang$String = loadClass("java.lang.String")));

		java.lang.String contractNumber = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
				: (class$java$lang$String = loadClass("java.lang.String")));

		com.teldelor.pension.service.account.valueobject.FundToFundFromList result = null;
		try {
			result = target.execute(customerServicePrincipal, xmlStr, contractNumber);
		} catch (com.teldelor.pension.service.account.AccountException ex) {
			// The id is written before the value so the client can select AccountException when it
			// unmarshals the reply.
			String id = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			if (class$com$teldelor$pension$service$account$AccountException != null)
				out.write_value(ex, class$com$teldelor$pension$service$account$AccountException);
			else
				out.write_value(ex, class$com$teldelor$pension$service$account$AccountException = loadClass("com.teldelor.pension.service.account.AccountException"));
			return out;
		}

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		if (class$com$teldelor$pension$service$account$valueobject$FundToFundFromList != null)
			_out.write_value(result, class$com$teldelor$pension$service$account$valueobject$FundToFundFromList);
		else
			_out.write_value(result, class$com$teldelor$pension$service$account$valueobject$FundToFundFromList = loadClass("com.teldelor.pension.service.account.valueobject.FundToFundFromList"));

		return _out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	static Class class$javax$ejb$EJBObject;

	private OutputStream isIdentical(InputStream _in, ResponseHandler handler) throws Throwable {
		// The argument arrives as an object reference. The result goes back as a single boolean.
		javax.ejb.EJBObject obj = (javax.ejb.EJBObject) _in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
				: (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject")));
		boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(obj);
		OutputStream _out = handler.createReply();
		_out.write_boolean(result);
		return _out;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		// Connecting attaches a delegate, which through _set_delegate fills the orb field.
		orb.connect(this);
	}

	/**
	 * Reads no arguments. Success sends an empty reply, and a RemoveException sends an exception
	 * reply with the id followed by the value.
	 */
	private OutputStream remove(InputStream _in, ResponseHandler handler) throws Throwable {
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			out.write_string(id);
			if (class$javax$ejb$RemoveException != null)
				out.write_value(ex, class$javax$ejb$RemoveException);
			else
				out.write_value(ex, class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"));
			return out;
		}
		return handler.createReply();
	}

	public void setTarget(java.rmi.Remote remote) {
		target = (EJSRemoteStatelessFundToFundListTransaction_c5162f73) remote;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	static Class class$com$teldelor$pension$service$account$valueobject$FundToFundFromList;

	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	static Class class$com$teldelor$pension$service$account$AccountException;

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so any Throwable is thrown as-is. The return type exists
		// only so callers can write throw rethrow(ex).
		throw (T) thrown;
	}
}
