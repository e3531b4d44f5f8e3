/*
 * Serves remote CORBA requests against a loan-holdings entity home object. _invoke receives each
 * request from the ORB, narrows the operation name by its length and calls the matching private
 * handler. That handler unmarshals any argument, calls target, and marshals the result or a caught
 * EJB exception. Exception replies carry a repository id string ahead of the exception value. The
 * tie is usable once setTarget has supplied the home and orb(ORB) has connected it, and deactivate
 * reverses the connection.
 */
package com.teldelor.pension.service.account.entity;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPLoanHoldingsEntityHome_e29bb351_Tie extends ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Home object that handles every forwarded call; null until setTarget, in which case any
	 * handler fails and _invoke reports UnknownException.
	 */
	private com.teldelor.pension.service.account.entity.EJSRemoteBMPLoanHoldingsEntityHome_e29bb351 target = null;
	/**
	 * Mirrors the ORB of the current delegate; null means the tie is not connected.
	 */
	private ORB orb = null;

	/**
	 * Repository ids reported by _ids, led by the loan-holdings home interface.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.entity.LoanHoldingsEntityHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * This Class cache and those below begin null and are set by loadClass the first time a
	 * request needs that class.
	 */
	static java.lang.Class createExceptionClass;
	
	static java.lang.Class handleClass;

	static java.lang.Class ejbMetaDataClass;
	
	static java.lang.Class removeExceptionClass;
	
	static java.lang.Class finderExceptionClass;
	
	static java.lang.Class loanHoldingsEntityKeyClass;
	
	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
			throws Throwable {
		
		EJBMetaData returnValue = target.getEJBMetaData();
		// The metadata must be Serializable to go by value; otherwise the cast fails and the
		// client sees UnknownException.
		org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) returnValue,
				(ejbMetaDataClass == null) ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
		return _out;
	}

	private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
			throws Throwable {
		
		HomeHandle returnValue = target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		// Abstract-object marshalling lets the home handle travel as a value or as a reference.
		javax.rmi.CORBA.Util.writeAbstractObject(_out, returnValue);
		return _out;
	}

	public String[] _ids() {
		return _type_ids.clone();
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
			throws SystemException {
		
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
				
			// Narrow the candidate operations by name length before comparing names
			switch (method.length()) {
				case 6:
					if (method.equals("create"))
						return create(in, reply);
					break;
				// findByPrimaryKey and _get_EJBMetaData both have 16 characters, so the equals
				// checks pick between them.
				case 16:
					if (method.equals("findByPrimaryKey"))
						return findByPrimaryKey(in, reply);
					if (method.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(in, reply);
					break;
				case 15:
					if (method.equals("_get_homeHandle"))
						return _get_homeHandle(in, reply);
					break;
				// Both remove overloads have 24 characters; the suffix after the double underscore
				// names the argument type read by each handler.
				case 24:
					if (method.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(in, reply);
					if (method.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(in, reply);
					break;
			}

			// Any unmatched name ends here, e.g. a 15-character name other than _get_homeHandle.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// System exceptions such as BAD_OPERATION are passed back unchanged.
			throw ex;
		} catch (Throwable ex) {
			// Other failures, including errors from loadClass, are wrapped as UnknownException.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Keeps orb in step with the delegate, so deactivate can tell whether the tie is connected.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError so callers need no checked-exception
	 * handling.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
		LoanHoldingsEntity _returnValue = null;
		
		try {
			_returnValue = target.create();
		} catch (javax.ejb.CreateException ___ex) {
			String _id = "IDL:javax/ejb/CreateEx:1.0";
			
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
		
			// Id first, then the CreateException value, so the receiver knows which exception type
			// to read.
			out.write_string(_id);
			out.write_value(___ex, (createExceptionClass == null) ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
			return out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		// The new entity is returned as a remote reference.
		javax.rmi.CORBA.Util.writeRemoteObject(_out, _returnValue);
		return _out;
	}

	/**
	 * Disconnects and clears the delegate, which resets orb; calling it again does nothing.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
			throws Throwable {
		// The key is read by value using the LoanHoldingsEntityKey class; an unmarshalling failure
		// here is outside the try and is not reported as a FinderException.
		LoanHoldingsEntityKey key = (LoanHoldingsEntityKey) _in.read_value((loanHoldingsEntityKeyClass == null) ? (loanHoldingsEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.LoanHoldingsEntityKey")) : loanHoldingsEntityKeyClass);
		LoanHoldingsEntity _returnValue = null;
		
		try {
			_returnValue = target.findByPrimaryKey(key);
		} catch (javax.ejb.FinderException ___ex) {
			String _id = "IDL:javax/ejb/FinderEx:1.0";
			
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
		
			out.write_string(_id);
			out.write_value(___ex, (finderExceptionClass == null) ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
			return out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(_out, _returnValue);
		return _out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connects this tie to the given ORB; orb is filled only when a delegate is set through
	 * _set_delegate.
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
		// The key's declared type is Object, so it is read as a CORBA any.
		Object key = javax.rmi.CORBA.Util.readAny(_in);
		
		try {
			target.remove(key);
		} catch (javax.ejb.RemoveException ___ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
		
			out.write_string(_id);
			out.write_value(___ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
		// Empty normal reply meaning the removal succeeded.
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		return _out;
	}

	private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
			throws Throwable {
		// The Handle is read as an abstract interface, so it may arrive as a value or as an object
		// reference.
		Handle key = (Handle) _in.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
		
		try {
			target.remove(key);
		} catch (javax.ejb.RemoveException ___ex) {
			String _id = "IDL:javax/ejb/RemoveEx:1.0";
			
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
		
			out.write_string(_id);
			out.write_value(___ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
			return out;
		}
		return reply.createReply();
	}

	public void setTarget(java.rmi.Remote target) {
		// Throws ClassCastException if the Remote is not the loan-holdings home class expected
		// here.
		this.target = (com.teldelor.pension.service.account.entity.EJSRemoteBMPLoanHoldingsEntityHome_e29bb351) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
