package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for ContractService.
 */
public class _ContractService_Stub extends Stub implements ContractService {

    /**
     * These Class objects are looked up by name on first use and then cached. If two calls make
     * the first use at once, each stores the same Class.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
	
	/**
     * Public Method getAllEmployeesPendingEnrollment
     * gets all employees pending enrollment.
     *
     * @param partyId int
     * @param minActivityDate Date
     * @param maxActivityDate Date
     * @return List
     * @exception SystemException Thrown for all types of system unrecoverable
     * problems.
     */
    public List getAllEmployeesPendingEnrollment(int partyId, java.util.Date minActivityDate, java.util.Date maxActivityDate) throws SystemException, RemoteException {
        // Each pass decides again between a remote request and a direct servant call. Every retry
        // path comes back here.
        while(true) {
            if(!Util.isLocal(this)){
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getAllEmployeesPendingEnrollment",true);
                    // write_long writes a 32-bit CORBA long, which matches a Java int, so partyId
                    // travels unchanged.
                    out.write_long(partyId);
                    // The dates are sent as value types of the declared class. The server reads
                    // them in this same order, so the two writes must not be swapped.
                    out.write_value(minActivityDate,(java.lang.Class)(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    out.write_value(maxActivityDate,(java.lang.Class)(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                    in = (InputStream)_invoke(out);
                    // The reply body is read as a value of the declared List type.
                    List $result = (List)in.read_value((java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                } catch(ApplicationException $ex) {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    // The repository id must be read before the exception body. Only this id maps
                    // to SystemException; any other id becomes an UnexpectedException carrying
                    // that id.
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                        throw (SystemException)in.read_value((java.lang.Class)(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }else
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB has asked for the request to be marshalled again. Looping rebuilds
                    // it from the original arguments, so nothing from the failed attempt is
                    // reused.
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    // CORBA system exceptions are mapped to RemoteException forms for callers of
                    // this interface.
                    throw Util.mapSystemException($ex);
                } finally {
                    // This releases the reply stream on every exit, including a retry. The
                    // variable is still null when the request failed before any reply arrived.
                    _releaseReply(in);
                }
            }//End of Collocated Call Check
            else {
                ServantObject $so = _servant_preinvoke("getAllEmployeesPendingEnrollment",(java.lang.Class)(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                // A null ServantObject means the local servant cannot take this call now. The loop
                // then checks isLocal again and may send a remote request instead.
                if($so == null) continue;
                try {
                    // both dates are copied together so that shared references are preserved
                    Object[] $copies = Util.copyObjects(new Object[]{minActivityDate,maxActivityDate},_orb());
                    java.util.Date $_arg_minActivityDate = (java.util.Date)$copies[0];
                    java.util.Date $_arg_maxActivityDate = (java.util.Date)$copies[1];
                    List $result = ((ContractService)$so.servant).getAllEmployeesPendingEnrollment(partyId,$_arg_minActivityDate,$_arg_maxActivityDate);
                    // The result is copied for the same reason, so the caller cannot change the
                    // list the servant returned.
                    return (java.util.List)Util.copyObject($result,_orb());
                }
                catch(Throwable $ex) {
                    // The servant's exception is copied before it is thrown, so the caller never
                    // shares an object with the servant. This keeps pass-by-value rules within one
                    // JVM.
                    $ex = (Throwable)Util.copyObject($ex,_orb());
                    if($ex instanceof com.teldelor.pension.exception.SystemException){
                        throw (com.teldelor.pension.exception.SystemException)$ex;
                    }
                    // Any throwable other than SystemException is turned into its client-side
                    // exception form before it leaves the stub.
                    throw Util.wrapException($ex);
                }
                finally {
                    // This runs for every call that got a ServantObject. The null case continues
                    // before the try, so postinvoke is never reached without a matching preinvoke.
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Gets all the optout co-fiduciary contracts.
     * 
     * @param letterType11 - first String argument.
     * @param employeeStsCode - Employee status code.
     * @param contractStsCode - Contract status code.
     * @return - List of contracts.
     * @throws SystemException - If there is any processing error.
     */
    public List getAllOptOutCoFidContracts(String letterType11, String employeeStsCode, String contractStsCode) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)){
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getAllOptOutCoFidContracts",true);
                    out.write_value(letterType11,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(employeeStsCode,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(contractStsCode,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    List $result = (List)in.read_value((java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                } catch(ApplicationException $ex) {
                    in = (InputStream)$ex.getInputStream();
                    // The id string comes first in the exception stream; the SystemException body
                    // follows it.
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                        throw (SystemException)in.read_value((java.lang.Class)(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }else
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            }//End of Collocated Call Check
            else {
                ServantObject $so = _servant_preinvoke("getAllOptOutCoFidContracts",(java.lang.Class)(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                // See the null-servant case above; this method retries the same way.
                if($so == null) continue;
                try {
                    // String arguments are immutable, so unlike the Date arguments they go to the
                    // servant without being copied.
                    List $result = ((ContractService)$so.servant).getAllOptOutCoFidContracts(letterType11,employeeStsCode,contractStsCode);
                    return (java.util.List)Util.copyObject($result,_orb());
                }
                catch(Throwable $ex) {
                    $ex = (Throwable)Util.copyObject($ex,_orb());
                    if($ex instanceof com.teldelor.pension.exception.SystemException){
                        throw (com.teldelor.pension.exception.SystemException)$ex;
                    }
                    throw Util.wrapException($ex);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Gets all the RJ optout co-fiduciary contracts.
     * 
     * @param feeCode - Fee code.
     * @param employeeStsCode - Employee status code.
     * @param contractStsCode - Contract status code.
     * @return - List of contracts.
     * @throws SystemException - If there is any processing error.
     */
    public List getAllRJOptOutCoFidContracts(String feeCode, String employeeStsCode, String contractStsCode) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)){
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)_request("getAllRJOptOutCoFidContracts",true);
                    out.write_value(feeCode,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(employeeStsCode,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    out.write_value(contractStsCode,(java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    in = (InputStream)_invoke(out);
                    List $result = (List)in.read_value((java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                } catch(ApplicationException $ex) {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                        throw (SystemException)in.read_value((java.lang.Class)(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }else
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            }//End of Collocated Call Check
            else {
                ServantObject $so = _servant_preinvoke("getAllRJOptOutCoFidContracts",(java.lang.Class)(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if($so == null) continue;
                try {
                    // The three Strings are passed as they are; only the returned list is copied.
                    List $result = ((ContractService)$so.servant).getAllRJOptOutCoFidContracts(feeCode,employeeStsCode,contractStsCode);
                    return (java.util.List)Util.copyObject($result,_orb());
                }
                catch(Throwable $ex) {
                    $ex = (Throwable)Util.copyObject($ex,_orb());
                    if($ex instanceof com.teldelor.pension.exception.SystemException){
                        throw (com.teldelor.pension.exception.SystemException)$ex;
                    }
                    throw Util.wrapException($ex);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


    /**
     * Gets the annual notice records with PN status.
     * @return list of records
     * @exception SystemException thrown for all system errors encountered.
     * @exception RemoteException for all com error.
     */
    public List getAnnaulNoticeRecordswithPNStaus(int limit) throws SystemException, RemoteException {
        while(true) {
            if(!Util.isLocal(this)){
                InputStream in = null;
                try {
                	org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("getAnnaulNoticeRecordswithPNStaus",true);
                	// Only a primitive is written here, so the base portable OutputStream is
                	// enough. The value-capable stream is only needed for write_value.
                	out.write_long(limit);
                    in = (InputStream)_invoke(out);
                    List $result = (List)in.read_value((java.lang.Class)(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                    return $result;
                } catch(ApplicationException $ex) {
                    in = (InputStream)$ex.getInputStream();
                    String _id = in.read_string();
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
                        throw (SystemException)in.read_value((java.lang.Class)(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    }else
                    throw new UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply(in);
                }
            }//End of Collocated Call Check
            else {
                ServantObject $so = _servant_preinvoke("getAnnaulNoticeRecordswithPNStaus",(java.lang.Class)(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if($so == null) continue;
                try {
                    // limit is a primitive, so no argument copy is needed before the direct call.
                    List $result = ((ContractService)$so.servant).getAnnaulNoticeRecordswithPNStaus(limit);
                    return (java.util.List)Util.copyObject($result,_orb());
                }
                catch(Throwable $ex) {
                    // The exception is copied before its type is checked, so the instance thrown
                    // is never the servant's own object.
                    $ex = (Throwable)Util.copyObject($ex,_orb());
                    if($ex instanceof com.teldelor.pension.exception.SystemException){
                        throw (com.teldelor.pension.exception.SystemException)$ex;
                    }
                    throw Util.wrapException($ex);
                }
                finally {
                    _servant_postinvoke($so);
                }
            }
        }
    }


}
