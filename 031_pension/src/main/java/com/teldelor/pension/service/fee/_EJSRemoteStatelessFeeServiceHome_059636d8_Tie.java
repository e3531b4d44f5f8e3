/*
 * Server-side CORBA skeleton for the fee service home: the ORB calls _invoke with an operation
 * name and a request stream, the tie reads the arguments, calls the home object set through
 * setTarget, and writes either the result or a declared exception into a reply built by the
 * ResponseHandler. create returns the new fee service object as a remote reference, while the two
 * remove operations take either a primary key read as an any or a Handle. setTarget must run
 * before any request is dispatched. The orb field follows the delegate so that deactivate can
 * disconnect the tie.
 */
package com.teldelor.pension.service.fee;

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

public class _EJSRemoteStatelessFeeServiceHome_059636d8_Tie extends ObjectImpl implements Tie {
	/**
	 * Stays null until setTarget runs, and every handler dereferences it.
	 */
	private EJSRemoteStatelessFeeServiceHome_059636d8 target = null;
	/**
	 * Changed only by _set_delegate, and deactivate acts only when it is non-null.
	 */
	private ORB orb = null;
	/**
	 * Repository ids reported by _ids, with the fee service home first; _ids hands out a clone so
	 * callers cannot alter this shared array.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.fee.FeeServiceHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
	/**
	 * Each class field is filled by class$ on first use and reused afterwards.
	 */
	static Class class$javax$ejb$Handle;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$CreateException;

	private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
		EJBMetaData _result = this.target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
		// The metadata is marshalled by value as a serializable object.
		_out.write_value((Serializable) _result, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
		return _out;
	}

	private OutputStream _get_homeHandle(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
		HomeHandle _result = this.target.getHomeHandle();
		OutputStream _out = _rh.createReply();
		// Written as an abstract interface, so the handle can travel either as a reference or by
		// value.
		Util.writeAbstractObject(_out, _result);
		return _out;
	}

	public String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (java.lang.Throwable e) {
			throw rethrowUnchecked(e);
		}
	}

	public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream inputStream, ResponseHandler _rh) throws SystemException {
		try {
			InputStream in = (InputStream) inputStream;

			// The name length narrows the candidates before equals is tried. Cases have no break,
			// so a failed match falls into later tests whose names have other lengths, and the
			// name then reaches BAD_OPERATION. Length 24 holds both remove overloads, which differ
			// only in their parameter-type suffix.
			switch (method.length()) {
				case 15: // '\017'
					if (method.equals("_get_homeHandle"))
						return _get_homeHandle(in, _rh);

				case 16: // '\020'
					if (method.equals("_get_EJBMetaData"))
						return _get_EJBMetaData(in, _rh);

				case 6: // '\006'
					if (method.equals("create"))
						return create(in, _rh);

				case 24: // '\030'
					if (method.equals("remove__java_lang_Object"))
						return remove__java_lang_Object(in, _rh);

					if (method.equals("remove__javax_ejb_Handle"))
						return remove__javax_ejb_Handle(in, _rh);
			}
		} catch(SystemException e0) {
			// CORBA system exceptions pass through unchanged; any other throwable from a handler
			// is wrapped in UnknownException.
			throw e0;
		} catch(java.lang.Throwable e1) {
			throw new UnknownException(e1);
		}

		// Reached only when no operation name matched.
		throw new BAD_OPERATION();
	}

	public void _set_delegate(Delegate de) {
		super._set_delegate(de);

		// Keeps the ORB for deactivate; clearing the delegate also clears it.
		if (de != null)
			orb = _orb();
		else
			orb = null;
	}

	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an error, so the inline field initialisers
			// need no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
 
	private OutputStream create(InputStream in, ResponseHandler _rh) throws java.lang.Throwable {
		FeeServiceRemote _result;
		try {
			_result = this.target.create();
		} catch (CreateException ex) {
			// A user exception reply carries the repository id string first, then the exception
			// value.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException")));
			return _out;
		}

		OutputStream _out = _rh.createReply();
		// The new bean object is sent as a remote reference.
		Util.writeRemoteObject(_out, _result);
		return _out;
	}

	public void deactivate() {
		if (orb != null) {
			// Dropping the delegate nulls orb, so a second deactivate does nothing.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public Remote getTarget() {
		return target;
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		orb.connect(this);
	}

	private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler _rh) throws java.lang.Throwable {
		// Read as an any because the primary key may be of any type.
		Object _arg0 = Util.readAny(in);
		try {
			this.target.remove(_arg0);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return _out;
		}

		// remove returns nothing, so the normal reply has an empty body.
		return _rh.createReply();
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler _rh) throws java.lang.Throwable {
		Handle _arg0 = (Handle)in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
		try {
			this.target.remove(_arg0);
		} catch (RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
			return _out;
		}

		return _rh.createReply();
	}

	public void setTarget(Remote target) {
		// Any object that is not the expected home class fails here with ClassCastException.
		this.target = (EJSRemoteStatelessFeeServiceHome_059636d8) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	// Rethrows the given throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast to T lets any throwable leave unchanged without a throws clause.
		throw (T) thrown;
	}
}
