/*
 * Client-side proxy for the ContributionTransactionHome remote interface over RMI-IIOP. Every
 * method first asks Util.isLocal whether the target lives in this ORB. If it does not, the method
 * names the operation in _request, writes any argument, sends it with _invoke and reads the result
 * from the reply stream. Declared application exceptions are picked out by repository id, and
 * CORBA system exceptions are mapped to RemoteException. If the target is local, the servant is
 * borrowed through _servant_preinvoke and called directly. Arguments, results and exceptions are
 * copied with Util.copyObject to keep pass-by-value behaviour, and every borrow is closed by
 * _servant_postinvoke.
 */
package com.teldelor.pension.service.account.transaction;

public class _ContributionTransactionHome_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.account.transaction.ContributionTransactionHome {
	/**
	 * Hands out a clone so callers cannot change the shared static array that the ORB consults for
	 * the interfaces this reference supports.
	 */
	public String[] _ids() {
		return typeIds.clone();
	}

	/**
	 * The home interface's own id comes first, followed by the inherited EJBHome id.
	 */
	private static final String[] typeIds = {
			"RMI:com.teldelor.pension.service.account.transaction.ContributionTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	public com.teldelor.pension.service.account.transaction.ContributionTransaction create()
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		// True when the servant runs in the same ORB, so the local branch below skips marshalling
		// altogether.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
					// The second argument true means a reply is expected.
					org.omg.CORBA.portable.OutputStream out = _request("create",
							true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Reading with the interface class returns a reference narrowed to
					// ContributionTransaction rather than a bare CORBA object.
					return (com.teldelor.pension.service.account.transaction.ContributionTransaction) in
							.read_Object(com.teldelor.pension.service.account.transaction.ContributionTransaction.class);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					// A user-exception reply starts with the repository id of the exception, and
					// that id decides which Java exception to rebuild.
					String id = in.read_string();
					// CreateException is the only application exception create declares, so any
					// other id surfaces as UnexpectedException carrying that id.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) in.read_value(javax.ejb.CreateException.class);
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// the ORB asked for the request to be sent again
					return create();
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// Converts the CORBA system exception into its java.rmi counterpart, so callers
				// only see the declared exception types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				// Runs on every exit, including the return inside the try, handing the reply
				// stream back to the ORB.
				_releaseReply(in);
			}
		} else {
			// Passes the operation name and the type the servant must have; null means the call
			// cannot be served in-process, and the retry then re-checks isLocal.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.teldelor.pension.service.account.transaction.ContributionTransactionHome.class);
			// no local servant available, start over
			if (_so == null)
				return create();
			try {
				com.teldelor.pension.service.account.transaction.ContributionTransaction __result;
				com.teldelor.pension.service.account.transaction.ContributionTransactionHome _servant = (com.teldelor.pension.service.account.transaction.ContributionTransactionHome) _so.servant;

				try {
					__result = _servant.create();
					// The caller receives a copy of the result, just as it would from a remote
					// call.
					return (com.teldelor.pension.service.account.transaction.ContributionTransaction) javax.rmi.CORBA.Util.
							copyObject(__result, _orb());
				} catch (Throwable ex) {
					// The exception is copied as well; a declared CreateException is rethrown as
					// it is, and anything else goes through wrapException to become a client-side
					// exception.
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.CreateException)
						throw (javax.ejb.CreateException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				// Pairs with _servant_preinvoke on every exit path, whether the call returns or
				// throws.
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
					// The getter is sent under the attribute-style operation name
					// "_get_EJBMetaData", not under the Java method name.
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_EJBMetaData", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Metadata arrives as a value type, so read_value is used here, whereas create
					// reads an object reference.
					return (javax.ejb.EJBMetaData) in
							.read_value(javax.ejb.EJBMetaData.class);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					// getEJBMetaData declares no application exceptions, so every user-exception
					// id becomes UnexpectedException.
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getEJBMetaData();
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"_get_EJBMetaData", javax.ejb.EJBHome.class);
			if (_so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBMetaData __result;
				javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;

				try {
					__result = _servant.getEJBMetaData();
					return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.
							copyObject(__result, _orb());
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"_get_homeHandle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// HomeHandle is an abstract interface, so the reply may hold either an object
					// reference or a value.
					return (javax.ejb.HomeHandle) in
							.read_abstract_interface(javax.ejb.HomeHandle.class);
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getHomeHandle();
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"_get_homeHandle", javax.ejb.EJBHome.class);
			if (_so == null)
				return getHomeHandle();
			try {
				javax.ejb.HomeHandle __result;
				javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;

				try {
					__result = _servant.getHomeHandle();
					return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.
							copyObject(__result, _orb());
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
					// The two remove overloads are told apart on the wire by the parameter type
					// appended to the name, here java_lang_Object and in the next method
					// javax_ejb_Handle.
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__java_lang_Object", true);
					// The key is declared as Object, so it is written as a CORBA any that carries
					// its own type description.
					javax.rmi.CORBA.Util.writeAny(out, primaryKey);
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					// Resends with the same key; there is no result to return.
					remove(primaryKey);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"remove__java_lang_Object", javax.ejb.EJBHome.class);
			if (_so == null) {
				remove(primaryKey);
				return;
			}
			try {
				// no return value
				javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;

				try {
					// The key is copied before the servant sees it, so changes the servant makes
					// cannot reach the caller's object.
					java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
					_servant.remove(primaryKeyCopy);
					return;
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = _request(
							"remove__javax_ejb_Handle", true);
					// Counterpart of read_abstract_interface: the handle is written either as a
					// reference or as a value, depending on what it is.
					javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
					_invoke(out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
					else
						throw new java.rmi.UnexpectedException(id);
				} catch (org.omg.CORBA.portable.RemarshalException ex) {
					remove(handle);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
			if (_so == null) {
				remove(handle);
				return;
			}
			try {
				// no return value
				javax.ejb.EJBHome _servant = (javax.ejb.EJBHome) _so.servant;

				try {
					// The handle is copied for the same reason as the primary key in the other
					// overload.
					javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
					_servant.remove(handleCopy);
					return;
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
}
