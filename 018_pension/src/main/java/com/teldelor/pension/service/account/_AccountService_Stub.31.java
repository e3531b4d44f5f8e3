package com.teldelor.pension.service.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData;
import com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData;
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
 * Client stub for AccountService. Each call goes over IIOP when the target is remote, or straight
 * to the servant when it lives in the same ORB, with the same argument and exception rules either
 * way.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * Class objects are looked up by name on first use and cached in these fields; every later
     * call reuses the cached value.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$pelrofen$dao$DAOException;
    
    @Override
	public LoanRequestTPAApprovalTransactionStartUpData startLoanRequestTPAApprovalTransaction(final CustomerServicePrincipal custSvcPrincipal, final String ownerCompanyCode, final String contractNumber, final String participantInitialOrID) throws RemoteException, AccountException {
        // The loop restarts the call when the ORB asks for a remarshal or when the local servant
        // cannot be obtained. Locality is checked again on every pass, so a retry may take the
        // other path.
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        // The second argument asks for a reply, which this method needs to read
                        // the result.
                        final OutputStream out = (OutputStream)this._request("startLoanRequestTPAApprovalTransaction", true);
                        // Arguments are written in declaration order; the receiving side reads
                        // them back in that same order, so reordering or adding a write breaks the
                        // call.
                        out.write_value(custSvcPrincipal, (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(ownerCompanyCode, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(contractNumber, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(participantInitialOrID, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke((OutputStream)out);
                        final LoanRequestTPAApprovalTransactionStartUpData __result = (LoanRequestTPAApprovalTransactionStartUpData)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTPAApprovalTransactionStartUpData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestTPAApprovalTransactionStartUpData")));
                        return __result;
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        // The repository id comes first in the reply stream and must be read
                        // before the exception value, because it decides which type to unmarshal.
                        final String id = in.read_string();
                        // Repository ids follow the Java-to-IDL mapping, where an "Exception"
                        // suffix becomes "Ex".
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }
                        // An exception id this method does not declare is surfaced to the caller
                        // as a RemoteException subtype rather than being dropped.
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    // A CORBA system exception is turned into the matching RemoteException, so
                    // callers only see the declared throws clause.
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    // Runs on every exit, including success and remarshal, so the reply stream is
                    // always handed back to the ORB.
                    this._releaseReply((InputStream)in);
                }
            }
            final ServantObject so = this._servant_preinvoke("startLoanRequestTPAApprovalTransaction", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // No servant was available for a local call, so the loop tries again.
            if (so == null) {
                continue;
            }
            try {
                // Arguments are deep-copied through the ORB so the servant cannot change the
                // caller's objects, keeping the pass-by-value behaviour of a remote call.
                final Object[] args = Util.copyObjects(new Object[] { custSvcPrincipal, ownerCompanyCode, contractNumber, participantInitialOrID }, this._orb());
                final CustomerServicePrincipal custSvcPrincipal2 = (CustomerServicePrincipal)args[0];
                final String ownerCompanyCode2 = (String)args[1];
                final String contractNumber2 = (String)args[2];
                final String participantInitialOrID2 = (String)args[3];
                // The result is copied too, so the caller and the servant never share the returned
                // object.
                final LoanRequestTPAApprovalTransactionStartUpData __result2 = (LoanRequestTPAApprovalTransactionStartUpData)Util.copyObject(((AccountService)so.servant).startLoanRequestTPAApprovalTransaction(custSvcPrincipal2, ownerCompanyCode2, contractNumber2, participantInitialOrID2), this._orb());
                return __result2;
            }
            catch (Throwable $ex4) {
                // The thrown exception is also copied before rethrowing, so no servant-owned
                // object reaches the caller.
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                // Only the declared application exception is rethrown as itself. Everything else
                // goes through Util.wrapException and is thrown as the RemoteException it returns.
                if (ex instanceof AccountException) {
                    throw (AccountException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                // Must pair with the preinvoke above on every exit; skipping it would leave the
                // servant reserved.
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same call pattern as startLoanRequestTPAApprovalTransaction, with three arguments.
     */
    @Override
	public LoanRequestTransactionStartUpData startLoanRequestTransaction(final CustomerServicePrincipal custSvcPrincipal, final String contractNumber, final String userProfileID) throws RemoteException, AccountException {
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("startLoanRequestTransaction", true);
                        out.write_value(custSvcPrincipal, (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                        out.write_value(contractNumber, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(userProfileID, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke((OutputStream)out);
                        final LoanRequestTransactionStartUpData __result = (LoanRequestTransactionStartUpData)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanRequestTransactionStartUpData = class$("com.teldelor.pension.service.account.valueobject.LoanRequestTransactionStartUpData")));
                        return __result;
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    this._releaseReply((InputStream)in);
                }
            }
            final ServantObject so = this._servant_preinvoke("startLoanRequestTransaction", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            }
            try {
                final Object[] args = Util.copyObjects(new Object[] { custSvcPrincipal, contractNumber, userProfileID }, this._orb());
                final CustomerServicePrincipal custSvcPrincipal2 = (CustomerServicePrincipal)args[0];
                final String contractNumber2 = (String)args[1];
                final String userProfileID2 = (String)args[2];
                final LoanRequestTransactionStartUpData __result2 = (LoanRequestTransactionStartUpData)Util.copyObject(((AccountService)so.servant).startLoanRequestTransaction(custSvcPrincipal2, contractNumber2, userProfileID2), this._orb());
                return __result2;
            }
            catch (Throwable $ex4) {
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                if (ex instanceof AccountException) {
                    throw (AccountException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Void call that may fail with either of two application exceptions.
     */
    @Override
	public void updateEnrollmentReportStatusForProfile(final String userProfileId, final String securityId, final String enrollmentReportId) throws DAOException, com.teldelor.pension.exception.SystemException, RemoteException {
        while (true) {
            if (!Util.isLocal((Stub)this)) {
                InputStream in = null;
                try {
                    try {
                        final OutputStream out = (OutputStream)this._request("updateEnrollmentReportStatusForProfile", true);
                        out.write_value(userProfileId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(securityId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        out.write_value(enrollmentReportId, (_AccountService_Stub.class$java$lang$String != null) ? _AccountService_Stub.class$java$lang$String : (_AccountService_Stub.class$java$lang$String = class$("java.lang.String")));
                        // Nothing is read back for a void method, so "in" stays null on success
                        // and is only set when an application exception arrives.
                        this._invoke((OutputStream)out);
                        return;
                    }
                    catch (ApplicationException $ex) {
                        in = (InputStream)$ex.getInputStream();
                        final String id = in.read_string();
                        if (id.equals("IDL:com/pelrofen/dao/DAOEx:1.0")) {
                            throw (DAOException)in.read_value((_AccountService_Stub.class$com$pelrofen$dao$DAOException != null) ? _AccountService_Stub.class$com$pelrofen$dao$DAOException : (_AccountService_Stub.class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
                        }
                        // The "_exception" segment comes from the IDL mapping escaping the package
                        // name "exception", which is an IDL keyword.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException)in.read_value((_AccountService_Stub.class$com$teldelor$pension$exception$SystemException != null) ? _AccountService_Stub.class$com$teldelor$pension$exception$SystemException : (_AccountService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    }
                }
                catch (RemarshalException $ex2) {
                    // the request has to be sent again
                    continue;
                }
                catch (SystemException $ex3) {
                    throw Util.mapSystemException($ex3);
                }
                finally {
                    this._releaseReply((InputStream)in);
                }
            }
            final ServantObject so = this._servant_preinvoke("updateEnrollmentReportStatusForProfile", (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null) ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if (so == null) {
                continue;
            }
            try {
                ((AccountService)so.servant).updateEnrollmentReportStatusForProfile(userProfileId, securityId, enrollmentReportId);
                return;
            }
            catch (Throwable $ex4) {
                final Throwable ex = (Throwable)Util.copyObject($ex4, this._orb());
                // The two declared exceptions are checked before the fallback wrap, so they reach
                // the caller with their own types.
                if (ex instanceof DAOException) {
                    throw (DAOException)ex;
                }
                if (ex instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)ex;
                }
                throw Util.wrapException(ex);
            }
            finally {
                this._servant_postinvoke(so);
            }
        }
    }
    
    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
