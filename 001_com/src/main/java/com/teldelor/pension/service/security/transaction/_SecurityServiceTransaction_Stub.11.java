package com.teldelor.pension.service.security.transaction;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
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

/**
 * Client stub for SecurityServiceTransaction. A call takes one of two paths. If the target is
 * remote, arguments are marshalled over an IIOP stream. If the target is local, the servant is
 * called directly, and arguments, results and exceptions are copied through the ORB so the call
 * keeps pass-by-value behaviour.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction
{
    /**
     * Class objects for write_value and read_value, filled on first use; null means not yet looked
     * up.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;

    
    /**
     * This method declares no application exception, so any ApplicationException from the server
     * surfaces as UnexpectedException carrying the reply's repository id.
     */
    public void lockUserAccountStepupAuthFailure(String oldUserId, String newUserId)  throws RemoteException
    {        
        if(!Util.isLocal(this)) {            
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The operation name must match what the server side dispatches on. The true flag
                // asks for a reply.
                OutputStream out = (OutputStream)_request("lockUserAccountStepupAuthFailure", true);
                // Arguments are written in parameter order; the server reads them back in the same
                // order, so reordering these writes breaks the call.
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                _invoke(out);
                return ;
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                // The repository id is the first item in an exception reply and decides how the
                // rest is read.
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                // RemarshalException means the ORB wants the request sent again. The retry
                // recurses with the same arguments and has no limit here.
                lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            } catch(SystemException e) {
                // Turns the CORBA system exception into the matching RemoteException subclass.
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            // A null result means the servant cannot be called locally. The recursive call then
            // re-runs the isLocal check.
            ServantObject so = _servant_preinvoke("lockUserAccountStepupAuthFailure", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null) {
                lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            }
            try {
                ((SecurityServiceTransaction)so.servant).lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            } catch(Throwable ex) {
                // The exception is copied before it is thrown so the caller never holds the
                // servant's own object. wrapException turns it into a RemoteException or rethrows
                // it unchecked.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                // Must pair with every non-null _servant_preinvoke, including when the call
                // throws.
                _servant_postinvoke(so);
            }
        }
    }
    
    public LoginValueObject login(String oldUserId, String newUserId)  throws RemoteException, EZKSecurityException
    {        
        if(!Util.isLocal(this)) {            
            InputStream in = null;
            try {
                // The name carries the parameter types so the two login overloads map to different
                // operations; WStringValue is the IDL form of String.
                OutputStream out = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue", true);
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                LoginValueObject loginvalueobject = (LoginValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject == null ? (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")) : class$com$teldelor$pension$service$security$entity$LoginValueObject));
                return loginvalueobject;
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String id = in.read_string();
                // Only this repository id is decoded as EZKSecurityException; any other id becomes
                // UnexpectedException.
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                return login(oldUserId, newUserId);
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null)
                return login(oldUserId, newUserId);
            try {
                LoginValueObject ret = ((SecurityServiceTransaction)so.servant).login(oldUserId, newUserId);
                // The result is copied so the caller gets its own instance, as it would from a
                // remote call.
                LoginValueObject loginvalueobject = (LoginValueObject)Util.copyObject(ret, _orb());
                return loginvalueobject;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The declared checked exception is rethrown as is; anything else is wrapped.
                if(exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    public LoginValueObject login(String oldUserId, String newUserId, AdaptiveAuthenticationVO authenticationVO)  throws RemoteException, EZKSecurityException
    {        
        if(!Util.isLocal(this)) {            
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", true);
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(authenticationVO, (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                LoginValueObject loginvalueobject = (LoginValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject == null ? (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")) : class$com$teldelor$pension$service$security$entity$LoginValueObject));
                return loginvalueobject;
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                return login(oldUserId, newUserId, authenticationVO);
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null)
                return login(oldUserId, newUserId, authenticationVO);
            try {
                String oldUserIdCopy;
                String newUserIdCopy;
                AdaptiveAuthenticationVO authenticationVOCopy;
                // All three arguments are copied in one call, so objects shared between them stay
                // shared in the copies.
                Object copies[] = Util.copyObjects(new Object[] {
                    oldUserId, newUserId, authenticationVO
                }, _orb());
                oldUserIdCopy = (String)copies[0];
                newUserIdCopy = (String)copies[1];
                authenticationVOCopy = (AdaptiveAuthenticationVO)copies[2];
                // The servant gets only the copies, so changes it makes to authenticationVO do not
                // reach the caller's object.
                LoginValueObject ret = ((SecurityServiceTransaction)so.servant).login(oldUserIdCopy, newUserIdCopy, authenticationVOCopy);
                LoginValueObject loginvalueobject = (LoginValueObject)Util.copyObject(ret, _orb());
                return loginvalueobject;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

}
