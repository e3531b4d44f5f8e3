package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity;
import com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject;
import com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

/**
 * This is the client-side RMI-IIOP proxy for SecurityService. Each method either sends a request
 * to a remote servant or, when the object is in the same ORB, calls the servant directly on copied
 * arguments.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements SecurityService
{
    /**
     * These are cached Class objects used when marshalling. Each one starts out null and is filled
     * on first use from class$, then reused.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$security$Principal;
    static java.lang.Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static java.lang.Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    
    static java.lang.Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;
    static java.lang.Class class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject;
    static java.lang.Class class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject;
    
    /**
     * Sends a password reset request and returns the servant's boolean result. SystemException and
     * SecurityServiceException are rebuilt on the caller's side, and CORBA failures are mapped to
     * RMI exceptions.
     */
    public boolean resetPassword(PasswordResetRequestEntity passwordResetRequestEntity) throws SystemException, SecurityServiceException, java.rmi.RemoteException {
        try {
            while (true) {
                // The check is repeated on each pass of the loop, because a retry may switch
                // between the remote and local paths.
                if (!javax.rmi.CORBA.Util.isLocal(this)){
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The two resetPassword overloads are told apart only by these
                        // type-suffixed operation names. Each name must match the server's name
                        // exactly.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("resetPassword__com_teldelor_pension_service_psr_valueobject_PasswordResetRequestEntity",true);
                        out.write_value(passwordResetRequestEntity,(class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // This boolean is a primitive and is read directly, with no value-type
                        // header.
                        boolean result = in.read_boolean();
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            // The first string in an exception reply is the repository id. The id
                            // decides which exception type the body is read as. Any id not listed
                            // here surfaces as UnexpectedException.
                            java.lang.String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
                                .class$("com.teldelor.pension.exception.SystemException"))));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub
                                .class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // A RemarshalException means the request must be sent again from scratch.
                        // The loop restarts and builds a fresh request stream.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // The reply stream is released on every exit path, including a normal
                        // return.
                        this._releaseReply(in);
                    }
                }
                // The local path is only used when preinvoke returns a servant. A null result
                // falls back to the loop, which checks isLocal again.
                org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("resetPassword__com_teldelor_pension_service_psr_valueobject_PasswordResetRequestEntity",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
                .class$("com.teldelor.pension.service.security.SecurityService"))));
                // No local servant available: try again from the start
                if (so == null)
                    continue;
                try {
                    // The local servant must never receive the caller's own object. The copy keeps
                    // pass-by-value behaviour the same as the remote path, so changes the servant
                    // makes are not seen by the caller.
                    passwordResetRequestEntity = (PasswordResetRequestEntity)javax.rmi.CORBA.Util.copyObject(passwordResetRequestEntity,_orb());
                    boolean result = ((SecurityService)so.servant).resetPassword(passwordResetRequestEntity);
                    return result;
                } catch(java.lang.Throwable ex) {
                        // The exception is copied for the same reason as the arguments. The caller
                        // must not share an instance with the servant.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if (exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else if (exCopy instanceof SecurityServiceException)
                            throw (SecurityServiceException)exCopy;
                        // Anything other than the declared exceptions, such as a runtime error,
                        // goes through wrapException instead of being rethrown as it is.
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                    // Every successful preinvoke must be paired with this postinvoke, whether the
                    // call returns or throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable raised above ends up here, including the declared exceptions thrown
            // on purpose.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This overload takes a principal, user info and a string, and returns a string result. The
     * three arguments are written in declaration order, and the server reads them in the same
     * order.
     */
    public java.lang.String resetPassword(com.teldelor.pension.service.security.Principal principal,com.teldelor.pension.service.security.valueobject.UserInfo userinfo,java.lang.String string)throws java.rmi.RemoteException,SystemException,SecurityServiceException {
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)){
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("resetPassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",true);
                        out.write_value(principal,(class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.security.Principal"))));
                        out.write_value(userinfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = _SecurityService_Stub
                        .class$("com.teldelor.pension.service.security.valueobject.UserInfo"))));
                        // The String is written as a value type, the WStringValue named in the
                        // operation, so a null string can be sent.
                        out.write_value(string,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub
                        .class$("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        // The result is read back as a value type, so it may be null.
                        java.lang.String result = (java.lang.String)in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = _SecurityService_Stub
                        .class$("java.lang.String"))));
                        return result;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        try {
                            in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                            java.lang.String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
                                .class$("com.teldelor.pension.exception.SystemException"))));
                            else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = _SecurityService_Stub
                                .class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                            else
                                throw new java.rmi.UnexpectedException(id);
                        } catch (org.omg.CORBA.SystemException sysEx) {
                            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        this._releaseReply(in);
                    }
                }
                org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("resetPassword__com_teldelor_pension_service_security_Principal__com_teldelor_pension_service_security_valueobject_UserInfo__CORBA_WStringValue",(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
                .class$("com.teldelor.pension.service.security.SecurityService"))));
                // No local servant available: try again from the start
                if (so == null)
                    continue;
                try {
                    // All arguments are copied in one call rather than one by one. If two
                    // arguments refer to the same object, their copies still share one object, as
                    // they would after a real remote call.
                    Object[] args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { principal, userinfo, string }, _orb());
                    principal = (com.teldelor.pension.service.security.Principal)args[0];
                    userinfo = (com.teldelor.pension.service.security.valueobject.UserInfo)args[1];
                    string = (java.lang.String)args[2];
                    java.lang.String result = ((SecurityService)so.servant).resetPassword(principal,userinfo,string);
                    return result;
                } catch(java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                        if (exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else if (exCopy instanceof SecurityServiceException)
                            throw (SecurityServiceException)exCopy;
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
	/**
	 * Stores step-up authentication data and returns nothing. Only SystemException is declared, so
	 * the local path rethrows that type directly and wraps everything else.
	 */
	public void saveStepupAuthenticationData(StepupAuthTransactionValueObject stepupAuthTransactionValueObject,
			StepupAuthStatisticsValueObject stepupAuthStatisticsValueObject, java.lang.String cookieId)
			throws SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("saveStepupAuthenticationData", true);
						// The write order (transaction, statistics, cookie id) must match the
						// order the server reads in.
						out.write_value(
								stepupAuthTransactionValueObject,
								(class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject
										: (class$com$teldelor$pension$service$security$entity$StepupAuthTransactionValueObject = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject"))));
						out.write_value(
								stepupAuthStatisticsValueObject,
								(class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject != null ? class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject
										: (class$com$teldelor$pension$service$security$entity$StepupAuthStatisticsValueObject = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject"))));
						out.write_value(cookieId, (class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = _SecurityService_Stub.class$("java.lang.String"))));
						// The reply has no body. The call is still needed so that server
						// exceptions reach the caller.
						_invoke(out);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						try {
							in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
							java.lang.String id = in.read_string();
							// Only SystemEx is recognised for this operation. A security-service
							// exception id would arrive here as UnexpectedException.
							if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = _SecurityService_Stub
														.class$("com.teldelor.pension.exception.SystemException"))));
							else
								throw new java.rmi.UnexpectedException(id);
						} catch (org.omg.CORBA.SystemException sysEx) {
							throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					} finally {
						this._releaseReply(in);
					}
				}
				org.omg.CORBA.portable.ServantObject so = this
						._servant_preinvoke(
								"saveStepupAuthenticationData",
								(class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService
										: (class$com$teldelor$pension$service$security$SecurityService = _SecurityService_Stub
												.class$("com.teldelor.pension.service.security.SecurityService"))));
				// No local servant available: try again from the start
				if (so == null)
					continue;
				try {
					Object[] args = javax.rmi.CORBA.Util.copyObjects(
							new java.lang.Object[] { stepupAuthTransactionValueObject, stepupAuthStatisticsValueObject,
									cookieId }, _orb());
					stepupAuthTransactionValueObject = (com.teldelor.pension.service.security.entity.StepupAuthTransactionValueObject) args[0];
					stepupAuthStatisticsValueObject = (com.teldelor.pension.service.security.entity.StepupAuthStatisticsValueObject) args[1];
					cookieId = (java.lang.String) args[2];
					((SecurityService) so.servant).saveStepupAuthenticationData(stepupAuthTransactionValueObject,
							stepupAuthStatisticsValueObject, cookieId);
					return;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

} // class _SecurityService_Stub
