/*
 * Receives remote calls over IIOP for one remote EJB object and turns each call into a local call
 * on the target object. _invoke picks a handler by operation name. Each handler reads its
 * arguments from the request stream in order, calls target, and writes either a normal reply or an
 * exception reply. The target must be set through setTarget, and a delegate must be installed,
 * before requests arrive; the orb field mirrors that delegate so deactivate can disconnect. Class
 * objects needed for value marshalling are kept in static fields and loaded on first use.
 */
package com.teldelor.pension.service.party.transaction;

/**
 * RMI-IIOP tie for
 * com.teldelor.pension.service.party.transaction.EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a
 * @see java.rmi.Remote
 */
public class _EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

	/**
	 * Bean wrapper that serves every call; it stays null until setTarget runs, and any request
	 * before that fails with a NullPointerException, which _invoke reports as UnknownException.
	 */
	private EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a target = null;
	/**
	 * Mirrors the ORB of the current delegate; _set_delegate keeps it in step, and deactivate
	 * treats a non-null value as the sign that this tie is still connected.
	 */
	private org.omg.CORBA.ORB orb = null;
	/**
	 * Repository ids reported through _ids, led by the most derived business interface; the array
	 * is shared by all instances and handed out only as copies.
	 */
	private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };


	/**
	 * Class objects passed to read_value and write_value, each filled on first use through
	 * loadClass and reused afterwards, so a class absent at runtime fails only when a request
	 * first needs it.
	 */
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class bigDecimalClass;
	static java.lang.Class stringClass;
	static java.lang.Class finderExceptionClass;
	static java.lang.Class customerServicePrincipalClass;


	/**
	 * Throws any Throwable without declaring it: T is inferred as RuntimeException at the call
	 * site and the cast is unchecked, so the original exception object propagates unchanged; the
	 * RuntimeException return type lets callers write throw rethrow(e), which Java treats as
	 * ending the block.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception)
		throws T {
		throw (T)exception;
	}

	/**
	 * Process the remote method invocation. _get_EJBHome
	 */
	private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
		throws java.lang.Throwable {
		
		// EJBObject operations are served through EJSWrapper, to which target is cast; the home is
		// written with writeRemoteObject, so the caller receives an object reference to it.
		javax.ejb.EJBHome _result = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeRemoteObject(out, _result);
		return out;
	}


	
	/**
	 * Process the remote method invocation. _get_handle
	 */
	private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
		throws java.lang.Throwable {
		
		// writeAbstractObject sends the Handle as an object reference if it is remote and as a
		// serialized value otherwise.
		javax.ejb.Handle _result = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeAbstractObject(out, _result);
		return out;
	}
	
	/**
	 * Process the remote method invocation. _get_primaryKey
	 */
	private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
		throws java.lang.Throwable {
		
		// The primary key's class is not fixed by the interface, so writeAny writes it together
		// with its own type code, letting the caller decode whatever key class the bean uses.
		java.lang.Object _result = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
		org.omg.CORBA.portable.OutputStream out = handler.createReply();
		javax.rmi.CORBA.Util.writeAny(out, _result);
		return out;
	}

	/**
	 * Returns a copy, so a caller that edits the array cannot change the ids that other instances
	 * report.
	 */
	public java.lang.String[] _ids() {
		try {
			return _type_ids.clone();
		} catch (Throwable _ex) {
			throw rethrow(_ex);
		}
	}

	/**
	 * Dispatches on the name length first and then on the exact name, so each request needs at
	 * most two string comparisons; for example "isIdentical" and "_get_handle" both have length 11
	 * and are told apart by equals, while "updateEmployeeParameterValue" and
	 * "insertEmployeeParameterValue" share length 28.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler reply)
		throws org.omg.CORBA.SystemException {
		try {
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
			switch (method.length()) {
				case 11:
					if (method.equals("_get_handle")) {
						/** method: public abstract javax.ejb.Handle javax.ejb.EJBObject.getHandle()
						 */
						return _get_handle(in, reply);
					} else if (method.equals("isIdentical"))
						/** method: public abstract boolean javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
						 */
						return isIdentical(in, reply);
					break;
				case 12:
					if (method.equals("_get_EJBHome")) {
					/** method: public abstract javax.ejb.EJBHome javax.ejb.EJBObject.getEJBHome()
					 */
						return _get_EJBHome(in, reply);
					}
					break;
				case 15:
					if (method.equals("_get_primaryKey"))
						return _get_primaryKey(in, reply);
					break;
				case 6:
					if (method.equals("remove"))
						return remove(in, reply);
					break;
				case 28:
					if (method.equals("updateEmployeeParameterValue")) {
						/** method: com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction
						 * .updateEmployeeParameterValue(
						 *   com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal, java.math.BigDecimal, java.lang.String
						 * , java.lang.String, java.lang.String)
						 */
						return updateEmployeeParameterValue(in, reply);
					} else if (method.equals("insertEmployeeParameterValue")) {
						/** method: com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction
						 * .insertEmployeeParameterValue(
						 *   com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal, java.math.BigDecimal, java.lang.String
						 * , java.lang.String, java.lang.String)
						 */
						return insertEmployeeParameterValue(in, reply);
					}
					break;
				case 25:
					if (method.equals("getEmployeeParameterValue")) {
						/** method: public abstract java.lang.String com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction
						 * .getEmployeeParameterValue(java.math.BigDecimal, java.lang.String)
						 * throws FinderException
						 */
						return getEmployeeParameterValue(in, reply);
					}
					break;
				case 23:
					if (method.equals("deleteEmployeeParameter")) {
						/** method: com.teldelor.pension.service.party.transaction.EmployeeParameterEntityTransaction
						 * .deleteEmployeeParameter(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal, java.math.
						 * BigDecimal, java.lang.String, java.lang.String)
						 */
						return deleteEmployeeParameter(in, reply);
					}
			}
			// Any name that matches no case, including a known length with an unknown name, ends
			// here as BAD_OPERATION.
			throw new org.omg.CORBA.BAD_OPERATION();
		} catch (org.omg.CORBA.SystemException _ex) {
			// System exceptions, including the BAD_OPERATION above, pass through as they are.
			throw _ex;
		} catch (java.lang.Throwable _ex) {
			// Declared application exceptions have already become exception replies inside the
			// handlers, so only unexpected throwables, including Errors, reach this point and are
			// wrapped as UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(_ex);
		}
	}

	/**
	 * A new delegate records its ORB and a null delegate clears it, which is what makes a second
	 * deactivate call do nothing.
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
			// Class.forName uses the loader of this class; a ClassNotFoundException becomes
			// NoClassDefFoundError, which _invoke still catches as a Throwable and reports as
			// UnknownException.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Disconnect the CORBA Object from the ORB.
	 * @see javax.rmi.CORBA.Tie#deactivate()
	 */
	public void deactivate() {
		// Runs only while connected: disconnect detaches this object from the ORB, and clearing
		// the delegate resets orb to null through _set_delegate.
		if (orb != null) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}

	/**
	 * Process the remote method invocation. deleteEmployeeParameter
	 */
	private org.omg.CORBA.portable.OutputStream deleteEmployeeParameter(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
		// Arguments are read in parameter order (principal, id, type, entity name); the stream
		// carries no names, so reading them out of order would assign values to the wrong
		// parameters or fail a cast.
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal dpKey0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
				.read_value(((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
		java.math.BigDecimal paramId1 = (java.math.BigDecimal) in
				.read_value(((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
		java.lang.String parameterType2 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		java.lang.String entityName3 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		// The operation returns nothing, so the reply is an empty normal reply; any non-system
		// exception from target surfaces through _invoke as UnknownException.
		target.deleteEmployeeParameter(dpKey0, paramId1, parameterType2, entityName3);
		return reply.createReply();
	}

	/**
	 * Process the remote method invocation. getEmployeeParameterValue
	 */
	private org.omg.CORBA.portable.OutputStream getEmployeeParameterValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws java.lang.Throwable {
		java.lang.String _result;
		java.math.BigDecimal paramId0 = (java.math.BigDecimal) in.read_value(((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
		java.lang.String parameterType1 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		try {
			// FinderException is the one checked exception this operation declares, so it alone
			// goes back to the caller as a typed exception reply.
			_result = target.getEmployeeParameterValue(paramId0, parameterType1);
		} catch (javax.ejb.FinderException _exception) {
			java.lang.String _id;
			_id = "IDL:javax/ejb/FinderEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			// An exception reply carries the repository id string first and then the exception as
			// a value, so the caller knows which exception to rebuild before reading it.
			out.write_string(_id);
			out.write_value(_exception, ((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
			return out;
		}
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		// The String result is written as a value, with String as its declared type.
		out.write_value(_result, ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		return out;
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
	 * Process the remote method invocation. insertEmployeeParameterValue
	 */
	private org.omg.CORBA.portable.OutputStream insertEmployeeParameterValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
		// Reads five values in parameter order; type, value and entity name are all Strings and
		// are told apart only by position.
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal dpKey0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
				.read_value(((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
		java.math.BigDecimal paramId1 = (java.math.BigDecimal) in
				.read_value(((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
		java.lang.String parameterType2 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		java.lang.String parameterValue3 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		java.lang.String entityName4 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		target.insertEmployeeParameterValue(dpKey0, paramId1, parameterType2, parameterValue3, entityName4);
		return reply.createReply();
	}

	/**
	 * Process the remote method invocation. isIdentical
	 */
	private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
		boolean _result;
		javax.ejb.EJBObject other0;
		// The other bean arrives as an object reference, read as an EJBObject stub, and the
		// wrapper decides identity; the boolean is the whole reply body.
		other0 = (javax.ejb.EJBObject) in.read_Object(((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
		_result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(other0);
		org.omg.CORBA.portable.OutputStream out = reply.createReply();
		out.write_boolean(_result);
		return out;
	}

	/**
	 * Return the ORB of this object's delegate.
	 */
	public org.omg.CORBA.ORB orb() {
		// Reads the ORB through the delegate rather than from the orb field.
		return _orb();
	}

	/**
	 * Connect this object to the given ORB.
	 * @param orb org.omg.CORBA.ORB
	 * @see javax.rmi.CORBA.Tie#orb(org.omg.CORBA.ORB)
	 */
	public void orb(org.omg.CORBA.ORB orb) {
		// Registers this tie with the given ORB; the orb field changes only when a delegate
		// reaches _set_delegate.
		orb.connect(this);
	}

	/**
	 * Process the remote method invocation. remove
	 */
	private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
		// Bean removal is done by EJSWrapper; RemoveException is returned as a typed exception
		// reply in the same form that FinderException uses above.
		try {
			((com.ibm.ejs.container.EJSWrapper) target).remove();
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
		// A Remote of any other class fails this cast with ClassCastException and leaves the
		// previous target in place.
		this.target = (EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a) target;
	}

	/**
	 * Return the this pointer.
	 * @see javax.rmi.CORBA.Tie#thisObject()
	 */
	public org.omg.CORBA.Object thisObject() {
		return this;
	}

	/**
	 * Process the remote method invocation. updateEmployeeParameterValue
	 */
	private org.omg.CORBA.portable.OutputStream updateEmployeeParameterValue(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
		throws java.lang.Throwable {
		// Reads the same five arguments, in the same order, as insertEmployeeParameterValue, and
		// differs only in the target method it calls.
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal dpKey0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
				.read_value(((customerServicePrincipalClass != null) ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
		java.math.BigDecimal paramId1 = (java.math.BigDecimal) in
				.read_value(((bigDecimalClass != null) ? bigDecimalClass : (bigDecimalClass = loadClass("java.math.BigDecimal"))));
		java.lang.String parameterType2 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		java.lang.String parameterValue3 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		java.lang.String entityName4 = (java.lang.String) in.read_value(((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))));
		target.updateEmployeeParameterValue(dpKey0, paramId1, parameterType2, parameterValue3, entityName4);
		return reply.createReply();
	}
}
