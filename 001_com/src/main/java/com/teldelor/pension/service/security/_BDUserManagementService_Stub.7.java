package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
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
 * Client stub for BDUserManagementService over RMI-IIOP. Each method first tries a servant in the
 * same ORB and otherwise marshals a remote request, looping until one path returns or throws.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {
	/**
	 * These Class fields are filled on first use by the null check at each call site and then
	 * reused.
	 */
	static Class class$com$teldelor$pension$service$security$BDPrincipal;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
	static Class class$com$teldelor$pension$service$security$BDUserManagementService;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject;
	static Class class$java$lang$Long;
	static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject;
	static Class class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation;
	
    public void updateBasicBrokerFirmInfo(BDPrincipal p1, long p2, String p3, Long p4) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateBasicBrokerFirmInfo", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // A null ServantObject means the local servant cannot be used for this call. The
                // loop then re-checks Util.isLocal and may fall through to the remote path.
                if (_so == null) continue;
                try {
                    // Arguments are copied in one call so the servant gets pass-by-value
                    // semantics, as it would remotely, and objects shared between arguments stay
                    // shared in the copies. The primitive p2 needs no copy.
                    Object[] obj1 = Util.copyObjects(new Object[]{p1, p3, p4}, _orb());
                    p1 = (BDPrincipal)obj1[0];
                    p3 = (String)obj1[1];
                    p4 = (Long)obj1[2];
                    ((BDUserManagementService)_so.servant).updateBasicBrokerFirmInfo(p1, p2, p3, p4);
                } catch (Throwable ex) {
                    // The exception is copied so the caller never shares the servant's instance.
                    // Only the two declared checked types pass through unchanged; anything else is
                    // wrapped by Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // This must run even when the servant throws, so it pairs with every non-null
                    // _servant_preinvoke.
                    _servant_postinvoke(_so);
                }
                // The local call succeeded, so the remote path is skipped.
                return;
            } 
            // This stays null unless an application-exception reply was read, and the finally
            // block releases whatever it holds.
            InputStream _in = null;
            try {
            	try {
                    // true asks for a reply, so _invoke waits and any failure comes back instead
                    // of being dropped.
                    OutputStream _out = (OutputStream)_request("updateBasicBrokerFirmInfo", true);
                    // Arguments must be written in the same order and with the same types the
                    // server reads them. p2 goes out as a 64-bit CORBA long long.
                    _out.write_value(p1, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    _out.write_longlong(p2);
                    _out.write_value(p3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(p4, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _invoke(_out);
                    // The method is void, so no reply body is read on success.
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    // The repository ID comes first in the reply and selects the exception type to
                    // unmarshal. These ID strings must match the ones the server writes.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // the request is sent again
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are turned into java.rmi.RemoteException subclasses for
                // the caller.
                throw Util.mapSystemException(ex);
            } finally {
            	_releaseReply(_in);
            }
       }
        } catch (Throwable undeclared) {
            // Every Throwable from either path, including the declared ones, ends up here.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same local-then-remote pattern as updateBasicBrokerFirmInfo, for one firm rep value object.
     */
    public void updateFirmRepAndResendInvitation(BDPrincipal p1, long p2, FirmRepCreationValueObject p3) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateFirmRepAndResendInvitation", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // A null ServantObject sends the loop back to the Util.isLocal check.
                if (_so == null) continue;
                try {
                    // p2 is a primitive and is passed as is. Only the object arguments are copied
                    // together.
                    Object[] obj1 = Util.copyObjects(new Object[]{p1, p3}, _orb());
                    p1 = (BDPrincipal)obj1[0];
                    p3 = (FirmRepCreationValueObject)obj1[1];
                    ((BDUserManagementService)_so.servant).updateFirmRepAndResendInvitation(p1, p2, p3);
                } catch (Throwable ex) {
                    // The exception is copied before its type is checked, so declared types are
                    // rethrown as copies.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // This is released on every exit from the local call.
                    _servant_postinvoke(_so);
                }
                return;
            } 
            InputStream _in = null;
            try {
            	try {
	                // A reply is expected, which is how application exceptions come back.
	                OutputStream _out = (OutputStream)_request("updateFirmRepAndResendInvitation", true);
	                // The write order p1, p2, p3 must match what the server reads.
	                _out.write_value(p1, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
	                _out.write_longlong(p2);
	                _out.write_value(p3, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
	                _invoke(_out);
	                return;
	            } catch (ApplicationException _ax) {
	                _in = (InputStream)_ax.getInputStream();
	                // An unknown repository ID becomes UnexpectedException rather than being
	                // ignored.
	                String _id = _in.read_string();
	                if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
	                    throw (SecurityServiceException)_in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
	                else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	                    throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
	                else
	                    throw new UnexpectedException(_id);
	            } catch (RemarshalException _rx) {
	                // the request is sent again
	            }
            } catch (org.omg.CORBA.SystemException ex) {
                // These are mapped to RemoteException subclasses.
                throw Util.mapSystemException(ex);
            } finally {
	            // _in is still null when _invoke succeeded.
	            _releaseReply(_in);
	        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same pattern with five parameters. p5 is the nested type
     * UserSiteInfoValueObject.SiteLocation.
     */
    public void updateRegisteredFirmRep(BDPrincipal p1, long p2, FirmRepCreationValueObject p3, BDUserAddressValueObject p4, UserSiteInfoValueObject.SiteLocation p5) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateRegisteredFirmRep", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // A null ServantObject retries via the Util.isLocal check.
                if (_so == null) continue;
                try {
                    // All four object arguments are copied in one call, keeping any shared
                    // references between them.
                    Object[] obj1 = Util.copyObjects(new Object[]{p1, p3, p4, p5}, _orb());
                    p1 = (BDPrincipal)obj1[0];
                    p3 = (FirmRepCreationValueObject)obj1[1];
                    p4 = (BDUserAddressValueObject)obj1[2];
                    p5 = (UserSiteInfoValueObject.SiteLocation)obj1[3];
                    ((BDUserManagementService)_so.servant).updateRegisteredFirmRep(p1, p2, p3, p4, p5);
                } catch (Throwable ex) {
                    // Only SecurityServiceException and SystemException escape unwrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // This runs even if the servant throws.
                    _servant_postinvoke(_so);
                }
                return;
            } 
            InputStream _in = null;
            try {
            	try {
                    // A reply is requested.
                    OutputStream _out = (OutputStream)_request("updateRegisteredFirmRep", true);
                    _out.write_value(p1, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    _out.write_longlong(p2);
                    _out.write_value(p3, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
                    _out.write_value(p4, class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject")));
                    // The nested class is loaded by its binary name with '$', which is what
                    // Class.forName-style lookup expects.
                    _out.write_value(p5, class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation != null ? class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation : (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation = class$("com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    // The repository ID decides which exception type is read next.
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rx) {
                    // the request is sent again
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // The CORBA failure is mapped to a RemoteException subclass.
                throw Util.mapSystemException(ex);
            } finally {
            	// The reply stream is released only if an exception reply set _in.
            	_releaseReply(_in);
            }
       }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
