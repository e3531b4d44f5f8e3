package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for BDUserManagementService over RMI-IIOP. Each method either marshals the call to a
 * remote servant or, when the servant is co-located, calls it directly with copied arguments so
 * pass-by-value still holds.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {

    /**
     * Class objects are resolved the first time a method needs them, cached in these fields, and
     * reused after that.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDUserManagementService;
    static Class class$com$teldelor$pension$service$broker$valueobject$Party;

    public boolean isIdentical(EJBObject object)
        throws RemoteException
    {
        // checked exceptions pass through unchanged
        try
        {
        // When the servant lives in this ORB, the local branch skips marshalling entirely.
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                try
                {
                    // The operation name must match the name the server side dispatches on. The
                    // true flag asks for a reply.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("isIdentical", true);
                    // Arguments are written in the order the server reads them, so reordering here
                    // breaks the call.
                    Util.writeRemoteObject(_os, object);
                    _is = ((ObjectImpl) this)._invoke(_os);
                    boolean _result;
                    _result = _is.read_boolean();
                    boolean identical = _result;
                    return identical;
                }
                catch(ApplicationException _ex)
                {
                    // An application exception reply begins with a repository ID. This method
                    // declares no checked exception of its own, so any ID becomes
                    // UnexpectedException.
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // The ORB asked for the request to be sent again, so the whole call is
                    // repeated. This code sets no retry limit.
                    boolean retried = isIdentical(object);
                    return retried;
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // CORBA system exceptions are turned into RemoteException subclasses for the
                // caller.
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // A null result means the servant cannot be used in-process right now. Calling the
            // method again re-checks isLocal and may take the remote path.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null)
                return isIdentical(object);
            try
            {
                // The argument is copied so the servant never shares state with the caller's
                // object.
                EJBObject object_copy = (EJBObject)Util.copyObject(object, ((ObjectImpl) this)._orb());
                boolean identical = ((EJBObject)_so.servant).isIdentical(object_copy);
                return identical;
            }
            catch(Throwable ex)
            {
                // The exception is copied for the same reason. Anything not declared is wrapped
                // into the client-side form.
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(ex_copy);
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public BDMimicUserSecurityProfile mimicExternalUserByProfileId(BDPrincipal principal, long profileId)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)((ObjectImpl) this)._request("mimicExternalUserByProfileId", true);
                    _os.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    // A Java long travels as a 64-bit IDL long long, so the full range is kept.
                    _os.write_longlong(profileId);
                    _is = (InputStream)((ObjectImpl) this)._invoke(_os);
                    BDMimicUserSecurityProfile _result;
                    // The result may be a null value type, which is returned as null.
                    _result = (BDMimicUserSecurityProfile)_is.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile")));
                    BDMimicUserSecurityProfile profile = _result;
                    return profile;
                }
                catch(ApplicationException _ex)
                {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // These IDs must match exactly what the server writes for each exception. Any
                    // other ID becomes UnexpectedException.
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // The call is resent with the same arguments, and its result is returned.
                    BDMimicUserSecurityProfile retriedProfile = mimicExternalUserByProfileId(principal, profileId);
                    return retriedProfile;
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // Business methods pre-invoke against BDUserManagementService, while isIdentical and
            // remove use EJBObject.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("mimicExternalUserByProfileId", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
            if(_so == null)
                return mimicExternalUserByProfileId(principal, profileId);
            try
            {
                // Only the principal needs copying. profileId is a primitive and is already passed
                // by value.
                BDPrincipal principal_copy = (BDPrincipal)Util.copyObject(principal, ((ObjectImpl) this)._orb());
                // The returned profile is copied as well, so the caller cannot alter servant-held
                // state.
                BDMimicUserSecurityProfile profile = (BDMimicUserSecurityProfile)Util.copyObject(((BDUserManagementService)_so.servant).mimicExternalUserByProfileId(principal_copy, profileId), ((ObjectImpl) this)._orb());
                return profile;
            }
            catch(Throwable ex)
            {
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // Declared checked exceptions are rethrown as their own types. Everything else
                // goes through wrapException.
                if(ex_copy instanceof SystemException)
                    throw (SystemException)ex_copy;
                if(ex_copy instanceof SecurityServiceException)
                    throw (SecurityServiceException)ex_copy;
                else
                    throw Util.wrapException(ex_copy);
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("remove", true);
                    ((ObjectImpl) this)._invoke(_os);
                }
                catch(ApplicationException _ex)
                {
                    // RemoveException is the only checked exception remove declares. Every other
                    // ID is unexpected.
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // This is a void retry. After it completes, control falls through to the
                    // finally block and returns normally.
                    remove();
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // remove takes no arguments, so the local path has nothing to copy.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null)
            {
                // The return stops the servant path from running after the retried call.
                remove();
                return;
            }
            try
            {
                ((EJBObject)_so.servant).remove();
                return;
            }
            catch(Throwable ex)
            {
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // Only RemoveException keeps its own type. Other failures are wrapped.
                if(ex_copy instanceof RemoveException)
                    throw (RemoveException)ex_copy;
                else
                    throw Util.wrapException(ex_copy);
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void removeBrokerEntity(BDPrincipal principal, long profileId, Party party)
        throws SecurityServiceException, SystemException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    OutputStream _os = (OutputStream)((ObjectImpl) this)._request("removeBrokerEntity", true);
                    _os.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    _os.write_longlong(profileId);
                    // Party is written after the long. This must mirror the parameter order the
                    // server reads.
                    _os.write_value(party, class$com$teldelor$pension$service$broker$valueobject$Party != null ? class$com$teldelor$pension$service$broker$valueobject$Party : (class$com$teldelor$pension$service$broker$valueobject$Party = class$("com.teldelor.pension.service.broker.valueobject.Party")));
                    ((ObjectImpl) this)._invoke(_os);
                }
                catch(ApplicationException _ex)
                {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // The retry repeats the full request with the original, uncopied arguments.
                    removeBrokerEntity(principal, profileId, party);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("removeBrokerEntity", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
            if(_so == null)
            {
                removeBrokerEntity(principal, profileId, party);
                return;
            }
            try
            {
                // Both objects are copied in a single call, so any reference shared between
                // principal and party stays shared in the copies.
                Object copy[] = Util.copyObjects(new Object[] {
                    principal, party
                }, ((ObjectImpl) this)._orb());
                // The parameters are rebound to the copies so the servant never sees the caller's
                // instances.
                principal = (BDPrincipal)copy[0];
                party = (Party)copy[1];
                ((BDUserManagementService)_so.servant).removeBrokerEntity(principal, profileId, party);
                return;
            }
            catch(Throwable ex)
            {
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // The order of the instanceof checks is not significant, as long as neither
                // exception type extends the other.
                if(ex_copy instanceof SecurityServiceException)
                    throw (SecurityServiceException)ex_copy;
                if(ex_copy instanceof SystemException)
                    throw (SystemException)ex_copy;
                else
                    throw Util.wrapException(ex_copy);
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
}
