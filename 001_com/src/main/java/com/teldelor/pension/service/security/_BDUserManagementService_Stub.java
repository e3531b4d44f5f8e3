package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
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
 * Client-side RMI-IIOP stub for BDUserManagementService. Each call goes over the ORB when the
 * target is remote and directly to the servant when it is in the same ORB, with the same argument
 * and exception semantics either way.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {
    /**
     * Repository ids this object reports, most derived interface first. The ORB matches these when
     * narrowing a reference.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.security.BDUserManagementService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Lazily filled Class caches, null until first use. Two threads may both fill one, which is
     * harmless because Class.forName hands back the same Class each time.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDUserManagementService;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile;
    static Class class$com$teldelor$pension$service$broker$valueobject$Party;
    static Class class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile;
    static Class class$java$lang$Long;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation;
    static Class class$java$util$List;

    public String[] _ids() {
        try {
            // Returns a clone so a caller cannot change the shared id array seen by every stub.
            return (String[]) _type_ids.clone();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the inline cache lookups need no
     * throws clause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfexc) {
            throw new NoClassDefFoundError(cnfexc.getMessage());
        }
    }

    /**
     * Creates a broker assistant and returns the 64-bit result. SecurityServiceException and
     * SystemException reach the caller unchanged on both the remote and the local path.
     */
    public long createBrokerAssistant(final BDPrincipal bdPrincipal, final BrokerAssistantCreationValueObject brokerAssistantCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            // Repeats the call when the ORB asks for remarshalling or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Passing true marks the request as expecting a reply, which the
                            // exception handling below depends on.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createBrokerAssistant", true);
                            // Arguments must be written in the same order the skeleton reads them:
                            // principal, value object, then vendor string. Reordering corrupts the
                            // call.
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(brokerAssistantCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject")));
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            // A Java long travels as an IDL longlong, so all 64 bits survive the
                            // trip.
                            return in.read_longlong();
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // A user exception reply starts with its repository id, which has to
                            // be read before the exception body can be decoded.
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // An id matching neither declared exception still reaches the caller,
                            // as an UnexpectedException carrying that id.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException rex) {
                        // The ORB asked for the request to be resent. Going round the loop builds
                        // a fresh output stream, so no partly written arguments are reused.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions are mapped onto RemoteException types, so
                        // callers only deal with the declared throws.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Returns null if the servant cannot be called in-process at this point.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createBrokerAssistant", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (so == null) {
                        // With no usable servant, the loop tests isLocal again and may fall
                        // through to the remote path.
                        continue;
                    }
                    try {
                        // The arguments are copied before the servant sees them. This keeps
                        // pass-by-value semantics, so the servant cannot change objects the caller
                        // still holds.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, brokerAssistantCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        BrokerAssistantCreationValueObject _arg1 = (BrokerAssistantCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        long _result = ((BDUserManagementService) so.servant).createBrokerAssistant(_arg0, _arg1, _arg2);
                        return _result;
                    } catch (Throwable ex_1) {
                        // The thrown exception is copied for the same reason, so the caller never
                        // shares state with the servant.
                        Throwable exCopy = (Throwable) Util.copyObject(ex_1, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof SecurityServiceException) {
                            throw (SecurityServiceException) exCopy;
                        }
                        if (exCopy instanceof SystemException) {
                            throw (SystemException) exCopy;
                        }
                        // Exceptions outside the declared list go through Util.wrapException.
                        // Unchecked ones are rethrown and checked ones come back wrapped in a
                        // RemoteException.
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates a firm rep. It follows the same request, retry and exception rules as
     * createBrokerAssistant, with no return value.
     */
    public void createFirmRep(final BDPrincipal bdPrincipal, final FirmRepCreationValueObject firmRepCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createFirmRep", true);
                            // Write order must stay principal, value object, vendor string to
                            // match the receiving side.
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(firmRepCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            ((ObjectImpl) this)._invoke(out);
                            // A void operation has no reply body, so there is nothing to read
                            // after the invoke.
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The repository id comes first in the reply and selects which
                            // declared exception to decode.
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException rex) {
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null result here sends the loop back to the isLocal check.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createFirmRep", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The copies keep the servant from changing the caller's objects, just as
                        // a remote call would.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, firmRepCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        FirmRepCreationValueObject _arg1 = (FirmRepCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        ((BDUserManagementService) so.servant).createFirmRep(_arg0, _arg1, _arg2);
                        return;
                    } catch (Throwable ex_1) {
                        // The exception is copied before it is rethrown so that none of the
                        // servant's state leaks to the caller.
                        Throwable exCopy = (Throwable) Util.copyObject(ex_1, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof SecurityServiceException) {
                            throw (SecurityServiceException) exCopy;
                        }
                        if (exCopy instanceof SystemException) {
                            throw (SystemException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates an RIA user. It follows the same request, retry and exception rules as
     * createFirmRep.
     */
    public void createRiaUser(final BDPrincipal bdPrincipal, final RiaUserCreationValueObject riaUserCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createRiaUser", true);
                            // Write order must stay principal, value object, vendor string to
                            // match the receiving side.
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(riaUserCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")));
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            ((ObjectImpl) this)._invoke(out);
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException rex) {
                        // A remarshal request restarts the whole call with a new output stream.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // A null result here sends the loop back to the isLocal check.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createRiaUser", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The arguments are copied so the in-process servant sees values, not the
                        // caller's references.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, riaUserCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        RiaUserCreationValueObject _arg1 = (RiaUserCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        ((BDUserManagementService) so.servant).createRiaUser(_arg0, _arg1, _arg2);
                        return;
                    } catch (Throwable ex_1) {
                        // The exception is copied before it is rethrown, matching remote
                        // semantics.
                        Throwable exCopy = (Throwable) Util.copyObject(ex_1, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof SecurityServiceException) {
                            throw (SecurityServiceException) exCopy;
                        }
                        if (exCopy instanceof SystemException) {
                            throw (SystemException) exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
