package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.TreeMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for StatesTransaction. Each method either sends an IIOP request or, when the target
 * lives in this ORB, calls the servant directly. Values crossing the local path are copied so both
 * paths keep pass-by-value behaviour.
 */
public class _StatesTransaction_Stub extends Stub implements StatesTransaction {
	/**
	 * Repository ids, most derived type first; the ORB matches these against the target object's
	 * type.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.party.transaction.StatesTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Class objects are looked up on first use and then cached; a race between threads only
	 * repeats the lookup.
	 */
	static Class ejbHomeClass;
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class treeMapClass;
	static Class statesTransactionClass;

	public String[] _ids() {
		// Returns a copy so callers cannot alter the shared array.
		return _type_ids.clone();
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException localClassNotFoundException) {
			// An unchecked error lets the lookup sit inside expressions without a try block.
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

	public EJBHome getEJBHome() throws RemoteException {
		// Retries the call for as long as the ORB asks for a remarshal or no local servant is available
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						// true means a reply is expected.
						localOutputStream = _request("_get_EJBHome", true);
						localInputStream = _invoke(localOutputStream);
						return (EJBHome) localInputStream.read_Object(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
					} catch (ApplicationException localApplicationException) {
						// The reply holds an exception repository id. No checked exception is
						// declared here, so any id becomes an UnexpectedException.
						localInputStream = localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						// The ORB asked for the request to be sent again; the finally block
						// releases the reply, then the loop rebuilds the request.
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					// Turns CORBA system exceptions into RemoteException types for the caller.
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				ServantObject localServantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				// A null servant means the local call is not possible now, so the loop checks
				// again and may take the remote path.
				if (localServantObject != null) {
					try {
						EJBObject localEJBObject = (EJBObject) localServantObject.servant;
						EJBHome localHome = localEJBObject.getEJBHome();
						// The result is copied so the caller never shares objects with the
						// servant.
						return ((EJBHome) Util.copyObject(localHome, _orb()));
					} catch (Throwable localCause) {
						// The exception is copied too, then wrapped the way a remote call would
						// raise it.
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}

	public Handle getHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						localOutputStream = _request("_get_handle", true);
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(localOutputStream);
						// A Handle is read as an abstract interface because it may arrive by value
						// or by reference; this needs a CORBA 2.3 stream.
						return (Handle) localInputStream.read_abstract_interface(handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				ServantObject localServantObject = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (localServantObject != null) {
					try {
						EJBObject localEJBObject = (EJBObject) localServantObject.servant;
						Handle localHandle = localEJBObject.getHandle();
						return ((Handle) Util.copyObject(localHandle, _orb()));
					} catch (Throwable localCause) {
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}

	public Object getPrimaryKey() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						localOutputStream = _request("_get_primaryKey", true);
						localInputStream = _invoke(localOutputStream);
						// The key's type is only known as Object, so it is read as an Any.
						return Util.readAny(localInputStream);
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				ServantObject localServantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (localServantObject != null) {
					try {
						EJBObject localEJBObject = (EJBObject) localServantObject.servant;
						Object localPrimaryKey = localEJBObject.getPrimaryKey();
						return Util.copyObject(localPrimaryKey, _orb());
					} catch (Throwable localCause) {
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}

	public TreeMap getStatesRecords() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						localOutputStream = _request("_get_statesRecords", true);
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(localOutputStream);
						// The TreeMap is read as a serialized value, which also needs a CORBA 2.3
						// stream.
						return (TreeMap) localInputStream.read_value(treeMapClass == null ? (treeMapClass = loadClass("java.util.TreeMap")) : treeMapClass);
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				// getStatesRecords belongs to StatesTransaction, not EJBObject, so the servant is
				// checked against that interface.
				ServantObject localServantObject = _servant_preinvoke("_get_statesRecords",
						statesTransactionClass == null ? (statesTransactionClass = loadClass("com.teldelor.pension.service.party.transaction.StatesTransaction")) : statesTransactionClass);
				if (localServantObject != null) {
					try {
						StatesTransaction localStatesTransaction = (StatesTransaction) localServantObject.servant;
						TreeMap localMap = localStatesTransaction.getStatesRecords();
						return ((TreeMap) Util.copyObject(localMap, _orb()));
					} catch (Throwable localCause) {
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}

	public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						localOutputStream = _request("isIdentical", true);
						// The argument is written as an object reference, not by value.
						Util.writeRemoteObject(localOutputStream, ejbObject);
						localInputStream = _invoke(localOutputStream);
						return localInputStream.read_boolean();
					} catch (ApplicationException localApplicationException) {
						localInputStream = localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				ServantObject localServantObject = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (localServantObject != null) {
					try {
						// The argument is copied before the servant sees it; the boolean result
						// needs no copy.
						EJBObject localEJBObject = (EJBObject) Util.copyObject(ejbObject, _orb());
						return ((EJBObject) localServantObject.servant).isIdentical(localEJBObject);
					} catch (Throwable localCause) {
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}

	public void remove() throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = null;
						localOutputStream = _request("remove", true);
						// The normal reply has no body; only an exception reply is read.
						_invoke(localOutputStream);
						return;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (org.omg.CORBA_2_3.portable.InputStream) localApplicationException.getInputStream();
						String localId = localInputStream.read_string();
						// Only the RemoveException id is recognised; its value is read and
						// rethrown as the declared checked exception.
						if (localId.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) localInputStream.read_value(removeExceptionClass == null ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass));
						throw new UnexpectedException(localId);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} else {
				ServantObject localServantObject = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
				if (localServantObject != null) {
					try {
						EJBObject localEJBObject = (EJBObject) localServantObject.servant;
						localEJBObject.remove();
						return;
					} catch (Throwable localCause) {
						Throwable localThrowable = (Throwable) Util.copyObject(localCause, _orb());
						// RemoveException is rethrown as it is so callers can catch the declared
						// type; anything else is wrapped.
						if ((localThrowable instanceof RemoveException))
							throw ((RemoveException) localThrowable);
						throw Util.wrapException(localThrowable);
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
			}
		}
	}
}
