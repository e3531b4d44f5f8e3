/*
 * Serves CORBA requests for the home of a stateless bean, passing each one to the home wrapper
 * held in target. _invoke maps the operation name to a handler, and the handler reads any
 * arguments, calls target, and writes a normal or exception reply. create returns a new bean
 * reference. The two remove overloads arrive under distinct operation names that carry their
 * parameter types, while _get_EJBMetaData and _get_homeHandle expose data about the home.
 * setTarget must run before requests arrive; orb(ORB), _set_delegate and deactivate manage the
 * link to the ORB.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;

public class _EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {

	// lazily resolved classes used for value (de)serialization
	static Class handleClass;
	static Class removeExceptionClass;
	static Class ejbMetaDataClass;
	static Class createExceptionClass;
	/**
	 * Stays null until setTarget is called, and every handler dereferences it.
	 */
	private EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b target = null;
	private org.omg.CORBA.ORB orb = null;

	/**
	 * Besides the home interface, this servant also reports EJBHome and EJBObject as supported
	 * ids.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.FundListForUnitValueHistoryTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b_Tie() {
	}

	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		javax.ejb.EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// Metadata goes out as a value, so the client receives a copy, and the cast requires the
		// returned object to be Serializable.
		_out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = class$("javax.ejb.EJBMetaData")));
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		javax.ejb.HomeHandle result = target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		// Written as an abstract interface, so the handle travels as a reference or as a value
		// depending on its runtime type.
		javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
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
			// Case 24 holds both remove overloads because their operation names have equal length,
			// so only the equals tests tell them apart.
			switch (method.length()) {
			case 6:
				if (method.equals("create"))
					return create(in, reply);
				break;
			case 15:
				if (method.equals("_get_homeHandle"))
					return _get_homeHandle(in, reply);
				break;
			case 16:
				if (method.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, reply);
				break;
			case 24:
				if (method.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, reply);
				if (method.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, reply);
				break;
			}
			// Unknown names, including unknown text at a known length, end here.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException ex) {
			// System exceptions, including the BAD_OPERATION above, are rethrown unchanged instead
			// of being wrapped.
			throw ex;
		} catch (Throwable ex) {
			// Any other throwable, such as a runtime error in the bean, reaches the client as
			// UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		// Keeps orb in step with the delegate, which deactivate relies on.
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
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

	private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		FundListForUnitValueHistoryTransaction result = null;
		try {
			result = target.create();
		} catch (javax.ejb.CreateException ex1) {
			// The exception reply writes the repository id before the value, because the client
			// reads the id to pick the exception class.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex1, createExceptionClass != null ? createExceptionClass : (createExceptionClass = class$("javax.ejb.CreateException")));
			return _out;
		}
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		// The new bean goes out as a remote reference rather than as a serialized copy.
		javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
		return _out;
	}

	public void deactivate() {
		// Acts only while connected; clearing the delegate also nulls orb, so a repeat call does
		// nothing.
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

	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this servant with the given ORB; the orb field changes only through
		// _set_delegate.
		orb.connect(this);
	}

	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// The primary key is declared as Object, so it is read as a CORBA any, which carries its
		// own type information.
		java.lang.Object primaryKey = javax.rmi.CORBA.Util.readAny(in);
		try {
			target.remove(primaryKey);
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

	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// The handle is read as an abstract interface, which matches how handles are written by
		// _get_homeHandle-style replies.
		java.lang.Object ptmp0 = in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
		javax.ejb.Handle handle = (javax.ejb.Handle) ptmp0;
		try {
			target.remove(handle);
		} catch (javax.ejb.RemoveException ex1) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = null;
			_out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex1, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
			return _out;
		}
		return reply.createReply();
	}

	public void setTarget(java.rmi.Remote target) {
		// Any Remote of another type fails this cast with ClassCastException.
		this.target = (EJSRemoteStatelessFundListForUnitValueHistoryTransHome_57ca0f4b) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
