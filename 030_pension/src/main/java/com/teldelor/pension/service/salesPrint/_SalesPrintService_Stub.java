/*
 * Client-side RMI-IIOP proxy for the SalesPrintService remote bean. Each business method and each
 * inherited EJBObject method takes one of two paths. On the remote path it marshals its arguments
 * into a CORBA request and unmarshals the reply. When the servant lives in the same ORB, it calls
 * the servant directly on copies of the arguments. Every method runs inside an endless loop that
 * is left only by return or throw, and the loop restarts when the ORB asks for a re-send or no
 * local servant is available. The static Class fields form a shared, lazily filled cache,
 * populated through loadClass, that supplies the types handed to write_value, read_value and
 * _servant_preinvoke.
 */
package com.teldelor.pension.service.salesPrint;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.DocumentData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending the CORBA Stub base supplies _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb, all of which forward to the ORB delegate bound to this instance.
 * Implementing SalesPrintService lets callers use the stub wherever the business interface is
 * expected.
 */
public class _SalesPrintService_Stub extends Stub implements SalesPrintService {
    /**
     * Repository ids the stub answers with: the service interface first, then javax.ejb.EJBObject,
     * which the service inherits. The ORB matches these when it narrows or type-checks a
     * reference, so they have to agree with the ids the server side publishes for the same
     * interfaces.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.salesPrint.SalesPrintService:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a fresh copy of the array, so a caller that edits the result cannot alter the single
     * static list shared by every stub instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Sends a proposal key, print data and fee disclosure details and returns nothing. The call
     * ends in a normal return, one of the three declared checked exceptions, or a RemoteException
     * produced by the mapping calls below.
     */
    public void generateAndsaveDocument(String $arg_ProposalKey_1, SalesPrintData $arg_SalesPrintData_2, FeeDisclosureUserDetails $arg_FeeDisclosureUserDetails_3)
        throws RemoteException, SystemException, DataParsingException, UserInputInvalidException {
        // The loop has no exit condition: it is left only through return or throw. Each continue
        // restarts the whole attempt, including the local-or-remote decision, after a remarshal
        // request or when no local servant is handed out.
        for(;;) {
            // Util.isLocal asks the delegate whether the servant runs in this ORB; false sends the
            // call over the wire, true takes the direct-call branch further down.
            if(!Util.isLocal(this)) {
            // The reply stream is declared outside the try so the finally block can reach it. On
            // this void path a successful call never assigns it; it is set only when an
            // ApplicationException carries a reply to read.
            InputStream $in = null;
            try {
                    // Opens an outgoing request for the named operation, and true asks for a
                    // reply. The operation name must match the one the server dispatches on, or
                    // the call cannot reach the right method.
                    OutputStream out = (OutputStream)this._request("generateAndsaveDocument", true);
                    // Arguments are written in declaration order and the server reads them back in
                    // that same order, so reordering these writes breaks the call. Each
                    // write_value takes its class from the static cache, which loads it on first
                    // use and reuses it after.
                    out.write_value($arg_ProposalKey_1, (stringClass != null) ? stringClass : 
                    (stringClass = _SalesPrintService_Stub.loadClass("java.lang.String")));
                    out.write_value($arg_SalesPrintData_2, (salesPrintDataClass != null) ? salesPrintDataClass : 
                    (salesPrintDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.util.SalesPrintData")));
                    out.write_value($arg_FeeDisclosureUserDetails_3, (feeDisclosureUserDetailsClass != null) ? feeDisclosureUserDetailsClass : 
                    (feeDisclosureUserDetailsClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
                    // The reply stream is ignored because there is no result. A declared exception
                    // does not come back here; it surfaces as the ApplicationException handled
                    // below.
                    this._invoke(out);
                    return;
                } catch (ApplicationException $ex) {
                    // For an ApplicationException the reply stream begins with the repository id
                    // of the thrown exception, which is read next to pick the Java type.
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // Each known repository id maps to exactly one checked exception type, whose
                    // state is then unmarshalled as a value and thrown. SystemException here is
                    // the application class imported above, not the CORBA one caught further down.
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/DataParsingEx:1.0")) {
                        // Matched only when the id is the DataParsing one; it is declared by this
                        // method alone, so no other method in the stub checks for it.
                        throw(DataParsingException) $in.read_value((dataParsingExceptionClass != null) ? dataParsingExceptionClass : 
                        (dataParsingExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.DataParsingException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0")) {
                        throw(UserInputInvalidException) $in.read_value((userInputInvalidExceptionClass != null) ? userInputInvalidExceptionClass : 
                        (userInputInvalidExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
                    }
                    // An id that matches none of the three checks above is reported as
                    // UnexpectedException, with the id as its message, rather than being dropped.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; continue rebuilds the request and rewrites every
                    // argument from scratch.
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions, such as communication failures or a missing target
                    // object, are translated by Util.mapSystemException into the corresponding
                    // RemoteException form before reaching the caller.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on every exit, including continue and throw, so any reply stream is
                    // handed back to the ORB before the next attempt starts or the caller sees the
                    // outcome.
                    this._releaseReply($in);
                }
            } else {
            // Local path: asks the delegate for the servant, checked against the service interface
            // class. A non-null result must be released with _servant_postinvoke, which the
            // finally block below does.
            ServantObject _so = _servant_preinvoke("generateAndsaveDocument", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            // Null means a direct call cannot be made right now. The loop starts over and
            // re-evaluates isLocal, and no postinvoke is owed because the try block has not been
            // entered.
            if(_so == null) continue;
            try {
                // Util.copyObjects copies all three arguments in one pass, so an object referenced
                // by more than one argument stays shared between the copies. The servant works
                // only on the copies and cannot change the caller's originals, which keeps the
                // same pass-by-value behaviour as the remote path.
                Object[] _args = Util.copyObjects(new Object[] {$arg_ProposalKey_1,
                    $arg_SalesPrintData_2,$arg_FeeDisclosureUserDetails_3}, _orb());
                // The copies come back in input order, index 0 to 2, matching the array built just
                // above, so each cast lines up with its argument.
                String $arg_ProposalKey_1_copy = (String)_args[0];
                SalesPrintData $arg_SalesPrintData_2_copy = (SalesPrintData)_args[1];
                FeeDisclosureUserDetails $arg_FeeDisclosureUserDetails_3_copy = (FeeDisclosureUserDetails)_args[2];
                ((SalesPrintService)_so.servant).generateAndsaveDocument($arg_ProposalKey_1_copy, $arg_SalesPrintData_2_copy, $arg_FeeDisclosureUserDetails_3_copy);
                // Void method, so there is no result to copy back before returning.
                return;
                } catch (Throwable $ex) {
                // The thrown exception is copied too, so the caller never holds an object the
                // servant may still reference or change.
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            // Declared checked exceptions are rethrown unchanged, checked in the same order the
            // remote branch tests their repository ids.
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            if($exCopy instanceof DataParsingException) {
                throw(DataParsingException) $exCopy;
            }
            if($exCopy instanceof UserInputInvalidException) {
                throw(UserInputInvalidException) $exCopy;
            }
            // Any other throwable, runtime exceptions and errors included, goes through
            // Util.wrapException, which turns it into the form a caller of a remote interface
            // would see.
            throw Util.wrapException($exCopy);
        } finally {
            // Pairs with the non-null _servant_preinvoke above and runs whether the servant
            // returned normally or threw.
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Sends request data and fee disclosure details and returns a DocumentData. It follows the
     * same two-path pattern as generateAndsaveDocument, but declares
     * RequestProposalDataValidationException where that method declares DataParsingException.
     */
    public DocumentData generateDocument(SalesPrintRequestData $arg_SalesPrintRequestData_1, FeeDisclosureUserDetails $arg_FeeDisclosureUserDetails_2)
        throws RemoteException, SystemException, UserInputInvalidException, RequestProposalDataValidationException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("generateDocument", true);
                    // The request data goes first and the fee disclosure details second; the
                    // server unmarshals them in that order.
                    out.write_value($arg_SalesPrintRequestData_1, (requestDataClass != null) ? requestDataClass : 
                    (requestDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
                    out.write_value($arg_FeeDisclosureUserDetails_2, (feeDisclosureUserDetailsClass != null) ? feeDisclosureUserDetailsClass : 
                    (feeDisclosureUserDetailsClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails")));
                    // Unlike the void method, the reply stream is kept, both to read the result
                    // from it and so the finally block releases it.
                    $in = (InputStream) this._invoke(out);
                    // The normal reply holds only the result, which is unmarshalled as a value of
                    // the cached DocumentData class.
                    DocumentData $result = (DocumentData) $in.read_value((documentDataClass != null) ? documentDataClass :
                        (documentDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.DocumentData")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0")) {
                        throw(UserInputInvalidException) $in.read_value((userInputInvalidExceptionClass != null) ? userInputInvalidExceptionClass : 
                        (userInputInvalidExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/RequestProposalDataValidationEx:1.0")) {
                        // This id check and the RequestProposalDataValidationException type it
                        // reads are shared only with retireveProposalDataAndCreateDocumentRequest.
                        throw(RequestProposalDataValidationException) $in.read_value((requestProposalDataValidationExceptionClass != null) 
                        ? requestProposalDataValidationExceptionClass : 
                        (requestProposalDataValidationExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("generateDocument", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // Both arguments are copied together, so the servant never receives the caller's
                // own request data or fee details objects.
                Object[] _args = Util.copyObjects(new Object[] {$arg_SalesPrintRequestData_1,$arg_FeeDisclosureUserDetails_2}, _orb());
                SalesPrintRequestData $arg_SalesPrintRequestData_1_copy = (SalesPrintRequestData)_args[0];
                FeeDisclosureUserDetails $arg_FeeDisclosureUserDetails_2_copy = (FeeDisclosureUserDetails)_args[1];
                // The servant's DocumentData is copied before it is returned, so later changes the
                // servant makes to its own object do not reach the caller.
                DocumentData $result = (DocumentData) Util.copyObject(((SalesPrintService)_so.servant).generateDocument(($arg_SalesPrintRequestData_1_copy), $arg_FeeDisclosureUserDetails_2_copy), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            if($exCopy instanceof UserInputInvalidException) {
                throw(UserInputInvalidException) $exCopy;
            }
            if($exCopy instanceof RequestProposalDataValidationException) {
                throw(RequestProposalDataValidationException) $exCopy;
            }
            // Undeclared throwables from the servant or from the copying steps end up here and are
            // wrapped.
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Takes no argument and returns a raw ArrayList; the element type is not fixed by the
     * signature, and only SystemException is declared besides RemoteException.
     */
    public ArrayList getAllDocumentRequests()
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    // With nothing to marshal, the request is created and invoked in one
                    // expression, and the reply stream is kept for the result.
                    $in = (InputStream) this._invoke(this._request("getAllDocumentRequests", true));
                    // The list is unmarshalled as one value of the cached ArrayList class,
                    // elements included.
                    ArrayList $result = (ArrayList) $in.read_value((arrayListClass != null) ? arrayListClass : 
                    (arrayListClass = _SalesPrintService_Stub.loadClass("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // SystemException is the only application exception this method matches; any
                    // other id falls through to UnexpectedException.
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            // The same service-interface class is used for the local check by all thirteen
            // business methods.
            ServantObject _so = _servant_preinvoke("getAllDocumentRequests", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // The servant takes no arguments, so only its returned list needs copying.
                ArrayList $result = (ArrayList) Util.copyObject(((SalesPrintService)_so.servant).getAllDocumentRequests(), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            // With a single declared checked exception, every other throwable is wrapped.
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Looks up one SalesPrintRequestData by an Integer request id, while
     * getDocumentRequestByRequestId returns a list for the same kind of key.
     */
    public SalesPrintRequestData
    getDocumentRequestAndParametersByRequestId(Integer $arg_RequestId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getDocumentRequestAndParametersByRequestId", true);
                    // The boxed Integer is marshalled as a value with write_value, not as a
                    // primitive, so the same boxed type must be read on the server.
                    out.write_value($arg_RequestId_1, (integerClass != null) ? integerClass : 
                    (integerClass = _SalesPrintService_Stub.loadClass("java.lang.Integer")));
                    $in = (InputStream) this._invoke(out);
                    // The result shares the SalesPrintRequestData class cache used for that type
                    // as an argument by other methods.
                    SalesPrintRequestData $result = (SalesPrintRequestData) $in.read_value((requestDataClass != null) ? requestDataClass :
                        (requestDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getDocumentRequestAndParametersByRequestId", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // A single argument is copied with copyObject rather than copyObjects, since there
                // is nothing to share between arguments.
                Integer $arg_RequestId_1_copy = (Integer) Util.copyObject($arg_RequestId_1, _orb());
                // The result is copied as well before returning, keeping caller and servant
                // objects apart.
                SalesPrintRequestData $result = (SalesPrintRequestData) Util.copyObject(((SalesPrintService)_so.servant).getDocumentRequestAndParametersByRequestId(($arg_RequestId_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Fetches a list for a BigDecimal profile id and follows the same single-argument,
     * list-returning pattern as getAllDocumentRequests.
     */
    public ArrayList getDocumentRequestByProfileId(BigDecimal $arg_ProfileId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getDocumentRequestByProfileId", true);
                    // The BigDecimal goes over as a serialized value of the cached class, not as a
                    // CORBA primitive.
                    out.write_value($arg_ProfileId_1, (bigDecimalClass != null) ? bigDecimalClass : 
                    (bigDecimalClass = _SalesPrintService_Stub.loadClass("java.math.BigDecimal")));
                    $in = (InputStream) this._invoke(out);
                    ArrayList $result = (ArrayList) $in.read_value((arrayListClass != null) ? arrayListClass : 
                    (arrayListClass = _SalesPrintService_Stub.loadClass("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getDocumentRequestByProfileId", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // The profile id copy is what the servant receives, not the caller's instance.
                BigDecimal $arg_ProfileId_1_copy = (BigDecimal) Util.copyObject($arg_ProfileId_1, _orb());
                // The list the servant returns is copied before it reaches the caller.
                ArrayList $result = (ArrayList) Util.copyObject(((SalesPrintService)_so.servant).getDocumentRequestByProfileId(($arg_ProfileId_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Takes an Integer request id like getDocumentRequestAndParametersByRequestId but returns a
     * list rather than a single request object.
     */
    public ArrayList
    getDocumentRequestByRequestId(Integer $arg_RequestId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getDocumentRequestByRequestId", true);
                    // Reuses the cached Integer class shared with
                    // getDocumentRequestAndParametersByRequestId.
                    out.write_value($arg_RequestId_1, (integerClass != null) ? integerClass : 
                    (integerClass = _SalesPrintService_Stub.loadClass("java.lang.Integer")));
                    $in = (InputStream) this._invoke(out);
                    ArrayList $result = (ArrayList) $in.read_value((arrayListClass != null) ? arrayListClass : 
                    (arrayListClass = _SalesPrintService_Stub.loadClass("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getDocumentRequestByRequestId", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // The copied id is passed to the servant, and its list result is copied back
                // below.
                Integer $arg_RequestId_1_copy = (Integer) Util.copyObject($arg_RequestId_1, _orb());
                ArrayList $result = (ArrayList) Util.copyObject(((SalesPrintService)_so.servant).getDocumentRequestByRequestId(($arg_RequestId_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Searches with a SalesPrintRequestItem as the criteria and returns a raw list of matches.
     */
    public ArrayList
    getDocumentRequestBySearchCriteria(SalesPrintRequestItem $arg_SalesPrintRequestItem_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getDocumentRequestBySearchCriteria", true);
                    // The criteria object is the only argument and travels as a value of the
                    // cached SalesPrintRequestItem class.
                    out.write_value($arg_SalesPrintRequestItem_1, (requestItemClass != null) ? requestItemClass : 
                    (requestItemClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem")));
                    $in = (InputStream) this._invoke(out);
                    ArrayList $result = (ArrayList) $in.read_value((arrayListClass != null) ? arrayListClass : 
                    (arrayListClass = _SalesPrintService_Stub.loadClass("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getDocumentRequestBySearchCriteria", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // Copying the criteria keeps the servant from changing the object the caller
                // passed in.
                SalesPrintRequestItem $arg_SalesPrintRequestItem_1_copy = (SalesPrintRequestItem) Util.copyObject($arg_SalesPrintRequestItem_1, _orb());
                // The servant is called on the copied criteria, and its list result is copied
                // before return.
                ArrayList $result = (ArrayList) Util.copyObject(((SalesPrintService)_so.servant).getDocumentRequestBySearchCriteria(($arg_SalesPrintRequestItem_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Inherited EJBObject accessor. On the wire it is the _get_EJBHome attribute operation, so the
     * operation name differs from the Java method name.
     */
    public EJBHome getEJBHome()
        throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
            // Declared with the base portable stream type, since read_Object is all this path
            // needs and no cast to the 2.3 stream is made.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                    $in = this._invoke(this._request("_get_EJBHome", true));
                    // The home comes back as an object reference, read with read_Object and
                    // narrowed against the EJBHome class.
                    EJBHome $result = (EJBHome) $in.read_Object((ejbHomeClass != null) ? ejbHomeClass : 
                    (ejbHomeClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBHome")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    // No application exception is declared for this accessor, so any repository id
                    // in the reply becomes UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            // The local check uses the EJBObject class, since getEJBHome belongs to that interface
            // rather than the business one.
            ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBObject")));
            if(_so == null) continue;
            try {
                // The home returned by the servant is passed through copyObject like every other
                // local result.
                EJBHome $result = (EJBHome) Util.copyObject(((EJBObject)_so.servant).getEJBHome(), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            // With no declared exceptions, everything the servant throws is wrapped.
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Inherited EJBObject accessor, sent on the wire as the _get_handle attribute operation.
     */
    public Handle getHandle()
        throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    // The request has no arguments, so it is created and invoked in one
                    // expression.
                    $in = (InputStream) this._invoke(this._request("_get_handle", true));
                    // Handle is read as an abstract interface, which the stream resolves into
                    // either an object reference or a value, depending on what the server sent.
                    Handle $result = (Handle) $in.read_abstract_interface((handleClass != null) ? handleClass : 
                    (handleClass = _SalesPrintService_Stub.loadClass("javax.ejb.Handle")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBObject")));
            if(_so == null) continue;
            try {
                // The servant's handle is copied before being returned to the caller.
                Handle $result = (Handle) Util.copyObject(((EJBObject)_so.servant).getHandle(), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Inherited EJBObject accessor, sent on the wire as the _get_primaryKey attribute operation,
     * returning the key as a plain Object.
     */
    public Object getPrimaryKey()
        throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                    $in = this._invoke(this._request("_get_primaryKey", true));
                    // The key is read as a CORBA any through Util.readAny, because the interface
                    // gives it no fixed Java type.
                    Object $result = Util.readAny($in);
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBObject")));
            if(_so == null) continue;
            try {
                // The local result is copied without a cast, since the method already returns
                // Object.
                Object $result = Util.copyObject(((EJBObject)_so.servant).getPrimaryKey(), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Returns a String for a BigDecimal profile id, declaring only SystemException besides
     * RemoteException.
     */
    public String getProposalDistributionChannel(BigDecimal $arg_ProfileId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getProposalDistributionChannel", true);
                    out.write_value($arg_ProfileId_1, (bigDecimalClass != null) ? bigDecimalClass : 
                    (bigDecimalClass = _SalesPrintService_Stub.loadClass("java.math.BigDecimal")));
                    $in = (InputStream) this._invoke(out);
                    // The String result is unmarshalled as a value, using the same cached class as
                    // the proposal key argument of generateAndsaveDocument.
                    String $result = (String) $in.read_value((stringClass != null) ? stringClass : 
                    (stringClass = _SalesPrintService_Stub.loadClass("java.lang.String")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getProposalDistributionChannel", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                BigDecimal $arg_ProfileId_1_copy = (BigDecimal) Util.copyObject($arg_ProfileId_1, _orb());
                // The String result is returned without copyObject. Strings are immutable, so
                // sharing the servant's instance cannot carry later changes to the caller.
                String $result = ((SalesPrintService)_so.servant).getProposalDistributionChannel(($arg_ProfileId_1_copy));
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Same shape as getProposalDistributionChannel: a BigDecimal profile id in and a String out,
     * with only SystemException declared.
     */
    public String getProposalServiceProvider(BigDecimal $arg_ProfileId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("getProposalServiceProvider", true);
                    out.write_value($arg_ProfileId_1, (bigDecimalClass != null) ? bigDecimalClass : 
                    (bigDecimalClass = _SalesPrintService_Stub.loadClass("java.math.BigDecimal")));
                    $in = (InputStream) this._invoke(out);
                    String $result = (String) $in.read_value((stringClass != null) ? stringClass : 
                    (stringClass = _SalesPrintService_Stub.loadClass("java.lang.String")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("getProposalServiceProvider", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                BigDecimal $arg_ProfileId_1_copy = (BigDecimal) Util.copyObject($arg_ProfileId_1, _orb());
                // As in getProposalDistributionChannel, the String result goes back uncopied while
                // the argument was copied.
                String $result = ((SalesPrintService)_so.servant).getProposalServiceProvider(($arg_ProfileId_1_copy));
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Inherited EJBObject comparison. The other bean is sent as a remote reference and the server
     * answers with a primitive boolean.
     */
    public boolean isIdentical(EJBObject $arg_EJBObject_1)
        throws RemoteException {
        for(;;) {
            if(!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                    // The base portable stream types suffice here, because the argument is an
                    // object reference and no value is written.
                    org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);
                // Util.writeRemoteObject writes the EJBObject as a remote reference rather than
                // serializing its state.
                Util.writeRemoteObject(out, $arg_EJBObject_1);
                    $in = this._invoke(out);
                // The result is a primitive, read straight off the reply with read_boolean.
                boolean $result = $in.read_boolean();
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBObject")));
            if(_so == null) continue;
            try {
                // The argument goes through copyObject like any other local argument before
                // reaching the servant.
                EJBObject $arg_EJBObject_1_copy = (EJBObject) Util.copyObject($arg_EJBObject_1, _orb());
                // The primitive boolean result needs no copy.
                boolean $result = ((EJBObject)_so.servant).isIdentical(($arg_EJBObject_1_copy));
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Takes request data and answers with a primitive boolean, with SystemException as the only
     * declared application exception.
     */
    public boolean isRJProposal(SalesPrintRequestData $arg_SalesPrintRequestData_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("isRJProposal", true);
                    out.write_value($arg_SalesPrintRequestData_1, (requestDataClass != null) ? requestDataClass : 
                    (requestDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
                    $in = (InputStream) this._invoke(out);
                    // The boolean result is read with read_boolean, not read_value, because it is
                    // a primitive.
                    boolean $result = $in.read_boolean();
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("isRJProposal", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                // Only the request data needs copying; the boolean coming back is returned as is.
                SalesPrintRequestData $arg_SalesPrintRequestData_1_copy = (SalesPrintRequestData) Util.copyObject($arg_SalesPrintRequestData_1, _orb());
                boolean $result = ((SalesPrintService)_so.servant).isRJProposal(($arg_SalesPrintRequestData_1_copy));
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Inherited EJBObject removal, with no arguments and no result; RemoveException is the only
     * declared application exception.
     */
    public void remove()
        throws RemoteException, RemoveException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    // Neither a result nor a kept reply stream is needed here, so the return value
                    // of _invoke is ignored.
                    this._invoke(this._request("remove", true));
                    return;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    // RemoveException is matched by its javax.ejb repository id, unlike the
                    // application ids the business methods check.
                    if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw(RemoveException) $in.read_value((removeExceptionClass != null) ? removeExceptionClass : 
                        (removeExceptionClass = _SalesPrintService_Stub.loadClass("javax.ejb.RemoveException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            // The local check is against EJBObject because remove comes from that interface.
            ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = _SalesPrintService_Stub.loadClass("javax.ejb.EJBObject")));
            if(_so == null) continue;
            try {
                    ((EJBObject)_so.servant).remove();
                    return;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            // A copied RemoveException is rethrown unchanged, and any other throwable is wrapped.
            if($exCopy instanceof RemoveException) {
                throw(RemoveException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Sends request data plus a boolean flag and returns SalesPrintData; it declares the same
     * three checked exceptions as generateDocument.
     */
    public SalesPrintData retireveProposalDataAndCreateDocumentRequest(SalesPrintRequestData $arg_SalesPrintRequestData_1, boolean $arg_boolean_2)
        throws RemoteException, SystemException, UserInputInvalidException, RequestProposalDataValidationException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("retireveProposalDataAndCreateDocumentRequest", true);
                    out.write_value($arg_SalesPrintRequestData_1, (requestDataClass != null) ? requestDataClass : 
                    (requestDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
                    // The flag is written as a primitive after the request data, and the server
                    // must read it second, in that order.
                    out.write_boolean($arg_boolean_2);
                    $in = (InputStream)this._invoke(out);
                    // The result shares the SalesPrintData class cache with the argument of
                    // generateAndsaveDocument.
                    SalesPrintData $result = (SalesPrintData) $in.read_value((salesPrintDataClass != null) ? salesPrintDataClass :
                        (salesPrintDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.util.SalesPrintData")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/UserInputInvalidEx:1.0")) {
                        throw(UserInputInvalidException) $in.read_value((userInputInvalidExceptionClass != null) ? userInputInvalidExceptionClass : 
                        (userInputInvalidExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException")));
                    }else if(_id.equals("IDL:com/teldelor/pension/service/salesPrint/_exception/RequestProposalDataValidationEx:1.0")) {
                        throw(RequestProposalDataValidationException) $in.read_value((requestProposalDataValidationExceptionClass != null) 
                        ? requestProposalDataValidationExceptionClass : 
                        (requestProposalDataValidationExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("retireveProposalDataAndCreateDocumentRequest", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                SalesPrintRequestData $arg_SalesPrintRequestData_1_copy = (SalesPrintRequestData) Util.copyObject($arg_SalesPrintRequestData_1, _orb());
                // The boolean flag is passed through without copying, while the request data
                // argument and the returned SalesPrintData are both copied.
                SalesPrintData $result = (SalesPrintData) Util.copyObject(((SalesPrintService)_so.servant).retireveProposalDataAndCreateDocumentRequest(($arg_SalesPrintRequestData_1_copy), $arg_boolean_2), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            if($exCopy instanceof UserInputInvalidException) {
                throw(UserInputInvalidException) $exCopy;
            }
            if($exCopy instanceof RequestProposalDataValidationException) {
                throw(RequestProposalDataValidationException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Fetches a document as raw bytes for the given request data, with only SystemException
     * declared.
     */
    public byte[] retrieveDocument(SalesPrintRequestData $arg_SalesPrintRequestData_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("retrieveDocument", true);
                    out.write_value($arg_SalesPrintRequestData_1, (requestDataClass != null) ? requestDataClass : 
                    (requestDataClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData")));
                    $in = (InputStream) this._invoke(out);
                    // "[B" is the JVM class name for byte[]. It lets the array travel as a value
                    // and be resolved by loadClass like the other cached types.
                    byte[] $result = (byte[]) $in.read_value((byteArrayClass != null) ? byteArrayClass : 
                    (byteArrayClass = _SalesPrintService_Stub.loadClass("[B")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("retrieveDocument", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                SalesPrintRequestData $arg_SalesPrintRequestData_1_copy = (SalesPrintRequestData) Util.copyObject($arg_SalesPrintRequestData_1, _orb());
                // The byte array is copied, so caller and servant never share the same buffer.
                byte[] $result = (byte[]) Util.copyObject(((SalesPrintService)_so.servant).retrieveDocument(($arg_SalesPrintRequestData_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    /**
     * Returns a raw list for a BigDecimal profile id. It follows the same remote and local
     * handling as getDocumentRequestByProfileId.
     */
    public ArrayList
    retrievePSImportBackUpFiles(BigDecimal $arg_ProfileId_1)
        throws RemoteException, SystemException {
        for(;;) {
            if(!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                    OutputStream out = (OutputStream)this._request("retrievePSImportBackUpFiles", true);
                    // Uses the same cached BigDecimal class as the other profile-id methods.
                    out.write_value($arg_ProfileId_1, (bigDecimalClass != null) ? bigDecimalClass : 
                    (bigDecimalClass = _SalesPrintService_Stub.loadClass("java.math.BigDecimal")));
                    $in = (InputStream) this._invoke(out);
                    ArrayList $result = (ArrayList) $in.read_value((arrayListClass != null) ? arrayListClass : 
                    (arrayListClass = _SalesPrintService_Stub.loadClass("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw(SystemException) $in.read_value((systemExceptionClass != null) ? systemExceptionClass : 
                        (systemExceptionClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException $ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    this._releaseReply($in);
                }
            } else {
            ServantObject _so = _servant_preinvoke("retrievePSImportBackUpFiles", (salesPrintServiceClass != null) ? salesPrintServiceClass : (salesPrintServiceClass = _SalesPrintService_Stub.loadClass("com.teldelor.pension.service.salesPrint.SalesPrintService")));
            if(_so == null) continue;
            try {
                BigDecimal $arg_ProfileId_1_copy = (BigDecimal) Util.copyObject($arg_ProfileId_1, _orb());
                // Both the profile id going in and the list coming out are copied on the local
                // path.
                ArrayList $result = (ArrayList) Util.copyObject(((SalesPrintService)_so.servant).retrievePSImportBackUpFiles(($arg_ProfileId_1_copy)), _orb());
                return $result;
                } catch (Throwable $ex) {
                Throwable $exCopy = (Throwable) Util.copyObject($ex, _orb());
            if($exCopy instanceof SystemException) {
                throw(SystemException) $exCopy;
            }
            throw Util.wrapException($exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
    }
    }
    }

    // Resolves a class by name for the lazily cached class fields below.
    static Class loadClass(String name){
        // Class.forName resolves the name through the class loader that loaded this stub class.
        try {
            return Class.forName(name);
        }catch(ClassNotFoundException ex) {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, so the inline
            // cache expressions at every call site need no try block of their own.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Each cache field starts null and is set on the first call that needs it. Two threads racing
     * on a first use may each load the class and assign the same Class object. This one is the
     * read type for getEJBHome's reference.
     */
    static Class ejbHomeClass;
    /**
     * Class for the local servant check of the five EJBObject methods: getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove.
     */
    static Class ejbObjectClass;
    /**
     * Read type for a RemoveException raised by remove on the remote path.
     */
    static Class removeExceptionClass;
    /**
     * Abstract-interface type used to read getHandle's result.
     */
    static Class handleClass;
    /**
     * SalesPrintRequestData type, shared by the five methods that send or return it.
     */
    static Class requestDataClass;
    /**
     * Fee disclosure details type, written by generateAndsaveDocument and generateDocument.
     */
    static Class feeDisclosureUserDetailsClass;
    /**
     * DocumentData type, used only to read generateDocument's result.
     */
    static Class documentDataClass;
    /**
     * Application SystemException type, read by all thirteen business methods when the reply
     * carries its id.
     */
    static Class systemExceptionClass;
    /**
     * UserInputInvalidException type, declared by generateAndsaveDocument, generateDocument and
     * retireveProposalDataAndCreateDocumentRequest.
     */
    static Class userInputInvalidExceptionClass;
    /**
     * RequestProposalDataValidationException type, read only by generateDocument and
     * retireveProposalDataAndCreateDocumentRequest.
     */
    static Class requestProposalDataValidationExceptionClass;
    /**
     * Business interface class, used for the local servant check in each of the thirteen service
     * methods.
     */
    static Class salesPrintServiceClass;
    /**
     * SalesPrintData type: argument of generateAndsaveDocument and result of
     * retireveProposalDataAndCreateDocumentRequest.
     */
    static Class salesPrintDataClass;
    /**
     * String type, for the proposal key argument and the results of the two getProposal methods.
     */
    static Class stringClass;
    /**
     * DataParsingException type, read only by generateAndsaveDocument.
     */
    static Class dataParsingExceptionClass;
    /**
     * byte[] type, used only to read retrieveDocument's result.
     */
    static Class byteArrayClass;
    /**
     * ArrayList type, for the results of the five list-returning methods.
     */
    static Class arrayListClass;
    /**
     * Integer type, for the request id argument of the two lookups by request id.
     */
    static Class integerClass;
    /**
     * BigDecimal type, for the profile id argument of four methods.
     */
    static Class bigDecimalClass;
    /**
     * SalesPrintRequestItem type, for the search criteria argument of
     * getDocumentRequestBySearchCriteria.
     */
    static Class requestItemClass;
}
