/*
 * Client-side RMI-IIOP stub for the BDPublicSecurityService remote interface and the EJBObject
 * operations it also serves. Each business method follows one pattern: when Util.isLocal reports
 * the target lives in another process, it marshals the arguments into a request in parameter
 * order, sends it with _invoke, and reads either the return value or an exception reply whose
 * repository ID selects the declared exception to unmarshal. When the target is colocated, it gets
 * the servant through _servant_preinvoke, hands it ORB copies of arguments whenever a non-String
 * object is among them, copies results and exceptions back, and pairs the call with
 * _servant_postinvoke in a finally block. A RemarshalException or an unavailable servant makes the
 * call try again, in three methods by calling themselves and elsewhere by looping. The static
 * Class fields are a lazily filled cache shared by all methods and loaded through class$.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import javax.ejb.EJBObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import javax.ejb.RemoveException;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;

/**
 * Implements the service interface so callers can hold it as a BDPublicSecurityService; the Stub
 * superclass supplies _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke
 * and _orb, all of which go through the CORBA delegate behind this object.
 */
public class _BDPublicSecurityService_Stub extends Stub implements BDPublicSecurityService {
    /**
     * Repository IDs reported by _ids, most specific first: the service interface, then
     * javax.ejb.EJBObject. The ORB compares these against expected types, for example when a
     * reference is narrowed, so the order and spelling must stay as they are.
     */
    private static final String[] _type_ids = {"RMI:com.teldelor.pension.service.security.BDPublicSecurityService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Start of the Class cache. Each use site tests its field for null, loads the class through
     * class$ the first time and stores it, so later calls skip the name lookup. There is one field
     * per Java type that is marshalled, unmarshalled or used as the expected servant type.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey;
    static Class class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$BDPrincipal;
    /**
     * Array class cache; it is loaded with the JVM array name form "[L...;" because Class.forName
     * takes that form, not the source form with brackets, for array types.
     */
    static Class array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeRecipient;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
    static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
    static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$MailServerInactiveException;
    static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;
    /**
     * The session class is nested, so it is loaded by its binary name with '$' between outer and
     * inner class, which is the form Class.forName requires.
     */
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession;
    static Class class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult;
    static Class class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo;

    /**
     * Returns a clone so a caller that writes into the returned array cannot change the shared
     * static list that every instance reports.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ throws the same object again; this catch only funnels any throwable,
            // checked or not, out through one place.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends soId and expects an empty reply. SecurityServiceException and SystemException raised
     * on the server are rebuilt here and thrown as their declared types; any other failure reaches
     * the caller as a RemoteException.
     */
    public void activateBrokerEntity(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            // Endless loop that ends only by return or throw: a RemarshalException on the remote
            // path, or a null servant on the local path, brings control back here to test locality
            // again.
            while (true) {
                // Util.isLocal is false when the object is served by another process, so the
                // request goes out over IIOP; when it is true the remote block is skipped and the
                // colocated servant below is used.
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The operation name must match what the server-side dispatcher
                            // expects; the true flag marks the request as expecting a reply, so
                            // _invoke blocks for it.
                            OutputStream $out = _request("activateBrokerEntity", true);
                            // A Java long travels as an IDL long long of 64 bits; a value such as
                            // 5000000000, too big for 32 bits, arrives intact. The server reads
                            // arguments in exactly this write order.
                            $out.write_longlong(soId);
                            // A void operation has no result to read; a normal reply simply ends
                            // the call, while an exception reply surfaces as ApplicationException
                            // instead of a return.
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            // An exception reply starts with the repository ID string and carries
                            // the exception valuetype after it, so the ID has to be read before
                            // deciding which type to unmarshal.
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Exact string match on the mapped ID; read_value with the expected
                            // class rebuilds the server's exception object, message and state
                            // included, and it is thrown as the declared type.
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // An ID this operation does not declare becomes
                            // java.rmi.UnexpectedException with the ID as its message, so callers
                            // still only see declared or remote exceptions.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Translates a CORBA system exception, such as a communication failure or
                        // a missing object, into the java.rmi.RemoteException subclass that
                        // corresponds to it. This catch also covers exceptions raised while
                        // reading the exception reply in the inner catch block.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Runs on every exit, including the continue after a remarshal and the
                        // throws above; $in is still null unless an exception reply was obtained.
                        _releaseReply($in);
                    }
                }
                // Reached only when Util.isLocal is true, because the remote block always returns,
                // throws or continues. The expected type is the service interface; a null result
                // means the servant cannot be used directly this time.
                ServantObject $so = _servant_preinvoke("activateBrokerEntity", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                // With no servant the if is skipped, control reaches the end of the loop body, and
                // the next pass asks Util.isLocal again, which may now route the call remotely.
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateBrokerEntity(soId);
                        // The servant call succeeded; the finally below still runs before the
                        // method returns.
                        return;
                    } catch (Throwable throwable) {
                        // copyObject gives the caller a separate instance of the servant's
                        // exception, just as if it had been unmarshalled from a reply, so the
                        // servant's own object is never shared.
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        // Only the two declared checked types are rethrown as themselves; tests
                        // are done on the copy, whose class matches the original.
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        // Any other throwable, such as a RuntimeException or Error from the
                        // servant, is turned by Util.wrapException into the RemoteException the
                        // caller receives.
                        throw Util.wrapException(copy);
                    } finally {
                        // Always runs, so each successful _servant_preinvoke is matched by
                        // _servant_postinvoke, whether the servant returned or threw.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so declared exceptions, RemoteExceptions
            // and unchecked ones all leave this method unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same shape as activateBrokerEntity: a single long argument, an empty reply and the same two
     * declared application exceptions; only the operation name sent to the server differs.
     */
    public void activateNewPassword(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // The name "activateNewPassword" selects the server operation; a
                            // misspelling would reach the server as an unknown operation and come
                            // back as a CORBA system exception.
                            OutputStream $out = _request("activateNewPassword", true);
                            $out.write_longlong(soId);
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // The SecurityServiceException ID is tested first and the
                            // SystemException ID second; the two IDs differ, so at most one branch
                            // can match.
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // Unrecognised IDs become UnexpectedException, a RemoteException,
                            // which the outer rethrow$ passes through unchanged.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Reached for CORBA system exceptions from _request, _invoke and the
                        // reading of an exception reply alike, because this catch encloses the
                        // inner try.
                        throw Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                }
                // Local route: the servant is requested for this operation name, typed as the
                // service interface.
                ServantObject $so = _servant_preinvoke("activateNewPassword", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateNewPassword(soId);
                        return;
                    } catch (Throwable throwable) {
                        // The exception is copied before its type is tested, so the caller never
                        // holds the servant's instance.
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        throw Util.wrapException(copy);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable out unchanged; this wrapper does not alter types.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Third method with the single-long shape; soId goes out as a long long and the reply carries
     * no value.
     */
    public void activateUser(long soId) throws SecurityServiceException, SystemException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream $in = null;
                    try {
                        try {
                            // Operation name "activateUser"; the true flag asks for a reply, so
                            // server-side exceptions can be reported back.
                            OutputStream $out = _request("activateUser", true);
                            $out.write_longlong(soId);
                            _invoke($out);
                            return;
                        } catch (ApplicationException $ex) {
                            $in = (InputStream) $ex.getInputStream();
                            String _id = $in.read_string();
                            // Exception IDs use the Java-to-IDL mapped names, so the package
                            // segment "exception" appears as "_exception" and the class suffix
                            // "Exception" as "Ex".
                            if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) $in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) $in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // Any other ID becomes UnexpectedException carrying that ID.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // The ORB asked for the request to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Maps the CORBA failure to a RemoteException subclass before it leaves
                        // the method.
                        throw Util.mapSystemException($ex);
                    } finally {
                        // Releases the exception reply stream if one was read; after a normal void
                        // reply $in is still null.
                        _releaseReply($in);
                    }
                }
                // Colocated path; a null ServantObject sends control round the loop again.
                ServantObject $so = _servant_preinvoke("activateUser", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                if ($so != null) {
                    // Colocated servant: exceptions are copied through the ORB before being rethrown
                    try {
                        ((BDPublicSecurityService) $so.servant).activateUser(soId);
                        return;
                    } catch (Throwable throwable) {
                        // Copies the servant's throwable through this stub's ORB before rethrowing
                        // it.
                        Throwable copy = (Throwable) Util.copyObject(throwable, _orb());
                        if (copy instanceof SecurityServiceException)
                            throw (SecurityServiceException) copy;
                        if (copy instanceof SystemException)
                            throw (SystemException) copy;
                        // Anything not declared is wrapped into a RemoteException for the caller.
                        throw Util.wrapException(copy);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // The original throwable leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casts an argument to Serializable so it fits write_value(Serializable, Class). Java arrays
     * implement Serializable, so for the PasswordChallenge[] passed by validatePasswordChallenge
     * the cast always succeeds, and a null array passes through as null.
     */
    private Serializable cast_array(Object obj) {
        return (Serializable)obj;
    }

    /**
     * Loads a class by binary name for the Class caches; a ClassNotFoundException is turned into
     * NoClassDefFoundError, keeping its message, which is unchecked so the many ternary use sites
     * need no try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * Returns the server's PasscodeGenerationResult for userId, requestNumber, recipient and
	 * details. It declares four passcode exceptions beside SystemException; both branches test all
	 * five in the same order, SystemException first. There is no rethrow$ wrapper, so exceptions
	 * leave as declared or unchecked types.
	 */
	@Override
	public PasscodeGenerationResult generatePasscodeForUser(final String userId, final long requestNumber, final PasscodeRecipient recipient, final RequestDetails details) throws com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException,
			java.rmi.RemoteException,
			com.teldelor.pension.service.security.passcode.SmsServerInactiveException,
			com.teldelor.pension.service.security.passcode.MailServerInactiveException,
			com.teldelor.pension.service.security.passcode.VoiceServerInactiveException {
		// Retry until the call is either remarshalled successfully or completed locally
		while (true) {
			// Remote when the object is not colocated; the else branch handles the colocated
			// servant.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// The stream is cast to the CORBA 2.3 type because write_value for valuetypes
					// is defined only there; the true flag asks for a reply that carries the
					// result.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("generatePasscodeForUser", true);
					// A String goes out as a valuetype, so a null userId can be sent; the class
					// argument tells the ORB the declared type.
					out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// requestNumber is written between userId and recipient, matching its position
					// in the parameter list, since the server reads in declaration order.
					out.write_longlong(requestNumber);
					// recipient and details go out as valuetypes, so their whole serializable
					// state is sent by value.
					out.write_value(recipient, (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeRecipient : (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient = class$("com.teldelor.pension.service.security.passcode.PasscodeRecipient")));
					out.write_value(details, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
					in = (InputStream) this._invoke(out);
					// The result arrives as a valuetype and is rebuilt by read_value; the finally
					// below releases the reply only after this read has finished.
					return (PasscodeGenerationResult) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
				} catch (ApplicationException e) {
					// Nested try: an exception thrown inside this catch block is not seen by the
					// sibling catch for org.omg.CORBA.SystemException further down, so system
					// exceptions raised while reading the exception reply are mapped here instead.
					try {
						in = (InputStream) e.getInputStream();
						// The ID string comes first in the exception reply; the matching valuetype
						// follows it on the same stream.
						String id = in.read_string();
						// These IDs follow the Java-to-IDL name mapping. A trailing "Exception"
						// becomes "Ex", and the "exception" package becomes "_exception" because
						// that word is reserved in IDL. For example, SystemException becomes
						// "IDL:com/teldelor/pension/_exception/SystemEx:1.0".
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						// An IllegalPasscodeStateException from the server is rebuilt with its
						// state and thrown as that declared type.
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) in.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
						// The three server-inactive IDs are tested last, each mapping to its own
						// declared exception type.
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/MailServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$MailServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$MailServerInactiveException : (class$com$teldelor$pension$service$security$passcode$MailServerInactiveException = class$("com.teldelor.pension.service.security.passcode.MailServerInactiveException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0"))
							throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) in.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null) ? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException")));
						// Any other ID becomes UnexpectedException, a RemoteException carrying the
						// ID as message.
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException e1) {
						// Maps system exceptions raised while decoding the exception reply.
						throw Util.mapSystemException(e1);
					}
				} catch (RemarshalException e) {
					// The next pass rebuilds and resends the whole request from the original
					// arguments.
					continue;
				} catch (org.omg.CORBA.SystemException e) {
					// System exceptions from _request, the writes, _invoke or read_value are
					// mapped to RemoteException subclasses here.
					throw Util.mapSystemException(e);
				} finally {
					// Releases whichever stream in holds, the normal reply or the exception reply;
					// it is null when _invoke itself failed.
					this._releaseReply(in);
				}
			} else {
				// Local branch; the servant is requested typed as the service interface, because
				// this is one of its own operations.
				ServantObject so = this._servant_preinvoke("generatePasscodeForUser", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// A null servant means it cannot be used directly now; continue re-tests
				// Util.isLocal on the next pass.
				if (so == null) {
					continue;
				}
				try {
					// requestNumber is primitive and stays out of the array, so args[0], [1] and
					// [2] are userId, recipient and details. copyObjects copies them as one group,
					// so an object shared by two arguments is still shared in the copies.
					Object[] args = Util.copyObjects(new Object[] { userId, recipient, details }, this._orb());
					String userId1 = (String) args[0];
					PasscodeRecipient recipient1 = (PasscodeRecipient) args[1];
					RequestDetails details1 = (RequestDetails) args[2];
					// The servant receives only the copies, so changes it makes to recipient or
					// details never reach the caller's objects.
					PasscodeGenerationResult result = ((BDPublicSecurityService) so.servant).generatePasscodeForUser(userId1, requestNumber, recipient1, details1);
					// The result is copied too, so the caller cannot change state the servant may
					// still hold.
					return (PasscodeGenerationResult) Util.copyObject(result, this._orb());
				} catch (Throwable e) {
					// The servant's throwable is copied first and its type is tested on the copy.
					Throwable e1 = (Throwable) Util.copyObject(e, this._orb());
					if (e1 instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) {
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.SmsServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.MailServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) {
						throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) e1;
					}
					// Throwables that are not one of the five declared types, for example a
					// RuntimeException from the servant, are wrapped into a RemoteException.
					throw Util.wrapException(e1);
				} finally {
					// Releases the servant on every exit from the try, including the return and
					// each throw.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends userId and currentRoleCode as String valuetypes and receives a BDUserSecurityProfile
	 * valuetype. SystemException and SecurityServiceException are the recognised application
	 * exceptions; there is no rethrow$ wrapper.
	 */
	@Override
	public BDUserSecurityProfile getBDUserSecurityProfileByUserId(final String userId, final String currentRoleCode) throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		// Retry until the call is either remarshalled successfully or completed locally
		while (true) {
			// Remote branch when the object lives in another process.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					// CORBA 2.3 output stream, needed for the two write_value calls that follow.
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("getBDUserSecurityProfileByUserId", true);
					// Both Strings are written as valuetypes in declaration order: userId first,
					// currentRoleCode second.
					out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					out.write_value(currentRoleCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					in = (InputStream) this._invoke(out);
					// The profile is rebuilt from the reply by read_value with its expected class.
					return (BDUserSecurityProfile) in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
				} catch (ApplicationException e) {
					// Nested try so system exceptions raised while reading this exception reply
					// are mapped; the sibling catch below does not cover this block.
					try {
						in = (InputStream) e.getInputStream();
						String id = in.read_string();
						// SystemException is tested before SecurityServiceException; their IDs
						// differ, so at most one can match.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						// Any other ID is reported as UnexpectedException.
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException e1) {
						throw Util.mapSystemException(e1);
					}
				} catch (RemarshalException e) {
					// Retry: the loop re-tests locality and rebuilds the request.
					continue;
				} catch (org.omg.CORBA.SystemException e) {
					// Maps system exceptions from sending the request or reading the result.
					throw Util.mapSystemException(e);
				} finally {
					// Releases the reply or exception stream; in is null if _invoke threw before
					// returning one.
					this._releaseReply(in);
				}
			} else {
				// Colocated servant lookup for this operation.
				ServantObject so = this._servant_preinvoke("getBDUserSecurityProfileByUserId", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				if (so == null) {
					// No usable servant; loop again.
					continue;
				}
				try {
					// Both arguments are Strings, which are immutable, so they are passed to the
					// servant uncopied without either side being able to change them.
					BDUserSecurityProfile result = ((BDPublicSecurityService) so.servant).getBDUserSecurityProfileByUserId(userId, currentRoleCode);
					// Only the returned profile is copied, so the caller gets an instance separate
					// from the servant's.
					return (BDUserSecurityProfile) Util.copyObject(result, this._orb());
				} catch (Throwable e) {
					// Copies the thrown object before testing its type.
					Throwable e1 = (Throwable) Util.copyObject(e, this._orb());
					if (e1 instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) e1;
					}
					if (e1 instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) e1;
					}
					// Undeclared throwables become a RemoteException through wrapException.
					throw Util.wrapException(e1);
				} finally {
					// Always releases the servant obtained above.
					this._servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends a BrokerEntityVerificationKey and a contract String and returns the
	 * BrokerEntityProfile the server produces. SecurityServiceException and SystemException are
	 * the declared application exceptions; there is no rethrow$ wrapper, so exceptions leave by
	 * their own types.
	 */
	public com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile getBrokerByKeyContract(
			com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey key,
			java.lang.String contract)
			throws com.teldelor.pension.service.security.exception.SecurityServiceException,
			com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		// Loop ended only by return or throw; a remarshal or null servant starts another pass.
		while (true) {
			// Remote branch when Util.isLocal is false.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// The inner try catches ApplicationException and RemarshalException; the outer
					// try maps CORBA system exceptions from both the request and the
					// exception-reply reading.
					try {
						// The cast to the CORBA 2.3 stream makes write_value available for the key
						// and contract valuetypes.
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("getBrokerByKeyContract", true);
						// The key goes first as a valuetype of its declared class, then the
						// contract; the server reads them in this order.
						out.write_value(
								key,
								(class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey != null)
										? class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey
										: (class$com$teldelor$pension$service$security$bd$valueobject$BrokerEntityVerificationKey = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey")));
						out.write_value(
								contract,
								(class$java$lang$String != null)
										? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						// The profile class lives in the broker valueobject package, so its cache
						// field and lookup name differ from the security value objects.
						return (com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile) in
								.read_value(
										(class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile != null)
												? class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile
												: (class$com$teldelor$pension$service$broker$valueobject$BrokerEntityProfile = class$("com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						// The repository ID precedes the exception body on the reply stream.
						String id = in.read_string();
						// An if/else chain: SecurityServiceException first, then SystemException,
						// otherwise UnexpectedException with the unknown ID.
						if (id
								.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in
									.read_value(
											(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null)
													? class$com$teldelor$pension$service$security$exception$SecurityServiceException
													: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						else if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value(
											(class$com$teldelor$pension$exception$SystemException != null)
													? class$com$teldelor$pension$exception$SystemException
													: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// continue from the inner catch still runs the outer finally, releasing
						// the stream, before the next pass.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// Catches CORBA system exceptions from anywhere in the inner try, including
					// its ApplicationException handler, and maps them to RemoteException
					// subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// in is null if _invoke failed before producing a reply.
					this._releaseReply(in);
				}
			} else {
				// Colocated servant lookup, expected type the service interface.
				ServantObject so = this
						._servant_preinvoke(
								"getBrokerByKeyContract",
								(class$com$teldelor$pension$service$security$BDPublicSecurityService != null)
										? class$com$teldelor$pension$service$security$BDPublicSecurityService
										: (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// A null servant re-enters the loop, where locality is tested again.
				if (so == null)
					continue;
				try {
					// key and contract are copied as one group through the ORB.
					Object copy_args[] = Util
							.copyObjects(new Object[]{key, contract}, this._orb());
					// The parameters are rebound to the copies; only this method's local variables
					// change, so the caller's references and objects stay as they were.
					key = (com.teldelor.pension.service.security.bd.valueobject.BrokerEntityVerificationKey) copy_args[0];
					contract = (java.lang.String) copy_args[1];
					// The servant works on the copies only.
					com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile ret = ((BDPublicSecurityService) so.servant)
							.getBrokerByKeyContract(key, contract);
					// The returned profile is copied before it reaches the caller.
					return (com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile) Util
							.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					// Copies the servant's exception; the declared types are then thrown as
					// themselves and any other is wrapped.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException) {
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) exCopy;
					} else if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					// Releases the servant on every exit, including the return.
					this._servant_postinvoke(so);
				}
			}
		}
	} // getBrokerByKeyContract

	/**
	 * Reads this bean's home. As an EJBObject operation it travels as the IDL attribute read
	 * "_get_EJBHome", and the local path asks for a servant of type EJBObject rather than the
	 * service interface.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						// getEJBHome maps to an IDL attribute, so the operation name is "_get_"
						// plus the attribute name; there are no arguments to write.
						org.omg.CORBA.portable.OutputStream out = this
								._request("_get_EJBHome", true);
						in = this._invoke(out);
						// The home is a remote object, so it comes back as an object reference;
						// read_Object with the EJBHome class produces a stub for it.
						return (javax.ejb.EJBHome) in
								.read_Object((class$javax$ejb$EJBHome != null)
										? class$javax$ejb$EJBHome
										: (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						String id = in.read_string();
						// No application exceptions are declared, so any exception reply is
						// reported as UnexpectedException with its ID.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Remarshal: the loop sends the request again.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps CORBA system exceptions, including ones from reading an exception
					// reply, to RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply stream if one was obtained.
					this._releaseReply(in);
				}
			} else {
				// The expected servant type is javax.ejb.EJBObject, since this operation belongs
				// to that interface.
				ServantObject so = this
						._servant_preinvoke(
								"_get_EJBHome",
								(class$javax$ejb$EJBObject != null)
										? class$javax$ejb$EJBObject
										: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				// No usable servant; loop and test locality again.
				if (so == null)
					continue;
				try {
					javax.ejb.EJBHome ret = ((EJBObject) so.servant)
							.getEJBHome();
					// The home is passed through copyObject before it is returned, as with every
					// other object result here.
					return (javax.ejb.EJBHome) Util.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					// With nothing declared, every servant throwable is copied and wrapped into a
					// RemoteException.
					throw Util.wrapException(exCopy);
				} finally {
					// Always releases the servant.
					this._servant_postinvoke(so);
				}
			}
		}
	} // getEJBHome

	/**
	 * Reads this bean's Handle through the IDL attribute read "_get_handle"; nothing is sent but
	 * the operation name, and the only failure types are RemoteExceptions.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The base output stream is enough, because no valuetype is written for
						// this attribute read.
						org.omg.CORBA.portable.OutputStream out = this
								._request("_get_handle", true);
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						// Handle is mapped as an IDL abstract interface, which may arrive either
						// as an object reference or as a value; read_abstract_interface accepts
						// both forms.
						return (javax.ejb.Handle) in
								.read_abstract_interface((class$javax$ejb$Handle != null)
										? class$javax$ejb$Handle
										: (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String id = in.read_string();
						// Any exception reply becomes UnexpectedException, since nothing else is
						// declared.
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// Remarshal: send again on the next pass.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps CORBA system exceptions to RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(in);
				}
			} else {
				// Local lookup, typed as EJBObject because getHandle belongs to that interface.
				ServantObject so = this
						._servant_preinvoke(
								"_get_handle",
								(class$javax$ejb$EJBObject != null)
										? class$javax$ejb$EJBObject
										: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null)
					continue;
				try {
					javax.ejb.Handle ret = ((EJBObject) so.servant).getHandle();
					// The Handle is copied before it is returned to the caller.
					return (javax.ejb.Handle) Util.copyObject(ret, this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					// Every servant throwable is copied and wrapped into a RemoteException.
					throw Util.wrapException(exCopy);
				} finally {
					// Releases the servant on every exit.
					this._servant_postinvoke(so);
				}
			}
		}
	} // getHandle

	/**
	 * Sends an id as a 64-bit long long and returns the String the server produces;
	 * SystemException is the only declared application exception.
	 */
	public java.lang.String getPasscodeCreatedTS(long id)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					try {
						// The base output stream suffices, because the only argument is a long.
						org.omg.CORBA.portable.OutputStream out = this
								._request("getPasscodeCreatedTS", true);
						out.write_longlong(id);
						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						// The String result comes back as a valuetype, so a null result from the
						// server arrives as null.
						return (java.lang.String) in
								.read_value((class$java$lang$String != null)
										? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex
								.getInputStream();
						String exceptionId = in.read_string();
						// A SystemException ID is rebuilt and thrown; every other ID goes to
						// UnexpectedException through the else.
						if (exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null)
											? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						else
							throw new UnexpectedException(exceptionId);
					} catch (RemarshalException ex) {
						// Remarshal: loop and send again.
						continue;
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// Maps CORBA system exceptions, including ones from reading the exception
					// reply.
					throw Util.mapSystemException(ex);
				} finally {
					// Releases the reply stream if one was obtained.
					this._releaseReply(in);
				}
			} else {
				// Colocated lookup for this operation.
				ServantObject so = this
						._servant_preinvoke(
								"getPasscodeCreatedTS",
								(class$com$teldelor$pension$service$security$BDPublicSecurityService != null)
										? class$com$teldelor$pension$service$security$BDPublicSecurityService
										: (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// No usable servant; loop again.
				if (so == null)
					continue;
				try {
					java.lang.String ret = ((BDPublicSecurityService) so.servant)
							.getPasscodeCreatedTS(id);
					// The String is returned as the servant gave it, without an ORB copy; String
					// is immutable, so sharing it cannot let either side change the other's value.
					return ret;
				} catch (Throwable ex) {
					// Copies the thrown object before testing its type.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						// Anything other than SystemException is wrapped into a RemoteException.
						throw Util.wrapException(exCopy);
					}
				} finally {
					// Always releases the servant.
					this._servant_postinvoke(so);
				}
			}
		}
	} // getPasscodeCreatedTS

/**
 * Returns the bean's primary key typed as Object, through the IDL attribute read
 * "_get_primaryKey"; only RemoteExceptions can result.
 */
public Object getPrimaryKey() throws java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	org.omg.CORBA.portable.InputStream $in = null;
	try {
	// No arguments: only the attribute-read operation name goes out.
	org.omg.CORBA.portable.OutputStream $out = _request("_get_primaryKey",true);
	$in = _invoke($out);
	// The key's type is known only at run time, so the reply carries a CORBA any and Util.readAny
	// unpacks it into the matching Java object.
	Object $result = Util.readAny($in);
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = $ex.getInputStream();
	String _id = $in.read_string();
	// Nothing is declared, so any exception reply becomes UnexpectedException.
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	// Remarshal: the loop sends the request again.
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	// Maps CORBA system exceptions to RemoteException subclasses.
	throw Util.mapSystemException(_sysEx);
	} finally {
	// Releases the reply or exception stream.
	_releaseReply($in);
	}
	} else {
	// Typed as EJBObject because getPrimaryKey belongs to that interface; this null test is
	// written in the reverse order of the other methods but loads the same cache field.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey",class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = _BDPublicSecurityService_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
	// No usable servant; loop and test locality again.
	if (_so == null)
	   continue;
	try {
		// The key is copied so the caller gets its own instance, not the servant's.
		return Util.copyObject(((javax.ejb.EJBObject)_so.servant).getPrimaryKey(), _orb());
	}  catch (Throwable ex) {
		// The servant's throwable is copied and then wrapped; with no declared application
		// exceptions, none is rethrown as itself.
		throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
	} finally {
		// Releases the servant on every exit.
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

/**
 * Sends userProfileId as a long long and receives a UserPasscodeDetailedInfo valuetype;
 * SystemException is the only application exception recognised.
 */
public com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo getUserPasscodeDetailedInfo(long userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	InputStream $in = null;
	try {
	// The base output stream is enough for write_longlong; the reply stream is cast to the 2.3
	// type for read_value.
	OutputStream $out = _request("getUserPasscodeDetailedInfo",true);
	$out.write_longlong(userProfileId);
	$in = (InputStream) _invoke($out);
	// The result is rebuilt from the reply using its expected class.
	com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo $result = (com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo) $in.read_value(class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo == null ? class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo") : class$com$teldelor$pension$service$security$passcode$UserPasscodeDetailedInfo);
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = (InputStream)$ex.getInputStream();
	String _id = $in.read_string();
	// SystemException is the only ID decoded; any other falls to UnexpectedException.
	if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		throw (com.teldelor.pension.exception.SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
	}
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	// Remarshal: loop and send again.
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	// Maps CORBA system exceptions to RemoteException subclasses.
	throw Util.mapSystemException(_sysEx);
	} finally {
	// Releases the reply stream.
	_releaseReply($in);
	}
	} else {
	// Local lookup typed as the service interface.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserPasscodeDetailedInfo",class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? class$com$teldelor$pension$service$security$BDPublicSecurityService = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.BDPublicSecurityService") : class$com$teldelor$pension$service$security$BDPublicSecurityService);
	if (_so == null)
	   continue;
	try {
		// The long argument needs no copy; the returned info object is copied so caller and
		// servant hold separate instances.
		return (com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo)Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).getUserPasscodeDetailedInfo(userProfileId), _orb());
	}  catch (Throwable ex) {
		// Copies the thrown object; SystemException is rethrown as itself, anything else is
		// wrapped.
		Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
			throw (com.teldelor.pension.exception.SystemException)exCopy;
		}
		throw Util.wrapException(exCopy);
	} finally {
		// Always releases the servant.
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

/**
 * Returns the server's boolean verdict for profileId, username and encodedSuppliedNewPassword;
 * SystemException is the only declared application exception.
 */
public boolean isAllowedToChangePasswordViaForgotPassword(long profileId, String username, String encodedSuppliedNewPassword) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	InputStream $in = null;
	try {
	// Cast to the CORBA 2.3 stream for the two String valuetypes.
	org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isAllowedToChangePasswordViaForgotPassword",true);
	// Order on the wire: the long first, then username, then the encoded password.
	$out.write_longlong(profileId);
	$out.write_value(username, class$java$lang$String == null ? class$java$lang$String = _BDPublicSecurityService_Stub.class$("java.lang.String") : class$java$lang$String);
	$out.write_value(encodedSuppliedNewPassword, class$java$lang$String == null ? class$java$lang$String = _BDPublicSecurityService_Stub.class$("java.lang.String") : class$java$lang$String);
	$in = (InputStream) _invoke($out);
	// A boolean result is read as an IDL boolean with read_boolean; no valuetype or class lookup
	// is involved.
	boolean $result = $in.read_boolean();
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = (InputStream)$ex.getInputStream();
	String _id = $in.read_string();
	// Only the SystemException ID is decoded; anything else becomes UnexpectedException.
	if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
		throw (com.teldelor.pension.exception.SystemException)$in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
	}
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	// Remarshal: loop and send again.
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	// Releases the reply stream.
	_releaseReply($in);
	}
	} else {
	// Colocated lookup typed as the service interface.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAllowedToChangePasswordViaForgotPassword",class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? class$com$teldelor$pension$service$security$BDPublicSecurityService = _BDPublicSecurityService_Stub.class$("com.teldelor.pension.service.security.BDPublicSecurityService") : class$com$teldelor$pension$service$security$BDPublicSecurityService);
	if (_so == null)
	   continue;
	try {
		// The long and the immutable Strings go to the servant uncopied, and the boolean result is
		// a primitive, so nothing needs copying on the success path.
		return ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).isAllowedToChangePasswordViaForgotPassword(profileId, username, encodedSuppliedNewPassword);
	}  catch (Throwable ex) {
		// Copies the throwable before testing its type.
		Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
			throw (com.teldelor.pension.exception.SystemException)exCopy;
		}
		throw Util.wrapException(exCopy);
	} finally {
		// Always releases the servant.
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

/**
 * Asks whether another EJBObject refers to the same bean. The argument is itself a remote object,
 * so the remote path writes it as an object reference with Util.writeRemoteObject rather than as a
 * value.
 */
public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
	try {
	while (true) {
	if (!Util.isLocal(this)) {
	org.omg.CORBA.portable.InputStream $in = null;
	try {
	// The base output stream is enough, since no valuetype is written.
	org.omg.CORBA.portable.OutputStream $out = _request("isIdentical",true);
	// writeRemoteObject writes the argument as a CORBA object reference, connecting an exported
	// RMI-IIOP server object through its tie when needed.
	Util.writeRemoteObject($out,ejbObject);
	$in = _invoke($out);
	// The answer is a plain IDL boolean.
	boolean $result = $in.read_boolean();
	return $result;
	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
	$in = $ex.getInputStream();
	String _id = $in.read_string();
	// Nothing beyond RemoteException is declared, so any exception reply becomes
	// UnexpectedException.
	throw new java.rmi.UnexpectedException(_id);
	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
	// Remarshal: loop and send again.
	continue;
	} catch (org.omg.CORBA.SystemException _sysEx) {
	throw Util.mapSystemException(_sysEx);
	} finally {
	// Releases the reply stream.
	_releaseReply($in);
	}
	} else {
	// Typed as EJBObject because isIdentical belongs to that interface.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical",class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = _BDPublicSecurityService_Stub.class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
	if (_so == null)
	   continue;
	try {
		// copyObject either copies the argument or, for a remote object, connects it to this ORB,
		// so the servant receives a usable reference.
		javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject)Util.copyObject(ejbObject, _orb());
		return ((javax.ejb.EJBObject)_so.servant).isIdentical(ejbObjectCopy);
	}  catch (Throwable ex) {
		// Every servant throwable is copied and wrapped into a RemoteException.
		throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
	} finally {
		// Always releases the servant.
		_servant_postinvoke(_so);
	}
	} }
	} catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
	}
}

    /**
     * The three-String login overload, returning a BDLoginValueObject. Because login is
     * overloaded, its operation name carries the mangled parameter list, one CORBA_WStringValue
     * per String, so the server can tell it apart from the five-argument overload.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(
            java.lang.String userProfileId, java.lang.String ssn, java.lang.String siteMinderToken)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        // Outer try with rethrow$: throwables pass out unchanged.
        try {
            while (true) {
                // Remote branch when the object is not colocated.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // The mangled name must match the server's name for this overload
                            // exactly; an unmangled "login" would not identify which overload is
                            // meant.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);

                            // The three Strings are written as valuetypes in declaration order:
                            // userProfileId, ssn, then the third String.
                            _os.write_value(
                                    userProfileId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    ssn,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    siteMinderToken,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));

                            // Keeps the reply stream in _is so the finally releases it after the
                            // result is read.
                            _is = (InputStream) _invoke(_os);
                            // The login value object is rebuilt from the reply with its expected
                            // class.
                            return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) _is
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // SystemException is tested first, then SecurityServiceException; any
                            // other ID becomes UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            // The ID is the message of the UnexpectedException, so it shows which
                            // unexpected exception the server sent.
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // continue passes through the finally, releasing the stream before the
                            // next attempt.
                            continue;
                        } finally {
                            // Releases the reply or exception stream; _is is null when _invoke
                            // itself failed.
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // This catch encloses the whole inner try, so it also maps system
                        // exceptions raised while reading the exception reply.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    // The colocated lookup passes the same mangled operation name as the remote
                    // request.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // No usable servant; loop and re-test locality.
                    if (_so == null)
                        continue;
                    try {
                        // The three String arguments are immutable and go uncopied; only the
                        // returned login value object is copied for the caller.
                        return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant).login(
                                                userProfileId,
                                                ssn,
                                                siteMinderToken), _orb());
                    } catch (Throwable _ex) {
                        // Copies the servant's exception before its type is tested.
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        // Undeclared throwables are wrapped into a RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            // rethrow$ passes the throwable out unchanged.
            throw rethrow$(_ex);
        }
    }

    /**
     * The five-argument login overload. Its operation name lists every parameter type:
     * CORBA_WStringValue for each String, the RequestDetails class name with dots turned into
     * underscores, and boolean for isPasscode.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject login(
            java.lang.String userProfileId, java.lang.String username, java.lang.String password,
            com.teldelor.pension.service.security.passcode.RequestDetails requestDetails,
            boolean isPasscode) throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        // Outer try with rethrow$, so exceptions leave unchanged.
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // Cast to the CORBA 2.3 stream for the four valuetype writes.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean",
                                    true);

                            // Arguments are written in declaration order: userProfileId, username,
                            // password, requestDetails, then isPasscode.
                            _os.write_value(
                                    userProfileId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    username,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    password,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            // requestDetails goes out as a valuetype, so its whole serializable
                            // state travels by value.
                            _os.write_value(
                                    requestDetails,
                                    class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails
                                            : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                            // The boolean goes last as an IDL boolean, matching its place in the
                            // parameter list.
                            _os.write_boolean(isPasscode);

                            // The reply stream is kept in _is so the finally releases it after
                            // read_value.
                            _is = (InputStream) _invoke(_os);
                            // The login value object is read back with its expected class.
                            return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) _is
                                    .read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // SystemException first, then SecurityServiceException, otherwise
                            // UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // continue runs the finally, releasing the stream, before the next
                            // attempt.
                            continue;
                        } finally {
                            // Releases whichever stream _is holds; it is null if _invoke failed.
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // Maps CORBA system exceptions from anywhere in the inner try, including
                        // the exception-reply reading.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    // Local lookup using the same mangled operation name.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_passcode_RequestDetails__boolean",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // No usable servant; loop again.
                    if (_so == null)
                        continue;
                    try {
                        // The four object arguments are copied as one group; isPasscode is
                        // primitive and passed as is.
                        Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
                                new Object[]{userProfileId, username, password, requestDetails}, _orb());
                        // _copies indices follow the array order: 0 userProfileId, 1 username, 2
                        // password, 3 requestDetails.
                        java.lang.String _arg0_copy = (java.lang.String) _copies[0];
                        java.lang.String _arg1_copy = (java.lang.String) _copies[1];
                        java.lang.String _arg2_copy = (java.lang.String) _copies[2];
                        com.teldelor.pension.service.security.passcode.RequestDetails _arg3_copy = (com.teldelor.pension.service.security.passcode.RequestDetails) _copies[3];
                        // The servant gets only the copies, and its result is copied again before
                        // it reaches the caller.
                        return (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant).login(
                                                _arg0_copy,
                                                _arg1_copy,
                                                _arg2_copy,
                                                _arg3_copy,
                                                isPasscode), _orb());
                    } catch (Throwable _ex) {
                        // Copies the servant's exception before testing its type.
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        // Other throwables become a RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            // Passes the throwable out unchanged.
            throw rethrow$(_ex);
        }
    }

    /**
     * Submits regVO with regCode and eBizUserId for registration and returns nothing;
     * SystemException and SecurityServiceException are the declared application exceptions.
     */
    public void registerBasicBroker(
            com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject regVO,
            java.lang.String regCode, java.lang.String eBizUserId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException,
            com.teldelor.pension.service.security.exception.SecurityServiceException {
        // Outer try with rethrow$; throwables leave unchanged.
        try {
            while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    InputStream _is = null;
                    try {
                        try {
                            // Cast to the CORBA 2.3 stream for the valuetype writes.
                            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "registerBasicBroker", true);

                            // regVO is written first as a valuetype of its declared class, then
                            // the two Strings.
                            _os.write_value(
                                    regVO,
                                    class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject
                                            : (class$com$teldelor$pension$service$security$bd$valueobject$BasicBrokerRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject")));
                            _os.write_value(
                                    regCode,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));
                            _os.write_value(
                                    eBizUserId,
                                    class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String")));

                            // The reply of this void operation is not kept, so _is stays null on
                            // success.
                            _invoke(_os);
                            return;
                        } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                            // On an exception reply the stream is kept in _is so the finally
                            // releases it.
                            _is = (InputStream) _ex.getInputStream();
                            String _id = _is.read_string();
                            // SystemException first, then SecurityServiceException; other IDs
                            // become UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (com.teldelor.pension.exception.SystemException) _is
                                        .read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _is
                                        .read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                            // Remarshal: the finally releases the stream, then the loop sends
                            // again.
                            continue;
                        } finally {
                            // Releases the exception reply stream if one was read.
                            _releaseReply(_is);
                        }
                    } catch (org.omg.CORBA.SystemException _sysEx) {
                        // Maps system exceptions from the inner try, including the exception-reply
                        // reading.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
                    }

                } else {
                    // Colocated lookup typed as the service interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "registerBasicBroker",
                            class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // No usable servant; loop again.
                    if (_so == null)
                        continue;
                    try {
                        // The three arguments are copied as one group, so an object reachable from
                        // two of them stays shared in the copies.
                        Object[] _copies = javax.rmi.CORBA.Util.copyObjects(
                                new Object[]{regVO, regCode, eBizUserId}, _orb());
                        // Indices follow the array order: 0 regVO, 1 regCode, 2 eBizUserId.
                        com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject _arg0_copy = (com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject) _copies[0];
                        java.lang.String _arg1_copy = (java.lang.String) _copies[1];
                        java.lang.String _arg2_copy = (java.lang.String) _copies[2];
                        ((com.teldelor.pension.service.security.BDPublicSecurityService) _so.servant)
                                .registerBasicBroker(_arg0_copy, _arg1_copy,
                                        _arg2_copy);
                        // The servant ran on the copies; nothing is returned.
                        return;
                    } catch (Throwable _ex) {
                        // Copies the servant's exception before testing its type.
                        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util
                                .copyObject(_ex, _orb());
                        if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException) _exCopy;
                        if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
                        // Undeclared throwables are wrapped into a RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }

                }
            }
        } catch (Throwable _ex) {
            // Passes the throwable out unchanged.
            throw rethrow$(_ex);
        }
    }

    



    // methods
    public void registerBroker(com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject brokerReg, String ua, String operatorId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
// registerBroker sends brokerReg, ua and operatorId in that order and returns nothing; the outer
// try hands any throwable to rethrow$, which rethrows it unchanged.
try {
// do/while(true) is an endless loop: after a remarshal or with no servant, control reaches the end
// of the body and the next attempt starts.
do {
// Remote branch when the object is not colocated.
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    // Cast to the CORBA 2.3 stream so the value object and Strings can be written as valuetypes.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerBroker", true);
    out.write_value(brokerReg, (class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject")));
    out.write_value(ua, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(operatorId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // Void operation: no reply value is read.
    this._invoke(out);

    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    // Nested try: the sibling catch clauses of the enclosing try do not cover this block, so
    // system exceptions raised while reading the exception reply are mapped here.
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        // The repository ID comes first on the exception reply stream.
        String id = in.read_string();
        // SystemException is tested first, SecurityServiceException second; any other ID becomes
        // UnexpectedException.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        // Maps a system exception raised while reading the exception reply.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    // Maps system exceptions from sending the request.
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    // Releases the exception reply if one was obtained; in is null otherwise.
    this._releaseReply(in);
}
//Servant approach
} else {
// Colocated path: servant lookup typed as the service interface.
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerBroker", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
// In a do/while, continue jumps to the while(true) test, which starts the next attempt.
if (so == null) {
    continue;
}
try {
    // The three arguments are copied together; objs[0] is brokerReg, objs[1] ua and objs[2]
    // operatorId.
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {brokerReg, ua, operatorId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject _brokerReg = (com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject)objs[0];
    java.lang.String _ua = (java.lang.String)objs[1];
    java.lang.String _operatorId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerBroker(_brokerReg, _ua, _operatorId);

    // The servant ran on the copies only.
    return;

} catch (Throwable e) {
    // The catch variable is replaced by its ORB copy, so only the copy is tested and thrown.
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    // SystemException before SecurityServiceException; anything else is wrapped below.
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    // Undeclared throwables become a RemoteException.
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    // Always releases the servant.
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    // rethrow$ passes the throwable out unchanged.
    throw rethrow$(undeclared);
}
    }

    // methods
    public void registerBrokerAssistant(com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject assistantReg, String ua, String operatorId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
// registerBrokerAssistant mirrors registerBroker with a BrokerAssistantRegistrationValueObject as
// the first argument; the outer try passes every throwable through rethrow$ unchanged.
try {
// Endless do/while; a remarshal or null servant falls through to the next pass.
do {
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    // Operation "registerBrokerAssistant" on a CORBA 2.3 stream for the valuetype writes.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerBrokerAssistant", true);
    // The assistant registration object goes first, then ua and operatorId.
    out.write_value(assistantReg, (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject")));
    out.write_value(ua, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(operatorId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // Void operation: no result is read.
    this._invoke(out);

    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    // Nested try so a system exception raised while reading the exception reply is mapped here.
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        String id = in.read_string();
        // SystemException first, then SecurityServiceException; other IDs fall to
        // UnexpectedException.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        // Maps system exceptions from reading the exception reply.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    // Maps system exceptions from sending the request.
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    // Releases the exception reply stream if one was read.
    this._releaseReply(in);
}
//Servant approach
} else {
// Colocated lookup typed as the service interface.
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerBrokerAssistant", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
if (so == null) {
    // Jumps to the loop test and starts another attempt.
    continue;
}
try {
    // The three arguments are copied as one group; indices 0, 1 and 2 are assistantReg, ua and
    // operatorId.
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {assistantReg, ua, operatorId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject _assistantReg = (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject)objs[0];
    java.lang.String _ua = (java.lang.String)objs[1];
    java.lang.String _operatorId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerBrokerAssistant(_assistantReg, _ua, _operatorId);

    // The servant worked on copies; nothing is returned.
    return;

} catch (Throwable e) {
    // Replaces the caught object with its ORB copy before testing it.
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    // Undeclared throwables become a RemoteException.
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    // Always releases the servant.
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    // Passes the throwable out unchanged.
    throw rethrow$(undeclared);
}
    }

    // methods
    public void registerFirmRep(com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject firmRepRegValueObj, String userId, String firmrepId, long firmRepManagedContractCount) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
// registerFirmRep sends a FirmRepRegistrationValueObject, userId, firmrepId and a long count, and
// returns nothing; the outer try passes throwables through rethrow$ unchanged.
try {
// Endless do/while, re-entered after a remarshal or with no servant.
do {
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    // Operation "registerFirmRep"; the CORBA 2.3 stream is needed for the valuetype writes.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerFirmRep", true);
    out.write_value(firmRepRegValueObj, (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject")));
    out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(firmrepId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // The count goes last as a 64-bit long long, after the two Strings, matching the parameter
    // order.
    out.write_longlong(firmRepManagedContractCount);
    // Void operation: no result is read.
    this._invoke(out);

    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    // Nested try so a system exception raised while decoding the exception reply is mapped here.
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        String id = in.read_string();
        // SystemException first, then SecurityServiceException; other IDs become
        // UnexpectedException.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        // Maps system exceptions from reading the exception reply.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    // Maps system exceptions from sending the request.
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    // Releases the exception reply stream if one was read.
    this._releaseReply(in);
}
//Servant approach
} else {
// Colocated lookup typed as the service interface.
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerFirmRep", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
if (so == null) {
    // Jumps to the loop test for another attempt.
    continue;
}
try {
    // The long count is primitive and stays out of the copy array; objs holds only the value
    // object, userId and firmrepId, at indices 0, 1 and 2.
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {firmRepRegValueObj, userId, firmrepId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject _firmRepRegValueObj = (com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject)objs[0];
    java.lang.String _userId = (java.lang.String)objs[1];
    java.lang.String _firmrepId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerFirmRep(_firmRepRegValueObj, _userId, _firmrepId, firmRepManagedContractCount);

    // The servant received the copies and the original count.
    return;

} catch (Throwable e) {
    // Replaces the caught object with its ORB copy before testing it.
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    // Undeclared throwables become a RemoteException.
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    // Always releases the servant.
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    // Passes the throwable out unchanged.
    throw rethrow$(undeclared);
}
    }

    /**
     * Sends a RiaUserRegistrationValueObject, userid, password and a long verification value, and
     * returns nothing; SystemException and SecurityServiceException are the declared application
     * exceptions.
     */
    public void registerRiaUser(RiaUserRegistrationValueObject userRegVO,
            String userid, String password, long verification) throws RemoteException,
            SystemException, SecurityServiceException {
        // Outer try with rethrow$, so every throwable leaves unchanged.
        try {
            // Retries on remarshal and falls back when no local servant is available
            while (true) {
                // Remote branch when the object lives in another process.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The stream is kept as the base type and cast to the CORBA 2.3 type for
                        // each write_value; write_longlong needs no cast.
                        OutputStream out = _request(
                                "registerRiaUser", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        userRegVO,
                                        (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject
                                                : (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        userid,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        password,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        // A Java long goes on the wire as an IDL long long (64 bits), so the full
                        // range of verification is kept.
                        out.write_longlong(verification);
                        // Void operation: the reply is not read.
                        _invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        // Nested try so system exceptions raised while reading the exception reply
                        // are mapped here rather than escaping past the sibling catch below.
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            String _id = in.read_string();
                            // SystemException is tested first and thrown if it matches.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // If this ID does not match either, the else throws
                            // UnexpectedException with the unknown ID.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                                throw (SecurityServiceException) in
                                        .read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
                                                : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            // Maps a system exception raised while reading the exception reply.
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        // Remarshal: loop and send again.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        // Maps system exceptions from sending the request.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // Releases the exception reply if one was read; in is null otherwise.
                        _releaseReply(in);
                    }
                } else {
                    // Colocated lookup typed as the service interface.
                    ServantObject _so = _servant_preinvoke(
                            "registerRiaUser",
                            (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // No usable servant; loop again.
                    if (_so == null)
                        continue;
                    try {
                        // Copy the object arguments so the local servant gets its own instances,
                        // as it would over the wire. verification is a primitive long and is passed as is.
                        // Changes the servant makes to its copies never reach the caller's
                        // objects.
                        Object _copies[] = Util.copyObjects(new Object[] { userRegVO,
                                userid, password }, _orb());
                        ((BDPublicSecurityService) _so.servant).registerRiaUser(
                                (RiaUserRegistrationValueObject) _copies[0],
                                (String) _copies[1],
                                (String) _copies[2], verification);

                        // Returns once the servant has run on the copies.
                        return;
                    } catch (Throwable throwable) {
                        // Copies the servant's throwable before testing its type.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        // SystemException first, then SecurityServiceException.
                        if (throwable1 instanceof SystemException)
                            throw (SystemException) throwable1;
                        if (throwable1 instanceof SecurityServiceException)
                            throw (SecurityServiceException) throwable1;
                        else {
                            // Anything else is wrapped into a RemoteException.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes the bean through the EJBObject remove operation. The only application exception is
     * RemoveException, whose ID follows the same Ex mapping: "IDL:javax/ejb/RemoveEx:1.0".
     */
    public void remove() throws RemoteException, RemoveException {
        // Outer try with rethrow$; throwables leave unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The base output stream is enough; remove takes no arguments.
                        OutputStream out = _request("remove", true);
                        _invoke(out);
                        // Void operation: no result is read.
                        return;

                    } catch (ApplicationException applicationexception) {
                        // Nested try so system exceptions raised while reading the exception reply
                        // are mapped.
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            String _id = in.read_string();
                            // RemoveException is rebuilt from the reply when its ID matches;
                            // otherwise the else throws UnexpectedException.
                            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                throw (RemoveException) in.read_value((class$javax$ejb$RemoveException != null) ? class$javax$ejb$RemoveException
                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            // Maps a system exception raised while reading the exception reply.
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        // Remarshal: loop and send again.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        // Maps system exceptions from sending the request.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // Releases the exception reply if one was read.
                        _releaseReply(in);
                    }
                } else {
                    // Typed as EJBObject because remove belongs to that interface, not the service
                    // interface.
                    ServantObject _so = _servant_preinvoke("remove",
                            (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));

                    // No usable servant; loop again.
                    if (_so == null)
                        continue;
                    try {
                        ((EJBObject) _so.servant).remove();
                        // Returns after the servant's remove completes.
                        return;
                    } catch (Throwable throwable) {
                        // Copies the servant's throwable before testing it.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        // RemoveException is rethrown as itself; anything else is wrapped.
                        if (throwable1 instanceof RemoveException)
                            throw (RemoveException) throwable1;
                        else {
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends domainUserId, profileId, passcodeId and reqDetail and returns the server's
     * PasscodeGenerationResult; SystemException and IllegalPasscodeStateException are the declared
     * application exceptions.
     */
    public PasscodeGenerationResult resendPasscode(String domainUserId, long profileId,
            String passcodeId, RequestDetails reqDetail) throws SystemException,
            IllegalPasscodeStateException, RemoteException {
        // Outer try with rethrow$, so throwables leave unchanged.
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {

                        // The stream is kept as the base type and cast for each valuetype write.
                        OutputStream out = _request("resendPasscode", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        domainUserId,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        // profileId goes out second as a 64-bit long long, between the two
                        // Strings, matching the parameter order.
                        out.write_longlong(profileId);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        passcodeId,
                                        (class$java$lang$String != null) ? class$java$lang$String
                                                : (class$java$lang$String = class$("java.lang.String")));
                        ((org.omg.CORBA_2_3.portable.OutputStream) out)
                                .write_value(
                                        reqDetail,
                                        (class$com$teldelor$pension$service$security$passcode$RequestDetails != null) ? class$com$teldelor$pension$service$security$passcode$RequestDetails
                                                : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
                        in = (InputStream) _invoke(out);
                        // The result is rebuilt from the reply; the finally releases the stream
                        // afterwards.
                        return (PasscodeGenerationResult) in.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null) ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult
                                : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult")));
                    } catch (ApplicationException applicationexception) {
                        // Nested try so system exceptions raised while reading the exception reply
                        // are mapped here.
                        try {
                            in = (InputStream) applicationexception.getInputStream();
                            String _id = in.read_string();
                            // SystemException is tested first.
                            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) in
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            // IllegalPasscodeStateException second; any other ID reaches the else
                            // and becomes UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0"))
                                throw (IllegalPasscodeStateException) in
                                        .read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null) ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException
                                                : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
                            else
                                throw new UnexpectedException(_id);
                        } catch (org.omg.CORBA.SystemException systemexception) {
                            // Maps a system exception raised while reading the exception reply.
                            throw Util.mapSystemException(systemexception);
                        }
                    } catch (RemarshalException remarshalexception) {
                        // Remarshal: loop and send again.
                        continue;
                    } catch (org.omg.CORBA.SystemException systemexception) {
                        // Maps system exceptions from sending the request or reading the result.
                        throw Util.mapSystemException(systemexception);
                    } finally {
                        // Releases the reply or exception stream; in is null if _invoke failed.
                        _releaseReply(in);
                    }
                } else {
                    // Colocated lookup typed as the service interface.
                    ServantObject _so = _servant_preinvoke(
                            "resendPasscode",
                            (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService
                                    : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
                    // No usable servant; loop again.
                    if (_so == null)
                        continue;
                    try {
                        // profileId is a long and is left out of the copy array, so _copies[0], [1] and
                        // [2] hold domainUserId, passcodeId and reqDetail in that order. Keep these indices in step
                        // with the array if the parameters change.
                        Object _copies[] = Util.copyObjects(new Object[] { domainUserId,
                                passcodeId, reqDetail }, _orb());
                        // The servant works on the copies, and its result is copied again before
                        // the caller sees it.
                        return (PasscodeGenerationResult) Util.copyObject(
                                ((BDPublicSecurityService) _so.servant).resendPasscode(
                                        (String) _copies[0],
                                        profileId,
                                        (String) _copies[1],
                                        (RequestDetails) _copies[2]),
                                _orb());
                    } catch (Throwable throwable) {
                        // Copies the servant's throwable before testing its type.
                        Throwable throwable1 = (Throwable) Util.copyObject(throwable,
                                _orb());

                        // SystemException before IllegalPasscodeStateException; others are
                        // wrapped.
                        if (throwable1 instanceof SystemException)
                            throw (SystemException) throwable1;
                        if (throwable1 instanceof IllegalPasscodeStateException)
                            throw (IllegalPasscodeStateException) throwable1;
                        else {
                            // Undeclared throwables become a RemoteException.
                            throw Util.wrapException(throwable1);
                        }
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Passes the throwable out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends userRegistrationInfo and ipAddress and returns nothing. Its recognised application
     * exceptions are the exception from the bd.exception package, tested first, and
     * SecurityServiceException; there is no rethrow$ wrapper.
     */
    public void validateBasicBrokerInfo(com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject userRegistrationInfo, java.lang.String ipAddress) throws com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException, com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException {
        // Endless loop; a remarshal or null servant starts another pass.
        while (true) {
                // Remote branch when the object is not colocated.
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Cast to the CORBA 2.3 stream for the two valuetype writes.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateBasicBrokerInfo",true); 
                        {
                            // The registration object goes first, then the IP address String.
                            $out.write_value(userRegistrationInfo,(class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject"))));
                            $out.write_value(ipAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        // Void operation: the reply is not read.
                        _invoke($out);
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // This single try also encloses the writes, so RemarshalException and
                        // CORBA system exceptions are caught by the sibling clauses below, not by
                        // this handler.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The bd.exception ID is tested before the SecurityServiceException ID.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/bd/_exception/BDPeopleSoftNotAvailableEx:1.0"))
                            throw (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)$in.read_value((class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException != null ? class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException : (class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException = class$("com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException"))));
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        // Any other ID becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Maps CORBA system exceptions from sending the request.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Releases the exception reply if one was read; $in is null after a normal
                        // reply.
                        _releaseReply($in);
                    }
                } else {
                    // Colocated lookup typed as the service interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateBasicBrokerInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        // The arguments are widened to Object, placed in an array and copied as a
                        // group, then the parameters are rebound to the copies before the servant
                        // call.
                        java.lang.Object _userRegistrationInfo = (userRegistrationInfo);
                        java.lang.Object _ipAddress = (ipAddress);
                        Object _arguments[] = new Object[] {
                            _userRegistrationInfo,
                            _ipAddress
                        };
                        // copyObjects returns a new array of copies, which replaces the original
                        // array reference.
                        _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
                        {
                            // Indices follow the array order: 0 the registration object, 1 the IP
                            // address.
                            userRegistrationInfo = (com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject)_arguments[0];
                            ipAddress = (java.lang.String)_arguments[1];
                        }
                        ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateBasicBrokerInfo(userRegistrationInfo, ipAddress);
                        // Returns once the servant has run on the copies.
                        return;
                    } catch (java.lang.Throwable _ex) {
                        // Copies the servant's throwable before testing its type.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)
                            throw (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        // Throwables other than the two declared ones are wrapped into a
                        // RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

    /**
     * Sends brokerId and three Strings and returns the server's
     * BrokerAssistantCreationValueObject; SecurityServiceException and SystemException are the
     * declared application exceptions, with no rethrow$ wrapper.
     */
    public com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(long brokerId, java.lang.String emailAddress, java.lang.String userId, java.lang.String teleCode) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Endless loop, repeated after a remarshal or when no servant is available.
        while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Cast to the CORBA 2.3 stream for the String valuetypes.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateBrokerAssistantRegInfo",true); 
                        {
                            // Order on the wire: brokerId as a long long, then emailAddress,
                            // userId and teleCode.
                            $out.write_longlong(brokerId);
                            $out.write_value(emailAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(teleCode,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        // Keeps the reply in $in so the finally releases it after the result is
                        // read.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // The creation value object is rebuilt with its expected class.
                        com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject $result = (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject)$in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // SecurityServiceException is tested first, then SystemException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        // Any other ID becomes UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Maps CORBA system exceptions from the request and the reply reading.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Colocated lookup typed as the service interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateBrokerAssistantRegInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        // The long and the immutable Strings go to the servant uncopied; the
                        // returned value object is copied so the caller owns a separate instance.
                        return (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateBrokerAssistantRegInfo(brokerId, emailAddress, userId, teleCode),_orb());
                    } catch (java.lang.Throwable _ex) {
                        // Copies the servant's throwable before testing it.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)copyEx;
                        // Undeclared throwables become a RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

    /**
     * Sends MRUUserID and four Strings and returns the server's FirmRepCreationValueObject;
     * SecurityServiceException and SystemException are the declared application exceptions, with
     * no rethrow$ wrapper.
     */
    public com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject validateFirmRepRegInfo(long MRUUserID, java.lang.String FirmID, java.lang.String FirstName, java.lang.String LastName, java.lang.String EmailAddress) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // Endless loop, repeated after a remarshal or with no servant.
        while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // Cast to the CORBA 2.3 stream for the four String valuetypes.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateFirmRepRegInfo",true); 
                        {
                            // MRUUserID goes first as a long long, then FirmID, FirstName,
                            // LastName and EmailAddress in declaration order.
                            $out.write_longlong(MRUUserID);
                            $out.write_value(FirmID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(FirstName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(LastName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(EmailAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        // Keeps the reply in $in for release by the finally.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        // The creation value object is rebuilt with its expected class.
                        com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject $result = (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject)$in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // SecurityServiceException is tested first, then SystemException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        // Other IDs become UnexpectedException.
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // Maps CORBA system exceptions to RemoteException subclasses.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // Releases the reply or exception stream.
                        _releaseReply($in);
                    }
                } else {
                    // Colocated lookup typed as the service interface.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateFirmRepRegInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        // All arguments are a long and immutable Strings, passed uncopied; the
                        // result is copied before it is returned.
                        return (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateFirmRepRegInfo(MRUUserID, FirmID, FirstName, LastName, EmailAddress),_orb());
                    } catch (java.lang.Throwable _ex) {
                        // Copies the servant's throwable before testing it.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)copyEx;
                        // Undeclared throwables become a RemoteException.
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        // Always releases the servant.
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

  /**
   * Sends ssn and requestId and returns nothing. This method has no loop: a remarshal or an
   * unavailable servant is answered by calling the method again from inside itself, so each retry
   * adds a stack frame.
   */
  public void validateFirmRepRegistrationRequest(long ssn, java.lang.String requestId)
    throws SecurityServiceException,SystemException,RemoteException
  {
    // Outer try with rethrow$; throwables, including those from the recursive calls, leave
    // unchanged.
    try {
      // Remote branch when the object lives in another process.
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The base stream is cast to the CORBA 2.3 type for each write.
            OutputStream out = _request("validateFirmRepRegistrationRequest",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_longlong(ssn);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)requestId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // There is no return after _invoke; a normal reply falls out of the try, through the
            // finally, and the method ends.
            _invoke(out);
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            // The exception ID is read first and decides which type to unmarshal.
            String _exception_id = in.read_string();
            // SecurityServiceException is tested first, then SystemException.
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            // Any other ID becomes UnexpectedException.
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            // Repeats the whole call; when it completes, control leaves this catch, the finally
            // releases in (still null, as no exception reply was read) and the method ends.
            validateFirmRepRegistrationRequest(ssn,requestId);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          // Maps CORBA system exceptions, including ones raised while reading the exception reply.
          throw Util.mapSystemException(_ex);
        } finally {
          // Runs on every exit of this frame, after any recursive retry has returned.
          _releaseReply(in);
        }
      } else {
        // Colocated lookup typed as the service interface.
        ServantObject _so = _servant_preinvoke("validateFirmRepRegistrationRequest",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        if (_so == null) {
          // Retries by recursion, and the new call tests Util.isLocal again; the return stops this
          // frame from using the null servant.
          validateFirmRepRegistrationRequest(ssn,requestId);
          return;
        }
        // The long and String go to the servant uncopied.
        try {
          ((BDPublicSecurityService)_so.servant).validateFirmRepRegistrationRequest(ssn,requestId);
        } catch(Throwable _ex) {
          // Copies the servant's throwable before testing it.
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          // Undeclared throwables become a RemoteException.
          throw Util.wrapException(_exception);
        } finally {
          // Releases the servant on every exit.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      // Passes the throwable out unchanged.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Sends userName and requestId and returns the server's BDUserSecurityProfile. Like
   * validateFirmRepRegistrationRequest it retries by calling itself instead of looping.
   */
  public com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile validateForForgetPassword(java.lang.String userName, java.lang.String requestId)
    throws RemoteException,SystemException,SecurityServiceException
  {
    // Outer try with rethrow$; throwables leave unchanged.
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The base stream is cast to the CORBA 2.3 type for each String valuetype.
            OutputStream out = _request("validateForForgetPassword",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)userName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)requestId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
            // The profile is rebuilt from the reply; the finally releases the stream afterwards.
            return (BDUserSecurityProfile)in.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile : (class$com$teldelor$pension$service$security$bd$valueobject$BDUserSecurityProfile = class$("com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile")));
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            // SystemException is tested first, then SecurityServiceException.
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            // Any other ID becomes UnexpectedException.
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            // The recursive call's result is returned directly; this frame's finally still runs
            // and releases in, which is null after a remarshal.
            return validateForForgetPassword(userName,requestId);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          // Maps CORBA system exceptions to RemoteException subclasses.
          throw Util.mapSystemException(_ex);
        } finally {
          // Releases the reply or exception stream for this frame.
          _releaseReply(in);
        }
      } else {
        // Colocated lookup typed as the service interface.
        ServantObject _so = _servant_preinvoke("validateForForgetPassword",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        // With no servant the method recurses and returns whatever the new attempt yields.
        if (_so == null)
          return validateForForgetPassword(userName,requestId);
        try {
          // The Strings go uncopied; the returned profile is copied for the caller.
          return (BDUserSecurityProfile)Util.copyObject(((BDPublicSecurityService)_so.servant).validateForForgetPassword(userName,requestId),_orb());
        } catch(Throwable _ex) {
          // Copies the servant's throwable before testing it.
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          // Undeclared throwables become a RemoteException.
          throw Util.wrapException(_exception);
        } finally {
          // Always releases the servant.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      // Passes the throwable out unchanged.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Three-argument overload returning a BDSecurityInteractionRequestEx. Its operation name spells
   * out long_long for the Java long and CORBA_WStringValue for each String, which separates it
   * from the four-argument overload; it retries by recursion.
   */
  public com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx validateInteractionRequest(long userProfileId, java.lang.String CMAID, java.lang.String requestId)
    throws SecurityServiceException,SystemException,RemoteException
  {
    // Outer try with rethrow$; throwables leave unchanged.
    try {
      if (!Util.isLocal(this)) {
        InputStream in = null;
        try {
          try {
            // The mangled name must match the server's name for this overload exactly.
            OutputStream out = _request("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue",true);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_longlong(userProfileId);
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)CMAID,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            ((org.omg.CORBA_2_3.portable.OutputStream )out).write_value((java.io.Serializable)requestId,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
            // The result is rebuilt with its expected class before the finally releases the
            // stream.
            return (BDSecurityInteractionRequestEx)in.read_value(class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx : (class$com$teldelor$pension$service$security$bd$valueobject$BDSecurityInteractionRequestEx = class$("com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx")));
          } catch(ApplicationException _exception) {
            in = (InputStream)_exception.getInputStream();
            String _exception_id = in.read_string();
            // SecurityServiceException is tested first, then SystemException.
            if (_exception_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
              throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
            if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
              throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            // Any other ID becomes UnexpectedException.
            throw new UnexpectedException(_exception_id);
          } catch(RemarshalException _exception) {
            // Retries by recursion and returns the new attempt's result.
            return validateInteractionRequest(userProfileId,CMAID,requestId);
          }
        } catch(org.omg.CORBA.SystemException _ex) {
          // Maps CORBA system exceptions to RemoteException subclasses.
          throw Util.mapSystemException(_ex);
        } finally {
          // Releases this frame's reply or exception stream.
          _releaseReply(in);
        }
      } else {
        // The colocated lookup uses the same mangled operation name.
        ServantObject _so = _servant_preinvoke("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue",class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
        // No usable servant: recurse, testing locality again.
        if (_so == null)
          return validateInteractionRequest(userProfileId,CMAID,requestId);
        try {
          // Arguments are a long and immutable Strings, passed uncopied; the result is copied for
          // the caller.
          return (BDSecurityInteractionRequestEx)Util.copyObject(((BDPublicSecurityService)_so.servant).validateInteractionRequest(userProfileId,CMAID,requestId),_orb());
        } catch(Throwable _ex) {
          // Copies the servant's throwable before testing it.
          Throwable _exception = (Throwable)Util.copyObject(_ex,_orb());
          if (_exception instanceof SecurityServiceException)
            throw (SecurityServiceException)_exception;
          if (_exception instanceof SystemException)
            throw (SystemException)_exception;
          // Undeclared throwables become a RemoteException.
          throw Util.wrapException(_exception);
        } finally {
          // Always releases the servant.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared) {
      // Passes the throwable out unchanged.
      throw rethrow$(undeclared);
    }
  }

   /**
    * Four-argument overload returning nothing; besides RemoteException it declares only
    * SecurityServiceException, so that is the only ID decoded, and a reply with any other ID
    * becomes UnexpectedException.
    */
   public void validateInteractionRequest(long interactionId, String actualRequestStr, String expectreRequestStr, String originalRequestGuid) throws SecurityServiceException, RemoteException {
      // Outer try with rethrow$; throwables leave unchanged.
      try {
         // Endless loop, repeated after a remarshal or with no servant.
         while(true) {
            // Remote branch when the object lives in another process.
            if (!Util.isLocal(this)) {
               InputStream in = null;

               try {
                  try {
                     // The mangled name adds a third CORBA_WStringValue, which tells this overload
                     // apart from the three-argument one.
                     org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                     // Order on the wire: interactionId as a long long, then the three Strings in
                     // declaration order.
                     out.write_longlong(interactionId);
                     out.write_value(actualRequestStr, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(expectreRequestStr, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(originalRequestGuid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     // Void operation: no result is read.
                     this._invoke(out);
                     return;
                  } catch (ApplicationException appEx) {
                     in = (InputStream)appEx.getInputStream();
                     String _id = in.read_string();
                     // The only decoded ID is SecurityServiceException.
                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     // Every other ID becomes UnexpectedException.
                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  // Maps CORBA system exceptions from the inner try, including the exception-reply
                  // reading.
                  throw Util.mapSystemException(sysEx);
               } finally {
                  // `in` stays null unless a reply stream was obtained; it is released on
                  // every exit, including after an exception.
                  this._releaseReply(in);
               }
            }

            // Reached only when Util.isLocal was true, since the remote branch always returns,
            // throws or continues.
            ServantObject so = this._servant_preinvoke("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            // No usable servant; loop and test locality again.
            if (so == null) {
               continue;
            }

            // The long and immutable Strings go to the servant uncopied.
            try {
               ((BDPublicSecurityService)so.servant).validateInteractionRequest(interactionId, actualRequestStr, expectreRequestStr, originalRequestGuid);
               return;
            } catch (Throwable _ex) {
               // Copies the servant's throwable before testing it.
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if (_exCopy instanceof SecurityServiceException) {
                  throw (SecurityServiceException)_exCopy;
               }

               // Anything other than SecurityServiceException is wrapped into a RemoteException.
               throw Util.wrapException(_exCopy);
            } finally {
               // Always releases the servant.
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable out unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends a BDPrincipal, an array of PasswordChallenge and a guid String, and returns nothing;
    * SystemException and SecurityServiceException are the declared application exceptions.
    */
   public void validatePasswordChallenge(BDPrincipal principal, PasswordChallenge[] challenges, String guid) throws RemoteException, SystemException, SecurityServiceException {
      // Outer try with rethrow$; throwables leave unchanged.
      try {
         // Endless loop, repeated after a remarshal or with no servant.
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream in = null;

               try {
                  try {
                     // Cast to the CORBA 2.3 stream for the three valuetype writes.
                     org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validatePasswordChallenge", true);
                     // principal is written first as a valuetype of its declared class.
                     out.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal == null ? (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")) : class$com$teldelor$pension$service$security$BDPrincipal);
                     // The array goes through cast_array and is written as one valuetype whose
                     // declared class is the PasswordChallenge array class, so the whole array is
                     // a single value on the wire.
                     out.write_value(cast_array(challenges), array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge == null ? (array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge = class$("[Lcom.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;")) : array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge);
                     // The guid String goes last.
                     out.write_value(guid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     // Void operation: no result is read.
                     this._invoke(out);
                     return;
                  } catch (ApplicationException appEx) {
                     in = (InputStream)appEx.getInputStream();
                     String _id = in.read_string();

                     // SystemException is tested first.
                     if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                     }

                     // SecurityServiceException second.
                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     // Any other ID becomes UnexpectedException.
                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  // Maps CORBA system exceptions from the inner try, including the exception-reply
                  // reading.
                  throw Util.mapSystemException(sysEx);
               } finally {
                  // Releases the exception reply if one was read.
                  this._releaseReply(in);
               }
            }

            // Reached only when local; lookup typed as the service interface.
            ServantObject so = this._servant_preinvoke("validatePasswordChallenge", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            // No usable servant; loop again.
            if (so == null) {
               continue;
            }

            try {
               // principal, challenges and guid are copied as one group, so changes the servant
               // makes to its array or its elements stay with the copies.
               Object[] _list_read = Util.copyObjects(new Object[]{principal, challenges, guid}, this._orb());
               BDPrincipal _arg0 = (BDPrincipal)_list_read[0];
               // The copied array comes back as Object and is cast to its array type.
               PasswordChallenge[] _arg1 = (PasswordChallenge[])_list_read[1];
               String _arg2 = (String)_list_read[2];
               ((BDPublicSecurityService)so.servant).validatePasswordChallenge(_arg0, _arg1, _arg2);
               // Returns once the servant has run on the copies.
               return;
            } catch (Throwable _ex) {
               // Copies the servant's throwable before testing it.
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if (_exCopy instanceof SystemException) {
                  throw (SystemException)_exCopy;
               }

               if (_exCopy instanceof SecurityServiceException) {
                  throw (SecurityServiceException)_exCopy;
               }

               // Undeclared throwables become a RemoteException.
               throw Util.wrapException(_exCopy);
            } finally {
               // Always releases the servant.
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable out unchanged.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends interactionId and six Strings and returns the server's RiaUserCreationValueObject;
    * SecurityServiceException and SystemException are the declared application exceptions.
    */
   public RiaUserCreationValueObject validateRiaUserRegInfo(long interactionId, String subDomainId, String distributorCode, String firmName, String firmBranchName, String certificateData, String originalRequestGuid) throws SecurityServiceException, SystemException, RemoteException {
      // Outer try with rethrow$; throwables leave unchanged.
      try {
         // Endless loop; a remarshal, or a null servant that skips the local if, starts another
         // pass.
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream in = null;

               // Declared outside the try so the return can follow the finally; every path that
               // reaches the return has assigned it, since the other paths throw or continue.
               RiaUserCreationValueObject _result;
               try {
                  try {
                     // Cast to the CORBA 2.3 stream for the six String valuetypes.
                     org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateRiaUserRegInfo", true);
                     // interactionId goes first as a long long, then subDomainId, distributorCode,
                     // firmName, firmBranchName, certificateData and originalRequestGuid.
                     out.write_longlong(interactionId);
                     out.write_value(subDomainId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(distributorCode, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(firmName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(firmBranchName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(certificateData, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     out.write_value(originalRequestGuid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     // The reply stream is kept in `in` so the finally block releases it
                     // after the result has been read.
                     in = (InputStream)this._invoke(out);
                     // Reads the result into _result; the return happens only after the finally
                     // has released the stream.
                     _result = (RiaUserCreationValueObject)in.read_value(class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject == null ? (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")) : class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject);
                  } catch (ApplicationException appEx) {
                     in = (InputStream)appEx.getInputStream();
                     String _id = in.read_string();
                     // SecurityServiceException is tested first.
                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     // SystemException second.
                     if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                     }

                     // Any other ID becomes UnexpectedException.
                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  // Maps CORBA system exceptions from the inner try, including the exception-reply
                  // reading.
                  throw Util.mapSystemException(sysEx);
               } finally {
                  // Releases the reply after the result has been read, or the exception reply.
                  this._releaseReply(in);
               }

               // Returns the value read above, now that the stream is released.
               return _result;
            }

            // Reached only when local; lookup typed as the service interface.
            ServantObject so = this._servant_preinvoke("validateRiaUserRegInfo", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            // When so is null the if is skipped and the loop starts over, re-testing locality.
            if (so != null) {
               try {
                  // The long and immutable Strings go to the servant uncopied.
                  RiaUserCreationValueObject _result = ((BDPublicSecurityService)so.servant).validateRiaUserRegInfo(interactionId, subDomainId, distributorCode, firmName, firmBranchName, certificateData, originalRequestGuid);
                  // The result is copied so the caller owns a separate instance.
                  return (RiaUserCreationValueObject)Util.copyObject(_result, this._orb());
               } catch (Throwable _ex) {
                  // Copies the servant's throwable before testing it.
                  Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
                  if (_exCopy instanceof SecurityServiceException) {
                     throw (SecurityServiceException)_exCopy;
                  }

                  if (_exCopy instanceof SystemException) {
                     throw (SystemException)_exCopy;
                  }

                  // Undeclared throwables become a RemoteException.
                  throw Util.wrapException(_exCopy);
               } finally {
                  // Always releases the servant.
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         // Passes the throwable out unchanged.
         throw rethrow$(undeclared$);
      }
   }

	/**
	 * Sends aRegistrationId and aPassword2 and returns nothing; SecurityServiceException and
	 * SystemException are the declared application exceptions. There is no rethrow$ wrapper, so
	 * exceptions leave by their own types.
	 */
	public void validateRiaUserRegistrationRequest(long aRegistrationId, java.lang.String aPassword2)
		throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Endless loop; after a remarshal control falls out of the try blocks to the end of the
		// body, and a null servant continues, both starting another pass.
		while(true)
		{
			// Remote branch when the object lives in another process.
			if(!Util.isLocal(this))
			{
				// This outer try catches org.omg.CORBA.SystemException from anywhere inside,
				// including the exception-reply reading in the inner catch.
				try
				{
					// Declared inside the remote branch so each pass starts with a null stream.
					InputStream in = null;
					try
					{
						// Cast to the CORBA 2.3 stream for the String valuetype.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateRiaUserRegistrationRequest", true);
						// aRegistrationId first as a long long, then aPassword2.
						_out.write_longlong(aRegistrationId);
						_out.write_value(aPassword2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// Void operation: no result is read.
						_invoke(_out);
						return;
					} catch(ApplicationException _x) {
						in = (InputStream)_x.getInputStream();
						// The exception ID precedes the exception body.
						String _id = in.read_string();
						// SecurityServiceException first, then SystemException, otherwise
						// UnexpectedException.
						if(_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
							throw (com.teldelor.pension.service.security.exception.SecurityServiceException)in.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
						} else if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else {
							// The unknown ID becomes the message of UnexpectedException.
							throw new UnexpectedException(_id);
						} /* end if */
					} catch(RemarshalException _rx) {
						// the request is sent again on the next pass of the loop
					} finally {
						// `in` stays null unless a reply stream was obtained. The reply is released
						// on every exit, including return and throw.
						_releaseReply(in);
					} /* end try/finally */
				} catch(org.omg.CORBA.SystemException _e) {
					// Maps CORBA system exceptions to RemoteException subclasses.
					throw Util.mapSystemException(_e);
				} /* end try */
			} else {
				// Colocated lookup typed as the service interface.
				ServantObject _so = _servant_preinvoke("validateRiaUserRegistrationRequest", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// No usable servant; loop again.
				if(_so == null)
					continue;
				try
				{
					((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateRiaUserRegistrationRequest(aRegistrationId, aPassword2);
					// The long and String went to the servant uncopied; nothing is returned.
					return;
				} catch(Throwable _ex) {
					// Replaces the caught object with its ORB copy before testing it.
					_ex = (Throwable)Util.copyObject(_ex, _orb());
					if(_ex instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException)_ex; 
					if(_ex instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_ex; 
					// Undeclared throwables become a RemoteException.
					throw Util.wrapException(_ex);
				} finally {
					// Always releases the servant.
					_servant_postinvoke(_so);
				} /* end try/finally */
			} /* end if */
		} /* end while */
	} /* end method */

	/**
	 * Sends aRegistrationId, aSession, aToken, aXor, aRequestDetails and aLoginValueObject, and
	 * returns the server's PasscodeVerificationResult; SystemException and
	 * IllegalPasscodeStateException are the declared application exceptions, with no rethrow$
	 * wrapper.
	 */
	public com.teldelor.pension.service.security.passcode.PasscodeVerificationResult verifyPasscode(long aRegistrationId, com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession aSession, java.lang.String aToken, java.lang.String aXor, com.teldelor.pension.service.security.passcode.RequestDetails aRequestDetails, com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject aLoginValueObject)
		throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException
	{
		// Endless loop; a remarshal falls through to the next pass and a null servant continues.
		while(true)
		{
			// Remote branch when the object lives in another process.
			if(!Util.isLocal(this))
			{
				// Outer try catches CORBA system exceptions from anywhere inside, including the
				// exception-reply reading.
				try
				{
					// A fresh null stream on each pass.
					InputStream in = null;
					try
					{
						// Cast to the CORBA 2.3 stream for the five valuetype writes.
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("verifyPasscode", true);
						// aRegistrationId first as a long long; the five object arguments follow
						// in declaration order.
						_out.write_longlong(aRegistrationId);
						// aSession's declared class is nested, so its cache field is filled with
						// the '$' binary name.
						_out.write_value(aSession, class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession != null ? class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession : (class$com$teldelor$pension$service$security$passcode$PasscodeSecurity$RsaSession = class$("com.teldelor.pension.service.security.passcode.PasscodeSecurity$RsaSession")));
						_out.write_value(aToken, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(aXor, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(aRequestDetails, class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails")));
						// The login value object goes last, as a valuetype of its declared class.
						_out.write_value(aLoginValueObject, class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BDLoginValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject")));
						in = (InputStream) _invoke(_out);
						// The verification result is rebuilt with its expected class before the
						// finally releases the stream.
						return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult)in.read_value(class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult != null ? class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeVerificationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeVerificationResult")));
					} catch(ApplicationException _x) {
						in = (InputStream)_x.getInputStream();
						String _id = in.read_string();
						// SystemException first, then IllegalPasscodeStateException, otherwise
						// UnexpectedException.
						if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
						} else if(_id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0")) {
							throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)in.read_value(class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException")));
						} else {
							// The unknown ID becomes the message of UnexpectedException.
							throw new UnexpectedException(_id);
						} /* end if */
					} catch(RemarshalException _rx) {
						// the request is sent again on the next pass of the loop
					} finally {
						// Releases the reply or exception stream on every exit of the inner try.
						_releaseReply(in);
					} /* end try/finally */
				} catch(org.omg.CORBA.SystemException _e) {
					// Maps CORBA system exceptions to RemoteException subclasses.
					throw Util.mapSystemException(_e);
				} /* end try */
			} else {
				// Colocated lookup typed as the service interface.
				ServantObject _so = _servant_preinvoke("verifyPasscode", class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
				// No usable servant; loop again.
				if(_so == null)
					continue;
				try
				{
					// The five object arguments are copied as one group; aRegistrationId is
					// primitive and stays out, so _params[0] to [4] are aSession, aToken, aXor,
					// aRequestDetails and aLoginValueObject.
					Object[] _params = Util.copyObjects(new Object[] {
						aSession, aToken, aXor, aRequestDetails, aLoginValueObject
					}, _orb());
					// The parameters are rebound to the copies; only local variables change, so
					// the caller's objects stay untouched.
					aSession = (com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession)_params[0];
					aToken = (java.lang.String)_params[1];
					aXor = (java.lang.String)_params[2];
					aRequestDetails = (com.teldelor.pension.service.security.passcode.RequestDetails)_params[3];
					aLoginValueObject = (com.teldelor.pension.service.security.bd.valueobject.BDLoginValueObject)_params[4];
					// The servant receives the copies and the original primitive.
					com.teldelor.pension.service.security.passcode.PasscodeVerificationResult _result = ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).verifyPasscode(aRegistrationId, aSession, aToken, aXor, aRequestDetails, aLoginValueObject);
					// The result is copied before it reaches the caller.
					return (com.teldelor.pension.service.security.passcode.PasscodeVerificationResult)Util.copyObject(_result, _orb());
				} catch(Throwable _ex) {
					// Replaces the caught object with its ORB copy before testing it.
					_ex = (Throwable)Util.copyObject(_ex, _orb());
					if(_ex instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_ex; 
					if(_ex instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)
						throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_ex; 
					// Undeclared throwables become a RemoteException.
					throw Util.wrapException(_ex);
				} finally {
					// Always releases the servant.
					_servant_postinvoke(_so);
				} /* end try/finally */
			} /* end if */
		} /* end while */
	} /* end method */

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At call sites written as throw rethrow$(x), T is inferred as RuntimeException, so
        // callers need no throws clause for it; the erased cast never fails at run time, and the
        // original object, checked or not, is thrown as is. The method never returns normally.
        throw (T) thrown;
    }
}
