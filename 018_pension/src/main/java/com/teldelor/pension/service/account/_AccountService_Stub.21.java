package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;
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
 * RMI-IIOP stub for the account service: remote calls go over the ORB, local calls
 * go to the co-located servant with copied arguments and results.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    // Lazily resolved class references used for value marshalling
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject;

    public Date getNextNYSEClosureDateIgnoringEmergencyClosure(CustomerServicePrincipal principal)
        throws RemoteException {
        // The loop ends only by return or throw. A RemarshalException, or a servant that cannot be
        // used in-process, sends control back here so the call is retried on whichever path
        // applies at that moment.
        while (true) {
            // The local/remote choice is made again on every pass, so a retry can switch paths.
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        // This operation name has to match the name the server-side tie dispatches
                        // on. The true flag asks for a reply.
                        OutputStream output =
                            (OutputStream)_request("getNextNYSEClosureDateIgnoringEmergencyClosure",
                                true);

                        // Arguments are marshalled in declared order. The server reads them back
                        // in that same order.
                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);

                        input = (InputStream)_invoke(output);

                        Date newdate =
                            (Date)input.read_value((class$java$util$Date == null) ? (class$java$util$Date =
                                class$("java.util.Date")) : class$java$util$Date);

                        return newdate;
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        // The method declares only RemoteException, so any application exception
                        // from the server is unexpected here. Its repository id becomes the
                        // message.
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        // The ORB asked for the request to be sent again, for example after a
                        // location forward. The loop builds a fresh request.
                        continue;
                    } finally {
                        // input is still null if the failure came before a reply arrived. The
                        // reply is released on every exit, including continue.
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    // This converts CORBA system exceptions into the matching RemoteException
                    // subclasses for callers of the interface.
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getNextNYSEClosureDateIgnoringEmergencyClosure",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                // A null result means the servant cannot be used in-process right now. The next
                // pass re-checks isLocal and may take the remote path.
                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal =
                        (CustomerServicePrincipal)Util.copyObject(principal, _orb());
                    // The result is copied so that later changes made by the servant do not reach
                    // the caller.
                    Date newdate =
                        (Date)Util.copyObject(((AccountService)servantobject.servant)
                            .getNextNYSEClosureDateIgnoringEmergencyClosure(customerserviceprincipal),
                            _orb());

                    return newdate;
                } catch (Throwable throwable) {
                    // Anything the servant throws is copied as well. It is then converted to the
                    // exception form a remote caller would see.
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    // This is always paired with the successful _servant_preinvoke above, whether
                    // the call returns or throws.
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }

    public ParticipantDataValueObject getParticipantDataValueObject(
        CustomerServicePrincipal principal, String contractId) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        // An overloaded method is sent under a mangled name that carries its
                        // parameter types, with String shown as CORBA_WStringValue. This keeps it
                        // apart from the three-argument overload, so the suffix must stay in step
                        // with the signature.
                        OutputStream output =
                            (OutputStream)_request("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue",
                                true);

                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        output.write_value(contractId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);

                        input = (InputStream)_invoke(output);

                        ParticipantDataValueObject participantdatavalueobject =
                            (ParticipantDataValueObject)input.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject == null) ? (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject =
                                class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))
                                : class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject);

                        return participantdatavalueobject;
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal;
                    String contractIdCopy;
                    // All arguments are copied in one call so that aliasing between them is kept.
                    // If the same object is passed twice, both copies are one object.
                    Object copies[] =
                        Util.copyObjects(new Object[] { principal, contractId }, _orb());
                    customerserviceprincipal = (CustomerServicePrincipal)copies[0];
                    contractIdCopy = (String)copies[1];

                    ParticipantDataValueObject participantdatavalueobject =
                        (ParticipantDataValueObject)Util.copyObject(((AccountService)servantobject.servant)
                            .getParticipantDataValueObject(customerserviceprincipal, contractIdCopy), _orb());

                    return participantdatavalueobject;
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }

    /**
     * This is the three-argument overload. It has its own mangled operation name, with one more
     * CORBA_WStringValue suffix than the two-argument form.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
        CustomerServicePrincipal principal, String contractId, String systemId)
        throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream input = null;

                try {
                    try {
                        OutputStream output =
                            (OutputStream)_request("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue",
                                true);

                        output.write_value(principal,
                            (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null) ? (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal =
                                class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                : class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                        output.write_value(contractId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);
                        // systemId follows contractId. Both are sent as String values in the order
                        // the signature declares them.
                        output.write_value(systemId,
                            (class$java$lang$String == null) ? (class$java$lang$String = class$("java.lang.String"))
                                : class$java$lang$String);

                        input = (InputStream)_invoke(output);

                        ParticipantDataValueObject participantdatavalueobject =
                            (ParticipantDataValueObject)input.read_value((class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject == null) ? (class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject =
                                class$("com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject"))
                                : class$com$teldelor$pension$service$account$valueobject$ParticipantDataValueObject);

                        return participantdatavalueobject;
                    } catch (ApplicationException exception) {
                        input = (InputStream)exception.getInputStream();
                        String id = input.read_string();

                        throw new UnexpectedException(id);
                    } catch (RemarshalException exception) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException exception) {
                    throw Util.mapSystemException(exception);
                }
            } else {
                ServantObject servantobject =
                    _servant_preinvoke("getParticipantDataValueObject__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue",
                        (class$com$teldelor$pension$service$account$AccountService == null) ? (class$com$teldelor$pension$service$account$AccountService =
                            class$("com.teldelor.pension.service.account.AccountService"))
                            : class$com$teldelor$pension$service$account$AccountService);

                if (servantobject == null) {
                    continue;
                }

                try {
                    CustomerServicePrincipal customerserviceprincipal;
                    String contractIdCopy;
                    String systemIdCopy;
                    // The three arguments are copied together, so the copies keep their aliasing.
                    // They are read back by position in the order they were placed in the array.
                    Object copies[] =
                        Util.copyObjects(new Object[] { principal, contractId, systemId }, _orb());
                    customerserviceprincipal = (CustomerServicePrincipal)copies[0];
                    contractIdCopy = (String)copies[1];
                    systemIdCopy = (String)copies[2];

                    ParticipantDataValueObject participantdatavalueobject =
                        (ParticipantDataValueObject)Util.copyObject(((AccountService)servantobject.servant)
                            .getParticipantDataValueObject(customerserviceprincipal, contractIdCopy, systemIdCopy),
                            _orb());

                    return participantdatavalueobject;
                } catch (Throwable throwable) {
                    throwable = (Throwable)Util.copyObject(throwable, _orb());

                    throw Util.wrapException(throwable);
                } finally {
                    _servant_postinvoke(servantobject);
                }
            }
        }
    }
}
