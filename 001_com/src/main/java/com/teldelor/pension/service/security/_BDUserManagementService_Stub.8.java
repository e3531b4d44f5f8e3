package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side IIOP stub for BDUserManagementService. Each method either marshals the call through
 * the ORB or, when the target lives in the same process, calls the servant directly with copied
 * arguments so callers see the same pass-by-value behaviour either way.
 */
public class _BDUserManagementService_Stub extends Stub
        implements BDUserManagementService {

    // Class objects for marshalled parameter and exception types, resolved on first use
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDUserManagementService;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation;
    static Class class$java$util$List;

    public void updateRegisteredRiaUser(
            final BDPrincipal bdPrincipal,
            final long userProfileId,
            final com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject riaUserCreationValueObject, 
            final BDUserAddressValueObject residentalAddressValueObject, 
            final UserSiteInfoValueObject.SiteLocation siteLocation)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException,
                com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // The loop repeats only when the ORB asks for the request to be resent or the local
        // servant cannot be obtained; every other path returns or throws.
        while (true) {
            // Checked on every pass, so a retry can move between the remote and in-process paths.
            if(!Util.isLocal(this)){
              try {
                InputStream in = null;
                try {
                    // The true flag asks for a reply, so server-side exceptions come back to this
                    // caller.
                    OutputStream out = (OutputStream)_request("updateRegisteredRiaUser", true);
                    // The write order must match the order the server reads the arguments; moving
                    // or inserting a write shifts every value after it.
                    out.write_value(
                        bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                "com.teldelor.pension.service.security.BDPrincipal")));
                    // Sent as a 64-bit IDL long long, so the whole range of userProfileId arrives
                    // unchanged.
                    out.write_longlong(userProfileId);
                    out.write_value(riaUserCreationValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject :
                        (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject"))); 
                    out.write_value(residentalAddressValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject :
                        (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject")));
                    out.write_value(siteLocation, (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation != null) ? class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation :
                        (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));

                    // Returning from here means the server replied without an exception.
                    _invoke(out);
                         
                    return;

                } catch(ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // An exception reply starts with the repository id, which is compared
                    // literally and must equal the id the server writes.
                    String _id = in.read_string();

                    // Ids not listed here reach the caller as UnexpectedException carrying the id.
                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }catch (RemarshalException rex){
                // The ORB asked for the request to be sent again, so marshalling restarts from the
                // top of the loop.
                continue;
                    
                } finally {
                    // Runs on every exit, including success where in is still null, so any reply
                    // stream goes back to the ORB.
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  // CORBA system exceptions are turned into RemoteException types, which is what
                  // the interface declares.
                  throw Util.mapSystemException(sex);
              }
            } else {
                // A null result means the servant cannot be called in-process this time; the loop
                // then tries again.
                ServantObject so = _servant_preinvoke("updateRegisteredRiaUser",  
                    (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                    (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                        "com.teldelor.pension.service.security.BDUserManagementService")));
                
                if(so != null){
                       
            try{
                        // Copying all object arguments in one call keeps references shared between
                        // them shared in the copies, and stops the servant from changing the
                        // caller's objects. userProfileId is a primitive and needs no copy.
                        Object[] parameters =
                          Util.copyObjects(new Object[] { bdPrincipal,
                              riaUserCreationValueObject, residentalAddressValueObject, siteLocation }, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal)parameters[0];
                        com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject riaUserCreationValueObject_copy = (com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject)parameters[1];
                        BDUserAddressValueObject addressValueObject_copy = (BDUserAddressValueObject)parameters[2];
                        final UserSiteInfoValueObject.SiteLocation siteLocation_copy = (UserSiteInfoValueObject.SiteLocation)parameters[3];

              ((BDUserManagementService)so.servant)
                  .updateRegisteredRiaUser(bdPrincipal_copy, userProfileId, riaUserCreationValueObject_copy, addressValueObject_copy, siteLocation_copy);

              return;
              

          } catch (Throwable ex) {
               // The exception is copied as well, so the caller holds no state shared with the
               // servant.
               Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
               // Declared checked exceptions are rethrown as their own types, matching the remote
               // path.
               if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
               else if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;

              // Any other throwable goes through wrapException so only the declared exception
              // types, or unchecked ones, leave this method.
              throw Util.wrapException(exCopy);
          } finally {
              // Always paired with _servant_preinvoke, including when the call throws.
              _servant_postinvoke(so);
          }
        }
      }
    }
  }

    /**
     * Same remote and local dispatch as updateRegisteredRiaUser, for a principal, a profile id and
     * a list of firm details.
     */
    public void updateRiaFirmDetails(
        final BDPrincipal bdPrincipal, 
        final long userProfileId, 
        final List riaFirmDetails)
        throws com.teldelor.pension.service.security.exception.SecurityServiceException,
            com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        while (true) {
            if(!Util.isLocal(this)){
              try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("updateRiaFirmDetails", true);
                    out.write_value(bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                "com.teldelor.pension.service.security.BDPrincipal")));
                    out.write_longlong(userProfileId);
                    // The cast requires the list instance to be Serializable; any other list fails
                    // with ClassCastException before anything is sent.
                    out.write_value((Serializable)riaFirmDetails, (class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));

                    _invoke(out);

                    return;

                } catch(ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }catch (RemarshalException rex){
                 continue;
                }finally {
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  throw Util.mapSystemException(sex);
              }
            } else {
                ServantObject so = _servant_preinvoke("updateRiaFirmDetails",  
                   (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                    (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                        "com.teldelor.pension.service.security.BDUserManagementService")));

                if(so != null){
                    try{
                        // Principal and list are copied together, so the servant works on its own
                        // list and the caller's list is never changed.
                        Object[] parameters =
                          Util.copyObjects(new Object[] { bdPrincipal, 
                            riaFirmDetails }, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal)parameters[0];
                        List riaFirmDetails_copy = (List)parameters[1];

                        ((BDUserManagementService)so.servant).updateRiaFirmDetails(bdPrincipal_copy, userProfileId, riaFirmDetails_copy);
                        return;
                    } catch (Throwable ex) {
                       Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                        else if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    /**
     * Same remote and local dispatch as updateRegisteredRiaUser, with only the principal, profile
     * id and user creation data.
     */
    public void updateRiaUserAndResendInvitation(
            final BDPrincipal bdPrincipal,
            final long userProfileId,
            final RiaUserCreationValueObject riaUserCreationValueObject)
            throws SecurityServiceException, SystemException, RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
              try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("updateRiaUserAndResendInvitation", true);
                    out.write_value(bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                    "com.teldelor.pension.service.security.BDPrincipal")));
                    out.write_longlong(userProfileId);
                    // Must stay the last write, after the profile id, to match the server's read
                    // order.
                    out.write_value(riaUserCreationValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject :
                            (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$(
                                "com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")));

                    _invoke(out);

                    return;

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException rex) {
                    continue;

                } finally {
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  throw Util.mapSystemException(sex);
              }
            } else {
                // When this returns null the loop runs again and rechecks whether the target is
                // local.
                ServantObject so = _servant_preinvoke("updateRiaUserAndResendInvitation",  
                    (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                            (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                               "com.teldelor.pension.service.security.BDUserManagementService")));

                if (so != null) {

                    try {
                        Object[] parameters =
                              Util.copyObjects(new Object[]{bdPrincipal,
                                  riaUserCreationValueObject}, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal) parameters[0];
                        RiaUserCreationValueObject riaUserCreationValueObject_copy = (RiaUserCreationValueObject) parameters[1];

                        ((BDUserManagementService) so.servant)
                                  .updateRiaUserAndResendInvitation(bdPrincipal_copy, userProfileId, riaUserCreationValueObject_copy);

                        return;

                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof SecurityServiceException) throw (SecurityServiceException) exCopy;
                        else if (exCopy instanceof SystemException) throw (SystemException) exCopy;

                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
