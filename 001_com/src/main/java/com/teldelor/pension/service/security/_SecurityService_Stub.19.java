package com.teldelor.pension.service.security;

import com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO;
import com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each call takes the in-process servant path when
 * Util.isLocal says the target is colocated, and otherwise marshals a request through the ORB.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Class objects are cached here on first use. If two threads race, both just do the same
     * lookup and store the same value.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$java$lang$Long;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO;
    static Class class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO;

    public ArrayList getForgotUserNameAndPassowordFunction(AtRiskDetailsInputVO paramAtRiskDetailsInputVO)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject localServantObject = _servant_preinvoke("getForgotUserNameAndPassowordFunction",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (localServantObject != null) {
                try {
                    // The argument is copied before the servant sees it, so the call keeps
                    // pass-by-value behaviour. Changes the servant makes never reach the caller's
                    // object.
                    AtRiskDetailsInputVO copyOfParamAtRiskDetailsInputVO = 
                        (AtRiskDetailsInputVO)Util.copyObject(paramAtRiskDetailsInputVO, _orb());
                    ArrayList localArrayList = ((SecurityService)localServantObject.servant).getForgotUserNameAndPassowordFunction(copyOfParamAtRiskDetailsInputVO);
    
                    // The result is copied for the same reason, so the caller cannot share state
                    // with the servant.
                    return (ArrayList)Util.copyObject(localArrayList, _orb());
                } catch (Throwable localThrowable) {
                    // The exception is copied so the caller gets no reference into servant state.
                    // wrapException turns it into the RemoteException or unchecked throwable this
                    // method may raise.
                    Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable, _orb());
                    throw Util.wrapException(localThrowable2);
                } finally {
                    // This must run on every path, in pair with _servant_preinvoke, or the ORB's
                    // per-call local state is never released.
                    _servant_postinvoke(localServantObject);
                }
            }
            // No servant available: try again from the start
            return getForgotUserNameAndPassowordFunction(paramAtRiskDetailsInputVO);
        }
        InputStream localInputStream = null;
        try {
            // The true flag means a reply is expected, so _invoke blocks until the reply or an
            // exception arrives.
            OutputStream localOutputStream = (OutputStream)_request("getForgotUserNameAndPassowordFunction", true);
            // write_value needs the declared type so the value is marshalled as that valuetype.
            localOutputStream.write_value(paramAtRiskDetailsInputVO, class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
            localInputStream = (InputStream)_invoke(localOutputStream);
            ArrayList localArrayList = (ArrayList)localInputStream.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
    
            return localArrayList;
        } catch (ApplicationException localApplicationException) {
            // No user exceptions are declared on this interface, so any ApplicationException is
            // unexpected. The first string in its stream is the exception's repository id, which
            // becomes the message.
            localInputStream = (InputStream)localApplicationException.getInputStream();
            String str = localInputStream.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException localRemarshalException) {
    
            // The ORB asked for the request to be sent again, for example after a location
            // forward, so the whole call is repeated, including the isLocal check.
            return getForgotUserNameAndPassowordFunction(paramAtRiskDetailsInputVO);
    
    
        } catch (org.omg.CORBA.SystemException localSystemException) {
            // CORBA system exceptions are mapped to the matching RemoteException subtype for RMI
            // callers.
            throw Util.mapSystemException(localSystemException);
        } finally {
            // localInputStream stays null if _invoke threw before any reply stream was set. It is
            // reassigned in the ApplicationException case so that stream is released too.
            _releaseReply(localInputStream);
         } 
       }

    public String getInternalUserNameByProfileId(Long paramLong)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject localServantObject = _servant_preinvoke("getInternalUserNameByProfileId",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (localServantObject != null) {
                try {
                    Long copyOfParamLong = (Long)Util.copyObject(paramLong, _orb());
                    // The String result is returned without a copy because String is immutable, so
                    // sharing it keeps value semantics.
                    String str = ((SecurityService)localServantObject.servant).getInternalUserNameByProfileId(copyOfParamLong);
    
                    return str;
                } catch (Throwable localThrowable) {
                    Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable, _orb());
                    throw Util.wrapException(localThrowable2);
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
            // No servant available: try again from the start
            return getInternalUserNameByProfileId(paramLong);
        }
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = (OutputStream)_request("getInternalUserNameByProfileId", true);
            localOutputStream.write_value(paramLong, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
            localInputStream = (InputStream)_invoke(localOutputStream);
            String str = (String)localInputStream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    
            return str;
        } catch (ApplicationException localApplicationException) {
            localInputStream = (InputStream)localApplicationException.getInputStream();
            String str = localInputStream.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException localRemarshalException) {
    
            return getInternalUserNameByProfileId(paramLong);
        } catch (org.omg.CORBA.SystemException localSystemException) {
            throw Util.mapSystemException(localSystemException);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    public AtRiskPasswordResetVO getForgotPasswordFunction(AtRiskDetailsInputVO paramAtRiskDetailsInputVO)
        throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject localServantObject = _servant_preinvoke("getForgotPasswordFunction",
                class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService 
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
    
            if (localServantObject != null) {
                try {
                    AtRiskDetailsInputVO copyOfParamAtRiskDetailsInputVO = 
                        (AtRiskDetailsInputVO)Util.copyObject(paramAtRiskDetailsInputVO, _orb());
                    AtRiskPasswordResetVO localAtRiskPasswordResetVO = ((SecurityService)localServantObject.servant).getForgotPasswordFunction(copyOfParamAtRiskDetailsInputVO);
    
                    return (AtRiskPasswordResetVO)Util.copyObject(localAtRiskPasswordResetVO, _orb());
                } catch (Throwable localThrowable) {
                    Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable, _orb());
                    throw Util.wrapException(localThrowable2);
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
            // No servant available: try again from the start
            return getForgotPasswordFunction(paramAtRiskDetailsInputVO);
        }
        InputStream localInputStream = null;
        try {
            OutputStream localOutputStream = (OutputStream)_request("getForgotPasswordFunction", true);
            localOutputStream.write_value(paramAtRiskDetailsInputVO, class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskDetailsInputVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskDetailsInputVO")));
            localInputStream = (InputStream)_invoke(localOutputStream);
            AtRiskPasswordResetVO localAtRiskPasswordResetVO = (AtRiskPasswordResetVO)localInputStream.read_value(class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO != null ? class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO : (class$com$teldelor$pension$service$distribution$valueobject$AtRiskPasswordResetVO = class$("com.teldelor.pension.service.distribution.valueobject.AtRiskPasswordResetVO")));
    
            return localAtRiskPasswordResetVO;
        } catch (ApplicationException localApplicationException) {
            localInputStream = (InputStream)localApplicationException.getInputStream();
            String str = localInputStream.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException localRemarshalException) {
    
            return getForgotPasswordFunction(paramAtRiskDetailsInputVO);
        } catch (org.omg.CORBA.SystemException localSystemException) {
            throw Util.mapSystemException(localSystemException);
        } finally {
            _releaseReply(localInputStream);
        }
    }

    public Handle getHandle()
        throws RemoteException {
        if (Util.isLocal(this)) {
            // Handle comes from EJBObject, so the servant is requested with EJBObject as its
            // expected type. "_get_handle" is the IDL attribute-getter name for the handle
            // property.
            ServantObject localServantObject = _servant_preinvoke("_get_handle",
                class$javax$ejb$EJBObject != null
                    ? class$javax$ejb$EJBObject 
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
    
            if (localServantObject != null) {
                try {
                    // Takes no arguments, so only the returned Handle needs copying.
                    Handle localHandle = ((EJBObject)localServantObject.servant).getHandle();
    
                    return (Handle)Util.copyObject(localHandle, _orb());
                } catch (Throwable localThrowable) {
                    Throwable localThrowable2 = (Throwable)Util.copyObject(localThrowable, _orb());
                    throw Util.wrapException(localThrowable2);
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
            // No servant available: try again from the start
            return getHandle();
        }
        InputStream localInputStream = null;
        try {
            // No arguments are written. The request consists of the operation name only.
            OutputStream localOutputStream = (OutputStream)_request("_get_handle", true);
            localInputStream = (InputStream)_invoke(localOutputStream);
            // Handle is read as an abstract interface because on the wire it may come as either an
            // object reference or a value.
            Handle localHandle = (Handle)localInputStream.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
    
            return localHandle;
        } catch (ApplicationException localApplicationException) {
            localInputStream = (InputStream)localApplicationException.getInputStream();
            String str = localInputStream.read_string();
    
            throw new UnexpectedException(str);
        } catch (RemarshalException localRemarshalException) {
            return getHandle();
        } catch (org.omg.CORBA.SystemException localSystemException) {
            throw Util.mapSystemException(localSystemException);
        } finally {
            _releaseReply(localInputStream);
        }
    }
}
