package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client stub for AccountService. Each call either marshals through the ORB or, when the target is
 * in the same process, calls the servant directly with copied arguments.
 */
public class _AccountService_Stub extends Stub implements AccountService {

    /**
     * Each Class is resolved by name on first use and then reused. Two threads racing here only
     * repeat the same lookup.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;

    public LoanRequestData commitLoanRequestTPAApprovalTransaction(String requestID, CustomerServicePrincipal principal)
        throws RemoteException, AccountException {
        // The loop only repeats on two paths: a RemarshalException on the remote path, or a null
        // servant on the local path. Every other path returns or throws, so an edit that lets a
        // path fall out of the try without returning would spin forever.
        while (true) {
            LoanRequestData $result;
            // A local target skips marshalling, but the copies below keep the remote pass-by-value
            // behaviour.
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;
                try {
                    // The second argument asks the ORB to expect a reply. The void method below
                    // also needs it, so that an AccountException can come back.
                    _os = (OutputStream) _request("commitLoanRequestTPAApprovalTransaction", true);

                    // Arguments are written in the order the server side reads them. Swapping two
                    // writes makes the server unmarshal the wrong value into each parameter.
                    _os.write_value(requestID,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                    $in = (InputStream) _invoke(_os);
                    $result = (LoanRequestData)$in.read_value(
                        class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null ? (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")) : class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
                    return $result;
                } catch (ApplicationException _ax) {
                    try {
                        // The reply stream is stored in $in so the finally block releases it even
                        // when the exception thrown below leaves the method.
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact repository ID is read back as an AccountException. Any
                        // other ID reaches the caller as an UnexpectedException carrying that ID,
                        // so the string must match what the server sends.
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        // A system error while reading the exception reply is reported as a
                        // RemoteException, not as the application exception.
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    // CORBA system exceptions are mapped to their RemoteException equivalents, so
                    // callers only deal with the declared checked exceptions.
                    throw Util.mapSystemException(_sx);
                } finally {
                    // This runs on every exit, including the remarshal retry, so each pass through
                    // the loop gives back its reply before the next request is built.
                    _releaseReply($in);
                }
            } else {
                ServantObject localObj = _servant_preinvoke("commitLoanRequestTPAApprovalTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);

                // without a servant the loop tries again
                if(localObj != null) {
                    try {
                        Object[] _args = new Object[2];

                        _args[0] = requestID;
                        _args[1] = principal;

                        // The servant gets copies so that changes it makes to the arguments are
                        // not seen by the caller, as they would not be across a real remote call.
                        _args = Util.copyObjects(_args, _orb());
                        String requestID_copy = (String) _args[0];
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[1];

                        // The result is copied too, so the caller and the servant never share the
                        // returned object.
                        $result = (LoanRequestData) Util.copyObject(((AccountService) localObj.servant).commitLoanRequestTPAApprovalTransaction(requestID_copy, principal_copy), _orb());
                        return $result;

                    } catch (Throwable t) {
                        // The thrown exception is copied for the same reason. Only
                        // AccountException is rethrown as declared. Everything else, including
                        // runtime errors, is turned into the client-side exception by
                        // Util.wrapException.
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call on
                        // every exit, including the exception paths.
                        _servant_postinvoke(localObj);
                    }
                }
            }
        }
    }

    public LoanRequestData commitLoanRequestTransaction(String requestID, CustomerServicePrincipal principal)
        throws RemoteException, AccountException {
        while (true) {
            LoanRequestData $result;
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;
                try {
                    _os = (OutputStream) _request("commitLoanRequestTransaction", true);

                    _os.write_value(requestID,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                    $in = (InputStream) _invoke(_os);
                    $result = (LoanRequestData)$in.read_value(
                        class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null ? (class$com$teldelor$pension$service$account$valueobject$LoanRequestData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestData")) : class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
                    return $result;
                } catch (ApplicationException _ax) {
                    try {
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject localObj = _servant_preinvoke("commitLoanRequestTransaction", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);

                // without a servant the loop tries again
                if(localObj != null) {
                    try {
                        Object[] _args = new Object[2];

                        _args[0] = requestID;
                        _args[1] = principal;

                        _args = Util.copyObjects(_args, _orb());
                        String requestID_copy = (String) _args[0];
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[1];

                        $result = (LoanRequestData) Util.copyObject(((AccountService) localObj.servant).commitLoanRequestTransaction(requestID_copy, principal_copy), _orb());
                        return $result;

                    } catch (Throwable t) {
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);
                    } finally {
                        _servant_postinvoke(localObj);
                    }
                }
            }
        }
    }

    public void deleteLoanScenario(CustomerServicePrincipal principal, String requestId, String scenarioId, String version)
        throws RemoteException, AccountException {
        while (true) {
            if (!Util.isLocal(this)) { // remote object, invoke through the ORB
                InputStream $in = null;
                OutputStream _os = null;

                try {
                    _os = (OutputStream) _request("deleteLoanScenario", true);

                    // This method writes principal first, unlike the two commit methods. The wire
                    // order follows each method's own parameter list.
                    _os.write_value(principal,
                        class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")) : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                    _os.write_value(requestId,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(scenarioId,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                    _os.write_value(version,
                        class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);

                    // The void method reads no reply body, so $in stays null here unless an
                    // ApplicationException supplies a stream.
                    _invoke(_os);

                    return ;
                } catch (ApplicationException _ax) {
                    try {
                        $in = (InputStream) _ax.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException) $in.read_value(
                                class$com$teldelor$pension$service$account$AccountException == null ? (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")) : class$com$teldelor$pension$service$account$AccountException);
                        else
                            throw new UnexpectedException(_id);
                    } catch (SystemException _sx) {
                        throw Util.mapSystemException(_sx);
                    }
                } catch (RemarshalException _rx) {
                    // retry the request
                } catch (SystemException _sx) {
                    throw Util.mapSystemException(_sx);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject localObj = _servant_preinvoke("deleteLoanScenario", class$com$teldelor$pension$service$account$AccountService == null ? (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")) : class$com$teldelor$pension$service$account$AccountService);
                // A null servant means no local delegation is possible on this pass, and the loop
                // tries again.
                if(localObj != null) { // try delegating to local servant
                    try {
                        Object[] _args = new Object[4];
                        _args[0] = principal;
                        _args[1] = requestId;
                        _args[2] = scenarioId;
                        _args[3] = version;

                        // All four arguments are copied in one call, as in the commit methods.
                        _args = Util.copyObjects(_args, _orb());
                        CustomerServicePrincipal principal_copy = (CustomerServicePrincipal) _args[0];
                        String requestID_copy = (String) _args[1];
                        String scenarioID_copy = (String) _args[2];
                        String version_copy = (String) _args[3];

                        ((AccountService) localObj.servant).deleteLoanScenario(principal_copy, requestID_copy, scenarioID_copy, version_copy);

                        return;
                    } catch (Throwable t) {
                        Throwable t_copy = (Throwable) Util.copyObject(t, _orb());
                        if (t_copy instanceof AccountException) throw (AccountException)t_copy;
                        throw Util.wrapException(t_copy);

                    } finally {
                        _servant_postinvoke(localObj);
                    }
                }
            }
        }
    }
}
