/*
 * Sends calls on the AccountBalanceWithLoansTransaction interface, and the EJBObject methods it
 * inherits, either over the ORB to a remote object or straight to a servant in the same process.
 * Each method loops: when the stub is not local it writes the arguments into a request, invokes
 * it, reads the reply and maps application and system exceptions to Java ones. When it is local it
 * gets the servant through _servant_preinvoke, calls it with copied arguments, copies the result
 * back and always ends with _servant_postinvoke. A RemarshalException or a null servant restarts
 * the loop. The static Class fields are shared caches, filled through loadClass the first time a
 * call needs them.
 */
package com.teldelor.pension.service.account.transaction;

/**
 * RMI-IIOP client stub for the AccountBalanceWithLoansTransaction remote interface.
 */

public class _AccountBalanceWithLoansTransaction_Stub extends
		javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction {

	/**
	 * Repository ids this stub reports through _ids, the business interface first and EJBObject
	 * second.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };


    /**
     * Returns a clone so a caller that changes the returned array cannot alter the shared static
     * one.
     */
    @Override
	public String[] _ids() { return _type_ids.clone(); }

    /**
     * Cached Class for EJBHome, null until the first remote getEJBHome reads a reply.
     */
    static Class ejbHomeClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError. Because that is an
	 * Error, the lazy loads written inside expressions need no try/catch and add nothing to the
	 * methods' throws clauses.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Expected servant type given to _servant_preinvoke by the five inherited methods: getEJBHome,
	 * getHandle, getPrimaryKey, isIdentical and remove.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	static Class customerServicePrincipalClass;
	static Class stringClass;
	static Class accountBalanceClass;
	static Class accountExceptionClass;
	/**
	 * Expected servant type for the local path of execute, so the servant it gets back must
	 * implement the business interface.
	 */
	static Class accountBalanceWithLoansTransactionClass;

	/**
	 * Fetches an AccountBalance for the principal, contract number and profile id, and passes
	 * AccountException through to the caller on both the remote and the local path.
	 */
	public com.teldelor.pension.service.account.valueobject.AccountBalance execute(
		com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal,
		java.lang.String contractNumber,
		java.lang.String profileId)
		throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		// The loop is left only by return or throw; continue starts the whole call again from the
		// locality check.
		while (true) {
			// Util.isLocal decides per attempt, so a retry can take the other path than the
			// attempt before it.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The second argument true asks for a reply, which the return value and
						// exceptions below depend on.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("execute", true);
						// Arguments must be written in parameter order, principal then
						// contractNumber then profileId, because the receiving side reads them
						// back by position. Each class argument uses the same idiom: take the
						// cached Class, or load it and store it in the field.
						out.write_value(principal,com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.customerServicePrincipalClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.customerServicePrincipalClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.customerServicePrincipalClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						// contractNumber and profileId are written as value types, so a null String is marshalled
						// as a null value.
						out.write_value(contractNumber,com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("java.lang.String")));
						out.write_value(profileId,com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.stringClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("java.lang.String")));
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// The reply body holds only the returned value, read as an AccountBalance
						// value type.
						return (com.teldelor.pension.service.account.valueobject.AccountBalance)in.read_value(com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("com.teldelor.pension.service.account.valueobject.AccountBalance")));
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						// An application exception reply begins with the repository id of the
						// thrown exception, and that id picks how the rest is read.
						String _id = in.read_string();
						// Only this id is decoded into an AccountException; any other id becomes
						// an UnexpectedException carrying that id.
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (com.teldelor.pension.service.account.AccountException)in.read_value(com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountExceptionClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountExceptionClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountExceptionClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("com.teldelor.pension.service.account.AccountException")));
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (org.omg.CORBA.portable.RemarshalException _exception) {
						// The ORB signals that the request must be sent again, so the loop builds
						// a fresh request from the start.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// Converts CORBA system exceptions into RemoteException subclasses, so callers
					// see only the Java RMI exception types.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Hands the reply stream back to the ORB on every exit from the remote branch,
					// including throws and the continue above, even when no reply was read and in
					// is still null.
					_releaseReply(in);
				}
			} else {
				// Asks the ORB for the co-located servant, checked against the business interface.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("execute",com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceWithLoansTransactionClass != null ? com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceWithLoansTransactionClass : (com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.accountBalanceWithLoansTransactionClass = com.teldelor.pension.service.account.transaction._AccountBalanceWithLoansTransaction_Stub.loadClass("com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction")));
				// With no usable servant the loop goes around again and checks locality once more.
				if (_so == null)
					continue;
				try {
					// Copying all three arguments in one call keeps call-by-value: changes the
					// servant makes to its copies do not reach the caller's objects.
					Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { principal,  contractNumber,  profileId }, _orb());
					com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0_copy =
						(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_args[0];
					java.lang.String _arg1_copy = (java.lang.String)_args[1];
					java.lang.String _arg2_copy = (java.lang.String)_args[2];
					com.teldelor.pension.service.account.valueobject.AccountBalance _result =
						((com.teldelor.pension.service.account.transaction.AccountBalanceWithLoansTransaction)_so.servant).execute(_arg0_copy,_arg1_copy,_arg2_copy);
					// The result is copied too, so the caller gets an object that is not shared
					// with the servant.
					return (com.teldelor.pension.service.account.valueobject.AccountBalance)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (java.lang.Throwable ex) {
					// Exceptions are copied for the same reason. An AccountException is rethrown
					// as it is, since the method declares it, and anything else goes through
					// Util.wrapException.
					java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.service.account.AccountException)
						throw (com.teldelor.pension.service.account.AccountException)exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					// Must pair with _servant_preinvoke on every path once a servant was obtained.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Calls the remote getter under the operation name _get_EJBHome.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
						in = _invoke(out);
						// read_Object reads an object reference, with EJBHome as the expected
						// class.
						return (javax.ejb.EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String _id = in.read_string();
						// getEJBHome declares no checked application exceptions, so any
						// application exception id becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					final javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
					return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}

		}

	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
						// Reads the Handle as an abstract interface, which can arrive either as a
						// value or as an object reference.
						return (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				// Locally the call goes straight to the servant's getHandle, and the returned
				// Handle is copied before the caller sees it.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					final javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
					return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}


	public Object getPrimaryKey() throws java.rmi.RemoteException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
						in = _invoke(out);
						// Util.readAny reads the key as a CORBA any, because its static type is
						// only Object.
						return javax.rmi.CORBA.Util.readAny(in);
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String _id = in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					final java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
					// The primary key is copied so the caller cannot change the servant's own key
					// object.
					return javax.rmi.CORBA.Util.copyObject(_result, _orb());
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}
			}

		}
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
						// Util.writeRemoteObject writes arg0 as an object reference rather than as
						// a value.
						javax.rmi.CORBA.Util.writeRemoteObject(out, arg0);
						in = _invoke(out);
						return in.read_boolean();
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						in = ex.getInputStream();
						String _id = in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					// Only the argument needs copying, because the boolean result is a primitive
					// and is returned directly.
					javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
					final boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(_arg0_copy);
					return _result;
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request("remove", true);
						// remove has no return value, so the reply stream is not read on success.
						_invoke(out);
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						String _id = in.read_string();
						// RemoveEx is the only repository id mapped to a declared exception; any
						// other id becomes an UnexpectedException.
						if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
							throw (javax.ejb.RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
						}
						throw new java.rmi.UnexpectedException(_id);
					} catch (final org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}

			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove",ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				if (_so == null)
					continue;
				try {
					((javax.ejb.EJBObject)_so.servant).remove();
				} catch (final java.lang.Throwable ex) {
					final java.lang.Throwable ex_copy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// A RemoveException from the servant is rethrown unwrapped because remove
					// declares it; any other Throwable is wrapped.
					if (ex_copy instanceof javax.ejb.RemoveException)
						throw (javax.ejb.RemoveException)ex_copy;
					throw javax.rmi.CORBA.Util.wrapException(ex_copy);
				} finally {
					_servant_postinvoke(_so);
				}

				// Reached only when the servant's remove finished without throwing, after
				// _servant_postinvoke has run.
				return;
			}
		}
	}

} // class _AccountBalanceWithLoansTransaction_Stub
