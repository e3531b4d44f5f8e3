package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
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
 * Generated stub class.
 */

public class _AccountService_Stub extends Stub implements
        com.teldelor.pension.service.account.AccountService {

    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant;
    static Class array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData;

    public com.teldelor.pension.service.account.valueobject.LoanRequestData[] getLoanRequestsForTPA(
            CustomerServicePrincipal ___principal, String[] ___ssnsOfParticipants)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {

        // Retry loop: each pass re-checks whether the target is local, so a call that cannot be
        // completed on one path is simply attempted again from the top.
        while (true) {

            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    // This operation name must match the one the server dispatches on. Its encoded
                    // form spells out the parameter types, so changing a parameter type means
                    // changing this string on both sides.
                    OutputStream $out = (OutputStream) _request(
                            "getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__org_omg_boxedRMI_CORBA_seq1_WStringValue",
                            true);
                    $out.write_value(___principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Arguments must be written in the same order the server reads them: principal
                    // first, then the array.
                    $out.write_value(cast_array(___ssnsOfParticipants),
                            array$Ljava$lang$String != null ? array$Ljava$lang$String
                                    : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.valueobject.LoanRequestData[]) $in
                            .read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData
                                    : (array$Lcom$teldelor$pension$service$account$valueobject$LoanRequestData = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanRequestData;")));
                } catch (ApplicationException $ex) {
                    // The reply holds the exception's repository id first, then its value, so the
                    // id must be read before the value.
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // The Java-to-IDL mapping renames a trailing "Exception" to "Ex", so this id
                    // stands for AccountException. Any other id is reported as UnexpectedException
                    // carrying that id.
                    if (_id
                            .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (com.teldelor.pension.service.account.AccountException) $in
                                .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                        : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    // The ORB has asked for the request to be sent again; looping re-marshals
                    // every argument from scratch.
                    continue;
                } catch (SystemException $ex) {
                    // CORBA system exceptions reach the caller as RemoteException subclasses,
                    // matching the method's throws clause.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on success and on every failure. $in is still null if the call failed
                    // before a reply arrived.
                    _releaseReply($in);
                }
            } else {
                // Local shortcut: the servant is invoked directly in this JVM instead of going
                // over the wire.
                ServantObject $so = _servant_preinvoke(
                        "getLoanRequestsForTPA__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__org_omg_boxedRMI_CORBA_seq1_WStringValue",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                // No servant is available locally right now. Loop again so Util.isLocal is
                // re-checked and the remote path can be taken.
                if ($so == null) {
                    continue;
                }

                try {
                    // Copying keeps pass-by-value semantics, so the servant never shares or
                    // mutates the caller's objects. Copying both arguments in one call keeps any
                    // references they share pointing to the same copy.
                    Object[] $copies = Util.copyObjects(new Object[] {
                            ___principal, ___ssnsOfParticipants }, _orb());
                    CustomerServicePrincipal ___principal_copy = (CustomerServicePrincipal) $copies[0];
                    String[] ___ssnsOfParticipants_copy = (String[]) $copies[1];
                    // The result is copied as well, so the caller's array is independent of
                    // anything the servant keeps.
                    com.teldelor.pension.service.account.valueobject.LoanRequestData[] $result = (com.teldelor.pension.service.account.valueobject.LoanRequestData[]) Util
                            .copyObject(((AccountService) $so.servant)
                                    .getLoanRequestsForTPA(
                                            ___principal_copy,
                                            ___ssnsOfParticipants_copy), _orb());
                    return $result;
                } catch (Throwable $ex) {
                    // The exception is also copied before it is rethrown. Only AccountException
                    // passes through unchanged; everything else goes through Util.wrapException.
                    $ex = (Throwable) Util.copyObject($ex, _orb());

                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                } finally {
                    // Every successful preinvoke must be paired with a postinvoke, whether the
                    // call returns or throws.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * Same remote/local dispatch as getLoanRequestsForTPA, with three arguments. Here the plain
     * operation name is used.
     */
    public LoanScenarioParticipant[] getLoanScenarios(
            CustomerServicePrincipal ___customerServicePrincipal,
            String ___planNumber, String ___ssn) throws RemoteException,
            AccountException {

        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request(
                            "getLoanScenarios", true);
                    $out.write_value(___customerServicePrincipal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null) ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // Plan number and ssn are written in this fixed order; the server reads them
                    // back in the same order.
                    $out.write_value(___planNumber, (class$java$lang$String != null) ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(___ssn, (class$java$lang$String != null) ? class$java$lang$String
                            : (class$java$lang$String = class$("java.lang.String")));
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[]) $in
                            .read_value(array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant != null ? array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant
                                    : ((array$Lcom$teldelor$pension$service$account$valueobject$LoanScenarioParticipant = class$("[Lcom.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;"))));
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                        throw (com.teldelor.pension.service.account.AccountException) $in
                                .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                        : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    } else {
                        throw new UnexpectedException(_id);
                    }
                } catch (RemarshalException $rm) {
                    continue;
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke(
                        "getLoanScenarios",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if ($so == null) {
                    continue;
                }

                try {
                    // Copied together for the same aliasing reason as in getLoanRequestsForTPA.
                    Object[] $copies = Util.copyObjects(new Object[] {
                            ___customerServicePrincipal, ___planNumber, ___ssn },
                            _orb());
                    CustomerServicePrincipal ___customerServicePrincipal_copy = (CustomerServicePrincipal) $copies[0];
                    String ___planNumber_copy = (String) $copies[1];
                    String ___ssn_copy = (String) $copies[2];
                    com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[] $result = (com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant[]) Util
                            .copyObject(
                                    ((AccountService) $so.servant)
                                            .getLoanScenarios(
                                                    ___customerServicePrincipal_copy,
                                                    ___planNumber_copy,
                                                    ___ssn_copy), _orb());
                    return $result;
                } catch (Throwable $ex) {
                    $ex = (Throwable) Util.copyObject($ex, _orb());
                    if ($ex instanceof AccountException)
                        throw (AccountException) $ex;
                    else
                        throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    /**
     * This method declares no application exceptions, so every ApplicationException reply becomes
     * UnexpectedException.
     */
    public AvailabilityStatus getNYSEAvailabilityStatusAsOf(
            java.util.Date asOfDateTime, boolean active)
            throws java.rmi.RemoteException {

        while (true) {
            if (!Util.isLocal(this)) {
                InputStream $in = null;
                try {
                    OutputStream $out = (OutputStream) _request(
                            "getNYSEAvailabilityStatusAsOf", true);
                    $out
                            .write_value(
                                    asOfDateTime,
                                    (class$java$util$Date != null) ? class$java$util$Date
                                            : (class$java$util$Date = class$("java.util.Date")));
                    // The primitive is written with its own stream method and needs no class
                    // lookup.
                    $out.write_boolean(active);
                    $in = (InputStream) _invoke($out);
                    return (com.teldelor.pension.service.account.entity.AvailabilityStatus) $in
                            .read_value(class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus
                                    : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // No repository id is checked here, because none is expected.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $rm) {
                    continue;
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke(
                        "getNYSEAvailabilityStatusAsOf",
                        class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
                                : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
                if ($so == null) {
                    continue;
                }

                try {
                    // Only the Date is copied. The boolean is a primitive and cannot be shared or
                    // mutated by the servant.
                    java.util.Date asOfDateTime_copy = (java.util.Date) Util
                            .copyObject(asOfDateTime, _orb());
                    com.teldelor.pension.service.account.entity.AvailabilityStatus $result = (com.teldelor.pension.service.account.entity.AvailabilityStatus) Util
                            .copyObject(
                                    ((AccountService) $so.servant)
                                            .getNYSEAvailabilityStatusAsOf(
                                                    asOfDateTime_copy, active),
                                    _orb());
                    return $result;
                } catch (Throwable $ex) {
                    $ex = (Throwable) Util.copyObject($ex, _orb());
                    // Any exception, including runtime ones, is converted by Util.wrapException,
                    // since the signature allows only RemoteException.
                    throw Util.wrapException($ex);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }

}
