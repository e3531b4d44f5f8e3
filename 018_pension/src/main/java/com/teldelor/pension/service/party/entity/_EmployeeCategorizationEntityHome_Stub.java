/*
 * Client-side RMI-IIOP proxy for the employee-categorization entity home. Each method either
 * marshals its arguments into a CORBA request and unmarshals the reply, or, when isLocal finds the
 * servant in this ORB, calls that servant directly on copies of the arguments. Both paths follow
 * one shape: send or preinvoke, read or copy the result, turn failures into the declared EJB
 * exception or a RemoteException, and release the reply or servant in finally. The static Class
 * fields start null and are filled by load the first time a method needs that type, then shared by
 * every instance.
 */
package com.teldelor.pension.service.party.entity;

import javax.rmi.CORBA.Stub;

public class _EmployeeCategorizationEntityHome_Stub extends Stub implements com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome {

	/**
	 * Repository ids of the interfaces this proxy implements, most specific first; _ids exposes
	 * them for type checks such as _is_a.
	 */
	private static final String[] _type_ids = {
			/* 000 */"RMI:com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome:0000000000000000",
			/* 001 */"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a clone so callers cannot change the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Resolves a class by name for the lazy type fields; a missing class becomes
	 * NoClassDefFoundError, an Error, so callers need not declare ClassNotFoundException.
	 */
	static Class load(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends the categorization by value and returns the entity reference that the home's create
	 * replies with.
	 */
	public EmployeeCategorizationEntity create(
			EmployeeCategorization employeeCategorization)
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// Remote path: the servant is not in this ORB, so the call goes over the wire.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// Declared outside the try so finally can release whichever reply stream was read,
			// including the exception stream; it stays null if no reply arrived.
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// true asks for a response; the cast to the 2_3 stream is needed for write_value.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"create", true);
				// Writes the argument as a value type under its class; the ternary stores the
				// Class in the static field on first use, so the first create loads
				// EmployeeCategorization and later calls reuse it.
				out.write_value(
						employeeCategorization,
						employeeCategorizationClass == null ? employeeCategorizationClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorization")
								: employeeCategorizationClass);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// The reply holds an object reference, so it is read with read_Object and narrowed
				// by class rather than read as a value.
				EmployeeCategorizationEntity $result = (EmployeeCategorizationEntity) in
						.read_Object(employeeCategorizationEntityClass == null ? employeeCategorizationEntityClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity")
								: employeeCategorizationEntityClass);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					// A user-exception reply starts with its repository id; only the id of
					// CreateException is rebuilt as that exception, and any other id becomes
					// UnexpectedException.
					String _id = in.read_string();
					if (_id
							.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) in.read_value(createExceptionClass == null ? createExceptionClass = load("javax.ejb.CreateException")
								: createExceptionClass);
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					// A system failure while reading the exception itself is also mapped to a
					// RemoteException.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// RemarshalException asks the client to resend, so the whole call is repeated with
				// the same argument.
				return create(employeeCategorization);
			} catch (org.omg.CORBA.SystemException ex) {
				// mapSystemException turns CORBA system exceptions into RemoteException
				// subclasses, for example OBJECT_NOT_EXIST into NoSuchObjectException.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Runs on every outcome to release the reply stream; in is null when no reply was
				// read.
				_releaseReply(in);
			}
		} else {
			// Local path: asks the ORB for the servant, naming the operation and the interface the
			// servant must implement.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"create",
					employeeCategorizationEntityHomeClass == null ? employeeCategorizationEntityHomeClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome")
							: employeeCategorizationEntityHomeClass);
			// No servant is available; calling create again re-checks isLocal and may take the
			// remote path instead.
			if ($so == null)
				return create(employeeCategorization);
			try {
				// The argument is copied through the ORB so the servant never shares a mutable
				// object with the caller, keeping the by-value meaning of a remote call.
				com.teldelor.pension.service.party.entity.EmployeeCategorization $copy = (com.teldelor.pension.service.party.entity.EmployeeCategorization) javax.rmi.CORBA.Util
						.copyObject(employeeCategorization, _orb());
				EmployeeCategorizationEntityHome servant = (EmployeeCategorizationEntityHome) $so.servant;
				// The result is copied as well before it is returned to the caller.
				com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity $result = (com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity) javax.rmi.CORBA.Util
						.copyObject(servant.create($copy), _orb());
				return $result;
			} catch (Throwable $ex) {
				// The thrown object is copied like a result; a CreateException is rethrown as is,
				// and anything else goes through wrapException for its client-side form.
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				if ($ex2 instanceof javax.ejb.CreateException) {
					throw (javax.ejb.CreateException) $ex2;
				}
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				// _servant_postinvoke must pair with the preinvoke that returned a servant, so it
				// runs in finally whatever the outcome.
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Same two paths as create, but sends the key and maps only FinderException; the remote reply
	 * is again an object reference.
	 */
	public EmployeeCategorizationEntity findByPrimaryKey(
			EmployeeCategorizationEntityKey key)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"findByPrimaryKey", true);
				// The key is written by value under its own class.
				out.write_value(key,
						employeeCategorizationEntityKeyClass == null ? employeeCategorizationEntityKeyClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey")
								: employeeCategorizationEntityKeyClass);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				EmployeeCategorizationEntity $result = (EmployeeCategorizationEntity) in
						.read_Object(employeeCategorizationEntityClass == null ? employeeCategorizationEntityClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity")
								: employeeCategorizationEntityClass);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					String _id = in.read_string();
					// Only the repository id of FinderException is restored as that exception;
					// other ids become UnexpectedException.
					if (_id
							.equals("IDL:javax/ejb/FinderEx:1.0"))
						throw (javax.ejb.FinderException) in.read_value(finderExceptionClass == null ? finderExceptionClass = load("javax.ejb.FinderException")
								: finderExceptionClass);
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Resent in full on a remarshal request.
				return findByPrimaryKey(key);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"findByPrimaryKey",
					employeeCategorizationEntityHomeClass == null ? employeeCategorizationEntityHomeClass = load("com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityHome")
							: employeeCategorizationEntityHomeClass);
			// Falls back to a fresh call, which re-checks isLocal.
			if ($so == null)
				return findByPrimaryKey(key);
			try {
				com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey $copy = (com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey) javax.rmi.CORBA.Util
						.copyObject(key, _orb());
				EmployeeCategorizationEntityHome servant = (EmployeeCategorizationEntityHome) $so.servant;
				com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity $result = (com.teldelor.pension.service.party.entity.EmployeeCategorizationEntity) javax.rmi.CORBA.Util
						.copyObject(servant.findByPrimaryKey($copy), _orb());
				return $result;
			} catch (Throwable $ex) {
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				// The local path matches by instanceof, so any subclass of FinderException is
				// rethrown unchanged as well.
				if ($ex2 instanceof javax.ejb.FinderException) {
					throw (javax.ejb.FinderException) $ex2;
				}
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Reads the metadata attribute through its IDL getter name; with no declared exception, every
	 * user-exception id becomes UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				// No arguments are written, so the plain OutputStream from _request suffices.
				org.omg.CORBA.portable.OutputStream out = _request(
						"_get_EJBMetaData", true);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// Metadata arrives as a value type, so read_value is used.
				javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) in
						.read_value(ejbMetaDataClass == null ? ejbMetaDataClass = load("javax.ejb.EJBMetaData")
								: ejbMetaDataClass);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getEJBMetaData();
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			// Preinvoke names EJBHome rather than the concrete home because this method is
			// inherited from that interface.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"_get_EJBMetaData",
					ejbHomeClass == null ? ejbHomeClass = load("javax.ejb.EJBHome")
							: ejbHomeClass);
			if ($so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBHome servant = (javax.ejb.EJBHome) $so.servant;
				javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util
						.copyObject(servant.getEJBMetaData(), _orb());
				return $result;
			} catch (Throwable $ex) {
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Same pattern as getEJBMetaData for the home-handle attribute.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"_get_homeHandle", true);
				in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
				// The handle is read as an abstract interface, so either an object reference or a
				// value is accepted.
				javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) in
						.read_abstract_interface(homeHandleClass == null ? homeHandleClass = load("javax.ejb.HomeHandle")
								: homeHandleClass);
				return $result;
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					String _id = in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				return getHomeHandle();
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"_get_homeHandle",
					ejbHomeClass == null ? ejbHomeClass = load("javax.ejb.EJBHome")
							: ejbHomeClass);
			if ($so == null)
				return getHomeHandle();
			try {
				javax.ejb.EJBHome servant = (javax.ejb.EJBHome) $so.servant;
				// The handle is copied through the ORB before it is returned.
				javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util
						.copyObject(servant.getHomeHandle(), _orb());
				return $result;
			} catch (Throwable $ex) {
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	/**
	 * Overloads of remove are told apart on the wire by their mangled operation names, one per
	 * parameter type.
	 */
	public void remove(Object primaryKey) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"remove__java_lang_Object", true);
				// The key's static type is Object, so it is written as a CORBA any carrying its
				// own type.
				javax.rmi.CORBA.Util.writeAny(out, primaryKey);
				// Void call: the reply stream is not kept, so in stays null on success and finally
				// releases nothing.
				_invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					String _id = in.read_string();
					if (_id
							.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass == null ? removeExceptionClass = load("javax.ejb.RemoveException")
								: removeExceptionClass);
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Retried once more after a remarshal; nothing follows the try, so the method then
				// returns normally.
				remove(primaryKey);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"remove__java_lang_Object",
					ejbHomeClass == null ? ejbHomeClass = load("javax.ejb.EJBHome")
							: ejbHomeClass);
			// The explicit return keeps the local call below from also running after the fallback
			// call.
			if ($so == null) {
				remove(primaryKey);
				return;
			}
			try {
				// The key is copied like any argument before the servant sees it.
				java.lang.Object $copy = javax.rmi.CORBA.Util.copyObject(
						primaryKey, _orb());
				javax.ejb.EJBHome servant = (javax.ejb.EJBHome) $so.servant;
				servant.remove($copy);
			} catch (Throwable $ex) {
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				// Only a RemoveException passes through unwrapped; everything else is wrapped.
				if ($ex2 instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) $ex2;
				}
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream out = _request(
						"remove__javax_ejb_Handle", true);
				// A Handle may be a reference or a value, so it is written as an abstract object.
				javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
				_invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) $ex
							.getInputStream();
					String _id = in.read_string();
					if (_id
							.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value(removeExceptionClass == null ? removeExceptionClass = load("javax.ejb.RemoveException")
								: removeExceptionClass);
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Resent in full on a remarshal request.
				remove(handle);
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
					"remove__javax_ejb_Handle",
					ejbHomeClass == null ? ejbHomeClass = load("javax.ejb.EJBHome")
							: ejbHomeClass);
			// Fallback to a fresh call when no local servant is available, then return.
			if ($so == null) {
				remove(handle);
				return;
			}
			try {
				// The handle is copied so the servant works on its own instance.
				javax.ejb.Handle $copy = (javax.ejb.Handle) javax.rmi.CORBA.Util
						.copyObject(handle, _orb());
				javax.ejb.EJBHome servant = (javax.ejb.EJBHome) $so.servant;
				servant.remove($copy);
			} catch (Throwable $ex) {
				Throwable $ex2 = (Throwable) javax.rmi.CORBA.Util.copyObject(
						$ex, _orb());
				if ($ex2 instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) $ex2;
				}
				throw javax.rmi.CORBA.Util.wrapException($ex2);
			} finally {
				_servant_postinvoke($so);
			}
		}
	}

	// Type descriptors
	static Class removeExceptionClass;
	/**
	 * Cached EJBHome class, used when preinvoking every method inherited from that interface.
	 */
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class employeeCategorizationClass;
	static Class employeeCategorizationEntityClass;
	static Class createExceptionClass;
	/**
	 * Cached concrete home class, used when preinvoking create and findByPrimaryKey.
	 */
	static Class employeeCategorizationEntityHomeClass;
	static Class employeeCategorizationEntityKeyClass;
	static Class finderExceptionClass;
}
