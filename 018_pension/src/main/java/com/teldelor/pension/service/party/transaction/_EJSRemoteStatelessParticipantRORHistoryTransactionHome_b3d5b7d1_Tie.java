/*
 * Receives remote calls over IIOP for an EJB home and turns each call into a call on the home
 * target. _invoke selects a handler by operation name; the two remove overloads arrive under
 * distinct names that carry their parameter type. Each handler reads its arguments, calls target,
 * and writes a normal reply or an exception reply. create returns the new bean as a remote
 * reference, the metadata as a value, and the home handle as a reference or value. The orb field
 * mirrors the delegate set through _set_delegate, and deactivate relies on it.
 */
package com.teldelor.pension.service.party.transaction;

/**
 * RMI-IIOP tie for
 * com.teldelor.pension.service.party.transaction.EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1
 * @see java.rmi.Remote
 */
public class _EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Home object that serves every request; it stays null until setTarget runs.
	 */
	private EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1 target = null;
	private org.omg.CORBA.ORB orb = null;
	/**
	 * Repository ids reported by _ids, led by the home interface and followed by the EJB and
	 * container interfaces.
	 */
	private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	/**
	 * Class objects for marshalling, each filled by loadClass on first use and reused afterwards.
	 */
	static java.lang.Class handleClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class createExceptionClass;

	/**
	 * Throws any Throwable without declaring it: T is inferred as RuntimeException and the cast is
	 * unchecked, so the original exception escapes unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}

	/**
	 * Process the remote method invocation. _get_EJBMetaData
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {

		javax.ejb.EJBMetaData _result = target.getEJBMetaData();
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
		// Metadata is sent as a value, so the result is cast to Serializable first; an
		// implementation that is not Serializable fails with ClassCastException, which _invoke
		// reports as UnknownException.
		out.write_value((java.io.Serializable) _result, ((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
		return out;
	}

	/**
	 * Process the remote method invocation. _get_homeHandle
	 */
	private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) throws java.lang.Throwable {

		javax.ejb.HomeHandle _result = target.getHomeHandle();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		// writeAbstractObject sends the home handle as a reference when it is remote and as a
		// value otherwise.
		javax.rmi.CORBA.Util.writeAbstractObject(out, _result);
		return out;
	}

	public java.lang.String[] _ids() {
		try {
			// Returns a copy, so callers cannot change the shared id list.
			return _type_ids.clone();
		} catch (Throwable _ex) {
			throw rethrow(_ex);
		}
	}

	/**
	 * Dispatches by name length and then by exact name; both remove overloads have length 24
	 * ("remove__java_lang_Object" and "remove__javax_ejb_Handle") and are split by equals, while
	 * "create" has length 6 and no rival.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			switch (method.length()) {
			case 15:
				if (method.equals("_get_homeHandle")) {
					/** method: public abstract javax.ejb.HomeHandle javax.ejb.EJBHome.getHomeHandle() */
					return _get_homeHandle(in, reply);
				}
				break;
			case 16:
				if (method.equals("_get_EJBMetaData")) {
					/** method: public abstract javax.ejb.EJBMetaData javax.ejb.EJBHome.getEJBMetaData() */
					return _get_EJBMetaData(in, reply);
				}
				break;
			case 6:
				if (method.equals("create"))
					/** method: public abstract com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction com.teldelor.pension.service.party.
					 * transaction.ParticipantRORHistoryTransactionHome.create() throws CreateException */
					return create(in, reply);
				break;
			case 24:
				if (method.equals("remove__java_lang_Object")) {
					/** method: public abstract void javax.ejb.EJBHome.remove(java.lang.Object) throws RemoveException
					 */
					return remove__java_lang_Object(in, reply);
				} else if (method.equals("remove__javax_ejb_Handle")) {
					/** method: public abstract void javax.ejb.EJBHome.remove(javax.ejb.Handle) throws RemoveException
					 */
					return remove__javax_ejb_Handle(in, reply);
				}
				break;
			}
			// Unknown names, and known lengths with unmatched names, end here as BAD_OPERATION;
			// system exceptions pass through unchanged, and other throwables are wrapped as
			// UnknownException.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException _ex) {
			throw _ex;
		} catch (java.lang.Throwable _ex) {
			throw new org.omg.CORBA.portable.UnknownException(_ex);
		}
	}

	/**
	 * Keeps orb equal to the delegate's ORB, or null once the delegate is cleared, which
	 * deactivate relies on.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		if (delegate != null)
			orb = _orb();
		else
			orb = null;
	}

	/**
	 * Load the named class, reporting a missing class as NoClassDefFoundError.
	 * @param className
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			// A missing class becomes NoClassDefFoundError, which _invoke wraps as
			// UnknownException.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Process the remote method invocation. create
	 */
	private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		com.teldelor.pension.service.party.transaction.ParticipantRORHistoryTransaction _result;
		try {
			// CreateException is the declared failure of create and goes back as an exception
			// reply, with the repository id string first and then the exception value.
			_result = target.create();
		} catch (javax.ejb.CreateException _exception) {
			java.lang.String _id;
			_id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(_id);
			out.write_value(_exception, ((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
			return out;
		}
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		// The new bean is written as a remote reference, so the caller receives an object
		// reference to it.
		javax.rmi.CORBA.Util.writeRemoteObject(out, _result);
		return out;
	}

	/**
	 * Disconnect the CORBA Object from the ORB.
	 * @see javax.rmi.CORBA.Tie#deactivate()
	 */
	public void deactivate() {
		// Only a connected tie disconnects; clearing the delegate resets orb, so later calls do
		// nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Return the target.
	 * @return Remote
	 * @see javax.rmi.CORBA.Tie#getTarget()
	 */
	public java.rmi.Remote getTarget() {
		return target;
	}

	/**
	 * Return the ORB of this object's delegate.
	 */
	public org.omg.CORBA.ORB orb() {
		return _orb();
	}

	/**
	 * Connect this object to the given ORB.
	 * @param orb org.omg.CORBA.ORB
	 * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this tie with the given ORB; orb is recorded only once a delegate reaches
		// _set_delegate.
		orb.connect(this);
	}

	/**
	 * Process the remote method invocation. remove__java_lang_Object
	 */
	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
			throws java.lang.Throwable {
		java.lang.Object primaryKey0;
		// The primary key's class is not fixed, so it is read as an any that carries its own type.
		primaryKey0 = javax.rmi.CORBA.Util.readAny(in);
		try {
			target.remove(primaryKey0);
		} catch (javax.ejb.RemoveException _exception) {
			java.lang.String _id;
			_id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(_id);
			out.write_value(_exception, ((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Process the remote method invocation. remove__javax_ejb_Handle
	 */
	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
			throws java.lang.Throwable {
		javax.ejb.Handle handle0;
		// A Handle may arrive as a remote reference or as a serialized value, so it is read as an
		// abstract interface.
		handle0 = (javax.ejb.Handle) in.read_abstract_interface(((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
		try {
			target.remove(handle0);
		} catch (javax.ejb.RemoveException _exception) {
			java.lang.String _id;
			_id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			out.write_string(_id);
			out.write_value(_exception, ((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
			return out;
		}
		return reply.createReply();
	}

	/**
	 * Set the target.
	 * @see javax.rmi.CORBA.Tie#setTarget(Remote)
	 */
	public void setTarget(java.rmi.Remote target) {
		// A Remote of any other class fails this cast with ClassCastException.
		this.target = (EJSRemoteStatelessParticipantRORHistoryTransactionHome_b3d5b7d1) target;
	}

	/**
	 * Return the this pointer.
	 * @see javax.rmi.CORBA.Tie#thisObject()
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}
}
