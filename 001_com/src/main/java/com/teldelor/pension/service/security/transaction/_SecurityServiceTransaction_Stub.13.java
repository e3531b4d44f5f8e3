package com.teldelor.pension.service.security.transaction;

public class _SecurityServiceTransaction_Stub extends javax.rmi.CORBA.Stub
		implements
		com.teldelor.pension.service.security.transaction.SecurityServiceTransaction {

	/**
	 * Class objects are looked up by name on first use and cached in these fields. Each field
	 * stays null until the first call that needs it.
	 */
	static java.lang.Class class$javax$ejb$EJBObject;

	static java.lang.Class class$javax$ejb$RemoveException;

	static java.lang.Class class$java$lang$String;

	static java.lang.Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;

	static java.lang.Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;

	static java.lang.Class class$com$teldelor$pension$service$security$entity$UserRegistrationInfo;

	static java.lang.Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;

	static java.lang.Class class$com$teldelor$pension$exception$SystemException;

	static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

	public boolean register(
			com.teldelor.pension.service.security.entity.UserRegistrationInfo arg0)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.security.transaction.EZKSecurityException {
		// The remote path marshals the call through the ORB. The else branch calls a servant in
		// the same JVM directly.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"register", true);
					// The argument is written as a value type of the declared class, so the server
					// receives a copy, not a reference.
					_out.write_value(
							arg0,
							class$com$teldelor$pension$service$security$entity$UserRegistrationInfo != null ? class$com$teldelor$pension$service$security$entity$UserRegistrationInfo
									: (class$com$teldelor$pension$service$security$entity$UserRegistrationInfo = class$("com.teldelor.pension.service.security.entity.UserRegistrationInfo")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The reply carries only the boolean result; nothing else is read from the
					// stream.
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// The repository id is compared as an exact string, so it must match the id
					// the server writes for this exception. Any other id becomes an
					// UnexpectedException.
					if (_id
							.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in
								.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
					} else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// The ORB asked for the request to be sent again, so the whole call is
					// repeated from the start, including the isLocal check.
					return register(arg0);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// CORBA system failures reach the caller as the RMI exception
				// Util.mapSystemException returns for them.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				// _in stays null when no reply stream was obtained. The reply is released on every
				// exit path, including returns and throws.
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"register",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			// A null servant means the call cannot be served in this JVM right now, so it is
			// retried; the retry checks isLocal again and may go remote.
			if (_so == null)
				return register(arg0);
			try {
				// The argument is copied before the local servant sees it, so the call keeps
				// pass-by-value semantics. Changes the servant makes are not visible to the
				// caller, as they would not be over the wire.
				com.teldelor.pension.service.security.entity.UserRegistrationInfo arg0Copy = (com.teldelor.pension.service.security.entity.UserRegistrationInfo) javax.rmi.CORBA.Util
						.copyObject(arg0, _orb());
				boolean _result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.register(arg0Copy);
				return _result;
			} catch (java.lang.Throwable _ex) {
				// The exception is copied for the same reason. Only the declared
				// EZKSecurityException is rethrown as is; anything else goes through
				// Util.wrapException.
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
					throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				// Every _servant_preinvoke that returns a servant is paired with this postinvoke,
				// even when the servant throws.
				_servant_postinvoke(_so);
			}
		}

	}

	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove",
							true);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
								: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Retries after a remarshal request. The method returns once the retry
					// completes.
					remove();
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			// The expected type is EJBObject because remove is declared there, not on
			// SecurityServiceTransaction.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if (_so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) _so.servant).remove();
				return;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	public boolean resetPassword(
			com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity arg0)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"resetPassword", true);
					_out.write_value(
							arg0,
							class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity
									: (class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// Each declared exception has its own repository id. The ids are matched in
					// order, and an unmatched id ends as an UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException) _in
								.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else if (_id
							.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in
								.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					return resetPassword(arg0);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"resetPassword",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			if (_so == null)
				return resetPassword(arg0);
			try {
				com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity arg0Copy = (com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity) javax.rmi.CORBA.Util
						.copyObject(arg0, _orb());
				boolean _result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.resetPassword(arg0Copy);
				return _result;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) _exCopy;
				if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	public boolean suspendEmployeeForReturnedMail(java.lang.String arg0,
			java.lang.String arg1) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"suspendEmployeeForReturnedMail", true);
					_out.write_value(arg0, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// This method declares no application exceptions, so every
					// ApplicationException reply ends as an UnexpectedException carrying the id.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					return suspendEmployeeForReturnedMail(arg0, arg1);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"suspendEmployeeForReturnedMail",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			if (_so == null)
				return suspendEmployeeForReturnedMail(arg0, arg1);
			try {
				// Both arguments are Strings, which are immutable, so they are passed to the
				// servant without copying. Only a thrown exception is copied.
				boolean _result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.suspendEmployeeForReturnedMail(arg0, arg1);
				return _result;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject((java.lang.Throwable) _ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

}
