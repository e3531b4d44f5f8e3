package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.security.Principal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for ContractService. Each call either marshals its arguments to a remote
 * servant or, when the target lives in this ORB, calls the servant directly with copied arguments,
 * so callers see the same by-value behaviour either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects used as value types when marshalling. Each is loaded on first use by the null
     * check at its use site and kept for later calls.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO;
    static Class class$com$teldelor$pension$service$security$Principal;
    static Class class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadAwdVO;

    public boolean updateContactComments(int contractId, long subscriberId, String comments) throws SystemException, RemoteException {
        try {
            boolean hasExceptionAppeared = false;
            boolean defaultResult = false;

            InputStream input = null;
            OutputStream output = null;

            // Only a return or throw ends this loop. A RemarshalException, or a local servant that
            // can't be obtained, leads to another pass that re-checks isLocal and rebuilds the
            // request.
            while (!hasExceptionAppeared)
            {
                if (!Util.isLocal(this)) {
                    try {
                        // The second argument asks for a reply, which the remote path needs
                        // because it reads a result or a declared exception back from the reply
                        // stream.
                        output = (OutputStream) this._request("updateContactComments", true);
                        // Arguments must be written in the parameter order the server reads them.
                        // Java int goes out as a 32-bit IDL long and Java long as a 64-bit IDL
                        // long long.
                        output.write_long(contractId);
                        output.write_longlong(subscriberId);
                        // A String is sent as a value type, not as write_string, so a null comment
                        // can be marshalled too.
                        output.write_value(comments, (class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String"))));
                        // The result can be read only after _invoke returns; a remote failure
                        // surfaces from _invoke as one of the exceptions caught below.
                        input = (InputStream) this._invoke(output);
                        boolean result = input.read_boolean();
                        return result;
                    } catch (ApplicationException exception) {
                        try {
                            // The reply carries the exception's repository id first, then the
                            // exception value. Only the id for the declared SystemException is
                            // read back as that type. Any other id becomes an UnexpectedException
                            // carrying that id.
                            input = (InputStream) exception.getInputStream();
                            String reason = input.read_string();
                            if (reason.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) input
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            // Reached for any repository id other than the declared one.
                            throw new UnexpectedException(reason);
                        } catch (org.omg.CORBA.SystemException readFailure) {
                            // A CORBA failure while decoding the exception reply is mapped to its
                            // RMI RemoteException form, like a failure in the call itself.
                            throw Util.mapSystemException(readFailure);
                        }
                    } catch (RemarshalException remarshalException) {
                        // The ORB asked for the request to be sent again, so a new pass through
                        // the loop writes it from scratch.
                        hasExceptionAppeared = false;
                    } catch (org.omg.CORBA.SystemException exception) {
                        throw Util.mapSystemException(exception);
                    } finally {
                        // The reply stream is released on every exit from this attempt, including
                        // after a successful read or a thrown exception.
                        this._releaseReply(input);
                    }
                } else {
                    // This can return null when the servant is not usable in-process. The loop
                    // then starts another pass.
                    ServantObject localServant = _servant_preinvoke("updateContactComments",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (localServant != null) {
                        try {
                            // int, long and the immutable String are passed without copying; there
                            // is no mutable argument here to protect.
                            boolean result = ((ContractService) localServant.servant)
                                    .updateContactComments(contractId, subscriberId, comments);
                            return result;
                        } catch (Throwable errorOrException) {
                            // The exception is copied through the ORB so the caller never shares
                            // an object with the servant. Exceptions that are not declared are
                            // wrapped as a remote caller would receive them.
                            Throwable servantException = (Throwable) Util.copyObject(errorOrException, this._orb());
                            if (!(servantException instanceof SystemException))
                                throw Util.wrapException(servantException);
                            throw (SystemException) servantException;
                        } finally {
                            // Every non-null _servant_preinvoke must be matched by this call,
                            // whether the servant call returned or threw.
                            this._servant_postinvoke(localServant);
                        }
                    }
                }

            }

            return defaultResult;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void updateContractAddresses(Principal principal, int contractId, List addresses, long subscriberId) throws SystemException,
            RemoteException {
        try {
            boolean hasExceptionAppeared = false;

            InputStream input = null;
            OutputStream output = null;

            while (!hasExceptionAppeared)
            {
                if (!Util.isLocal(this)) {
                    try {
                        output = (OutputStream) this._request("updateContractAddresses", true);
                        output.write_value(principal, (class$com$teldelor$pension$service$security$Principal != null ? class$com$teldelor$pension$service$security$Principal : (class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal"))));
                        output.write_long(contractId);
                        // write_value needs a Serializable, so a List implementation that is not
                        // Serializable fails this cast with a ClassCastException before anything
                        // is sent.
                        output.write_value((Serializable) addresses,
                                (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        output.write_longlong(subscriberId);
                        this._invoke(output);
                        return;
                    } catch (ApplicationException exception) {
                        try {
                            input = (InputStream) exception.getInputStream();
                            String reason = input.read_string();
                            if (reason.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) input
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            throw new UnexpectedException(reason);
                        } catch (org.omg.CORBA.SystemException readFailure) {
                            throw Util.mapSystemException(readFailure);
                        }
                    } catch (RemarshalException remarshalException) {
                        hasExceptionAppeared = false;
                    } catch (org.omg.CORBA.SystemException exception) {
                        throw Util.mapSystemException(exception);
                    } finally {
                        this._releaseReply(input);
                    }
                } else {
                    ServantObject localServant = _servant_preinvoke("updateContractAddresses",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (localServant != null) {
                        try {
                            // Both objects are copied in one copyObjects call, so any references
                            // shared between principal and addresses stay shared in the copies.
                            // The servant gets copies and can't change the caller's objects.
                            Object[] params = new Object[2];
                            params[0] = principal;
                            params[1] = addresses;
                            Object[] result = Util.copyObjects(params, this._orb());
                            principal = (Principal) result[0];
                            addresses = (List) result[1];
                            ((ContractService) localServant.servant).updateContractAddresses(principal, contractId, addresses, subscriberId);
                            return;
                        } catch (Throwable errorOrException) {
                            Throwable servantException = (Throwable) Util.copyObject(errorOrException, this._orb());
                            if (!(servantException instanceof SystemException))
                                throw Util.wrapException(servantException);
                            throw (SystemException) servantException;
                        } finally {
                            this._servant_postinvoke(localServant);
                        }
                    }
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void setSDUSubmissionStatus(SendDocumentUploadAwdVO awdVO) throws SystemException, RemoteException {
        try {
            boolean hasExceptionAppeared = false;

            InputStream input = null;
            OutputStream output = null;

            while (!hasExceptionAppeared)
            {
                if (!Util.isLocal(this)) {
                    try {
                        output = (OutputStream) this._request("setSDUSubmissionStatus", true);
                        output.write_value(awdVO, (class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadAwdVO != null ? class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadAwdVO
                                : (class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadAwdVO = class$("com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO"))));
                        // A void method has no result to read, but the call still waits for the
                        // reply so that exceptions reach the caller.
                        this._invoke(output);
                        return;
                    } catch (ApplicationException exception) {
                        try {
                            input = (InputStream) exception.getInputStream();
                            String reason = input.read_string();
                            if (reason.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                                throw (SystemException) input
                                        .read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
                                                : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                            throw new UnexpectedException(reason);
                        } catch (org.omg.CORBA.SystemException readFailure) {
                            throw Util.mapSystemException(readFailure);
                        }
                    } catch (RemarshalException remarshalException) {
                        hasExceptionAppeared = false;
                    } catch (org.omg.CORBA.SystemException exception) {
                        throw Util.mapSystemException(exception);
                    } finally {
                        this._releaseReply(input);
                    }
                } else {
                    ServantObject localServant = _servant_preinvoke("setSDUSubmissionStatus",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (localServant != null) {
                        try {
                            // The value object is copied before the call, so changes the servant
                            // makes stay invisible to the caller, as over a remote link.
                            awdVO = (SendDocumentUploadAwdVO) Util.copyObject(awdVO, this._orb());
                            ((ContractService) localServant.servant).setSDUSubmissionStatus(awdVO);
                            return;
                        } catch (Throwable errorOrException) {
                            Throwable servantException = (Throwable) Util.copyObject(errorOrException, this._orb());
                            if (!(servantException instanceof SystemException))
                                throw Util.wrapException(servantException);
                            throw (SystemException) servantException;
                        } finally {
                            this._servant_postinvoke(localServant);
                        }
                    }
                }

            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO paciFeatureUpdateVO, Collection aciIdsToBeUpdated) throws com.teldelor.pension.exception.ApplicationException,
            RemoteException {
        try {
            boolean hasExceptionAppeared = false;

            InputStream input = null;
            OutputStream output = null;

            while (!hasExceptionAppeared)
            {
                if (!Util.isLocal(this)) {
                    try {
                        output = (OutputStream) this._request("updateCSFAndParticipantAciFields", true);
                        output.write_value(paciFeatureUpdateVO, (class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO
                                : (class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO"))));
                        // A Collection that is not Serializable fails this cast before the request
                        // is sent.
                        output.write_value((Serializable) aciIdsToBeUpdated, (class$java$util$Collection != null ? class$java$util$Collection
                                : (class$java$util$Collection = class$("java.util.Collection"))));
                        this._invoke(output);
                        return;
                    } catch (ApplicationException exception) {
                        try {
                            input = (InputStream) exception.getInputStream();
                            String reason = input.read_string();
                            // This method declares the application-level ApplicationException, not
                            // SystemException, so only that repository id is turned back into a
                            // checked exception.
                            if (reason.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                                throw (com.teldelor.pension.exception.ApplicationException) input
                                        .read_value((class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException
                                                : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))));
                            throw new UnexpectedException(reason);
                        } catch (org.omg.CORBA.SystemException readFailure) {
                            throw Util.mapSystemException(readFailure);
                        }
                    } catch (RemarshalException remarshalException) {
                        hasExceptionAppeared = false;
                    } catch (org.omg.CORBA.SystemException exception) {
                        throw Util.mapSystemException(exception);
                    } finally {
                        this._releaseReply(input);
                    }
                } else {
                    ServantObject localServant = _servant_preinvoke("updateCSFAndParticipantAciFields",
                            class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if (localServant != null) {
                        try {
                            Object[] args = new Object[2];
                            args[0] = paciFeatureUpdateVO;
                            args[1] = aciIdsToBeUpdated;
                            // The VO and the id collection are copied together, so the servant
                            // can't change the caller's originals.
                            Object[] result = Util.copyObjects(args, this._orb());
                            paciFeatureUpdateVO = (ParticipantACIFeatureUpdateVO) result[0];
                            aciIdsToBeUpdated = (Collection) result[1];
                            ((ContractService) localServant.servant).updateCSFAndParticipantAciFields(paciFeatureUpdateVO, aciIdsToBeUpdated);
                            return;
                        } catch (Throwable errorOrException) {
                            Throwable servantException = (Throwable) Util.copyObject(errorOrException, this._orb());
                            // Only the declared ApplicationException is rethrown as it is. Any
                            // other throwable from the servant comes out wrapped.
                            if (!(servantException instanceof com.teldelor.pension.exception.ApplicationException))
                                throw Util.wrapException(servantException);
                            throw (com.teldelor.pension.exception.ApplicationException) servantException;
                        } finally {
                            this._servant_postinvoke(localServant);
                        }
                    }
                }

            }
        } catch (Throwable thrown) {
            // Every throwable that escapes the paths above, including the declared exceptions,
            // leaves the method through rethrow$.
            throw rethrow$(thrown);
        }
    }
}
