/*
 * Client-side RMI-IIOP stub for the ClearParticipantCacheTransaction remote bean: every business
 * and EJBObject method either sends a CORBA request or, when the target lives in the same ORB,
 * calls the servant directly. On the remote path each method writes arguments with _request, sends
 * them with _invoke, reads the reply, and maps application and system exceptions back to Java
 * exceptions. On the local path _servant_preinvoke obtains the servant, and arguments, results and
 * exceptions are copied through Util so callers keep pass-by-value semantics. Class objects needed
 * for marshalling are cached lazily in static fields through loadClass, and a RemarshalException
 * or an unusable local servant makes a method call itself again.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;

/**
 * Implements the remote interface by delegating to the ORB delegate inherited from Stub; it holds
 * no per-call state of its own beyond the reply stream released in each method's finally block.
 */
public class _ClearParticipantCacheTransaction_Stub extends Stub implements
		com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction {
	/** type id */
	private static final String[] typeIds = new String[] {
			"RMI:com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * The Class caches start as null and are filled on first use by the inline "field != null ?
	 * field : (field = loadClass(...))" expressions, so the class is only looked up once in the
	 * normal case.
	 */
	static java.lang.Class ejbHomeClass;

	static java.lang.Class ejbObjectClass;

	static java.lang.Class removeExceptionClass;

	static java.lang.Class handleClass;

	public _ClearParticipantCacheTransaction_Stub() {
		super();
	}

	public String[] _ids() {
		// A clone is returned so callers cannot change the shared static array that every instance
		// reports.
		return typeIds.clone();
	}

	/**
	 * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, which lets
	 * the lazy cache expressions call it inside an argument list without a try block.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		// isLocal is true when the servant is reachable in the same ORB, in which case the else
		// branch skips marshalling altogether.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;

			try {
				try {
					// The second argument true asks for a response, so _invoke waits for and
					// returns the reply stream.
					org.omg.CORBA.portable.OutputStream out = this._request(
							"_get_primaryKey", true);
					in = this._invoke(out);
					// The primary key is declared as Object, so readAny is used to read a value
					// whose concrete type is carried in the stream.
					java.lang.Object $result = javax.rmi.CORBA.Util.readAny(in);

					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					// An application exception reply starts with the exception's repository id;
					// getPrimaryKey declares no checked exception besides RemoteException, so
					// every id ends up as UnexpectedException.
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB signals that the request must be sent again, for example after a
					// forward; the method retries from the start, which rechecks isLocal.
					return getPrimaryKey();
				} finally {
					// Runs on success, failure and retry alike; in is still null if no reply was
					// received, and the reply is released either way.
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are turned into the matching RemoteException subclass so
				// callers only see RMI exception types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// The expected servant type here is EJBObject because getPrimaryKey belongs to that
			// interface.
			org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke(
					"_get_primaryKey",
					_ClearParticipantCacheTransaction_Stub.ejbObjectClass != null ? _ClearParticipantCacheTransaction_Stub.ejbObjectClass
							: (_ClearParticipantCacheTransaction_Stub.ejbObjectClass = _ClearParticipantCacheTransaction_Stub
							.loadClass("javax.ejb.EJBObject")));
			// A null ServantObject means the local servant cannot be used for this call, so the
			// whole method is run again and may take the remote path.
			if ($so == null)
				return getPrimaryKey();
			try {
				// The result is copied so the caller never shares a mutable object with the
				// servant, as would be the case over the wire.
				return javax.rmi.CORBA.Util
						.copyObject(
								((EJBObject) $so.servant).getPrimaryKey(),
								_orb());
			} catch (java.lang.Throwable ex) {
				// The thrown exception is also copied, then wrapped by Util into the exception a
				// remote caller would receive.
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Every successful _servant_preinvoke must be paired with _servant_postinvoke;
				// placing it in finally covers both normal return and exception.
				this._servant_postinvoke($so);
			}
		}
	}

	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream out = this._request(
							"_get_EJBHome", true);
					in = this._invoke(out);
					// read_Object with the EJBHome class reads the object reference and yields a
					// stub usable as EJBHome.
					javax.ejb.EJBHome $result = (javax.ejb.EJBHome) in
							.read_Object(_ClearParticipantCacheTransaction_Stub.ejbHomeClass != null ? _ClearParticipantCacheTransaction_Stub.ejbHomeClass
									: (_ClearParticipantCacheTransaction_Stub.ejbHomeClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("javax.ejb.EJBHome")));

					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEJBHome();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke(
					"_get_EJBHome",
					_ClearParticipantCacheTransaction_Stub.ejbObjectClass != null ? _ClearParticipantCacheTransaction_Stub.ejbObjectClass
							: (_ClearParticipantCacheTransaction_Stub.ejbObjectClass = _ClearParticipantCacheTransaction_Stub
							.loadClass("javax.ejb.EJBObject")));
			if ($so == null)
				return getEJBHome();
			try {
				return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject(
						((EJBObject) $so.servant).getEJBHome(), _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke($so);
			}
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			// A CORBA_2_3 stream is needed because read_abstract_interface is only defined on that
			// version of InputStream.
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream out = this._request(
							"_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) this
							._invoke(out);
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a value.
					javax.ejb.Handle $result = (javax.ejb.Handle) in
							.read_abstract_interface(_ClearParticipantCacheTransaction_Stub.handleClass != null ? _ClearParticipantCacheTransaction_Stub.handleClass
									: (_ClearParticipantCacheTransaction_Stub.handleClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("javax.ejb.Handle")));

					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getHandle();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke(
					"_get_handle",
					_ClearParticipantCacheTransaction_Stub.ejbObjectClass != null ? _ClearParticipantCacheTransaction_Stub.ejbObjectClass
							: (_ClearParticipantCacheTransaction_Stub.ejbObjectClass = _ClearParticipantCacheTransaction_Stub
							.loadClass("javax.ejb.EJBObject")));
			if ($so == null)
				return getHandle();
			try {
				return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(
						((EJBObject) $so.servant).getHandle(), _orb());
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke($so);
			}
		}
	}

	public void remove() throws java.rmi.RemoteException, RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream out = this._request(
							"remove", true);
					// remove returns nothing, so the reply stream is not kept and in stays null
					// unless an exception reply arrives.
					this._invoke(out);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = in.read_string();
					// Only this id is decoded into a RemoveException read from the reply; any
					// other id becomes UnexpectedException.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in
								.read_value(_ClearParticipantCacheTransaction_Stub.removeExceptionClass != null ? _ClearParticipantCacheTransaction_Stub.removeExceptionClass
										: (_ClearParticipantCacheTransaction_Stub.removeExceptionClass = _ClearParticipantCacheTransaction_Stub
										.loadClass("javax.ejb.RemoveException")));
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// After the retry returns, control leaves the catch, runs finally and then
					// ends the void method.
					remove();
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke(
					"remove",
					_ClearParticipantCacheTransaction_Stub.ejbObjectClass != null ? _ClearParticipantCacheTransaction_Stub.ejbObjectClass
							: (_ClearParticipantCacheTransaction_Stub.ejbObjectClass = _ClearParticipantCacheTransaction_Stub
							.loadClass("javax.ejb.EJBObject")));
			// The retry handles the whole call itself, so return prevents the local branch from
			// running a second time.
			if ($so == null) {
				remove();
				return;
			}
			try {
				((EJBObject) $so.servant).remove();
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());

				// RemoveException is a declared checked exception and is rethrown unwrapped; every
				// other throwable goes through wrapException.
				if (exCopy instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException) exCopy;
				}

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke($so);
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;

			try {
				try {
					org.omg.CORBA.portable.OutputStream out = this._request(
							"isIdentical", true);
					// The argument is written as a remote object reference so the server compares
					// bean identities, not copies.
					javax.rmi.CORBA.Util.writeRemoteObject(out, obj);
					in = this._invoke(out);
					boolean $result = in.read_boolean();

					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return isIdentical(obj);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = this._servant_preinvoke(
					"isIdentical",
					_ClearParticipantCacheTransaction_Stub.ejbObjectClass != null ? _ClearParticipantCacheTransaction_Stub.ejbObjectClass
							: (_ClearParticipantCacheTransaction_Stub.ejbObjectClass = _ClearParticipantCacheTransaction_Stub
							.loadClass("javax.ejb.EJBObject")));
			if ($so == null)
				return isIdentical(obj);
			try {
				// The argument is copied before it reaches the servant, matching what a remote
				// call would deliver.
				return ((EJBObject) $so.servant).isIdentical((EJBObject) javax.rmi.CORBA.Util
						.copyObject(obj, _orb()));
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke($so);
			}
		}
	}

	/**
	 * Class caches used only by execute; they follow the same lazy pattern as the fields above.
	 */
	static java.lang.Class customerServicePrincipalClass;

	static java.lang.Class stringClass;

	static java.lang.Class accountExceptionClass;

	static java.lang.Class clearParticipantCacheTransactionClass;

	public void execute(
			com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
			java.lang.String profileId, java.lang.String contractNumber)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.account.AccountException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
				try {
					// Cast to the CORBA_2_3 OutputStream because write_value with an explicit
					// class is only available there.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"execute", true);
					// Arguments are written in declaration order: principal, then profileId, then contractNumber.
					// The receiving side reads them in this same order.
					out.write_value(
							principal,
							_ClearParticipantCacheTransaction_Stub.customerServicePrincipalClass != null ? _ClearParticipantCacheTransaction_Stub.customerServicePrincipalClass
									: (_ClearParticipantCacheTransaction_Stub.customerServicePrincipalClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					out.write_value(
							profileId,
							_ClearParticipantCacheTransaction_Stub.stringClass != null ? _ClearParticipantCacheTransaction_Stub.stringClass
									: (_ClearParticipantCacheTransaction_Stub.stringClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("java.lang.String")));
					// Both String arguments share stringClass; the first write fills the cache and
					// the second reuses it.
					out.write_value(
							contractNumber,
							_ClearParticipantCacheTransaction_Stub.stringClass != null ? _ClearParticipantCacheTransaction_Stub.stringClass
									: (_ClearParticipantCacheTransaction_Stub.stringClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("java.lang.String")));
					this._invoke(out);

					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					String id = in.read_string();
					// Only this id is turned back into an AccountException read from the reply;
					// other ids become UnexpectedException.
					if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
						throw (com.teldelor.pension.service.account.AccountException) in
								.read_value(_ClearParticipantCacheTransaction_Stub.accountExceptionClass != null ? _ClearParticipantCacheTransaction_Stub.accountExceptionClass
										: (_ClearParticipantCacheTransaction_Stub.accountExceptionClass = _ClearParticipantCacheTransaction_Stub
										.loadClass("com.teldelor.pension.service.account.AccountException")));
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Retried with the original arguments; the stream written before the remarshal
					// is not reused.
					execute(principal, profileId, contractNumber);
				} finally {
					this._releaseReply(in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			// Unlike the EJBObject methods, the expected servant type is the bean interface
			// itself, since execute is declared there.
			org.omg.CORBA.portable.ServantObject $so = this
					._servant_preinvoke(
							"execute",
							_ClearParticipantCacheTransaction_Stub.clearParticipantCacheTransactionClass != null ? _ClearParticipantCacheTransaction_Stub.clearParticipantCacheTransactionClass
									: (_ClearParticipantCacheTransaction_Stub.clearParticipantCacheTransactionClass = _ClearParticipantCacheTransaction_Stub
									.loadClass("com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction")));
			if ($so == null) {
				execute(principal, profileId, contractNumber);
				return;
			}
			try {
				// copyObjects copies the three arguments in a single pass, so if two of them refer
				// to the same object, the copies still share one object.
				java.lang.Object[] argsCopy = javax.rmi.CORBA.Util.copyObjects(
						new java.lang.Object[] { principal, profileId, contractNumber }, _orb());
				// The copied arguments replace the parameters so the servant never receives the
				// caller's own instances.
				principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) argsCopy[0];
				profileId = (java.lang.String) argsCopy[1];
				contractNumber = (java.lang.String) argsCopy[2];
				((com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction) $so.servant)
						.execute(principal, profileId, contractNumber);
			} catch (java.lang.Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(ex, _orb());

				// AccountException is declared by execute and is thrown as the copied instance;
				// other throwables are wrapped.
				if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
					throw (com.teldelor.pension.service.account.AccountException) exCopy;
				}

				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			} finally {
				// Pairs with the _servant_preinvoke above and runs whether execute returned or
				// threw.
				this._servant_postinvoke($so);
			}
		}
	}
}
	
/* -- End of Class _ClearParticipantCacheTransaction_Stub -- */
