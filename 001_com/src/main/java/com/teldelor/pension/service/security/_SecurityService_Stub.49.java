package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.UserInfo;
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
 * Client-side RMI-IIOP proxy for SecurityService. Each method tries a local servant first when
 * Util.isLocal holds and otherwise sends a request through the ORB.
 */
public class _SecurityService_Stub
    extends Stub
    implements SecurityService
{

    public void unsuspendUser(Principal principal, UserInfo userInfo, String contractNumber)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("unsuspendUser", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    // A null servant means no local servant could be used for this call. The loop
                    // tests Util.isLocal again, so the next pass may take the remote path instead.
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // Arguments are copied in one call so the servant never sees or changes
                        // the caller's objects, as with a remote call, and an object passed in two
                        // argument positions stays one shared copy.
                        Object copies[] = Util.copyObjects(new Object[] {
                            principal, userInfo, contractNumber
                        }, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo userInfoCopy = (UserInfo)copies[1];
                        String contractNumberCopy = (String)copies[2];
                        ((SecurityService)servantobject.servant).unsuspendUser(principalCopy, userInfoCopy, contractNumberCopy);
                        // _servant_postinvoke in the finally block still runs after this return
                        // and after any throw, which keeps it paired with _servant_preinvoke.
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        // The thrown object is copied before it is rethrown so the caller never
                        // holds the servant's instance. Anything other than the two declared
                        // application exceptions is wrapped by Util.wrapException.
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        if(copiedThrowable instanceof SecurityServiceException)
                            throw (SecurityServiceException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                // This stays null on the normal path of a void call, so the finally block passes
                // null to _releaseReply.
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The true argument asks for a reply, which is needed both for return
                        // values and for exceptions to come back.
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("unsuspendUser", true);
                        // The order of write_value calls is the wire order of the arguments. It
                        // must stay principal, userInfo, contractNumber to match the server side.
                        outputstream.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        outputstream.write_value(contractNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // The reply body starts with the exception's repository id, so it must be
                        // read before the exception value. The ids compared here must match those
                        // the server writes, or every application failure becomes an
                        // UnexpectedException.
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        // An unknown repository id is reported as an UnexpectedException that
                        // carries the id.
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // A remarshal restarts the whole attempt, including the locality check,
                        // and writes every argument again.
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    // This catch is for org.omg.CORBA.SystemException, the ORB's own failure type,
                    // which is mapped to a RemoteException. It is not the application
                    // SystemException imported above, which comes back through
                    // ApplicationException instead.
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            // Every Throwable raised in the loop, including the mapped and wrapped ones, goes
            // through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Unlike the other two methods, this one declares only SystemException as an application
     * exception. Any other servant failure reaches the caller wrapped.
     */
    public ContactInfo updateContactComments(ContactInfo contactInfo)
        throws SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateContactComments", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // The single argument is copied before the call so the servant cannot
                        // change the caller's ContactInfo.
                        ContactInfo contactInfoCopy = (ContactInfo)Util.copyObject(contactInfo, ((ObjectImpl)this)._orb());
                        // The return value is copied as well, so the caller's ContactInfo and the
                        // servant's are never the same object.
                        ContactInfo resultCopy = (ContactInfo)Util.copyObject(((SecurityService)servantobject.servant).updateContactComments(contactInfoCopy), ((ObjectImpl)this)._orb());
                        return resultCopy;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("updateContactComments", true);
                        outputstream.write_value(contactInfo, class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo")));
                        // The reply stream is kept in inputstream so the finally block releases it
                        // after the result is read.
                        inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                        // The declared type passed to read_value must match the type the server
                        // writes for the result.
                        ContactInfo result = (ContactInfo)inputstream.read_value(class$com$teldelor$pension$service$security$valueobject$ContactInfo != null ? class$com$teldelor$pension$service$security$valueobject$ContactInfo : (class$com$teldelor$pension$service$security$valueobject$ContactInfo = class$("com.teldelor.pension.service.security.valueobject.ContactInfo")));
                        return result;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The new password is sent as a plain String argument. On the local path it is copied along
     * with the other four arguments.
     */
    public void updateDBTransactionPassword(Principal principal, UserInfo userInfo, String lastName, String id, String newPassword)
        throws SecurityServiceException, SystemException, RemoteException
    {
        try
        {
            // Retries after a remarshal or when no local servant is available
            while(true)
            {
                if(Util.isLocal(this))
                {
                    ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("updateDBTransactionPassword", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
                    if(servantobject == null)
                        continue;
                    try
                    {
                        // All five arguments are copied together, in the same order the remote
                        // path writes them.
                        Object copies[] = Util.copyObjects(new Object[] {
                            principal, userInfo, lastName, id, newPassword
                        }, ((ObjectImpl)this)._orb());
                        Principal principalCopy = (Principal)copies[0];
                        UserInfo userInfoCopy = (UserInfo)copies[1];
                        String lastNameCopy = (String)copies[2];
                        String idCopy = (String)copies[3];
                        String newPasswordCopy = (String)copies[4];
                        ((SecurityService)servantobject.servant).updateDBTransactionPassword(principalCopy, userInfoCopy, lastNameCopy, idCopy, newPasswordCopy);
                        return;
                    }
                    catch(Throwable throwable)
                    {
                        Throwable copiedThrowable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        // Here SecurityServiceException is tested before SystemException, the
                        // reverse of unsuspendUser. On the remote path the match is by exact
                        // repository id.
                        if(copiedThrowable instanceof SecurityServiceException)
                            throw (SecurityServiceException)copiedThrowable;
                        if(copiedThrowable instanceof SystemException)
                            throw (SystemException)copiedThrowable;
                        else
                            throw Util.wrapException(copiedThrowable);
                    }
                    finally
                    {
                        ((ObjectImpl)this)._servant_postinvoke(servantobject);
                    }
                }
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)((ObjectImpl)this)._request("updateDBTransactionPassword", true);
                        outputstream.write_value(principal, class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")));
                        outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
                        outputstream.write_value(lastName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(id, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        outputstream.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        ((ObjectImpl)this)._invoke(outputstream);
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String exceptionId = inputstream.read_string();
                        if(exceptionId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        // An id that matches neither check falls through to UnexpectedException
                        // below.
                        if(exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(exceptionId);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Class objects used for type ids and local dispatch. Each is null until first use, then
     * filled by the inline null check at its call site and reused after that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$valueobject$ContactInfo;
}
