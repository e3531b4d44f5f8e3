package com.teldelor.pension.service.fee;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for the remote Fee Service.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
    /**
     * These fields cache Class objects for the value types and interfaces used in marshalling.
     * Each one is filled the first time a call needs it and reused after that.
     */
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
    static Class class$java$lang$Integer;
    static Class class$java$util$List;
    static Class class$java$util$Map;
    static Class class$java$lang$String;
    static Class class$java$util$Set;

    /**
     * Count the consecutive ECR daily runs with errors.
     */
    public int countConsecutiveEcrDailyRunsWithErrors(int maximumRuns, int daysBack)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Retries on remarshal, or when no local servant is available.
        while (true) {
            // When the servant is colocated, the local branch calls it directly without
            // marshalling. Otherwise the request goes through the ORB.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The plain portable OutputStream is enough here because only primitives are
                    // written. The other methods cast to the CORBA 2.3 stream because they need
                    // write_value.
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The second argument tells the ORB that a reply is expected, so _invoke
                        // waits for the result or an exception.
                        out = this._request("countConsecutiveEcrDailyRunsWithErrors",
                                true);
                        // The write order must match the order in which the server reads the
                        // arguments. A CORBA long is 32 bits, the same as a Java int.
                        out.write_long(maximumRuns);
                        out.write_long(daysBack);
                        in = (InputStream) this._invoke(out);
                        return (int) in.read_long();
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // The reply begins with a repository ID string. Only this ID is read back
                        // as the application SystemException; any other ID becomes an
                        // UnexpectedException carrying the ID, so the caller never gets a raw
                        // CORBA stream.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        // The ORB asked for the request to be sent again. Restarting the loop
                        // builds a fresh request and writes every argument again, so all
                        // marshalling must stay inside the loop.
                        continue;
                    } finally {
                        // This releases the reply stream on every exit path, including the
                        // remarshal retry and thrown exceptions.
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // This catches the CORBA system exception, which is unrelated to the
                    // application's SystemException of the same simple name.
                    // Util.mapSystemException turns it into a java.rmi.RemoteException or a
                    // runtime exception for the caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant lookup names the operation and the FeeServiceRemote interface so the
                // ORB can check that the colocated servant supports the call.
                ServantObject so
                    = this._servant_preinvoke(
                            "countConsecutiveEcrDailyRunsWithErrors", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                // A null ServantObject means the servant cannot be used locally for this call. The
                // loop restarts and Util.isLocal is checked again, so the call may go over the
                // wire instead.
                if (so == null) {
                    continue;
                }

                // Both arguments are primitive ints, so nothing needs copying before the direct
                // call.
                try {
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    return target.countConsecutiveEcrDailyRunsWithErrors(
                            maximumRuns, daysBack);
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    // The exception is copied through the ORB so the caller gets the same by-value
                    // view it would get from a remote call. Only SystemException is rethrown as
                    // declared; anything else is wrapped by Util.wrapException.
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    // SystemException is declared by the interface, so it passes through
                    // unchanged; every other throwable is reported the way a remote call would
                    // report it.
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    // This must run on every exit after a successful preinvoke, including
                    // exceptions, so each _servant_preinvoke is paired with exactly one
                    // postinvoke.
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Delete all the customized TPA fees associated for a contract.
     */
    public void deleteAllCustomizedTpaFeesForContract(java.lang.Integer contractNumber,
            java.lang.String planId, java.lang.String tpaId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream) this
                                ._request("deleteAllCustomizedTpaFeesForContract", true);
                        // Object arguments are sent as value types with their declared class, in
                        // parameter order: contract number, plan ID, then TPA ID.
                        out.write_value(
                                (Serializable) contractNumber,
                                (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$(
                                        "java.lang.Integer"))));
                        out.write_value(
                                (Serializable) planId,
                                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$(
                                        "java.lang.String"))));
                        out.write_value(
                                (Serializable) tpaId,
                                (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$(
                                        "java.lang.String"))));
                        // The reply has no payload for a void operation, so the returned stream is
                        // not read.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "deleteAllCustomizedTpaFeesForContract", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    Object _arguments[] = null;
                    // The arguments are copied before the colocated call so the servant cannot
                    // change the caller's objects, keeping RMI's pass-by-value rules. Without the
                    // copy, a local call and a remote call could behave differently.
                    _arguments = Util.copyObjects(
                            new Object[] { contractNumber, planId, tpaId }, this._orb());
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    target.deleteAllCustomizedTpaFeesForContract((java.lang.Integer) _arguments[0],
                            (java.lang.String) _arguments[1], (java.lang.String) _arguments[2]);
                    return;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Get the admin fees.
     */
    public java.util.Map getAdminFees(int year, java.util.Date asOf,
            java.util.Set fundIdSet)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = null;
                    try {
                        out = (OutputStream) this._request("getAdminFees", true);
                        out.write_long(year);
                        // Arguments are written in parameter order: year as a 32-bit long, then
                        // the date and the fund ID set as value types.
                        out.write_value(
                                (Serializable) asOf,
                                (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$(
                                        "java.util.Date"))));
                        out.write_value(
                                (java.io.Serializable) fundIdSet,
                                (class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$(
                                        "java.util.Set"))));
                        in = (InputStream) this._invoke(out);
                        // The Map is read back as a value type with its declared class. Its
                        // entries come back as whatever types the server serialized.
                        return (java.util.Map) in
                            .read_value((class$java$util$Map != null 
                                    ? class$java$util$Map
                                    : (class$java$util$Map = class$("java.util.Map"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "getAdminFees", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    Object _arguments[] = null;
                    // Only the object arguments are copied; year is a primitive and is passed as
                    // it stands.
                    _arguments = Util.copyObjects(new Object[] { asOf, fundIdSet }, this._orb());
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    java.util.Map _result;
                    // The result is copied too, so the caller never shares the servant's Map
                    // instance.
                    _result = (java.util.Map) Util
                        .copyObject(
                                target.getAdminFees(year, (java.util.Date) _arguments[0],
                                        (java.util.Set) _arguments[1]), this._orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Get all SVGI funds.
     * 
     * @return List of all SVGI funds.
     */
    public java.util.List getAllSVGIFunds()
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // There are no arguments, so the request is invoked as soon as it is
                        // created.
                        out = this._request("getAllSVGIFunds", true);
                        in = (InputStream) this._invoke(out);
                        return (java.util.List) in
                            .read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$(
                                    "java.util.List"))));
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw ((com.teldelor.pension.exception.SystemException) in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null 
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$(
                                                    "com.teldelor.pension.exception.SystemException"))
                                            )));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so
                    = this._servant_preinvoke(
                            "getAllSVGIFunds", 
                            (class$com$teldelor$pension$service$fee$FeeServiceRemote != null 
                                    ? class$com$teldelor$pension$service$fee$FeeServiceRemote
                                    : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$(
                                            "com.teldelor.pension.service.fee.FeeServiceRemote"))
                                    ));

                if (so == null) {
                    continue;
                }

                try {
                    java.util.List _result;
                    FeeServiceRemote target
                        = (FeeServiceRemote) so.servant;
                    // The returned List is copied through the ORB so the caller and the servant
                    // never hold the same instance.
                    _result = (java.util.List) Util.copyObject(target.getAllSVGIFunds(), this._orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable _ex = ex;
                    _ex = (Throwable) Util.copyObject(_ex, this._orb());
                    if (_ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException) _ex;
                    } else {
                        throw Util.wrapException(_ex);
                    }
                } finally {
                    this._servant_postinvoke(so);
                }
            }
        }
    }

}
