package com.teldelor.pension.service.contract;

import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub for the contract service. Each call goes over IIOP when the target is remote, and straight
 * to the servant when it shares this ORB.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService
{
    /**
     * Class objects for write_value and read_value. Each is looked up by name on first use and
     * reused after that.
     */
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO;
    static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

    public void savePlanData(PlanData planData)
      throws java.rmi.RemoteException
    {try {
        // The loop is only repeated when a request must be re-sent (RemarshalException) or the
        // local servant cannot be used (preinvoke returns null). Each pass checks again whether
        // the target is local.
        while (true) {
            if (! Util.isLocal(this)) {
                InputStream $in = null;
                org.omg.CORBA.portable.ApplicationException e = null;
                org.omg.CORBA_2_3.portable.OutputStream $out = null;
                RemarshalException e2 = null;
                org.omg.CORBA.SystemException e3 = null;
                try {
                    // true asks for a reply, so _invoke waits for it and raises any remote
                    // exception.
                    $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("savePlanData",true);

                    $out.write_value(planData, class$com$teldelor$pension$service$contract$valueobject$PlanData != null ? class$com$teldelor$pension$service$contract$valueobject$PlanData : (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData")));

                    super._invoke($out);

                    return;
                } catch ( org.omg.CORBA.portable.ApplicationException appExcep ) {
                    e = appExcep;
                    try {
                        // An application exception reply starts with the repository id of the
                        // exception that was thrown.
                        $in = (InputStream)e.getInputStream();
                        String repId = $in.read_string();

                        // savePlanData declares no application exception, so any id that comes
                        // back is reported as UnexpectedException.
                        throw new UnexpectedException(repId);
                    } catch ( org.omg.CORBA.SystemException sysExcep ) {
                        throw Util.mapSystemException(sysExcep);
                    }
                } catch ( RemarshalException remarExcep ) {

                    // The request must be sent again. The loop rebuilds it from scratch.
                    e2 = remarExcep;
                    continue;
                } catch ( org.omg.CORBA.SystemException sysExcep ) {

                    e3 = sysExcep;
                    {
                        // Maps the CORBA system exception to a RemoteException subclass for the
                        // caller.
                        throw Util.mapSystemException(e3);
                    }
                } finally {

                    // Runs on every exit. $in is still null unless an application exception reply
                    // was read.
                    super._releaseReply($in);
                }

            } else {
                ServantObject so = super._servant_preinvoke("savePlanData",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                // A null result means the servant cannot be called directly this time, so the loop
                // tries again.
                if (so != null)
                {
                    // local servant: call it directly on copies of the arguments
                    Object thiz = so.servant;
                    try {
                        // The copy gives the servant pass-by-value semantics, as with a remote
                        // call, so it cannot change the caller's object.
                        com.teldelor.pension.service.contract.valueobject.PlanData pData = (com.teldelor.pension.service.contract.valueobject.PlanData)Util.copyObject(planData,super._orb());

                        ((ContractService)thiz).savePlanData(pData);
                    } catch (Throwable exc) {
                        // The exception is copied for the same reason as the arguments.
                        // wrapException rethrows runtime exceptions and errors and wraps the rest
                        // as RemoteException.
                        Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Must follow every preinvoke that returned a servant, whatever the call's
                        // outcome.
                        super._servant_postinvoke(so);
                    }

                    return;
                }
            }
        }
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
    }

    public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO participantAciFeatureUpdateVO, Collection contractServiceFeatures)
      throws java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateCSFAndParticipantAciFields",true);

            $out.write_value(participantAciFeatureUpdateVO, class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO != null ? class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO : (class$com$teldelor$pension$service$contract$valueobject$ParticipantACIFeatureUpdateVO = class$("com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO")));
            // The collection must also be Serializable, or this cast throws ClassCastException
            // before anything is sent.
            $out.write_value((Serializable)contractServiceFeatures, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String repId = $in.read_string();

                throw new UnexpectedException(repId);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            // There is no code after this in the loop body, so the loop goes round again and
            // re-sends the request.
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateCSFAndParticipantAciFields",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    // Both arguments are copied in one call so that an object reachable from both
                    // stays one shared object in the copies.
                    Object[] _copy_args = Util.copyObjects(new Object[]{participantAciFeatureUpdateVO, contractServiceFeatures},super._orb());
                    com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO cpfVO = (com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO)_copy_args[0];
                    java.util.Collection cpfs = (java.util.Collection)_copy_args[1];

                    ((ContractService)thiz).updateCSFAndParticipantAciFields(cpfVO,cpfs);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

    public void updateContractServiceFeature(ContractServiceFeature contractServiceFeature)
      throws com.teldelor.pension.exception.ApplicationException,java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateContractServiceFeature",true);

            $out.write_value(contractServiceFeature, class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature != null ? class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature : (class$com$teldelor$pension$service$contract$valueobject$ContractServiceFeature = class$("com.teldelor.pension.service.contract.valueobject.ContractServiceFeature")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String id = $in.read_string();

                // Only this repository id is unmarshalled into the declared ApplicationException.
                // Any other id surfaces as UnexpectedException.
                if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                    throw (com.teldelor.pension.exception.ApplicationException)$in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                else throw new UnexpectedException(id);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateContractServiceFeature",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    com.teldelor.pension.service.contract.valueobject.ContractServiceFeature csf = (com.teldelor.pension.service.contract.valueobject.ContractServiceFeature)Util.copyObject(contractServiceFeature,super._orb());

                    ((ContractService)thiz).updateContractServiceFeature(csf);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    // The declared ApplicationException reaches the caller unchanged. Everything
                    // else goes through wrapException.
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) throw (com.teldelor.pension.exception.ApplicationException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

    public void updateContractServiceFeatures(Collection contractServiceFeatures)
      throws com.teldelor.pension.exception.ApplicationException,java.rmi.RemoteException
    {try {
        while (true) {
        if (! Util.isLocal(this)) {
            InputStream $in = null;
            org.omg.CORBA.portable.ApplicationException e = null;
            org.omg.CORBA_2_3.portable.OutputStream $out = null;
            RemarshalException e2 = null;
            org.omg.CORBA.SystemException e3 = null;
            try {

                $out = (org.omg.CORBA_2_3.portable.OutputStream)super._request("updateContractServiceFeatures",true);

            // This has the same precondition as the update that takes two arguments: the
            // collection must be Serializable.
            $out.write_value((Serializable)contractServiceFeatures, class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

            super._invoke($out);

            return;
        } catch (org.omg.CORBA.portable.ApplicationException appExcep) {
            e = appExcep;
        try {
            $in = (InputStream)e.getInputStream();

                String id = $in.read_string();

                if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
                    throw (com.teldelor.pension.exception.ApplicationException)$in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                else throw new UnexpectedException(id);
        } catch (org.omg.CORBA.SystemException sysExcep) {
            throw Util.mapSystemException(sysExcep);
        }
        } catch (RemarshalException remarExcep) {
            e2 = remarExcep;
        }
        catch (org.omg.CORBA.SystemException sysExcep) {
            e3 = sysExcep;
        {
            throw Util.mapSystemException(e3);
        }
        } finally {
            super._releaseReply($in);
        }
        } else {
            ServantObject so = super._servant_preinvoke("updateContractServiceFeatures",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if (so != null)
            {
                Object thiz = so.servant;
                try {
                    // The whole collection is copied, including its elements, so changes the
                    // servant makes are not seen by the caller.
                    java.util.Collection csf = (java.util.Collection)Util.copyObject(contractServiceFeatures,super._orb());

                    ((ContractService)thiz).updateContractServiceFeatures(csf);
                } catch (Throwable exc) {
                    Throwable exCopy = (Throwable)Util.copyObject(exc,super._orb());
                    if (exCopy instanceof com.teldelor.pension.exception.ApplicationException) throw (com.teldelor.pension.exception.ApplicationException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    super._servant_postinvoke(so);
                }

                return;
            }
        }
        }
	} catch (Throwable throwable) {
		throw rethrow$(throwable);
	}
     }

}
