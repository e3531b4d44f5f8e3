package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Date;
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
 * Client-side stub for ContractService. Each method either sends the call over IIOP or, when the
 * target is in the same process, invokes the servant directly.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * These Class objects are looked up on first use and cached. Two threads may both look one up,
     * which only repeats the lookup.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$java$util$Collection;
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$PlanData;
    static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$CofidFundRecommendVO;
    static java.lang.Class class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO;

    public List retrieveOutstandingLoanStatements(int contractNumber, Date completionDate) throws SystemException, RemoteException {
        // The loop only ends by return or throw; a RemarshalException or a null servant restarts
        // the whole call, including the isLocal check, with no retry limit.
        while(true) {
            // Util.isLocal picks the path: marshal the request over IIOP, or call the servant in
            // this process with copied arguments.
            if(!(Util.isLocal(this))) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("retrieveOutstandingLoanStatements",true);
                        // An IDL long is 32 bits, matching the Java int; the server must read it
                        // with read_long in the same position.
                        $out.write_long(contractNumber);
                        // Arguments are written in declaration order, and the server reads them in
                        // that same order.
                        $out.write_value(completionDate,
                                         (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        $in = (InputStream)_invoke($out);
                        List $result = (List)$in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                        return $result;
                    } catch(ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Only this repository ID is read back as the declared SystemException;
                        // any other ID becomes an UnexpectedException carrying the ID text.
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        // Any other application exception ID is reported as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException $rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    // This catches the CORBA SystemException, not the application SystemException
                    // imported above, and maps it to a RemoteException subclass.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on every exit, including when no reply came back and $in is still null.
                    _releaseReply($in);
                }
            } else {
                // A null ServantObject means local dispatch is not possible right now; the loop
                // retries and re-checks isLocal.
                ServantObject so = _servant_preinvoke("retrieveOutstandingLoanStatements",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (so == null) {
                    continue;
                }
                try {
                    // The local path copies arguments with Util.copyObject, so the servant gets
                    // the same pass-by-value behaviour as a remote call.
                    Date completionDate_copy = (java.util.Date)Util.copyObject(completionDate, _orb());
                    // The returned List is copied too, so the caller never shares the servant's
                    // result object.
                    return (java.util.List)Util.copyObject(((ContractService)so.servant).retrieveOutstandingLoanStatements(contractNumber, completionDate_copy), _orb());
                } catch(Throwable $ex) {
                    // The exception is copied before its type is tested. A copied SystemException
                    // is rethrown unchanged, and anything else goes through Util.wrapException.
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if($exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)$exCopy;
                    throw Util.wrapException($exCopy);
                } finally {
                    // Pairs with _servant_preinvoke on every exit, including exceptions.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    public boolean saveNoticePlanData(Integer contractNumber, NoticePlanDataVO noticePlanData, String userName, Collection selectedFeeTypes) throws SystemException, RemoteException {
        while(true) {
            if(!(Util.isLocal(this))) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("saveNoticePlanData",true);
                        $out.write_value(contractNumber,
                                         (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
                        $out.write_value(noticePlanData,
                                         (class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO != null ? class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO : (class$com$teldelor$pension$service$notices$valueobject$NoticePlanDataVO = class$("com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO"))));
                        $out.write_value(userName,
                                         (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // write_value needs a Serializable. A Collection that is not Serializable
                        // fails here with ClassCastException, after the request is opened but
                        // before it is sent.
                        $out.write_value((Serializable)selectedFeeTypes,
                                         (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        $in = (InputStream)_invoke($out);
                        // The reply body is a single IDL boolean; no value type is read.
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch(ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException $rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("saveNoticePlanData",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (so == null) {
                    continue;
                }
                try {
                    // All four arguments are copied in one call, so references shared between them
                    // stay shared in the copies.
                    Object tmp[] = Util.copyObjects(new Object[] {
                        contractNumber,
                        noticePlanData,
                        userName,
                        selectedFeeTypes
                    }, _orb());
                    // The copies come back in the order they were put in the array.
                    Integer contractNumber_copy = (Integer)tmp[0];
                    NoticePlanDataVO noticePlanData_copy = (com.teldelor.pension.service.notices.valueobject.NoticePlanDataVO)tmp[1];
                    String userName_copy = (java.lang.String)tmp[2];
                    Collection selectedFeeTypes_copy = (java.util.Collection)tmp[3];
                    return ((ContractService)so.servant).saveNoticePlanData(contractNumber_copy, noticePlanData_copy, userName_copy, selectedFeeTypes_copy);
                } catch(Throwable $ex) {
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if($exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)$exCopy;
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Declares only RemoteException, unlike the other methods here.
     */
    public void savePlanData(PlanData planData) throws RemoteException {
        while(true) {
            if(!(Util.isLocal(this))) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("savePlanData",true);
                        $out.write_value(planData,
                                         (class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))));
                        // A void call reads nothing from the reply, so $in stays null on success.
                        _invoke($out);
                        return;
                    } catch(ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // savePlanData declares no application exception, so every user exception
                        // ID from the server becomes an UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException $rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("savePlanData",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (so == null) {
                    continue;
                }
                try {
                    com.teldelor.pension.service.contract.valueobject.PlanData planData_copy = (com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(planData, _orb());
                    ((ContractService)so.servant).savePlanData(planData_copy);
                    return;
                } catch(Throwable $ex) {
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    // There is no SystemException branch here; every servant exception is wrapped.
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    public boolean saveSelectedFundDetails(int contractNumber, String userName, CofidFundRecommendVO cofidFundRecommendVO) throws SystemException, RemoteException {
        while(true) {
            if(!(Util.isLocal(this))) {
                InputStream $in = null;
                try {
                    try {
                        OutputStream $out = (OutputStream)_request("saveSelectedFundDetails",true);
                        $out.write_long(contractNumber);
                        $out.write_value(userName,
                                         (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        $out.write_value(cofidFundRecommendVO,
                                         (class$com$teldelor$pension$service$contract$valueobject$CofidFundRecommendVO != null ? class$com$teldelor$pension$service$contract$valueobject$CofidFundRecommendVO : (class$com$teldelor$pension$service$contract$valueobject$CofidFundRecommendVO = class$("com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO"))));
                        $in = (InputStream)_invoke($out);
                        boolean $result = $in.read_boolean();
                        return $result;
                    } catch(ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException $rm) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject so = _servant_preinvoke("saveSelectedFundDetails",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (so == null) {
                    continue;
                }
                try {
                    // contractNumber is a primitive int and needs no copy; only the two object
                    // arguments pass through copyObjects.
                    Object tmp[] = Util.copyObjects(new Object[] {
                        userName,
                        cofidFundRecommendVO
                    }, _orb());
                    String userName_copy = (java.lang.String)tmp[0];
                    CofidFundRecommendVO cofidFundRecommendVO_copy = (com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO)tmp[1];
                    // The boolean result is returned as is; primitives need no copy.
                    return ((ContractService)so.servant).saveSelectedFundDetails(contractNumber, userName_copy, cofidFundRecommendVO_copy);
                } catch(Throwable $ex) {
                    Throwable $exCopy = (Throwable)Util.copyObject($ex, _orb());
                    if($exCopy instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException)$exCopy;
                    throw Util.wrapException($exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}
