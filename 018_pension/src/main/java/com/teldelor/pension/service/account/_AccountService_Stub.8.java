package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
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
 * Client-side RMI-IIOP stub for AccountService. Each method has two paths: marshalling the call
 * over the ORB, or calling a servant in the same ORB directly while keeping pass-by-value
 * semantics.
 */
public class _AccountService_Stub extends Stub implements
		com.teldelor.pension.service.account.AccountService {

    /**
     * Fetches investment instructions for update. It throws AccountException for application
     * errors and RemoteException for transport or ORB failures.
     */
    public InvestmentInstructions executeInvestmentInstructionInquiryForUpdateTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        // isLocal is true when the target servant lives in this ORB. In that case the call skips
        // marshalling and uses the servant directly.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeInvestmentInstructionInquiryForUpdateTransaction", true);
                // Arguments must be written in this order, principal, contractNumber then spId,
                // because the receiving side reads them back in the same order.
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? ((java.lang.Class)class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal) : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                return (InvestmentInstructions) _in.read_value((class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions != null)
                    ? ((java.lang.Class)class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions) : (class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions = class$("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
            } catch (ApplicationException ex) {
                {
                    // A user exception reply starts with its repository id string, followed by the
                    // marshalled exception value.
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    // The repository id is matched exactly. Any other id, including a changed
                    // version suffix, surfaces as UnexpectedException instead of AccountException.
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountException) : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                // A RemarshalException means the ORB wants the request sent again. The call is
                // retried by recursing, with no limit on the number of attempts.
                return executeInvestmentInstructionInquiryForUpdateTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException or a runtime exception, so
                // callers see only the declared RMI exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, including when no reply was received and _in is still
                // null.
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeInvestmentInstructionInquiryForUpdateTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountService) : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // A null servant means the direct call cannot be used right now. Recursing re-checks
            // Util.isLocal and may take the remote path instead.
            if (so == null)
                return executeInvestmentInstructionInquiryForUpdateTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    // Arguments are copied in one call so that references shared between them stay
                    // shared in the copies. The servant can then change its copies without the
                    // caller seeing it.
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    InvestmentInstructions result = ((AccountService)so.servant).executeInvestmentInstructionInquiryForUpdateTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                    // The result is copied before it is returned, so the caller and the servant
                    // never share the returned object.
                    return (InvestmentInstructions)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    // The thrown object is copied for the same reason as the arguments. Only
                    // AccountException passes through unchanged; anything else goes through
                    // Util.wrapException.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                // Must pair with every successful _servant_preinvoke, whether the servant call
                // returned or threw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Read-only inquiry counterpart of the update variant above, with the same argument order and
     * error handling.
     */
    public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeInvestmentInstructionInquiryTransaction", true);
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? ((java.lang.Class)class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal) : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                return (InvestmentInstructions) _in.read_value((class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions != null)
                    ? ((java.lang.Class)class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions) : (class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions = class$("com.teldelor.pension.service.account.valueobject.InvestmentInstructions")));
            } catch (ApplicationException ex) {
                {
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountException) : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                return executeInvestmentInstructionInquiryTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeInvestmentInstructionInquiryTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountService) : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null)
                return executeInvestmentInstructionInquiryTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    InvestmentInstructions result = ((AccountService)so.servant).executeInvestmentInstructionInquiryTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                    return (InvestmentInstructions)Util.copyObject(result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks whether an inter-account transfer is pending. The answer comes back as a primitive
     * boolean.
     */
    public boolean executeIsInterAccountTransferPendingTransaction(CustomerServicePrincipal principal, String contractNumber, String spId)
        throws java.rmi.RemoteException, AccountException {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream)
                    _request("executeIsInterAccountTransferPendingTransaction", true);
                _out.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null)
                    ? ((java.lang.Class)class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal) : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                _out.write_value(contractNumber, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _out.write_value(spId, (class$java$lang$String != null)
                    ? ((java.lang.Class)class$java$lang$String) : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                // A boolean return is read directly from the stream, with no value type to
                // resolve.
                return _in.read_boolean();
            } catch (ApplicationException ex) {
                {
                    _in = (InputStream)
                    ex.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_in.read_value((class$com$teldelor$pension$service$account$AccountException != null)
                            ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountException) : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(id);
                }
            } catch (RemarshalException rm) {
                return executeIsInterAccountTransferPendingTransaction(
                    principal,
                    contractNumber,
                    spId);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(_in);
            }
        } else {
            ServantObject so = _servant_preinvoke("executeIsInterAccountTransferPendingTransaction", (class$com$teldelor$pension$service$account$AccountService != null)
                ? ((java.lang.Class)class$com$teldelor$pension$service$account$AccountService) : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null)
                return executeIsInterAccountTransferPendingTransaction(
                    principal,
                    contractNumber,
                    spId);
            try {
                try {
                    Object arguments[] = Util.copyObjects(new Object[] {
                        principal, contractNumber, spId }, _orb());
                    CustomerServicePrincipal principal_copy = (CustomerServicePrincipal)arguments[0];
                    String contractNumber_copy = (String)arguments[1];
                    String spId_copy = (String)arguments[2];
                    // A primitive result needs no copy, unlike the object results of the other
                    // methods.
                    return ((AccountService)so.servant).executeIsInterAccountTransferPendingTransaction(
                        principal_copy,
                        contractNumber_copy,
                        spId_copy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if (exCopy instanceof AccountException)
                        throw (AccountException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * These cached Class references start as null and are filled on first use by class$. They are
     * shared by all methods of the stub.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$com$teldelor$pension$service$account$valueobject$InvestmentInstructions;
}
