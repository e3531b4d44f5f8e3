/*
 * Client-side proxy that forwards home operations (create, two remove overloads, metadata and
 * home-handle lookup) to a home object that may be remote or in the same ORB. Every method runs
 * the same loop. When the target is remote, it marshals a request, then reads either the reply or
 * a declared checked exception, and retries on remarshal. When the target is co-located, it calls
 * the servant directly and copies arguments, results and exceptions through the ORB. Class objects
 * needed to read replies are loaded on first use and cached in static fields shared by every stub
 * instance.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ViewFundsByAssetClassTransactionHome_Stub extends Stub implements
		ViewFundsByAssetClassTransactionHome {
	/**
	 * Repository ids reported by _ids: first the specific home interface, then its base EJBHome.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so no caller can alter the shared static array.
		return _type_ids.clone();
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError. That is an Error, so
	 * none of the catch blocks in the remote paths intercept it, and it reaches the caller
	 * unchanged.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Null until the first method that reads a value of that type stores the loaded class; later
	 * calls reuse it.
	 */
	static Class removeExceptionClass;
	static Class ejbHomeClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class transactionClass;
	static Class createExceptionClass;
	static Class homeClass;

	public ViewFundsByAssetClassTransaction create() throws CreateException,
			RemoteException {
		// The loop lets a call start over after a remarshal request or when no local servant is
		// obtained; each pass rechecks whether the target is local.
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					try {
						OutputStream _os = null;
						// Passing true means a reply is expected.
						_os = _request("create", true);
						_is = (InputStream) _invoke(_os);

						Class readValueClass = transactionClass;
						if (readValueClass == null) {
							readValueClass = loadClass("com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransaction");
							transactionClass = readValueClass;
						}

						// The result is an object reference to another remote object, so it is
						// read with read_Object rather than as a value.
						return (ViewFundsByAssetClassTransaction) _is
								.read_Object(readValueClass);
					} catch (ApplicationException e) {
						// An ApplicationException means the server threw a checked exception; its
						// reply stream starts with the exception's repository id.
						_is = (InputStream) e.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
							Class readValueClass = createExceptionClass;
							if (readValueClass == null) {
								readValueClass = loadClass("javax.ejb.CreateException");
								createExceptionClass = readValueClass;
							}

							throw (CreateException) _is.read_value(readValueClass);
						}
						// Any id other than the declared CreateException reaches the caller as
						// UnexpectedException carrying that id.
						throw new UnexpectedException(_id);
					} catch (RemarshalException e) {
						// the ORB asked for the request to be sent again
						continue;
					}
				} catch (SystemException e) {
					// CORBA system exceptions are mapped to RemoteException subclasses before
					// leaving the stub.
					throw Util.mapSystemException(e);
				} finally {
					// Runs on return, throw and continue alike, so a reply is released before any
					// retry; _is is still null if no reply stream was obtained.
					_releaseReply(_is);
				}
			}
			ViewFundsByAssetClassTransaction _arg_result;
			// A null result means the co-located servant cannot be used for this call, and the
			// loop goes round again.
			ServantObject _so = _servant_preinvoke("create",
					ViewFundsByAssetClassTransactionHome.class);

			if (_so == null) {
				// no local servant available, start over
				continue;
			}
			try {
				ViewFundsByAssetClassTransactionHome _self = (ViewFundsByAssetClassTransactionHome) _so.servant;

				_arg_result = _self.create();
				// Copying the result keeps pass-by-value behaviour, so the caller and the servant
				// share no mutable objects, just as if the result had been marshalled.
				return (ViewFundsByAssetClassTransaction) Util.copyObject(
						_arg_result, _orb());
			} catch (Throwable ex) {
				// The exception is copied as well; a declared CreateException is rethrown as is,
				// and anything else is wrapped by wrapException.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

				if ((exCopy instanceof CreateException)) {
					throw ((CreateException) exCopy);
				}
				throw Util.wrapException(exCopy);
			} finally {
				// Pairs with _servant_preinvoke and must run even when the servant call throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(Handle _arg0) throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					try {
						OutputStream _os = null;
						// The operation name carries the parameter type so the server can tell
						// this overload from remove(Object).
						_os = _request("remove__javax_ejb_Handle", true);
						// Written as an abstract interface, so the handle travels either as an
						// object reference or as a value.
						Util.writeAbstractObject(_os, _arg0);
						_invoke(_os);
						return;
					} catch (ApplicationException e) {
						_is = (InputStream) e.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							Class readValueClass = removeExceptionClass;
							if (readValueClass == null) {
								readValueClass = loadClass("javax.ejb.RemoveException");
								removeExceptionClass = readValueClass;
							}

							throw (RemoveException) _is.read_value(readValueClass);
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException e) {
						// the ORB asked for the request to be sent again
						continue;
					}
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					_releaseReply(_is);
				}
			}
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
					EJBHome.class);

			if (_so == null) {
				// no local servant available, start over
				continue;
			}
			try {
				EJBHome _self = (EJBHome) _so.servant;

				// The argument is copied before the local call so the servant cannot change the
				// caller's handle.
				Handle _arg0_copy = (Handle) Util.copyObject(_arg0, _orb());
				_self.remove(_arg0_copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

				if ((exCopy instanceof RemoveException)) {
					throw ((RemoveException) exCopy);
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(Object _arg0) throws RemoteException, RemoveException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					try {
						OutputStream _os = null;
						_os = _request("remove__java_lang_Object", true);
						// The parameter type is Object, so the value is sent as a CORBA any that
						// carries its own type code.
						Util.writeAny(_os, _arg0);
						_invoke(_os);
						return;
					} catch (ApplicationException e) {
						_is = (InputStream) e.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							Class readValueClass = removeExceptionClass;
							if (readValueClass == null) {
								readValueClass = loadClass("javax.ejb.RemoveException");
								removeExceptionClass = readValueClass;
							}

							throw (RemoveException) _is.read_value(readValueClass);
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException e) {
						// the ORB asked for the request to be sent again
						continue;
					}
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					_releaseReply(_is);
				}
			}
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
					EJBHome.class);

			if (_so == null) {
				// no local servant available, start over
				continue;
			}
			try {
				EJBHome _self = (EJBHome) _so.servant;

				Object _arg0_copy = Util.copyObject(_arg0, _orb());
				_self.remove(_arg0_copy);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

				if ((exCopy instanceof RemoveException)) {
					throw ((RemoveException) exCopy);
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					try {
						OutputStream _os = null;
						// An accessor uses the _get_ attribute name under the Java-to-IDL mapping.
						_os = _request("_get_EJBMetaData", true);
						_is = (InputStream) _invoke(_os);

						Class readValueClass = ejbMetaDataClass;
						if (readValueClass == null) {
							readValueClass = loadClass("javax.ejb.EJBMetaData");
							ejbMetaDataClass = readValueClass;
						}

						// Metadata arrives as a value type, that is, a copy rather than a remote
						// reference.
						return (EJBMetaData) _is.read_value(readValueClass);
					} catch (ApplicationException e) {
						_is = (InputStream) e.getInputStream();
						String _id = _is.read_string();

						// No checked exceptions are declared here, so every application exception
						// is reported as unexpected.
						throw new UnexpectedException(_id);
					} catch (RemarshalException e) {
						// the ORB asked for the request to be sent again
						continue;
					}
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					_releaseReply(_is);
				}
			}
			EJBMetaData _arg_result;
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", EJBHome.class);
			if (_so == null) {
				// no local servant available, start over
				continue;
			}
			try {
				EJBHome _self = (EJBHome) _so.servant;

				_arg_result = _self.getEJBMetaData();
				return (EJBMetaData) Util.copyObject(_arg_result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

				// Without a declared checked exception, every servant failure goes through
				// wrapException.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _is = null;
				try {
					try {
						OutputStream _os = null;
						_os = _request("_get_homeHandle", true);
						_is = (InputStream) _invoke(_os);

						Class readValueClass = homeHandleClass;
						if (readValueClass == null) {
							readValueClass = loadClass("javax.ejb.HomeHandle");
							homeHandleClass = readValueClass;
						}

						// HomeHandle is read as an abstract interface because it may arrive either
						// as an object reference or as a value.
						return (HomeHandle) _is.read_abstract_interface(readValueClass);
					} catch (ApplicationException e) {
						_is = (InputStream) e.getInputStream();
						String _id = _is.read_string();

						throw new UnexpectedException(_id);
					} catch (RemarshalException e) {
						// the ORB asked for the request to be sent again
						continue;
					}
				} catch (SystemException e) {
					throw Util.mapSystemException(e);
				} finally {
					_releaseReply(_is);
				}
			}
			HomeHandle _arg_result;
			ServantObject _so = _servant_preinvoke("_get_homeHandle", EJBHome.class);
			if (_so == null) {
				// no local servant available, start over
				continue;
			}
			try {
				EJBHome _self = (EJBHome) _so.servant;

				_arg_result = _self.getHomeHandle();
				// As in the other methods, the locally obtained handle is copied so the caller
				// gets its own instance.
				return (HomeHandle) Util.copyObject(_arg_result, _orb());
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());

				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
