package com.teldelor.pension.service.security.transaction;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Set;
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
 * Stub for SecurityServiceTransaction. Each method either sends the call over IIOP or, when the
 * target is in the same ORB, calls the servant directly with copied arguments to keep
 * pass-by-value semantics.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {

    public RegistrationValueObject validateRegistration (java.lang.String p0, AuthenticateCensusValueObject p1) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)

                _request("validateRegistration",true);
                // Arguments must be written in the same order and with the same types the
                // receiving side reads them, or the call is misread.
                ostream.write_value(p0, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                ostream.write_value(p1, ((class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null) ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                return (RegistrationValueObject) istream.read_value(((class$com$teldelor$pension$service$security$transaction$RegistrationValueObject != null) ? class$com$teldelor$pension$service$security$transaction$RegistrationValueObject : (class$com$teldelor$pension$service$security$transaction$RegistrationValueObject = class$("com.teldelor.pension.service.security.transaction.RegistrationValueObject"))));
            } catch (ApplicationException e) {
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) istream.read_value(((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // The ORB asked for the request to be sent again, so the whole call is repeated
                // with the same arguments.
                return validateRegistration(p0, p1);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every path. istream is still null if the request failed before a reply
                // arrived.
                _releaseReply(istream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("validateRegistration", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            // A null servant means the call cannot be served in-process right now; calling again
            // re-checks Util.isLocal and may take the remote path.
            if (_so == null) {
               return validateRegistration(p0, p1);
            }
            try {
                Object _arguments[] = new Object[2];
                _arguments[0] = p0;
                _arguments[1] = p1;
                // Both arguments are copied in one call so any sharing between them is kept, and
                // the servant never works on the caller's own objects.
                _arguments = Util.copyObjects(_arguments, _orb());

                java.lang.String _arg0 = (java.lang.String) _arguments[0];
                AuthenticateCensusValueObject _arg1 = (AuthenticateCensusValueObject) _arguments[1];

                RegistrationValueObject _result = ((SecurityServiceTransaction) _so.servant).validateRegistration(_arg0,_arg1);
                // The result is copied as well, so the caller and servant never share the returned
                // object.
                return (RegistrationValueObject) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                // The throwable is copied before its type is checked. Only the declared exception
                // is rethrown as is; anything else goes through Util.wrapException.
                Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                // Paired with _servant_preinvoke and runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public Set validateResetPasswordRequest (int p0, long p1, Set p2) 
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)
                _request("validateResetPasswordRequest", true);
                // The int goes out as a 32-bit IDL long and the Java long as a 64-bit IDL long
                // long; swapping them would corrupt the request.
                ostream.write_long(p0);
                ostream.write_longlong(p1);
                // p2 must be a Serializable Set implementation, or this cast throws
                // ClassCastException before anything is sent.
                Serializable p2_ = (Serializable) p2;
                ostream.write_value(p2_, ((class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                return (Set) istream.read_value(((class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
            } catch (ApplicationException e) {
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                // Only PasswordResetEligibilityException is mapped back from its repository ID;
                // any other ID becomes UnexpectedException.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/PasswordResetEligibilityEx:1.0"))
                    throw (PasswordResetEligibilityException) istream.read_value(((class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException != null) ? class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException : (class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException = class$("com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException"))));
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                return validateResetPasswordRequest(p0, p1, p2);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(istream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("validateResetPasswordRequest", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            if (_so == null) {
               return  validateResetPasswordRequest(p0, p1, p2);
            }
            try {
                // Only the Set needs copying; the int and long are primitives and already passed
                // by value.
                Set p2_ = (Set) Util.copyObject(p2, _orb());
                Set _result = ((SecurityServiceTransaction) _so.servant).validateResetPasswordRequest(p0, p1, p2_);
                return (Set) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)
                    throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean verifyStepupPasscode (java.lang.String p0, com.teldelor.pension.service.security.transaction.PasscodeVO p1) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)

                _request("verifyStepupPasscode",true);
                ostream.write_value(p0, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                ostream.write_value(p1, ((class$com$teldelor$pension$service$security$transaction$PasscodeVO != null) ? class$com$teldelor$pension$service$security$transaction$PasscodeVO : (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                boolean _result = istream.read_boolean();
                return _result;
            } catch (ApplicationException e) {
                // verifyStepupPasscode declares no application exceptions, so any user exception
                // in the reply is reported as UnexpectedException with its ID.
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                return verifyStepupPasscode(p0,p1);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(istream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("verifyStepupPasscode", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            if (_so == null) {
               return verifyStepupPasscode(p0,p1);
            }
            try {
                Object _arguments[] = new Object[2];
                _arguments[0] = p0;
                _arguments[1] = p1;
                _arguments = Util.copyObjects(_arguments, _orb());

                java.lang.String _arg0 = (java.lang.String) _arguments[0];
                com.teldelor.pension.service.security.transaction.PasscodeVO _arg1 = (com.teldelor.pension.service.security.transaction.PasscodeVO) _arguments[1];

                // The boolean result is a primitive, so unlike the other methods it is returned
                // without a copy.
                boolean _result = ((SecurityServiceTransaction) _so.servant).verifyStepupPasscode(_arg0,_arg1);
                return _result;
            } catch (Throwable ex) {
                // No exception is declared here beyond RemoteException, so every throwable from
                // the servant is copied and then wrapped.
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Class objects used as value types on the wire. Each one is resolved the first time it is
     * needed and then reused from these fields.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$RegistrationValueObject;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;
}
