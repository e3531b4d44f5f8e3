package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;

import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for BDPublicSecurityService over RMI-IIOP. Each call either marshals a request to a
 * remote object or, when the target is in the same ORB, calls the servant directly while copying
 * values to keep by-value semantics.
 */
public class _BDPublicSecurityService_Stub extends Stub
		implements
			BDPublicSecurityService {

	/**
	 * These Class objects are looked up by name on first use and cached, so later calls skip the
	 * lookup.
	 */
	static java.lang.Class class$javax$ejb$EJBHome;
	static java.lang.Class class$javax$ejb$EJBObject;
	static java.lang.Class class$javax$ejb$Handle;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static java.lang.Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
	static java.lang.Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey;
	static java.lang.Class class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile;

	public com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile getBrokerByKeyContract(
			com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey key,
			java.lang.String contract)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		// The loop restarts the call when the ORB asks to remarshal or the local servant is
		// unavailable. Each pass checks again whether the target is local or remote.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("getBrokerByKeyContract", true);
						// Arguments are written in declaration order, key first and then contract,
						// and the server reads them in the same order.
						out.write_value(
								key,
								(class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey != null)
										? class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey
										: (class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
						out.write_value(
								contract,
								(class$java$lang$String != null)
										? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile result = (com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile) in
								.read_value(
										(class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile != null)
												? class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile
												: (class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile = class$("com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile")));
						return result;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// The reply starts with the repository id of the exception, which must be
						// read before the value itself. An unknown id becomes an
						// UnexpectedException.
						String id = in.read_string();
						if (id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in
									.read_value(
											(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null)
													? class$com$teldelor$pension$service$security$exception$SecurityServiceException
													: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						else if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null)
													? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// A RemarshalException means the request must be sent again, for example
						// after a location forward, so the whole call is retried.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses so that
					// callers only see the declared RMI exceptions.
					throw Util.mapSystemException(ex);
				} finally {
					// The reply stream is released on every exit. It is still null if the call
					// failed before a reply arrived.
					this._releaseReply(in);
				}
			} else {
				ServantObject so = this
						._servant_preinvoke(
								"getBrokerByKeyContract",
								(class$com$teldelor$pension$service$security$BDPublicSecurityService != null)
										? class$com$teldelor$pension$service$security$BDPublicSecurityService
										: (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// A null servant means a local call is not possible right now, so the loop retries
				// and may take the remote path.
				if (so == null)
					continue;
				try {
					// Arguments are copied in one call before the servant sees them, so it cannot
					// change the caller's objects, just as with a remote call.
					Object copy_args[] = Util
							.copyObjects(new Object[]{key, contract}, this._orb());
					key = (com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey) copy_args[0];
					contract = (java.lang.String) copy_args[1];
					com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile ret = ((BDPublicSecurityService) so.servant)
							.getBrokerByKeyContract(key, contract);
					// The result is copied as well, so the caller does not share state with the
					// servant.
					return (com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile) Util
							.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					// The exception is copied before it is rethrown. Declared checked types pass
					// through unchanged; anything else is wrapped in a RemoteException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
					} else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					// Every successful _servant_preinvoke must be balanced by this call, including
					// when the servant throws.
					this._servant_postinvoke(so);
				}
			}
		}
	} // getBrokerByKeyContract

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = this
								._request("_get_EJBHome", true);
						in = this._invoke(out);
						javax.ejb.EJBHome result = (javax.ejb.EJBHome) in
								.read_Object((class$javax$ejb$EJBHome != null)
										? class$javax$ejb$EJBHome
										: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
						return result;
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			} else {
				// The EJBObject interface is passed because getEJBHome is declared there, not on
				// the service interface.
				ServantObject so = this
						._servant_preinvoke(
								"_get_EJBHome",
								(class$javax$ejb$EJBObject != null)
										? class$javax$ejb$EJBObject
										: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					javax.ejb.EJBHome ret = ((EJBObject) so.servant)
							.getEJBHome();
					return (javax.ejb.EJBHome) Util.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // getEJBHome

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = this
								._request("_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						// A Handle is read as an abstract interface because it may arrive either
						// as an object reference or as a value.
						javax.ejb.Handle result = (javax.ejb.Handle) in
								.read_abstract_interface((class$javax$ejb$Handle != null)
										? class$javax$ejb$Handle
										: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
						return result;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject so = this
						._servant_preinvoke(
								"_get_handle",
								(class$javax$ejb$EJBObject != null)
										? class$javax$ejb$EJBObject
										: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					javax.ejb.Handle ret = ((EJBObject) so.servant).getHandle();
					return (javax.ejb.Handle) Util.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // getHandle

	public java.lang.String getPasscodeCreatedTS(long id)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = this
								._request("getPasscodeCreatedTS", true);
						// A Java long is written as an IDL long long, so all 64 bits are sent.
						out.write_longlong(id);
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						java.lang.String result = (java.lang.String) in
								.read_value((class$java$lang$String != null)
										? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						return result;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String exceptionId = in.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null)
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(exceptionId);
					} catch (RemarshalException ex) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject so = this
						._servant_preinvoke(
								"getPasscodeCreatedTS",
								(class$com$teldelor$pension$service$security$BDPublicSecurityService != null)
										? class$com$teldelor$pension$service$security$BDPublicSecurityService
										: (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				if (so == null)
					continue;
				try {
					java.lang.String ret = ((BDPublicSecurityService) so.servant)
							.getPasscodeCreatedTS(id);
					// The result is returned without a copy because a String is immutable. The id
					// argument is a primitive, so it needs no copy either.
					return ret;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					this._servant_postinvoke(so);
				}
			}
		}
	} // getPasscodeCreatedTS

} // class _BDPublicSecurityService_Stub
