package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each method either sends the call to a remote
 * object, or calls the servant directly on copied arguments when the target is in the same
 * process.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects are cached lazily. On first use each field is null and is set from class$;
     * later uses reuse the stored value.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO;

    /**
     * Sends one upload history value and returns the value produced by the service. The
     * application SystemException is the only checked failure passed back as its own type.
     */
    public SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO vo)
            throws SystemException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // true: a reply is expected from the server.
                    OutputStream out = (OutputStream) _request("recordSendDocumentUploadDetails", true);
                    // Values must be written in the order the server reads the arguments.
                    out.write_value(vo, class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO == null ? class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO = class$("com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO") : class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO);
                    in = (InputStream) _invoke(out);
                    return (SendDocumentUploadHistoryVO) in.read_value(class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO == null ? class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO = class$("com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO") : class$com$teldelor$pension$service$pif$valueobject$SendDocumentUploadHistoryVO);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The repository id comes before the exception value in the reply stream, so
                    // it has to be read first.
                    String id = in.read_string();
                    // Only this exact repository id is read back as the application
                    // SystemException. Any other id from the server becomes an UnexpectedException
                    // carrying that id.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // A remarshal means the call must be sent again. The method is re-entered with
                    // the same argument, and no retry limit is set here.
                    return recordSendDocumentUploadDetails(vo);
                } catch (org.omg.CORBA.SystemException ex) {
                    // These are CORBA system exceptions, not the imported application
                    // SystemException. They are mapped to RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                } finally {
                    // Runs on every exit, including when in is still null because the request
                    // failed before any reply arrived.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("recordSendDocumentUploadDetails",
                        class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
                // A null servant means the call cannot be made in-process. Recursing re-checks
                // isLocal and may then take the remote path.
                if (so == null) {
                    return recordSendDocumentUploadDetails(vo);
                }
                try {
                    // Copying the argument and the result keeps pass-by-value semantics, so
                    // neither side can change the other's object.
                    SendDocumentUploadHistoryVO _vo = (SendDocumentUploadHistoryVO) Util.copyObject(vo, _orb());
                    return (SendDocumentUploadHistoryVO) Util.copyObject(((ContractService) so.servant)
                            .recordSendDocumentUploadDetails(_vo), _orb());
                } catch (Throwable ex) {
                    // The exception is copied for the same reason. Only the declared
                    // SystemException is rethrown as it is; anything else is wrapped.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Must pair with _servant_preinvoke whether the servant call returns or
                    // throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from either path, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("remove", true);
                    in = (InputStream) _invoke(out);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (RemoveException) in.read_value(class$javax$ejb$RemoveException == null ? class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException") : class$javax$ejb$RemoveException);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    // Retry after remarshal. No return is needed because remove has no result, and
                    // the finally block still releases the reply.
                    remove();
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                // remove is declared on EJBObject, so EJBObject is the expected type for the
                // in-process lookup.
                ServantObject so = _servant_preinvoke("remove", class$javax$ejb$EJBObject == null ? class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject") : class$javax$ejb$EJBObject);
                if (so == null) {
                    remove();
                    return;
                }
                try {
                    ((EJBObject) so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RemoveException) {
                        throw (RemoveException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns contribution history statements for one contract between two effective dates. Takes
     * the same remote and in-process paths as recordSendDocumentUploadDetails.
     */
    public List retrieveContributionHisoryStatements(int contractNumber, Date startEffectiveDate, Date endEffectiveDate)
            throws SystemException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("retrieveContributionHisoryStatements", true);
                    // IDL long is 32 bits, matching the Java int.
                    out.write_long(contractNumber);
                    // The start date goes before the end date. Swapping these writes would
                    // silently swap the range seen by the server.
                    out.write_value(startEffectiveDate, class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
                    out.write_value(endEffectiveDate, class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
                    in = (InputStream) _invoke(out);
                    return (List) in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return retrieveContributionHisoryStatements(contractNumber, startEffectiveDate, endEffectiveDate);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("retrieveContributionHisoryStatements",
                        class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
                if (so == null) {
                    return retrieveContributionHisoryStatements(contractNumber, startEffectiveDate, endEffectiveDate);
                }
                try {
                    // Only the two Date arguments need copying, since the int contractNumber is
                    // already passed by value.
                    Object args[] = Util.copyObjects(new Object[] { startEffectiveDate, endEffectiveDate }, _orb());
                    Date _startEffectiveDate = (Date) args[0];
                    Date _endEffectiveDate = (Date) args[1];
                    return (List) Util.copyObject(((ContractService) so.servant).retrieveContributionHisoryStatements(
                            contractNumber, _startEffectiveDate, _endEffectiveDate), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern as retrieveContributionHisoryStatements, but returns loan repayment statements.
     */
    public List retrieveLoanRepaymentStatements(int contractNumber, Date startEffectiveDate, Date endEffectiveDate)
            throws SystemException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("retrieveLoanRepaymentStatements", true);
                    // IDL long is 32 bits, matching the Java int.
                    out.write_long(contractNumber);
                    // The start date goes before the end date, in the order the server reads them.
                    out.write_value(startEffectiveDate, class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
                    out.write_value(endEffectiveDate, class$java$util$Date == null ? class$java$util$Date = class$("java.util.Date") : class$java$util$Date);
                    in = (InputStream) _invoke(out);
                    return (List) in.read_value(class$java$util$List == null ? class$java$util$List = class$("java.util.List") : class$java$util$List);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
                    }
                    throw new UnexpectedException(id);
                } catch (RemarshalException ex) {
                    return retrieveLoanRepaymentStatements(contractNumber, startEffectiveDate, endEffectiveDate);
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("retrieveLoanRepaymentStatements",
                        class$com$teldelor$pension$service$contract$ContractService == null ? class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService") : class$com$teldelor$pension$service$contract$ContractService);
                if (so == null) {
                    return retrieveLoanRepaymentStatements(contractNumber, startEffectiveDate, endEffectiveDate);
                }
                try {
                    Object args[] = Util.copyObjects(new Object[] { startEffectiveDate, endEffectiveDate }, _orb());
                    Date _startEffectiveDate = (Date) args[0];
                    Date _endEffectiveDate = (Date) args[1];
                    return (List) Util.copyObject(((ContractService) so.servant).retrieveLoanRepaymentStatements(contractNumber,
                            _startEffectiveDate, _endEffectiveDate), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof SystemException) {
                        throw (SystemException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
