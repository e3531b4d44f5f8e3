/*
 * Acts as the client-side RMI-IIOP proxy for InterestRateEntityHome. Each method either marshals a
 * CORBA request named after the operation, sends it and unmarshals the reply, or, when the ORB
 * reports the target is in this process, calls the servant directly on copied arguments and
 * results. Every method runs in a loop, so a RemarshalException or a missing local servant
 * restarts the call from the start. The static Class fields form a shared lazy cache that
 * classForName fills on first use. Checked exceptions come back either as an ApplicationException
 * carrying a repository id or as a Throwable from the servant, and both are mapped back to the
 * declared types.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _InterestRateEntityHome_Stub extends Stub implements InterestRateEntityHome {

	/**
	 * Repository ids this stub claims to support, with the specific home first and then EJBHome.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.InterestRateEntityHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so callers cannot alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Lazily filled class cache with no locking; a race only repeats the lookup and stores the
	 * same Class.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class interestRateEntityClass;
	static Class createExceptionClass;
	static Class interestRateEntityHomeClass;
	static Class interestRateEntityKeyClass;
	static Class finderExceptionClass;


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, because the interface
	 * methods cannot declare it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);

		} catch (java.lang.ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public com.teldelor.pension.service.account.entity.InterestRateEntity create() throws java.rmi.RemoteException, javax.ejb.CreateException {
		// The loop is left only by returning or throwing; continue re-sends the call or re-checks
		// whether it is local.
		while (true) {
			// Util.isLocal picks between the remote marshalling path and the direct servant call.
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						// The true argument asks for a reply, which is needed because a result is
						// read from it.
						_os = _request("create", true);
						_is = (InputStream) _invoke(_os);
						// read_Object takes the class so the returned object reference arrives
						// typed as InterestRateEntity.
						return (com.teldelor.pension.service.account.entity.InterestRateEntity) _is.read_Object((interestRateEntityClass != null ? interestRateEntityClass : (interestRateEntityClass = classForName("com.teldelor.pension.service.account.entity.InterestRateEntity"))));

					} catch (ApplicationException _ex) {
						// The body of an application-exception reply starts with the repository id
						// of the thrown exception.
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						// Only the CreateException id maps to a declared exception; any other id
						// becomes an UnexpectedException carrying that id.
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							throw (javax.ejb.CreateException) _is.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));

						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						// The ORB signals that the request must be sent again, so the loop
						// rebuilds it.
						continue;
					}
				} catch (SystemException ex) {
					// Converts CORBA system exceptions into the matching java.rmi RemoteException
					// subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on success and on failure, so the reply stream is handed back to the
					// ORB on every path.
					_releaseReply(_is);
				}

			} else {
				// A null result means no local servant can take the call now, so the loop starts
				// over and re-checks isLocal.
				ServantObject _so = _servant_preinvoke("create", (interestRateEntityHomeClass != null ? interestRateEntityHomeClass : (interestRateEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.InterestRateEntityHome"))));
				if (_so == null)
					continue;
				try {
					// Copying the result keeps pass-by-value behaviour, so the caller and the
					// servant never share the returned object.
					return (com.teldelor.pension.service.account.entity.InterestRateEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.InterestRateEntityHome) _so.servant).create(), _orb());

				} catch (Throwable ex) {
					// The thrown exception is copied as well; a declared CreateException is
					// rethrown as is, and anything else goes through wrapException.
					Throwable _ex_copy = (Throwable) Util.copyObject(ex, _orb());
					if (_ex_copy instanceof javax.ejb.CreateException) {
						throw (javax.ejb.CreateException) _ex_copy;
					}
					throw Util.wrapException(_ex_copy);
				} finally {
					// Always pairs with the earlier _servant_preinvoke, even when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public com.teldelor.pension.service.account.entity.InterestRateEntity findByPrimaryKey(com.teldelor.pension.service.account.entity.InterestRateEntityKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
		while (true) {
			if (!Util.isLocal(this)) {
				OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						// Cast to the CORBA_2_3 stream because write_value with a Class argument
						// is defined there.
						_os = (OutputStream) _request("findByPrimaryKey", true);
						// The key is sent by value as a valuetype, not as an object reference.
						_os.write_value(key, (interestRateEntityKeyClass != null ? interestRateEntityKeyClass : (interestRateEntityKeyClass = classForName("com.teldelor.pension.service.account.entity.InterestRateEntityKey"))));
						_is = (InputStream) _invoke(_os);
						return (com.teldelor.pension.service.account.entity.InterestRateEntity) _is.read_Object((interestRateEntityClass != null ? interestRateEntityClass : (interestRateEntityClass = classForName("com.teldelor.pension.service.account.entity.InterestRateEntity"))));

					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
							throw (javax.ejb.FinderException) _is.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));

						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_is);
				}

			} else {
				ServantObject _so = _servant_preinvoke("findByPrimaryKey", (interestRateEntityHomeClass != null ? interestRateEntityHomeClass : (interestRateEntityHomeClass = classForName("com.teldelor.pension.service.account.entity.InterestRateEntityHome"))));
				if (_so == null)
					continue;
				try {
					// The key is copied before the servant sees it, so changes the servant makes
					// to it do not reach the caller's key.
					com.teldelor.pension.service.account.entity.InterestRateEntityKey _key_copy = (com.teldelor.pension.service.account.entity.InterestRateEntityKey) Util.copyObject(key, _orb());
					return (com.teldelor.pension.service.account.entity.InterestRateEntity) Util.copyObject(((com.teldelor.pension.service.account.entity.InterestRateEntityHome) _so.servant).findByPrimaryKey(_key_copy), _orb());

				} catch (Throwable ex) {
					Throwable _ex_copy = (Throwable) Util.copyObject(ex, _orb());
					if (_ex_copy instanceof javax.ejb.FinderException) {
						throw (javax.ejb.FinderException) _ex_copy;
					}
					throw Util.wrapException(_ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						// The operation name follows the IDL attribute-getter form, because
						// getEJBMetaData is mapped as a read-only attribute.
						_os = _request("_get_EJBMetaData", true);
						_is = (InputStream) _invoke(_os);
						// The metadata comes back as a value type, not as a remote reference.
						return (javax.ejb.EJBMetaData) _is.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));

					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						// Only RemoteException is declared, so every application exception id is
						// treated as unexpected.
						throw new UnexpectedException(_id);

					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_is);
				}

			} else {
				// Methods inherited from EJBHome ask for a servant of the EJBHome type, not
				// InterestRateEntityHome.
				ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				if (_so == null)
					continue;
				try {
					return (javax.ejb.EJBMetaData) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getEJBMetaData(), _orb());

				} catch (Throwable ex) {
					// With no declared checked exceptions, every throwable from the servant is
					// copied and passed through wrapException.
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						_os = _request("_get_homeHandle", true);
						_is = (InputStream) _invoke(_os);
						// read_abstract_interface accepts the handle either as an object reference
						// or as a value.
						return (javax.ejb.HomeHandle) _is.read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))));

					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						throw new UnexpectedException(_id);

					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_is);
				}

			} else {
				ServantObject _so = _servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				if (_so == null)
					continue;
				try {
					return (javax.ejb.HomeHandle) Util.copyObject(((javax.ejb.EJBHome) _so.servant).getHomeHandle(), _orb());

				} catch (Throwable ex) {
					throw Util.wrapException((java.lang.Throwable) Util.copyObject(ex, _orb()));
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void remove(java.lang.Object o) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						// The parameter type is part of the operation name, which keeps the two
						// remove overloads apart on the wire.
						_os = _request("remove__java_lang_Object", true);
						// writeAny is used because the static type of the argument is only Object.
						Util.writeAny(_os, o);
						_invoke(_os);
						return;

					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) _is.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));

						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_is);
				}

			} else {
				ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				if (_so == null)
					continue;
				try {
					// The argument is copied so the servant works on its own instance, just as it
					// would after marshalling.
					java.lang.Object _o_copy = Util.copyObject(o, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(_o_copy);
					return;

				} catch (Throwable ex) {
					Throwable _ex_copy = (Throwable) Util.copyObject(ex, _orb());
					if (_ex_copy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) _ex_copy;
					}
					throw Util.wrapException(_ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.OutputStream _os = null;
				InputStream _is = null;
				try {
					try {
						_os = _request("remove__javax_ejb_Handle", true);
						// writeAbstractObject sends the handle as a reference or as a value,
						// whichever it is at runtime.
						Util.writeAbstractObject(_os, handle);
						_invoke(_os);
						return;

					} catch (ApplicationException _ex) {
						_is = (InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException) _is.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));

						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _rx) {
						continue;
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_is);
				}

			} else {
				ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				if (_so == null)
					continue;
				try {
					// The handle is copied before the local call so the caller's instance stays
					// separate from the servant's.
					javax.ejb.Handle _handle_copy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
					((javax.ejb.EJBHome) _so.servant).remove(_handle_copy);
					return;

				} catch (Throwable ex) {
					Throwable _ex_copy = (Throwable) Util.copyObject(ex, _orb());
					if (_ex_copy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) _ex_copy;
					}
					throw Util.wrapException(_ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
