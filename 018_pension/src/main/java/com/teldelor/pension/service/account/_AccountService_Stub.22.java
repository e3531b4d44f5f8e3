package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.GiflMarketValue;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;

/**
 * Client stub for AccountService. Each method either calls a servant in the same ORB directly,
 * copying values to keep remote-call semantics, or sends a request over IIOP and decodes the
 * reply.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub
        implements AccountService {
    /**
     * These Class fields are filled on first use and reused afterwards. Filling is not
     * synchronized, so concurrent first calls may each look a class up.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$account$AccountException;

    static Class class$com$teldelor$pension$service$account$AccountService;

    static Class class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject;

    static Class class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData;

    static Class class$com$teldelor$pension$service$account$valueobject$GiflMarketValue;

    /**
     * Fetches a participant's data through the remote or local path. isLoanHoldings travels as a
     * primitive in both paths.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            CustomerServicePrincipal customerServicePrincipal,
            String contractNumber, String participantId, boolean isLoanHoldings)
            throws java.rmi.RemoteException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    // This operation name spells out the parameter types, unlike the bare names of
                    // the other two operations. It must match the name the server dispatches on,
                    // and the remote branch below sends the same string, so both must change
                    // together.
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__boolean",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    // A null servant object means the local call cannot go ahead. The loop starts
                    // over and checks isLocal again.
                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        java.lang.Object[] _args = new java.lang.Object[3];

                        _args[0] = customerServicePrincipal;
                        _args[1] = contractNumber;
                        _args[2] = participantId;

                        // The three object arguments are copied in one call, so the servant gets
                        // copies and cannot change the caller's objects, as with a remote call.
                        // isLoanHoldings is a primitive and needs no copy.
                        _args = (java.lang.Object[]) javax.rmi.CORBA.Util
                                .copyObjects(_args, _orb());

                        // The copies replace the parameters before the servant call, so these
                        // casts must follow the order used to fill the array.
                        customerServicePrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) _args[0];
                        contractNumber = (java.lang.String) _args[1];
                        participantId = (java.lang.String) _args[2];

                        // The result is copied too, so the caller never shares state with the
                        // servant.
                        ParticipantDataValueObject $result = (ParticipantDataValueObject) javax.rmi.CORBA.Util
                                .copyObject(
                                        self
                                                .getParticipantDataValueObject(
                                                        customerServicePrincipal,
                                                        contractNumber,
                                                        participantId,
                                                        isLoanHoldings),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        // With no application exception declared here, every throwable from the
                        // servant, once copied, leaves through Util.wrapException.
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        // This must run once for every servant object obtained, including when the
                        // servant throws.
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__boolean",
                                    true);

                            // Arguments are written in parameter order, and the receiving side
                            // reads them back in that order. Reordering either side corrupts the
                            // call.
                            _out
                                    .write_value(
                                            customerServicePrincipal,
                                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null
                                                    ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                                                    : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            // The flag is written as a raw boolean, not as a value with a type.
                            _out.write_boolean(isLoanHoldings);

                            // The request was created expecting a response, so this waits for the
                            // reply stream.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            ParticipantDataValueObject $result = (ParticipantDataValueObject) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject != null ? class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject
                                            : (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject = class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            // An application exception reply starts with a repository id. This
                            // method declares none, so any id becomes an UnexpectedException
                            // carrying that id.
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            throw new java.rmi.UnexpectedException(_id);
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            // The ORB asked for the request to be sent again. The loop builds a
                            // fresh request and rewrites every argument.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // CORBA system exceptions, such as communication failures, are mapped to
                        // RemoteException subtypes.
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        // This runs on every exit. _in is still null if the request failed before
                        // a reply arrived.
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable leaving the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern as above, but AccountException is declared and passed through to the
     * caller.
     */
    public ParticipantGiflData getParticipantGiflDetails(
            String contractNumber, String participantId)
            throws java.rmi.RemoteException,
            com.teldelor.pension.service.account.AccountException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantGiflDetails",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        ParticipantGiflData $result = (ParticipantGiflData) javax.rmi.CORBA.Util
                                .copyObject(
                                        self.getParticipantGiflDetails(
                                                contractNumber, participantId),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        // AccountException is the only checked exception rethrown as is. Any other
                        // throwable is wrapped.
                        if (exCopy instanceof AccountException)
                            throw (AccountException) exCopy;

                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantGiflDetails", true);

                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            ParticipantGiflData $result = (ParticipantGiflData) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData != null ? class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData
                                            : (class$com$teldelor$pension$service$account$valueobject$ParticipantGiflData = class$("com.teldelor.pension.service.account.valueobject.ParticipantGiflData")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            // The id must equal the one the server writes for AccountException.
                            // Only then is the exception read from the stream. Any other id
                            // becomes an UnexpectedException.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) _in
                                        .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                                : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call pattern and exception handling as getParticipantGiflDetails, returning a
     * GiflMarketValue.
     */
    public GiflMarketValue getParticipantGiflMarketValue(
            String contractNumber, String participantId)
            throws com.teldelor.pension.service.account.AccountException,
            java.rmi.RemoteException {
        try {
            // repeats the call when the ORB asks for a remarshal or no local servant is available
            while (true) {
                if (javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                            "getParticipantGiflMarketValue",
                            class$com$teldelor$pension$service$account$AccountService != null
                                    ? class$com$teldelor$pension$service$account$AccountService
                                    : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));

                    if (so == null)
                        continue;
                    try {
                        AccountService self = (AccountService) so.servant;
                        GiflMarketValue $result = (GiflMarketValue) javax.rmi.CORBA.Util
                                .copyObject(self
                                        .getParticipantGiflMarketValue(
                                                contractNumber, participantId),
                                        _orb());
                        return $result;
                    } catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
                                .copyObject(ex, _orb());
                        if (exCopy instanceof AccountException)
                            throw (AccountException) exCopy;

                        throw javax.rmi.CORBA.Util.wrapException(exCopy);
                    } finally {
                        _servant_postinvoke(so);
                    }
                } else {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        try {
                            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                    "getParticipantGiflMarketValue", true);

                            _out.write_value(contractNumber,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));
                            _out.write_value(participantId,
                                    (class$java$lang$String != null ? class$java$lang$String
                                            : (class$java$lang$String = class$("java.lang.String"))));

                            _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                            GiflMarketValue $result = (GiflMarketValue) _in
                                    .read_value(class$com$teldelor$pension$service$account$valueobject$GiflMarketValue != null ? class$com$teldelor$pension$service$account$valueobject$GiflMarketValue
                                            : (class$com$teldelor$pension$service$account$valueobject$GiflMarketValue = class$("com.teldelor.pension.service.account.valueobject.GiflMarketValue")));
                            return $result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            _in = (org.omg.CORBA_2_3.portable.InputStream) ex
                                    .getInputStream();
                            java.lang.String _id = _in.read_string();
                            // Must stay equal to the id checked in getParticipantGiflDetails,
                            // since both decode the same exception.
                            if (_id
                                    .equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (com.teldelor.pension.service.account.AccountException) _in
                                        .read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
                                                : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                            } else {
                                throw new java.rmi.UnexpectedException(_id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(_in);
                    }
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
