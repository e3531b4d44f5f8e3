/*
 * Receives remote CORBA requests for the loan inquiry home and passes each one to the target
 * stored by setTarget. _invoke matches the operation name by length and hands the streams to a
 * private handler. Each handler decodes its arguments, calls the target, and encodes the result
 * or, for RemoveException or CreateException, an exception reply. The orb field is kept in step
 * with the delegate by _set_delegate and is used by deactivate to disconnect. A target must be set
 * before requests arrive, since the handlers call it without a null check.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessLoanInquiryTransactionHome_1dc9c959_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * All handlers call this object. setTarget casts to this type, so passing any other Remote
	 * fails with ClassCastException.
	 */
	private EJSRemoteStatelessLoanInquiryTransactionHome_1dc9c959 target = null;

	/**
	 * This is set only while a delegate is present, and deactivate skips its work when it is null.
	 */
	private ORB orb = null;

	/**
	 * _ids returns a clone of this static array, so a caller that changes the returned array does
	 * not affect later calls.
	 */
	private static final String _type_ids[] = {
		"RMI:com.teldelor.pension.service.account.transaction.LoanInquiryTransactionHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
	};

	public void setTarget(java.rmi.Remote target) {
		this.target = (EJSRemoteStatelessLoanInquiryTransactionHome_1dc9c959) target;
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Clearing the delegate after disconnecting runs _set_delegate, which nulls orb, so repeated
	 * calls after the first have no effect.
	 */
	public void deactivate() {
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB o) {
		o.connect(this);
	}

	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		// This runs before the cache is updated, because _orb() obtains the ORB through the
		// delegate just stored.
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	public String[] _ids() {
		return _type_ids.clone();
	}

	/**
	 * This stays null until the first metadata reply, when classForName fills it; the remaining
	 * static Class fields follow the same lazy pattern.
	 */
	static Class ejbMetaDataClass = null;

	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {
		EJBMetaData result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createReply();
		// The cast to Serializable is needed by the write_value signature, and the class argument
		// identifies the declared type.
		_out.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return _out;
	}

	private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {
		HomeHandle result = target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream _out = reph.createReply();
		Util.writeAbstractObject(_out, (Object)result);
		return _out;
	}

	static Class handleClass = null;

	static Class removeExceptionClass = null;

	private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		// Because the parameter type is Object, the value is sent as a CORBA any, and readAny
		// decodes it.
		Object _objarg0 = Util.readAny(in);
		try {;
			target.remove(_objarg0);
			org.omg.CORBA.portable.OutputStream _out = null;
			_out = reph.createReply();
			return _out;
		} catch(RemoveException e) {
			// The caller receives this repository id followed by the exception value and uses them
			// to identify the checked exception. Unchecked failures propagate to _invoke instead.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			_out.write_string(id);
			_out.write_value(e, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
	}

	private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		Handle _objarg0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		try {;
			target.remove(_objarg0);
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

	static Class createExceptionClass = null;

	private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reph) throws Throwable {;
		try {;
			LoanInquiryTransaction result = target.create();
			org.omg.CORBA.portable.OutputStream _out = null;
			_out = reph.createReply();
			// The created bean goes back as a remote reference, not as a serialized copy.
			Util.writeRemoteObject(_out, result);
			return _out;
		} catch(CreateException e) {
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reph.createExceptionReply();
			_out.write_string(id);
			_out.write_value(e, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
			return _out;
		}
	}

	public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler reph) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
			// The case is selected by length and the name is then checked with equals. For
			// example, "_get_homeHandle" has 15 characters and reaches case 15. Since no case ends
			// with break, a wrong name of matching length drops through the later checks, which
			// all fail, and ends at BAD_OPERATION.
			switch (s.length()) {
				case 15 : 
					if (s.equals("_get_homeHandle"))
						return _get_homeHandle(in, reph);
				case 16 : 
					if (s.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(in, reph);
				// The two remove operations share a length of 24, so this case distinguishes them
				// by text.
				case 24 : 
					if (s.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(in, reph);
					if (s.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(in, reph);
				case 6 : 
					if (s.equals("create"))
						return create(in, reph);
			}
			throw new BAD_OPERATION();
		} catch(SystemException ex){
			throw ex;
		} catch(Throwable ex2) {
			throw new UnknownException(ex2);
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the inline
	 * lazy lookups in the handlers need no try blocks.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
