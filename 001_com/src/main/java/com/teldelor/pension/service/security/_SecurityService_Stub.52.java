package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;

import java.math.BigDecimal;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService over RMI-IIOP. Each call is sent through the ORB, or, when the
 * servant runs in the same ORB, made directly on copies of the arguments so that pass-by-value
 * behaviour holds either way.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
    /**
     * Cached Class objects, null until first use and then filled by the conditional at each call
     * site. Two threads using one at the same time for the first time may both run the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$java$util$Collection;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO;

    // -----------------------
    // IDL Operations
    // -----------------------

    // Type: Operation
    public void updatePasswordResetHashSecurityToken(PasswordResetEmailVO arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // The loop repeats only on RemarshalException or when no local servant is handed out.
        // Locality is checked again on every pass, so a retry may take the other path.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // True means a reply is expected, even for this void operation.
                    OutputStream out = (OutputStream) _request("updatePasswordResetHashSecurityToken", true);
                    out.write_value(arg0, (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO"))));
                    _invoke(out);
                    // A void reply carries no body, so the reply stream is never read and in stays
                    // null for _releaseReply.
                    return;
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    // The exception body starts with its repository id. Ids follow the Java-to-IDL
                    // name mangling: the package segment "exception" becomes "_exception" and the
                    // "Exception" suffix becomes "Ex". Any id not matched here becomes
                    // UnexpectedException.
                    String _id = in.read_string();
                    if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The arguments are marshalled afresh.
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    // CORBA system exceptions are turned into java.rmi.RemoteException subclasses,
                    // matching the declared throws clause.
                    throw Util.mapSystemException(sysEx);
                } finally {
                    // Runs on every exit, including the throws above, so the reply stream is
                    // always handed back to the ORB.
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updatePasswordResetHashSecurityToken", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                // A null servant means the local call cannot be made now, so the loop goes round
                // and decides again.
                if (servantObject == null) {
                    continue;
                }
                try {
                    // The servant gets a copy, so changes it makes to the value object never reach
                    // the caller's instance.
                    PasswordResetEmailVO arg0_copy = (PasswordResetEmailVO) Util.copyObject(arg0, _orb());
                    ((SecurityService)servantObject.servant).updatePasswordResetHashSecurityToken(arg0_copy);
                    return;
                } catch(Throwable ex) {
                    // The thrown exception is copied too, so the caller shares no state with the
                    // servant. Declared checked types are rethrown as they are. Util.wrapException
                    // rethrows RuntimeException and Error and wraps anything else in a
                    // RemoteException.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with the successful _servant_preinvoke on every path, including
                    // exceptions.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    // Type: Operation
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal arg0, String arg1, int arg2, String arg3, String arg4, String arg5, Collection arg6, int arg7, String arg8) throws java.rmi.RemoteException, EZKSecurityException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateProfileForTransitionEmployee", true);
                    out.write_value(arg0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                    out.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // A Java int is sent as an IDL long, which is 32 bits, so no value is lost.
                    out.write_long(arg2);
                    out.write_value(arg3, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(arg4, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(arg5, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // write_value takes a Serializable. A Collection that is not Serializable
                    // fails here with ClassCastException before anything is sent.
                    out.write_value((java.io.Serializable)arg6, (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                    out.write_long(arg7);
                    out.write_value(arg8, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    in = (InputStream) _invoke(out);
                    boolean result80717 = in.read_boolean();
                    return result80717;
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals ("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updateProfileForTransitionEmployee", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // All reference arguments are copied in one call, so objects shared between
                    // them stay shared in the copy. The ints need no copy. The array indexes
                    // differ from the argument numbers: arg3 is at [2] and arg8 is at [6].
                    Object argsCopy[] = Util.copyObjects(new Object[] {arg0, arg1, arg3, arg4, arg5, arg6, arg8}, _orb());
                    CustomerServicePrincipal arg0_copy = (CustomerServicePrincipal) argsCopy[0];
                    String arg1_copy = (String) argsCopy[1];
                    String arg3_copy = (String) argsCopy[2];
                    String arg4_copy = (String) argsCopy[3];
                    String arg5_copy = (String) argsCopy[4];
                    Collection arg6_copy = (Collection) argsCopy[5];
                    String arg8_copy = (String) argsCopy[6];
                    // arg2 and arg7 are passed as they are, because primitives already go by
                    // value.
                    boolean result80717 = ((SecurityService)servantObject.servant).updateProfileForTransitionEmployee(arg0_copy, arg1_copy, arg2, arg3_copy, arg4_copy, arg5_copy, arg6_copy, arg7, arg8_copy);
                    return result80717;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Only EZKSecurityException is declared here. Any other checked exception goes
                    // through wrapException.
                    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    // Type: Operation
    public boolean updateStagingContact(Principal arg0, int arg1, String arg2, int arg3, BigDecimal arg4) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException, SecurityServiceException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateStagingContact", true);
                    out.write_value(arg0, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
                    out.write_long(arg1);
                    out.write_value(arg2, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_long(arg3);
                    out.write_value(arg4, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
                    in = (InputStream) _invoke(out);
                    boolean result80718 = in.read_boolean();
                    return result80718;
                } catch(ApplicationException exception) {
                    in = (InputStream) exception.getInputStream();
                    String _id = in.read_string();
                    // The two ids are distinct, so the order of these tests does not matter.
                    if (_id.equals ("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }
                    else
                    if (_id.equals ("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                    }
                    else
                        throw new UnexpectedException(_id);
                } catch(RemarshalException remarshal) {
                    continue;
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject servantObject = _servant_preinvoke("updateStagingContact", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
                if (servantObject == null) {
                    continue;
                }
                try {
                    // Only arg0, arg2 and arg4 are objects. They map to indexes 0, 1 and 2.
                    Object argsCopy[] = Util.copyObjects(new Object[] {arg0, arg2, arg4}, _orb());
                    Principal arg0_copy = (Principal) argsCopy[0];
                    String arg2_copy = (String) argsCopy[1];
                    BigDecimal arg4_copy = (BigDecimal) argsCopy[2];
                    boolean result80718 = ((SecurityService)servantObject.servant).updateStagingContact(arg0_copy, arg1, arg2_copy, arg3, arg4_copy);
                    return result80718;
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // Both declared checked types are tested before falling through to
                    // wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)exCopy;
                    }
                    if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
                        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

}
