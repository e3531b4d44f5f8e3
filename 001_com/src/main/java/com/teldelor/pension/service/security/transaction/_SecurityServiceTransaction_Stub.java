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

 /**
  * Client-side RMI-IIOP stub for SecurityServiceTransaction. Each method has two paths. A remote
  * call marshals the arguments onto a request stream. A colocated call goes straight to the
  * servant, working on copies of the arguments.
  */
 public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {

    /**
     * Repository ids this stub reports through _ids(). The interface itself comes first and
     * javax.ejb.EJBObject second.
     */
    private final static String[] _type_ids = {
        ("RMI:com.teldelor.pension.service.security.transaction.SecurityServiceTransaction:0000000000000000"),
        ("RMI:javax.ejb.EJBObject:0000000000000000")
     };

    /**
     * Cached Class objects for marshalling. Each one is null until first use, when the calling
     * method fills it from the fully qualified class name.
     */
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$Handle;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$entity$LoginValueObject;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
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
    static Class class$java$util$List;
    static Class class$java$util$HashMap;
    static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static Class class$java$math$BigDecimal;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;
    static Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetRequestEntity;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$java$util$Set;
    static Class class$com$teldelor$pension$service$security$transaction$PasswordResetEligibilityException;
    static Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
    static Class class$com$teldelor$pension$service$psr$dao$BouncebackDao$PasswordResetEmailBouncebackOriginal;
    static Class class$com$teldelor$pension$service$party$valueobject$GeneralInformationValueObject;
    static Class class$com$teldelor$pension$service$employee$valueobject$AddressVO;
    static Class class$com$teldelor$pension$service$security$transaction$PasscodeVO;

    public String[] _ids() {
        try {
            // Hands out a clone so a caller cannot alter the shared static array.
            return (String[])_type_ids.clone();
        }
        catch( Throwable undeclared$ ) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Sends the census value object and returns the BigDecimal reply. EZKSecurityException is the
     * only application exception passed through as itself.
     */
    public BigDecimal authenticateEmployeeCensusData(AuthenticateCensusValueObject arg0) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                // The remote branch is used when the target is not in this ORB. Otherwise the
                // servant is called in-process.
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            // Passing true asks for a reply, which the result and any exception
                            // are read from.
                            OutputStream _out = (OutputStream)this._request( "authenticateEmployeeCensusData", true );
                            // The value is written with its declared class, so the receiving side
                            // can read it back as that type.
                            _out.write_value(arg0, (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject != null) ? class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject : (class$com$teldelor$pension$service$security$transaction$AuthenticateCensusValueObject = class$("com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject")));

                            _in = (InputStream)this._invoke( _out );
                            BigDecimal result = (BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            return result;
                        }
                        catch( ApplicationException _ax ) {
                            // On a user exception the reply stream starts with the exception's
                            // repository id. It must be read before the exception value.
                            _in = (InputStream)_ax.getInputStream();
                            String id = _in.read_string();
                            if( id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0") ) {
                                throw (EZKSecurityException)_in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null) ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                            }
                            // Any repository id other than the EZK one becomes an
                            // UnexpectedException carrying that id as its message.
                            throw new UnexpectedException( id );
                        }
                        catch( RemarshalException _rx ) {
                            // The ORB signals that the request must be sent again. The loop starts
                            // over and builds a fresh request.
                            continue;
                        }
                    }
                    catch( SystemException _sx ) {
                        // CORBA system exceptions reach the caller as RemoteException subclasses
                        // rather than CORBA types.
                        throw Util.mapSystemException( _sx );
                    }
                    finally {
                        // Runs on success and on exceptions alike, so the reply stream is always
                        // handed back to the ORB.
                        this._releaseReply( _in );
                    }
                }
                else {
                    // Returns null when a local servant cannot serve this call. The loop then
                    // retries, and Util.isLocal may send that attempt down the remote path.
                    ServantObject _so = this._servant_preinvoke( "authenticateEmployeeCensusData", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) );

                    if( _so == null )
                        continue;

                    try {
                        // The argument is copied so the servant cannot change the caller's object.
                        // This keeps pass-by-value semantics as on the remote path.
                        AuthenticateCensusValueObject arg0_copy = (AuthenticateCensusValueObject)Util.copyObject(arg0, _orb());
                        BigDecimal _result = ((SecurityServiceTransaction)_so.servant).authenticateEmployeeCensusData(arg0_copy);
                        // The result is copied too, so the caller and the servant never share the
                        // returned object.
                        return (BigDecimal)Util.copyObject(_result, _orb());
                    }
                    catch( Throwable _ex ) {
                        // The exception is copied before it is rethrown, so the caller gets no
                        // reference into the servant's state.
                        Throwable copyEx = (Throwable)Util.copyObject(_ex, _orb());

                        if( copyEx instanceof EZKSecurityException ) {
                            throw (EZKSecurityException)copyEx;
                        }

                        // Anything other than the declared exception is turned into a form this
                        // method may throw.
                        throw Util.wrapException( copyEx );
                    }
                    finally {
                        // Must pair with the successful _servant_preinvoke above, whether the call
                        // returned or threw.
                        this._servant_postinvoke( _so );
                    }
                }
            }
        }
        catch( Throwable undeclared$ ) {
            // Catches anything escaping the paths above that is not declared, and passes it to
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Authenticates with three strings, an int and a Date, and returns a BigDecimal. The error
     * handling matches authenticateEmployeeCensusData.
     */
    public BigDecimal authenticateVerificationCode(String arg0, int arg1, String arg2, Date arg3, String arg4) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request( "authenticateVerificationCode", true );
                            _out.write_value(arg0, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            // The Java int travels as a CORBA long, which is 32 bits. It needs no
                            // class argument because it is not a value type.
                            _out.write_long(arg1);
                            _out.write_value(arg2, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg3, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                            _out.write_value(arg4, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                            _in = (InputStream)this._invoke( _out );
                            BigDecimal result = (BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                            return result;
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
                    ServantObject _so = this._servant_preinvoke( "authenticateVerificationCode", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")) );

                    if( _so == null )
                        continue;

                    try {
                        // Only the object arguments go into the array. The int arg1 is passed by
                        // value anyway, so four slots hold arg0, arg2, arg3 and arg4.
                        Object[] _arguments = new Object[4];
                        _arguments[0] = arg0;
                        _arguments[1] = arg2;
                        _arguments[2] = arg3;
                        _arguments[3] = arg4;
                        // Copying the arguments in one call keeps any sharing between them. If two
                        // arguments point to the same object, their copies do too.
                        _arguments = Util.copyObjects(_arguments, _orb());
                        // The array positions map to the parameters as 0 to arg0, 1 to arg2, 2 to
                        // arg3 and 3 to arg4. Keep this mapping in step with the slots filled
                        // above.
                        String arg0_copy = (String)_arguments[0];
                        String arg2_copy = (String)_arguments[1];
                        Date arg3_copy = (Date)_arguments[2];
                        String arg4_copy = (String)_arguments[3];

                        BigDecimal _result = ((SecurityServiceTransaction)_so.servant).authenticateVerificationCode(arg0_copy, arg1, arg2_copy, arg3_copy, arg4_copy);
                        return (BigDecimal)Util.copyObject(_result, _orb());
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
     * Sends a principal, four strings and a Challenge, and has no result. Application exceptions
     * are handled as in the other methods.
     */
    public void changeChallengeQuestions(CustomerServicePrincipal arg0, String arg1, String arg2, String arg3, Challenge arg4, String arg5) throws RemoteException, EZKSecurityException {
        try {
            // retried on remarshal or when no local servant is available
            while (true) {
                if( !Util.isLocal(this) ) {
                    InputStream _in = null;

                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request( "changeChallengeQuestions", true );
                            _out.write_value(arg0, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            _out.write_value(arg1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg2, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg3, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            _out.write_value(arg4, (class$com$teldelor$pension$service$security$entity$Challenge != null) ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                            _out.write_value(arg5, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

                            // The reply stream is not kept because there is nothing to read. Only
                            // an ApplicationException assigns _in in this method.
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
                        // All six parameters are objects, so every one is copied and the array
                        // indexes match the parameter numbers.
                        Object[] _arguments = new Object[6];
                        _arguments[0] = arg0;
                        _arguments[1] = arg1;
                        _arguments[2] = arg2;
                        _arguments[3] = arg3;
                        _arguments[4] = arg4;
                        _arguments[5] = arg5;
                        _arguments = Util.copyObjects(_arguments, _orb());
                        CustomerServicePrincipal arg0_copy = (CustomerServicePrincipal)_arguments[0];
                        String arg1_copy = (String)_arguments[1];
                        String arg2_copy = (String)_arguments[2];
                        String arg3_copy = (String)_arguments[3];
                        Challenge arg4_copy = (Challenge)_arguments[4];
                        String arg5_copy = (String)_arguments[5];

                        ((SecurityServiceTransaction)_so.servant).changeChallengeQuestions(arg0_copy, arg1_copy, arg2_copy, arg3_copy, arg4_copy, arg5_copy);
                        // There is no result to copy. The finally block still releases the
                        // servant.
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

}
