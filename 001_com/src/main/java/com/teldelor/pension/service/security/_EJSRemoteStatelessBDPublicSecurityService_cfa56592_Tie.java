/*
 * Receives CORBA requests for the BDPublicSecurityService remote interface and relays each one to
 * a single target object in three steps: unmarshal, invoke, marshal. The ORB calls _invoke with an
 * operation name. _invoke picks a private handler, which reads the arguments from the request
 * stream in the order the caller wrote them, calls the matching method on target, and writes
 * either a normal reply or an exception reply tagged with a repository id string. setTarget has to
 * run before requests arrive. The ORB binding is tracked in the orb field, which _set_delegate
 * keeps current and deactivate undoes. Class objects needed for value marshaling are loaded on
 * first use and cached in static fields that every instance shares.
 */
package com.teldelor.pension.service.security;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey;
import com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Binds one EJSRemoteStatelessBDPublicSecurityService_cfa56592 target to the ORB. ObjectImpl
 * supplies delegate handling, and Tie supplies the target and activation methods the ORB drives.
 */
public class _EJSRemoteStatelessBDPublicSecurityService_cfa56592_Tie
    extends ObjectImpl
    implements Tie {
    /**
     * Object that every business call and EJB call is forwarded to. It is null until setTarget
     * runs. A request arriving before then still has its arguments read, then fails with
     * NullPointerException, which _invoke reports to the caller as UnknownException.
     */
    private EJSRemoteStatelessBDPublicSecurityService_cfa56592 target = null;

    /**
     * ORB this tie is connected through, kept in step with the delegate by _set_delegate. A
     * non-null value is how deactivate knows there is a connection to undo.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, which the ORB uses to answer type checks such as _is_a. The
     * first entry names the service interface; the others name the EJB and container interfaces
     * the target also answers for. Dropping an entry makes narrowing to that interface fail on the
     * client.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.security.BDPublicSecurityService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * Serves the EJBObject home attribute; no arguments are read. The target is cast to
     * EJSWrapper, so the target class must extend it, otherwise a ClassCastException reaches
     * _invoke and becomes UnknownException.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        com.ibm.ejs.container.EJSWrapper wrapper = (com.ibm.ejs.container.EJSWrapper) target;

        EJBHome result = wrapper.getEJBHome();

        // The reply stream is created only after the container call returns, so a failure there
        // never leaves a half-written reply; the exception goes to _invoke instead.
        OutputStream out = reply.createReply();

        // writeRemoteObject sends the home as an object reference, so the client receives a stub
        // for the live home rather than a copy of it.
        Util.writeRemoteObject(out, result);

        return out;
    }

    /**
     * Returns the bean handle, read from the container wrapper exactly as the home is, with no
     * arguments taken from the stream.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        com.ibm.ejs.container.EJSWrapper wrapper = (com.ibm.ejs.container.EJSWrapper) target;

        Handle result = wrapper.getHandle();

        OutputStream out = reply.createReply();

        // writeAbstractObject encodes a CORBA abstract interface: an object reference if the
        // handle is a remote object, otherwise a serialized value. The client reads it back with
        // the matching abstract read.
        Util.writeAbstractObject(out, result);

        return out;
    }

    /**
     * Returns the primary key from the wrapper, again with no arguments read.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        com.ibm.ejs.container.EJSWrapper wrapper = (com.ibm.ejs.container.EJSWrapper) target;

        Object result = wrapper.getPrimaryKey();

        OutputStream out = reply.createReply();

        // The key has no fixed Java type, so it is wrapped in a CORBA any that carries its own
        // type code; the client unpacks it with readAny.
        Util.writeAny(out, result);

        return out;
    }

    /**
     * Hands out a clone so a caller that edits the returned array cannot change the shared static
     * list. The catch passes any throwable to rethrow, which throws it unchanged instead of
     * wrapping it.
     */
    public String[] _ids()
    {
        try
        {
            return _type_ids.clone();
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Entry point the ORB calls for every request on this tie. It switches on the name length
     * first, so each name is compared only with the few names of the same length; a 12-character
     * name, for example, is tested against activateUser and _get_EJBHome only. It then matches
     * exactly with equals. Overloaded Java methods arrive under mangled names that append the IDL
     * types of their parameters, which is why login and validateInteractionRequest each appear
     * twice, under different lengths.
     */
    public OutputStream _invoke(
        final String method,
        final org.omg.CORBA.portable.InputStream in,
        final ResponseHandler reply)
        throws SystemException
    {
        // The casts to the CORBA 2.3 InputStream below are needed because handlers call read_value
        // with a Class argument, which only that stream type offers.
        try
        {
            // Each case value must equal the exact length of every name tested under it; for
            // example, "remove" has 6 characters and sits under case 6. A new operation must go
            // under the case for its own length, or it falls through to BAD_OPERATION.
            switch (method.length())
            {
                case 6:
                    if (method.equals("remove"))
                    {
                        return remove((InputStream) in, reply);
                    }
                    break;
                case 11:
                    if (method.equals("_get_handle"))
                    {
                        return _get_handle((InputStream) in, reply);
                    }
                    if (method.equals("isIdentical"))
                    {
                        return isIdentical((InputStream) in, reply);
                    }
                    break;
                case 12:
                    if (method.equals("activateUser"))
                    {
                        return activateUser((InputStream) in, reply);
                    }
                    if (method.equals("_get_EJBHome"))
                    {
                        return _get_EJBHome((InputStream) in, reply);
                    }
                    break;
                // Three 14-character names share this case. Since every name is distinct, the
                // order of the tests inside a case changes only how many comparisons run, never
                // which handler is chosen.
                case 14:
                    if (method.equals("registerBroker"))
                    {
                        return registerBroker((InputStream) in, reply);
                    }
                    if (method.equals("resendPasscode"))
                    {
                        return resendPasscode((InputStream) in, reply);
                    }
                    if (method.equals("verifyPasscode"))
                    {
                        return verifyPasscode((InputStream) in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_primaryKey"))
                    {
                        return _get_primaryKey((InputStream) in, reply);
                    }
                    if (method.equals("registerFirmRep"))
                    {
                        return registerFirmRep((InputStream) in, reply);
                    }
                    if (method.equals("registerRiaUser"))
                    {
                        return registerRiaUser((InputStream) in, reply);
                    }
                    break;
                case 19:
                    if (method.equals("registerBasicBroker"))
                    {
                        return registerBasicBroker((InputStream) in, reply);
                    }
                    if (method.equals("activateNewPassword"))
                    {
                        return activateNewPassword((InputStream) in, reply);
                    }
                    break;
                case 20:
                    if (method.equals("activateBrokerEntity"))
                    {
                        return activateBrokerEntity((InputStream) in, reply);
                    }
                    if (method.equals("getPasscodeCreatedTS"))
                    {
                        return getPasscodeCreatedTS((InputStream) in, reply);
                    }
                    break;
                case 22:
                    if (method.equals("validateFirmRepRegInfo"))
                    {
                        return validateFirmRepRegInfo((InputStream) in, reply);
                    }
                    if (method.equals("validateRiaUserRegInfo"))
                    {
                        return validateRiaUserRegInfo((InputStream) in, reply);
                    }
                    if (method.equals("getBrokerByKeyContract"))
                    {
                        return getBrokerByKeyContract((InputStream) in, reply);
                    }
                    break;
                case 23:
                    if (method.equals("registerBrokerAssistant"))
                    {
                        return registerBrokerAssistant((InputStream) in, reply);
                    }
                    if (method.equals("validateBasicBrokerInfo"))
                    {
                        return validateBasicBrokerInfo((InputStream) in, reply);
                    }
                    if (method.equals("generatePasscodeForUser"))
                    {
                        return generatePasscodeForUser((InputStream) in, reply);
                    }
                    break;
                case 25:
                    if (method.equals("validatePasswordChallenge"))
                    {
                        return validatePasswordChallenge((InputStream) in, reply);
                    }
                    if (method.equals("validateForForgetPassword"))
                    {
                        return validateForForgetPassword((InputStream) in, reply);
                    }
                    break;
                case 27:
                    if (method.equals("getUserPasscodeDetailedInfo"))
                    {
                        return getUserPasscodeDetailedInfo((InputStream) in, reply);
                    }
                    break;
                case 30:
                    if (method.equals("validateBrokerAssistantRegInfo"))
                    {
                        return validateBrokerAssistantRegInfo((InputStream) in, reply);
                    }
                    break;
                case 32:
                    if (method.equals("getBDUserSecurityProfileByUserId"))
                    {
                        return getBDUserSecurityProfileByUserId((InputStream) in, reply);
                    }
                    break;
                case 34:
                    if (method.equals("validateFirmRepRegistrationRequest"))
                    {
                        return validateFirmRepRegistrationRequest((InputStream) in, reply);
                    }
                    if (method.equals("validateRiaUserRegistrationRequest"))
                    {
                        return validateRiaUserRegistrationRequest((InputStream) in, reply);
                    }
                    break;
                case 42:
                    if (method.equals("isAllowedToChangePasswordViaForgotPassword"))
                    {
                        return isAllowedToChangePasswordViaForgotPassword((InputStream) in, reply);
                    }
                    break;
                // 65 is the length of login with three WString parameters: 5 for "login" plus 3 ×
                // 20, where each "__CORBA_WStringValue" part is two underscores and an
                // 18-character type name. The client's choice of overload decides which of the two
                // login handlers runs.
                case 65:
                    if (method.equals("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue"))
                    {
                        return login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue((InputStream) in, reply);
                    }
                    break;
                // The two validateInteractionRequest overloads differ by one trailing 20-character
                // "__CORBA_WStringValue", giving 77 and 97. The name is 26 characters,
                // "__long_long" for the Java long (an IDL long long) is 11, and the three-string
                // form adds 40 or 60 more.
                case 77:
                    if (method.equals("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue"))
                    {
                        return validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue((InputStream) in, reply);
                    }
                    break;
                case 97:
                    if (method.equals("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue"))
                    {
                        return validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue((InputStream) in, reply);
                    }
                    break;
                // The five-parameter login reaches 137 because its RequestDetails parameter is
                // spelled out with its full package path (63 characters including the leading
                // underscores), followed by "__boolean" (9): 5 + 60 + 63 + 9.
                case 137:
                    if (method.equals("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean"))
                    {
                        return login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean((InputStream) in, reply);
                    }
                    break;
            }

            // Reached when no name matched, or when a case matched a length but none of its names.
            // BAD_OPERATION is itself a CORBA SystemException, so the first catch below passes it
            // on unchanged.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions, including BAD_OPERATION and any raised while reading a
            // malformed request stream, go back to the ORB as they are, and the ORB sends them as
            // system exception replies.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Everything else that escapes a handler is wrapped in UnknownException so the ORB can
            // still send a system exception reply. That includes a RuntimeException or Error from
            // target, a ClassCastException from a cast, a NoClassDefFoundError from loadClass, or
            // an application exception a handler does not map.
            throw new UnknownException(ex);
        }
    }

    /**
     * Called with a delegate when the tie is connected and with null when it is disconnected; the
     * cached orb follows that state. super must run first because _orb reads the delegate just
     * installed and would throw without it.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);

        if (delegate != null)
        {
            orb = _orb();
        }
        else
        {
            orb = null;
        }
    }

    /**
     * Reads one IDL long long (a Java long) and calls target. The operation returns void, so on
     * success the reply has no body. Each mapped exception gets an exception reply whose first
     * field is the repository id string and whose second is the exception written as a value; that
     * is the layout the client stub decodes.
     */
    private OutputStream activateBrokerEntity(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long brokerEntityId = in.read_longlong();

        try
        {
            target.activateBrokerEntity(brokerEntityId);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            // The client matches this id string exactly to choose which exception class to read
            // next, so both sides must spell it the same way.
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            // write_value needs the CORBA 2.3 OutputStream, so the exception reply stream is cast
            // to it; an ORB that returned an older stream type would fail here with
            // ClassCastException.
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            // The exception's Class is loaded once and cached in a static field. The check and
            // assignment are unsynchronized, so two first callers may both run loadClass; each
            // stores the Class that Class.forName resolves.
            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // This catch names the application SystemException in full, because the
            // SystemException imported in this file is org.omg.CORBA.SystemException, a different
            // type that _invoke handles.
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        // Reached only when target returned normally; an empty normal reply is how a void result
        // travels.
        return reply.createReply();
    }

    /**
     * Same wire shape as activateBrokerEntity: one long long in, an empty reply out, and the same
     * two exception mappings with SecurityServiceException tested first.
     */
    private OutputStream activateNewPassword(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // The only argument is read before the try, so a malformed stream raises a CORBA system
        // exception before target is ever called.
        long brokerEntityId = in.read_longlong();

        try
        {
            target.activateNewPassword(brokerEntityId);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads the user id as a long long and forwards it. The two catches turn
     * SecurityServiceException and the application SystemException into exception replies; any
     * other exception goes to _invoke.
     */
    private OutputStream activateUser(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long userId = in.read_longlong();

        try
        {
            target.activateUser(userId);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Resolves a class by its binary name through Class.forName, which uses the class loader that
     * defined this tie, so every marshaled type must be visible to that loader. A missing class is
     * rethrown as NoClassDefFoundError, an Error that _invoke converts into UnknownException for
     * the caller. Array and nested types must be given as binary names, as with the
     * PasswordChallenge array and PasscodeSecurity$RsaSession.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Unbinds the tie from its ORB and clears the delegate. Because _set_delegate(null) also
     * resets orb, a second call finds orb null and does nothing, as does a call on a tie that was
     * never connected.
     */
    public void deactivate()
    {
        if (orb != null)
        {
            orb.disconnect(this);
            // The delegate is cleared through _set_delegate rather than by setting the field
            // alone, which keeps orb and the delegate in step.
            _set_delegate(null);
        }
    }

    /**
     * Reads four arguments and returns a PasscodeGenerationResult value. In wire order they are
     * the user name as a string value, the entity id as a long long, then the PasscodeRecipient
     * and RequestDetails values. It maps five exception types, more than any other handler, each
     * with its own repository id, so a client can tell the passcode-state failure and the three
     * server-inactive failures apart.
     */
    private OutputStream generatePasscodeForUser(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        // Strings are read as value types through read_value rather than read_wstring, which
        // matches the CORBA_WStringValue naming in the mangled overloads. It also lets a null user
        // name arrive as null instead of failing.
        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        // The long long must be read after the user name. The stream carries no field tags, so
        // reading out of order would misread the bytes or fail with a CORBA system exception.
        long brokerEntityId = in.read_longlong();

        PasscodeRecipient recipient = (PasscodeRecipient) in.read_value((passcodeRecipientClass != null) ? passcodeRecipientClass : (passcodeRecipientClass = loadClass("com.teldelor.pension.service.security.passcode.PasscodeRecipient")));

        RequestDetails requestDetails = (RequestDetails) in.read_value((requestDetailsClass != null) ? requestDetailsClass : (requestDetailsClass = loadClass("com.teldelor.pension.service.security.passcode.RequestDetails")));

        // Initialized only to satisfy definite assignment. Every catch returns, so the value is
        // sent only when target returned normally.
        com.teldelor.pension.service.security.passcode.PasscodeGenerationResult result = null;

        try
        {
            result = target.generatePasscodeForUser(userName, brokerEntityId, recipient, requestDetails);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (IllegalPasscodeStateException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (illegalPasscodeStateExceptionClass != null) ? illegalPasscodeStateExceptionClass : (illegalPasscodeStateExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));

            return out;
        }
        catch (SmsServerInactiveException ex)
        {
            // Each server-inactive exception has its own id and cached Class, so adding another
            // exception type means adding both a catch with its id and a new static Class field.
            String id = "IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (smsServerInactiveExceptionClass != null) ? smsServerInactiveExceptionClass : (smsServerInactiveExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.SmsServerInactiveException")));

            return out;
        }
        catch (MailServerInactiveException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/passcode/MailServerInactiveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (mailServerInactiveExceptionClass != null) ? mailServerInactiveExceptionClass : (mailServerInactiveExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.MailServerInactiveException")));

            return out;
        }
        catch (VoiceServerInactiveException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (voiceServerInactiveExceptionClass != null) ? voiceServerInactiveExceptionClass : (voiceServerInactiveExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException")));

            return out;
        }

        // The normal reply writes the result as a value typed to PasscodeGenerationResult, so a
        // null result from target reaches the client as a null value.
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (passcodeGenerationResultClass != null) ? passcodeGenerationResultClass : (passcodeGenerationResultClass = loadClass("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));

        return out;
    }

    /**
     * Reads the BD user id and the lookup value type as two string values, in that order, and
     * returns the profile as a BDUserSecurityProfile value. Other handlers catch these same two
     * exceptions in the opposite order and both orders compile, so neither type extends the other
     * and the order of the catches has no effect.
     */
    private OutputStream getBDUserSecurityProfileByUserId(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String bdUserId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String lookupValueType = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile result = null;

        try
        {
            result = target.getBDUserSecurityProfileByUserId(bdUserId, lookupValueType);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        // The plain reply from createReply is cast to the CORBA 2.3 stream because the result is a
        // value type; handlers returning primitives skip this cast.
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (bdUserSecurityProfileClass != null) ? bdUserSecurityProfileClass : (bdUserSecurityProfileClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));

        return out;
    }

    /**
     * Reads a BrokerEntityVerificationKey value and a wholesale channel string, then calls target.
     * The result is written as a BrokerEntityProfile value, a class loaded from the broker
     * valueobject package rather than the security one.
     */
    private OutputStream getBrokerByKeyContract(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        BrokerEntityVerificationKey verfificationKey = (BrokerEntityVerificationKey) in.read_value((brokerEntityVerificationKeyClass != null) ? brokerEntityVerificationKeyClass : (brokerEntityVerificationKeyClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));

        String wholesaleChannel = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        BrokerEntityProfile result = null;

        try
        {
            result = target.getBrokerByKeyContract(verfificationKey, wholesaleChannel);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        // BrokerEntityProfile has its own cached Class; if the result type changed, both the
        // cached field and the class name here would need to change together.
        out.write_value(result, (brokerEntityProfileClass != null) ? brokerEntityProfileClass : (brokerEntityProfileClass = loadClass("com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile")));

        return out;
    }

    /**
     * Takes the entity id as a long long and returns the String from target as a string value.
     * Only the application SystemException is mapped here; any other exception from target reaches
     * _invoke.
     */
    private OutputStream getPasscodeCreatedTS(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long brokerEntityId = in.read_longlong();

        String result = null;

        try
        {
            result = target.getPasscodeCreatedTS(brokerEntityId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        // Written as a value typed to String, so a null string from target reaches the client as
        // null rather than failing the reply.
        out.write_value(result, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        return out;
    }

    /**
     * Returns the object installed by setTarget, or null before that; the ORB uses it to reach the
     * servant behind this tie.
     */
    public java.rmi.Remote getTarget()
    {
        return target;
    }

    /**
     * Reads one long long and writes back a UserPasscodeDetailedInfo value. Like
     * getPasscodeCreatedTS, it maps only the application SystemException.
     */
    private OutputStream getUserPasscodeDetailedInfo(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long brokerEntityId = in.read_longlong();

        com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo result = null;

        try
        {
            result = target.getUserPasscodeDetailedInfo(brokerEntityId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (userPasscodeDetailedInfoClass != null) ? userPasscodeDetailedInfoClass : (userPasscodeDetailedInfoClass = loadClass("com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo")));

        return out;
    }

    /**
     * Reads the user id and then two answer strings, and replies with a bare boolean.
     */
    private OutputStream isAllowedToChangePasswordViaForgotPassword(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long userId = in.read_longlong();

        String firstAnswer = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String secondAnswer = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        // false is only a placeholder for definite assignment; a caught exception returns before
        // any boolean is written.
        boolean result = false;

        try
        {
            result = target.isAllowedToChangePasswordViaForgotPassword(userId, firstAnswer, secondAnswer);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        // The primitive result needs no value marshaling, so it goes on the plain reply stream
        // without the CORBA 2.3 cast.
        OutputStream out = reply.createReply();

        out.write_boolean(result);

        return out;
    }

    /**
     * Reads the other bean as an object reference, narrowed to EJBObject by passing that class to
     * read_Object, and lets the container wrapper judge identity; the answer travels as one
     * boolean. No exception reply is built here, so any failure goes through _invoke.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        javax.ejb.EJBObject obj = (javax.ejb.EJBObject) in.read_Object((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        EJSWrapper wrapper = (EJSWrapper) target;

        boolean result = wrapper.isIdentical(obj);

        OutputStream out = reply.createReply();

        out.write_boolean(result);

        return out;
    }

    /**
     * Handler for the three-argument login overload. It reads the user name, password and token as
     * string values in that order, and returns a BDLoginValueObject value.
     */
    private OutputStream login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String password = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String token = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        BDLoginValueObject result = null;

        try
        {
            // target has two login overloads; the three-argument call here binds to the one taking
            // three Strings, mirroring the mangled name that selected this handler.
            result = target.login(userName, password, token);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (bdLoginValueObjectClass != null) ? bdLoginValueObjectClass : (bdLoginValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));

        return out;
    }

    /**
     * Handler for the five-argument login. After the three strings it reads a RequestDetails value
     * and then a boolean, which target receives as skipPasscodeVerification. The boolean is last
     * on the wire, so it must be read after the value, matching the parameter order in the mangled
     * name.
     */
    private OutputStream login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String password = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String token = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        RequestDetails requestDetails = (RequestDetails) in.read_value((requestDetailsClass != null) ? requestDetailsClass : (requestDetailsClass = loadClass("com.teldelor.pension.service.security.passcode.RequestDetails")));

        boolean skipPasscodeVerification = in.read_boolean();

        BDLoginValueObject result = null;

        try
        {
            // Both login handlers map the same two exceptions in the same order and write the same
            // result type, so they differ only in the arguments read.
            result = target.login(userName, password, token, requestDetails, skipPasscodeVerification);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (bdLoginValueObjectClass != null) ? bdLoginValueObjectClass : (bdLoginValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));

        return out;
    }

    /**
     * Answers from the delegate through _orb rather than from the cached field; with no delegate
     * set, ObjectImpl._orb throws BAD_OPERATION.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Connects this tie to the given ORB so it can receive requests. Connecting gives the tie a
     * delegate, and _set_delegate then caches the ORB that deactivate later uses to disconnect.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Reads a BasicBrokerRegistrationValueObject, then the office code and entity id strings, and
     * calls target. The void result gives an empty reply, and the two application exceptions are
     * mapped.
     */
    private OutputStream registerBasicBroker(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        BasicBrokerRegistrationValueObject basicBrokerRegistrationInfo = (BasicBrokerRegistrationValueObject) in.read_value((basicBrokerRegistrationValueObjectClass != null) ? basicBrokerRegistrationValueObjectClass : (basicBrokerRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.registerBasicBroker(basicBrokerRegistrationInfo, bdOfficeCode, entityId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Same argument layout as registerBasicBroker, except that the first value is read as a
     * BrokerRegistrationValueObject. The registration value, office code and entity id must arrive
     * in that order.
     */
    private OutputStream registerBroker(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        BrokerRegistrationValueObject brokerRegistrationInfo = (BrokerRegistrationValueObject) in.read_value((brokerRegistrationValueObjectClass != null) ? brokerRegistrationValueObjectClass : (brokerRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.registerBroker(brokerRegistrationInfo, bdOfficeCode, entityId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Register handler for broker assistants. The same office code and entity id strings follow
     * the registration value, and the exception mapping is shared with the other register
     * handlers.
     */
    private OutputStream registerBrokerAssistant(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        BrokerAssistantRegistrationValueObject brokerAssistantRegistrationInfo = (BrokerAssistantRegistrationValueObject) in.read_value((brokerAssistantRegistrationValueObjectClass != null) ? brokerAssistantRegistrationValueObjectClass : (brokerAssistantRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.registerBrokerAssistant(brokerAssistantRegistrationInfo, bdOfficeCode, entityId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Unlike the broker register handlers, this one reads a fourth argument, baseId, as a long
     * long after the two strings. A client that omits it leaves the stream short, and the read
     * fails with a CORBA system exception before target runs.
     */
    private OutputStream registerFirmRep(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        FirmRepRegistrationValueObject firmRepRegistrationInfo = (FirmRepRegistrationValueObject) in.read_value((firmRepRegistrationValueObjectClass != null) ? firmRepRegistrationValueObjectClass : (firmRepRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        long baseId = in.read_longlong();

        try
        {
            target.registerFirmRep(firmRepRegistrationInfo, bdOfficeCode, entityId, baseId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Uses registerFirmRep's layout: a registration value, the office code, the entity id and a
     * trailing baseId long long.
     */
    private OutputStream registerRiaUser(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        RiaUserRegistrationValueObject riaUserRegistrationInfo = (RiaUserRegistrationValueObject) in.read_value((riaUserRegistrationValueObjectClass != null) ? riaUserRegistrationValueObjectClass : (riaUserRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        long baseId = in.read_longlong();

        try
        {
            target.registerRiaUser(riaUserRegistrationInfo, bdOfficeCode, entityId, baseId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Performs EJBObject remove on the container wrapper. RemoveException is the only failure
     * mapped; it goes back under its javax.ejb repository id so the client stub can rethrow it as
     * RemoveException.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        com.ibm.ejs.container.EJSWrapper wrapper = (com.ibm.ejs.container.EJSWrapper) target;

        try
        {
            wrapper.remove();
        }
        catch (RemoveException ex)
        {
            String id = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads the user name, entity id, cell phone number and RequestDetails, in that order, and
     * returns a PasscodeGenerationResult. It maps only the application SystemException and
     * IllegalPasscodeStateException, not the server-inactive exceptions that
     * generatePasscodeForUser maps.
     */
    private OutputStream resendPasscode(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        long brokerEntityId = in.read_longlong();

        String cellPhoneNumber = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        RequestDetails requestDetails = (RequestDetails) in.read_value((requestDetailsClass != null) ? requestDetailsClass : (requestDetailsClass = loadClass("com.teldelor.pension.service.security.passcode.RequestDetails")));

        com.teldelor.pension.service.security.passcode.PasscodeGenerationResult result = null;

        try
        {
            result = target.resendPasscode(userName, brokerEntityId, cellPhoneNumber, requestDetails);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (IllegalPasscodeStateException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (illegalPasscodeStateExceptionClass != null) ? illegalPasscodeStateExceptionClass : (illegalPasscodeStateExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (passcodeGenerationResultClass != null) ? passcodeGenerationResultClass : (passcodeGenerationResultClass = loadClass("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));

        return out;
    }

    /**
     * Installs the object requests are forwarded to. The cast accepts only an
     * EJSRemoteStatelessBDPublicSecurityService_cfa56592; anything else throws ClassCastException
     * here, at setup time.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (EJSRemoteStatelessBDPublicSecurityService_cfa56592) target;
    }

    /**
     * Returns the tie itself as the CORBA object that the ORB connects and hands out references
     * for.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Reads a UserRegistrationValueObject and an office code, and sends an empty reply if target
     * returns. It is the only handler that maps the exception from the bd exception package. It
     * does not map the application SystemException, which would reach _invoke.
     */
    private OutputStream validateBasicBrokerInfo(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        UserRegistrationValueObject userRegistrationInfo = (UserRegistrationValueObject) in.read_value((userRegistrationValueObjectClass != null) ? userRegistrationValueObjectClass : (userRegistrationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject")));

        String bdOfficeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.validateBasicBrokerInfo(userRegistrationInfo, bdOfficeCode);
        }
        catch (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/bd/_exception/BDPeopleSoftNotAvailableEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (bdPeopleSoftNotAvailableExceptionClass != null) ? bdPeopleSoftNotAvailableExceptionClass : (bdPeopleSoftNotAvailableExceptionClass = loadClass("com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads baseId first, then the entity id, email and user name strings, and returns a
     * BrokerAssistantCreationValueObject value. In the register handlers, by contrast, the long
     * long comes last.
     */
    private OutputStream validateBrokerAssistantRegInfo(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long baseId = in.read_longlong();

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String email = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        BrokerAssistantCreationValueObject result = null;

        try
        {
            result = target.validateBrokerAssistantRegInfo(baseId, entityId, email, userName);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (brokerAssistantCreationValueObjectClass != null) ? brokerAssistantCreationValueObjectClass : (brokerAssistantCreationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject")));

        return out;
    }

    /**
     * Reads baseId and then four strings: firm rep code, type code, entity id and user name.
     * Returns a FirmRepCreationValueObject value.
     */
    private OutputStream validateFirmRepRegInfo(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long baseId = in.read_longlong();

        String firmRepCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String firmRepTypeCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        FirmRepCreationValueObject result = null;

        try
        {
            // Strings are passed to target positionally, so firmRepCode and firmRepTypeCode must
            // keep their order on both sides; both are plain string values, and a swap would pass
            // with no error.
            result = target.validateFirmRepRegInfo(baseId, firmRepCode, firmRepTypeCode, entityId, userName);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (firmRepCreationValueObjectClass != null) ? firmRepCreationValueObjectClass : (firmRepCreationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject")));

        return out;
    }

    /**
     * Check-only call: baseId and the entity id come in, an empty reply goes out when target
     * returns, and an exception reply goes out otherwise.
     */
    private OutputStream validateFirmRepRegistrationRequest(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long baseId = in.read_longlong();

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.validateFirmRepRegistrationRequest(baseId, entityId);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads a user name and an email and returns a BDUserSecurityProfile value, reusing the cached
     * class that getBDUserSecurityProfileByUserId fills.
     */
    private OutputStream validateForForgetPassword(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String email = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        BDUserSecurityProfile result = null;

        try
        {
            result = target.validateForForgetPassword(userName, email);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (bdUserSecurityProfileClass != null) ? bdUserSecurityProfileClass : (bdUserSecurityProfileClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));

        return out;
    }

    /**
     * Handler for the three-argument validateInteractionRequest overload. Unlike the four-argument
     * form, it returns a BDSecurityInteractionRequestEx value.
     */
    private OutputStream validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long userId = in.read_longlong();

        String bdUserId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String interactionType = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        BDSecurityInteractionRequestEx result = null;

        try
        {
            result = target.validateInteractionRequest(userId, bdUserId, interactionType);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (bdSecurityInteractionRequestExClass != null) ? bdSecurityInteractionRequestExClass : (bdSecurityInteractionRequestExClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx")));

        return out;
    }

    /**
     * Four-argument overload with a trailing interactionData string and no result, so success
     * yields an empty reply. Only SecurityServiceException is mapped; the application
     * SystemException and every other exception reach _invoke and become UnknownException.
     */
    private OutputStream validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long userId = in.read_longlong();

        String bdUserId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String interactionType = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String interactionData = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.validateInteractionRequest(userId, bdUserId, interactionType, interactionData);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads a BDPrincipal value, an array of PasswordChallenge and a BD user id. The array travels
     * as a single value typed with the array class, so a null array arrives as null.
     */
    private OutputStream validatePasswordChallenge(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        BDPrincipal bdPrincipal = (BDPrincipal) in.read_value((bdPrincipalClass != null) ? bdPrincipalClass : (bdPrincipalClass = loadClass("com.teldelor.pension.service.security.BDPrincipal")));

        // Class.forName finds array classes only by their binary form "[L...;", which is why this
        // name differs from the element class name.
        PasswordChallenge[] challenges = (PasswordChallenge[]) in.read_value((passwordChallengeArrayClass != null) ? passwordChallengeArrayClass : (passwordChallengeArrayClass = loadClass("[Lcom.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;")));

        String bdUserId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.validatePasswordChallenge(bdPrincipal, challenges, bdUserId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads baseId and then six strings: entity id, user name, address, city, postal code and
     * country. This is the longest argument list in the file, and it returns a
     * RiaUserCreationValueObject. Because all six are plain string values, a client that reordered
     * the address fields would have them swapped with no error.
     */
    private OutputStream validateRiaUserRegInfo(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long baseId = in.read_longlong();

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String address = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String city = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String postalCode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String country = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        RiaUserCreationValueObject result = null;

        try
        {
            result = target.validateRiaUserRegInfo(baseId, entityId, userName, address, city, postalCode, country);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (riaUserCreationValueObjectClass != null) ? riaUserCreationValueObjectClass : (riaUserCreationValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")));

        return out;
    }

    /**
     * Counterpart of validateFirmRepRegistrationRequest for RiaUser registration, with the same
     * baseId and entity id layout and the same exception mapping.
     */
    private OutputStream validateRiaUserRegistrationRequest(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long baseId = in.read_longlong();

        String entityId = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        try
        {
            target.validateRiaUserRegistrationRequest(baseId, entityId);
        }
        catch (com.teldelor.pension.service.security.exception.SecurityServiceException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (securityServiceExceptionClass != null) ? securityServiceExceptionClass : (securityServiceExceptionClass = loadClass("com.teldelor.pension.service.security.exception.SecurityServiceException")));

            return out;
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }

        return reply.createReply();
    }

    /**
     * Reads six arguments and returns a PasscodeVerificationResult. They are the entity id, a
     * PasscodeSecurity.RsaSession value, the encrypted passcode and user name strings, a
     * RequestDetails value and a BDLoginValueObject. The passcode string is handed to target
     * exactly as received; this handler only moves it between the stream and target.
     */
    private OutputStream verifyPasscode(InputStream in, ResponseHandler reply)
        throws Throwable
    {
        long brokerEntityId = in.read_longlong();

        // RsaSession is a nested class, so its binary name joins the outer and inner class with $;
        // a dot there would make Class.forName fail.
        PasscodeSecurity.RsaSession rsaSession = (PasscodeSecurity.RsaSession) in.read_value((rsaSessionClass != null) ? rsaSessionClass : (rsaSessionClass = loadClass("com.teldelor.pension.service.security.passcode.PasscodeSecurity$RsaSession")));

        String encryptedPasscode = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        String userName = (String) in.read_value((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

        RequestDetails requestDetails = (RequestDetails) in.read_value((requestDetailsClass != null) ? requestDetailsClass : (requestDetailsClass = loadClass("com.teldelor.pension.service.security.passcode.RequestDetails")));

        // A full BDLoginValueObject travels in the request here, using the same cached class that
        // the login handlers use for their results.
        BDLoginValueObject loginValueObject = (BDLoginValueObject) in.read_value((bdLoginValueObjectClass != null) ? bdLoginValueObjectClass : (bdLoginValueObjectClass = loadClass("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));

        com.teldelor.pension.service.security.passcode.PasscodeVerificationResult result = null;

        try
        {
            result = target.verifyPasscode(brokerEntityId, rsaSession, encryptedPasscode, userName, requestDetails, loginValueObject);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            String id = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (systemExceptionClass != null) ? systemExceptionClass : (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));

            return out;
        }
        catch (IllegalPasscodeStateException ex)
        {
            String id = "IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();

            out.write_string(id);

            out.write_value(ex, (illegalPasscodeStateExceptionClass != null) ? illegalPasscodeStateExceptionClass : (illegalPasscodeStateExceptionClass = loadClass("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));

            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();

        out.write_value(result, (passcodeVerificationResultClass != null) ? passcodeVerificationResultClass : (passcodeVerificationResultClass = loadClass("com.teldelor.pension.service.security.passcode.PasscodeVerificationResult")));

        return out;
    }

    /**
     * Static caches for Class objects used by read_value, write_value and read_Object. Each starts
     * null, is filled by the first handler that needs it, and is then shared by every instance of
     * this tie from the same class loader.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    /**
     * Shared by every string argument and result, so whichever handler first reads or writes a
     * string loads it.
     */
    static Class stringClass;

    static Class requestDetailsClass;

    static Class systemExceptionClass;

    static Class securityServiceExceptionClass;

    static Class bdLoginValueObjectClass;

    static Class firmRepCreationValueObjectClass;

    static Class firmRepRegistrationValueObjectClass;

    static Class riaUserCreationValueObjectClass;

    static Class riaUserRegistrationValueObjectClass;

    static Class brokerAssistantCreationValueObjectClass;

    static Class brokerAssistantRegistrationValueObjectClass;

    static Class userRegistrationValueObjectClass;

    static Class bdPeopleSoftNotAvailableExceptionClass;

    static Class basicBrokerRegistrationValueObjectClass;

    static Class brokerEntityVerificationKeyClass;

    static Class brokerEntityProfileClass;

    static Class brokerRegistrationValueObjectClass;

    static Class bdPrincipalClass;

    /**
     * Holds the PasswordChallenge array class, not the element class.
     */
    static Class passwordChallengeArrayClass;

    static Class bdUserSecurityProfileClass;

    static Class bdSecurityInteractionRequestExClass;

    static Class passcodeRecipientClass;

    static Class illegalPasscodeStateExceptionClass;

    static Class smsServerInactiveExceptionClass;

    static Class mailServerInactiveExceptionClass;

    static Class voiceServerInactiveExceptionClass;

    static Class passcodeGenerationResultClass;

    /**
     * Holds the nested PasscodeSecurity$RsaSession class.
     */
    static Class rsaSessionClass;

    static Class passcodeVerificationResultClass;

    static Class userPasscodeDetailedInfoClass;

    // Throws any throwable without having to declare it as checked.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex)
        throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged, checked or not. The declared RuntimeException return type lets callers write
        // throw rethrow(x), so the compiler treats that path as ending there.
        throw (T)ex; 
    }
}
