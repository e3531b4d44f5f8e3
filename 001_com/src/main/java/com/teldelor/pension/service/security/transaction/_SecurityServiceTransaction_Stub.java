/*
 * Forwards every SecurityServiceTransaction and EJBObject call made on a client reference, either
 * over IIOP to a remote servant or straight to a servant hosted by the same ORB, choosing the path
 * on each attempt with Util.isLocal. On the remote path a method opens a request under the
 * operation name, writes its arguments in parameter order, invokes it and reads the result. A user
 * exception arrives as an ApplicationException, and its repository id decides whether the declared
 * exception is rebuilt or an UnexpectedException is thrown; CORBA system exceptions go through
 * Util.mapSystemException. On the local path each call is bracketed by _servant_preinvoke and
 * _servant_postinvoke, and mutable arguments, object results and thrown exceptions are copied
 * through the ORB. Both paths retry when the ORB requests a remarshal or lends no servant, some by
 * looping and some by calling themselves again; the only shared state is a set of static Class
 * fields filled lazily through class$.
 */
package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.Challenge;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;
import java.io.Serializable;
import java.util.List;
import com.teldelor.pension.service.psr.dao.BouncebackDao;
import java.util.HashMap;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.security.entity.LDAPUser;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import com.teldelor.pension.service.security.entity.LoginValueObject;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import java.util.Collection;
import java.util.Set;

 /**
  * Extends javax.rmi.CORBA.Stub, an ObjectImpl whose delegate holds the ORB connection, and
  * implements the service interface so callers can use it as an ordinary
  * SecurityServiceTransaction. Every method reaches the ORB through that delegate via _request,
  * _invoke, _servant_preinvoke or _orb, so the stub must be connected to an ORB before any call is
  * made.
  */
 public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {

    /**
     * Repository ids returned by _ids: the service interface first, then EJBObject, which it
     * extends. The ORB consults this list when asked whether the reference supports a type, so the
     * entries must name exactly the interfaces the server exports.
     */
    private final static String[] _type_ids = {
        ("RMI:com.teldelor.pension.service.security.transaction.SecurityServiceTransaction:0000000000000000"),
        ("RMI:javax.ejb.EJBObject:0000000000000000")
     };

    /**
     * Lazily filled cache of Class objects, one field for each type this stub marshals or checks.
     * Each field is named class$ plus the class's binary name with dots and nested-class
     * separators turned into $. It starts null and is set the first time a call site finds it
     * null. Being static, it is shared by every stub instance.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    /**
     * Read only by remove, to decode the RemoveException that EJBObject declares.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    /**
     * Used by each operation that declares EZKSecurityException, to decode that exception from a
     * user-exception reply.
     */
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    /**
     * Passed to _servant_preinvoke as the type the local servant must implement for the service's
     * own operations. The operations inherited from EJBObject pass the EJBObject class instead.
     */
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO;
    static Class class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$RegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$entity$UserRegistrationInfo;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject;
    static Class class$com$teldelor$pension$service$security$entity$Challenge;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
    static Class class$com$teldelor$pension$service$party$entity$EmployeeContract;
    /**
     * Declared class for the List written by changeSomeChallengeQuestions and the List read back
     * by getChallengeQuestionsListForEmployee.
     */
    static Class class$java$util$List;
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;
    /**
     * The application's own SystemException, used only by resetPassword. It is unrelated to
     * org.omg.CORBA.SystemException, which the imports bring in under the same simple name.
     */
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;
    static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
    /**
     * Holds a nested class. class$ is given its binary name, with $ between the enclosing and
     * nested class names, because Class.forName does not accept the dotted source form of a nested
     * class.
     */
    static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;
    static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
    static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;

    /**
     * Returns a clone so that no caller can alter the static array that every instance reports.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        }
        catch( Throwable undeclared$ ) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends an AuthenticateCensusValueObject and returns the BigDecimal the service computes from
     * it. The loop picks the remote or local path on each pass. The outer catch hands any
     * throwable to rethrow$, which throws the same object again, so RemoteException,
     * EZKSecurityException and runtime exceptions reach the caller unchanged.
     */
    public BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject authenticateCensusValueObject) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                // Evaluated again on every pass, so an attempt that is retried may go through the
                // other branch.
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            // The operation name must match the one the server dispatches on; the
                            // argument true tells the ORB a reply is expected.
                            OutputStream _out = (OutputStream)this._request( "authenticateEmployeeCensusData", true );
                            // write_value marshals the argument as a valuetype of the given class,
                            // so a null value can travel as well. The class comes from the static
                            // cache, and class$ loads it only on first use.
                            _out.write_value(authenticateCensusValueObject, (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null) ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject")));

                            // _invoke sends the request and waits for the reply. Instead of
                            // returning, it can throw ApplicationException for a user exception,
                            // RemarshalException when the request must be sent again, or a CORBA
                            // SystemException.
                            _in = (InputStream)this._invoke( _out );
                            return (BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                        }
                        catch( ApplicationException _ax ) {
                            // A user-exception reply starts with the exception's repository id,
                            // which is read here before anything else to decide how to decode the
                            // rest.
                            _in = (InputStream)_ax.getInputStream();
                            String id = _in.read_string();
                            // On the wire EZKSecurityException appears as EZKSecurityEx, following
                            // the Java-to-IDL rule that turns an Exception suffix into Ex. This id
                            // literal must match what the server writes, or the declared exception
                            // degrades to UnexpectedException.
                            if( id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0") ) {
                                throw (EZKSecurityException)_in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // Any other id belongs to an exception this method does not declare,
                            // so it is reported as an UnexpectedException carrying that id.
                            throw new UnexpectedException( id );
                        }
                        catch( RemarshalException _rx ) {
                            // Skips the return and loops again, so all arguments are marshalled
                            // afresh into a new request.
                            continue;
                        }
                    }
                    catch( SystemException _sx ) {
                        // Covers the inner try and its ApplicationException handler, so a failure
                        // while decoding the exception body is mapped too. Util.mapSystemException
                        // yields the RMI exception that matches the CORBA one.
                        throw Util.mapSystemException( _sx );
                    }
                    finally {
                        // Runs on every way out of the remote branch, including continue, and
                        // hands the reply stream back to the ORB. _in holds a stream only once a
                        // reply or exception body has been received.
                        this._releaseReply( _in );
                    }
                }
                else {
                    // Asks the ORB to lend the in-process servant, naming the interface it must
                    // implement. A null answer means no servant was lent for this attempt, and the
                    // loop retries from the isLocal test.
                    ServantObject _so = this._servant_preinvoke( "authenticateEmployeeCensusData", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) );

                    if( _so == null )
                        continue;

                    try {
                        // The value object is deep-copied through the ORB so the servant works on
                        // its own instance, giving the same pass-by-value result as the remote
                        // path.
                        AuthenticateCensusValueObject arg0_copy = (AuthenticateCensusValueObject)Util.copyObject(authenticateCensusValueObject, _orb());
                        BigDecimal _result = ((SecurityServiceTransaction)_so.servant).authenticateEmployeeCensusData(arg0_copy);
                        // The result is copied back for the same reason before the finally block
                        // releases the servant.
                        return (BigDecimal)Util.copyObject(_result, _orb());
                    }
                    catch( Throwable _ex ) {
                        // The throwable is copied first so the caller receives an object of its
                        // own. The type test below then works on the copy.
                        Throwable copyEx = (Throwable)Util.copyObject(_ex, _orb());

                        if( copyEx instanceof EZKSecurityException ) {
                            throw (EZKSecurityException)copyEx;
                        }

                        // An undeclared throwable goes through Util.wrapException, which produces
                        // the client-side exception the remote path would have given.
                        throw Util.wrapException( copyEx );
                    }
                    finally {
                        // Must pair with every _servant_preinvoke that returned a servant; the
                        // finally guarantees it on both return and throw.
                        this._servant_postinvoke( _so );
                    }
                }
            }
        }
        catch( Throwable undeclared$ ) {
            // rethrow$ throws the caught object itself, so this catch changes nothing the caller
            // sees.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends ssn, identifierType, verificationCode, DOB and contractNumber in that order and
     * returns a BigDecimal. The layout mirrors authenticateEmployeeCensusData; only the argument
     * marshalling and copying differ.
     */
    public BigDecimal authenticateVerificationCode(String ssn, int identifierType, String verificationCode, Date DOB, String contractNumber) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request( "authenticateVerificationCode", true );
                            // Each String is written as a String valuetype, the Java-to-IDL form,
                            // which can also carry null.
                            _out.write_value(ssn, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // identifierType is a Java int, written with write_long because IDL
                            // long is 32 bits. A value of 2 takes four bytes with no type header.
                            _out.write_long(identifierType);
                            _out.write_value(verificationCode, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // DOB is marshalled as a java.util.Date valuetype. The server reads
                            // the five values back in this exact order, so reordering these writes
                            // would break the call.
                            _out.write_value(DOB, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(contractNumber, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                            _in = (InputStream)this._invoke( _out );
                            // The result is read as a BigDecimal valuetype, and the cast cannot
                            // fail for a reply that matches the server's signature.
                            return (BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                        }
                        catch( ApplicationException _ax ) {
                            _in = (InputStream)_ax.getInputStream();
                            String id = _in.read_string();
                            if( id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0") ) {
                                throw (EZKSecurityException)_in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            throw new UnexpectedException( id );
                        }
                        catch( RemarshalException _rx ) {
                            continue;
                        }
                    }
                    catch( SystemException _sx ) {
                        throw Util.mapSystemException( _sx );
                    }
                    finally {
                        this._releaseReply( _in );
                    }
                }
                else {
                    // Uses the same operation name as the remote branch. The ORB checks the
                    // servant against the given interface before lending it.
                    ServantObject _so = this._servant_preinvoke( "authenticateVerificationCode", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) );

                    if( _so == null )
                        continue;

                    try {
                        // Only the object arguments go into the array. The int identifierType is passed by
                        // value anyway, so four slots hold ssn, verificationCode, DOB and contractNumber.
                        Object[] _arguments = new Object[4];
                        _arguments[0] = ssn;
                        _arguments[1] = verificationCode;
                        _arguments[2] = DOB;
                        _arguments[3] = contractNumber;
                        _arguments = Util.copyObjects(_arguments, _orb());
                        // The array positions map to the parameters as 0 to ssn, 1 to verificationCode, 2 to
                        // DOB and 3 to contractNumber. Keep this mapping in step with the slots filled
                        // above.
                        String arg0_copy = (String)_arguments[0];
                        String arg2_copy = (String)_arguments[1];
                        Date arg3_copy = (Date)_arguments[2];
                        String arg4_copy = (String)_arguments[3];

                        // identifierType is passed as it is; the servant sees only the copied
                        // objects.
                        BigDecimal _result = ((SecurityServiceTransaction)_so.servant).authenticateVerificationCode(arg0_copy, identifierType, arg2_copy, arg3_copy, arg4_copy);
                        // The BigDecimal result is copied before the caller receives it.
                        return (BigDecimal)Util.copyObject(_result, _orb());
                    }
                    catch( Throwable _ex ) {
                        // Copied so that the exception object the caller catches is not the one
                        // the servant created.
                        Throwable copyEx = (Throwable)Util.copyObject(_ex, _orb());

                        if( copyEx instanceof EZKSecurityException ) {
                            throw (EZKSecurityException)copyEx;
                        }

                        throw Util.wrapException( copyEx );
                    }
                    finally {
                        this._servant_postinvoke( _so );
                    }
                }
            }
        }
        catch( Throwable undeclared$ ) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends principal, ssn, userName, pin, challenge and questionIds and returns nothing, so a
     * normal return is the only sign of success. Failures arrive as EZKSecurityException or as a
     * RemoteException.
     */
    public void changeChallengeQuestions(CustomerServicePrincipal principal, String ssn, String userName, String pin, Challenge challenge, String questionIds) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request( "changeChallengeQuestions", true );
                            // The CustomerServicePrincipal goes first, as a valuetype of its own
                            // class.
                            _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            _out.write_value(ssn, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(userName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(pin, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The Challenge value object travels fifth, between pin and
                            // questionIds.
                            _out.write_value(challenge, (class$com$teldelor$pension$service$security$entity$Challenge != null) ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                            _out.write_value(questionIds, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                            // A void operation's reply carries nothing to read, so the stream is
                            // not kept and _in stays null on success.
                            this._invoke( _out );

                            return;
                        }
                        catch( ApplicationException _ax ) {
                            _in = (InputStream)_ax.getInputStream();
                            String id = _in.read_string();
                            if( id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0") ) {
                                throw (EZKSecurityException)_in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            throw new UnexpectedException( id );
                        }
                        catch( RemarshalException _rx ) {
                            continue;
                        }
                    }
                    catch( SystemException _sx ) {
                        throw Util.mapSystemException( _sx );
                    }
                    finally {
                        this._releaseReply( _in );
                    }
                }
                else {
                    ServantObject _so = this._servant_preinvoke( "changeChallengeQuestions", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) );

                    if( _so == null )
                        continue;

                    try {
                        // All six arguments, the Strings included, are copied through one array
                        // whose slot i holds parameter i. A new parameter needs a slot here and a
                        // matching cast below.
                        Object[] _arguments = new Object[6];
                        _arguments[0] = principal;
                        _arguments[1] = ssn;
                        _arguments[2] = userName;
                        _arguments[3] = pin;
                        _arguments[4] = challenge;
                        _arguments[5] = questionIds;
                        _arguments = Util.copyObjects(_arguments, _orb());
                        CustomerServicePrincipal arg0_copy = (CustomerServicePrincipal)_arguments[0];
                        String arg1_copy = (String)_arguments[1];
                        String arg2_copy = (String)_arguments[2];
                        String arg3_copy = (String)_arguments[3];
                        Challenge arg4_copy = (Challenge)_arguments[4];
                        String arg5_copy = (String)_arguments[5];

                        ((SecurityServiceTransaction)_so.servant).changeChallengeQuestions(arg0_copy, arg1_copy, arg2_copy, arg3_copy, arg4_copy, arg5_copy);
                        // Reached only when the servant call returns normally; the finally still
                        // releases the servant.
                        return;
                    }
                    catch( Throwable _ex ) {
                        Throwable copyEx = (Throwable)Util.copyObject(_ex, _orb());

                        if( copyEx instanceof EZKSecurityException ) {
                            throw (EZKSecurityException)copyEx;
                        }

                        throw Util.wrapException( copyEx );
                    }
                    finally {
                        this._servant_postinvoke( _so );
                    }
                }
            }
        }
        catch( Throwable undeclared$ ) {
            throw rethrow$(undeclared$);
        }
    }


	/**
	 * Overload that takes a Challenge. IDL has no overloading, so the operation name is
	 * changePassword followed by a mangled parameter list, in which each String becomes
	 * CORBA_WStringValue and each value type becomes its package path joined by underscores. No
	 * outer catch of Throwable wraps this method, so exceptions leave it directly.
	 */
	public void changePassword(CustomerServicePrincipal customerServicePrincipal, String oldPassword, String newPassword, Challenge challenge, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			// This variant tests for the local case first. Every path inside the block returns,
			// throws or continues, so the code after it runs only for a remote stub.
			if (Util.isLocal(this)) {
				// The mangled name must equal the one the server registers for this overload,
				// because the name alone tells the overloads apart.
				ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if (so == null)
					continue;
				try {
					// The seven arguments are copied together and written back into the
					// parameters, so the servant sees only copies. Slot 3 is the Challenge and
					// slots 4 to 6 are the trailing Strings.
					Object[] _args = Util.copyObjects(new Object[] { customerServicePrincipal, oldPassword, newPassword, challenge, answer, enroll, forClientCode }, _orb());
					customerServicePrincipal = (CustomerServicePrincipal) _args[0];
					oldPassword = (String) _args[1];
					newPassword = (String) _args[2];
					challenge = (Challenge) _args[3];
					answer = (String) _args[4];
					enroll = (String) _args[5];
					forClientCode = (String) _args[6];
					((SecurityServiceTransaction) so.servant).changePassword(customerServicePrincipal, oldPassword, newPassword, challenge, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				// The remote branch uses the same mangled name and writes the seven values in
				// parameter order.
				OutputStream _os = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				_os.write_value(customerServicePrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The Challenge is written fourth, after the two passwords and before answer.
				_os.write_value(challenge, (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The operation is void, so the reply is not read.
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				// The exception stream was stored in in on the line before, so the finally
				// releases it.
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				// Restarts the loop, which tests isLocal again before the next attempt.
				continue;
			} catch (SystemException ex) {
				// Maps CORBA failures from building or sending the request; the finally below then
				// releases in.
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	/**
	 * Overload without the Challenge. Its mangled name lacks the Challenge segment, and that name
	 * alone separates it from the seven-argument form on the server.
	 */
	public void changePassword(CustomerServicePrincipal customerServicePrincipal, String oldPassword, String newPassword, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			if (Util.isLocal(this)) {
				// The name differs from the seven-argument overload only by the missing Challenge
				// segment.
				ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if (so == null)
					continue;
				try {
					// Six values are copied together in parameter order, with the Strings answer,
					// enroll and forClientCode in slots 3 to 5.
					Object[] _args = Util.copyObjects(new Object[] { customerServicePrincipal, oldPassword, newPassword, answer, enroll, forClientCode }, _orb());
					customerServicePrincipal = (CustomerServicePrincipal) _args[0];
					oldPassword = (String) _args[1];
					newPassword = (String) _args[2];
					answer = (String) _args[3];
					enroll = (String) _args[4];
					forClientCode = (String) _args[5];
					((SecurityServiceTransaction) so.servant).changePassword(customerServicePrincipal, oldPassword, newPassword, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				// Same mangled name as the local branch; the six values follow in parameter order.
				OutputStream _os = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				_os.write_value(customerServicePrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// forClientCode closes the list, as it does in the seven-argument form.
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The operation is void, so the reply is not read.
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				// A remarshal restarts the loop, and isLocal is evaluated again.
				continue;
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	/**
	 * Overload with five Strings and no principal, so its mangled name is five CORBA_WStringValue
	 * entries.
	 */
	public void changePassword(String oldPassword, String newPassword, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			if (Util.isLocal(this)) {
				// Same mangled name as the remote branch below.
				ServantObject so = _servant_preinvoke("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if (so == null)
					continue;
				// No copy is taken, since every argument is an immutable String and the method
				// returns nothing.
				try {
					((SecurityServiceTransaction) so.servant).changePassword(oldPassword, newPassword, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				// Five Strings are written in parameter order under the same mangled name.
				OutputStream _os = (OutputStream) _request("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				// The operation is void, so the reply is not read.
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				// Loops and tries again after a remarshal request.
				continue;
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

    /**
     * Sends principal, loginName, firstQuestionIndex, firstQuestionAnswer and the otherQuestions
     * list, and returns nothing. Both branches route control through labelled blocks: a caught
     * failure is stored in a local, and a break jumps past the block to its handler. Every path
     * releases the reply or the servant once before leaving.
     */
    public void changeSomeChallengeQuestions(CustomerServicePrincipal principal, String loginName,
            String firstQuestionIndex, String firstQuestionAnswer, List otherQuestions)
            throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                // The remote block always ends by returning, throwing or continuing, so the
                // servant code after it runs only for a local stub.
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    // Leaving this block by break l2 means a SystemException was stored in sysEx;
                    // the mapping step after the block handles it.
                    l2: {
                        ApplicationException appEx;
                        // Leaving by break l3 means an ApplicationException was stored in appEx,
                        // and its body must be decoded.
                        l3: {
                            // Leaving by break l4 means the ORB asked for a remarshal; the lines
                            // after this block release the reply and loop.
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // The operation name and argument order must match
                                            // what the server reads. The cast to ObjectImpl
                                            // changes nothing, since this already is one.
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("changeSomeChallengeQuestions", true);
                                            out.write_value(principal,
                                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                                            // loginName, firstQuestionIndex and
                                            // firstQuestionAnswer follow as String valuetypes.
                                            out.write_value(loginName,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(firstQuestionIndex,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(firstQuestionAnswer,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            // write_value takes a Serializable, hence the cast. A
                                            // List implementation that is not Serializable throws
                                            // ClassCastException here, before anything is sent.
                                            out.write_value((Serializable) otherQuestions,
                                                    class$java$util$List != null ? class$java$util$List
                                                    : (class$java$util$List = class$("java.util.List")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            // Stored for the decoding code that follows the l3
                                            // block.
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            // The stored value is not read later; the break is
                                            // what leads to the retry.
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        // Any SystemException from building or invoking the
                                        // request goes to the mapping step.
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    // Any other throwable releases the reply and leaves unchanged;
                                    // the outer catch passes it on through rethrow$.
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            // Normal end of the void call; the reply has just been
                                            // released.
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            // Reached only through break l4: the reply is released and the while
                            // loop sends the request again.
                            continue;
                        }
                        // Handles break l3. in is pointed at the exception body, so every release
                        // below covers that stream.
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                // The repository id comes first in the body and decides how the
                                // rest is decoded.
                                String id = in.read_string();
                                // When the id is the EZKSecurityEx one, the value after it is
                                // decoded as the declared exception.
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                // Any other id is undeclared and is reported together with the id.
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                // A SystemException raised while decoding is stored and falls
                                // through to the mapping step below.
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        // The mapped exception is thrown inside a try so it can be caught, the
                        // reply released, and then thrown again.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: arguments are copied before invoking the servant
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("changeSomeChallengeQuestions",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // A null servant skips this block, and the while loop starts the call over.
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    // Leaving by break l5 means the servant call threw; the caught object is held
                    // in thrown.
                    l5: {
                        try {
                            try {
                                // Five values are copied together through the ORB, and the slot
                                // order matches the servant's parameters.
                                Object[] copies = Util.copyObjects(
                                        new Object[]{principal, loginName, firstQuestionIndex, firstQuestionAnswer, otherQuestions},
                                        ((ObjectImpl) this)._orb());
                                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                                String loginNameCopy = (String) copies[1];
                                String firstQuestionIndexCopy = (String) copies[2];
                                String firstQuestionAnswerCopy = (String) copies[3];
                                List otherQuestionsCopy = (List) copies[4];
                                ((SecurityServiceTransaction) servantObject.servant)
                                        .changeSomeChallengeQuestions(principalCopy, loginNameCopy,
                                                firstQuestionIndexCopy, firstQuestionAnswerCopy, otherQuestionsCopy);
                            } catch (Throwable caught) {
                                // The servant's exception is passed to the copy and classification
                                // step after the l5 block.
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            // Releases the servant before an unexpected failure leaves the method.
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                // Normal end; the servant was released just before this.
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // Copied so that the caller's exception object is separate from the
                        // servant's.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        // A declared exception is thrown as it is, after the release below.
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        // Anything else becomes the client-side exception that Util.wrapException
                        // produces.
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    // Thrown only after _servant_postinvoke, so the servant is released first.
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            // Passes the throwable on unchanged.
            throw rethrow$(unexpected);
        }
    }

    /**
     * Sends principal, userName, newUsername, oldPassword and newPassword and returns nothing. It
     * uses the same labelled-block routing as changeSomeChallengeQuestions: l2, l3 and l4 lead to
     * SystemException mapping, user-exception decoding and retry, and l5 leads to handling of a
     * servant exception.
     */
    public void changeUserName(CustomerServicePrincipal principal, String userName, String newUsername,
            String oldPassword, String newPassword)
            throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            // Opens a changeUserName request and expects a reply.
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("changeUserName", true);
                                            out.write_value(principal,
                                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                                            // The current and new user names go in this order;
                                            // swapping these writes would swap them on the server.
                                            out.write_value(userName,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(newUsername,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            // The two passwords follow, old before new.
                                            out.write_value(oldPassword,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            out.write_value(newPassword,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            // Sent on to the decoding code after the l3 block.
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            // Sent on to the release-and-retry step after the l4
                                            // block.
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        // Sent on to the mapping step after the l2 block.
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            // The retry point, reached only through break l4, after the reply has
                            // been released.
                            continue;
                        }
                        // Decodes the user-exception body that appEx carries, keeping its stream
                        // in in for release.
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                String id = in.read_string();
                                // The declared EZKSecurityEx id selects decoding as
                                // EZKSecurityException.
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                // An unknown id is reported as UnexpectedException.
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        // Thrown and caught at once so the reply can be released before the
                        // exception leaves.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: arguments are copied before invoking the servant
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("changeUserName",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // Null means no servant was lent, and the loop retries.
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    l5: {
                        try {
                            try {
                                // All five arguments, Strings included, are copied together in
                                // parameter order.
                                Object[] copies = Util.copyObjects(
                                        new Object[]{principal, userName, newUsername, oldPassword, newPassword},
                                        ((ObjectImpl) this)._orb());
                                CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) copies[0];
                                String userNameCopy = (String) copies[1];
                                String newUsernameCopy = (String) copies[2];
                                String oldPasswordCopy = (String) copies[3];
                                String newPasswordCopy = (String) copies[4];
                                ((SecurityServiceTransaction) servantObject.servant).changeUserName(principalCopy,
                                        userNameCopy, newUsernameCopy, oldPasswordCopy, newPasswordCopy);
                            } catch (Throwable caught) {
                                // Sent on to the handling after the l5 block.
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // The servant's exception is copied before it is classified.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        // An undeclared throwable is turned into its client-side form.
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    // Thrown only after the servant has been released.
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            // Passes the throwable on unchanged.
            throw rethrow$(unexpected);
        }
    }

    /**
     * Sends one String, ssoId, and returns nothing, so the caller learns the outcome only from a
     * normal return or an exception such as EZKSecurityException. It uses the same labelled-block
     * layout as changeUserName.
     */
    public void checkLdapUserAlreadyLockedStatus(String ssoId) throws RemoteException, EZKSecurityException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    // Remote call over IIOP; a remarshal request restarts the loop
                    InputStream in = null;
                    SystemException sysEx;
                    Throwable failure;
                    l2: {
                        ApplicationException appEx;
                        l3: {
                            l4: {
                                RemarshalException remarshalEx;
                                try {
                                    try {
                                        try {
                                            OutputStream out = (OutputStream) ((ObjectImpl) this)
                                                    ._request("checkLdapUserAlreadyLockedStatus", true);
                                            // The single argument, written as a String valuetype.
                                            out.write_value(ssoId,
                                                    class$java$lang$String != null ? class$java$lang$String
                                                    : (class$java$lang$String = class$("java.lang.String")));
                                            ((ObjectImpl) this)._invoke(out);
                                        } catch (ApplicationException caught) {
                                            // To the decoding code after the l3 block.
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            // To the release-and-retry step after the l4 block.
                                            remarshalEx = caught;
                                            break l4;
                                        }
                                    } catch (SystemException caught) {
                                        // To the mapping step after the l2 block.
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(in);
                                try {
                                    try {
                                        try {
                                            if (false) {
                                                throw (ApplicationException) null;
                                            }
                                            if (false) {
                                                throw (RemarshalException) null;
                                            }
                                            return;
                                        } catch (ApplicationException caught) {
                                            appEx = caught;
                                            break l3;
                                        } catch (RemarshalException caught) {
                                            remarshalEx = caught;
                                        }
                                    } catch (SystemException caught) {
                                        sysEx = caught;
                                        break l2;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    ((ObjectImpl) this)._releaseReply(in);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(in);
                            // Reached only through break l4: release the reply and send again.
                            continue;
                        }
                        try {
                            try {
                                in = (InputStream) appEx.getInputStream();
                                // The repository id leads the exception body and chooses the
                                // decoding.
                                String id = in.read_string();
                                if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            != null
                                            ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                                }
                                throw new UnexpectedException(id);
                            } catch (SystemException caught) {
                                sysEx = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._releaseReply(in);
                            throw failure;
                        }
                    }
                    try {
                        // Thrown, caught and rethrown so the reply is released in between.
                        throw Util.mapSystemException(sysEx);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._releaseReply(in);
                    throw failure;
                }
                // Same-VM call: the immutable String argument is passed without copying
                ServantObject servantObject = ((ObjectImpl) this)
                        ._servant_preinvoke("checkLdapUserAlreadyLockedStatus",
                        class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null
                        ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
                        : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // A null servant skips this block and the loop repeats the call.
                if (servantObject != null) {
                    Throwable thrown;
                    Throwable failure;
                    l5: {
                        try {
                            try {
                                ((SecurityServiceTransaction) servantObject.servant).checkLdapUserAlreadyLockedStatus(ssoId);
                            } catch (Throwable caught) {
                                // Sent on to the handling after the l5 block.
                                thrown = caught;
                                break l5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        try {
                            try {
                                return;
                            } catch (Throwable caught) {
                                thrown = caught;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            throw failure;
                        }
                    }
                    try {
                        // The servant's exception is copied before the type test.
                        Throwable copied = (Throwable) Util.copyObject(thrown, ((ObjectImpl) this)._orb());
                        if (copied instanceof EZKSecurityException) {
                            throw (EZKSecurityException) copied;
                        }
                        throw Util.wrapException(copied);
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    // Thrown after the servant has been released.
                    throw failure;
                }
            }
        } catch (Throwable unexpected) {
            // Passes the throwable on unchanged.
            throw rethrow$(unexpected);
        }
    }

    /**
     * Resolves a class by binary name for the static cache fields. A ClassNotFoundException
     * becomes NoClassDefFoundError, an unchecked Error, so the call sites need no throws clause,
     * and a missing value type fails on the first call that needs it rather than when the stub
     * loads.
     */
    static Class class$(String className) {
        try {
            // Class.forName resolves the name through the class loader of this stub class, so
            // every marshalled type must be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }


    /**
     * Determines the statement delivery mode for a user.
     * @param userName The userName of the user
     * @param currentAccessCode The current accessCode of the user
     * @return The <code>String</code> representing the 
     * 	statement delivery mode.
     * @exception EZKSecurityException Thrown if a business exception occurs
     * @exception RemoteException Thrown if a Remote exception occurs
     */
    public String determineStatementDeliveryMode(String userName, String currentAccessCode) throws RemoteException, EZKSecurityException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            // Remote branch. As in the rest of the stub, arguments are written in parameter order,
            // here userName then currentAccessCode.
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // Opens a determineStatementDeliveryMode request and expects a reply.
                        OutputStream $out = (OutputStream)_request( "determineStatementDeliveryMode", true);
                        $out.write_value(userName, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(currentAccessCode, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        // A normal reply stream holds the String result; a user exception arrives
                        // through ApplicationException instead.
                        $in = (InputStream)_invoke($out);
                        // The mode comes back as a String valuetype, so it may be null.
                        return (String)$in.read_value(
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        // The exception body is read from the stream the ApplicationException
                        // carries.
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The declared EZKSecurityEx id selects decoding into
                        // EZKSecurityException.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value(
                            							class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            							 != null 
                            							? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        // On a remarshal the loop tests isLocal again and sends once more.
                        continue;
                    }
                }catch( SystemException $ex ) {
                    // Covers the request, the reply and the exception decoding above.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Releases whichever reply stream was received on this pass.
                    _releaseReply($in);
                }
            } else {
                // Local branch: ask for the servant under the same operation name.
                ServantObject $so = _servant_preinvoke("determineStatementDeliveryMode", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                // No servant was lent, so try again.
                if ($so == null) {
                    continue;
                }
                try {
                    // Nothing is copied, because both arguments and the result are immutable
                    // Strings.
                    return ((SecurityServiceTransaction)$so.servant).determineStatementDeliveryMode(userName, currentAccessCode); 
                } catch( Throwable ex ) {
                    // The exception is copied before it is tested and rethrown.
                    Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on every exit.
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Determines the statement delivery mode for a user in transition.
     * @param userName The userName of the user
     * @param currentAccessCode The current accessCode of the user
     * @return The <code>String</code> representing the 
     * 	statement delivery mode.
     * @exception EZKSecurityException Thrown if a business exception occurs
     * @exception RemoteException Thrown if a Remote exception occurs
     */
    public String determineStatementDeliveryModeForTransition(String userName, String currentAccessCode) throws RemoteException, EZKSecurityException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            // Same exchange as determineStatementDeliveryMode; only the operation name tells the
            // server to run the transition variant.
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // Operation name for the transition variant; the two Strings follow in
                        // parameter order.
                        OutputStream $out = (OutputStream)_request( "determineStatementDeliveryModeForTransition", true);
                        $out.write_value(userName, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $out.write_value(currentAccessCode, 
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        $in = (InputStream)_invoke($out);
                        // The String result is read as a valuetype and may be null.
                        return (String)$in.read_value(
                        							class$java$lang$String != null 
                        							? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Decodes EZKSecurityException when the id matches; anything else is
                        // reported as unexpected.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                            throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value(
                            							class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            							 != null 
                            							? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        // Loops after a remarshal request.
                        continue;
                    }
                }catch( SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // Local branch under the same operation name.
                ServantObject $so = _servant_preinvoke("determineStatementDeliveryModeForTransition", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    // No copies: Strings go in and a String comes out.
                    return ((SecurityServiceTransaction)$so.servant).determineStatementDeliveryModeForTransition(userName, currentAccessCode); 
                } catch( Throwable ex ) {
                    // The exception is copied before classification.
                    Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                    if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Returns all challenge questions text as a map.
     * 
     * @return ChallengeQuestion as a HashMap
     */
    public HashMap getAllChallengeQuestionsText() throws RemoteException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            // A getter without parameters maps to an IDL attribute, so the operation is _get_ plus
            // the property name with its first letter lowered: getAllChallengeQuestionsText
            // becomes _get_allChallengeQuestionsText.
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // There are no arguments to write, so the request goes straight to
                        // _invoke.
                        $in = (InputStream)_invoke(_request("_get_allChallengeQuestionsText", true));
                        // Read as a HashMap valuetype; the map and its contents are unmarshalled
                        // into new objects on this side.
                        return (HashMap)$in.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // The method declares no user exception, so every id becomes
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        continue;
                    }
                }catch( SystemException $ex ) {
                    // Maps CORBA failures to the RMI exceptions the caller expects.
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // The local lookup uses the same attribute operation name.
                ServantObject $so = _servant_preinvoke("_get_allChallengeQuestionsText", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    // The servant's map is deep-copied, so changes the caller makes never reach
                    // the servant's map.
                    return (HashMap)Util.copyObject(((SecurityServiceTransaction)$so.servant).getAllChallengeQuestionsText(), _orb());
                } catch( Throwable ex ) {
                    // Copied, then turned into the client-side exception, since nothing is
                    // declared.
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Get the bounceback original information by id.
     * @param id
     * @return  The original bounced-back email info
     * @exception java.rmi.RemoteException Thrown if a Remote exception occurs
     */
    public BouncebackDao.PasswordResetEmailBouncebackOriginal getBouncebackOriginal(int id) throws RemoteException
    { 
        // retried when the request has to be remarshalled or no local servant is available
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    try {
                        // Typed as the portable OutputStream because only write_long is called on
                        // it; the reply still needs the CORBA_2_3 stream for read_value.
                        org.omg.CORBA.portable.OutputStream $out = _request( "getBouncebackOriginal", true);
                        // id is an int, marshalled as a 4-byte IDL long. For id 42 the request
                        // body holds just those four bytes.
                        $out.write_long(id);
                        $in = (InputStream)_invoke($out);
                        // The nested result type is read as a valuetype of that class, whose
                        // binary name was handed to class$.
                        return (BouncebackDao.PasswordResetEmailBouncebackOriginal)$in.read_value(
                        							class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal
                        							 != null 
                        							? class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal : (class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal = class$("com.teldelor.pension.service.psr.dao.BouncebackDao$PasswordResetEmailBouncebackOriginal")));
                    } catch (ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // No user exception is declared, so every id is unexpected.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $ex) {
                        // Loops after a remarshal request.
                        continue;
                    }
                }catch( SystemException $ex ) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // Local branch under the same operation name.
                ServantObject $so = _servant_preinvoke("getBouncebackOriginal", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));

                if ($so == null) {
                    continue;
                }
                try {
                    // The result is copied; the int argument needs no copy.
                    return (BouncebackDao.PasswordResetEmailBouncebackOriginal)Util.copyObject(((SecurityServiceTransaction)$so.servant).getBouncebackOriginal(id), _orb());
                } catch( Throwable ex ) {
                    throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    // Method ID for abstract method: getChallengeQuestionIds (CustomerServicePrincipal, java.lang.String, java.lang.String, java.util.Date)
    @Override
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal principal, java.lang.String contractPassword, java.lang.String newPassword, java.util.Date dob) throws java.rmi.RemoteException, EZKSecurityException {
        // Sends principal, contractPassword, newPassword and dob, and returns a
        // ChallengeQuestionsValueObject. One try holds all the catches and the finally at a single
        // level, and the ApplicationException handler has its own SystemException catch for
        // failures while decoding the body.
        try {
            // retried until the call is not remarshalled
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // Operation name and argument order must match the server's signature.
                        OutputStream out = (OutputStream) _request("getChallengeQuestionIds", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                        out.write_value(contractPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // dob is the fourth value, a java.util.Date valuetype.
                        out.write_value(dob, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));

                        in = (InputStream) _invoke(out);

                        // The reply is decoded as a ChallengeQuestionsValueObject valuetype.
                        return (ChallengeQuestionsValueObject) in.read_value((class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject != null ? class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject : (class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject = class$("com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject"))));
                    } catch (ApplicationException ex) {
                        // Inner try, because read_string and read_value below can raise a
                        // SystemException of their own.
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            // The EZKSecurityEx id means the declared exception follows in the
                            // stream.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                            }

                            // Any other id is reported as UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // Maps a decoding failure; the finally still releases in.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (SystemException ex) {
                        // Maps failures from marshalling, invoking or reading the result.
                        throw Util.mapSystemException(ex);
                    } catch (RemarshalException ex) {
                        // The finally releases in before the loop repeats.
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local branch under the same operation name.
                    ServantObject so = _servant_preinvoke("getChallengeQuestionIds", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    // No servant was lent, so loop again.
                    if (so == null) {
                        continue;
                    }

                    try {
                        // The four arguments are copied in one call, in slot order principal,
                        // contractPassword, newPassword, dob.
                        Object[]   args     = Util.copyObjects(new Object[] {principal, contractPassword, newPassword, dob}, _orb());
                        CustomerServicePrincipal               localPrincipal = (CustomerServicePrincipal) args[0];
                        java.lang.String               localContractPassword = (java.lang.String) args[1];
                        java.lang.String               localNewPassword = (java.lang.String) args[2];
                        java.util.Date               localDob = (java.util.Date) args[3];

                        // The servant receives only the copies.
                        ChallengeQuestionsValueObject result = ((SecurityServiceTransaction) so.servant).getChallengeQuestionIds(localPrincipal, localContractPassword, localNewPassword, localDob);
                        // The result is copied before it is handed back.
                        return (ChallengeQuestionsValueObject) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // A declared exception is rethrown as the copy.
                        if (exCopy instanceof EZKSecurityException) throw (EZKSecurityException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Releases the servant on every exit.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged.
            throw rethrow$(thrown);
        }
    }


    // Method ID for abstract method: getChallengeQuestionsListForEmployee (CustomerServicePrincipal, java.lang.String, java.lang.String)
    @Override
    public List getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, java.lang.String userName, java.lang.String ssn) throws java.rmi.RemoteException, EZKSecurityException {
        // Sends principal, userName and ssn and returns a List. Same single-try layout as
        // getChallengeQuestionIds.
        try {
            // retried until the call is not remarshalled
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name is used as it stands, since this method has no
                        // overload.
                        OutputStream out = (OutputStream) _request("getChallengeQuestionsListForEmployee", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                        out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // ssn is the last of the three values.
                        out.write_value(ssn, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                        in = (InputStream) _invoke(out);

                        // Read as a java.util.List valuetype; the concrete class is whichever one
                        // the server marshalled.
                        return (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            // The repository id leads the exception body.
                            String id = in.read_string();

                            // The declared exception is decoded when its id matches.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                            }

                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // Maps a SystemException raised while decoding the exception body.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } catch (RemarshalException ex) {
                        // Loops after a remarshal request; the finally releases in first.
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("getChallengeQuestionsListForEmployee", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    if (so == null) {
                        continue;
                    }

                    try {
                        // The three arguments are copied together in parameter order.
                        Object[]   args     = Util.copyObjects(new Object[] {principal, userName, ssn}, _orb());
                        CustomerServicePrincipal               localPrincipal = (CustomerServicePrincipal) args[0];
                        java.lang.String               localUserName = (java.lang.String) args[1];
                        java.lang.String               localSsn = (java.lang.String) args[2];

                        List result = ((SecurityServiceTransaction) so.servant).getChallengeQuestionsListForEmployee(localPrincipal, localUserName, localSsn);
                        // The List is copied so the caller and the servant hold separate lists.
                        return (List) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // A declared exception is rethrown as the copy; anything else is wrapped.
                        if (exCopy instanceof EZKSecurityException) throw (EZKSecurityException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    // Method ID for attribute getter: currentChallengeQuestionsText
    @Override
    public HashMap getCurrentChallengeQuestionsText() throws java.rmi.RemoteException {
        // Attribute getter for currentChallengeQuestionsText, with no arguments and no declared
        // user exception.
        try {
            // retried until the call is not remarshalled
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("_get_currentChallengeQuestionsText", true));

                        // The map arrives as a HashMap valuetype.
                        return (HashMap) in.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            // With nothing declared, any id is unexpected.
                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    // Local branch under the same attribute operation name.
                    ServantObject so = _servant_preinvoke("_get_currentChallengeQuestionsText", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    if (so == null) {
                        continue;
                    }

                    try {
                        // The servant's map is fetched, then copied on the next line.
                        HashMap result = ((SecurityServiceTransaction) so.servant).getCurrentChallengeQuestionsText();
                        // The copy keeps the caller's map apart from the servant's.
                        return (HashMap) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // There is no declared exception to test for, so every throwable is
                        // wrapped.
                        throw Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

/**
 * EJBObject's getEJBHome. As a getter without parameters it maps to an attribute, and because the
 * property name starts with two capitals it keeps its case, giving _get_EJBHome rather than
 * _get_eJBHome.
 */
public EJBHome getEJBHome()
  throws
    java.rmi.RemoteException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      try {
        // No arguments are written for an attribute read.
        org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBHome", true);
        // The reply stream holds the home reference.
        $in = _invoke($out);
        // read_Object with a class reads an object reference and returns a stub of that type, not
        // a copy of the home.
        EJBHome $result = (EJBHome) $in.read_Object(
            (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome :  
            (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))));
        return $result;

      } catch (ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $in.read_string();
        // Nothing is declared, so any id is unexpected.
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    } finally {
      _releaseReply($in);
    }
  }
  // EJBObject is given as the expected servant type, since this operation is inherited from that
  // interface.
  ServantObject $so = _servant_preinvoke("_get_EJBHome", 
    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :  
    (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
  if ($so == null)  {
    continue;
  }
  try {
    // The servant is called through the EJBObject interface.
    EJBHome $result = ((javax.ejb.EJBObject)$so.servant).getEJBHome();

    // The result passes through copyObject like every local result.
    return (EJBHome) Util.copyObject(
      $result, _orb());
              
  } catch (Throwable $ex) {
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    // The copied exception is turned into its client-side form.
    throw Util.wrapException($exCopy);
  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   // Passes the throwable on unchanged.
   throw rethrow$(undeclared$);
 }
}

/**
 * Sends one String and returns an EmployeeContract; it declares only RemoteException.
 */
public com.teldelor.pension.service.party.entity.EmployeeContract getEmployeeContractBYUserName(java.lang.String $arg0)
  throws
    java.rmi.RemoteException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        OutputStream $out = (OutputStream) _request("getEmployeeContractBYUserName", true);
        // The single argument is a String valuetype.
        $out.write_value($arg0,
            class$java$lang$String != null ? class$java$lang$String :  
            (class$java$lang$String = class$("java.lang.String")));
        $in = (InputStream) _invoke($out);
        // The contract is decoded as an EmployeeContract valuetype.
        com.teldelor.pension.service.party.entity.EmployeeContract $result = (com.teldelor.pension.service.party.entity.EmployeeContract) $in.read_value(
            (class$com$teldelor$pension$service$party$entity$EmployeeContract != null ? class$com$teldelor$pension$service$party$entity$EmployeeContract :  
            (class$com$teldelor$pension$service$party$entity$EmployeeContract = class$("com.teldelor.pension.service.party.entity.EmployeeContract"))));
        return $result;
      } catch (ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        // Nothing is declared, so any id is unexpected.
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    } finally {
      _releaseReply($in);
    }
  }
  // Local branch under the same operation name.
  ServantObject $so = _servant_preinvoke("getEmployeeContractBYUserName", 
    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction :  
    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
  if ($so == null)  {
    continue;
  }
  try {
    // The String argument is not copied, but the EmployeeContract result is.
    com.teldelor.pension.service.party.entity.EmployeeContract $result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction)$so.servant).getEmployeeContractBYUserName($arg0);
    return (com.teldelor.pension.service.party.entity.EmployeeContract) Util.copyObject(
      $result, _orb());
  } catch (Throwable $ex) {
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    throw Util.wrapException($exCopy);
  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

/**
 * EJBObject's getHandle, mapped to the attribute operation _get_handle.
 */
public javax.ejb.Handle getHandle()
  throws
    java.rmi.RemoteException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        org.omg.CORBA.portable.OutputStream $out = _request("_get_handle", true);
        $in = (InputStream) _invoke($out);
        // Handle is read as an abstract interface, whose encoding carries either an object
        // reference or a value; the stream says which one it is.
        Handle $result = (Handle) $in.read_abstract_interface(
            (class$javax$ejb$Handle != null ? class$javax$ejb$Handle :  
            (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
        return $result;
      } catch (ApplicationException $ex) {
        $in = (InputStream) $ex.getInputStream();
        String _id = $in.read_string();
        // Nothing is declared, so any id is unexpected.
        throw new UnexpectedException(_id);
      } catch (RemarshalException $rm) {
        continue;
      }
    } catch (SystemException $ex) {
      throw Util.mapSystemException($ex);
    } finally {
      _releaseReply($in);
    }
  }
  // EJBObject is the expected servant type, as for getEJBHome.
  ServantObject $so = _servant_preinvoke("_get_handle", 
    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :  
    (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
  if ($so == null)  {
    continue;
  }
  try {
    // The servant is called through the EJBObject interface.
    javax.ejb.Handle $result = ((javax.ejb.EJBObject)$so.servant).getHandle();
    // The handle is copied before it is returned.
    return (javax.ejb.Handle) Util.copyObject(
      $result, _orb());
  } catch (Throwable $ex) {
    Throwable $exCopy = (Throwable) Util.copyObject(
      $ex, _orb());
    throw Util.wrapException($exCopy);
  } finally {
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

/**
 * Two-String overload. Its mangled name ends with two CORBA_WStringValue entries, which keeps it
 * apart from the three-argument overload that adds a boolean.
 */
public LDAPUser getLdapProfileByUserName(java.lang.String in1, java.lang.String in2)
  throws
    java.rmi.RemoteException, EZKSecurityException {
 try {
  while (true) {
  if (!Util.isLocal(this)) {
    InputStream $in = null;
    try {
      try {
        // Uses the same mangled name as the local branch.
        OutputStream $out = (OutputStream) _request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", true);
        $out.write_value(in1, 
            (class$java$lang$String != null ? class$java$lang$String :
            (class$java$lang$String = class$("java.lang.String"))));
        // in2 follows in1; the server reads them in this order.
        $out.write_value(in2, 
            (class$java$lang$String != null ? class$java$lang$String :
            (class$java$lang$String = class$("java.lang.String"))));
        $in = (InputStream) _invoke($out);
        // The profile is decoded as an LDAPUser valuetype.
        LDAPUser $result = (LDAPUser) $in.read_value(
            (class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser :
            (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser"))));
        return $result;
      } catch (org.omg.CORBA.portable.ApplicationException $ax) {
        $in = (InputStream) $ax.getInputStream();
        String id = $in.read_string();
        // The EZKSecurityEx id selects decoding as the declared exception.
        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
          throw (EZKSecurityException) $in.read_value(
           class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException :
            (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
        else
          throw new UnexpectedException(id);
      } catch (org.omg.CORBA.portable.RemarshalException $rx) {
        // Loops after a remarshal request.
        continue;
      }
    } catch (SystemException $sx) {
      throw Util.mapSystemException($sx);
    } finally {
      _releaseReply($in);
    }
  }
  // Local branch under the same mangled name.
  ServantObject $so = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue", 
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction :  
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
  if ($so == null)  {
    continue;
  }
  try {
    // in1 and in2 are immutable Strings and go uncopied; only the LDAPUser result is copied.
    LDAPUser $result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction)$so.servant).getLdapProfileByUserName(in1, in2);
    return (LDAPUser) Util.copyObject(
      $result, _orb());
  } catch (Throwable ex) {
    Throwable exCopy = (Throwable) Util.copyObject(
                              ex, _orb());
    // A declared exception is rethrown as the copy.
    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)  {
      throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
    }     else
                     {
    throw Util.wrapException(exCopy);

    }  } finally {
    // Releases the servant on every exit.
    _servant_postinvoke($so);
  }
  }
 } catch (Throwable undeclared$) {
   throw rethrow$(undeclared$);
 }
}

    /**
     * Three-argument overload without a loop. A remarshal or a refused servant triggers a new call
     * of this same method, which tests isLocal again; each retry adds a stack frame rather than
     * looping.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String roleName, boolean useGlobalPasswords)
            throws RemoteException, EZKSecurityException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {

                // Mangled name ending in boolean, for the three-argument overload.
                OutputStream out = (OutputStream) this
                        ._request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(roleName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                // The boolean is marshalled as a single IDL boolean after the two Strings.
                out.write_boolean(useGlobalPasswords);
                in = (InputStream) this._invoke(out);

                // The profile is decoded as an LDAPUser valuetype.
                return (LDAPUser) in.read_value(class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser
                        : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser")));

            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                // The repository id leads the exception body.
                String _id = in.read_string();
                // The declared exception is decoded when its id matches.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                // the ORB asked for the request to be sent again
                return getLdapProfileByUserName(userName, roleName, useGlobalPasswords);
            } catch (SystemException ex) {
                // Maps CORBA failures from the request and the reply.
                throw Util.mapSystemException(ex);
            } finally {
                // Runs after a recursive retry has returned and releases this attempt's stream,
                // which is still null after a remarshal because _invoke did not return.
                this._releaseReply(in);
            }
        } else {
            // Local branch under the same mangled name.
            ServantObject _so = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean",
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            // No servant was lent, so there is nothing to release: retry by recursion.
            if (_so == null)
                return getLdapProfileByUserName(userName, roleName, useGlobalPasswords);
            try {
                // The Strings and the boolean pass uncopied; the LDAPUser is copied before return.
                return (LDAPUser) Util.copyObject(((SecurityServiceTransaction) _so.servant)
                        .getLdapProfileByUserName(userName, roleName, useGlobalPasswords), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // A declared exception is rethrown as the copy.
                if (exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant on every exit.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends a CustomerServicePrincipal named userInfo and an ssn, and returns a ChallengeQuestion.
     * Retries recurse, as in the three-argument getLdapProfileByUserName.
     */
    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal userInfo, String ssn)
            throws RemoteException, EZKSecurityException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {

                // Operation name as it stands; the method has no overload.
                OutputStream out = (OutputStream) this._request("getNextChallengeQuestionForEmployee", true);
                // userInfo goes first as a CustomerServicePrincipal valuetype.
                out.write_value(userInfo, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(ssn, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);

                // The reply is decoded as a ChallengeQuestion valuetype.
                return (ChallengeQuestion) in.read_value(class$com$teldelor$pension$service$security$dao$ChallengeQuestion != null ? class$com$teldelor$pension$service$security$dao$ChallengeQuestion
                        : (class$com$teldelor$pension$service$security$dao$ChallengeQuestion = class$("com.teldelor.pension.service.security.dao.ChallengeQuestion")));

            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                // The declared exception is decoded when its id matches.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                // the ORB asked for the request to be sent again
                return getNextChallengeQuestionForEmployee(userInfo, ssn);
            } catch (SystemException ex) {
                // Maps CORBA failures.
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            // Local branch under the same operation name.
            ServantObject _so = _servant_preinvoke("getNextChallengeQuestionForEmployee",
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            // No servant was lent: retry by recursion.
            if (_so == null)
                return getNextChallengeQuestionForEmployee(userInfo, ssn);
            try {
                // arguments are copied together so shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[] { userInfo, ssn }, this._orb());
                // The copies are held as Object and cast only in the call below.
                Object _userInfo = _copies[0];
                Object _ssn = _copies[1];
                // The ChallengeQuestion result is copied before return.
                return (ChallengeQuestion) Util.copyObject(((SecurityServiceTransaction) _so.servant)
                        .getNextChallengeQuestionForEmployee((CustomerServicePrincipal) _userInfo, (String) _ssn), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                // A declared exception is rethrown as the copy.
                if (exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * EJBObject's getPrimaryKey, mapped to the attribute operation _get_primaryKey.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {

                in = this._invoke(this._request("_get_primaryKey", true));
                // A return type of Object maps to an IDL any, whose encoding carries its own type
                // code, so Util.readAny decodes it instead of read_value with a fixed class.
                return Util.readAny(in);

            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = in.read_string();
                // Nothing is declared, so any id is unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                // the ORB asked for the request to be sent again
                return getPrimaryKey();
            } catch (SystemException ex) {
                // Maps CORBA failures.
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            // EJBObject is the expected servant type for this inherited operation.
            ServantObject _so = _servant_preinvoke("_get_primaryKey",
                    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            // No servant was lent: retry by recursion.
            if (_so == null)
                return getPrimaryKey();
            try {
                // Copied before return, so the caller cannot change the servant's key object.
                return Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), this._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends three Strings named s, s1 and s2 and returns a SecurityProfileValueObject. The
     * do-while(true) acts like the while(true) loops elsewhere: continue jumps to the condition,
     * which is always true, and starts a new attempt.
     */
    public SecurityProfileValueObject getSecurityProfile(String s, String s1, String s2)
            throws RemoteException, EZKSecurityException
    {
        try
        {
            do
            {
                // When the stub is local this block is skipped and control falls to the servant
                // code below; when it is remote the block always returns, throws or continues.
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    InputStream inputstream1 = null;
                    try
                    {
                        try
                        {
                            // Operation name as it stands; no overload exists.
                            OutputStream outputstream = (OutputStream)_request("getSecurityProfile", true);
                            // The cache test puts == null first, the mirror of other methods, and
                            // stores the same Class.
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            outputstream.write_value(s1, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            outputstream.write_value(s2, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            inputstream1 = (InputStream)_invoke(outputstream);
                            // The profile is decoded as a SecurityProfileValueObject valuetype.
                            return (SecurityProfileValueObject)inputstream1.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject == null ? (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")) : class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject));
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream1 = (InputStream)applicationexception.getInputStream();
                            String s3 = inputstream1.read_string();
                            // The declared exception is decoded when its id matches.
                            if(s3.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (EZKSecurityException)inputstream1.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                            // Any other id is reported as UnexpectedException.
                            throw new UnexpectedException(s3);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Loops after a remarshal request.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        // Maps CORBA failures, including those raised during exception decoding.
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        // Releases the reply stream on every exit.
                        _releaseReply(inputstream1);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getSecurityProfile", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                // No servant was lent: loop again.
                if(servantobject == null)
                    continue;
                try
                {
                    // The Strings are passed uncopied; only the result is copied.
                    return (SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)servantobject.servant).getSecurityProfile(s, s1, s2), _orb());
                }
                catch(Throwable throwable1)
                {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    // A declared exception is rethrown as the copy.
                    if(throwable2 instanceof EZKSecurityException)
                        throw (EZKSecurityException)throwable2;
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    // Releases the servant on every exit.
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            // Passes the throwable on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Attribute getter stepupPasscode, returning a PasscodeVO; it declares only RemoteException.
     */
    public PasscodeVO getStepupPasscode()
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            // With no arguments, creating and invoking the request happen in one
                            // step.
                            inputstream = (InputStream)_invoke(_request("_get_stepupPasscode", true));
                            // The passcode is decoded as a PasscodeVO valuetype.
                            return (PasscodeVO)inputstream.read_value((class$com$teldelor$pension$service$security$transaction$PasscodeVO == null ? (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO")) : class$com$teldelor$pension$service$security$transaction$PasscodeVO));
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                            String s = inputstream.read_string();
                            // Nothing is declared, so any id is unexpected.
                            throw new UnexpectedException(s);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            // Loops after a remarshal request.
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("_get_stepupPasscode", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                // No servant was lent: loop again.
                if(servantobject == null)
                    continue;
                try
                {
                    // The PasscodeVO is copied before return.
                    return (PasscodeVO)Util.copyObject(((SecurityServiceTransaction)servantobject.servant).getStepupPasscode(), _orb());
                }
                catch(Throwable throwable1)
                {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    // The copy is turned into its client-side form.
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends s, i, s1, date and s2 and returns a user name String. The int i is written with
     * write_long in second place; i = 3, for example, travels as a 4-byte IDL long between the two
     * Strings.
     */
    public String getUserNameByAuthenticationInfo(String s, int i, String s1, Date date, String s2)
            throws RemoteException, EZKSecurityException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    InputStream inputstream1 = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getUserNameByAuthenticationInfo", true);
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // i is written as a primitive IDL long, not a valuetype.
                            outputstream.write_long(i);
                            outputstream.write_value(s1, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // date is a java.util.Date valuetype in fourth place.
                            outputstream.write_value(date, (class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date));
                            outputstream.write_value(s2, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            inputstream1 = (InputStream)_invoke(outputstream);
                            // The user name is read as a String valuetype and may be null.
                            return (String)inputstream1.read_value((class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream1 = (InputStream)applicationexception.getInputStream();
                            String s4 = inputstream1.read_string();
                            // The declared exception is decoded when its id matches.
                            if(s4.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                                throw (EZKSecurityException)inputstream1.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                            throw new UnexpectedException(s4);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream1);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getUserNameByAuthenticationInfo", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                if(servantobject == null)
                    continue;
                try
                {
                    // Only the four object arguments are copied, since i is a primitive. The
                    // parameters are then overwritten with the copies, so the servant never sees
                    // the caller's Date.
                    Object aobj3[] = Util.copyObjects(new Object[] {
                        s, s1, date, s2
                    }, _orb());
                    s = (String)aobj3[0];
                    s1 = (String)aobj3[1];
                    date = (Date)aobj3[2];
                    s2 = (String)aobj3[3];
                    // The String result needs no copy.
                    return ((SecurityServiceTransaction)servantobject.servant).getUserNameByAuthenticationInfo(s, i, s1, date, s2);
                }
                catch(Throwable throwable1)
                {
                    Throwable throwable2 = (Throwable)Util.copyObject(throwable1, _orb());
                    // A declared exception is rethrown as the copy.
                    if(throwable2 instanceof EZKSecurityException)
                        throw (EZKSecurityException)throwable2;
                    throw Util.wrapException(throwable2);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a String and a BigDecimal and returns an int; it declares no user exception.
     */
    public int getWebRegistrationTandCId(String s, BigDecimal bigdecimal)
        throws RemoteException
    {
        try
        {
            do
            {
                if(!Util.isLocal(this))
                {
                    // Remote call over IIOP; retried on remarshal
                    org.omg.CORBA.portable.InputStream inputstream = null;
                    try
                    {
                        try
                        {
                            OutputStream outputstream = (OutputStream)_request("getWebRegistrationTandCId", true);
                            outputstream.write_value(s, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                            // The BigDecimal is written as a valuetype after the String.
                            outputstream.write_value(bigdecimal, (class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal));
                            inputstream = (InputStream)_invoke(outputstream);
                            // An int result comes back as a plain IDL long with no valuetype
                            // header.
                            return inputstream.read_long();
                        }
                        catch(ApplicationException applicationexception)
                        {
                            inputstream = (InputStream)applicationexception.getInputStream();
                            String s1 = inputstream.read_string();
                            // Nothing is declared, so any id is unexpected.
                            throw new UnexpectedException(s1);
                        }
                        catch(RemarshalException remarshalexception)
                        {
                            continue;
                        }
                    }
                    catch(SystemException systemexception)
                    {
                        throw Util.mapSystemException(systemexception);
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // Local servant: call it directly, copying values across the ORB
                ServantObject servantobject = _servant_preinvoke("getWebRegistrationTandCId", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
                if(servantobject == null)
                    continue;
                try
                {
                    // Both arguments are copied in one call and then written back over the
                    // parameters.
                    Object aobj2[] = Util.copyObjects(new Object[] {
                        s, bigdecimal
                    }, _orb());
                    s = (String)aobj2[0];
                    bigdecimal = (BigDecimal)aobj2[1];
                    // The int result needs no copy.
                    return ((SecurityServiceTransaction)servantobject.servant).getWebRegistrationTandCId(s, bigdecimal);
                }
                catch(Throwable throwable)
                {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                    // The copy is turned into its client-side form.
                    throw Util.wrapException(throwable1);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            } while(true);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends eventType, userID, emailAddress and bounceReason and returns nothing; only
     * RemoteException is declared. Fully qualified names stand in for the imported ones and mean
     * the same.
     */
    public void handleEmployeePasswordResetEmailBounceBackEvent(int eventType, java.lang.String userID, java.lang.String emailAddress, java.lang.String bounceReason)
        throws java.rmi.RemoteException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // The request is cast to the CORBA_2_3 stream, which provides write_value.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("handleEmployeePasswordResetEmailBounceBackEvent", true);
                    // eventType goes first as a 32-bit IDL long, ahead of the three Strings.
                    out.write_long(eventType);
                    out.write_value(userID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(emailAddress, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(bounceReason, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The operation is void, so the reply is not read.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // Nothing is declared, so any id is unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Loops after a remarshal request.
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps CORBA failures from the request.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    // Releases any exception body received on this pass.
                    _releaseReply(in);
                }
            } else {
                // Local branch under the same operation name.
                ServantObject so = _servant_preinvoke("handleEmployeePasswordResetEmailBounceBackEvent", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // No servant was lent: loop again.
                if (so == null) 
                    continue;
                // No copy is made, since the arguments are one primitive and three immutable
                // Strings.
                try {
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).handleEmployeePasswordResetEmailBounceBackEvent(eventType, userID, emailAddress, bounceReason);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
                // Reached only after a normal servant call; break leaves the loop and the method
                // returns. A throw above skips it.
                break;
            }
        }
        }


    /**
     * Sends one SecurityActivity and returns nothing; only RemoteException is declared.
     */
    public void insertSecurityActivityRecord(com.teldelor.pension.service.security.entity.SecurityActivity activity)
        throws java.rmi.RemoteException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("insertSecurityActivityRecord", true);
                    // The activity is written as a valuetype of its class.
                    out.write_value(activity, class$com$teldelor$pension$service$security$entity$SecurityActivity != null ? class$com$teldelor$pension$service$security$entity$SecurityActivity : (class$com$teldelor$pension$service$security$entity$SecurityActivity = class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
                    // The operation is void, so the reply is not read.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // Nothing is declared, so any id is unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("insertSecurityActivityRecord", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                if (so == null) 
                    continue;
                try {
                    // The activity is copied so the servant works on its own instance.
                    com.teldelor.pension.service.security.entity.SecurityActivity activityCopy = (com.teldelor.pension.service.security.entity.SecurityActivity) javax.rmi.CORBA.Util.copyObject(activity, _orb());
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).insertSecurityActivityRecord(activityCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
                // Leaves the loop after a normal servant call.
                break;
            }
        }
        }


    /**
     * EJBObject's isIdentical, which answers whether the given EJBObject refers to the same bean
     * as this reference.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
        throws java.rmi.RemoteException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // Typed as the portable OutputStream because the argument is written as an
                    // object reference, not as a value.
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // writeRemoteObject writes ejbObject as a CORBA object reference, so the
                    // server compares references, not copies of state.
                    javax.rmi.CORBA.Util.writeRemoteObject(out, ejbObject);
                    in = _invoke(out);
                    // The answer comes back as one IDL boolean.
                    boolean $result = in.read_boolean();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    _releaseReply(in);
                }
            } else {
                // EJBObject is the expected servant type, since the operation is inherited.
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so == null) 
                    continue;
                try {
                    // The argument is passed through copyObject like any local argument.
                    javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(ejbObject, _orb());
                    // A boolean result needs no copy.
                    return ((javax.ejb.EJBObject) so.servant).isIdentical(ejbObjectCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }


    /**
     * Sends oldPassword, olduserID, newPassword, settlementCode and settlementCodeType, all
     * Strings, and returns a SecurityProfileValueObject.
     */
    public com.teldelor.pension.service.security.entity.SecurityProfileValueObject ivrChangePIN(java.lang.String oldPassword, java.lang.String olduserID, java.lang.String newPassword, java.lang.String settlementCode, java.lang.String settlementCodeType)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Operation name as it stands; the five Strings follow in parameter order.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("ivrChangePIN", true);
                    out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(olduserID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(settlementCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(settlementCodeType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The profile is decoded as a SecurityProfileValueObject valuetype.
                    com.teldelor.pension.service.security.entity.SecurityProfileValueObject $result = (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // The declared exception is decoded when its id matches.
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else {
                        // Any other id is unexpected.
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Loops after a remarshal request.
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // Maps CORBA failures from the request and the reply.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    // Releases the reply stream on every exit.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("ivrChangePIN", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                if (so == null) 
                    continue;
                try {
                    // The five Strings go uncopied; the result value object is copied.
                    return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).ivrChangePIN(oldPassword, olduserID, newPassword, settlementCode, settlementCodeType), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // A declared exception is rethrown as the copy.
                    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }

	/**
	 * Sends userId, vendor, accountNumber and channelCode and returns a
	 * SecurityProfileValueObject. Its RemarshalException catch has an empty body, so after the
	 * inner finally releases the reply the while loop simply runs again.
	 */
	@Override
	public SecurityProfileValueObject ivrCreatePIN(String userId, String vendor, String accountNumber, String channelCode) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// Inner try with its own finally, so the reply is released before the
						// outer catch maps a SystemException.
						try {
							// Operation name as it stands; four Strings follow.
							OutputStream out = (OutputStream)_request( "ivrCreatePIN", true);
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							// The reply is decoded as a SecurityProfileValueObject valuetype.
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							// The declared exception is decoded when its id matches.
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								// Any other id is unexpected.
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							// Releases the reply on every exit of the inner try.
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						// Also covers a SystemException raised while the inner handler decodes a
						// user exception.
						throw Util.mapSystemException(ex_);
					}
				} else {
					ServantObject so = _servant_preinvoke("ivrCreatePIN", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					// A null servant skips the block, and the loop retries.
					if (so != null) {
						try {
							// The four Strings go uncopied; the result is copied.
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrCreatePIN(userId,vendor,accountNumber,channelCode), _orb());
						} catch(Throwable ex) {
							// The catch variable is reused to hold the copy.
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								throw Util.wrapException(ex);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same four Strings and flow as ivrCreatePIN; only the operation name ivrResetPIN makes the
	 * server run the reset instead.
	 */
	@Override
	public SecurityProfileValueObject ivrResetPIN(String userId, String vendor, String accountNumber, String channelCode) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Operation name for the reset variant.
							OutputStream out = (OutputStream)_request( "ivrResetPIN", true);
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							// The reply is decoded as a SecurityProfileValueObject valuetype.
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							// The declared exception is decoded when its id matches.
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							// Releases the reply; after an empty remarshal catch the loop then
							// repeats.
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						// Maps CORBA failures, including those raised while decoding.
						throw Util.mapSystemException(ex_);
					}
				} else {
					ServantObject so = _servant_preinvoke("ivrResetPIN", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					// A null servant skips the block, and the loop retries.
					if (so != null) {
						try {
							// Strings pass uncopied and the result is copied.
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrResetPIN(userId,vendor,accountNumber,channelCode), _orb());
						} catch(Throwable ex) {
							// The catch variable is reused to hold the copy.
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								throw Util.wrapException(ex);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends the same four Strings as ivrCreatePIN plus pin in fifth place and returns a
	 * SecurityProfileValueObject.
	 */
	@Override
	public SecurityProfileValueObject ivrValidatePINorWebPassword(String userId, String vendor, String accountNumber, String channelCode, String pin) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// Operation name as it stands.
							OutputStream out = (OutputStream)_request( "ivrValidatePINorWebPassword", true);
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							// pin is written last.
							out.write_value(pin,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							// The reply is decoded as a SecurityProfileValueObject valuetype.
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							// The declared exception is decoded when its id matches.
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							// Releases the reply on every exit, including after a remarshal.
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						throw Util.mapSystemException(ex_);
					}
				} else {
					ServantObject so = _servant_preinvoke("ivrValidatePINorWebPassword", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					// A null servant skips the block, and the loop retries.
					if (so != null) {
						try {
							// The five Strings pass uncopied; the result is copied.
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrValidatePINorWebPassword(userId,vendor,accountNumber,channelCode,pin), _orb());
						} catch(Throwable ex) {
							// The catch variable is reused to hold the copy.
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								throw Util.wrapException(ex);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    
    /**
     * Sends oldUserId and newUserId and returns nothing. It has no loop: a remarshal or a refused
     * servant makes it call itself again.
     */
    public void lockUserAccountStepupAuthFailure(String oldUserId, String newUserId)  throws RemoteException
    {        
        if(!Util.isLocal(this)) {            
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Operation name as it stands; the two Strings follow.
                OutputStream out = (OutputStream)_request("lockUserAccountStepupAuthFailure", true);
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                // The operation is void, so the reply is not read.
                _invoke(out);
                return ;
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String id = in.read_string();
                // Nothing is declared, so any id is unexpected.
                throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                // Recursive retry; this attempt's finally runs after that call returns.
                lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            } catch(SystemException e) {
                // Maps CORBA failures.
                throw Util.mapSystemException(e);
            } finally {
                // Releases any exception body received by this attempt.
                _releaseReply(in);
            }
        } else {
            // Local branch under the same operation name.
            ServantObject so = _servant_preinvoke("lockUserAccountStepupAuthFailure", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null) {
                // No servant was lent, so nothing needs releasing before the retry.
                lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            }
            // No copy, because both arguments are Strings.
            try {
                ((SecurityServiceTransaction)so.servant).lockUserAccountStepupAuthFailure(oldUserId, newUserId);
                return ;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // The copy is turned into its client-side form.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    
    /**
     * Two-String login overload, sent as login__CORBA_WStringValue__CORBA_WStringValue so the
     * server can tell it from the two three-argument overloads.
     */
    public LoginValueObject login(String oldUserId, String newUserId)  throws RemoteException, EZKSecurityException
    {        
        if(!Util.isLocal(this)) {            
            InputStream in = null;
            try {
                // Mangled name for the two-String overload.
                OutputStream out = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue", true);
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The result is decoded as a LoginValueObject valuetype.
                return (LoginValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject == null ? (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")) : class$com$teldelor$pension$service$security$entity$LoginValueObject));
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String id = in.read_string();
                // The declared exception is decoded when its id matches.
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                // Recursive retry after a remarshal; the finally releases this attempt's stream
                // afterwards.
                return login(oldUserId, newUserId);
            } catch(SystemException e) {
                // Maps CORBA failures.
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            // Local branch under the same mangled name.
            ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null)
                return login(oldUserId, newUserId);
            try {
                // The arguments go uncopied as immutable Strings; the LoginValueObject is copied.
                LoginValueObject ret = ((SecurityServiceTransaction)so.servant).login(oldUserId, newUserId);
                return (LoginValueObject)Util.copyObject(ret, _orb());
            } catch(Throwable ex) {
                // The exception is copied before it is tested.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    
    /**
     * Overload that adds an AdaptiveAuthenticationVO; its mangled name ends with that type's
     * package path joined by underscores.
     */
    public LoginValueObject login(String oldUserId, String newUserId, AdaptiveAuthenticationVO authenticationVO)  throws RemoteException, EZKSecurityException
    {        
        if(!Util.isLocal(this)) {            
            InputStream in = null;
            try {
                // Mangled name whose last segment names the value object type.
                OutputStream out = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", true);
                out.write_value(oldUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                out.write_value(newUserId, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
                // The value object goes third, as a valuetype of its class.
                out.write_value(authenticationVO, (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO == null ? (class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO = class$("com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO")) : class$com$teldelor$pension$service$security$rsa$AdaptiveAuthenticationVO));
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                // The result is decoded as a LoginValueObject valuetype.
                return (LoginValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$LoginValueObject == null ? (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")) : class$com$teldelor$pension$service$security$entity$LoginValueObject));
            } catch(ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                String id = in.read_string();
                if(id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
                else
                    throw new UnexpectedException(id);
            } catch(RemarshalException e) {
                // Recursive retry after a remarshal.
                return login(oldUserId, newUserId, authenticationVO);
            } catch(SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        } else {
            // Local branch under the same mangled name.
            ServantObject so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_rsa_AdaptiveAuthenticationVO", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction));
            // no local servant available: try the call again
            if(so == null)
                return login(oldUserId, newUserId, authenticationVO);
            try {
                String oldUserIdCopy;
                String newUserIdCopy;
                AdaptiveAuthenticationVO authenticationVOCopy;
                // The copies go into fresh locals, and the originals are left untouched.
                Object copies[] = Util.copyObjects(new Object[] {
                    oldUserId, newUserId, authenticationVO
                }, _orb());
                oldUserIdCopy = (String)copies[0];
                newUserIdCopy = (String)copies[1];
                authenticationVOCopy = (AdaptiveAuthenticationVO)copies[2];
                // The servant receives only the copies.
                LoginValueObject ret = ((SecurityServiceTransaction)so.servant).login(oldUserIdCopy, newUserIdCopy, authenticationVOCopy);
                // The result is copied before return.
                return (LoginValueObject)Util.copyObject(ret, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

	/**
	 * Three-String login overload that, unlike the other two login overloads, loops on a remarshal
	 * or a refused servant instead of calling itself.
	 */
	public LoginValueObject login(String uid, String pwd, String context)
			throws RemoteException, EZKSecurityException {
		while (true) {
			if (!Util.isLocal(this)) {
				LoginValueObject __result = null;
				InputStream __in = null;
				// Outer try whose only catch maps SystemException.
				try {
					// Inner try with the request, the user-exception decoding, the retry and the
					// release.
					try {
						OutputStream __out = (OutputStream) // type cast
								_request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
										true);
						__out.write_value(uid,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__out.write_value(pwd,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__out.write_value(context,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__in = (InputStream) // type cast
						_invoke(__out);
						// The result is decoded as a LoginValueObject valuetype.
						__result = (LoginValueObject) // type cast
								__in.read_value(class$com$teldelor$pension$service$security$entity$LoginValueObject != null ? class$com$teldelor$pension$service$security$entity$LoginValueObject
										: (class$com$teldelor$pension$service$security$entity$LoginValueObject = class$("com.teldelor.pension.service.security.entity.LoginValueObject")));
						return __result;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						String __id = __in.read_string();
						// The declared exception is decoded when its id matches.
						if (__id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) // type cast
							__in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
									: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						else
							throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						// Releases the reply on every exit from the inner try, including continue,
						// before the outer catch maps a SystemException.
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					// Maps CORBA failures, including those raised during decoding.
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke(
						"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				// No servant was lent: loop again.
				if (so == null)
					continue;
				try {
					// uid, pwd and context go uncopied; the result is copied below.
					LoginValueObject result = ((SecurityServiceTransaction) so.servant).login(uid, pwd, context);
					return (LoginValueObject) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends principal, reason and remark and returns nothing; only RemoteException is declared.
	 */
	public void logout(CustomerServicePrincipal principal, String reason, String remark) throws RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				InputStream __in = null;
				try {
					try {
						OutputStream __out = (OutputStream) // type cast
								_request("logout", true);
						// The principal is written first as a CustomerServicePrincipal valuetype.
						__out.write_value(principal,
								class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						__out.write_value(reason,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__out.write_value(remark,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						// The operation is void, so the reply is not read.
						_invoke(__out);
						return;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						String __id = __in.read_string();
						// Nothing is declared, so any id is unexpected.
						throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						// Releases the reply on every exit of the inner try.
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke("logout",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				if (so == null) {
					continue;
				}
				try {
					// The three arguments are copied together in parameter order.
					Object[] args = Util.copyObjects(new Object[] { principal, reason, remark }, _orb());
					CustomerServicePrincipal principalCopy = (CustomerServicePrincipal) args[0];
					String reasonCopy = (String) args[1];
					String remarkCopy = (String) args[2];
					((SecurityServiceTransaction) so.servant).logout(principalCopy, reasonCopy, remarkCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends pId, cId and uId and returns a boolean.
	 */
	public boolean reactivateEmployeeForAddressChange(String pId, String cId, String uId)
			throws RemoteException, EZKSecurityException {
		while (true) {
			if (!Util.isLocal(this)) {
				boolean __result = false;
				InputStream __in = null;
				try {
					try {
						// Operation name as it stands; three Strings follow.
						OutputStream __out = (OutputStream) // type cast
								_request("reactivateEmployeeForAddressChange", true);
						__out.write_value(pId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__out.write_value(cId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						__out.write_value(uId,
								class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						// The reply stream holds the boolean.
						__in = (InputStream) // type cast
						_invoke(__out);
						// The result is one IDL boolean read directly from the reply.
						__result = (boolean) // type cast
								__in.read_boolean();
						return __result;
					} catch (ApplicationException __ex) {
						__in = (InputStream) // type cast
								__ex.getInputStream();
						String __id = __in.read_string();
						// The declared exception is decoded when its id matches.
						if (__id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
							throw (EZKSecurityException) // type cast
							__in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
									: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
						else
							throw new UnexpectedException(__id);
					} catch (RemarshalException __rm) {
						// retry the call
						continue;
					} finally {
						// Releases the reply on every exit of the inner try.
						_releaseReply(__in);
					}
				} catch (SystemException s) {
					throw Util.mapSystemException(s);
				}
			} else {
				ServantObject so = _servant_preinvoke("reactivateEmployeeForAddressChange",
						class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
								: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
				if (so == null)
					continue;
				try {
					// No copy is needed, since three Strings go in and a primitive comes out.
					boolean result = ((SecurityServiceTransaction) so.servant).reactivateEmployeeForAddressChange(pId,
							cId, uId);
					return result;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Sends a UserRegistrationInfo and returns a boolean. It has no loop; a remarshal or a refused
	 * servant leads to a recursive call.
	 */
	public boolean register(
			com.teldelor.pension.service.security.entity.UserRegistrationInfo registrationInfo)
			throws java.rmi.RemoteException,
			com.teldelor.pension.service.security.transaction.EZKSecurityException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// The request is cast to the CORBA_2_3 stream, which provides write_value.
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"register", true);
					// The registration info is written as a valuetype of its class.
					_out.write_value(
							registrationInfo,
							class$com$teldelor$pension$service$security$entity$UserRegistrationInfo != null ? class$com$teldelor$pension$service$security$entity$UserRegistrationInfo
									: (class$com$teldelor$pension$service$security$entity$UserRegistrationInfo = class$("com.teldelor.pension.service.security.entity.UserRegistrationInfo")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The answer is a single IDL boolean.
					return _in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// The declared exception is decoded when its id matches.
					if (_id
							.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _in
								.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
										: (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
					} else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Retries by recursion; the outer finally releases this attempt's stream
					// afterwards.
					return register(registrationInfo);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// Maps CORBA failures from this attempt.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				// Releases this attempt's reply or exception body.
				_releaseReply(_in);
			}
		} else {
			// Local branch under the same operation name.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"register",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			// No servant was lent: retry by recursion.
			if (_so == null)
				return register(registrationInfo);
			try {
				// The registration info is copied so the servant cannot change the caller's
				// object.
				com.teldelor.pension.service.security.entity.UserRegistrationInfo arg0Copy = (com.teldelor.pension.service.security.entity.UserRegistrationInfo) javax.rmi.CORBA.Util
						.copyObject(registrationInfo, _orb());
				return ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.register(arg0Copy);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				// A declared exception is rethrown as the copy.
				if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
					throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) _exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * EJBObject's remove; besides RemoteException it declares javax.ejb.RemoveException.
	 */
	public void remove() throws java.rmi.RemoteException,
			javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					// There are no arguments, and the reply of this void operation is not read.
					org.omg.CORBA.portable.OutputStream _out = _request("remove",
							true);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// RemoveException has the id ending in RemoveEx under the same Ex-suffix rule;
					// any other id is undeclared.
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
								: (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Retries by recursion. When that call returns, control leaves the try, the
					// finally releases the reply and the method ends.
					remove();
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			// EJBObject is the expected servant type for this inherited operation.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
							: (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// No servant was lent: retry, then return.
			if (_so == null) {
				remove();
				return;
			}
			try {
				((javax.ejb.EJBObject) _so.servant).remove();
				return;
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				// A RemoveException is rethrown as it is; anything else is wrapped.
				if (_exCopy instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) _exCopy;
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Sends a PasswordResetRequestEntity and returns a boolean. It declares two user exceptions:
	 * SecurityServiceException and an application class named SystemException, which is not the
	 * CORBA SystemException caught below under the same simple name.
	 */
	public boolean resetPassword(
			com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity request)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException,
			com.teldelor.pension.service.security.exception.SecurityServiceException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"resetPassword", true);
					// The request entity is written as a valuetype of its class.
					_out.write_value(
							request,
							class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity != null ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity
									: (class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The answer is a single IDL boolean.
					return _in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// The package segment exception is an IDL keyword, so the id writes it as
					// _exception, and SystemException itself becomes SystemEx.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException) _in
								.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else if (_id
							.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
						throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _in
								.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException
										: (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Retries by recursion after a remarshal.
					return resetPassword(request);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				// This unqualified catch names the CORBA SystemException from the imports.
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"resetPassword",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			if (_so == null)
				return resetPassword(request);
			try {
				// The request entity is copied before the servant sees it.
				com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity arg0Copy = (com.teldelor.pension.service.psr.valueobject.PasswordResetRequestEntity) javax.rmi.CORBA.Util
						.copyObject(request, _orb());
				return ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.resetPassword(arg0Copy);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				// The application SystemException is tested first, then SecurityServiceException;
				// each is rethrown as it is.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
					throw (com.teldelor.pension.exception.SystemException) _exCopy;
				if (_exCopy instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
					throw (com.teldelor.pension.service.security.exception.SecurityServiceException) _exCopy;
				// Anything else is wrapped.
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Sends ssn and currentContractNumber and returns a boolean; only RemoteException is declared,
	 * and retries recurse.
	 */
	public boolean suspendEmployeeForReturnedMail(java.lang.String ssn,
			java.lang.String currentContractNumber) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"suspendEmployeeForReturnedMail", true);
					// ssn comes first, then the contract number, both as String valuetypes.
					_out.write_value(ssn, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_out.write_value(currentContractNumber, class$java$lang$String != null ? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String")));
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The answer is a single IDL boolean.
					return _in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// Nothing is declared, so any id is unexpected.
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					// Retries by recursion after a remarshal.
					return suspendEmployeeForReturnedMail(ssn, currentContractNumber);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			} finally {
				_releaseReply(_in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
					"suspendEmployeeForReturnedMail",
					class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction
							: (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
			// No servant was lent: retry by recursion.
			if (_so == null)
				return suspendEmployeeForReturnedMail(ssn, currentContractNumber);
			try {
				// Both Strings go uncopied, and the boolean result needs no copy.
				return ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant)
						.suspendEmployeeForReturnedMail(ssn, currentContractNumber);
			} catch (java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
						.copyObject(_ex, _orb());
				// The copy is turned into its client-side form.
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Sends three Strings named firstArg, secondArg and thirdArg and returns a boolean. A single
	 * try holds the request and all the catches at one level, and the loop handles retries.
	 */
	public boolean suspendEmployeeMailingAddressMissing( java.lang.String firstArg , java.lang.String secondArg , java.lang.String thirdArg )  throws java.rmi.RemoteException
	,com.teldelor.pension.service.security.transaction.EZKSecurityException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			if( !Util.isLocal(this)  )
			{
				InputStream $in = null;
				try
				{
					// Operation name as it stands; the three Strings follow.
					OutputStream $out = (OutputStream)_request( "suspendEmployeeMailingAddressMissing",true );
					$out.write_value( firstArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value( secondArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$out.write_value( thirdArg,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					$in = (InputStream)_invoke( $out );
					// The answer is read as a single IDL boolean.
					boolean $result = $in.read_boolean();
					return $result;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					String _id = $in.read_string();
					// The declared exception is decoded when its id matches.
					if(_id.equals( "IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"  )  )
					{
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)$in.read_value( ((class$com$teldelor$pension$service$security$transaction$EZKSecurityException!=null)	? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
					}
					else
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					// Loops after a remarshal request.
					continue;
				}
				catch( SystemException _ex )
				{
					// Maps CORBA failures from building or sending the request.
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					// Releases the reply on every exit, including continue.
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				// Local branch under the same operation name.
				ServantObject _so = _servant_preinvoke("suspendEmployeeMailingAddressMissing",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					// Strings go in and a boolean comes out, so nothing is copied.
					boolean $result = ((SecurityServiceTransaction)_so.servant).suspendEmployeeMailingAddressMissing(firstArg ,secondArg ,thirdArg ); 
					return $result;
				} catch( Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					// A declared exception is rethrown as the copy.
					if( exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException  ) 
						throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends principal, generalInfo, text, number, address, flag and otherText and returns nothing;
	 * only RemoteException is declared.
	 */
	public void updateGeneralAndAddressInformation( com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal , com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject generalInfo , java.lang.String text , long number , com.teldelor.pension.service.employee.valueobject.AddressVO address , boolean flag , java.lang.String otherText )  throws java.rmi.RemoteException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			if( !Util.isLocal(this)  )
			{
				org.omg.CORBA.portable.InputStream $in = null;
				try
				{
					// Operation name as it stands; seven values follow in parameter order.
					OutputStream $out = (OutputStream)_request( "updateGeneralAndAddressInformation",true );
					$out.write_value( principal,((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null)	? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					// The general information value object goes second.
					$out.write_value( generalInfo,((class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject!=null)	? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
					$out.write_value( text,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// number is a Java long, written with write_longlong as a 64-bit IDL long
					// long, so a value such as 5000000000 fits where write_long would not.
					$out.write_longlong( number );
					// The address value object goes fifth.
					$out.write_value( address,((class$com$teldelor$pension$service$employee$valueobject$AddressVO!=null)	? class$com$teldelor$pension$service$employee$valueobject$AddressVO : (class$com$teldelor$pension$service$employee$valueobject$AddressVO = class$("com.teldelor.pension.service.employee.valueobject.AddressVO"))));
					// flag is a single IDL boolean, written before the last String.
					$out.write_boolean( flag );
					$out.write_value( otherText,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					_invoke( $out );
					return;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					String _id = $in.read_string();
						// Nothing is declared, so any id is unexpected.
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					// Loops after a remarshal request.
					continue;
				}
				catch( SystemException _ex )
				{
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				ServantObject _so = _servant_preinvoke("updateGeneralAndAddressInformation",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					Object copies[] = null;
					// Five object values are copied, while number and flag are primitives and pass
					// as they are.
					copies = Util.copyObjects(new Object[]{ principal,generalInfo,text,address,otherText},_orb());
					// The parameters are overwritten with their copies in slot order 0 to 4:
					// principal, generalInfo, text, address, otherText.
					principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0];
					generalInfo = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject)copies[1];
					text = (java.lang.String)copies[2];
					address = (com.teldelor.pension.service.employee.valueobject.AddressVO)copies[3];
					otherText = (java.lang.String)copies[4];
					((SecurityServiceTransaction)_so.servant).updateGeneralAndAddressInformation(principal ,generalInfo ,text ,number ,address ,flag ,otherText ); 
					return;
				} catch( Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					// The copy is turned into its client-side form.
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends principal, generalInfo, text, number and flag and returns nothing; compared with
	 * updateGeneralAndAddressInformation it carries no address and no otherText.
	 */
	public void updateParticipantGeneralInfo( com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal , com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject generalInfo , java.lang.String text , long number , boolean flag )  throws java.rmi.RemoteException
	{
		// retried until the call is neither remarshalled nor lacking a local servant
		while( true )
		{
			if( !Util.isLocal(this)  )
			{
				org.omg.CORBA.portable.InputStream $in = null;
				try
				{
					OutputStream $out = (OutputStream)_request( "updateParticipantGeneralInfo",true );
					$out.write_value( principal,((class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null)	? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
					$out.write_value( generalInfo,((class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject!=null)	? class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject : (class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject = class$("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
					$out.write_value( text,((class$java$lang$String!=null)	? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
					// number is a Java long, written as a 64-bit IDL long long.
					$out.write_longlong( number );
					// flag is the last value, a single IDL boolean.
					$out.write_boolean( flag );
					_invoke( $out );
					return;
				}
				catch( ApplicationException ex )
				{
					$in = (InputStream)ex.getInputStream();
					String _id = $in.read_string();
						throw new UnexpectedException( _id );
				}
				catch( RemarshalException ex )
				{
					continue;
				}
				catch( SystemException _ex )
				{
					throw Util.mapSystemException( _ex );
				}
				finally
				{
					_releaseReply( $in );
				} // end try/catch/finally
			}
			else {
				ServantObject _so = _servant_preinvoke("updateParticipantGeneralInfo",((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction!=null)	? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if( _so == null   ) 
					continue;
				try {
					Object copies[] = null;
					// Three object values are copied; number and flag pass as they are.
					copies = Util.copyObjects(new Object[]{ principal,generalInfo,text},_orb());
					principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0];
					generalInfo = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject)copies[1];
					text = (java.lang.String)copies[2];
					((SecurityServiceTransaction)_so.servant).updateParticipantGeneralInfo(principal ,generalInfo ,text ,number ,flag ); 
					return;
				} catch( Throwable ex) {
					Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

    /**
     * Sends principal, intValue and three Strings and returns nothing; only RemoteException is
     * declared.
     */
    public void updateParticipantMobileCampaignStatus(final CustomerServicePrincipal principal,
            final int intValue, final String firstValue, final String secondValue, final String thirdValue)
            throws RemoteException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                // The cast to Stub changes nothing, since this already is one.
                if (!Util.isLocal((Stub) this)) {
                    InputStream in = null;
                    try {
                        try {
                            final OutputStream out = (OutputStream) this._request(
                                    "updateParticipantMobileCampaignStatus", true);
                            // Cache references are qualified with the class name here, but they
                            // are the same static fields.
                            out.write_value(principal,
                                    _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                            : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                            // intValue comes second, as a 32-bit IDL long.
                            out.write_long(intValue);
                            out.write_value(firstValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(secondValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(thirdValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            // The operation is void, so the reply is not read.
                            this._invoke(out);
                            return;
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            final String id = in.read_string();
                            // Nothing is declared, so any id is unexpected.
                            throw new UnexpectedException(id);
                        }
                        catch (final RemarshalException remarshalEx) {
                            // Loops after a remarshal request.
                            continue;
                        }
                    }
                    catch (final SystemException systemEx) {
                        // Maps CORBA failures.
                        throw Util.mapSystemException(systemEx);
                    }
                    finally {
                        // Releases the reply on every exit, including continue.
                        this._releaseReply(in);
                    }
                }
                // Reached only for a local stub, since the remote block always returns, throws or
                // continues.
                final ServantObject so = this._servant_preinvoke(
                        "updateParticipantMobileCampaignStatus",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                // No servant was lent: loop again.
                if (so == null) {
                    continue;
                }
                try {
                    // args holds principal and the three Strings in slots 0 to 3. intValue is left
                    // out and passed directly, so slot 1 is firstValue, not intValue.
                    final Object[] args = Util.copyObjects(new Object[] { principal, firstValue,
                            secondValue, thirdValue }, this._orb());
                    ((SecurityServiceTransaction) so.servant)
                            .updateParticipantMobileCampaignStatus(
                                    (CustomerServicePrincipal) args[0], intValue,
                                    (String) args[1], (String) args[2],
                                    (String) args[3]);
                    return;
                } catch (final Throwable servantEx) {
                    final Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                    // The copy is turned into its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends nine values and returns a boolean. The wire order is principal, firstValue, intValue,
     * secondValue, thirdValue, fourthValue, collection, secondIntValue, fifthValue, with the two
     * ints as IDL longs among the valuetypes, and the server must read them in this order.
     */
    public boolean updateProfileForTransitionEmployee(final CustomerServicePrincipal principal,
            final String firstValue, final int intValue, final String secondValue, final String thirdValue,
            final String fourthValue, final Collection collection, final int secondIntValue,
            final String fifthValue) throws RemoteException, EZKSecurityException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal((Stub) this)) {
                    InputStream in = null;
                    try {
                        try {
                            final OutputStream out = (OutputStream) this._request(
                                    "updateProfileForTransitionEmployee", true);
                            out.write_value(principal,
                                    _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                            : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                            out.write_value(firstValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_long(intValue);
                            out.write_value(secondValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(thirdValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(fourthValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            // write_value needs a Serializable, so a Collection that is not
                            // Serializable fails here with ClassCastException.
                            out.write_value((Serializable) collection,
                                    _SecurityServiceTransaction_Stub.class$java$util$Collection == null ? (_SecurityServiceTransaction_Stub.class$java$util$Collection = class$("java.util.Collection"))
                                            : _SecurityServiceTransaction_Stub.class$java$util$Collection);
                            // secondIntValue is written as a 32-bit IDL long before the final
                            // String.
                            out.write_long(secondIntValue);
                            out.write_value(fifthValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            in = (InputStream) this._invoke(out);
                            // The answer is a single IDL boolean.
                            return in.read_boolean();
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            final String id = in.read_string();
                            // The declared exception is decoded when its id matches.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value(_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
                                        : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (final RemarshalException remarshalEx) {
                            continue;
                        }
                    }
                    catch (final SystemException systemEx) {
                        throw Util.mapSystemException(systemEx);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                // Reached only for a local stub.
                final ServantObject so = this._servant_preinvoke(
                        "updateProfileForTransitionEmployee",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                if (so == null) {
                    continue;
                }
                try {
                    // The copies skip the two ints: slots 0 to 6 hold principal, firstValue,
                    // secondValue, thirdValue, fourthValue, collection and fifthValue, which the
                    // call below interleaves with intValue and secondIntValue.
                    final Object[] args = Util.copyObjects(new Object[] { principal, firstValue,
                            secondValue, thirdValue, fourthValue, collection, fifthValue }, this._orb());
                    return ((SecurityServiceTransaction) so.servant)
                            .updateProfileForTransitionEmployee(
                                    (CustomerServicePrincipal) args[0],
                                    (String) args[1], intValue, (String) args[2],
                                    (String) args[3], (String) args[4],
                                    (Collection) args[5], secondIntValue, (String) args[6]);
                } catch (final Throwable servantEx) {
                    final Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                    // A declared exception is rethrown as the copy.
                    if (exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends four Strings and returns a String.
     */
    public String upsert(final String firstValue, final String secondValue, final String thirdValue,
            final String fourthValue) throws RemoteException, EZKSecurityException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Operation name as it stands; the four Strings follow.
                            final OutputStream out = (OutputStream) this._request("upsert", true);
                            out.write_value(firstValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(secondValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(thirdValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(fourthValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            in = (InputStream) this._invoke(out);
                            // The result is a String valuetype and may be null.
                            return (String) in.read_value(_SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                    : _SecurityServiceTransaction_Stub.class$java$lang$String);
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            final String id = in.read_string();
                            // The declared exception is decoded when its id matches.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value(_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))
                                        : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$EZKSecurityException);
                            }
                            throw new UnexpectedException(id);
                        }
                        catch (final RemarshalException remarshalEx) {
                            continue;
                        }
                    }
                    catch (final SystemException systemEx) {
                        throw Util.mapSystemException(systemEx);
                    }
                    finally {
                        this._releaseReply(in);
                    }
                }
                final ServantObject so = this._servant_preinvoke("upsert",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                if (so == null) {
                    continue;
                }
                try {
                    // No copies, since four Strings go in and a String comes out.
                    return ((SecurityServiceTransaction) so.servant)
                            .upsert(firstValue, secondValue, thirdValue, fourthValue);
                } catch (final Throwable servantEx) {
                    final Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                    if (exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends userId, challenge, answer and retry and returns nothing.
     */
    public void validateChallengeAnswers(java.lang.String userId, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer, boolean retry) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                // A local variable named _request; the call on the next line still reaches the
                // inherited method, because Java keeps method names and variable names apart.
                OutputStream _request = null;
                InputStream _is = null;

                try {
                    _request = (OutputStream) _request("validateChallengeAnswers", true);
                    // userId is the first value, a String valuetype.
                    _request.write_value(userId, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _request.write_value(challenge, 
                                 (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
                    _request.write_value(answer, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // retry is a primitive boolean, written after the three values.
                    _request.write_boolean(retry);
                    // The operation is void, so the reply is not read.
                    _invoke(_request);
                    return;
                } catch( ApplicationException _ex ) {
                    // Catches a SystemException raised while decoding the exception body.
                    try {
                        _is = (InputStream) _ex.getInputStream();
                        // The repository id leads the exception body.
                        String _exId = _is.read_string();

                        // The declared id selects decoding as EZKSecurityException.
                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            // Any other id is unexpected.
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        // Maps a failure during decoding.
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    // Also runs after the empty remarshal catch above, releasing the stream before
                    // the loop repeats.
                    _releaseReply(_is);
                }
            } else {
                // Local branch under the same operation name.
                ServantObject _so = _servant_preinvoke("validateChallengeAnswers", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    // Only the three objects are copied; retry is a primitive.
                    Object _args[] = Util.copyObjects(new Object[] { userId, challenge, answer }, _orb());
                    java.lang.String userId_copy = (java.lang.String) _args[0];
                    com.teldelor.pension.service.security.entity.Challenge challenge_copy = (com.teldelor.pension.service.security.entity.Challenge) _args[1];
                    java.lang.String answer_copy = (java.lang.String) _args[2];
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateChallengeAnswers(userId_copy, challenge_copy, answer_copy, retry);
                    return;
                } catch( Throwable _ex ) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Like validateChallengeAnswers, but keyed by userName and without the retry flag.
     */
    public void validateChallengeAnswersForUserName(java.lang.String userName, com.teldelor.pension.service.security.entity.Challenge challenge, java.lang.String answer) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                OutputStream _request = null;
                InputStream _is = null;

                try {
                    // Operation name as it stands; three values follow.
                    _request = (OutputStream) _request("validateChallengeAnswersForUserName", true);
                    _request.write_value(userName, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _request.write_value(challenge, 
                                 (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
                    _request.write_value(answer, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // The operation is void, so the reply is not read.
                    _invoke(_request);
                    return;
                } catch( ApplicationException _ex ) {
                    try {
                        // The exception body is read from the ApplicationException's stream.
                        _is = (InputStream) _ex.getInputStream();
                        String _exId = _is.read_string();

                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    // Also runs after the empty remarshal catch, so the loop repeats with the
                    // stream released.
                    _releaseReply(_is);
                }
            } else {
                ServantObject _so = _servant_preinvoke("validateChallengeAnswersForUserName", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    // The three arguments are copied together in parameter order.
                    Object _args[] = Util.copyObjects(new Object[] { userName, challenge, answer }, _orb());
                    java.lang.String userName_copy = (java.lang.String) _args[0];
                    com.teldelor.pension.service.security.entity.Challenge challenge_copy = (com.teldelor.pension.service.security.entity.Challenge) _args[1];
                    java.lang.String answer_copy = (java.lang.String) _args[2];
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateChallengeAnswersForUserName(userName_copy, challenge_copy, answer_copy);
                    return;
                } catch( Throwable _ex ) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * One-String overload, named validateContract__CORBA_WStringValue on the wire to keep it apart
     * from the two-String overload.
     */
    public String validateContract(String contract) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException
    {
        // a remarshalled request or a missing local servant makes the call start over
        while (true) {
            if (!Util.isLocal(this)) {
                OutputStream _request = null;
                InputStream _is = null;

                try {
                    // Mangled name for the one-String overload.
                    _request = (OutputStream) _request("validateContract__CORBA_WStringValue", true);
                    _request.write_value(contract, 
                                 (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    // The reply stream holds the String result.
                    _is = (InputStream) _invoke(_request);
                    // The result is a String valuetype and may be null.
                    return (String) _is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                } catch( ApplicationException _ex ) {
                    try {
                        // The exception body is read from the ApplicationException's stream.
                        _is = (InputStream) _ex.getInputStream();
                        String _exId = _is.read_string();

                        if (_exId.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            EZKSecurityException _ezkse = (EZKSecurityException) _is.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            throw _ezkse;
                        } else {
                            throw new UnexpectedException(_exId);
                        }
                    } catch( SystemException _sysEx ) {
                        throw Util.mapSystemException(_sysEx);
                    }
                } catch( RemarshalException _rm ) {
                } catch( SystemException _sysEx ) {
                    throw Util.mapSystemException(_sysEx);
                } finally {
                    // Releases the stream; after an empty remarshal catch the loop then repeats.
                    _releaseReply(_is);
                }
            } else {
                // Local branch under the same mangled name.
                ServantObject _so = _servant_preinvoke("validateContract__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
                if( _so == null ) {
                    continue;
                }
                try {
                    String _result;

                    // No copies, since a String goes in and a String comes out.
                    _result = ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) _so.servant).validateContract(contract);
                    return _result;
                } catch( Throwable _ex ) {
                    Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof EZKSecurityException) {
                        throw (EZKSecurityException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

  /**
   * Two-String overload. It tests for the local case first and has no loop: a refused servant or a
   * remarshal ends in a recursive call.
   */
  public String validateContract(String firstValue, String secondValue)
    throws RemoteException, EZKSecurityException
  {
    // The local path comes first; the remote code below runs only when this test fails.
    if (Util.isLocal(this)) {
      // Mangled name for the two-String overload, shared with the remote branch.
      ServantObject servantObject = _servant_preinvoke("validateContract__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          // The Strings pass uncopied, and the String result is returned directly.
          return ((SecurityServiceTransaction)servantObject.servant).validateContract(firstValue, secondValue);
        } catch (Throwable thrown) {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(servantObject);
        }
      }
      // No servant was handed out; try the call again
      return validateContract(firstValue, secondValue);
    }
    // The remote branch starts here, reached only for a stub that is not local.
    InputStream in = null;
    try
    {
      try
      {
        // Same mangled name as the local branch.
        OutputStream out = (OutputStream)_request("validateContract__CORBA_WStringValue__CORBA_WStringValue", true);
        out.write_value(firstValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        out.write_value(secondValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        in = (InputStream)_invoke(out);
        // The result is a String valuetype and may be null.
        return (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        String id = in.read_string();

        // The declared exception is decoded when its id matches.
        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        // Any other id is unexpected.
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      // Maps CORBA failures.
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      // Also runs after the empty remarshal catch, so the stream is released before the recursive
      // retry that follows.
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    return validateContract(firstValue, secondValue);
  }

  /**
   * Sends one String and returns a String, laid out like the two-String validateContract.
   */
  public String validateContractForReg(String value)
    throws RemoteException, EZKSecurityException
  {
    if (Util.isLocal(this)) {
      // Local path first, under the operation name validateContractForReg.
      ServantObject servantObject = _servant_preinvoke("validateContractForReg", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          // A String goes in and a String comes out, so nothing is copied.
          return ((SecurityServiceTransaction)servantObject.servant).validateContractForReg(value);
        } catch (Throwable thrown) {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(servantObject);
        }
      }
      // No servant was handed out; try the call again
      return validateContractForReg(value);
    }
    InputStream in = null;
    try
    {
      try
      {
        // Remote branch under the same operation name.
        OutputStream out = (OutputStream)_request("validateContractForReg", true);
        out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        in = (InputStream)_invoke(out);
        // The result is a String valuetype and may be null.
        return (String)in.read_value(class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        String id = in.read_string();

        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      // Releases the stream before the recursive retry after a remarshal.
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    return validateContractForReg(value);
  }

  /**
   * Sends user, contract, number, firstValue, secondValue, date and thirdValue and returns
   * nothing. The local case is tested first, there is no loop, and retries recurse.
   */
  public void validateCredentialsForforgotPassword(LDAPUser user, EmployeeContract contract, int number, String firstValue, String secondValue, Date date, String thirdValue)
    throws RemoteException, EZKSecurityException
  {
    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("validateCredentialsForforgotPassword", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) : class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
      if (servantObject != null) {
        try {
          // The six objects are copied while the int number is left out, so slot 2 is firstValue
          // and slot 4 is the date.
          Object[] copies = Util.copyObjects(new Object[] { user, contract, firstValue, secondValue, date, thirdValue }, _orb());
          LDAPUser userCopy = (LDAPUser)copies[0];
          EmployeeContract contractCopy = (EmployeeContract)copies[1];
          String firstCopy = (String)copies[2];
          String secondCopy = (String)copies[3];
          Date dateCopy = (Date)copies[4];
          String thirdCopy = (String)copies[5];

          ((SecurityServiceTransaction)servantObject.servant).validateCredentialsForforgotPassword(userCopy, contractCopy, number, firstCopy, secondCopy, dateCopy, thirdCopy);
        } catch (Throwable thrown) {
          Throwable copied = (Throwable)Util.copyObject(thrown, _orb());
          if ((copied instanceof EZKSecurityException)) {
            throw ((EZKSecurityException)copied);
          }
          throw Util.wrapException(copied);
        } finally {
          _servant_postinvoke(servantObject);
        }
        // Reached only after a normal servant call, once the finally has released the servant.
        return;
      }
      // No servant was handed out; try the call again
      validateCredentialsForforgotPassword(user, contract, number, firstValue, secondValue, date, thirdValue);
      // Ends the method once the retried call has returned.
      return;
    }
    InputStream in = null;
    try
    {
      try
      {
        OutputStream out = (OutputStream)_request("validateCredentialsForforgotPassword", true);
        // The LDAPUser is written first, then the EmployeeContract.
        out.write_value(user, class$com$teldelor$pension$service$security$entity$LDAPUser == null ? (class$com$teldelor$pension$service$security$entity$LDAPUser = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.entity.LDAPUser")) : class$com$teldelor$pension$service$security$entity$LDAPUser);
        out.write_value(contract, class$com$teldelor$pension$service$party$entity$EmployeeContract == null ? (class$com$teldelor$pension$service$party$entity$EmployeeContract = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.party.entity.EmployeeContract")) : class$com$teldelor$pension$service$party$entity$EmployeeContract);
        // number, an int, goes third as a 32-bit IDL long.
        out.write_long(number);
        out.write_value(firstValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        out.write_value(secondValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        // date is a java.util.Date valuetype in sixth place.
        out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = _SecurityServiceTransaction_Stub.class$("java.util.Date")) : class$java$util$Date);
        out.write_value(thirdValue, class$java$lang$String == null ? (class$java$lang$String = _SecurityServiceTransaction_Stub.class$("java.lang.String")) : class$java$lang$String);
        // The operation is void, so the reply is not read.
        _invoke(out);
        return;
      } catch (ApplicationException appException) {
        in = (InputStream)appException.getInputStream();
        String id = in.read_string();

        if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
        {
          throw ((EZKSecurityException)in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException == null ? (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = _SecurityServiceTransaction_Stub.class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")) : class$com$teldelor$pension$service$security$transaction$EZKSecurityException));
        }
        throw new UnexpectedException(id);
      }
    } catch (RemarshalException remarshal) {
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    }
    finally
    {
      // Releases the stream; after a remarshal the recursive retry below follows.
      _releaseReply(in);
    }
    // The ORB asked for the request to be sent again
    validateCredentialsForforgotPassword(user, contract, number, firstValue, secondValue, date, thirdValue);
  }

    /**
     * Sends ssn and an AuthenticateCensusValueObject and returns a RegistrationValueObject;
     * retries recurse.
     */
    public RegistrationValueObject validateRegistration (java.lang.String ssn, AuthenticateCensusValueObject authenticateCensusValueObject) throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)

                _request("validateRegistration",true);
                // ssn is written first as a String valuetype.
                ostream.write_value(ssn, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The census value object goes second.
                ostream.write_value(authenticateCensusValueObject, ((class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null) ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                // The result is decoded as a RegistrationValueObject valuetype.
                return (RegistrationValueObject) istream.read_value(((class$com$teldelor$pension$service$security$transaction$RegistrationValueObject != null) ? class$com$teldelor$pension$service$security$transaction$RegistrationValueObject : (class$com$teldelor$pension$service$security$transaction$RegistrationValueObject = class$("com.teldelor.pension.service.security.transaction.RegistrationValueObject"))));
            } catch (ApplicationException e) {
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                // The declared exception is decoded when its id matches.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) istream.read_value(((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                // Any other id is unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Retries by recursion after a remarshal.
                return validateRegistration(ssn, authenticateCensusValueObject);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // Releases this attempt's stream after any retry returns.
                _releaseReply(istream);
            }
        } else {
            // Local branch under the same operation name.
            ServantObject _so = _servant_preinvoke("validateRegistration", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            // No servant was lent: retry by recursion.
            if (_so == null) {
               return validateRegistration(ssn, authenticateCensusValueObject);
            }
            try {
                // Two slots: ssn at 0 and the census value object at 1.
                Object _arguments[] = new Object[2];
                _arguments[0] = ssn;
                _arguments[1] = authenticateCensusValueObject;
                // The array is replaced by its copy, and the casts below read from the copy.
                _arguments = Util.copyObjects(_arguments, _orb());

                java.lang.String _arg0 = (java.lang.String) _arguments[0];
                AuthenticateCensusValueObject _arg1 = (AuthenticateCensusValueObject) _arguments[1];

                RegistrationValueObject _result = ((SecurityServiceTransaction) _so.servant).validateRegistration(_arg0,_arg1);
                // The result is copied before return.
                return (RegistrationValueObject) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                if (ex2 instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends profileId, contractNumber and a Set of restrictions and returns a Set. Its one
     * declared user exception is PasswordResetEligibilityException.
     */
    public Set validateResetPasswordRequest (int profileId, long contractNumber, Set restrictions) 
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)
                _request("validateResetPasswordRequest", true);
                // profileId, an int, is written as a 32-bit IDL long.
                ostream.write_long(profileId);
                // contractNumber, a long, is written as a 64-bit IDL long long, so a value above
                // 2147483647 still fits.
                ostream.write_longlong(contractNumber);
                // restrictions must be a Serializable Set implementation, or this cast throws
                // ClassCastException before anything is sent.
                Serializable p2_ = (Serializable) restrictions;
                ostream.write_value(p2_, ((class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                // The result is decoded as a java.util.Set valuetype.
                return (Set) istream.read_value(((class$java$util$Set != null) ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set"))));
            } catch (ApplicationException e) {
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                // The id ending in PasswordResetEligibilityEx selects decoding as the declared
                // exception.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/PasswordResetEligibilityEx:1.0"))
                    throw (PasswordResetEligibilityException) istream.read_value(((class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException != null) ? class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException : (class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException = class$("com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException"))));
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Retries by recursion after a remarshal.
                return validateResetPasswordRequest(profileId, contractNumber, restrictions);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(istream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("validateResetPasswordRequest", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            if (_so == null) {
               return  validateResetPasswordRequest(profileId, contractNumber, restrictions);
            }
            try {
                // Only the Set needs copying; the two numbers are primitives.
                Set p2_ = (Set) Util.copyObject(restrictions, _orb());
                Set _result = ((SecurityServiceTransaction) _so.servant).validateResetPasswordRequest(profileId, contractNumber, p2_);
                // The result Set is copied before return.
                return (Set) Util.copyObject(_result, _orb());
            } catch (Throwable ex) {
                Throwable ex2 = (Throwable) Util.copyObject(ex, _orb());
                // A declared exception is rethrown as the copy.
                if (ex2 instanceof com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)
                    throw (com.teldelor.pension.service.security.transaction.PasswordResetEligibilityException)ex2;
                throw Util.wrapException(ex2);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Sends ssn and a PasscodeVO and returns a boolean; only RemoteException is declared.
     */
    public boolean verifyStepupPasscode (java.lang.String ssn, com.teldelor.pension.service.security.transaction.PasscodeVO pin) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream)

                _request("verifyStepupPasscode",true);
                // ssn is written first as a String valuetype.
                ostream.write_value(ssn, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The PasscodeVO goes second as a valuetype of its class.
                ostream.write_value(pin, ((class$com$teldelor$pension$service$security$transaction$PasscodeVO != null) ? class$com$teldelor$pension$service$security$transaction$PasscodeVO : (class$com$teldelor$pension$service$security$transaction$PasscodeVO = class$("com.teldelor.pension.service.security.transaction.PasscodeVO"))));

                istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                // The answer is a single IDL boolean.
                return istream.read_boolean();
            } catch (ApplicationException e) {
                istream = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String _id = istream.read_string();
                // Nothing is declared, so any id is unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException e) {
                // Retries by recursion after a remarshal.
                return verifyStepupPasscode(ssn,pin);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(istream);
            }
        } else {
            ServantObject _so = _servant_preinvoke("verifyStepupPasscode", ((class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null) ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            if (_so == null) {
               return verifyStepupPasscode(ssn,pin);
            }
            try {
                // Two slots: ssn at 0 and the PasscodeVO at 1.
                Object _arguments[] = new Object[2];
                _arguments[0] = ssn;
                _arguments[1] = pin;
                // The array is replaced by its copy before the casts below.
                _arguments = Util.copyObjects(_arguments, _orb());

                java.lang.String _arg0 = (java.lang.String) _arguments[0];
                com.teldelor.pension.service.security.transaction.PasscodeVO _arg1 = (com.teldelor.pension.service.security.transaction.PasscodeVO) _arguments[1];

                // The boolean result needs no copy.
                return ((SecurityServiceTransaction) _so.servant).verifyStepupPasscode(_arg0,_arg1);
            } catch (Throwable ex) {
                // The exception is copied, then turned into its client-side form.
                throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and checked
        // exceptions pass through. The RuntimeException return type only lets call sites write
        // throw rethrow$(x); the method never returns.
        throw (T) thrown;
    }
}
