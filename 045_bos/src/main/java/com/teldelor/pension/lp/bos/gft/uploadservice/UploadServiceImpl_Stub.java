/*
 * Client-side proxy that forwards UploadService calls over Java RMI through the inherited
 * RemoteRef and casts each reply to its response type. A static initializer checks once whether
 * RemoteRef offers the reflective invoke(Remote, Method, Object[], long). If it does, both methods
 * use it with cached Method objects. Otherwise they use the stream protocol: open a call with
 * newCall and an index into operations, write the request, invoke, read the reply, then release
 * the call with done. Both methods pass RuntimeException, RemoteException and the two declared GFT
 * exceptions through unchanged and wrap any other checked exception in UnexpectedException.
 */
package com.teldelor.pension.lp.bos.gft.uploadservice;

import com.teldelor.pension.lp.bos.common.gft.GFTSystemException;
import com.teldelor.pension.lp.bos.common.gft.RequestValidationException;
import com.teldelor.pension.lp.model.gft.UploadFileResponse;
import com.teldelor.pension.lp.model.gft.UploadInfoResponse;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

/**
 * The Stub class implementation of UploadService Interface. 
 * Provides methods such as storeUploadInformation() and uploadFile() methods implementations 
 * which is delegated by implementation in <BR>
 * com.teldelor.pension.lp.bos.gft.uploadservice.UploadServiceImpl. 
 * <p>
 * 
 */
public final class UploadServiceImpl_Stub extends RemoteStub implements UploadService, Remote {
    /**
     * Positions matter: storeUploadInformation passes index 0 and uploadFile passes index 1 to
     * newCall, so reordering this array would make the stream protocol name the wrong remote
     * method.
     */
    private static final Operation[] operations = new Operation[] {
            new Operation("com.teldelor.pension.lp.model.gft.UploadInfoResponse storeUploadInformation(com.teldelor.pension.lp.model.gft.UploadInfoRequest)"),
            new Operation(
                    "com.teldelor.pension.lp.model.gft.UploadFileResponse uploadFile(com.teldelor.pension.lp.model.gft.UploadFileRequest)") };

    /**
     * Sent with every newCall on the stream protocol so the server can check that the stub matches
     * its interface; it has to change whenever the interface's methods change.
     */
    private static final long interfaceHash = 1357015790286785709L;

    private static final long serialVersionUID = 2;

    /**
     * Written only by the static initializer; the $method fields below are read only when this is
     * true.
     */
    private static boolean useNewInvoke;

    private static java.lang.reflect.Method $method_storeUploadInformation_0;

    private static java.lang.reflect.Method $method_uploadFile_1;

    /**
     * These Class fields start null and are filled lazily by class$ the first time the static
     * initializer needs each class, so every lookup happens at most once.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;

    static java.lang.Class class$java$rmi$Remote;

    static java.lang.Class class$java$lang$reflect$Method;

    static java.lang.Class array$Ljava$lang$Object;

    static java.lang.Class class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService;

    static java.lang.Class class$com$teldelor$pension$lp$model$gft$UploadInfoRequest;

    static java.lang.Class class$com$teldelor$pension$lp$model$gft$UploadFileRequest;

    static {
        try {
            // Falls back to the older call protocol when RemoteRef.invoke(Remote, Method, Object[], long) is missing
            (class$java$rmi$server$RemoteRef == null ? (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"))
                    : class$java$rmi$server$RemoteRef).getMethod("invoke", new java.lang.Class[] {
                    (class$java$rmi$Remote == null ? (class$java$rmi$Remote = class$("java.rmi.Remote"))
                            : class$java$rmi$Remote),
                    (class$java$lang$reflect$Method == null ? (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"))
                            : class$java$lang$reflect$Method),
                    (array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"))
                            : array$Ljava$lang$Object), java.lang.Long.TYPE });
            // This is set before the two Method lookups. If either lookup throws
            // NoSuchMethodException, the catch resets it to false, so the reflective path is
            // chosen only when all three getMethod calls succeed.
            useNewInvoke = true;
            // Cached once here so that each remote call can pass the Method without looking it up
            // again.
            $method_storeUploadInformation_0 = (class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService == null ? (class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService = class$("com.teldelor.pension.lp.bos.gft.uploadservice.UploadService"))
                    : class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService)
                    .getMethod(
                            "storeUploadInformation",
                            new java.lang.Class[] { (class$com$teldelor$pension$lp$model$gft$UploadInfoRequest == null ? (class$com$teldelor$pension$lp$model$gft$UploadInfoRequest = class$("com.teldelor.pension.lp.model.gft.UploadInfoRequest"))
                                    : class$com$teldelor$pension$lp$model$gft$UploadInfoRequest) });
            $method_uploadFile_1 = (class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService == null ? (class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService = class$("com.teldelor.pension.lp.bos.gft.uploadservice.UploadService"))
                    : class$com$teldelor$pension$lp$bos$gft$uploadservice$UploadService)
                    .getMethod(
                            "uploadFile",
                            new java.lang.Class[] { (class$com$teldelor$pension$lp$model$gft$UploadFileRequest == null ? (class$com$teldelor$pension$lp$model$gft$UploadFileRequest = class$("com.teldelor.pension.lp.model.gft.UploadFileRequest"))
                                    : class$com$teldelor$pension$lp$model$gft$UploadFileRequest) });
        } catch (java.lang.NoSuchMethodException e) {
            useNewInvoke = false;
        }
    }

    public UploadServiceImpl_Stub() {
        super();
    }

    /**
     * @param ref
     */
    public UploadServiceImpl_Stub(java.rmi.server.RemoteRef ref) {
        // Every call on this stub goes through this reference.
        super(ref);
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is an Error, so it escapes the
     * NoSuchMethodException catch and fails class initialization instead of silently selecting the
     * stream protocol.
     */
    static java.lang.Class class$(java.lang.String s) {
        try {
            return java.lang.Class.forName(s);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    public UploadInfoResponse storeUploadInformation(
            com.teldelor.pension.lp.model.gft.UploadInfoRequest $param_UploadInfoRequest_1)
            throws GFTSystemException, RequestValidationException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // The long argument identifies this method to the server, and the reply comes back
                // already unmarshalled, so only a cast is needed; a null reply casts to null.
                Object $result = ref.invoke(this, $method_storeUploadInformation_0,
                        new java.lang.Object[] { $param_UploadInfoRequest_1 }, 7088802348876987785L);
                return ((com.teldelor.pension.lp.model.gft.UploadInfoResponse) $result);
            } else {
                // Index 0 selects the storeUploadInformation entry of operations.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    // The request has to be serializable. A write failure is reported as
                    // MarshalException before anything is sent with invoke.
                    out.writeObject($param_UploadInfoRequest_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the written arguments and waits for the reply; an exception thrown by the
                // remote method surfaces from this call, so the reply is read below only on
                // success.
                ref.invoke(call);
                com.teldelor.pension.lp.model.gft.UploadInfoResponse $result;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $result = ((com.teldelor.pension.lp.model.gft.UploadInfoResponse) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Runs in finally, so the reference frees the call whether or not reading the
                    // reply succeeded.
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked exceptions are not wrapped by the
            // catch-all for Exception below.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (GFTSystemException e) {
            throw e;
        } catch (RequestValidationException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // The reflective invoke is declared to throw Exception. For example, a checked
            // exception that is not in this method's throws clause ends up here and reaches the
            // caller as UnexpectedException with the original exception as its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public UploadFileResponse uploadFile(com.teldelor.pension.lp.model.gft.UploadFileRequest $param_UploadFileRequest_1)
            throws GFTSystemException, RequestValidationException, java.rmi.RemoteException {
        try {
            if (useNewInvoke) {
                // Same reflective path as storeUploadInformation, with its own long that
                // identifies uploadFile to the server.
                Object $result = ref.invoke(this, $method_uploadFile_1, new java.lang.Object[] { $param_UploadFileRequest_1 },
                        2075454768101428418L);
                return ((com.teldelor.pension.lp.model.gft.UploadFileResponse) $result);
            } else {
                // Index 1 selects the uploadFile entry of operations, paired with the same
                // interfaceHash.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    // A request that cannot be written fails here with MarshalException, and the
                    // remote call is never sent.
                    out.writeObject($param_UploadFileRequest_1);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                com.teldelor.pension.lp.model.gft.UploadFileResponse $result;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    // Reading can fail with IOException or ClassNotFoundException when the
                    // response class is absent locally; both become UnmarshalException.
                    $result = ((com.teldelor.pension.lp.model.gft.UploadFileResponse) in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    // Always frees the call once reading finishes, even when unmarshalling threw.
                    ref.done(call);
                }
                return $result;
            }
        } catch (RuntimeException e) {
            // Catch order mirrors storeUploadInformation: unchecked and declared exceptions pass
            // through unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (GFTSystemException e) {
            throw e;
        } catch (RequestValidationException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any remaining checked exception is wrapped, so callers only ever see the exceptions
            // declared by UploadService plus unchecked ones.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
