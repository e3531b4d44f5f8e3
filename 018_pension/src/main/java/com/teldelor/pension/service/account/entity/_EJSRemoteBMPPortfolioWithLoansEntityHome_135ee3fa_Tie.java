/*
 * Serves remote CORBA requests for the portfolio-with-loans entity home by forwarding them to the
 * target home given to setTarget. _invoke maps each operation name to a private handler. A handler
 * reads arguments from the request, calls the target, and builds a normal reply or, for a declared
 * EJB exception, an exception reply carrying a repository id. The ORB field is kept in line with
 * the delegate by _set_delegate and is used by deactivate to disconnect. Marshalling classes are
 * resolved on first use and cached in statics that all instances share.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

public class _EJSRemoteBMPPortfolioWithLoansEntityHome_135ee3fa_Tie extends
		ObjectImpl implements Tie {
	/**
	 * Stays null until setTarget is called. A request handled before then hits a
	 * NullPointerException, which _invoke wraps as UnknownException.
	 */
	private EJSRemoteBMPPortfolioWithLoansEntityHome_135ee3fa target = null;
	/**
	 * Set only while a delegate is attached. deactivate relies on this to decide whether to
	 * disconnect.
	 */
	private ORB orb = null;

	/**
	 * Ids returned by _ids, with this home interface first and its inherited interfaces after it.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.entity.PortfolioWithLoansEntityHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	// lazily loaded classes used when marshalling values
	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	/* _get_EJBMetaData */
	private OutputStream _get_EJBMetaData(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		EJBMetaData result = null;
		result = this.target.getEJBMetaData();
		out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
				.createReply();
		// EJBMetaData goes out as a value type, so the result has to be Serializable. Otherwise
		// the cast fails with ClassCastException, which reaches the client as UnknownException.
		out.write_value((Serializable) result,
				(ejbMetaDataClass != null ? ejbMetaDataClass
						: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
		return out;
	}

	static Class createExceptionClass;

	/* _get_homeHandle */
	private OutputStream _get_homeHandle(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		OutputStream out = null;
		HomeHandle result = null;
		result = this.target.getHomeHandle();
		out = responseHandler.createReply();
		// Written as an abstract interface, so the stream chooses between sending a reference and
		// sending a value.
		Util.writeAbstractObject(out, result);
		return out;
	}

	/** {@inheritDoc} */
	public String[] _ids() {
		try {
			// Hands out a copy, which keeps callers from modifying the shared static array.
			return _type_ids.clone();
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** {@inheritDoc} */
	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream inputStream,
			ResponseHandler responseHandler) throws SystemException {
		try {
			InputStream in = (InputStream) inputStream;
			// Checking the length first limits the string compares. For example, "create" has 6
			// characters, so only that name is compared. An unmatched length, or a matched length
			// with an unknown name, results in BAD_OPERATION.
			switch (method.length()) {
			case 15:

				if (method.equals("_get_homeHandle")) {

					return _get_homeHandle(in, responseHandler);
				} else {
					throw new BAD_OPERATION();
				}

			case 16:

				if (method.equals("_get_EJBMetaData")) {

					return _get_EJBMetaData(in, responseHandler);
				} else if (method.equals("findByPrimaryKey")) {

					return findByPrimaryKey(in, responseHandler);
				} else {
					throw new BAD_OPERATION();
				}

			case 24:

				if (method.equals("remove__java_lang_Object")) {

					return remove__java_lang_Object(in, responseHandler);
				} else if (method.equals("remove__javax_ejb_Handle")) {

					return remove__javax_ejb_Handle(in, responseHandler);
				} else {
					throw new BAD_OPERATION();
				}

			case 6:

				if (method.equals("create")) {

					return create(in, responseHandler);
				} else {
					throw new BAD_OPERATION();
				}

			default:

				throw new BAD_OPERATION();
			}
		} catch (SystemException e) {
			// System exceptions such as BAD_OPERATION are rethrown as they are.
			throw e;
		} catch (Throwable e) {
			// Any other throwable reaches the client as UnknownException. This includes target
			// runtime failures and a NoClassDefFoundError from loadClass.
			throw new UnknownException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.omg.CORBA_2_3.portable.ObjectImpl#_set_delegate(org.omg.CORBA.portable.Delegate)
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		// Keeps the ORB field in step with the delegate. Passing null clears it, which stops a
		// repeated deactivate from disconnecting twice.
		if (delegate != null) {
			this.orb = this._orb();
		} else {
			this.orb = null;
		}
	}

	static Class loadClass(java.lang.String s) {
		Class cl = null;
		try {
			cl = Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so no throws clause is needed. Within
			// _invoke it becomes an UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return cl;
	}

	/* create */
	private OutputStream create(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		PortfolioWithLoansEntity result = null;
		try {
			result = this.target.create();
		} catch (CreateException _ex) {
			// The exception reply carries the repository id string first, then the exception
			// written as a value.
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					_ex,
					(createExceptionClass != null ? createExceptionClass
							: (createExceptionClass = loadClass("javax.ejb.CreateException"))));
			return out;
		}
		OutputStream reply = responseHandler.createReply();
		// The created entity is sent as a remote object reference rather than a copy.
		Util.writeRemoteObject(reply, result);
		return reply;
	}

	/** {@inheritDoc} */
	public void deactivate() {
		// Skipped when no delegate is attached, for instance on a repeated call.
		if (this.orb != null) {
			this.orb.disconnect(this);
			this._set_delegate(null);
		}
	}

	/* findByPrimaryKey */
	private OutputStream findByPrimaryKey(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		PortfolioWithLoansEntity result = null;
		PortfolioEntityKey primarykey = null;

		// The key is read as a PortfolioEntityKey value before the target is called, so a bad key
		// fails before any lookup.
		primarykey = (PortfolioEntityKey) inputStream
				.read_value(portfolioEntityKeyClass != null ? portfolioEntityKeyClass
						: (portfolioEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.PortfolioEntityKey")));
		try {
			// Only a FinderException turns into a typed exception reply. Other failures go up to
			// _invoke.
			result = this.target.findByPrimaryKey(primarykey);
		} catch (FinderException _ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					_ex,
					(finderExceptionClass != null ? finderExceptionClass
							: (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
			return out;
		}
		OutputStream reply = responseHandler.createReply();
		Util.writeRemoteObject(reply, result);
		return reply;
	}

	static Class portfolioEntityKeyClass;

	/**
	 * Null until setTarget has been called.
	 */
	public java.rmi.Remote getTarget() {
		return target;
	}

	/** {@inheritDoc} */
	public ORB orb() {
		return this._orb();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
	 */
	public void orb(ORB orb) {
		// Connects this servant to the given ORB. The orb field is not assigned here.
		orb.connect(this);
	}

	static Class finderExceptionClass;

	private OutputStream remove__java_lang_Object(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		Object primarykey = null;

		// read the primary key as a CORBA any
		primarykey = Util.readAny(inputStream);

		// The key was read above as a CORBA any, so this overload takes any key type. A
		// RemoveException comes back with its own repository id, in the same layout as the
		// finder's.
		try {
			target.remove(primarykey);
		} catch (RemoveException _ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					_ex,
					(removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return out;
		}
		// Success produces an empty reply, because remove has no result.
		return responseHandler.createReply();
	}

	private OutputStream remove__javax_ejb_Handle(InputStream inputStream,
			ResponseHandler responseHandler) throws Throwable {
		org.omg.CORBA_2_3.portable.OutputStream out = null;
		Handle handle = null;
		// The handle is read as an abstract interface, so it may arrive as a reference or as a
		// value.
		handle = (Handle) inputStream
				.read_abstract_interface(handleClass != null ? handleClass
						: (handleClass = this.loadClass("javax.ejb.Handle")));
		try {
			target.remove(handle);
		} catch (RemoveException _ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			out = (org.omg.CORBA_2_3.portable.OutputStream) responseHandler
					.createExceptionReply();
			out.write_string(_id);
			out.write_value(
					_ex,
					(removeExceptionClass != null ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return out;
		}
		return responseHandler.createReply();
	}

	/** {@inheritDoc} */
	public void setTarget(Remote target) {
		// Throws ClassCastException for any object other than this home's implementation class.
		this.target = (EJSRemoteBMPPortfolioWithLoansEntityHome_135ee3fa) target;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.rmi.CORBA.Tie#thisObject()
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/*
	 * Dummy method to throw an exception without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		// The unchecked cast lets a Throwable leave _ids without being declared. The
		// RuntimeException return type exists only so callers can write throw rethrow(e).
		throw (T) t;
	}
}
