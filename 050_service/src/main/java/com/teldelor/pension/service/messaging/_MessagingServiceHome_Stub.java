/*
 * Acts as the client-side proxy for the messaging service's home, running each home call either
 * across IIOP or directly on a servant in the same ORB. Every method loops. When Util.isLocal is
 * false, it marshals the call with _request, sends it with _invoke and reads the reply. Otherwise
 * it gets the servant from _servant_preinvoke and calls it in-process. Declared application
 * exceptions are rebuilt from their repository id, CORBA system exceptions are mapped to
 * RemoteException types, and the Class objects the readers need are cached in shared static fields
 * on first use.
 */
package com.teldelor.pension.service.messaging;

public class _MessagingServiceHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.messaging.MessagingServiceHome {

	/**
	 * Repository ids reported by _ids(), which the ORB matches against the remote object's type;
	 * the first names this interface, the second its EJBHome parent.
	 */
	private static final java.lang.String[] _type_ids = {
			"RMI:com.teldelor.pension.service.messaging.MessagingServiceHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself, so callers must not modify it.
	 */
	public java.lang.String[] _ids() {
		return _type_ids;
	}

	/**
	 * Resolves a class for the cached Class fields; a missing class becomes NoClassDefFoundError,
	 * an Error, so callers need not declare ClassNotFoundException.
	 */
	private static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Asks the home for a MessagingService reference. Only CreateException and MessagingException
	 * reach the caller as themselves; any other application exception id becomes
	 * UnexpectedException.
	 */
	public com.teldelor.pension.service.messaging.MessagingService create() throws javax.ejb.CreateException,
			com.teldelor.pension.service.messaging.MessagingException, java.rmi.RemoteException {
		// The loop ends only by return or throw; each continue goes back to the local-or-remote
		// test and tries the whole call again.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream istream = null;
				try {
					org.omg.CORBA.portable.OutputStream ostream = null;
					try {
						// The second argument true asks for a reply, so _invoke waits for the
						// reply stream before the result is read.
						ostream = _request("create", true);
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// The result is an object reference, so read_Object gets the interface
						// class to narrow it; the ternary fills messagingServiceClass on first use
						// and reuses it after that.
						com.teldelor.pension.service.messaging.MessagingService $result = (com.teldelor.pension.service.messaging.MessagingService) istream.read_Object(messagingServiceClass == null ? (messagingServiceClass = loadClass("com.teldelor.pension.service.messaging.MessagingService")) : messagingServiceClass);

						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						// For a declared exception the reply stream begins with the exception's
						// repository id string, read here before the value itself.
						istream = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						java.lang.String _id = istream.read_string();

						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) istream.read_value(createExceptionClass == null ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
						}

						if (_id.equals("IDL:com/teldelor/pension/service/messaging/MessagingEx:1.0")) {
							throw (com.teldelor.pension.service.messaging.MessagingException) istream.read_value(messagingExceptionClass == null ? (messagingExceptionClass = loadClass("com.teldelor.pension.service.messaging.MessagingException")) : messagingExceptionClass);
						}

						// An id that matches neither declared exception is passed to the caller as
						// UnexpectedException carrying that id.
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $ex) {
						// A remarshal request means the call must be sent again; the finally block
						// still releases the reply before the loop repeats.
						continue;
					} finally {
						_releaseReply(istream);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions such as communication failures are turned into the
					// matching java.rmi RemoteException type.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}

			} else {
				// The local path asks the ORB for the servant by operation name and by the
				// interface that declares it: MessagingServiceHome here, EJBHome in the methods
				// below.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", messagingServiceHomeClass == null ? (messagingServiceHomeClass = loadClass("com.teldelor.pension.service.messaging.MessagingServiceHome")) : messagingServiceHomeClass);

				// no local servant available; retry the call
				if (_so == null) {
					continue;
				}
				try {
					// copyObject hands the caller a copy under the ORB's rules, so a local call
					// gives the same pass-by-value result as the remote path.
					com.teldelor.pension.service.messaging.MessagingService $result = (com.teldelor.pension.service.messaging.MessagingService) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.messaging.MessagingServiceHome) _so.servant).create(), _orb());

					return $result;
				} catch (java.lang.Throwable ex) {
					// The thrown exception is copied too, so the caller shares no object with the
					// servant; a type not declared by create is passed to Util.wrapException,
					// which turns it into a RemoteException for the caller.
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

					if (exCopy instanceof javax.ejb.CreateException) {
						throw (javax.ejb.CreateException) exCopy;
					}

					if (exCopy instanceof com.teldelor.pension.service.messaging.MessagingException) {
						throw (com.teldelor.pension.service.messaging.MessagingException) exCopy;
					}

					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// Pairs with the successful _servant_preinvoke above and runs on every exit,
					// including a throw, so the ORB gets the servant back.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads the home's metadata through the accessor named _get_EJBMetaData; no application
	 * exceptions are declared, so any id read from the reply becomes UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream istream = null;
				try {
					org.omg.CORBA.portable.OutputStream ostream = null;
					try {
						ostream = _request("_get_EJBMetaData", true);
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// EJBMetaData travels as a serializable value, so it is read with
						// read_value rather than read_Object.
						javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) istream.read_value(ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);

						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						istream = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						java.lang.String _id = istream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $ex) {
						continue;
					} finally {
						_releaseReply(istream);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

				if (_so == null) {
					continue;
				}
				try {
					javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());

					return $result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Follows the same flow as getEJBMetaData, using the accessor named _get_homeHandle.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream istream = null;
				try {
					org.omg.CORBA.portable.OutputStream ostream = null;
					try {
						ostream = _request("_get_homeHandle", true);
						istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
						// HomeHandle is read as an abstract interface, so the reply may carry it
						// either as a reference or as a value.
						javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) istream.read_abstract_interface(homeHandleClass == null ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass);

						return $result;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						istream = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						java.lang.String _id = istream.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $ex) {
						continue;
					} finally {
						_releaseReply(istream);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

				if (_so == null) {
					continue;
				}
				try {
					javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());

					return $result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Class caches shared by all instances and filled lazily by the ternaries in each method; an
	 * unset field only means loadClass runs on the next call that needs it.
	 */
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class homeHandleClass;
	static java.lang.Class messagingServiceClass;
	static java.lang.Class createExceptionClass;
	static java.lang.Class messagingExceptionClass;
	static java.lang.Class messagingServiceHomeClass;

	/**
	 * Removes the bean with the given primary key; the operation name includes the parameter type
	 * so the server can tell this overload from remove(Handle).
	 */
	public void remove(Object $primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream istream = null;
				try {
					org.omg.CORBA.portable.OutputStream ostream = null;
					try {
						ostream = _request("remove__java_lang_Object", true);
						// writeAny encodes the key together with its runtime type, since its
						// declared type is only Object.
						javax.rmi.CORBA.Util.writeAny(ostream, $primaryKey);
						// The call returns nothing, so the reply stream from _invoke is not kept
						// and istream stays null unless an application exception arrives.
						_invoke(ostream);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						istream = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						java.lang.String _id = istream.read_string();

						// RemoveException is the only declared application exception; every other
						// id falls through to UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) istream.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
						}

						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $ex) {
						continue;
					} finally {
						_releaseReply(istream);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

				if (_so == null) {
					continue;
				}
				try {
					// The key is copied before the call, so the servant cannot change the caller's
					// object.
					Object $primaryKey_copy = javax.rmi.CORBA.Util.copyObject($primaryKey, _orb());
					((javax.ejb.EJBHome) _so.servant).remove($primaryKey_copy);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

					// Only RemoveException passes through unwrapped; any other throwable from the
					// servant reaches the caller wrapped by Util.wrapException.
					if (exCopy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) exCopy;
					}

					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Removes the bean named by a Handle, with the same flow as remove(Object), but the argument
	 * is written with writeAbstractObject, which sends it as a reference or as a value according
	 * to its type.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream istream = null;
				try {
					org.omg.CORBA.portable.OutputStream ostream = null;
					try {
						ostream = _request("remove__javax_ejb_Handle", true);
						javax.rmi.CORBA.Util.writeAbstractObject(ostream, handle);
						_invoke(ostream);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException $ex) {
						istream = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
						java.lang.String _id = istream.read_string();

						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) istream.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
						}

						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException $ex) {
						continue;
					} finally {
						_releaseReply(istream);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);

				if (_so == null) {
					continue;
				}
				try {
					// The handle is copied before the call for the same reason the primary key is
					// copied in the other overload.
					javax.ejb.Handle handle_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(handle_copy);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

					if (exCopy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) exCopy;
					}

					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
