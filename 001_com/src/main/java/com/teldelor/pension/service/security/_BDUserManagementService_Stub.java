/*
 * Carries BDUserManagementService calls, and the EJBObject operations that interface inherits,
 * from a client to the service object over RMI-IIOP. Each operation either writes its arguments
 * into a CORBA request, sends it and reads the result or a declared exception from the reply, or,
 * when Util.isLocal reports a colocated servant, calls that servant directly on ORB copies of the
 * arguments. Both paths run again on RemarshalException or when _servant_preinvoke returns null:
 * most methods loop, while isIdentical, mimicExternalUserByProfileId, remove and
 * removeBrokerEntity call themselves again. Remote user exceptions are matched by repository ID
 * and read back as their Java types. Unknown IDs become UnexpectedException, and CORBA system
 * exceptions go through Util.mapSystemException. Every non-null _servant_preinvoke result is
 * paired with _servant_postinvoke, every remote attempt ends with _releaseReply, and the static
 * class$ fields cache the Class objects all methods share.
 */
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
import com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException;
import com.teldelor.pension.service.security.passcode.PasscodeExemptInfo;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile;
import javax.ejb.RemoveException;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject;
import java.io.Serializable;
import java.util.List;

/**
 * Extends javax.rmi.CORBA.Stub, whose ObjectImpl methods (_request, _invoke, _servant_preinvoke,
 * _orb, _releaseReply) forward to the delegate that is set when the stub is bound to an object
 * reference. Every operation below goes through that delegate, either to build a request or to
 * reach a colocated servant. Implementing BDUserManagementService lets callers hold this object
 * wherever the remote interface is expected.
 */
public class _BDUserManagementService_Stub extends Stub implements BDUserManagementService {
    /**
     * Repository IDs reported by _ids(), with the most derived interface first and
     * javax.ejb.EJBObject second. The delegate uses them when it answers type checks on this
     * reference, so they must name the interfaces the remote object actually supports.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.security.BDUserManagementService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Each class$ field caches the Class of one type used for marshalling or for
     * _servant_preinvoke. Every use follows the pattern field != null ? field : (field =
     * class$(name)), so the first use loads the type by name and later uses read the cached value.
     * The fields are static and shared by all methods and all stub instances.
     */
    static Class class$javax$ejb$EJBHome;
    /**
     * Passed to _servant_preinvoke for the operations inherited from EJBObject (_get_EJBHome,
     * _get_handle, _get_primaryKey, isIdentical, remove). The BDUserManagementService field below
     * plays the same part for the service's own operations.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    /**
     * Expected servant type for every business operation. _servant_preinvoke receives it so the
     * colocated object matches the interface that so.servant is later cast to.
     */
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
    /**
     * Class for the boxed Long argument of updateBasicBrokerFirmInfo. Writing that argument with
     * write_value lets a null newFirmId be sent, which a primitive encoding could not carry.
     */
    static Class class$java$lang$Long;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject;
    /**
     * Refers to a nested type, so the string given to class$ uses the binary name with a $
     * separator (UserSiteInfoValueObject$SiteLocation). Class.forName resolves nested classes only
     * under that form, not under the dotted source name.
     */
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation;
    /**
     * Class used when updateRiaFirmDetails writes its List argument with write_value; the list
     * itself is cast to Serializable at that point.
     */
    static Class class$java$util$List;

    /**
     * Returns the repository IDs this stub claims to support. The delegate consults this list for
     * type checks, such as _is_a, on the reference.
     */
    public String[] _ids() {
        try {
            // A clone is returned so that a caller who edits the array cannot change the shared
            // static _type_ids seen by every other stub instance.
            return _type_ids.clone();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Loads a type by its binary name to fill a class$ cache field. It is called only while the
     * field is still null, so later uses of the same field skip Class.forName.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfexc) {
            // The checked ClassNotFoundException is turned into the unchecked NoClassDefFoundError
            // with the same message. That lets class$ sit inside the ternary expressions of every
            // method without try blocks of its own.
            throw new NoClassDefFoundError(cnfexc.getMessage());
        }
    }

    /**
     * Sends the principal, the assistant creation data and the vendor string, and returns the long
     * the service produces. On the remote path that value is read from the reply with
     * read_longlong. On the local path it is the servant's own return value, which needs no ORB
     * copy because it is a primitive. SecurityServiceException and SystemException reach the
     * caller as their own types on both paths.
     */
    public long createBrokerAssistant(final BDPrincipal bdPrincipal, final BrokerAssistantCreationValueObject brokerAssistantCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            // Repeats the call when the ORB asks for remarshalling or no local servant is available.
            while (true) {
                // Util.isLocal is evaluated again on every pass of the loop, so a retry after a
                // null servant or a remarshal can switch between the remote and the colocated
                // path.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // responseExpected is true, so _invoke waits for the reply. The server
                            // dispatches on this operation name, so it must match the name the
                            // service side expects.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createBrokerAssistant", true);
                            // Arguments are written in declaration order: principal, creation
                            // value object, vendor string. The server reads them back in that
                            // order, so adding or reordering parameters needs the same change on
                            // both sides.
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(brokerAssistantCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject")));
                            // The String is written with write_value and the String class, as an
                            // RMI-IIOP value. That encoding also represents a null vendor string.
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            in = (InputStream) ((ObjectImpl) this)._invoke(out);
                            // The reply body holds one 64-bit CORBA long long. For example, a
                            // reply carrying 1001 returns 1001 here, and the finally block then
                            // releases that reply stream.
                            return in.read_longlong();
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // A user-exception reply starts with its repository ID, so the ID is
                            // read before the exception body. The rest of the stream can only be
                            // read once the matching class is known.
                            String id = in.read_string();
                            // Each known ID is paired with the Java exception it stands for. The
                            // body is then read as that value type and thrown, so the caller
                            // catches the same class the service threw.
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // An ID that matches none of the declared exceptions cannot be turned
                            // into a typed exception. It is reported as
                            // java.rmi.UnexpectedException, a RemoteException, with the ID as its
                            // message.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException rex) {
                        // The ORB asks for the request to be sent again, for example after a
                        // location forward. continue restarts the loop, and the finally block
                        // releases any reply stream before that.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        // The ORB's unchecked CORBA system exceptions are mapped by
                        // Util.mapSystemException to the RemoteException form the caller's throws
                        // clause covers.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Asks the ORB for the colocated servant for this operation, checked against
                    // the BDUserManagementService type. A non-null ServantObject requires the
                    // matching _servant_postinvoke in the finally block below.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createBrokerAssistant", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    // Null means the servant can't serve this call directly. continue goes round
                    // the loop again, where Util.isLocal decides afresh which path to take; no
                    // postinvoke is due because the try was never entered.
                    if (so == null) {
                        continue;
                    }
                    try {
                        // All three arguments are copied in one Util.copyObjects call, so the
                        // servant sees the pass-by-value behaviour a remote call would give and
                        // works on copies rather than the caller's objects. A reference shared by
                        // two arguments stays shared among the copies.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, brokerAssistantCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        BrokerAssistantCreationValueObject _arg1 = (BrokerAssistantCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        // The returned long is a primitive, so unlike the object-returning
                        // operations no copy of the result is taken.
                        return ((BDUserManagementService) so.servant).createBrokerAssistant(_arg0, _arg1, _arg2);
                    } catch (Throwable ex_1) {
                        // The exception object is copied through the ORB as well, so the caller
                        // receives a copy rather than the instance the servant created, as it
                        // would when unmarshalling a remote exception.
                        Throwable exCopy = (Throwable) Util.copyObject(ex_1, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof SecurityServiceException) {
                            throw (SecurityServiceException) exCopy;
                        }
                        if (exCopy instanceof SystemException) {
                            throw (SystemException) exCopy;
                        }
                        // Anything that is neither declared exception, including RuntimeExceptions
                        // and Errors from the servant, is handed to Util.wrapException, and the
                        // client-side exception it returns is thrown.
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Whatever escapes the loop, checked or not, is rethrown as the same object through
            // rethrow$, so callers see exactly the exceptions the code above threw.
            throw rethrow$(thrown);
        }
    }

    /**
     * Handles requests, replies and failures the same way as createBrokerAssistant, but for firm
     * representative data and with no result. On the remote path success is a normal return from
     * _invoke; on the colocated path it is the end of the servant call.
     */
    public void createFirmRep(final BDPrincipal bdPrincipal, final FirmRepCreationValueObject firmRepCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createFirmRep", true);
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(firmRepCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            ((ObjectImpl) this)._invoke(out);
                            // Nothing is read from a void reply, so in stays null on success and
                            // _releaseReply in the finally block receives null.
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            // SecurityServiceException is checked before SystemException. Each ID
                            // selects exactly one class, so the order of the two tests does not
                            // change which exception is thrown.
                            if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // Reached only for an ID outside the two declared exceptions; the body
                            // of such an exception is never read.
                            throw new UnexpectedException(id);
                        }
                    } catch (RemarshalException rex) {
                        // A remarshal skips the return above and sends the whole request again,
                        // rebuilding a fresh output stream from the same three arguments.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Local path: the servant is looked up by the operation name createFirmRep,
                    // which must stay the same as the name passed to _request on the remote path.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createFirmRep", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The vendor String travels in the same copy array as the two value
                        // objects. The copied array keeps index order, which the three casts below
                        // rely on.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, firmRepCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        FirmRepCreationValueObject _arg1 = (FirmRepCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        ((BDUserManagementService) so.servant).createFirmRep(_arg0, _arg1, _arg2);
                        // Returning inside try still runs the finally block, so
                        // _servant_postinvoke is called on success as well as on exceptions.
                        return;
                    } catch (Throwable ex_1) {
                        // The exception is copied before the type tests, so the instanceof checks
                        // run on the copy that is actually thrown.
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
            // Passes the original Throwable through unchanged, as in createBrokerAssistant.
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates an RIA user from the given value object. Apart from the operation name and the
     * RiaUserCreationValueObject class used to write it, the marshalling, exception mapping and
     * retry rules are those of createFirmRep.
     */
    public void createRiaUser(final BDPrincipal bdPrincipal, final RiaUserCreationValueObject riaUserCreationValueObject, final String venderIdNameFromLDAP) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // _request opens a fresh output stream on each pass, so a retried
                            // attempt never reuses a partly written one.
                            OutputStream out = (OutputStream) ((ObjectImpl) this)._request("createRiaUser", true);
                            out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            out.write_value(riaUserCreationValueObject, class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")));
                            out.write_value(venderIdNameFromLDAP, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            ((ObjectImpl) this)._invoke(out);
                            // A normal _invoke return means the server completed without a user
                            // exception; a void operation has no reply body to read.
                            return;
                        } catch (ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // Repository ID of the user exception, compared below with the two IDs
                            // this operation declares.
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
                        // Remarshalling restarts at the top of the loop, and Util.isLocal is asked
                        // again before the next attempt.
                        continue;
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(in);
                    }
                } else {
                    // Colocated path, reached when Util.isLocal was true. The servant reference in
                    // so is only valid between this call and _servant_postinvoke.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("createRiaUser", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (so == null) {
                        continue;
                    }
                    try {
                        // The principal, the RIA data and the vendor string are copied as one
                        // graph, and the copies replace them in the servant call.
                        Object[] arguments = Util.copyObjects(new Object[] { bdPrincipal, riaUserCreationValueObject, venderIdNameFromLDAP }, ((ObjectImpl) this)._orb());
                        BDPrincipal _arg0 = (BDPrincipal) arguments[0];
                        RiaUserCreationValueObject _arg1 = (RiaUserCreationValueObject) arguments[1];
                        String _arg2 = (String) arguments[2];
                        ((BDUserManagementService) so.servant).createRiaUser(_arg0, _arg1, _arg2);
                        return;
                    } catch (Throwable ex_1) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex_1, ((ObjectImpl) this)._orb());
                        if (exCopy instanceof SecurityServiceException) {
                            throw (SecurityServiceException) exCopy;
                        }
                        if (exCopy instanceof SystemException) {
                            throw (SystemException) exCopy;
                        }
                        // An exception outside the declared pair, for example a
                        // NullPointerException raised by the servant, is passed through
                        // Util.wrapException, and what that returns is thrown.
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
     * Deletes by principal and a long identifier. There is no outer catch with rethrow$, so
     * exceptions from the loop leave directly under the declared throws clause, including a
     * RemoteException from Util.isLocal.
     */
    public void deleteUser(BDPrincipal principal,long l)throws com.teldelor.pension.service.security.exception.SecurityServiceException,com.teldelor.pension.exception.SystemException,RemoteException{
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in=null;
				try {
					try {
						// _request is called as the inherited ObjectImpl method without a cast;
						// this works the same as the ((ObjectImpl) this) form used in other
						// methods.
						OutputStream out = (OutputStream)_request("deleteUser",true);
						out.write_value(principal,(class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal
										: (class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
						// The long parameter is written with write_longlong as eight bytes after
						// the principal. For example, l = 7 is sent as the 64-bit value 7.
						out.write_longlong(l);
						// The reply to a void operation carries nothing to read, so the returned
						// stream is not kept. in stays null unless a user exception arrives.
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						// First field of the user-exception body: the repository ID that the
						// checks below compare against.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
						// Any ID other than the two declared ones becomes UnexpectedException.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// System exceptions from _request or _invoke are caught outside the inner try,
					// so the finally below still releases the reply before the mapped exception
					// leaves.
					throw Util.mapSystemException(ex);
				}
				finally {
					// Runs after each attempt, including one that ends in a remarshal, so every
					// reply stream obtained is released before the loop goes round again.
					_releaseReply(in);
				}
			}
			else {
				// Fetches the colocated servant for deleteUser, typed as BDUserManagementService.
				ServantObject so = _servant_preinvoke("deleteUser",(class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService
								: (class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
				// A null ServantObject restarts the loop. The try below is not entered, so no
				// postinvoke is due.
				if (so == null)
					continue;
				try {
					// Only the principal is copied. The long l is a primitive and reaches the
					// servant as is; for example, l = 7 stays 7.
					Object principalCopy = Util.copyObject(principal, _orb());
					((BDUserManagementService)so.servant).deleteUser((BDPrincipal)principalCopy,l);
					return;
				}
				catch (Throwable ex) {
					// The exception is copied before its type is tested, so the declared exception
					// thrown is the ORB copy and not the servant's own instance.
					Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
					if (ex2 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)ex2;
					if (ex2 instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)ex2;
					// Undeclared exceptions from the servant leave through Util.wrapException.
					throw Util.wrapException(ex2);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
    }

    /**
     * Sends a principal, a long and a PasscodeExemptInfo. Three user exceptions are declared, and
     * both paths check them in the order SystemException, SecurityServiceException,
     * IllegalPasscodeExemptException. Like deleteUser, it has no rethrow$ wrapper.
     */
    public void exemptPasscode(BDPrincipal principal,long l,PasscodeExemptInfo info)throws RemoteException,com.teldelor.pension.exception.SystemException,com.teldelor.pension.service.security.exception.SecurityServiceException,com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException{
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in=null;
				try {
					try {
						// The request is written in the order principal, long l, exempt info; the
						// server reads the arguments in that order.
						OutputStream out = (OutputStream)_request("exemptPasscode",true);
						out.write_value(principal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? 
								class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
						out.write_longlong(l);
						// The PasscodeExemptInfo is marshalled as a value of its own class, and a
						// null info is written as a null value.
						out.write_value(info,	(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo
										: (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo=class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo"))	);
						_invoke(out);
						return;
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
						// The reply's repository ID selects among three exception classes. Only
						// this operation also checks for the IllegalPasscodeExemptEx ID.
						String id = in.read_string();
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						// The body is read as IllegalPasscodeExemptException, so the caller
						// receives the third declared exception type rather than
						// UnexpectedException.
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeExemptEx:1.0"))
							throw (IllegalPasscodeExemptException) in.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException
										: (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeExemptException=class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException")));
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// CORBA system exceptions are mapped to RemoteException, and the finally below
					// still releases the reply.
					throw Util.mapSystemException(ex);
				}
				finally {
					_releaseReply(in);
				}
			}
			else {
				// Looks up the servant for exemptPasscode with the BDUserManagementService type.
				ServantObject so = _servant_preinvoke("exemptPasscode",
								(class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService
										: (class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
				if (so == null)
					continue;
				try {
					// The principal and the info are copied in one call. The long l is left out of
					// the array and passed directly, so parms[0] is the principal and parms[1] the
					// info.
					Object[] parms = Util.copyObjects(new Object[] { principal, info },
									_orb());
					((BDUserManagementService)so.servant).exemptPasscode(
											(BDPrincipal) parms[0], l,
											(PasscodeExemptInfo) parms[1]);
					return;
				}
				catch (Throwable ex) {
					// Copied first, so the three type tests and the throw all act on the ORB copy.
					Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
					if (ex2 instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)ex2;
					if (ex2 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)ex2;
					// The third declared type is tested last; a servant exception of this class is
					// rethrown as its ORB copy.
					if (ex2 instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException)
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeExemptException)ex2;
					throw Util.wrapException(ex2);
				}
				finally {
					// Always paired with the non-null ServantObject obtained above, whether the
					// servant call returned or threw.
					_servant_postinvoke(so);
				}
			}
		}
    }

    /**
     * Returns the EJB home of the referenced object, an operation inherited from EJBObject and
     * sent as the IDL attribute getter _get_EJBHome. It declares only RemoteException.
     */
    public EJBHome getEJBHome() throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						in = _invoke(_request("_get_EJBHome",true));
						// read_Object with the EJBHome class reads an object reference and returns
						// a stub of that type, which is then cast to EJBHome.
						return (EJBHome)in.read_Object(
											(class$javax$ejb$EJBHome != null) ? class$javax$ejb$EJBHome
													: (class$javax$ejb$EJBHome=class$("javax.ejb.EJBHome")));
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						// No user exceptions are declared for this getter, so any ID in an
						// exception reply is reported as UnexpectedException without reading
						// further.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// System exceptions become RemoteException; the finally below still releases
					// the reply.
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				// The expected servant type is EJBObject, since _get_EJBHome belongs to that
				// interface and so.servant is cast to EJBObject below.
				ServantObject so = _servant_preinvoke("_get_EJBHome",
								(class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject
									: (class$javax$ejb$EJBObject=class$("javax.ejb.EJBObject")));
				// No usable servant: go round the loop again and re-check Util.isLocal.
				if (so == null)
					continue;
				try {
					// The home reference is passed through Util.copyObject as well, so the caller
					// gets what the ORB would hand back for a remote result.
					return (EJBHome)Util.copyObject(((EJBObject)so.servant).getEJBHome(),_orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					// With no declared exceptions, every servant failure goes through
					// Util.wrapException.
					throw Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

    /**
     * Gets the ExtendedBDExtUserProfile for a user.
     *
     * @param principal
     *            The principal of the user making this request
     * @param userId
     *            The userId of the user to be queried.
     * @return The ExtendedBDExtUserProfile object for the given user.
     * @throws com.teldelor.pension.exception.SystemException
     * @throws com.teldelor.pension.service.security.exception.SecurityServiceException
     * @throws java.rmi.RemoteException
     */
    public com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile getExtendedBDExtUserProfile(
            com.teldelor.pension.service.security.BDPrincipal principal, long userId)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException,
            com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // The outer try sends any escaping Throwable to rethrow$, unlike deleteUser and
        // exemptPasscode, which let exceptions leave the loop directly.
        try {
            // repeated until the request is neither remarshalled nor refused by the local servant
            while (true) {
                // Remote branch, taken while the reference is not colocated.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The operation name getExtendedBDExtUserProfile must match the name
                            // the server dispatches on.
                            OutputStream out = (OutputStream) _request(
                                    "getExtendedBDExtUserProfile", true);
                            out.write_value(principal,
                                    class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            // userId follows the principal as a 64-bit long long. For example,
                            // userId 42 takes eight bytes right after the principal's value
                            // encoding.
                            out.write_longlong(userId);
                            in = (InputStream) _invoke(out);
                            // The reply body is a single value read as ExtendedBDExtUserProfile; a
                            // null profile written by the server comes back as null.
                            return (com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile) in
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile : (class$com$teldelor$pension$service$security$bd$valueobject$ExtendedBDExtUserProfile = class$("com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // Repository ID of the user exception, compared with the
                            // SecurityServiceEx and SystemEx IDs below.
                            String _id = in.read_string();
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            }
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // Reached only for an ID that neither check matched.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            // This finally belongs to the inner try, so the reply is released on
                            // every attempt, before any system exception reaches the outer catch.
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // Maps CORBA system exceptions to RemoteException; the reply has already
                        // been released by the inner finally.
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // Colocated lookup for getExtendedBDExtUserProfile, typed as
                    // BDUserManagementService.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getExtendedBDExtUserProfile",
                            class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    // Null ServantObject: loop again without entering the try, so no postinvoke is
                    // owed.
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // Only the principal needs copying; userId is a primitive and is passed
                        // unchanged.
                        com.teldelor.pension.service.security.BDPrincipal copiedPrincipal = (com.teldelor.pension.service.security.BDPrincipal) Util
                                .copyObject(principal, _orb());
                        com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile copiedResult;
                        copiedResult = ((com.teldelor.pension.service.security.BDUserManagementService) _so.servant)
                                .getExtendedBDExtUserProfile(copiedPrincipal, userId);
                        // The servant's result is copied before it is returned, so the caller and
                        // the servant do not share the profile object, the same separation the
                        // remote path gets from unmarshalling.
                        return (com.teldelor.pension.service.security.bd.valueobject.ExtendedBDExtUserProfile) Util
                                .copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        // The servant's exception is copied before any test, so the thrown object
                        // is the ORB copy.
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util
                                .copyObject(exception, _orb());
                        if (copiedException instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) copiedException;
                        }
                        if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) copiedException;
                        }
                        // Exceptions other than the two declared types go through
                        // Util.wrapException.
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Any Throwable from the loop is rethrown unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Return the Handle associated with this object.
     *
     * @return the Handle
     * @throws java.rmi.RemoteException
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Returns the EJB handle of the referenced object through the _get_handle getter. Like
        // getEJBHome, it has no user exceptions of its own.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            in = (InputStream) _invoke(_request("_get_handle", true));
                            // Handle is read with read_abstract_interface because such a value may
                            // arrive either as an object reference or as a value, and this reader
                            // accepts both forms.
                            return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // Any exception ID is unexpected, since getHandle declares only
                            // RemoteException.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            // The finally of the inner try releases the reply on each attempt,
                            // including remarshal retries.
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // EJBObject is the expected servant type, the interface that declares
                    // getHandle.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_handle",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Handle copiedResult;
                        // Asks the colocated servant for its handle. No arguments need copying
                        // because getHandle has none.
                        copiedResult = ((EJBObject) _so.servant).getHandle();
                        // The handle is copied through the ORB before it is returned to the
                        // caller.
                        return (Handle) Util.copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util.copyObject(exception, _orb());
                        // Every servant exception is wrapped, as none are declared.
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            // Undeclared Throwables leave unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Gets the passcode exempt information for the user indicated by the given
     * user id long value.
     *
     * @param principal
     *            The BDPrincipal
     * @param userId
     *            The user id of the BD user
     * @return The PasscodeExemptInfo object
     * @throws com.teldelor.pension.exception.SystemException
     * @throws java.rmi.RemoteException
     */
    public com.teldelor.pension.service.security.passcode.PasscodeExemptInfo getPasscodeExemptInfo(
            com.teldelor.pension.service.security.BDPrincipal principal, long userId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // Fetches a PasscodeExemptInfo for a user. Only SystemException is declared besides
        // RemoteException, so a reply carrying the SecurityServiceEx ID surfaces here as
        // UnexpectedException.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // The request is named getPasscodeExemptInfo; a fresh stream is opened
                            // on each attempt.
                            OutputStream out = (OutputStream) _request(
                                    "getPasscodeExemptInfo", true);
                            out.write_value(principal,
                                    class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                            // userId goes out as a long long after the principal, in the same
                            // layout as getExtendedBDExtUserProfile.
                            out.write_longlong(userId);
                            in = (InputStream) _invoke(out);
                            // The result is read as a PasscodeExemptInfo value. It uses the same
                            // class cache that exemptPasscode and removePasscodeExempt use for
                            // writing.
                            return (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) in
                                    .read_value(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo != null ? class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo : (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            String _id = in.read_string();
                            // SystemEx is the only ID turned into a typed exception for this
                            // operation.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                throw (com.teldelor.pension.exception.SystemException) in
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            }
                            // Every other ID ends here as UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // Servant lookup for getPasscodeExemptInfo.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getPasscodeExemptInfo",
                            class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        // The principal is copied, and userId passes unchanged.
                        com.teldelor.pension.service.security.BDPrincipal copiedPrincipal = (com.teldelor.pension.service.security.BDPrincipal) Util
                                .copyObject(principal, _orb());
                        com.teldelor.pension.service.security.passcode.PasscodeExemptInfo copiedResult;
                        copiedResult = ((com.teldelor.pension.service.security.BDUserManagementService) _so.servant)
                                .getPasscodeExemptInfo(copiedPrincipal, userId);
                        // The PasscodeExemptInfo returned by the servant is copied before the
                        // caller receives it.
                        return (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo) Util
                                .copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util
                                .copyObject(exception, _orb());
                        // Only SystemException is rethrown as itself. A SecurityServiceException
                        // from a colocated servant goes through Util.wrapException instead, in
                        // line with the remote path's single check.
                        if (copiedException instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) copiedException;
                        }
                        // All other exceptions are wrapped.
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Obtain the primary key for this object.
     *
     * @return an Object the primary key.
     * @throws java.rmi.RemoteException
     */
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Returns the primary key through _get_primaryKey. The key's type is not fixed, so the
        // reply is read as a CORBA any.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.InputStream in = null;
                    try {
                        try {
                            in = _invoke(_request("_get_primaryKey", true));
                            // Util.readAny reads the type information and then the value it
                            // describes, so the key can come back without the stub knowing its
                            // class in advance.
                            return Util.readAny(in);
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            in = ex.getInputStream();
                            String _id = in.read_string();
                            // No user exceptions are declared, so any ID becomes
                            // UnexpectedException.
                            throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                            // the request is sent again
                        } finally {
                            _releaseReply(in);
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // EJBObject is the servant type here, as getPrimaryKey comes from that
                    // interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "_get_primaryKey",
                            class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                    if (_so == null) {
                        continue;
                    }
                    try {
                        Object copiedResult;
                        copiedResult = ((EJBObject) _so.servant).getPrimaryKey();
                        // The key object is copied before it is returned, so the caller does not
                        // hold the servant's own key instance.
                        return Util.copyObject(copiedResult, _orb());
                    } catch (java.lang.Throwable exception) {
                        java.lang.Throwable copiedException = (java.lang.Throwable) Util.copyObject(exception, _orb());
                        throw Util.wrapException(copiedException);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Asks the server whether another EJBObject refers to the same object as this one. There is no
     * loop: a remarshal or a null ServantObject is handled by calling isIdentical again with the
     * same argument, which reruns the whole decision, Util.isLocal included.
     */
    public boolean isIdentical(EJBObject object)
        throws RemoteException
    {
        // checked exceptions pass through unchanged
        try
        {
        // Chooses between the remote request and the colocated servant.
        if(!Util.isLocal(this))
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                try
                {
                    // Opens the isIdentical request with a reply expected.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("isIdentical", true);
                    // Util.writeRemoteObject writes the argument as a CORBA object reference
                    // rather than as a value, because the comparison is about references.
                    Util.writeRemoteObject(_os, object);
                    _is = ((ObjectImpl) this)._invoke(_os);
                    boolean _result;
                    // The answer is a single CORBA boolean.
                    _result = _is.read_boolean();
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    // Only RemoteException is declared, so every user-exception ID is unexpected.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // Retries by calling itself. The finally block releases the current reply
                    // stream after the recursive call has returned, not before it.
                    return isIdentical(object);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // CORBA system exceptions become RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // The colocated servant for isIdentical is requested as an EJBObject.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            // The recursive retry is outside the try, so no postinvoke is due for the null
            // ServantObject.
            if(_so == null)
                return isIdentical(object);
            try
            {
                // The EJBObject argument is copied through the ORB like any other argument, so the
                // servant compares against the copy.
                EJBObject object_copy = (EJBObject)Util.copyObject(object, ((ObjectImpl) this)._orb());
                // The boolean result needs no copy.
                return ((EJBObject)_so.servant).isIdentical(object_copy);
            }
            catch(Throwable ex)
            {
                // Copies the exception and wraps it, since isIdentical declares no user
                // exceptions.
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
            // Rethrows whatever escaped, unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a BDMimicUserSecurityProfile for a profile id. Like isIdentical, it retries by
     * calling itself rather than looping, and on both paths it tests SystemException before
     * SecurityServiceException.
     */
    public BDMimicUserSecurityProfile mimicExternalUserByProfileId(BDPrincipal principal, long profileId)
        throws RemoteException, SystemException, SecurityServiceException
    {
        try
        {
        // Remote request when Util.isLocal is false; the else branch calls the colocated servant.
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try
            {
                try
                {
                    // Opens the mimicExternalUserByProfileId request with a reply expected.
                    OutputStream _os = (OutputStream)((ObjectImpl) this)._request("mimicExternalUserByProfileId", true);
                    _os.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    // profileId is written as a long long after the principal, the same layout
                    // used by getExtendedBDExtUserProfile.
                    _os.write_longlong(profileId);
                    _is = (InputStream)((ObjectImpl) this)._invoke(_os);
                    BDMimicUserSecurityProfile _result;
                    // The reply body is read as a BDMimicUserSecurityProfile value.
                    _result = (BDMimicUserSecurityProfile)_is.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDMimicUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDMimicUserSecurityProfile")));
                    return _result;
                }
                catch(ApplicationException _ex)
                {
                    _is = (InputStream)_ex.getInputStream();
                    // Repository ID of the user exception in the reply.
                    String _id = _is.read_string();
                    // The else on the second test ties UnexpectedException to the
                    // SecurityServiceEx check. A SystemEx ID throws before reaching it, so every
                    // ID still ends in exactly one throw.
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // Remarshal is answered with a fresh call to this method with the same
                    // arguments; the reply of the failed attempt is released once that call
                    // finishes.
                    return mimicExternalUserByProfileId(principal, profileId);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // System exceptions are mapped to RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // Servant lookup for mimicExternalUserByProfileId, typed as BDUserManagementService.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("mimicExternalUserByProfileId", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
            // No servant: call the method again, outside the try, so no postinvoke is owed.
            if(_so == null)
                return mimicExternalUserByProfileId(principal, profileId);
            try
            {
                // Copies the principal; profileId is a primitive and needs no copy.
                BDPrincipal principal_copy = (BDPrincipal)Util.copyObject(principal, ((ObjectImpl) this)._orb());
                // Both the argument and the servant's result are copied, in one nested expression:
                // the servant runs on the principal copy, and the caller receives a copy of what
                // it returned.
                return (BDMimicUserSecurityProfile)Util.copyObject(((BDUserManagementService)_so.servant).mimicExternalUserByProfileId(principal_copy, profileId), ((ObjectImpl) this)._orb());
            }
            catch(Throwable ex)
            {
                // The servant's exception is copied before its type is tested.
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // SystemException is rethrown first, then SecurityServiceException; anything else
                // is wrapped.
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
            // Passes escaped Throwables on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the EJB object. Its one user exception is RemoveException, read from the reply by
     * its javax.ejb repository ID, and retries go through recursive calls.
     */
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
                    // remove has no arguments, so the request body is empty and is sent as soon as
                    // it is created.
                    org.omg.CORBA.portable.OutputStream _os = ((ObjectImpl) this)._request("remove", true);
                    ((ObjectImpl) this)._invoke(_os);
                }
                catch(ApplicationException _ex)
                {
                    _is = (InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // The reply ID is matched against the RemoveException repository ID; any other
                    // ID is unexpected.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // After a remarshal, the recursive call performs the whole removal. When it
                    // returns normally, this attempt passes through the finally and the method
                    // ends.
                    remove();
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // CORBA system exceptions become RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // The servant for remove is requested as an EJBObject, the interface that declares it.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null)
            {
                // No servant: remove() is called again, and the return that follows ends this call
                // because the recursive call has done the work.
                remove();
                return;
            }
            // There are no arguments to copy, so the servant's remove is called directly.
            try
            {
                ((EJBObject)_so.servant).remove();
                return;
            }
            catch(Throwable ex)
            {
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // A RemoveException copy is rethrown as itself; everything else goes through
                // Util.wrapException.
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
            // Escaped Throwables are rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes a broker entity, sending the principal, a long profile id and a Party. On the remote
     * path a successful _invoke leaves the try and the method ends without an explicit return.
     * Remarshals and a null servant are retried by recursive calls.
     */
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
                    // Opens the removeBrokerEntity request.
                    OutputStream _os = (OutputStream)((ObjectImpl) this)._request("removeBrokerEntity", true);
                    _os.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    _os.write_longlong(profileId);
                    // The Party travels as a value after the long profileId; the server reads
                    // principal, long, Party in that order.
                    _os.write_value(party, class$com$teldelor$pension$service$broker$valueobject$Party != null ? class$com$teldelor$pension$service$broker$valueobject$Party : (class$com$teldelor$pension$service$broker$valueobject$Party = class$("com.teldelor.pension.service.broker.valueobject.Party")));
                    ((ObjectImpl) this)._invoke(_os);
                }
                catch(ApplicationException _ex)
                {
                    _is = (InputStream)_ex.getInputStream();
                    // Repository ID of the user exception in the reply.
                    String _id = _is.read_string();
                    // A SecurityServiceEx ID throws at the first test. Because of the else, only
                    // IDs that match neither test reach UnexpectedException.
                    if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException)_is.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    // The recursive call repeats the removal. After it returns, the finally
                    // releases this attempt's reply and the method ends.
                    removeBrokerEntity(principal, profileId, party);
                }
            }
            catch(org.omg.CORBA.SystemException _sysEx)
            {
                // Maps CORBA system exceptions to RemoteException.
                throw Util.mapSystemException(_sysEx);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        } else
        {
            // Colocated lookup for removeBrokerEntity.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("removeBrokerEntity", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
            if(_so == null)
            {
                // Retries through recursion, then returns. The try is skipped, so no postinvoke is
                // due for the null ServantObject.
                removeBrokerEntity(principal, profileId, party);
                return;
            }
            try
            {
                // The principal and the Party are copied together; profileId is primitive.
                Object copy[] = Util.copyObjects(new Object[] {
                    principal, party
                }, ((ObjectImpl) this)._orb());
                // The parameters themselves are reassigned to the copies, so the servant call
                // below uses the copies under the original names.
                principal = (BDPrincipal)copy[0];
                party = (Party)copy[1];
                ((BDUserManagementService)_so.servant).removeBrokerEntity(principal, profileId, party);
                return;
            }
            catch(Throwable ex)
            {
                Throwable ex_copy = (Throwable)Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // Declared exceptions are rethrown as their copies, SecurityServiceException
                // first; others are wrapped.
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
            // Rethrows escaped Throwables unchanged.
            throw rethrow$(undeclared$);
        }
    }

    
    /**
     * Removes a passcode exemption and returns the service's boolean answer. There is no rethrow$
     * wrapper. The RemarshalException catch sits on the outer try next to the SystemException
     * catch, so a remarshal leaves both try blocks before the loop repeats.
     */
    public boolean removePasscodeExempt(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId, com.teldelor.pension.service.security.passcode.PasscodeExemptInfo passcodeExempt) throws java.rmi.RemoteException,  com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
        while (true) {
            // Remote path while the reference is not colocated.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                // out is declared outside the inner try, but each pass of the loop declares fresh
                // locals, so no stream carries over between attempts.
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        // Opens the removePasscodeExempt request with a reply expected.
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("removePasscodeExempt",true);
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        // siteId is written as the long long between the principal and the
                        // exemption info.
                        out.write_longlong(siteId);
                        // The exemption info is written last, as a PasscodeExemptInfo value.
                        out.write_value(passcodeExempt, class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo!=null?class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo:(class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo=class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")));
                        in = (org.omg.CORBA_2_3.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // The reply holds one CORBA boolean, read and returned; the finally
                        // releases the stream after the value has been read.
                        return in.read_boolean();
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Repository ID of the user exception.
                        String exId = in.read_string();
                        // An if/else if chain tests SystemEx first, then SecurityServiceEx;
                        // anything else falls through to the UnexpectedException below.
                        if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        }
                        // Reached only for an ID neither branch matched.
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    // System exceptions become RemoteException, and the finally still releases the
                    // reply.
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                // Servant lookup for removePasscodeExempt.
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("removePasscodeExempt",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // No servant: continue back to the loop head, skipping the try and its postinvoke.
                if (so == null) {
                   continue;
                }
                try {
                    // The copy array is filled element by element, with the principal at 0 and the
                    // exemption info at 1; siteId is a primitive and stays out of it.
                    Object tmpObj[] = new Object[2];
                    tmpObj[0] = bdPrincipal;
                    tmpObj[1] = passcodeExempt;
                    // The array variable is replaced by the copied array from Util.copyObjects,
                    // and the two parameters are then overwritten with its elements, so the
                    // servant gets only the copies.
                    tmpObj = Util.copyObjects(tmpObj,((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    bdPrincipal = (com.teldelor.pension.service.security.BDPrincipal)tmpObj[0];
                    passcodeExempt = (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)tmpObj[1];
                    // The boolean result is returned as is, since a primitive needs no copy; the
                    // finally still runs _servant_postinvoke.
                    return ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).removePasscodeExempt(bdPrincipal,siteId,passcodeExempt);
                } catch(java.lang.Throwable ex) {
                    // The exception is copied before the if/else if tests.
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    }
                    // Any exception other than the two declared ones is wrapped.
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }

    
    /**
     * Asks the service to resend an assistant invitation for a site id. The request carries only
     * the principal and the long siteId, and nothing is returned.
     */
    public void resendAssistantInvitation(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId) throws com.teldelor.pension.service.security.exception.SecurityServiceException,  com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        // Opens the resendAssistantInvitation request on a fresh stream each pass.
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("resendAssistantInvitation",true);
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        // siteId follows the principal as a long long; for example, siteId 12 is
                        // written as the 64-bit value 12.
                        out.write_longlong(siteId);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        // A void reply: success needs no reading.
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Repository ID of the user exception.
                        String exId = in.read_string();
                        // SecurityServiceEx is tested first here, unlike removePasscodeExempt. The
                        // two IDs are distinct strings, so the order only affects which comparison
                        // runs first.
                        if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                // Servant lookup for resendAssistantInvitation.
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("resendAssistantInvitation",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (so == null) {
                   continue;
                }
                try {
                    // There is a single object argument, so Util.copyObject copies just the
                    // principal; siteId passes unchanged.
                    com.teldelor.pension.service.security.BDPrincipal bdPrincipal_copy = (com.teldelor.pension.service.security.BDPrincipal)javax.rmi.CORBA.Util.copyObject(bdPrincipal, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).resendAssistantInvitation(bdPrincipal_copy,siteId);
                    return;
                } catch(java.lang.Throwable ex) {
                    // The exception is copied, then matched against the declared types in the same
                    // order as the remote path.
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }

    
    /**
     * Requests a basic broker activation resend for a site id. The marshalling, retry and
     * exception handling follow resendAssistantInvitation, with only the operation name changed in
     * both _request and _servant_preinvoke.
     */
    public void resendBasicBrokerActivation(com.teldelor.pension.service.security.BDPrincipal bdPrincipal,long siteId) throws com.teldelor.pension.service.security.exception.SecurityServiceException,  com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                org.omg.CORBA_2_3.portable.OutputStream out = null;
                try {
                    try {
                        // The operation string must match the name the server dispatches on, and
                        // it is repeated in the local lookup below.
                        out = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("resendBasicBrokerActivation",true);
                        out.write_value(bdPrincipal, class$com$teldelor$pension$service$security$BDPrincipal!=null?class$com$teldelor$pension$service$security$BDPrincipal:(class$com$teldelor$pension$service$security$BDPrincipal=class$("com.teldelor.pension.service.security.BDPrincipal")));
                        // siteId is written as a 64-bit long long after the principal.
                        out.write_longlong(siteId);
                        ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(out);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // Repository ID read from the exception reply.
                        String exId = in.read_string();
                        if (exId.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException!=null?class$com$teldelor$pension$service$security$exception$SecurityServiceException:(class$com$teldelor$pension$service$security$exception$SecurityServiceException=class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                        } else if (exId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException!=null?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException=class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new java.rmi.UnexpectedException(exId);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException ex) {
                    // retry the request
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(in);
                }
            } else {
                // Colocated lookup under the same operation name.
                org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("resendBasicBrokerActivation",class$com$teldelor$pension$service$security$BDUserManagementService!=null?class$com$teldelor$pension$service$security$BDUserManagementService:(class$com$teldelor$pension$service$security$BDUserManagementService=class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (so == null) {
                   continue;
                }
                try {
                    // Only the principal is copied; siteId is a primitive.
                    com.teldelor.pension.service.security.BDPrincipal bdPrincipal_copy = (com.teldelor.pension.service.security.BDPrincipal)javax.rmi.CORBA.Util.copyObject(bdPrincipal, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    ((com.teldelor.pension.service.security.BDUserManagementService)so.servant).resendBasicBrokerActivation(bdPrincipal_copy,siteId);
                    return;
                } catch(java.lang.Throwable ex) {
                    // The servant's exception is copied before testing, so the thrown declared
                    // exception is the copy.
                    Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    } else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                }
            }
        }
    }

	/**
	 * Resends a user party activation for an entity, sending the principal, a long entity id and a
	 * BrokerEntityProfile. The remote block has no else: it always returns, throws or continues,
	 * so code after it runs only on the colocated path.
	 */
	public void resendUserPartyActivation(final BDPrincipal principal, final long entityId, final BrokerEntityProfile brokerEntity) throws SecurityServiceException, SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							// this._request is the inherited ObjectImpl method. The
							// class-qualified class$ references below read the same static caches
							// as the unqualified ones elsewhere.
							final OutputStream _out = (OutputStream)this._request("resendUserPartyActivation", true);
							_out.write_value(principal, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							// entityId sits between the principal and the broker entity, as a
							// 64-bit long long.
							_out.write_longlong(entityId);
							// BrokerEntityProfile is written last, as a value of its own class.
							_out.write_value(brokerEntity, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile = class$("com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							_in = (InputStream)_exception.getInputStream();
							// Repository ID of the user exception.
							final String _exception_id = _in.read_string();
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							// IDs outside the two declared exceptions become UnexpectedException.
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							// continue jumps to the loop head; the finally of the enclosing try
							// releases the reply first.
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						// System exceptions become RemoteException.
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						// Releases the reply, which is still null when no exception reply was
						// read.
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("resendUserPartyActivation", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				// Reached only when Util.isLocal was true, because every remote outcome leaves
				// this pass earlier; a null ServantObject goes round again.
				if (_so == null) {
					continue;
				}
				try {
					// Only object arguments are copied, and entityId is passed as is. Both objects are
					// copied in one call so references they share stay shared in the copies.
					final Object[] argCopies = Util.copyObjects(new Object[] { principal, brokerEntity }, this._orb());
					// The casts follow the array order: index 0 is the principal and index 1 the
					// broker entity profile.
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final BrokerEntityProfile argCopy2 = (BrokerEntityProfile)argCopies[1];
					((BDUserManagementService)_so.servant).resendUserPartyActivation(argCopy0, entityId, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					// The exception is copied before its type is tested.
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					throw Util.wrapException(_exception2);
				}
				finally {
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			// Rethrows escaped Throwables unchanged.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Resets a password for a profile id, sending the principal, the long profileId and the
	 * passwordHash string. SystemException is tested before SecurityServiceException on both
	 * paths.
	 */
	public void resetPassword(final BDPrincipal principal, final long profileId, final String passwordHash) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							// Opens the resetPassword request.
							final OutputStream _out = (OutputStream)this._request("resetPassword", true);
							_out.write_value(principal, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							_out.write_longlong(profileId);
							// passwordHash is written as a String value after profileId, so a null
							// hash is sent as a null value.
							_out.write_value(passwordHash, (_BDUserManagementService_Stub.class$java$lang$String != null) ? _BDUserManagementService_Stub.class$java$lang$String : (_BDUserManagementService_Stub.class$java$lang$String = class$("java.lang.String")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							_in = (InputStream)_exception.getInputStream();
							// Repository ID of the user exception.
							final String _exception_id = _in.read_string();
							// SystemEx is checked first, then SecurityServiceEx, each reading its
							// own exception class.
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							// Remarshal restarts the loop after the finally releases the reply.
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("resetPassword", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				// No servant: loop again.
				if (_so == null) {
					continue;
				}
				try {
					// The String is copied alongside the principal; profileId, a primitive, is
					// passed directly.
					final Object[] argCopies = Util.copyObjects(new Object[] { principal, passwordHash }, this._orb());
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final String argCopy2 = (String)argCopies[1];
					((BDUserManagementService)_so.servant).resetPassword(argCopy0, profileId, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					// The servant's exception is copied, then tested in the order SystemException,
					// SecurityServiceException.
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					// Undeclared exceptions are wrapped.
					throw Util.wrapException(_exception2);
				}
				finally {
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Unlocks a passcode for a profile id, sending the principal, the long profileId and a
	 * RequestDetails value. Its argument layout and exception order follow resetPassword.
	 */
	public void unlockPasscode(final BDPrincipal principal, final long profileId, final RequestDetails requestDetails) throws RemoteException, SystemException, SecurityServiceException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					// Remote call; a RemarshalException sends the request again.
					InputStream _in = null;
					try {
						try {
							// Opens the unlockPasscode request.
							final OutputStream _out = (OutputStream)this._request("unlockPasscode", true);
							_out.write_value(principal, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
							_out.write_longlong(profileId);
							// RequestDetails is marshalled as a value of its own class; its cache
							// field is used only by this operation.
							_out.write_value(requestDetails, (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
							this._invoke(_out);
							return;
						}
						catch (ApplicationException _exception) {
							_in = (InputStream)_exception.getInputStream();
							// Repository ID of the user exception.
							final String _exception_id = _in.read_string();
							if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (SystemException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException : (_BDUserManagementService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							}
							if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
								throw (SecurityServiceException)_in.read_value((_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
							}
							// Unmatched IDs become UnexpectedException.
							throw new UnexpectedException(_exception_id);
						}
						catch (RemarshalException ex) {
							continue;
						}
					}
					catch (org.omg.CORBA.SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					}
					finally {
						this._releaseReply(_in);
					}
				}
				// Colocated servant: arguments and exceptions are copied through the ORB.
				final ServantObject _so = this._servant_preinvoke("unlockPasscode", (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService != null) ? _BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService : (_BDUserManagementService_Stub.class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
				if (_so == null) {
					// No servant: loop again and re-check Util.isLocal.
					continue;
				}
				try {
					// The principal and the request details are copied together, and profileId
					// passes unchanged.
					final Object[] argCopies = Util.copyObjects(new Object[] { principal, requestDetails }, this._orb());
					final BDPrincipal argCopy0 = (BDPrincipal)argCopies[0];
					final RequestDetails argCopy2 = (RequestDetails)argCopies[1];
					((BDUserManagementService)_so.servant).unlockPasscode(argCopy0, profileId, argCopy2);
					return;
				}
				catch (Throwable _ex) {
					// The exception copy is what the declared-type checks and the throw use.
					final Throwable _exception2 = (Throwable)Util.copyObject(_ex, this._orb());
					if (_exception2 instanceof SystemException) {
						throw (SystemException)_exception2;
					}
					if (_exception2 instanceof SecurityServiceException) {
						throw (SecurityServiceException)_exception2;
					}
					throw Util.wrapException(_exception2);
				}
				finally {
					this._servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	
    /**
     * Updates a basic broker's firm information. Here the colocated branch comes first and the
     * remote path follows in the same pass; both sit in one loop that repeats on a null
     * ServantObject or a remarshal.
     */
    public void updateBasicBrokerFirmInfo(BDPrincipal principal, long entityId, String firmName, Long newFirmId) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	// Colocated path first; on success it returns after the finally has called
        	// _servant_postinvoke.
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateBasicBrokerFirmInfo", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // No servant: continue before the try is entered, so no postinvoke is owed.
                if (_so == null) continue;
                try {
                    // Arguments are copied in one call so the servant gets pass-by-value
                    // semantics, as it would remotely, and objects shared between arguments stay
                    // shared in the copies. The primitive entityId needs no copy.
                    Object[] obj1 = Util.copyObjects(new Object[]{principal, firmName, newFirmId}, _orb());
                    // The parameters are overwritten with their copies, in array order principal,
                    // firmName, newFirmId.
                    principal = (BDPrincipal)obj1[0];
                    firmName = (String)obj1[1];
                    newFirmId = (Long)obj1[2];
                    ((BDUserManagementService)_so.servant).updateBasicBrokerFirmInfo(principal, entityId, firmName, newFirmId);
                } catch (Throwable ex) {
                    // The exception is copied, then SecurityServiceException and SystemException
                    // are rethrown as themselves; anything else is wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
                // The return follows the try, so it is reached only when the servant call returned
                // normally; every catch path throws.
                return;
            } 
            // Remote path, reached only when Util.isLocal was false.
            InputStream _in = null;
            try {
            	try {
                    OutputStream _out = (OutputStream)_request("updateBasicBrokerFirmInfo", true);
                    // Arguments must be written in the same order and with the same types the
                    // server reads them. entityId goes out as a 64-bit CORBA long long.
                    _out.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    _out.write_longlong(entityId);
                    _out.write_value(firmName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // newFirmId is a Long object written with write_value, so a null value can be
                    // sent; entityId is a primitive and always has a value.
                    _out.write_value(newFirmId, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    // Repository ID of the user exception; the else-if chain sends each ID to
                    // exactly one throw.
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
                throw Util.mapSystemException(ex);
            } finally {
            	// The reply is released on every attempt, including remarshal retries, before
            	// control goes back to the loop head.
            	_releaseReply(_in);
            }
       }
        } catch (Throwable undeclared) {
            // Rethrows escaped Throwables unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Updates the firm representative identified by targetProfileId and resends the invitation,
     * with the same local-first structure as updateBasicBrokerFirmInfo.
     */
    public void updateFirmRepAndResendInvitation(BDPrincipal principal, long targetProfileId, FirmRepCreationValueObject newRepInfo) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	// The colocated servant is tried first when Util.isLocal is true.
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateFirmRepAndResendInvitation", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                // No servant: loop again without a postinvoke.
                if (_so == null) continue;
                try {
                    // targetProfileId is a primitive and is passed as is. Only the object arguments are copied
                    // together.
                    Object[] obj1 = Util.copyObjects(new Object[]{principal, newRepInfo}, _orb());
                    // The parameters are replaced by their copies, principal from index 0 and
                    // newRepInfo from index 1.
                    principal = (BDPrincipal)obj1[0];
                    newRepInfo = (FirmRepCreationValueObject)obj1[1];
                    ((BDUserManagementService)_so.servant).updateFirmRepAndResendInvitation(principal, targetProfileId, newRepInfo);
                } catch (Throwable ex) {
                    // Copies the servant's exception and rethrows it as its declared type, or
                    // wraps it.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Reached only after a normal servant return and the finally's postinvoke.
                return;
            } 
            // Remote path for a non-colocated reference.
            InputStream _in = null;
            try {
            	try {
	                OutputStream _out = (OutputStream)_request("updateFirmRepAndResendInvitation", true);
	                // The write order principal, targetProfileId, newRepInfo must match what the server reads.
	                _out.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
	                _out.write_longlong(targetProfileId);
	                _out.write_value(newRepInfo, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
	                // Only success returns, and the reply to this void operation is not read.
	                _invoke(_out);
	                return;
	            } catch (ApplicationException _ax) {
	                _in = (InputStream)_ax.getInputStream();
	                // Repository ID from the exception reply.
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
                throw Util.mapSystemException(ex);
            } finally {
	            // Releases the reply each attempt, before a remarshal retry or a mapped system
	            // exception.
	            _releaseReply(_in);
	        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Updates a registered firm representative, sending the principal, the target profile id, the
     * new rep data, an address and a SiteLocation. It uses the same local-first structure as the
     * two methods above, with four object arguments copied together.
     */
    public void updateRegisteredFirmRep(BDPrincipal principal, long targetProfileId, FirmRepCreationValueObject newRepInfo, BDUserAddressValueObject address, UserSiteInfoValueObject.SiteLocation location) throws SecurityServiceException, SystemException, java.rmi.RemoteException {
        try {
        while(true) {
        	// Colocated path, tried first.
        	if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("updateRegisteredFirmRep", class$com$teldelor$pension$service$security$BDUserManagementService != null ? class$com$teldelor$pension$service$security$BDUserManagementService : (class$com$teldelor$pension$service$security$BDUserManagementService = class$("com.teldelor.pension.service.security.BDUserManagementService")));
                if (_so == null) continue;
                try {
                    // All four object arguments are copied in one call, at indexes 0 to 3 in
                    // parameter order; targetProfileId stays a primitive.
                    Object[] obj1 = Util.copyObjects(new Object[]{principal, newRepInfo, address, location}, _orb());
                    principal = (BDPrincipal)obj1[0];
                    newRepInfo = (FirmRepCreationValueObject)obj1[1];
                    address = (BDUserAddressValueObject)obj1[2];
                    // The SiteLocation copy is cast from index 3.
                    location = (UserSiteInfoValueObject.SiteLocation)obj1[3];
                    ((BDUserManagementService)_so.servant).updateRegisteredFirmRep(principal, targetProfileId, newRepInfo, address, location);
                } catch (Throwable ex) {
                    // The exception copy is rethrown as SecurityServiceException or
                    // SystemException, or wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof SecurityServiceException)
                        throw (SecurityServiceException)exCopy;
                    else if (exCopy instanceof SystemException)
                        throw (SystemException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Normal completion of the colocated call.
                return;
            } 
            InputStream _in = null;
            try {
            	try {
                    // Opens the updateRegisteredFirmRep request.
                    OutputStream _out = (OutputStream)_request("updateRegisteredFirmRep", true);
                    _out.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal != null ? class$com$teldelor$pension$service$security$BDPrincipal : (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")));
                    // targetProfileId is written as a long long between the principal and the rep
                    // data.
                    _out.write_longlong(targetProfileId);
                    _out.write_value(newRepInfo, class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));
                    _out.write_value(address, class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject")));
                    // location goes last; its class cache is shared with updateRegisteredRiaUser.
                    _out.write_value(location, class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation != null ? class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation : (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation = class$("com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));
                    _invoke(_out);
                    return;
                } catch (ApplicationException _ax) {
                    _in = (InputStream)_ax.getInputStream();
                    // Repository ID of the user exception.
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
                throw Util.mapSystemException(ex);
            } finally {
            	// Releases the reply of this attempt.
            	_releaseReply(_in);
            }
       }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Updates a registered RIA user with a profile id, RIA data, a residential address and a site
     * location. There is no rethrow$ wrapper. The local path has no explicit continue: when
     * _servant_preinvoke returns null the if body is skipped and the loop simply repeats.
     */
    public void updateRegisteredRiaUser(
            final BDPrincipal bdPrincipal,
            final long userProfileId,
            final com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject riaUserCreationValueObject, 
            final BDUserAddressValueObject residentalAddressValueObject, 
            final UserSiteInfoValueObject.SiteLocation siteLocation)
            throws com.teldelor.pension.service.security.exception.SecurityServiceException,
                com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            // Remote path while Util.isLocal is false.
            if(!Util.isLocal(this)){
              try {
                // in is declared inside the outer try, one per attempt, and the inner finally
                // releases it.
                InputStream in = null;
                try {
                    // Opens the updateRegisteredRiaUser request.
                    OutputStream out = (OutputStream)_request("updateRegisteredRiaUser", true);
                    out.write_value(
                        bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                "com.teldelor.pension.service.security.BDPrincipal")));
                    // userProfileId is written as a long long after the principal.
                    out.write_longlong(userProfileId);
                    out.write_value(riaUserCreationValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject :
                        (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject"))); 
                    out.write_value(residentalAddressValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject :
                        (class$com$teldelor$pension$service$security$bd$valueobject$BDUserAddressValueObject = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject")));
                    // The site location is the last value written; the order principal, id, RIA
                    // data, address, location must match the server.
                    out.write_value(siteLocation, (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation != null) ? class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation :
                        (class$com$teldelor$pension$service$security$bd$valueobject$UserSiteInfoValueObject$SiteLocation = class$(
                            "com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject$SiteLocation")));

                    // A void operation, so the reply is not read on success.
                    _invoke(out);
                         
                    return;

                } catch(ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository ID of the user exception, resolved by the else-if chain below.
                    String _id = in.read_string();

                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }catch (RemarshalException rex){
                // continue inside the catch still runs the inner finally, so this attempt's reply
                // is released before the next pass.
                continue;
                    
                } finally {
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  // System exceptions are mapped to RemoteException and leave the loop.
                  throw Util.mapSystemException(sex);
              }
            } else {
                // Servant lookup for updateRegisteredRiaUser.
                ServantObject so = _servant_preinvoke("updateRegisteredRiaUser",  
                    (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                    (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                        "com.teldelor.pension.service.security.BDUserManagementService")));
                
                // Only a non-null ServantObject leads into the call; otherwise the loop head is
                // reached again and Util.isLocal is re-checked.
                if(so != null){
                       
            try{
                        // The four objects are copied together; userProfileId is a primitive and
                        // is passed directly.
                        Object[] parameters =
                          Util.copyObjects(new Object[] { bdPrincipal,
                              riaUserCreationValueObject, residentalAddressValueObject, siteLocation }, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal)parameters[0];
                        com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject riaUserCreationValueObject_copy = (com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject)parameters[1];
                        BDUserAddressValueObject addressValueObject_copy = (BDUserAddressValueObject)parameters[2];
                        // The site location copy is taken from index 3, matching its place in the
                        // array.
                        final UserSiteInfoValueObject.SiteLocation siteLocation_copy = (UserSiteInfoValueObject.SiteLocation)parameters[3];

              ((BDUserManagementService)so.servant)
                  .updateRegisteredRiaUser(bdPrincipal_copy, userProfileId, riaUserCreationValueObject_copy, addressValueObject_copy, siteLocation_copy);

              return;
              

          } catch (Throwable ex) {
               // The exception is copied, then matched against the two declared types before
               // wrapping.
               Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
               if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
               else if (exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)exCopy;

              throw Util.wrapException(exCopy);
          } finally {
              // Postinvoke for the servant obtained above, on success and on failure.
              _servant_postinvoke(so);
          }
        }
      }
    }
  }

    /**
     * Updates RIA firm details for a profile id, sending the principal, the long id and a List. It
     * has the same shape as updateRegisteredRiaUser: no rethrow$ wrapper and an implicit retry
     * when no servant is returned.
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
                    // Opens the updateRiaFirmDetails request.
                    OutputStream out = (OutputStream)_request("updateRiaFirmDetails", true);
                    out.write_value(bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                "com.teldelor.pension.service.security.BDPrincipal")));
                    // userProfileId goes out as a 64-bit long long after the principal.
                    out.write_longlong(userProfileId);
                    // write_value takes a Serializable, so the List is cast first. A list
                    // implementation that is not Serializable fails here with ClassCastException,
                    // which leaves the loop directly, while null passes the cast.
                    out.write_value((Serializable)riaFirmDetails, (class$java$util$List != null) ? class$java$util$List :
                            (class$java$util$List = class$("java.util.List")));

                    _invoke(out);

                    return;

                } catch(ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository ID of the user exception.
                    String _id = in.read_string();

                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                }catch (RemarshalException rex){
                 // Remarshal retries after the finally releases the reply.
                 continue;
                }finally {
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  throw Util.mapSystemException(sex);
              }
            } else {
                // Servant lookup for updateRiaFirmDetails.
                ServantObject so = _servant_preinvoke("updateRiaFirmDetails",  
                   (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                    (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                        "com.teldelor.pension.service.security.BDUserManagementService")));

                // A null ServantObject skips the block, and the loop repeats.
                if(so != null){
                    try{
                        // The list goes through the same Util.copyObjects call as the principal.
                        Object[] parameters =
                          Util.copyObjects(new Object[] { bdPrincipal, 
                            riaFirmDetails }, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal)parameters[0];
                        // The list copy is taken from index 1 and passed with the primitive
                        // userProfileId.
                        List riaFirmDetails_copy = (List)parameters[1];

                        ((BDUserManagementService)so.servant).updateRiaFirmDetails(bdPrincipal_copy, userProfileId, riaFirmDetails_copy);
                        return;
                    } catch (Throwable ex) {
                       // The exception copy is rethrown as a declared type, or wrapped.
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
     * Updates an RIA user and resends the invitation, sending the principal, the long
     * userProfileId and a RiaUserCreationValueObject. It has the same loop shape as
     * updateRiaFirmDetails.
     */
    public void updateRiaUserAndResendInvitation(
            final BDPrincipal bdPrincipal,
            final long userProfileId,
            final RiaUserCreationValueObject riaUserCreationValueObject)
            throws SecurityServiceException, SystemException, RemoteException {

        while (true) {
            // Remote path when the reference is not colocated.
            if (!Util.isLocal(this)) {
              try {
                InputStream in = null;
                try {
                    // Opens the updateRiaUserAndResendInvitation request.
                    OutputStream out = (OutputStream)_request("updateRiaUserAndResendInvitation", true);
                    out.write_value(bdPrincipal, (class$com$teldelor$pension$service$security$BDPrincipal != null) ? class$com$teldelor$pension$service$security$BDPrincipal :
                            (class$com$teldelor$pension$service$security$BDPrincipal = class$(
                                    "com.teldelor.pension.service.security.BDPrincipal")));
                    // userProfileId is written as a long long between the principal and the RIA
                    // data.
                    out.write_longlong(userProfileId);
                    out.write_value(riaUserCreationValueObject, (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject :
                            (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$(
                                "com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")));

                    _invoke(out);

                    return;

                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // Repository ID of the user exception.
                    String _id = in.read_string();

                    if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                        throw (SecurityServiceException) in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                    else if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException rex) {
                    // Retry after remarshal; the finally runs first.
                    continue;

                } finally {
                    _releaseReply(in);
                }
              } catch (org.omg.CORBA.SystemException sex) {
                  throw Util.mapSystemException(sex);
              }
            } else {
                // Servant lookup for updateRiaUserAndResendInvitation.
                ServantObject so = _servant_preinvoke("updateRiaUserAndResendInvitation",  
                    (class$com$teldelor$pension$service$security$BDUserManagementService != null) ? class$com$teldelor$pension$service$security$BDUserManagementService :
                            (class$com$teldelor$pension$service$security$BDUserManagementService = class$(
                               "com.teldelor.pension.service.security.BDUserManagementService")));

                // Without a servant the block is skipped and the loop starts over.
                if (so != null) {

                    try {
                        // The principal and the RIA data are copied together; userProfileId is a
                        // primitive.
                        Object[] parameters =
                              Util.copyObjects(new Object[]{bdPrincipal,
                                  riaUserCreationValueObject}, _orb());

                        BDPrincipal bdPrincipal_copy = (BDPrincipal) parameters[0];
                        RiaUserCreationValueObject riaUserCreationValueObject_copy = (RiaUserCreationValueObject) parameters[1];

                        ((BDUserManagementService) so.servant)
                                  .updateRiaUserAndResendInvitation(bdPrincipal_copy, userProfileId, riaUserCreationValueObject_copy);

                        return;

                    } catch (Throwable ex) {
                        // The exception copy is rethrown as SecurityServiceException or
                        // SystemException, or wrapped.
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

    /**
     * Throws its argument unchanged. The cast to T is unchecked and erased at run time, so it
     * raises no ClassCastException. Because T is inferred as an unchecked type at each call site,
     * a checked exception passed in needs no extra declaration. The RuntimeException return type
     * lets callers write throw rethrow$(...), which ends the path for flow analysis; the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // For example, a SecurityServiceException caught by an outer catch leaves here as that
        // same object, not wrapped in another exception.
        throw (T) thrown;
    }
}
