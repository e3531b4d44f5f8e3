package com.teldelor.pension.service.ipsr;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This class implements the IPSRService interface,
 * by dispatching each method call to the correct object, and using the
 * portable Stub. The sequence of calls to make a remote invocation are:
 *
 * if (!Util.isLocal(this)) {
 *     _request (operation, true); // true for responseExpected
 *     write parameters
 *     _invoke (); // might throw an Exception; a remarshal retries the call
 * } else {
 *     _servant_preinvoke (); // null means the call is retried
 *     // cast servant to correct type; copying of arguments.
 *     servant.operation (...);
 *     _servant_postinvoke ();
 * }
 */


public class _IPSRService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.ipsr.IPSRService {
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$ipsr$IPSRService;
    static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;

    /**
     * Sends the request by value and returns the reply's copy. Remote calls marshal it, and local
     * calls deep-copy it both ways, so the caller and the servant never share one object.
     */
    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest sendForAnalysis(com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __arg1) throws java.rmi.RemoteException {
        com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __return = null;
        // The loop runs again only after a RemarshalException or a null servant. Every other path
        // returns or throws.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        // The operation name must match the name the server dispatches on, and
                        // true asks for a reply.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("sendForAnalysis", true);

                        _out.write_value(__arg1,
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        _in = (InputStream) this._invoke(_out);
                        __return = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _in.read_value(
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        return __return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        // The interface declares only RemoteException, so any application
                        // exception arrives unexpected. Only its repository id string is read and
                        // passed on.
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        // The finally below still releases this attempt's reply before the call is
                        // sent again.
                        continue;
                    }
                } catch (SystemException _sys) {
                    // Turns CORBA system exceptions into the RemoteException form the interface
                    // declares.
                    throw Util.mapSystemException(_sys);
                } finally {
                    // _in stays null when no reply stream was obtained, so this runs on every
                    // exit, including retries.
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("sendForAnalysis",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                // A null servant means the local dispatch was not available for this attempt, so
                // the call starts over and may take the remote path.
                if( _so == null )
                    continue;
                try {
                    // The argument is copied before the servant sees it, which keeps pass-by-value
                    // behaviour the same as a remote call.
                    com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg1 = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    __return =((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).sendForAnalysis(arg1);
                    return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__return,_orb());
                } catch (java.lang.Throwable _ex) {
                    // The throwable is copied and then wrapped the way a remote call would report
                    // it, so the caller cannot tell a local call from a remote one.
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Every non-null preinvoke is paired with exactly one postinvoke, even when
                    // the servant throws.
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Same protocol as sendForAnalysis, with the operation name sendToVoid.
     */
    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest sendToVoid(com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __arg1) throws java.rmi.RemoteException {
        com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest __return = null;
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("sendToVoid", true);

                        _out.write_value(__arg1,
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        _in = (InputStream) this._invoke(_out);
                        __return = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _in.read_value(
                                class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null
                                ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
                                : (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
                        return __return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (SystemException _sys) {
                    throw Util.mapSystemException(_sys);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("sendToVoid",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                if( _so == null )
                    continue;
                try {
                    com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg1 = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    __return =((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).sendToVoid(arg1);
                    return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) javax.rmi.CORBA.Util.copyObject(__return,_orb());
                } catch (java.lang.Throwable _ex) {
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    public void updateFundInstructions(java.util.List __arg1) throws java.rmi.RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateFundInstructions", true);

                        // A List that is not Serializable fails this cast with ClassCastException
                        // after the request is created but before it is sent. A null list passes
                        // the cast.
                        _out.write_value((Serializable) __arg1,
                                class$java$util$List != null ? class$java$util$List
                                : (class$java$util$List = class$("java.util.List")));
                        // The reply is not kept, so _in stays null on success. The call still
                        // waits for the reply because a response was requested.
                        this._invoke(_out);
                        return;

                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                        continue;
                    }
                } catch (SystemException _sys) {
                    throw Util.mapSystemException(_sys);
                } finally {
                    this._releaseReply(_in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("updateFundInstructions",
                        class$com$teldelor$pension$service$ipsr$IPSRService != null
                        ? class$com$teldelor$pension$service$ipsr$IPSRService
                        : (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
                if( _so == null )
                    continue;
                try {
                    // Only the argument is copied here. The method returns nothing, so there is no
                    // result to copy back.
                    java.util.List arg1 = (java.util.List) javax.rmi.CORBA.Util.copyObject(__arg1,_orb());
                    ((com.teldelor.pension.service.ipsr.IPSRService)_so.servant).updateFundInstructions(arg1);
                    return;
                } catch (java.lang.Throwable _ex) {
                    Throwable _exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    // Rethrows any throwable without the compiler checking its type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
