/*
 * Acts as the client-side proxy for an AccountUpdateTransaction bean reached over RMI-IIOP. Each
 * method first asks the ORB whether the target is colocated. If it is, the method calls the
 * servant directly, copying arguments, results and exceptions so that caller and servant share no
 * objects. If it is not, the method marshals a request onto an IIOP stream and unmarshals the
 * reply or the raised exception. Every method runs in an endless loop that is left only by a
 * return or a throw, so a refused local dispatch or a remarshal request simply starts the call
 * again. Class objects needed for marshalling are looked up lazily and cached in static fields
 * shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _AccountUpdateTransaction_Stub extends Stub implements AccountUpdateTransaction {
	/**
	 * Repository IDs of the interfaces this reference supports, first the bean interface and then
	 * EJBObject; the ORB reads them through _ids() when checking or narrowing the reference.
	 */
	private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.transaction.AccountUpdateTransaction:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000", };

	/**
	 * Cloning keeps callers from altering the shared static array.
	 */
	public String[] _ids() {
		return _type_ids.clone();
	}

	// Classes used for marshalling, loaded on first use
	static Class ejbHomeClass;
	/**
	 * Expected type handed to _servant_preinvoke for the operations inherited from EJBObject:
	 * getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
	 */
	static Class ejbObjectClass;
	static Class removeExceptionClass;
	static Class handleClass;
	/**
	 * Value types passed to write_value and read_value so the stream knows which class to marshal
	 * or rebuild.
	 */
	static Class customerServicePrincipalClass;
	static Class accountUpdateDataClass;
	static Class accountExceptionClass;
	/**
	 * Expected type handed to _servant_preinvoke for the operations the bean interface adds
	 * itself.
	 */
	static Class accountUpdateTransactionClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so no method has to declare it. On
	 * the local path the lookup happens before the try block; on the remote path no catch clause
	 * matches an Error. In both cases it reaches the caller unwrapped.
	 */
	static Class loadClass(String expectedClass) {
		try {
			return Class.forName(expectedClass);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The local path copies the principal, calls the servant and copies the returned data. The
	 * remote path writes the principal as a value and reads AccountUpdateData back.
	 */
	public com.teldelor.pension.service.account.valueobject.AccountUpdateData commitTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// A null ServantObject means the ORB declined local dispatch for this call; the
				// loop then comes round and tests Util.isLocal again.
				ServantObject so = _servant_preinvoke("commitTransaction", accountUpdateTransactionClass != null ? accountUpdateTransactionClass : (accountUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountUpdateTransaction")));

				if (so != null) {
					Throwable exception;
					try {
						// The copy gives the servant the pass-by-value semantics a real remote
						// call would have, so changes it makes to the principal never reach the
						// caller's object.
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principalCopy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) Util.copyObject(principal, _orb());

						return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) Util.copyObject(((AccountUpdateTransaction) so.servant).commitTransaction(principalCopy), _orb());
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						// Runs on both success and failure, releasing the servant before any
						// exception is rethrown.
						_servant_postinvoke(so);
					}
					// The exception is copied like any other result so the caller gets no
					// reference into servant state. AccountException is rethrown as itself because
					// the method declares it.
					Throwable exceptionCopy = (Throwable) Util.copyObject(exception, _orb());
					if (exceptionCopy instanceof com.teldelor.pension.service.account.AccountException) {
						throw (com.teldelor.pension.service.account.AccountException) exceptionCopy;
					}
					// Util.wrapException returns a RemoteException for any other throwable, which
					// the method is allowed to throw.
					throw Util.wrapException(exceptionCopy);
				}
			} else {
				InputStream _input = null;
				try {
					// The true argument asks for a reply, which is needed to read back the result.
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) _request("commitTransaction", true);
					_output.write_value(principal, customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					// Sends the request and blocks until the reply stream arrives; a user
					// exception from the server surfaces as ApplicationException instead.
					_input = (InputStream) _invoke(_output);
					return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) _input.read_value(accountUpdateDataClass != null ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
				} catch (ApplicationException ex) {
					// The reply body of a user exception starts with its repository ID string,
					// followed by the marshalled exception value.
					_input = (InputStream) ex.getInputStream();
					String _id = _input.read_string();
					// Only the account exception's ID is unmarshalled into an AccountException.
					// Any other ID becomes an UnexpectedException carrying that ID as its message.
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) _input.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					// The ORB asks for the request to be sent again, for example after a location
					// forward; continue restarts from the locality test.
					continue;
				} catch (SystemException ex) {
					// Converts the CORBA system exception into the matching
					// java.rmi.RemoteException subtype declared by the method.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs on every exit, including the continue for a remarshal, so each reply
					// stream is released before the next attempt.
					_releaseReply(_input);
				}
			}
		}
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// "_get_EJBHome" is the IDL attribute-accessor name, because getEJBHome maps to a
				// read-only attribute; the name must match what the server side dispatches on.
				ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

				if (so != null) {
					Throwable exception;
					try {
						return (javax.ejb.EJBHome) Util.copyObject(((EJBObject) so.servant).getEJBHome(), _orb());
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("_get_EJBHome", true));
					// read_Object with the EJBHome class makes the ORB return a reference typed
					// for that interface.
					return (javax.ejb.EJBHome) _input.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// The local path copies the servant's handle before returning it, for the same
				// isolation reason as the other results.
				ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

				if (so != null) {
					Throwable exception;
					try {
						return (javax.ejb.Handle) Util.copyObject(((EJBObject) so.servant).getHandle(), _orb());
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				InputStream _input = null;
				try {
					_input = (InputStream) _invoke(_request("_get_handle", true));
					// Handle is read as an abstract interface, so the reply may carry either an
					// object reference or a serialized value, and the stream resolves which one.
					return (javax.ejb.Handle) _input.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
				} catch (ApplicationException ex) {
					_input = (InputStream) ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

				if (so != null) {
					Throwable exception;
					try {
						// The primary key is copied because the caller could otherwise modify an
						// object the servant still holds.
						return Util.copyObject(((EJBObject) so.servant).getPrimaryKey(), _orb());
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("_get_primaryKey", true));
					// getPrimaryKey is declared to return Object, so the value travels as a CORBA
					// any and Util.readAny rebuilds it.
					return Util.readAny(_input);
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public boolean isEmployerMoneyRestrictionFull() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// The three employer money restriction accessors share one pattern: an
				// attribute-style operation name and a boolean result.
				ServantObject so = _servant_preinvoke("_get_employerMoneyRestrictionFull", accountUpdateTransactionClass != null ? accountUpdateTransactionClass : (accountUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountUpdateTransaction")));

				if (so != null) {
					Throwable exception;
					try {
						// A primitive boolean needs no copying, unlike the object results of the
						// other methods.
						return ((AccountUpdateTransaction) so.servant).isEmployerMoneyRestrictionFull();
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("_get_employerMoneyRestrictionFull", true));
					// The reply carries nothing but the boolean.
					return _input.read_boolean();
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public boolean isEmployerMoneyRestrictionNone() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_employerMoneyRestrictionNone", accountUpdateTransactionClass != null ? accountUpdateTransactionClass : (accountUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountUpdateTransaction")));

				if (so != null) {
					Throwable exception;
					try {
						return ((AccountUpdateTransaction) so.servant).isEmployerMoneyRestrictionNone();
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("_get_employerMoneyRestrictionNone", true));
					// Same reply shape as the other restriction accessors: one boolean and no
					// declared user exceptions, so any ApplicationException becomes an
					// UnexpectedException.
					return _input.read_boolean();
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public boolean isEmployerMoneyRestrictionPartial() throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("_get_employerMoneyRestrictionPartial", accountUpdateTransactionClass != null ? accountUpdateTransactionClass : (accountUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountUpdateTransaction")));

				if (so != null) {
					Throwable exception;
					try {
						return ((AccountUpdateTransaction) so.servant).isEmployerMoneyRestrictionPartial();
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("_get_employerMoneyRestrictionPartial", true));
					// Reads the single boolean for the partial restriction flag.
					return _input.read_boolean();
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

				if (so != null) {
					Throwable exception;
					try {
						// The argument is copied before the comparison so the servant never keeps
						// the caller's reference.
						javax.ejb.EJBObject objectCopy = (javax.ejb.EJBObject) Util.copyObject(object, _orb());
						return ((EJBObject) so.servant).isIdentical(objectCopy);
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					throw Util.wrapException((Throwable) Util.copyObject(exception, _orb()));
				}
			} else {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					org.omg.CORBA.portable.OutputStream _output = _request("isIdentical", true);
					// Writes the argument as a remote object reference, not as a value, so the
					// server compares against the same reference.
					Util.writeRemoteObject(_output, object);
					_input = _invoke(_output);
					return _input.read_boolean();
				} catch (ApplicationException ex) {
					_input = ex.getInputStream();
					String _id = _input.read_string();
					throw new UnexpectedException(_id);
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public com.teldelor.pension.service.account.valueobject.AccountUpdateData mergeTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, com.teldelor.pension.service.account.valueobject.AccountUpdateData data) throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("mergeTransaction", accountUpdateTransactionClass != null ? accountUpdateTransactionClass : (accountUpdateTransactionClass = loadClass("com.teldelor.pension.service.account.transaction.AccountUpdateTransaction")));

				if (so != null) {
					Throwable exception;
					try {
						// Copying both arguments in one call keeps any object they share shared in
						// the copies too, which two separate copyObject calls would not do.
						Object[] objs = Util.copyObjects(new Object[] { principal, data }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principalCopy = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) objs[0];
						com.teldelor.pension.service.account.valueobject.AccountUpdateData dataCopy = (com.teldelor.pension.service.account.valueobject.AccountUpdateData) objs[1];

						// The merged result is copied on the way back for the same isolation as in
						// commitTransaction.
						return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) Util.copyObject(((AccountUpdateTransaction) so.servant).mergeTransaction(principalCopy,dataCopy), _orb());
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					Throwable exceptionCopy = (Throwable) Util.copyObject(exception, _orb());
					if (exceptionCopy instanceof com.teldelor.pension.service.account.AccountException) {
						throw (com.teldelor.pension.service.account.AccountException) exceptionCopy;
					}
					throw Util.wrapException(exceptionCopy);
				}
			} else {
				InputStream _input = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) _request("mergeTransaction", true);
					// Arguments go onto the stream in declaration order, principal then data; the
					// receiving side reads them in that order.
					_output.write_value(principal,customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
					_output.write_value(data,accountUpdateDataClass != null ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
					_input = (InputStream) _invoke(_output);
					// The reply is a fresh AccountUpdateData value, not the object that was sent.
					return (com.teldelor.pension.service.account.valueobject.AccountUpdateData) _input.read_value(accountUpdateDataClass != null ? accountUpdateDataClass : (accountUpdateDataClass = loadClass("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
				} catch (ApplicationException ex) {
					_input = (InputStream) ex.getInputStream();
					String _id = _input.read_string();
					// The same repository ID check as commitTransaction decides between
					// AccountException and UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException) _input.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = loadClass("com.teldelor.pension.service.account.AccountException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	public void remove() throws java.rmi.RemoteException ,javax.ejb.RemoveException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

				if (so != null) {
					Throwable exception;
					try {
						((EJBObject) so.servant).remove();
						// A void operation has nothing to copy back, so a normal return ends the
						// call right after the servant returns.
						return;
					} catch (Throwable ex) {
						exception = ex;
					} 
					finally {
						_servant_postinvoke(so);
					}
					Throwable exceptionCopy = (Throwable) Util.copyObject(exception, _orb());
					// RemoveException is the one checked exception remove declares, so it passes
					// through unwrapped.
					if (exceptionCopy instanceof javax.ejb.RemoveException) {
						throw (javax.ejb.RemoveException) exceptionCopy;
					}
					throw Util.wrapException(exceptionCopy);
				}
			} else {
				InputStream _input = null;
				try {
					// No arguments are written and no result is read, so the reply stream is not
					// kept and _input stays null unless a user exception arrives.
					_invoke(_request("remove", true));
					return;
				} catch (ApplicationException ex) {
					_input = (InputStream) ex.getInputStream();
					String _id = _input.read_string();
					// A RemoveException raised on the server is recognised by its repository ID
					// and unmarshalled; any other ID becomes an UnexpectedException.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

}
