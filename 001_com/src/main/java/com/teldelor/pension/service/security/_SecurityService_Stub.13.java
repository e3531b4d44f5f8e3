package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Generated stub for the security service. Its remote call methods forward requests to the
 * service and read back their results or errors; when the servant is local the call is made
 * directly on copies of the arguments.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * These Class fields are filled on first use by the ternaries below and reused on later calls,
     * so each type lookup by name is done only once while the field stays set.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName;
    static Class class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO;

	public LoginValueObject getAuthTokenUserInfo(long tokenId, String userName)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException, EZKSecurityException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                // The remote path runs only when the servant is not colocated; otherwise the call
                // skips marshalling and goes to the local servant below.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getAuthTokenUserInfo", true);
                            // Arguments must be written in the order the server reads them: the
                            // token id as a 64-bit long long, then the user name as a value.
                            _out.write_longlong(tokenId);
                            _out.write_value(userName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _in = (InputStream) _invoke(_out);
                            return (LoginValueObject) _in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject != null) ? class$com$teldelor$pension$service$security$entity$LoginValueObject : (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
                        } catch (ApplicationException _ex) {
                            // The reply for a server exception starts with its repository id,
                            // which must be read before the exception value that follows it.
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // Any id not matched above becomes UnexpectedException, so only the
                            // declared exception types reach the caller as themselves.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // The request has to be sent again; the finally block releases the
                            // reply before the loop restarts.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are turned into the RemoteException form callers
                        // of the interface expect.
                        throw Util.mapSystemException(_ex);
                    } finally {
                        // This runs on every exit from the remote attempt, including return, throw
                        // and retry.
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAuthTokenUserInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null servant means the local call cannot be made now, so the loop starts over
                // and checks again whether the object is local.
                if (_so == null) {
                    continue;
                }
                try {
                    // The result is copied so the caller never shares state with the servant, as
                    // on the remote path. The arguments are not copied because a long is primitive
                    // and a String is immutable.
                    return ((LoginValueObject) Util.copyObject(((SecurityService) _so.servant).getAuthTokenUserInfo(tokenId, userName), _orb()));
                } catch (Throwable _ex) {
                    // The exception is copied for the same reason. The declared types are rethrown
                    // as they are, and anything else is wrapped for the client.
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    }
                    if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be matched by this call, whether
                    // the servant call returns or throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable that leaves the loop, declared or not, is passed to rethrow$, and
            // its result is what gets thrown.
            throw rethrow$(undeclared$);
        }
	}
	

    /**
     * @return AtRiskForgetUserName
     */
    public AtRiskForgetUserName getAtRiskActivitiesForgotUserName(
            AtRiskDetailsInputVO atRiskDetailsInputVO) throws java.rmi.RemoteException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream) _request("getAtRiskActivitiesForgotUserName", true);
                            _out.write_value(atRiskDetailsInputVO, (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
                            _in = (InputStream) _invoke(_out);
                            return (AtRiskForgetUserName) _in.read_value(
                            		(class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName != null) ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskForgetUserName = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskForgetUserName")));
                        } catch (ApplicationException _ex) {
                        	_in = (InputStream) _ex.getInputStream();
                        	String _id = _in.read_string();
                            // This method declares no application exceptions, so every id is
                            // reported as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            // The request has to be sent again; the reply is released in the
                            // finally block before the retry.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAtRiskActivitiesForgotUserName", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                if (_so == null) {
                    continue;
                }
                try {
                    // The argument is copied before the servant sees it, so changes the servant
                    // makes do not reach the caller's object. On the remote path, marshalling
                    // gives the same isolation.
                    AtRiskDetailsInputVO atRiskDetailsInputVOCopy = ((AtRiskDetailsInputVO) Util.copyObject(atRiskDetailsInputVO, _orb()));
                    return ((AtRiskForgetUserName) Util.copyObject(((SecurityService) _so.servant).getAtRiskActivitiesForgotUserName(atRiskDetailsInputVOCopy), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    // No checked exception is declared here, so every servant exception is
                    // wrapped.
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     *@see com.teldelor.pension.service.security.SecurityService#getAuthTokenUserRegistrationInfo(long)
     */
    public AuthTokenRegistrationVO getAuthTokenUserRegistrationInfo(long authTokenId)
            throws SystemException, RemoteException {
        try {
            // retried until a remote reply or a local servant answers
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _request("getAuthTokenUserRegistrationInfo", true);
                            // The token id is the only argument and is sent as a 64-bit long long.
                            _out.write_longlong(authTokenId);
                            _in = (InputStream) _invoke(_out);
                            return (AuthTokenRegistrationVO) _in.read_value((class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO != null) ? class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO : (class$com$teldelor$pension$service$authtoken$AuthTokenRegistrationVO = class$("com.teldelor.pension.service.authtoken.AuthTokenRegistrationVO")));
                        } catch (ApplicationException _ex) {
                            _in = (InputStream) _ex.getInputStream();
                            String _id = _in.read_string();
                            // SystemException is the only application exception this method
                            // declares; every other id falls through to UnexpectedException.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
                // optimized case
                ServantObject _so = _servant_preinvoke("getAuthTokenUserRegistrationInfo", (class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                // A null servant sends the call back to the top of the loop to try again.
                if (_so == null) {
                    continue;
                }
                try {
                    // Only the result is copied; the long argument is passed by value anyway.
                    return ((AuthTokenRegistrationVO) Util.copyObject(((SecurityService) _so.servant).getAuthTokenUserRegistrationInfo(authTokenId), _orb()));
                } catch (Throwable _ex) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
