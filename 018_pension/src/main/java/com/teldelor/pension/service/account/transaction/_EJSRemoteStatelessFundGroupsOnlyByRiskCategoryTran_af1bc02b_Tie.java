/*
 * Receives CORBA requests for a remote stateless bean and turns each one into a call on the bean
 * wrapper held in target. _invoke reads the operation name and picks a private handler. The
 * handler reads any arguments from the input stream in order, calls target, and writes either a
 * normal reply or an exception reply through the ResponseHandler. getFundGroupsOnlyByRiskCategory
 * takes one String and returns a FundGrouping array, and the other handlers serve the EJBObject
 * operations through a cast to the container wrapper. setTarget must run before requests arrive;
 * orb(ORB), _set_delegate and deactivate manage the link to the ORB.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.entity.FundGrouping;

import java.io.Serializable;

public class _EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {

	// lazily resolved classes used for value (de)serialization
	static Class removeExceptionClass;
	static Class ejbObjectClass;
	static Class stringClass;
	static Class accountExceptionClass;
	static Class fundGroupingArrayClass;
	/**
	 * Stays null until setTarget is called, and every handler dereferences it.
	 */
	private EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b target = null;
	/**
	 * Set and cleared only through _set_delegate; deactivate checks it to tell whether the servant
	 * is still connected.
	 */
	private org.omg.CORBA.ORB orb = null;

	/**
	 * These repository ids are reported by _ids as the interfaces this servant supports, with the
	 * business interface first.
	 */
	private static final String _type_ids[] = {
			"RMI:com.teldelor.pension.service.account.transaction.FundGroupsOnlyByRiskCategoryTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public _EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b_Tie() {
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
			// Switching on the name length narrows the candidates before the equals test. For
			// example, "remove" has length 6 and can only match case 6, while "_get_handle" and
			// "isIdentical" both have length 11, so that case tests both.
			switch (method.length()) {
			case 6:
				if (method.equals("remove"))
					return remove(in, reply);
				break;
			case 11:
				if (method.equals("_get_handle"))
					return _get_handle(in, reply);
				if (method.equals("isIdentical"))
					return isIdentical(in, reply);
				break;
			case 12:
				if (method.equals("_get_EJBHome"))
					return _get_EJBHome(in, reply);
				break;
			case 15:
				if (method.equals("_get_primaryKey"))
					return _get_primaryKey(in, reply);
				break;
			case 31:
				if (method.equals("getFundGroupsOnlyByRiskCategory"))
					return getFundGroupsOnlyByRiskCategory(in, reply);
				break;
			}
			// A name that matches no case ends up here, and so does a known length with unknown
			// text, such as any other six-letter name.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException ex) {
			// BAD_OPERATION and other system exceptions pass through unchanged, which also stops
			// the throw above from being wrapped by the next catch.
			throw ex;
		} catch (Throwable ex) {
			// Any other throwable reaches the client as UnknownException, including a runtime
			// error in the bean or a failed cast of target.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		// Keeps the cached orb in step with the delegate, so deactivate sees null once the servant
		// has been detached.
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	private Serializable castArray(java.lang.Object obj) {
		// write_value needs a Serializable, and Java arrays are Serializable, so this cast
		// succeeds for the FundGrouping array.
		return (Serializable) obj;
	}

	/**
	 * Loads a class by name for the static fields that are filled on first use, turning
	 * ClassNotFoundException into the unchecked NoClassDefFoundError.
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

	private org.omg.CORBA.portable.OutputStream getFundGroupsOnlyByRiskCategory(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// The static field is filled on first use and reused after that, and a concurrent first
		// call only repeats the lookup.
		String fundGroup = (String) in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
		FundGrouping result[] = null;
		try {
			result = target.getFundGroupsOnlyByRiskCategory(fundGroup);
		} catch (com.teldelor.pension.service.account.AccountException ex1) {
			// The exception reply writes the repository id first and the exception value second,
			// because the client reads the id to choose which exception to rebuild.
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
		_out.write_value(castArray(result), fundGroupingArrayClass != null ? fundGroupingArrayClass : (fundGroupingArrayClass = class$("[Lcom.teldelor.pension.service.account.entity.FundGrouping;")));
		return _out;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// The other bean arrives as an object reference rather than by value, and the container
		// wrapper then compares it with this one.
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
		// Registers this servant with the given ORB; the orb field itself changes only through
		// _set_delegate.
		orb.connect(this);
	}

	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
		// A RemoveException goes back as a user exception, while other throwables are handled
		// generically by _invoke.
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
		this.target = (EJSRemoteStatelessFundGroupsOnlyByRiskCategoryTran_af1bc02b) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

}
