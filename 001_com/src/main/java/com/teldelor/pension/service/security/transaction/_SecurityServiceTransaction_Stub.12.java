package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/*
 * Stub for the security service transaction remote interface.
 * The call stubs marshal the arguments, invoke the servant locally or remotely,
 * and map the returned faults.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
	/**
	 * These fields cache Class objects looked up by name on first use. Two threads racing here
	 * only repeat the lookup and get the same class.
	 */
	static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
	static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	public LoginValueObject login(String uid, String pwd, String context)
			throws RemoteException, EZKSecurityException {
		// The loop only repeats when the ORB asks for a remarshal or when no local servant is
		// available. Every other path returns or throws, and each retry checks Util.isLocal again.
		while (true) {
			if (!Util.isLocal(this)) {
				LoginValueObject __result = null;
				InputStream __in = null;
				try {
					try {
						// This operation name must match the name the server side dispatches on.
						// It is the mangled form used when a method name is overloaded.
						OutputStream __out = (OutputStream) // type cast
								_request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
										true);
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(uid,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(pwd,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(context,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__in = (InputStream) // type cast
						_invoke(__out);
						__result = (LoginValueObject) // type cast
								__in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
										: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
						return __result;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						// An application exception reply starts with the repository id of the
						// exception. Only the EZKSecurityEx id is declared here, and any other id
						// becomes an UnexpectedException carrying that id.
						String __id = __in.read_string();
						if (__id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) // type cast
							__in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
									: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						else
							throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						// __in is still null if the failure came before a reply arrived. The
						// release runs on every exit, including a remarshal retry.
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					// CORBA system exceptions reach the caller as RemoteException subtypes rather
					// than as raw org.omg types.
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke(
						"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				// A null ServantObject means the servant cannot be used in-process this time, so
				// the loop goes round again and may take the remote path.
				if (so == null)
					continue;
				try {
					LoginValueObject result = ((SecurityServiceTransaction) so.servant).login(uid, pwd, context);
					// The result is copied through the ORB so the caller never shares mutable
					// state with the servant. This keeps the same pass-by-value behaviour as a
					// remote call.
					return (LoginValueObject) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					// Exceptions are copied for the same reason as results. Only
					// EZKSecurityException is rethrown unchanged; any other Throwable goes through
					// Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Postinvoke pairs with the successful preinvoke and runs whether the servant
					// call returns or throws.
					_servant_postinvoke(so);
				}
			}
		}
	}

	public void logout(CustomerServicePrincipal principal, String reason, String remark) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream __in = null;
				try {
					try {
						OutputStream __out = (OutputStream) // type cast
								_request("logout", true);
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(principal,
								class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(reason,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(remark,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						// With no return value, only a reply exception or system exception can
						// come back from this call.
						_invoke(__out);
						return;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						String __id = __in.read_string();
						// logout declares no application exceptions, so every id in the reply is
						// unexpected.
						throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke("logout",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				if (so == null) {
					continue;
				}
				try {
					// The principal is copied because the servant could change or keep it. The
					// String arguments of login and reactivateEmployeeForAddressChange go in
					// uncopied because Strings are immutable.
					Object[] args = Util.copyObjects(new Object[] { principal, reason, remark }, _orb());
					CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) args[0];
					String reasonCopy = (String) args[1];
					String remarkCopy = (String) args[2];
					((SecurityServiceTransaction) so.servant).logout(principalCopy, reasonCopy, remarkCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public boolean reactivateEmployeeForAddressChange(String pId, String cId, String uId)
			throws RemoteException, EZKSecurityException {
		while (true) {
			if (!Util.isLocal(this)) {
				boolean __result = false;
				InputStream __in = null;
				try {
					try {
						OutputStream __out = (OutputStream) // type cast
								_request("reactivateEmployeeForAddressChange", true);
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(pId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(cId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						((org.omg.CORBA_2_3.portable.OutputStream) __out).write_value(uId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__in = (InputStream) // type cast
						_invoke(__out);
						// The boolean is read as a primitive, not as a value type, so no class
						// argument is needed.
						__result = (boolean) // type cast
								__in.read_boolean();
						return __result;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						String __id = __in.read_string();
						if (__id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) // type cast
							__in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
									: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						else
							throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke("reactivateEmployeeForAddressChange",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				if (so == null)
					continue;
				try {
					boolean result = ((SecurityServiceTransaction) so.servant).reactivateEmployeeForAddressChange(pId,
							cId, uId);
					// A primitive result needs no ORB copy, unlike the LoginValueObject returned
					// by login.
					return result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}
}
