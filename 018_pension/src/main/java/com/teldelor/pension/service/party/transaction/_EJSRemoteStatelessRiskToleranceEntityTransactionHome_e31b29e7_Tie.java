/*
 * Serves RMI-IIOP requests for a home object of a stateless bean, passing each one to the home
 * wrapper in target. _invoke chooses a handler by the length of the operation name. Each handler
 * reads any arguments, calls create, remove or a metadata getter on target, and writes the result
 * into a reply. Declared CreateException and RemoveException are sent back as user exception
 * replies; anything else unexpected becomes UnknownException. setTarget must be called before
 * dispatch, and _set_delegate keeps the cached ORB in step with the delegate.
 */
package com.teldelor.pension.service.party.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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

/**
 * This class is used by WebSphere for RMI-IIOP Tie classes. It is a
 * server-side support class that is required to get RMI-IIOP access to work
 * for an Enterprise Session Bean.
 */
public class _EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7_Tie extends
		ObjectImpl implements Tie {
	// The home wrapper that this Tie dispatches to.
	private EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7 target = null;

	// The ORB from the delegate. The delegate needs to be set before
	// getting the ORB.
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids: the bean's home interface first, then EJBHome and the other
	 * interfaces this object answers for.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.transaction.RiskToleranceEntityTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	// constructor
	public _EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7_Tie() {
	}

	public String[] _ids() {
		// Hands out a copy, so that changes made by a caller cannot reach the shared static array.
		return _type_ids.clone();
	}

	public OutputStream _invoke(String opName,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		try {
			// A stream of any other type fails this cast and is reported as UnknownException.
			final InputStream in = (InputStream) _in;

			// Name lengths separate the operations: create is 6, _get_homeHandle 15 and
			// _get_EJBMetaData 16. Both remove variants are 24 (remove plus the mangled argument
			// type), so case 24 must test both names. A length with no case falls through to
			// BAD_OPERATION.
			switch (opName.length()) {
			case 6:
				if (opName.equals("create"))
					return create(in, reply);
				break;
			case 15:
				// _get methods
				if (opName.equals("_get_homeHandle"))
					return _get_homeHandle(in, reply);
				break;
			case 16:
				if (opName.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, reply);
				break;
			case 24:
				if (opName.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, reply);
				if (opName.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, reply);
				break;
			}
			// Reached for a length with no case, or for a name of a matching length that equals
			// none of the names tested.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// System exceptions such as BAD_OPERATION are rethrown as they are, so they are not
			// wrapped by the Throwable clause below.
			throw ex;

		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	public void _set_delegate(Delegate delegate) {
		// The delegate is stored before _orb() is called, because _orb() reads from it.
		super._set_delegate(delegate);
		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void deactivate() {
		// Acts only after a delegate has been set. Passing null to _set_delegate also nulls orb,
		// so repeat calls do nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public ORB orb() {
		// Taken from the delegate on every call, not from the orb field.
		return _orb();
	}

	public void orb(ORB orb) {
		// Connects this Tie to the ORB without touching the cached orb field.
		orb.connect(this);
	}

	public void setTarget(Remote target) {
		// A Remote of any other class fails this cast with ClassCastException.
		this.target = (EJSRemoteStatelessRiskToleranceEntityTransactionHome_e31b29e7) target;
	}

	public Remote getTarget() {
		return target;
	}

	private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply)
			throws Throwable {
		EJBMetaData result = target.getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		// The metadata is cast to Serializable so it can be sent by value. A result that is not
		// Serializable throws here and returns as UnknownException.
		_out.write_value((Serializable) result, EJBMetaData.class);
		return _out;
	}

	private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply)
			throws Throwable {
		HomeHandle result = target.getHomeHandle();

		OutputStream _out = reply.createReply();
		// The home handle goes out as an abstract interface, which allows either a reference or a
		// value on the wire.
		Util.writeAbstractObject(_out, result);
		return _out;
	}

	private OutputStream create(InputStream in, ResponseHandler reply)
			throws Throwable {
		RiskToleranceEntityTransaction result;
		try {
			// create takes no arguments, so the input stream is never read.
			result = target.create();
		} catch (CreateException _ex) {
			// A CreateException becomes a user exception reply holding the repository id string
			// and then the exception value. The client reads them in that order to rebuild the
			// exception.
			final String erepo = "IDL:javax/ejb/CreateEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(erepo);
			_out.write_value(_ex, CreateException.class);
			return _out;
		}

		OutputStream _out = reply.createReply();
		// The new bean object is returned as a remote reference that the client can call.
		Util.writeRemoteObject(_out, result);
		return _out;
	}

	private OutputStream remove__java_lang_Object(InputStream in,
			ResponseHandler reply) throws Throwable {
		// The primary key has no fixed type, so it is decoded from a CORBA any.
		Object primaryKey = Util.readAny(in);

		try {
			target.remove(primaryKey);
		} catch (RemoveException _ex) {
			// The same two-part exception reply as in create is used, with the RemoveException
			// repository id.
			final String erepo = "IDL:javax/ejb/RemoveEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(erepo);
			_out.write_value(_ex, RemoveException.class);
			return _out;
		}

		return reply.createReply();
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in,
			ResponseHandler reply) throws Throwable {
		// The handle arrives as an abstract interface and is cast to Handle, so a value of another
		// type throws and becomes UnknownException.
		Handle handle = (Handle) in.read_abstract_interface(Handle.class);

		try {
			target.remove(handle);
		} catch (RemoveException _ex) {
			final String erepo = "IDL:javax/ejb/RemoveEx:1.0";
			final org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(erepo);
			_out.write_value(_ex, RemoveException.class);
			return _out;
		}

		// Removal by handle or by key returns an empty reply when it succeeds.
		return reply.createReply();
	}

}
