package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method either marshals the call to a remote
 * servant or, when the target is in the same ORB, calls the servant directly with copied arguments
 * and results.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService
{

    /**
     * These fields cache the Class objects passed to read_value and write_value. Each is filled by
     * name through class$ the first time it is needed and reused after that.
     */
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class array$Ljava$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO;

    public java.util.Date getNoticeServiceEndDate(int p0)
        throws com.teldelor.pension.exception.SystemException,
            RemoteException
    {
        // Util.isLocal chooses between the on-the-wire path and the colocated path. Both paths
        // must return the same value semantics.
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // The operation name must match what the server-side tie dispatches on. Passing
                // true asks for a reply.
                org.omg.CORBA.portable.OutputStream out = _request("getNoticeServiceEndDate", true);
                // A Java int goes on the wire as a 32-bit IDL long. Reads on the server must use
                // the same order as these writes.
                out.write_long(p0);
                in = (InputStream)_invoke(out);
                java.util.Date result = (java.util.Date)in.read_value((class$java$util$Date != null)?class$java$util$Date:(class$java$util$Date = _ContractService_Stub.class$("java.util.Date")));
                return result;

            } catch(ApplicationException ex) {
                try
                {
                    in = (InputStream)ex.getInputStream() ;
                    // A user exception reply starts with its repository id, followed by the
                    // exception value. Only the SystemEx id is read back as a SystemException. Any
                    // other id becomes an UnexpectedException whose message is that id.
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                    {
                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null)?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    // A CORBA failure while reading the exception body is mapped to a
                    // RemoteException, the same as a failure on the main call.
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
                // The ORB asked for the request to be sent again, so the call is reissued from the
                // start with a fresh request stream.
                return getNoticeServiceEndDate(p0);
            } catch(org.omg.CORBA.SystemException ex){
                throw Util.mapSystemException(ex);
            } finally {
                // This runs on every exit, including a normal return. If the ApplicationException
                // handler ran, in holds that exception's stream, so that stream is the one
                // released. If the failure came before _invoke, in is null.
                _releaseReply(in);
            }

        // Local: invoke the servant directly
        } else {
            
            // The servant is used only while preinvoke holds it. A null result means it cannot be
            // used locally at this point.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNoticeServiceEndDate", (class$com$teldelor$pension$service$contract$ContractService != null) ?class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
            if(so != null) {
                try
                {
                    // The result is copied through the ORB so the caller never shares a mutable
                    // object with the servant, matching the pass-by-value behaviour of the remote
                    // path. The int arguments need no copy.
                    java.util.Date $result = (java.util.Date)Util.copyObject(((ContractService)so.servant).getNoticeServiceEndDate(p0), this._orb());
                    return $result;

                } catch(Throwable ex) {
                    // The exception is copied for the same reason as results. Here SystemException
                    // is the imported application exception, not the CORBA one, so it passes
                    // through as declared. Any other throwable is converted by Util.wrapException.
                    Throwable eAny = (Throwable)Util.copyObject(ex, this._orb());
                    if (eAny instanceof SystemException) throw (SystemException)eAny;
                    else throw Util.wrapException(eAny); 

                } finally {
                    // This must pair with every successful _servant_preinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(so);
                }
            } else {
                // No servant was available. Calling the method again tests Util.isLocal anew.
                return getNoticeServiceEndDate(p0);
            }
        }
    }//getNoticeServiceEndDate

    public java.lang.String[] getOutstandingLoanAmountAndParticipantName(int p0, int p1, int p2)
        throws com.teldelor.pension.exception.SystemException,
            RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                org.omg.CORBA.portable.OutputStream out = _request("getOutstandingLoanAmountAndParticipantName", true);
                out.write_long(p0);
                out.write_long(p1);
                out.write_long(p2);
                in = (InputStream)_invoke(out);
                // A String array is read as a value of type "[Ljava.lang.String;".
                java.lang.String[] result = (java.lang.String[])in.read_value((array$Ljava$lang$String != null)?array$Ljava$lang$String:(array$Ljava$lang$String = _ContractService_Stub.class$("[Ljava.lang.String;")));
                return result;

            } catch(ApplicationException ex) {
                try
                {
                    in = (InputStream)ex.getInputStream() ;
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                    {
                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null)?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
                return getOutstandingLoanAmountAndParticipantName(p0, p1, p2);
            } catch(org.omg.CORBA.SystemException ex){
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }

        // Local: invoke the servant directly
        } else {
            
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOutstandingLoanAmountAndParticipantName", (class$com$teldelor$pension$service$contract$ContractService != null) ?class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
            if(so != null) {
                try
                {
                    java.lang.String[] $result = (java.lang.String[])Util.copyObject(((ContractService)so.servant).getOutstandingLoanAmountAndParticipantName(p0, p1, p2), this._orb());
                    return $result;

                } catch(Throwable ex) {
                    Throwable eAny = (Throwable)Util.copyObject(ex, this._orb());
                    if (eAny instanceof SystemException) throw (SystemException)eAny;
                    else throw Util.wrapException(eAny); 

                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return getOutstandingLoanAmountAndParticipantName(p0, p1, p2);
            }
        }
    }//getOutstandingLoanAmountAndParticipantName

    public java.util.List getPIFPendingData(java.lang.Integer p0)
        throws com.teldelor.pension.exception.SystemException,
            RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                // The CORBA_2_3 stream is needed to write an object as a value type.
                OutputStream out = (OutputStream)_request("getPIFPendingData", true);
                // An Integer is written as a value, not as an IDL long, so a null argument can be
                // carried.
                out.write_value(p0, (class$java$lang$Integer != null)?class$java$lang$Integer:(class$java$lang$Integer = _ContractService_Stub.class$("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                java.util.List result = (java.util.List)in.read_value((class$java$util$List != null)?class$java$util$List:(class$java$util$List = _ContractService_Stub.class$("java.util.List")));
                return result;

            } catch(ApplicationException ex) {
                try
                {
                    in = (InputStream)ex.getInputStream() ;
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                    {
                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null)?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
                return getPIFPendingData(p0);
            } catch(org.omg.CORBA.SystemException ex){
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }

        // Local: invoke the servant directly
        } else {
            
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPIFPendingData", (class$com$teldelor$pension$service$contract$ContractService != null) ?class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
            if(so != null) {
                try
                {
                    // The argument is copied before the servant sees it, just as it would be
                    // unmarshalled into a new object on the remote path.
                    java.lang.Integer copy_p0 = (java.lang.Integer)Util.copyObject(p0, this._orb());
                    java.util.List $result = (java.util.List)Util.copyObject(((ContractService)so.servant).getPIFPendingData(copy_p0), this._orb());
                    return $result;

                } catch(Throwable ex) {
                    Throwable eAny = (Throwable)Util.copyObject(ex, this._orb());
                    if (eAny instanceof SystemException) throw (SystemException)eAny;
                    else throw Util.wrapException(eAny); 

                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return getPIFPendingData(p0);
            }
        }
    }//getPIFPendingData

    public com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO getPIFSubmissionData(java.lang.Integer p0)
        throws com.teldelor.pension.exception.SystemException,
            RemoteException
    {
        if (!Util.isLocal(this))
        {
            InputStream in = null;
            try
            {
                OutputStream out = (OutputStream)_request("getPIFSubmissionData", true);
                out.write_value(p0, (class$java$lang$Integer != null)?class$java$lang$Integer:(class$java$lang$Integer = _ContractService_Stub.class$("java.lang.Integer")));
                in = (InputStream)_invoke(out);
                com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO result = (com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO)in.read_value((class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO != null)?class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO:(class$com$teldelor$pension$service$pif$valueobject$PlanInfoSubmissionHistoryVO = _ContractService_Stub.class$("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));
                return result;

            } catch(ApplicationException ex) {
                try
                {
                    in = (InputStream)ex.getInputStream() ;
                    String id = in.read_string();
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
                    {
                        throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null)?class$com$teldelor$pension$exception$SystemException:(class$com$teldelor$pension$exception$SystemException = _ContractService_Stub.class$("com.teldelor.pension.exception.SystemException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch(RemarshalException ex) {
                return getPIFSubmissionData(p0);
            } catch(org.omg.CORBA.SystemException ex){
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(in);
            }

        // Local: invoke the servant directly
        } else {
            
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPIFSubmissionData", (class$com$teldelor$pension$service$contract$ContractService != null) ?class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub.class$("com.teldelor.pension.service.contract.ContractService")));
            if(so != null) {
                try
                {
                    java.lang.Integer copy_p0 = (java.lang.Integer)Util.copyObject(p0, this._orb());
                    com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO $result = (com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO)Util.copyObject(((ContractService)so.servant).getPIFSubmissionData(copy_p0), this._orb());
                    return $result;

                } catch(Throwable ex) {
                    Throwable eAny = (Throwable)Util.copyObject(ex, this._orb());
                    if (eAny instanceof SystemException) throw (SystemException)eAny;
                    else throw Util.wrapException(eAny); 

                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                return getPIFSubmissionData(p0);
            }
        }
    }//getPIFSubmissionData
}
