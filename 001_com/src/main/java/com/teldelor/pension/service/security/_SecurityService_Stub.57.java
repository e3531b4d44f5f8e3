package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method either sends the call through the ORB
 * to a remote servant or, when the target is in the same process, calls the servant directly. Both
 * paths keep pass-by-value behaviour for arguments and exceptions.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Each class field starts null and is filled the first time a call needs it. Later calls reuse
     * the cached value.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;

    public void validateChallengeAnswersForUserName(String userName, com.teldelor.pension.service.security.entity.Challenge challenge,
                                                    String userResponse) throws RemoteException,
        com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
            // Retries the call after a remarshal or when no local servant is available.
            while (true) {
                // The remote path runs only when the target is not colocated. Otherwise the loop
                // falls through to the direct servant call below.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match what the server-side skeleton dispatches
                        // on. The true flag means a reply is expected.
                        OutputStream out = (OutputStream) this._request("validateChallengeAnswersForUserName", true);
                        // Arguments are written in declaration order, and the server reads them
                        // back in that same order. Reordering these writes breaks the call.
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(challenge,
                            class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                        out.write_value(userResponse, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // The method returns void, so the reply stream is never read and "in"
                        // stays null on success.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        // The reply starts with a repository id that says which exception body
                        // follows.
                        String className = in.read_string();
                        // Under the Java-to-IDL mapping the "Exception" suffix becomes "Ex". This
                        // id must match the server's exactly, or the declared exception arrives as
                        // an UnexpectedException.
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        // Turns CORBA system exceptions into RemoteException subclasses for the
                        // caller.
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        // RemarshalException means the request has to be sent again. The loop
                        // restarts from the isLocal check.
                        continue;
                    } finally {
                        // Runs on every exit from the remote path. "in" is null unless an
                        // exception body was read.
                        this._releaseReply(in);
                    }
                }
                // A null result means no local servant is available for this call, so the loop
                // tries again.
                ServantObject so = this._servant_preinvoke("validateChallengeAnswersForUserName",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // The arguments are copied so the servant cannot change the caller's
                        // Challenge. This matches what the remote path would deliver.
                        Object[] args = Util.copyObjects(new Object[] { userName, challenge, userResponse }, this._orb());
                        String userName0 = (String) args[0];
                        com.teldelor.pension.service.security.entity.Challenge challenge0 = (com.teldelor.pension.service.security.entity.Challenge) args[1];
                        String userResponse0 = (String) args[2];
                        ((SecurityService) so.servant).validateChallengeAnswersForUserName(userName0, challenge0, userResponse0);
                        return;
                    } catch (Throwable thrown) {
                        // The thrown object is copied as well, so the caller gets no state shared
                        // with the servant.
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        // Anything other than EZKSecurityException leaves wrapped, matching the
                        // declared throws clause.
                        throw Util.wrapException(ex);
                    } finally {
                        // Every non-null preinvoke must be paired with a postinvoke, whether the
                        // call returns or throws.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable passes through rethrow$ before leaving this method, including the
            // declared ones.
            throw rethrow$(undeclared$);
        }
    }

    public String validateContract(String userName) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // This overload has a mangled operation name, so the server can tell it
                        // apart from the two-argument validateContract.
                        OutputStream out = (OutputStream) this._request("validateContract__CORBA_WStringValue", true);
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        // The result is read as a value type, so a null String returned by the
                        // server stays null here.
                        String result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContract__CORBA_WStringValue",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // The String argument is passed without copying. Strings are immutable, so
                        // sharing the reference keeps by-value behaviour.
                        String result = ((SecurityService) so.servant).validateContract(userName);
                        return result;
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String validateContract(String userName, String accountType) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The two-argument overload carries one type suffix per parameter. It must
                        // stay distinct from the one-argument name.
                        OutputStream out = (OutputStream) this._request("validateContract__CORBA_WStringValue__CORBA_WStringValue", true);
                        out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        out.write_value(accountType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        String result = (String) in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        return result;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContract__CORBA_WStringValue__CORBA_WStringValue",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        // Neither String argument is copied here, for the same reason as the
                        // one-argument overload.
                        String result = ((SecurityService) so.servant).validateContract(userName, accountType);
                        return result;
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Works like the other stub methods: it sends one String and expects no result. Only
     * EZKSecurityException comes back unwrapped.
     */
    public void validateContractToResetPassword(String cntrSinOrSecureId) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("validateContractToResetPassword", true);
                        out.write_value(cntrSinOrSecureId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // No result is read. A successful reply just ends the call.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (InputStream) appException.getInputStream();
                        String className = in.read_string();
                        if (className.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        } else {
                            throw new UnexpectedException(className);
                        }
                    } catch (org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } catch (RemarshalException remarshalException) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                }
                ServantObject so = this._servant_preinvoke("validateContractToResetPassword",
                    class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (so != null) {
                    try {
                        ((SecurityService) so.servant).validateContractToResetPassword(cntrSinOrSecureId);
                        return;
                    } catch (Throwable thrown) {
                        Throwable ex = (Throwable) Util.copyObject(thrown, this._orb());
                        if (ex instanceof EZKSecurityException) {
                            throw (EZKSecurityException) ex;
                        }

                        throw Util.wrapException(ex);
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
