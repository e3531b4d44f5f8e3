package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.AccountUpdateData;
import com.teldelor.pension.service.account.valueobject.Contribution;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.io.Serializable;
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

// Generated RMI-IIOP stub for AccountService: remote calls are marshalled through the ORB,
// local calls go straight to the servant with copied arguments and results.
public class _AccountService_Stub extends Stub implements AccountService {

	public Contribution cancelPendingContribution(CustomerServicePrincipal principal, String firstId, String secondId, Contribution contribution) throws com.teldelor.pension.exception.SystemException, RemoteException {
		try {
			while(true) {
				// Util.isLocal picks the path: remote calls are marshalled through the ORB, while
				// calls in the same process go straight to the servant.
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("cancelPendingContribution", true);
							out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							out.write_value(firstId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(secondId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(contribution, (class$com$teldelor$pension$service$account$valueobject$Contribution != null) ? class$com$teldelor$pension$service$account$valueobject$Contribution : (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution")));
							in = (InputStream) _invoke(out);
							return (Contribution) in.read_value((class$com$teldelor$pension$service$account$valueobject$Contribution != null) ? class$com$teldelor$pension$service$account$valueobject$Contribution : (class$com$teldelor$pension$service$account$valueobject$Contribution = class$("com.teldelor.pension.service.account.valueobject.Contribution")));
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// The reply names the thrown exception by its repository id. Only the
							// id of the declared SystemException is unmarshalled as that type; any
							// other id becomes an UnexpectedException.
							String id_ = in.read_string();
							if (id_.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							else {
								throw new UnexpectedException(id_);
							}
						}
						catch (RemarshalException ex) {
							// The ORB asked for the request to be sent again, so the loop
							// re-marshals every argument from the start.
							continue;
						}
						finally {
							// This runs on every exit, including when no reply arrived and in is
							// still null.
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						// CORBA system exceptions reach the caller as RemoteException.
						throw Util.mapSystemException(ex);
					}
				}
				// A null result means the servant can no longer be called locally. The loop then
				// retries and checks isLocal again.
				ServantObject so_ = _servant_preinvoke("cancelPendingContribution", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					// Arguments are copied in one call so that references shared between them stay
					// shared in the copies. The servant then cannot change the caller's objects,
					// just as with a remote call.
					Object[] args_ = Util.copyObjects(new Object[] {principal, firstId, secondId, contribution}, _orb());
					CustomerServicePrincipal tmpArg0_ = (CustomerServicePrincipal) args_[0];
					String tmpArg1_ = (String) args_[1];
					String tmpArg2_ = (String) args_[2];
					Contribution tmpArg3_ = (Contribution) args_[3];
					// The result is copied as well, so the caller never holds the servant's own
					// instance.
					return (Contribution) Util.copyObject(((AccountService)so_.servant).cancelPendingContribution(tmpArg0_, tmpArg1_, tmpArg2_, tmpArg3_), _orb());
				}
				catch (Throwable ex) {
					// Only the declared checked exception is thrown as itself; anything else is
					// wrapped.
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					if (ex_ instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) ex_;
					}
					else {
						throw Util.wrapException(ex_);
					}
				}
				finally {
					// This must run after every _servant_preinvoke that returned a servant,
					// whether the call returns or throws.
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;
	}
	
	/**
	 * Returns whether the given contract number is a demo contract. No application exception is
	 * declared, so every exception reply is unexpected.
	 */
	public boolean checkForDemoContract(String contractNumber) throws RemoteException {
		try {
			while(true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("checkForDemoContract", true);
							out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							in = (InputStream) _invoke(out);
							return in.read_boolean();
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id_ = in.read_string();
							// There is no declared exception to match, so any repository id is
							// unexpected.
							throw new UnexpectedException(id_);
						}
						catch (RemarshalException ex) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so_ = _servant_preinvoke("checkForDemoContract", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					// No copying is needed here, because the argument is an immutable String and
					// the result is a primitive boolean.
					return ((AccountService)so_.servant).checkForDemoContract(contractNumber);
				}
				catch (Throwable ex) {
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(ex_);
				}
				finally {
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Loads a class by name for the cached Class fields below. A missing class becomes a
	 * NoClassDefFoundError rather than a checked exception.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * These fields stay null until first use. If two threads fill one at the same time, both store
	 * the same Class.
	 */
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$com$teldelor$pension$service$account$valueobject$AccountUpdateData;
	static Class class$com$teldelor$pension$service$account$valueobject$Contribution;
	static Class class$com$teldelor$pension$exception$SystemException;
	/**
	 * Commits the given account update transaction. AccountException is the only application
	 * exception passed through as itself.
	 */
	public AccountUpdateData commitAccountUpdateTransaction(String transactionId, CustomerServicePrincipal principal) throws RemoteException, AccountException {
		try {
			while(true) {
				if (!Util.isLocal(this)) {
					OutputStream out = null;
					InputStream in = null;
					try {
						try {
							out = (OutputStream) _request("commitAccountUpdateTransaction", true);
							out.write_value(transactionId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
							out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
							in = (InputStream) _invoke(out);
							return (AccountUpdateData) in.read_value((class$com$teldelor$pension$service$account$valueobject$AccountUpdateData != null) ? class$com$teldelor$pension$service$account$valueobject$AccountUpdateData : (class$com$teldelor$pension$service$account$valueobject$AccountUpdateData = class$("com.teldelor.pension.service.account.valueobject.AccountUpdateData")));
						}
						catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String id_ = in.read_string();
							// Only this repository id is read back as an AccountException.
							if (id_.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
								throw (AccountException) in.read_value((class$com$teldelor$pension$service$account$AccountException != null) ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
							}
							else {
								throw new UnexpectedException(id_);
							}
						}
						catch (RemarshalException ex) {
							continue;
						}
						finally {
							_releaseReply(in);
						}
					}
					catch (SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so_ = _servant_preinvoke("commitAccountUpdateTransaction", (class$com$teldelor$pension$service$account$AccountService != null) ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
				if (so_ == null) {
					continue;
				}
				try {
					Object[] args_ = Util.copyObjects(new Object[] {transactionId, principal}, _orb());
					String tmpArg0_ = (String) args_[0];
					CustomerServicePrincipal tmpArg1_ = (CustomerServicePrincipal) args_[1];
					return (AccountUpdateData) Util.copyObject(((AccountService)so_.servant).commitAccountUpdateTransaction(tmpArg0_, tmpArg1_), _orb());
				}
				catch (Throwable ex) {
					Throwable ex_ = (Throwable) Util.copyObject(ex, _orb());
					// An AccountException from the servant is rethrown as a copy; every other
					// throwable is wrapped.
					if (ex_ instanceof AccountException) {
						throw (AccountException) ex_;
					}
					else {
						throw Util.wrapException(ex_);
					}
				}
				finally {
					_servant_postinvoke(so_);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
