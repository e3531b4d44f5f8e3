/*
 * Serves remote calls on the entity's home interface. The ORB hands each request to _invoke by
 * operation name, and _invoke picks a private handler. The handler reads the arguments from the
 * input stream, calls the target home, and writes either the result or a declared exception into a
 * reply from the ResponseHandler. setTarget must run before any request arrives, and the tie must
 * be connected through orb(ORB). The orb field follows the delegate, and deactivate undoes the
 * connection. The cached Class fields are static, so every instance of this tie shares them.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;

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

public class _EJSRemoteBMPDummyContractScratchEntityHome_57d2a835_Tie
extends ObjectImpl implements javax.rmi.CORBA.Tie {
	/**
	 * Every handler calls this home implementation. It stays null until setTarget runs, so a
	 * request that arrives earlier throws NullPointerException, which _invoke wraps in
	 * UnknownException.
	 */
	private com.teldelor.pension.service.account.entity.EJSRemoteBMPDummyContractScratchEntityHome_57d2a835 target = null;

	/**
	 * Copy of the current delegate's ORB, kept only by _set_delegate; deactivate checks it to tell
	 * whether the tie is connected.
	 */
	private ORB orb = null;

	public void setTarget(Remote target) {
		// The cast throws ClassCastException for a Remote of any other type.
		this.target = ((EJSRemoteBMPDummyContractScratchEntityHome_57d2a835) target);
	}

	public Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	public void deactivate() {
		if (orb != null) {
			// After the disconnect, clearing the delegate also sets orb to null through
			// _set_delegate, so a second deactivate does nothing.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public ORB orb() {
		return _orb();
	}

	public void orb(ORB orb) {
		// This only connects; the orb field is filled when the delegate is set, not here.
		orb.connect(this);
	}

	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);

		if (delegate != null) {
			orb = _orb();
		} else {
			orb = null;
		}
	}

	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.DummyContractScratchEntityHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public String[] _ids() {
		// Returns a copy, so callers cannot change the static id array that all instances share.
		return _type_ids.clone();
	}

	// Lazily resolved classes used for value (de)serialization
	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	static Class createExceptionClass;

	static Class dummyContractScratchEntityKeyClass;

	static Class finderExceptionClass;

	private OutputStream _get_EJBMetaData(InputStream in,
			ResponseHandler handler) throws Throwable {
		javax.ejb.EJBMetaData output = null;
		output = target.getEJBMetaData();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
				.createReply();
		// Written as a value typed to EJBMetaData; the first call looks up that class and stores
		// it in the static field, and later calls reuse it.
		out.write_value((Serializable) output,
				ejbMetaDataClass != null ? ejbMetaDataClass
						: (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		return out;
	}

	private OutputStream _get_homeHandle(InputStream in,
			ResponseHandler handler) throws Throwable {
		javax.ejb.HomeHandle output = null;
		output = target.getHomeHandle();

		OutputStream out = handler.createReply();
		// Abstract-object encoding lets the handle travel either as an object reference or as a
		// value.
		Util.writeAbstractObject(out, output);
		return out;
	}

	private OutputStream create(InputStream in, ResponseHandler handler)
			throws Throwable {
		com.teldelor.pension.service.account.entity.DummyContractScratchEntity output = null;
		try {
			output = target.create();
		} catch (javax.ejb.CreateException ex) {
			// The exception reply carries the repository id string first and the exception value
			// after it, and this order lets the client choose the exception type before it reads
			// the value.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out
					.write_value(ex,
							createExceptionClass != null ? createExceptionClass
									: (createExceptionClass = classForName("javax.ejb.CreateException")));
			return out;
		}

		OutputStream out = handler.createReply();
		// The entity goes back to the caller as a remote reference.
		Util.writeRemoteObject(out, output);
		return out;
	}

	private OutputStream findByPrimaryKey(InputStream in,
			ResponseHandler handler) throws Throwable {
		com.teldelor.pension.service.account.entity.DummyContractScratchEntity output = null;
		// The key is unmarshalled as a value before the finder runs, so a failed read ends the
		// request before the target is called.
		com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey key = (com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey) in
				.read_value(dummyContractScratchEntityKeyClass != null ? dummyContractScratchEntityKeyClass
						: (dummyContractScratchEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.DummyContractScratchEntityKey")));
		try {
			output = target.findByPrimaryKey(key);
		} catch (javax.ejb.FinderException ex) {
			String id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out
					.write_value(ex,
							finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = classForName("javax.ejb.FinderException")));
			return out;
		}

		OutputStream out = handler.createReply();
		Util.writeRemoteObject(out, output);
		return out;
	}

	private OutputStream remove__javax_ejb_Handle(InputStream in,
			ResponseHandler handler) throws Throwable {
		javax.ejb.Handle handle = (javax.ejb.Handle) in
				.read_abstract_interface(handleClass != null ? handleClass
						: (handleClass = classForName("javax.ejb.Handle")));
		try {
			target.remove(handle);
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out
					.write_value(ex,
							removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}

		// A void operation needs only an empty normal reply.
		return handler.createReply();
	}

	private OutputStream remove__java_lang_Object(InputStream in,
			ResponseHandler handler) throws Throwable {
		// The primary key is typed Object, so it arrives as a CORBA any and is not read as a fixed
		// value type.
		java.lang.Object primaryKey = Util.readAny(in);
		try {
			target.remove(primaryKey);
		} catch (javax.ejb.RemoveException ex) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
					.createExceptionReply();
			out.write_string(id);
			out
					.write_value(ex,
							removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return out;
		}

		return handler.createReply();
	}

	// Dispatches an incoming request by operation name, bucketed by name length
	public OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
			throws SystemException {
		try {
			InputStream in = (InputStream) _in;

			// Grouping by name length first cuts down the string comparisons. For example,
			// "findByPrimaryKey" has 16 characters and shares its group with "_get_EJBMetaData",
			// so only those two equals checks run for it.
			switch (method.length()) {
			case 16: {
				if (method.equals("_get_EJBMetaData")) {
					return _get_EJBMetaData(in, handler);
				}
				if (method.equals("findByPrimaryKey")) {
					return findByPrimaryKey(in, handler);
				}
				break;
			}
			case 6: {
				if (method.equals("create")) {
					return create(in, handler);
				}
				break;
			}
			case 15: {
				if (method.equals("_get_homeHandle")) {
					return _get_homeHandle(in, handler);
				}
				break;
			}
			case 24: {
				if (method.equals("remove__java_lang_Object")) {
					return remove__java_lang_Object(in, handler);
				}
				if (method.equals("remove__javax_ejb_Handle")) {
					return remove__javax_ejb_Handle(in, handler);
				}
				break;
			}
			}
			// Reached for an unknown operation name, including a name whose length fits a group
			// but whose spelling does not.
			throw new BAD_OPERATION();
		} catch (SystemException ex) {
			// BAD_OPERATION and other CORBA system exceptions pass through unchanged; any other
			// Throwable, including errors from the target, is wrapped in UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error here; when this runs inside _invoke, that Error is
			// wrapped in UnknownException.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
