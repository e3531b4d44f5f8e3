/*
 * A client-side RMI-IIOP stub for the home interface of the loan scenario delete transaction,
 * covering create, the EJBHome metadata and handle getters, and both remove overloads. Each method
 * first asks Util.isLocal whether the target servant shares this process. If it does not, the
 * method marshals a request, invokes it and reads the reply, and it maps CORBA exceptions back to
 * Java ones. If it does, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke, copying values through Util.copyObject. The Class objects that these calls
 * need are cached lazily in static fields loaded through class$.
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _LoanScenarioDeleteTransactionHome_Stub extends Stub implements LoanScenarioDeleteTransactionHome {

	/**
	 * Leaves the stub without an ORB delegate; _request, _invoke and _orb all need one to be
	 * attached before any interface method is called.
	 */
	public _LoanScenarioDeleteTransactionHome_Stub() {
		
	}
	
	/**
	 * Repository IDs reported by _ids, with the most-derived interface first and then EJBHome;
	 * type checks and narrowing on this reference compare against them.
	 */
	private static final String[] _type_ids = {
			"RMI:com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	public String[] _ids() {
		// Returns a copy so that callers cannot alter the shared static array.
		return _type_ids.clone();
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so it can
	 * be called inside the conditional expressions that fill the class caches below.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException
					.getMessage());
		}
	}

	/**
	 * Class caches that start null and are filled on first use at each call site; two threads
	 * racing on the first use only repeat the lookup, because Class.forName yields the same Class.
	 */
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBMetaData;
	static Class class$javax$ejb$HomeHandle;
	static Class class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransaction;
	static Class class$javax$ejb$CreateException;
	static Class class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransactionHome;

	public LoanScenarioDeleteTransaction create() throws CreateException,
			RemoteException {
		// When the servant is not in this process, the call goes over the wire; otherwise it skips
		// marshalling and takes the servant path further down.
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The true flag marks the request as expecting a reply, which _invoke then
					// returns as the input stream.
					OutputStream out = _request("create", true);
					in = (InputStream) _invoke(out);
					// Passing the remote interface class makes read_Object return a stub already
					// typed as LoanScenarioDeleteTransaction, so the cast below holds.
					Object result = in
							.read_Object(class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransaction != null ? class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransaction
							: (class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransaction = class$("com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransaction")));

					return (LoanScenarioDeleteTransaction) result;
				} catch (ApplicationException applicationException) {
					in = (InputStream) applicationException
							.getInputStream();
					// An application exception reply starts with the repository ID of the thrown
					// exception, followed by its value.
					String exceptionId = in.read_string();

					// CreateException is the only declared checked exception, so only its ID is
					// read back as a value; any other ID becomes an UnexpectedException, which is
					// a RemoteException.
					if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw ((CreateException) in.read_value(class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
								: (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalException) {
					// the request has to be sent again
					return create();
				}
			} catch (SystemException systemException) {
				// Converts CORBA system exceptions, such as COMM_FAILURE, into the matching
				// RemoteException subclass.
				throw Util.mapSystemException(systemException);
			} finally {
				// Runs on every path; in is still null when _invoke failed before returning a
				// reply.
				_releaseReply(in);
			}
		}
		// Asks for the local servant, checked against the home interface type; a null result means
		// the call cannot go direct.
		ServantObject servantObject = _servant_preinvoke("create",
				class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransactionHome != null ? class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransactionHome
				: (class$com$teldelor$pension$service$account$transaction$LoanScenarioDeleteTransactionHome = class$("com.teldelor.pension.service.account.transaction.LoanScenarioDeleteTransactionHome")));

		// no local servant available, try again
		if (servantObject == null) {
			// Retries from the top, so the isLocal check is made again and may now choose the
			// remote path.
			return create();
		}

		try {
			// The returned reference is copied through the ORB so that the caller gets the same
			// by-value result as a remote call would give.
			return (LoanScenarioDeleteTransaction) Util
					.copyObject(
							((LoanScenarioDeleteTransactionHome) servantObject.servant)
									.create(), _orb());
		} catch (Throwable thrown) {
			// Exceptions are copied the same way; a CreateException is rethrown as declared, and
			// anything else is turned into a RemoteException by Util.wrapException.
			Throwable copied = (Throwable) Util.copyObject(thrown,
					_orb());

			if ((copied instanceof CreateException)) {
				throw (CreateException) copied;
			}

			throw Util.wrapException(copied);
		} finally {
			// Pairs with the successful _servant_preinvoke above and runs whether the servant call
			// returned or threw.
			_servant_postinvoke(servantObject);
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = _request(
							"_get_EJBMetaData", true);
					in = (InputStream) _invoke(out);
					// EJBMetaData travels as a value, not an object reference, hence read_value.
					Object result = in
							.read_value(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
									: (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));

					return (EJBMetaData) result;
				} catch (ApplicationException applicationException) {
					in = (InputStream) applicationException
							.getInputStream();
					String exceptionId = in.read_string();
					// getEJBMetaData declares no application exceptions, so any exception ID here
					// counts as unexpected.
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalException) {
					// the request has to be sent again
					return getEJBMetaData();
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(in);
			}
		}
		// The metadata getter belongs to EJBHome, so the servant is checked against that type.
		ServantObject servantObject = _servant_preinvoke("_get_EJBMetaData",
				class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
				: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

		// no local servant available, try again
		if (servantObject == null) {
			return getEJBMetaData();
		}

		try {
			return (EJBMetaData) Util.copyObject(
					((EJBHome) servantObject.servant).getEJBMetaData(),
					_orb());
		} catch (Throwable thrown) {
			throw Util.wrapException((Throwable) Util.copyObject(
					thrown, _orb()));
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = _request(
							"_get_homeHandle", true);
					in = (InputStream) _invoke(out);
					// HomeHandle is an abstract interface, so the reply may carry either an object
					// reference or a value, and read_abstract_interface accepts both.
					Object result = in
							.read_abstract_interface(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle
									: (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));

					return (HomeHandle) result;
				} catch (ApplicationException applicationException) {
					in = (InputStream) applicationException
							.getInputStream();
					String exceptionId = in.read_string();
					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalException) {
					// the request has to be sent again
					return getHomeHandle();
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(in);
			}
		}
		ServantObject servantObject = _servant_preinvoke("_get_homeHandle",
				class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
				: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

		// no local servant available, try again
		if (servantObject == null) {
			return getHomeHandle();
		}

		try {
			return (HomeHandle) Util.copyObject(
					((EJBHome) servantObject.servant).getHomeHandle(),
					_orb());
		} catch (Throwable thrown) {
			throw Util.wrapException((Throwable) Util.copyObject(
					thrown, _orb()));
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	public void remove(Object object) throws RemoteException,
			RemoveException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					// The parameter type is part of the operation name, which keeps the two remove
					// overloads apart on the wire.
					OutputStream out = _request(
							"remove__java_lang_Object", true);
					// Because the parameter is declared as Object, writeAny writes its type
					// together with its value.
					Util.writeAny(out, object);
					_invoke(out);
					return;
				} catch (ApplicationException applicationException) {
					in = (InputStream) applicationException
							.getInputStream();
					String exceptionId = in.read_string();

					if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ((RemoveException) in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
								: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalException) {
					// the request has to be sent again
					remove(object);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(in);
			}
			// Reached only after a remarshal retry has finished inside the catch, once the finally
			// has released the reply.
			return;
		}
		ServantObject servantObject = _servant_preinvoke("remove__java_lang_Object",
				class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
				: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

		// no local servant available, try again
		if (servantObject == null) {
			remove(object);
			return;
		}

		try {
			// The argument is copied before the servant sees it, so changes the servant makes
			// cannot reach the caller's object.
			Object objectCopy = Util.copyObject(object, _orb());
			((EJBHome) servantObject.servant).remove(objectCopy);
			return;
		} catch (Throwable thrown) {
			Throwable copied = (Throwable) Util.copyObject(thrown,
					_orb());

			if ((copied instanceof RemoveException)) {
				throw (RemoveException) copied;
			}

			throw Util.wrapException(copied);
		} finally {
			_servant_postinvoke(servantObject);
		}
	}

	public void remove(Handle handle) throws RemoteException,
			RemoveException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = _request(
							"remove__javax_ejb_Handle", true);
					// A Handle is written as an abstract interface, which sends it either by
					// reference or by value depending on what it is.
					Util.writeAbstractObject(out, handle);
					_invoke(out);
					return;
				} catch (ApplicationException applicationException) {
					in = (InputStream) applicationException
							.getInputStream();
					String exceptionId = in.read_string();

					if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw ((RemoveException) in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
								: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
					}

					throw new UnexpectedException(exceptionId);
				} catch (RemarshalException remarshalException) {
					// the request has to be sent again
					remove(handle);
				}
			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(in);
			}
			return;
		}
		ServantObject servantObject = _servant_preinvoke(
				"remove__javax_ejb_Handle",
				class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
						: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));

		// no local servant available, try again
		if (servantObject == null) {
			remove(handle);
			return;
		}

		try {
			// The same copy rule as in remove(Object), so the servant works on its own copy of the
			// handle.
			Handle handleCopy = (Handle) Util
					.copyObject(handle, _orb());
			((EJBHome) servantObject.servant).remove(handleCopy);
			return;
		} catch (Throwable thrown) {
			Throwable copied = (Throwable) Util.copyObject(thrown,
					_orb());

			if ((copied instanceof RemoveException)) {
				throw (RemoveException) copied;
			}

			throw Util.wrapException(copied);
		} finally {
			// Releases the servant obtained by preinvoke on every exit, including when a
			// RemoveException is thrown.
			_servant_postinvoke(servantObject);
		}
	}
}
