/*
 * Client-side RMI-IIOP stub for the EmployeeContractEntityTransactionHome interface. It turns each
 * home call into either a CORBA request or a direct call on a servant in the same ORB. Each method
 * runs one loop. When Util.isLocal reports a remote target, it marshals the operation and its
 * arguments, invokes, unmarshals the reply, and maps application and system exceptions to Java
 * exceptions. Otherwise it borrows the servant through _servant_preinvoke, copies values with
 * Util.copyObject, and releases the servant with _servant_postinvoke. The static Class fields are
 * filled lazily by class$ and shared by every method.
 */
package com.teldelor.pension.service.party.transaction;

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

public class _EmployeeContractEntityTransactionHome_Stub extends Stub implements EmployeeContractEntityTransactionHome {
	/**
	 * Repository ids this stub reports through _ids, with the home interface listed before its
	 * EJBHome base.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Class objects resolved on first use through class$ and cached here; a null field means the
	 * class is not loaded yet, so each use site tests for null before calling class$.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransaction;
	static Class class$javax$ejb$CreateException;
	static Class class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransactionHome;

	public String[] _ids() {
		// Returns a copy, so a caller that changes the array cannot alter the ids shared by every
		// stub instance.
		return _type_ids.clone();
	}

	public EmployeeContractEntityTransaction create()
			throws CreateException, RemoteException {
		// The loop repeats only after a RemarshalException on the remote path or a null servant on
		// the local path; every other exit returns or throws.
		for (;;) {
			if (!Util.isLocal(this)) {
				InputStream stream = null;
				try {
					// The second argument true asks for a reply, and _invoke waits for it or
					// raises ApplicationException, RemarshalException or SystemException.
					stream = (InputStream) _invoke(_request("create",
							true));

					// The reply carries an object reference, so read_Object narrows it to the
					// bean's remote interface type.
					return (EmployeeContractEntityTransaction) stream
							.read_Object(class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransaction == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransaction = class$("com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransaction"))
									: class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransaction);
				} catch (ApplicationException appException) {
					stream = (InputStream) appException
							.getInputStream();

					// The first item in an application exception body is its repository id, and
					// that id decides how the rest is read.
					String exceptionId = stream.read_string();

					// Only this id is declared for create. It is read back as a CreateException
					// value, and any other id becomes an UnexpectedException that carries the id.
					if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw ((CreateException) stream
								.read_value(class$javax$ejb$CreateException == null ? (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))
										: class$javax$ejb$CreateException));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
					// retry the request
				} catch (SystemException systemException) {
					// CORBA system exceptions, such as communication failures, are converted into
					// the matching RemoteException subclass.
					throw Util.mapSystemException(systemException);
				} finally {
					// Runs on every exit, retries included, so the reply buffer is handed back.
					// The stream is still null when the request failed before a reply was read.
					_releaseReply(stream);
				}
			} else {
				// Local path: asks for the servant of this home interface. A null result means the
				// call cannot be made locally now, so the loop starts over and checks locality
				// again.
				ServantObject servantObject = _servant_preinvoke("create",
						class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransactionHome == null ? (class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransactionHome = class$("com.teldelor.pension.service.party.transaction.EmployeeContractEntityTransactionHome"))
								: class$com$teldelor$pension$service$party$transaction$EmployeeContractEntityTransactionHome);

				if (servantObject == null)
					continue;
				try {
					// The returned reference is copied through the ORB, so the caller gets the
					// same by-value result it would get over the wire.
					return ((EmployeeContractEntityTransaction) Util
							.copyObject(
									((EmployeeContractEntityTransactionHome) servantObject.servant)
											.create(), _orb()));
				} catch (Throwable thrown) {
					// Exceptions are copied too. A CreateException is rethrown as declared, and
					// anything else is converted by Util.wrapException.
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					if ((copied instanceof CreateException)) {
						throw ((CreateException) copied);
					}
					throw Util.wrapException(copied);
				} finally {
					// Must follow every successful _servant_preinvoke, whatever the outcome, so
					// the servant is released.
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		for (;;) {
			if (!Util.isLocal(this)) {
				InputStream stream = null;
				try {
					// Reading the EJBMetaData attribute uses the _get_ operation name. No
					// application exception is declared here, so any exception id goes straight to
					// UnexpectedException.
					stream = (InputStream) _invoke(_request(
							"_get_EJBMetaData", true));

					// EJBMetaData travels as a value type, so it is read with read_value rather
					// than as an object reference.
					return (EJBMetaData) stream
							.read_value(class$javax$ejb$EJBMetaData == null ? (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))
									: class$javax$ejb$EJBMetaData);
				} catch (ApplicationException appException) {
					stream = (InputStream) appException
							.getInputStream();

					String exceptionId = stream.read_string();

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(stream);
				}
			} else {
				// The servant is requested as a plain EJBHome because this operation belongs to
				// that base interface.
				ServantObject servantObject = _servant_preinvoke(
						"_get_EJBMetaData",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);

				if (servantObject == null)
					continue;
				try {
					return ((EJBMetaData) Util.copyObject(
							((EJBHome) servantObject.servant)
									.getEJBMetaData(), _orb()));
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		for (;;) {
			if (!Util.isLocal(this)) {
				InputStream stream = null;
				try {
					stream = (InputStream) _invoke(_request(
							"_get_homeHandle", true));

					// HomeHandle is an abstract interface, so the reply may hold either a
					// reference or a value, and read_abstract_interface accepts both.
					return (HomeHandle) stream
							.read_abstract_interface(class$javax$ejb$HomeHandle == null ? (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle"))
									: class$javax$ejb$HomeHandle);
				} catch (ApplicationException appException) {
					stream = (InputStream) appException
							.getInputStream();

					String exceptionId = stream.read_string();

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(stream);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"_get_homeHandle",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);

				if (servantObject == null)
					continue;
				try {
					return ((HomeHandle) Util.copyObject(
							((EJBHome) servantObject.servant)
									.getHomeHandle(), _orb()));
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public void remove(Object primaryKey) throws RemoteException,
			RemoveException {
		for (;;) {
			if (!Util.isLocal(this)) {
				InputStream stream = null;
				try {
					// Overloaded remove methods get distinct operation names built from their
					// parameter types, so the server can tell them apart.
					OutputStream out = _request(
							"remove__java_lang_Object", true);

					// The key's runtime type is unknown, so it is sent as a CORBA any. A void
					// reply needs no reading, so the method returns right after _invoke.
					Util.writeAny(out, primaryKey);

					_invoke(out);

					return;
				} catch (ApplicationException appException) {
					stream = (InputStream) appException
							.getInputStream();

					String exceptionId = stream.read_string();

					if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ((RemoveException) stream
								.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
										: class$javax$ejb$RemoveException));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(stream);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"remove__java_lang_Object",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);

				if (servantObject == null)
					continue;
				try {
					// The key is copied before the call, so the servant cannot change the caller's
					// object; this matches the by-value behaviour of the remote path.
					Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());

					((EJBHome) servantObject.servant).remove(primaryKeyCopy);
					return;
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					if ((copied instanceof RemoveException)) {
						throw ((RemoveException) copied);
					}
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	public void remove(Handle handle) throws RemoteException,
			RemoveException {
		for (;;) {
			if (!Util.isLocal(this)) {
				InputStream stream = null;
				try {
					OutputStream out = _request(
							"remove__javax_ejb_Handle", true);

					// writeAbstractObject sends the handle as a reference or as a value, depending
					// on its runtime type.
					Util.writeAbstractObject(out, handle);

					_invoke(out);

					return;
				} catch (ApplicationException appException) {
					stream = (InputStream) appException
							.getInputStream();

					String exceptionId = stream.read_string();

					if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ((RemoveException) stream
								.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
										: class$javax$ejb$RemoveException));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshal) {
					// retry the request
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(stream);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke(
						"remove__javax_ejb_Handle",
						class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))
								: class$javax$ejb$EJBHome);

				if (servantObject == null)
					continue;
				try {
					// Copied for the same reason as the key in the other remove overload.
					Handle handleCopy = (Handle) Util.copyObject(
							handle, _orb());

					((EJBHome) servantObject.servant).remove(handleCopy);
					return;
				} catch (Throwable thrown) {
					Throwable copied = (Throwable) Util.copyObject(
							thrown, _orb());
					if ((copied instanceof RemoveException)) {
						throw ((RemoveException) copied);
					}
					throw Util.wrapException(copied);
				} finally {
					_servant_postinvoke(servantObject);
				}
			}
		}
	}

	/**
	 * Loads a class by name through Class.forName. A missing class becomes NoClassDefFoundError,
	 * so callers at the lazy-cache sites see an unchecked error instead of ClassNotFoundException.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound
					.getMessage());
		}
	}
}
