package com.teldelor.pension.service.loan;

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

// Generated RMI-IIOP tie

/**
 * <B>XRMI</B> tie class for the <B>LoanDocumentServiceHome</B> component. Exports the
 * <B>Home</B> interface.
 * */
public class _EJSRemoteStatelessLoanDocumentServiceHome_269abf8a_Tie extends
		ObjectImpl implements Tie {

	/**
	 * Set through setTarget. Every operation calls it, so a request before setTarget causes a
	 * NullPointerException, which _invoke returns as UnknownException.
	 */
	private EJSRemoteStatelessLoanDocumentServiceHome_269abf8a target = null;

	private ORB orb = null;

	/**
	 * Repository IDs handed out by _ids, most specific interface first.
	 */
	private final static String[] _type_ids = {
			"RMI:com.teldelor.pension.service.loan.LoanDocumentServiceHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Class objects for marshalling. Each is loaded on first use through loadClass and then
	 * reused.
	 */
	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	static Class createExceptionClass;

	public void setTarget(Remote target) {
		// Throws ClassCastException if given any other Remote type.
		this.target = (EJSRemoteStatelessLoanDocumentServiceHome_269abf8a) target;
	}

	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// The orb field is not assigned here. _set_delegate fills it when a delegate is attached.
		orb.connect(this);
	}

	public void deactivate() {
		// Does nothing until a delegate is set. Clearing the delegate afterwards also resets orb
		// to null through _set_delegate.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Creates a reply output stream for the <B>getEJBMetaData</B> operation.
	 * 
	 * @return out The output stream containing the getEJBMetaData reply.
	 * 
	 * @param in
	 *            The input stream containing the getEJBMetaData request.
	 * @param reply
	 *            The response handler used to create the reply.
	 * @exception Throwable
	 */
	private OutputStream _get_EJBMetaData(
			InputStream in,
			ResponseHandler reply) throws Throwable {
		EJBMetaData result = target.getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		// The metadata is sent by value, typed as javax.ejb.EJBMetaData.
		out.write_value((Serializable) result,
				(ejbMetaDataClass != null) ? ejbMetaDataClass
						: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return out;
	}

	/**
	 * Creates a reply output stream for the <B>getHomeHandle</B> operation.
	 * 
	 * @return out The output stream containing the getHomeHandle reply.
	 * 
	 * @param in
	 *            The input stream containing the getHomeHandle request.
	 * @param reply
	 *            The response handler used to create the reply.
	 * @exception Throwable
	 */
	private OutputStream _get_homeHandle(
			InputStream in,
			ResponseHandler reply) throws Throwable {
		HomeHandle result = target.getHomeHandle();

		OutputStream out = reply.createReply();
		// Written as an abstract object, so the handle goes by reference or by value depending on
		// its runtime type.
		Util.writeAbstractObject(out, result);
		return out;
	}

	/**
	 * Creates an output stream for the <B>create</B> operation.
	 * 
	 * @return out The output stream containing the create reply.
	 * 
	 * @param in
	 *            The input stream containing the create request.
	 * @param reply
	 *            The response handler used to create the reply.
	 * @exception Throwable
	 */
	private OutputStream create(
			InputStream in,
			ResponseHandler reply) throws Throwable {
		LoanDocumentServiceRemote result = null;
		try {
			result = target.create();
		} catch (CreateException e) {
			// CreateException is sent as an exception reply. The repository ID string is written
			// first and the exception value second, and that order must be kept.
			String exName = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exName);
			out
					.write_value(
							e,
							(createExceptionClass != null) ? createExceptionClass
									: (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return out;
		}
		OutputStream out = reply.createReply();
		// The created bean is sent back as a remote reference.
		Util.writeRemoteObject(out, result);
		return out;
	}

	/**
	 * This method dispatches the request for a remote call to the correct 
	 * method within this tie class.
	 * 
	 * @param operation
	 *            The name of the requested operation.
	 * @param _in
	 *            The input stream containing the arguments.
	 * @param reply
	 *            The reply to be populated.
	 * @return org.omg.CORBA.portable.OutputStream The populated output stream
	 *         containing the reply.
	 * @exception org.omg.CORBA.SystemException
	 */
	public OutputStream _invoke(
			String operation,
			org.omg.CORBA.portable.InputStream _in,
			ResponseHandler reply)
			throws SystemException {
		try {

			InputStream in = (InputStream) _in;
			// Switching on length first means each request needs at most two string comparisons.
			// Both remove variants are 24 characters long.
			switch (operation.length()) {
			case 6: // create
				if (operation.equals("create"))
					return create(in, reply);
				break;
			case 15: // _get_homeHandle
				if (operation.equals("_get_homeHandle"))
					return _get_homeHandle(in, reply);
				break;
			case 16: // _get_EJBMetaData
				if (operation.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, reply);
				break;
			case 24: // remove__java_lang_Object, remove__javax_ejb_Handle
				if (operation.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, reply);
				if (operation.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, reply);
				break;
			}
			// Any unmatched name ends here, including one whose length matched a case.
			throw new BAD_OPERATION();
		} catch (SystemException e) {
			throw e;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	public String[] _ids() {
		// Returns a copy so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	public void _set_delegate(final Delegate d) {
		super._set_delegate(d);
		if (d != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	/**
	 * <B>XRMI</B> utility to load a class and wrap the <B>ClassNotFoundException</B>
	 * in a <B>NoClassDefFoundError</B> if it cannot be found.
	 */
	static Class loadClass(final String clsName) {
		try {
			// A missing class surfaces as NoClassDefFoundError. That is an Error, and _invoke
			// wraps it like any other Throwable.
			return Class.forName(clsName);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Creates a reply output stream for the <B>remove</B> operation.
	 * 
	 * @param in
	 *            The input stream containing the remove request.
	 * @param reply
	 *            The response handler used to create the reply.
	 * @return out The output stream containing the remove reply.
	 * @exception Throwable
	 */
	private OutputStream remove__java_lang_Object(
			InputStream in,
			ResponseHandler reply) throws Throwable {

		// The primary key arrives as a CORBA any.
		Object primaryKey = Util.readAny(in);

		try {
			target.remove(primaryKey);
		} catch (RemoveException e) {
			String exName = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exName);
			out
					.write_value(
							e,
							(removeExceptionClass != null) ? removeExceptionClass
									: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		// A successful remove sends an empty normal reply.
		return reply.createReply();
	}

	/**
	 * Creates a reply output stream for the <B>remove</B> operation.
	 * 
	 * @param in
	 *            The input stream containing the remove request.
	 * @param reply
	 *            The response handler used to create the reply.
	 * @return out The output stream containing the remove reply.
	 * @exception Throwable
	 */
	private OutputStream remove__javax_ejb_Handle(
			InputStream in,
			ResponseHandler reply) throws Throwable {

		// The handle is read as an abstract interface of type javax.ejb.Handle.
		Handle handle = (Handle) in
				.read_abstract_interface((handleClass != null) ? handleClass
						: (handleClass = loadClass("javax.ejb.Handle")));

		try {
			target.remove(handle);
		} catch (RemoveException e) {
			String exName = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			out.write_string(exName);
			out
					.write_value(
							e,
							(removeExceptionClass != null) ? removeExceptionClass
									: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return out;
		}
		return reply.createReply();
	}

	public org.omg.CORBA.Object thisObject() {
		return (org.omg.CORBA.Object) this;
	}
}
