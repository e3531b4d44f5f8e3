/*
 * Serves CORBA/RMI-IIOP requests for the update transaction's stateless bean home. _invoke maps
 * each operation name to a private handler. The handler unmarshals arguments, calls the home given
 * to setTarget, and writes either the result or a declared EJB exception into a reply obtained
 * from the ResponseHandler. The orb field records whether a delegate is attached, so deactivate
 * disconnects only a linked tie. Classes needed for value marshalling are resolved once through
 * loadClass and cached in static fields.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;

import javax.ejb.EJBMetaData;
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

public class _EJSRemoteStatelessFundToFundUpdateTransactionHome_10bcf5e8_Tie extends ObjectImpl implements Tie {
	/**
	 * Home that receives each call. Handlers dereference it without a check, so it must be set
	 * before the tie is connected.
	 */
	private EJSRemoteStatelessFundToFundUpdateTransactionHome_10bcf5e8 target = null;
	private ORB orb = null;
	/**
	 * Repository ids returned by _ids, with the home interface listed first.
	 */
	private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.transaction.FundToFundUpdateTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Lazily filled cache of the EJBMetaData class used when marshalling metadata.
	 */
	static Class class$javax$ejb$EJBMetaData;

	/**
	 * Metadata travels as a value type, so the reply is cast to the CORBA 2.3 stream to reach
	 * write_value.
	 */
	private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler handler) throws Throwable {
		EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		if (class$javax$ejb$EJBMetaData != null)
			_out.write_value((Serializable) result, class$javax$ejb$EJBMetaData);
		else
			_out.write_value((Serializable) result, class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData"));
		return _out;
	}

	private OutputStream _get_homeHandle(InputStream _in, ResponseHandler handler) throws Throwable {
		javax.ejb.HomeHandle result = target.getHomeHandle();
		OutputStream _out = handler.createReply();
		// The home handle is written as an abstract interface, letting the stream choose reference
		// or value by its runtime type.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	public String[] _ids() {
		try {
			// Cloning keeps the static id array unchanged by callers.
			return _type_ids.clone();
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream stream, ResponseHandler handler) throws SystemException {
		try {
			InputStream in = (InputStream) stream;
			// Switches on name length first. Example: create has length 6, _get_homeHandle 15 and
			// _get_EJBMetaData 16. A length-6 or length-15 name that fails its equals check falls
			// into the following cases and stops at the break. Both remove overloads have length
			// 24 and are separated only by equals.
			switch (method.length()) {
			case 6:
				if (method.equals("create"))
					return create(in, handler);
			case 15:
				if (method.equals("_get_homeHandle"))
					return _get_homeHandle(in, handler);
			case 16:
				if (method.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, handler);
				break;
			case 24:
				if (method.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, handler);
				else if (method.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, handler);
				break;
			}
			// Unmatched names end here, and the SystemException catch passes BAD_OPERATION through
			// unchanged.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Failures that are not SystemExceptions, such as a declared-exception-free
			// NullPointerException, reach the client as UnknownException.
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		// Recomputing orb after each delegate change keeps it non-null exactly while a delegate is
		// attached.
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Maps ClassNotFoundException to NoClassDefFoundError so callers need no checked handling.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * No arguments are read. A CreateException is sent as an exception reply with id then value,
	 * and success sends the created bean as a remote reference.
	 */
	private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {

		FundToFundUpdateTransaction result = null;
		try {
			result = target.create();
		} catch (javax.ejb.CreateException ex) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
			// The id goes first because the client reads it to decide which exception class to
			// unmarshal.
			out.write_string(id);
			if (class$javax$ejb$CreateException != null)
				out.write_value(ex, class$javax$ejb$CreateException);
			else
				out.write_value(ex, class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException"));
			return out;
		}
		OutputStream _out = handler.createReply();
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	public void deactivate() {
		// Only acts when an ORB is recorded. Clearing the delegate afterwards also nulls orb, so a
		// second call does nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connecting through this ORB attaches the delegate that _set_delegate records.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	static Class class$javax$ejb$RemoveException;

	static Class class$javax$ejb$CreateException;

	static Class class$javax$ejb$Handle;

	private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler handler) throws Throwable {
		// The primary key is declared as Object, hence it is read as a CORBA any.
		java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(_in);
		try {
			target.remove(primaryKey);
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

	private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler handler) throws Throwable {
		// The handle is read as an abstract interface, accepting either a reference or a value.
		javax.ejb.Handle handle = (javax.ejb.Handle) _in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle
				: (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
		try {
			target.remove(handle);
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
		target = (EJSRemoteStatelessFundToFundUpdateTransactionHome_10bcf5e8) remote;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked generic cast rethrows any Throwable, including checked ones, without
		// declaring it.
		throw (T) thrown;
	}
}
