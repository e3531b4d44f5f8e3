package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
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
 * Client-side stub for SecurityService. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it lives in the same process, where arguments, results and
 * exceptions are copied so both paths keep pass-by-value behaviour.
 */
public class _SecurityService_Stub
    extends Stub
    implements SecurityService
{ 
    /**
     * Class objects are looked up by name on first use and cached in these fields. A null field
     * only means the lookup has not happened yet.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    public String upsert(String usageType, String profileId, String ssoToken, String procedureName) throws RemoteException, EZKSecurityException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    // true means a reply is expected, which is needed to read the return value or
                    // an exception.
                    OutputStream out = (OutputStream)super._request("upsert", true);
                    // Arguments are written in parameter order. The receiving side reads them in
                    // the same order, so reordering these writes breaks the call.
                    out.write_value(usageType,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(profileId,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(ssoToken,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(procedureName,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    return (String)in.read_value((class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An application exception reply starts with a repository id string, which
                    // must be read before the exception body. Only the id matched below becomes a
                    // typed exception; any other id ends as an UnexpectedException carrying that
                    // id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    // RemarshalException asks for the request to be sent again, so the same call
                    // is repeated with the same arguments. This code sets no limit on how often
                    // that happens.
                    return upsert(usageType, profileId, ssoToken, procedureName);
                } finally {
                    // The reply stream is released on every exit. in is still null if the failure
                    // came before a reply was received.
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // ORB system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        } else {
            // This returns null when the call cannot be served locally. Control then falls through
            // to the repeated call at the end of the method, which checks isLocal again.
            ServantObject so = super._servant_preinvoke("upsert",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    return ((SecurityService)so.servant).upsert(usageType, profileId, ssoToken, procedureName);
                } catch(Throwable ex) {
                    // The thrown exception is copied as well. Declared checked exceptions are
                    // rethrown as their own type; anything else goes through Util.wrapException.
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof EZKSecurityException)
                        throw (EZKSecurityException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    // Every successful preinvoke is paired with this postinvoke, including when
                    // the servant throws.
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        return upsert(usageType, profileId, ssoToken, procedureName);
    }

    public UserInfo validateChallengeAnswer(UserInfo userInfo) throws RemoteException, SystemException, SecurityServiceException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)super._request("validateChallengeAnswer", true);
                    out.write_value(userInfo,(class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    return (UserInfo)in.read_value((class$com$teldelor$pension$service$security$valueobject$UserInfo != null) ? class$com$teldelor$pension$service$security$valueobject$UserInfo:(class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Each id is matched to exactly one declared exception type. An id that
                    // matches none of them falls through to UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    } else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    return validateChallengeAnswer(userInfo);
                } finally {
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = super._servant_preinvoke("validateChallengeAnswer",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    // The argument is copied before the call and the result after it, so the
                    // caller and the servant never hold the same UserInfo instance. Without this,
                    // changes made on one side would show up on the other, unlike a remote call.
                    UserInfo userInfo$copy = (UserInfo)Util.copyObject(userInfo,super._orb());
                    return (UserInfo)Util.copyObject(((SecurityService)so.servant).validateChallengeAnswer(userInfo$copy),super._orb());
                } catch(Throwable ex) {
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof SystemException)
                        throw (SystemException)orb_ex;
                    else if (orb_ex instanceof SecurityServiceException)
                        throw (SecurityServiceException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        return validateChallengeAnswer(userInfo);
    }

    public void validateChallengeAnswers(String procedureName, Challenge challengeResponse, String ssoToken, boolean allowBlankAnswer) throws RemoteException, EZKSecurityException {
        if(!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)super._request("validateChallengeAnswers", true);
                    out.write_value(procedureName,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    out.write_value(challengeResponse,(class$com$teldelor$pension$service$security$entity$Challenge != null) ? class$com$teldelor$pension$service$security$entity$Challenge:(class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    out.write_value(ssoToken,(class$java$lang$String != null) ? class$java$lang$String:(class$java$lang$String = class$("java.lang.String")));
                    // Written as a primitive rather than a value, so it carries no null and no
                    // type information.
                    out.write_boolean(allowBlankAnswer);
                    // Nothing is read from a normal reply because the method returns void. in
                    // stays null on this path.
                    super._invoke(out);
                    return;
                } catch(ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException:(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    }
                    throw new UnexpectedException(id);
                } catch(RemarshalException ex) {
                    validateChallengeAnswers(procedureName, challengeResponse, ssoToken, allowBlankAnswer);
                    return;
                } finally {
                    super._releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = super._servant_preinvoke("validateChallengeAnswers",(class$com$teldelor$pension$service$security$SecurityService != null) ? class$com$teldelor$pension$service$security$SecurityService:(class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (so != null) {
                try {
                    // All reference arguments are copied in one call, so references shared among
                    // them stay shared in the copies. allowBlankAnswer is a primitive and is
                    // passed as is.
                    Object[] $copy = Util.copyObjects(new Object[] { procedureName, challengeResponse, ssoToken },super._orb());
                    String procedureName$copy = (String)$copy[0];
                    Challenge challengeResponse$copy = (Challenge)$copy[1];
                    String ssoToken$copy = (String)$copy[2];
                    ((SecurityService)so.servant).validateChallengeAnswers(procedureName$copy, challengeResponse$copy, ssoToken$copy, allowBlankAnswer);
                    return;
                } catch(Throwable ex) {
                    Throwable orb_ex = (Throwable)Util.copyObject(ex,super._orb());
                    if (orb_ex instanceof EZKSecurityException)
                        throw (EZKSecurityException)orb_ex;
                    throw Util.wrapException(orb_ex);
                } finally {
                    super._servant_postinvoke(so);
                }
            }
        }
        // no local servant was available; try the call again
        validateChallengeAnswers(procedureName, challengeResponse, ssoToken, allowBlankAnswer);
    }

}
