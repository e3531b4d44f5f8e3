package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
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
 * This is the RMI-IIOP client stub for SecurityServiceTransaction. Each method sends a request
 * through the ORB. When the target is in the same process, the stub calls the servant directly,
 * copying values so the semantics stay those of a remote call.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {

    /**
     * These cached Class objects are resolved by name the first time they are used and reused
     * afterwards.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$util$Collection;

    public void updateParticipantMobileCampaignStatus(final CustomerServicePrincipal principal,
            final int intValue, final String firstValue, final String secondValue, final String thirdValue)
            throws RemoteException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal((Stub) this)) {
                    InputStream in = null;
                    try {
                        try {
                            final OutputStream out = (OutputStream) this._request(
                                    "updateParticipantMobileCampaignStatus", true);
                            // The parameters go out in declaration order, and intValue comes
                            // second. The server reads them in this same order.
                            out.write_value(principal,
                                    _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))
                                            : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
                            // A Java int is sent as an IDL long, which is 32 bits, so no value is
                            // narrowed.
                            out.write_long(intValue);
                            // Strings are written as value types, so a null string can be sent.
                            out.write_value(firstValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(secondValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            out.write_value(thirdValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            // The operation returns void, so the reply stream is not read.
                            this._invoke(out);
                            return;
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The reply starts with the repository ID of the exception the server
                            // raised. This method declares no application exception, so every ID
                            // is unexpected.
                            final String id = in.read_string();
                            throw new UnexpectedException(id);
                        }
                        catch (final RemarshalException remarshalEx) {
                            // The ORB asked for the request to be sent again. The finally block
                            // releases the reply first, then the loop builds a new request.
                            continue;
                        }
                    }
                    catch (final SystemException systemEx) {
                        // CORBA system exceptions are mapped to RemoteException, which the
                        // interface declares.
                        throw Util.mapSystemException(systemEx);
                    }
                    finally {
                        // This runs on every exit, including a retry, and `in` is still null when
                        // no reply was read.
                        this._releaseReply((InputStream) in);
                    }
                }
                // If the stub turns out not to be local, preinvoke returns null.
                final ServantObject so = this._servant_preinvoke(
                        "updateParticipantMobileCampaignStatus",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                if (so == null) {
                    // This retries from the top, where the remote path is taken if the object is
                    // no longer local.
                    continue;
                }
                try {
                    // The object arguments are copied through the ORB so the servant gets its own
                    // instances, as a remote call would give it. The int is left out of the array,
                    // so args[1] is firstValue.
                    final Object[] args = Util.copyObjects(new Object[] { principal, firstValue,
                            secondValue, thirdValue }, this._orb());
                    ((SecurityServiceTransaction) so.servant)
                            .updateParticipantMobileCampaignStatus(
                                    (CustomerServicePrincipal) args[0], intValue,
                                    (String) args[1], (String) args[2],
                                    (String) args[3]);
                    return;
                } catch (final Throwable servantEx) {
                    // The exception is copied so the caller never shares an object with the
                    // servant, matching the remote case.
                    final Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // This is always paired with a successful preinvoke, whether the call returns
                    // or throws.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable escaping the loop, declared or not, goes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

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
                            // The write order must match the order the server reads the request:
                            // principal, firstValue, intValue, the next three strings, collection,
                            // secondIntValue, fifthValue. Changing it shifts every later field.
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
                            // write_value takes a Serializable, so a Collection implementation
                            // that is not Serializable fails here with ClassCastException. The
                            // outer catch then handles it.
                            out.write_value((Serializable) collection,
                                    _SecurityServiceTransaction_Stub.class$java$util$Collection == null ? (_SecurityServiceTransaction_Stub.class$java$util$Collection = class$("java.util.Collection"))
                                            : _SecurityServiceTransaction_Stub.class$java$util$Collection);
                            out.write_long(secondIntValue);
                            out.write_value(fifthValue,
                                    _SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                            : _SecurityServiceTransaction_Stub.class$java$lang$String);
                            in = (InputStream) this._invoke(out);
                            // The reply body holds only the boolean result. Any exception arrives
                            // through ApplicationException instead.
                            return in.read_boolean();
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            // The repository ID must be read before the exception body, because
                            // the stream is positioned at the ID.
                            final String id = in.read_string();
                            // Only this repository ID is turned back into EZKSecurityException, so
                            // it must match the ID the server writes. Any other ID becomes
                            // UnexpectedException.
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
                        this._releaseReply((InputStream) in);
                    }
                }
                final ServantObject so = this._servant_preinvoke(
                        "updateProfileForTransitionEmployee",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                if (so == null) {
                    continue;
                }
                try {
                    // The argument array holds only the object parameters, so its indices do not
                    // follow the parameter list: args[2] is secondValue and args[5] is the
                    // collection, while both ints are passed directly.
                    final Object[] args = Util.copyObjects(new Object[] { principal, firstValue,
                            secondValue, thirdValue, fourthValue, collection, fifthValue }, this._orb());
                    final boolean result = ((SecurityServiceTransaction) so.servant)
                            .updateProfileForTransitionEmployee(
                                    (CustomerServicePrincipal) args[0],
                                    (String) args[1], intValue, (String) args[2],
                                    (String) args[3], (String) args[4],
                                    (Collection) args[5], secondIntValue, (String) args[6]);
                    return result;
                } catch (final Throwable servantEx) {
                    final Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                    // The declared exception is rethrown as-is, while anything else is wrapped by
                    // Util.wrapException.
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

    public String upsert(final String firstValue, final String secondValue, final String thirdValue,
            final String fourthValue) throws RemoteException, EZKSecurityException {
        try {
            // Retried when the request has to be remarshalled or no local servant is available.
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        try {
                            // Passing true means a reply is expected, and _invoke returns it.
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
                            // The result is read as a value type, so a null string from the server
                            // comes back as null.
                            return (String) in.read_value(_SecurityServiceTransaction_Stub.class$java$lang$String == null ? (_SecurityServiceTransaction_Stub.class$java$lang$String = class$("java.lang.String"))
                                    : _SecurityServiceTransaction_Stub.class$java$lang$String);
                        }
                        catch (final ApplicationException ex) {
                            in = (InputStream) ex.getInputStream();
                            final String id = in.read_string();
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
                        this._releaseReply((InputStream) in);
                    }
                }
                final ServantObject so = this._servant_preinvoke("upsert",
                        _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction == null ? (_SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))
                                : _SecurityServiceTransaction_Stub.class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction);
                if (so == null) {
                    continue;
                }
                try {
                    // The four strings are passed straight to the servant without going through
                    // Util.copyObjects.
                    final String result = ((SecurityServiceTransaction) so.servant)
                            .upsert(firstValue, secondValue, thirdValue, fourthValue);

                    return result;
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

}
