/*
 * Client-side RMI-IIOP stub that forwards each call on a loan-holdings entity bean, plus the
 * inherited EJBObject operations, to the bean's servant. Every method runs the same retry loop.
 * When the target is remote, it marshals a request named after the operation, invokes it and
 * unmarshals the reply. When the target is colocated, it gets the servant object, calls it
 * directly and copies results and exceptions through Util.copyObject to keep by-value semantics.
 * Class objects needed for unmarshalling are loaded once into static fields through classForName.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Implements the remote interface by delegating to the ORB machinery inherited from
 * javax.rmi.CORBA.Stub, so callers use it like an ordinary LoanHoldingsEntity.
 */
public class _LoanHoldingsEntity_Stub extends javax.rmi.CORBA.Stub implements LoanHoldingsEntity {
	@Override
	public java.lang.String[] _ids() {
		// A clone is returned so a caller that modifies the array cannot change the stub's shared
		// repository ids.
		return _type_ids.clone();
	}

	/**
	 * Repository ids this stub answers to: the most-derived interface first, then the inherited
	 * EJBObject interface.
	 */
	private static final java.lang.String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.LoanHoldingsEntity:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };

	/**
	 * Lazily filled class caches: null means not loaded yet, and each call site fills the field
	 * with a ternary on first use, so later calls skip the Class.forName lookup.
	 */
	static java.lang.Class ejbHomeClass;
	static java.lang.Class ejbObjectClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class handleClass;
	static java.lang.Class loanArrayClass;
	static java.lang.Class accountExceptionClass;
	static java.lang.Class loanHoldingsEntityClass;
	static java.lang.Class calendarClass;

	@Override
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		// The loop only repeats on a RemarshalException or when no local servant is available;
		// every other path returns or throws.
		for (;;) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				// Util.isLocal decides per call whether the object lives in this ORB, so a stub
				// can switch between the marshalling path and the direct-call path.
				if (!Util.isLocal(this)) {
					// The operation name is the IDL accessor for the EJBHome property, and true
					// asks for a reply, which _invoke then returns as a stream.
					org.omg.CORBA.portable.OutputStream out = _request("_get_EJBHome", true);
					in = _invoke(out);
					// read_Object with the EJBHome class lets the ORB narrow the returned
					// reference to the home interface type.
					return (EJBHome) in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				} else {
					// The servant is requested for the interface that declares the method; a null
					// result sends control back to the top of the loop, where isLocal is checked
					// again.
					ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					if (so == null)
						continue;
					try {
						EJBHome __result = ((EJBObject) so.servant).getEJBHome();
						// The result is copied so the caller never shares a mutable object with
						// the servant, as a real remote call would not either.
						return (EJBHome) Util.copyObject(__result, _orb());
					} catch (java.lang.Throwable ex) {
						// The exception is copied for the same reason, and wrapException turns it
						// into something a caller can receive, such as a RemoteException.
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// Releases the servant obtained by _servant_preinvoke whether the call
						// returned or threw.
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				// An application-exception reply begins with the exception's repository id.
				// getEJBHome declares no application exceptions, so any id ends in
				// UnexpectedException.
				java.lang.String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// A RemarshalException asks the stub to resend the same request, so the loop
				// starts over.
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				// ORB system exceptions are mapped to their RMI equivalents, for example a
				// RemoteException subclass.
				throw Util.mapSystemException(ex);
			} finally {
				// Runs on every exit, including retries, so each reply stream is handed back
				// before the next attempt.
				_releaseReply(in);
			}
		}
	}

	@Override
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		for (;;) {
			// The CORBA 2.3 stream type is needed for read_abstract_interface and read_value.
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// A Handle can arrive as either an object reference or a serialized value, so
					// it is read as an abstract interface.
					return (javax.ejb.Handle) in
							.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
				} else {
					ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					if (so == null)
						continue;
					try {
						javax.ejb.Handle __result = ((EJBObject) so.servant).getHandle();
						return (javax.ejb.Handle) Util.copyObject(__result, _orb());
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				java.lang.String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public java.util.Calendar getInquiryDate() throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		for (;;) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("getInquiryDate", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// Calendar is serializable, so it is unmarshalled as a value type rather than
					// as a reference.
					return (java.util.Calendar) in.read_value(calendarClass != null ? calendarClass : (calendarClass = classForName("java.util.Calendar")));
				} else {
					ServantObject so = _servant_preinvoke("getInquiryDate", loanHoldingsEntityClass != null ? loanHoldingsEntityClass : (loanHoldingsEntityClass = classForName("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
					if (so == null)
						continue;
					try {
						java.util.Calendar __result = ((LoanHoldingsEntity) so.servant).getInquiryDate();
						return (java.util.Calendar) Util.copyObject(__result, _orb());
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						// AccountException is declared by this method, so a copied instance is
						// rethrown as is instead of being wrapped.
						if (exCopy instanceof AccountException) {
							throw (AccountException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				java.lang.String id = in.read_string();
				// Under the Java-to-IDL mapping an exception name ending in Exception gets the IDL
				// suffix Ex. This id selects the one declared exception, which is then read as a
				// value.
				if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
					throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName(
							"com.teldelor.pension.service.account.AccountException")));
				} else {
					throw new UnexpectedException(id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public com.teldelor.pension.service.account.entity.Loan[] getLoans() throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		for (;;) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("getLoans", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (com.teldelor.pension.service.account.entity.Loan[]) in
							.read_value(loanArrayClass != null ? loanArrayClass : (loanArrayClass = classForName("[Lcom.teldelor.pension.service.account.entity.Loan;")));
				} else {
					ServantObject so = _servant_preinvoke("getLoans", loanHoldingsEntityClass != null ? loanHoldingsEntityClass
							: (loanHoldingsEntityClass = classForName("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
					if (so == null)
						continue;
					try {
						com.teldelor.pension.service.account.entity.Loan[] __result = ((LoanHoldingsEntity) so.servant).getLoans();
						return (com.teldelor.pension.service.account.entity.Loan[]) Util.copyObject(__result, _orb());
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof AccountException) {
							throw (AccountException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				java.lang.String id = in.read_string();
				if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
					throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName(
							"com.teldelor.pension.service.account.AccountException")));
				} else {
					throw new UnexpectedException(id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		for (;;) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("_get_primaryKey", true);
					in = _invoke(out);
					// The declared type is Object, so the key is read as a CORBA any, whose type
					// code decides what object comes back.
					return Util.readAny(in);
				} else {
					ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					if (so == null)
						continue;
					try {
						java.lang.Object __result = ((EJBObject) so.servant).getPrimaryKey();
						return Util.copyObject(__result, _orb());
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				java.lang.String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public long getReturnCode() throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		for (;;) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("getReturnCode", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					// A Java long maps to IDL long long, so it is read with read_longlong.
					return in.read_longlong();
				} else {
					ServantObject so = _servant_preinvoke("getReturnCode", loanHoldingsEntityClass != null ? loanHoldingsEntityClass
							: (loanHoldingsEntityClass = classForName("com.teldelor.pension.service.account.entity.LoanHoldingsEntity")));
					if (so == null)
						continue;
					try {
						// A primitive result is immutable, so unlike the object results it is
						// returned without copying.
						long __result = ((LoanHoldingsEntity) so.servant).getReturnCode();
						return __result;
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						if (exCopy instanceof AccountException) {
							throw (AccountException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				java.lang.String id = in.read_string();
				if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
					throw (AccountException) in.read_value(accountExceptionClass != null ? accountExceptionClass : (accountExceptionClass = classForName(
							"com.teldelor.pension.service.account.AccountException")));
				} else {
					throw new UnexpectedException(id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public boolean isIdentical(EJBObject obj) throws java.rmi.RemoteException {
		for (;;) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
					// The argument is written as a remote object reference, so the server compares
					// it against its own identity.
					Util.writeRemoteObject(out, obj);
					in = _invoke(out);
					return in.read_boolean();
				} else {
					ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					if (so == null)
						continue;
					try {
						// The argument is copied before the direct call, so the servant gets the
						// same by-value view it would get over the wire.
						EJBObject obj_local = (EJBObject) Util.copyObject(obj, _orb());
						return ((EJBObject) so.servant).isIdentical(obj_local);
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = ex.getInputStream();
				java.lang.String id = in.read_string();
				throw new UnexpectedException(id);
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	@Override
	public void remove() throws java.rmi.RemoteException, RemoveException {
		for (;;) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.OutputStream out = _request("remove", true);
					// remove has no result, so the reply stream is not read; only exceptions
					// matter.
					_invoke(out);
				} else {
					ServantObject so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					if (so == null)
						continue;
					try {
						((EJBObject) so.servant).remove();
					} catch (java.lang.Throwable ex) {
						java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
						// RemoveException is declared by remove, so it passes through unwrapped;
						// anything else goes through wrapException.
						if (exCopy instanceof RemoveException) {
							throw (RemoveException) exCopy;
						}
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(so);
					}
				}
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
				java.lang.String id = in.read_string();
				// Repository id of javax.ejb.RemoveException after the Ex-suffix mapping.
				if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
					throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
				} else {
					throw new UnexpectedException(id);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				continue;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
			// Without a return value, this break is what ends the loop after a successful call.
			// Dropping it would send the remove request again.
			break;
		}
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
	 * inside the inline caching expressions without a throws clause.
	 */
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
