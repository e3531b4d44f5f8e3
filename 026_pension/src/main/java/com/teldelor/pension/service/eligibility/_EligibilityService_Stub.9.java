package com.teldelor.pension.service.eligibility;
import com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for EligibilityService over RMI-IIOP. Each method tries a remote IIOP call or a
 * direct call on a servant in the same ORB, and keeps retrying until one of them returns or
 * throws.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService {

    /**
     * These Class objects are looked up by name the first time they are needed and then reused. An
     * unsynchronized race only repeats the same lookup.
     */
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO;

    public Collection getNewEligibilityCalculationRequests()
        throws RemoteException
    {
        // The loop ends only by return or throw. A RemarshalException or a null local servant
        // sends control back here to try the call again.
        while (true) {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The operation name must match the name the server side dispatches on.
                        // The getter is sent as an attribute read, hence the "_get_" prefix. The
                        // true flag asks for a reply.
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("_get_newEligibilityCalculationRequests", true);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        // The result is read as a value type, so the caller gets a copy of the
                        // Collection.
                        Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return collection;
                    }
                    catch(ApplicationException ex)
                    {
                        // An ApplicationException reply starts with a repository ID string. This
                        // method declares no application exception, so every ID becomes an
                        // UnexpectedException.
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        // Continuing resends the whole request. The finally block still releases
                        // the current reply first.
                        continue;
                    }
                    finally
                    {
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    // CORBA system exceptions come back to the caller as RemoteException types.
                    throw Util.mapSystemException(systemexception);
                }
            }
            ServantObject servantobject = this._servant_preinvoke("_get_newEligibilityCalculationRequests", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            // A null servant means the local call is not possible right now. The loop tries again
            // and may take the remote path.
            if(servantobject == null)
                continue;
            try
            {
                // The result is copied so that local callers get the same pass-by-value behaviour
                // as remote ones.
                Collection collection1 = (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getNewEligibilityCalculationRequests(), this._orb());
                return collection1;
            }
            catch(Throwable throwable)
            {
                // The exception is copied for the same reason as results, then rethrown through
                // Util.wrapException.
                throw Util.wrapException((Throwable)Util.copyObject(throwable, this._orb()));
            }
            finally
            {
                this._servant_postinvoke(servantobject);
            }
        }
    }

    public Collection getPendingPlanLevelOrEmployeeLevelRequests(int batchSize, int efSubProductId)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        while (true) {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("getPendingPlanLevelOrEmployeeLevelRequests", true);
                        // Each int goes out as a 32-bit CORBA long. The order must match the order
                        // in which the server reads the arguments.
                        outputstream.write_long(batchSize);
                        outputstream.write_long(efSubProductId);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        Collection collection = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        return collection;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        // Only this exact repository ID is turned into the declared
                        // SystemException, whose value follows the ID in the stream. Any other ID
                        // becomes an UnexpectedException.
                        if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        continue;
                    }
                    finally
                    {
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            ServantObject servantobject = this._servant_preinvoke("getPendingPlanLevelOrEmployeeLevelRequests", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if(servantobject == null)
                continue;
            try
            {
                Collection collection1 = (Collection)Util.copyObject(((EligibilityService)servantobject.servant).getPendingPlanLevelOrEmployeeLevelRequests(batchSize, efSubProductId), this._orb());
                return collection1;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                // The declared checked exception passes through unwrapped. Any other throwable is
                // wrapped for the caller.
                if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                this._servant_postinvoke(servantobject);
            }
        }
    }

    public PlanDetailsVO getPlanDetails(int contractNumber)
        throws RemoteException, com.teldelor.pension.exception.SystemException
    {
        while (true) {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream outputstream = this._request("getPlanDetails", true);
                        // The contract number goes out as a 32-bit CORBA long and is the only
                        // argument.
                        outputstream.write_long(contractNumber);
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(outputstream);
                        PlanDetailsVO planDetailsVO = (PlanDetailsVO)inputstream.read_value(class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO : (class$com$teldelor$pension$service$eligibility$valueobject$PlanDetailsVO = class$("com.teldelor.pension.service.eligibility.valueobject.PlanDetailsVO")));
                        return planDetailsVO;
                    }
                    catch(ApplicationException ex)
                    {
                        inputstream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String s = inputstream.read_string();
                        // This is the same repository ID mapping as in
                        // getPendingPlanLevelOrEmployeeLevelRequests.
                        if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException ex) {
                        continue;
                    }
                    finally
                    {
                        this._releaseReply(inputstream);
                    }
                }
                catch(org.omg.CORBA.SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            }
            ServantObject servantobject = this._servant_preinvoke("getPlanDetails", class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService : (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
            if(servantobject == null)
                continue;
            try
            {
                PlanDetailsVO planDetailsVO1 = (PlanDetailsVO)Util.copyObject(((EligibilityService)servantobject.servant).getPlanDetails(contractNumber), this._orb());
                return planDetailsVO1;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                this._servant_postinvoke(servantobject);
            }
        }
    }

}
