/*
 * Serves remote CORBA calls on the environment service home by forwarding them to a target set
 * through setTarget. _invoke picks a private handler from the operation name. Each handler reads
 * its arguments from the input stream, calls the target, and writes either a normal reply or an
 * exception reply. Checked EJB exceptions go back to the client as exception replies tagged with a
 * repository id. Any other failure is rethrown or wrapped as a CORBA exception. The ORB cached by
 * _set_delegate is what deactivate later uses to disconnect.
 */
package com.teldelor.pension.service.environment;

public class _EJSRemoteStatelessEnvironmentServiceHome_c4709b3e_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
		implements javax.rmi.CORBA.Tie {
	/**
	 * This stays null until setTarget runs. Calling a handler before then throws
	 * NullPointerException, which _invoke wraps in UnknownException.
	 */
	private EJSRemoteStatelessEnvironmentServiceHome_c4709b3e target = null;

	private org.omg.CORBA.ORB orb = null;

	/**
	 * _ids hands out a clone of this array, so callers cannot change the shared static copy.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.environment.EnvironmentServiceHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000",
			"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
			"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

	public String[] _ids() {
		return _type_ids.clone();
	}

	public _EJSRemoteStatelessEnvironmentServiceHome_c4709b3e_Tie() {
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler reply)
			throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
			// switch on the length of the "operation" string, then
			// compare the full name
			switch (method.length()) {
			// The cases have no breaks, so a name that fails its own check falls through to the
			// later checks. For example, an unknown six-letter name fails every equals test and
			// ends at the default, which throws BAD_OPERATION.
			case 6:
				if (method.equals("create"))
					return create(in, reply);

			case 15:
				if (method.equals("_get_homeHandle"))
					return _get_homeHandle(in, reply);

			case 16:
				if (method.equals("_get_EJBMetaData"))
					return _get_EJBMetaData(in, reply);

			// Both remove variants are 24 characters long, so both full names are compared here.
			case 24:
				if (method.equals("remove__java_lang_Object"))
					return remove__java_lang_Object(in, reply);
				if (method.equals("remove__javax_ejb_Handle"))
					return remove__javax_ejb_Handle(in, reply);

			default:
				throw new org.omg.CORBA.BAD_OPERATION();

			}
		} catch (org.omg.CORBA.SystemException ex) {
			throw ex;
		} catch (Throwable ex) {
			// Any other Throwable, including the NoClassDefFoundError that loadClass can raise,
			// reaches the client as UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	}

	/**
	 * Keeps the cached ORB in step with the delegate.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate del) {
		super._set_delegate(del);
		// Clearing orb when the delegate goes away makes deactivate a no-op on later calls.
		if (del == null)
			this.orb = null;
		else
			this.orb = this._orb();
	}

	private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(
			org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		// invoke the method
		// Returns a value, so write the reply header
		javax.ejb.EJBMetaData $result = target.getEJBMetaData();

		// marshal response to the client
		org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
				.createReply();
		// The class object is loaded on first use and kept in a static field. The other static
		// Class fields follow the same pattern.
		_out.write_value((java.io.Serializable) $result,
				(ejbMetaDataClass != null) ? ejbMetaDataClass
						: (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _get_homeHandle(
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		// invoke the method
		// Returns a value, so write the reply header
		javax.ejb.HomeHandle $result = target.getHomeHandle();

		// marshal response to the client
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(_out, $result);
		return _out;
	}

	/**
	 * These stay null until loadClass fills them the first time they are needed.
	 */
	static Class handleClass;

	static Class removeExceptionClass;

	static Class ejbMetaDataClass;

	static Class createExceptionClass;

	private org.omg.CORBA.portable.OutputStream create(
			org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		// invoke the method
		// Returns a value, so write the reply header
		com.teldelor.pension.service.environment.EnvironmentService $result = null;
		try {
			$result = target.create();
		} catch (javax.ejb.CreateException newEx) {
			// The repository id is written before the exception value, matching the order in which
			// the client reads an exception reply.
			String id = "IDL:javax/ejb/CreateEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(id);
			_out.write_value(
					(java.io.Serializable) newEx,
					(createExceptionClass != null) ? createExceptionClass
							: (createExceptionClass = loadClass("javax.ejb.CreateException")));
			return (org.omg.CORBA.portable.OutputStream) _out;
		}

		// marshal response to the client
		org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		// This writes a remote reference to the created service rather than a serialized copy.
		javax.rmi.CORBA.Util.writeRemoteObject(_out, $result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(
			org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		// read in the input parameter(s) and invoke the method
		// Returns null return value.
		java.lang.Object $arg0 = javax.rmi.CORBA.Util.readAny(in);

		try {
			target.remove($arg0);
		} catch (javax.ejb.RemoveException newEx) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(id);
			_out.write_value(
					(java.io.Serializable) newEx,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return (org.omg.CORBA.portable.OutputStream) _out;
		}

		// marshal the null response to the client
		return reply.createReply();
	}

	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(
			org.omg.CORBA_2_3.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		// read in the input parameter(s) and invoke the method
		// Returns null return value.
		javax.ejb.Handle $arg0 = (javax.ejb.Handle) in
				.read_abstract_interface((handleClass != null) ? handleClass
						: (handleClass = loadClass("javax.ejb.Handle")));

		try {
			target.remove($arg0);
		} catch (javax.ejb.RemoveException newEx) {
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply
					.createExceptionReply();
			_out.write_string(id);
			_out.write_value(
					(java.io.Serializable) newEx,
					(removeExceptionClass != null) ? removeExceptionClass
							: (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
			return (org.omg.CORBA.portable.OutputStream) _out;
		}

		// marshal the null response to the client
		return reply.createReply();
	}

	public void deactivate() {
		// Only a connected tie is disconnected. Passing null to _set_delegate clears orb, so a
		// second call does nothing.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	public java.rmi.Remote getTarget() {
		return target;
	}

	public org.omg.CORBA.ORB orb() {
		return this._orb();
	}

	public void orb(org.omg.CORBA.ORB orb) {
		orb.connect(this);
	}

	public void setTarget(java.rmi.Remote target) {
		// Any Remote that is not the expected home implementation fails here with
		// ClassCastException.
		this.target = (EJSRemoteStatelessEnvironmentServiceHome_c4709b3e) target;
	}

	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * ClassNotFoundException is turned into an unchecked NoClassDefFoundError, so callers need no
	 * checked-exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
