package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * Client stub for SecurityServiceTransaction over RMI-IIOP. Each method either marshals the call
 * to a remote server or calls a co-located servant directly with copied values. Both paths loop
 * until the call completes without a remarshal request.
 */
public class _SecurityServiceTransaction_Stub
    extends Stub
    implements SecurityServiceTransaction {

    // Method ID for abstract method: getChallengeQuestionIds (CustomerServicePrincipal, java.lang.String, java.lang.String, java.util.Date)
    @Override
    public ChallengeQuestionsValueObject getChallengeQuestionIds(CustomerServicePrincipal principal, java.lang.String contractPassword, java.lang.String newPassword, java.util.Date dob) throws java.rmi.RemoteException, EZKSecurityException {
        try {
            // retried until the call is not remarshalled
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        // The operation name must match the server's dispatch name. true means a
                        // reply is expected.
                        OutputStream out = (OutputStream) _request("getChallengeQuestionIds", true);
                        // The arguments must be written in the same order the server reads them:
                        // principal, contractPassword, newPassword, dob. Each Class field is
                        // looked up on first use and reused after that.
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                        out.write_value(contractPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(dob, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));

                        in = (InputStream) _invoke(out);

                        ChallengeQuestionsValueObject result = (ChallengeQuestionsValueObject) in.read_value((class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject != null ? class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject : (class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject = class$("com.teldelor.pension.service.security.entity.ChallengeQuestionsValueObject"))));
                        return result;
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            // The first item on an application exception's reply stream is its
                            // repository id. The exception body can only be read after it.
                            String id = in.read_string();

                            // Only this repository id becomes the declared EZKSecurityException.
                            // The string must match exactly what the server writes. Any other id
                            // ends up as an UnexpectedException carrying that id.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                            }

                            throw new UnexpectedException(id);
                        } catch (SystemException sysEx) {
                            // CORBA system exceptions are mapped to their RemoteException form.
                            throw Util.mapSystemException(sysEx);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again. Looping builds a fresh
                        // request and rewrites every argument from the start.
                        continue;
                    } finally {
                        // This runs on every exit, including retries. in stays null if no reply
                        // arrived.
                        _releaseReply(in);
                    }
                } else {
                    // A null from _servant_preinvoke means the local servant cannot be used right
                    // now. The loop then retries, and Util.isLocal may route the next attempt over
                    // the wire.
                    ServantObject so = _servant_preinvoke("getChallengeQuestionIds", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    if (so == null) {
                        continue;
                    }

                    try {
                        // Util.copyObjects gives the co-located call pass-by-value semantics, so
                        // the servant cannot change the caller's arguments. Copying all four in
                        // one call keeps any sharing between them intact.
                        Object[]   args     = Util.copyObjects(new Object[] {principal, contractPassword, newPassword, dob}, _orb());
                        CustomerServicePrincipal               localPrincipal = (CustomerServicePrincipal) args[0];
                        java.lang.String               localContractPassword = (java.lang.String) args[1];
                        java.lang.String               localNewPassword = (java.lang.String) args[2];
                        java.util.Date               localDob = (java.util.Date) args[3];

                        ChallengeQuestionsValueObject result = ((SecurityServiceTransaction) so.servant).getChallengeQuestionIds(localPrincipal, localContractPassword, localNewPassword, localDob);
                        // The result is copied so the caller never shares mutable state with the
                        // servant.
                        return (ChallengeQuestionsValueObject) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        // The exception is copied just like a result would be. The declared
                        // checked exception is rethrown as is, and anything else goes through
                        // Util.wrapException, as it would on the remote path.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        if (exCopy instanceof EZKSecurityException) throw (EZKSecurityException) exCopy;
                        throw Util.wrapException(exCopy);
                    } finally {
                        // This always runs, so every successful _servant_preinvoke is paired with
                        // a release, whether the call returns or throws.
                        _servant_postinvoke(so);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from either path passes through rethrow$.
            throw rethrow$(thrown);
        }
    }


    // Method ID for abstract method: getChallengeQuestionsListForEmployee (CustomerServicePrincipal, java.lang.String, java.lang.String)
    @Override
    public List getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, java.lang.String userName, java.lang.String ssn) throws java.rmi.RemoteException, EZKSecurityException {
        try {
            // retried until the call is not remarshalled
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getChallengeQuestionsListForEmployee", true);
                        out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                        out.write_value(userName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(ssn, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                        in = (InputStream) _invoke(out);

                        List result = (List) in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return result;
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();

                            // Same repository id rule as in getChallengeQuestionIds. Unknown ids
                            // become an UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                                throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
                            }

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
                    ServantObject so = _servant_preinvoke("getChallengeQuestionsListForEmployee", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    if (so == null) {
                        continue;
                    }

                    try {
                        // Same copy rule as above, applied to principal, userName and ssn. They
                        // are copied together so any shared references between them are preserved.
                        Object[]   args     = Util.copyObjects(new Object[] {principal, userName, ssn}, _orb());
                        CustomerServicePrincipal               localPrincipal = (CustomerServicePrincipal) args[0];
                        java.lang.String               localUserName = (java.lang.String) args[1];
                        java.lang.String               localSsn = (java.lang.String) args[2];

                        List result = ((SecurityServiceTransaction) so.servant).getChallengeQuestionsListForEmployee(localPrincipal, localUserName, localSsn);
                        return (List) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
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
        try {
            // retried until the call is not remarshalled
            while (true) {
                // Attribute getters use the _get_ prefixed operation name both here and in
                // _servant_preinvoke.
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        in = (InputStream) _invoke(_request("_get_currentChallengeQuestionsText", true));

                        HashMap result = (HashMap) in.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                        return result;
                    } catch (ApplicationException ex) {
                        try {
                            in = (InputStream) ex.getInputStream();
                            String id = in.read_string();
                            // The getter declares no application exception, so every
                            // ApplicationException surfaces as an UnexpectedException carrying its
                            // id.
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
                    ServantObject so = _servant_preinvoke("_get_currentChallengeQuestionsText", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));

                    if (so == null) {
                        continue;
                    }

                    try {
                        // There are no arguments to copy, but the result is still copied before it
                        // is returned.
                        HashMap result = ((SecurityServiceTransaction) so.servant).getCurrentChallengeQuestionsText();
                        return (HashMap) Util.copyObject(result, _orb());
                    } catch (Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                        // There is no declared checked exception here, so every failure goes
                        // through Util.wrapException.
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
     * These cached Class values are shared by all methods and filled lazily on first use.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$security$entity$ChallengeQuestionsValueObject;
    static Class class$java$util$List;
    static Class class$java$util$HashMap;
}
