package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanAciDefault;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService. Each method either marshals the call over IIOP or, when the
 * target is colocated, calls the servant directly. Both paths give the caller the same
 * pass-by-value behaviour.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {

	/**
	 * Class objects are resolved through class$ on first use and cached in these fields. Each one
	 * stays null until the first method that needs it runs.
	 */
	static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$contract$valueobject$PlanAciDefault;
    
    public String getPassiveTrustee(int xreatorReferenceNumber) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {   
	
        // The loop exists only so a RemarshalException or a missing local servant can retry the
        // whole call. Every other path returns or throws.
        while (true) {
	// Locality is checked again on every pass, so a retry can switch between the remote and local
	// paths.
	if (!Util.isLocal(this)) {
		InputStream $in = null;
		try {
		    {
	                org.omg.CORBA.portable.OutputStream $out = _request("getPassiveTrustee", true);
	                // Java int travels as IDL long (32 bits). Arguments must be written in the
	                // order the server skeleton reads them.
	                $out.write_long(xreatorReferenceNumber);
	                $in = (InputStream) _invoke($out);
	                java.lang.String $result = (java.lang.String)$in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
	                return $result;
		    }
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
	            // The reply stream is positioned at the repository ID, so the ID must be read
	            // before the exception value.
	            $in = (InputStream) $ex.getInputStream();
	            String _id = $in.read_string();
	            // Only this exact repository ID maps to the declared SystemException. Any other ID
	            // surfaces as UnexpectedException.
	            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
	                throw(com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                    else
                        throw new UnexpectedException(_id);
	        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // The ORB asked for the request to be sent again, so a fresh request is built
                    // on the next pass.
                    continue;
        	} catch (org.omg.CORBA.SystemException $ex) {
	                // CORBA system exceptions are turned into the matching RemoteException
	                // subtypes.
	                throw Util.mapSystemException($ex);
	        } finally {
	                // This runs on every exit, including the return. $in is still null if the
	                // failure came before a reply arrived.
	                _releaseReply($in);
        	}
        } else {
            // A null result means no servant is available in this ORB for this operation and type.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPassiveTrustee", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            // no local servant: check again whether the call must go remote
            if ($so == null)
                continue;
            try {
                com.teldelor.pension.service.contract.ContractService $self = (com.teldelor.pension.service.contract.ContractService) $so.servant;
		// The int argument needs no copy. The String result is returned without Util.copyObject.
		return $self.getPassiveTrustee(xreatorReferenceNumber) ;// throws com.teldelor.pension.exception.SystemException 
	    } catch (Throwable $ex) {
            	// The exception is copied so the caller cannot share state with the servant's
            	// exception, as with a remote call.
            	$ex = (Throwable) Util.copyObject($ex, _orb());
            	// This SystemException is the imported application exception, not
            	// org.omg.CORBA.SystemException, which is always written out by full name.
            	if ($ex instanceof SystemException)
                    throw (SystemException)$ex;
                else
                    throw Util.wrapException($ex);
        	} finally {
            	// Every successful _servant_preinvoke must be paired with this call, whatever the
            	// exit path.
            	_servant_postinvoke($so);
            	}
                }   
        }
    }

    public java.util.List getPendingSDUSubmissions(Integer planId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
	if (!Util.isLocal(this)) {
		InputStream $in = null;
		try {
		    {
		        // The CORBA_2_3 stream is needed for write_value. A null planId is marshalled as a
		        // null value.
		        OutputStream $out = (OutputStream) _request("getPendingSDUSubmissions", true);
		        $out.write_value(planId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
		        $in = (InputStream) _invoke($out);
		        java.util.List $result = (java.util.List)$in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
		        return $result;
		    }
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
		    $in = (InputStream) $ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		        throw(com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		    else
		        throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
		    continue;
		} catch (org.omg.CORBA.SystemException $ex) {
		    throw Util.mapSystemException($ex);
		} finally {
		    _releaseReply($in);
		}
        } else {
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPendingSDUSubmissions", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
		// no local servant: check again whether the call must go remote
		if ($so == null)
            		continue;
		try {
	                com.teldelor.pension.service.contract.ContractService $self = (com.teldelor.pension.service.contract.ContractService) $so.servant;
        	        // The argument is copied first so the servant cannot alter the caller's
        	        // Integer.
        	        java.lang.Integer $l_planId = (java.lang.Integer) Util.copyObject(planId, _orb());
                        // The result is copied so the caller and servant never share the list.
                        return (java.util.List)Util.copyObject($self.getPendingSDUSubmissions($l_planId) , _orb()); //throws com.teldelor.pension.exception.SystemException 
		} catch (Throwable $ex) {
	                $ex = (Throwable) Util.copyObject($ex, _orb());
	                if ($ex instanceof SystemException)
	                    throw (SystemException)$ex;
	                else
	                    throw Util.wrapException($ex);
		} finally {
	                _servant_postinvoke($so);
		}
        }
        }
     }

    public java.util.Collection getPilotList() throws java.rmi.RemoteException {
    
        while (true) {
        if (!Util.isLocal(this)) {
        	InputStream $in = null;
        	try {
        	    {
                        // getPilotList is sent as the read accessor of attribute pilotList, which
                        // takes no arguments.
                        $in = (InputStream) _invoke(_request("_get_pilotList", true));
                        java.util.Collection $result = (java.util.Collection)$in.read_value((class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
                        return $result;
                    }
        	} catch (org.omg.CORBA.portable.ApplicationException $ex) {
        	    $in = (InputStream) $ex.getInputStream();
        	    String _id = $in.read_string();
        	    // No application exception is declared here, so every repository ID is unexpected.
        	    throw new UnexpectedException(_id);
        	} catch (org.omg.CORBA.portable.RemarshalException $rm) {
        	    continue;
        	} catch (org.omg.CORBA.SystemException $ex) {
        	    throw Util.mapSystemException($ex);
        	} finally {
        	    _releaseReply($in);
        	}
        } else {
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_pilotList", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            // no local servant: check again whether the call must go remote
            if ($so == null)
                continue;
            try {
                com.teldelor.pension.service.contract.ContractService $self = (com.teldelor.pension.service.contract.ContractService) $so.servant;
                return (java.util.Collection) Util.copyObject($self.getPilotList(), _orb());
            } catch (Throwable $ex) {
                // With no checked exception declared, every servant exception is copied and then
                // wrapped.
                throw Util.wrapException((Throwable) Util.copyObject($ex, _orb())); 
            } finally {
                _servant_postinvoke($so);
            }
        }
        }
    }

    public PlanAciDefault getPlanAciDefaultValues(int planId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
        if (!Util.isLocal(this)) {
		InputStream $in = null;
		try {
		    {
		        org.omg.CORBA.portable.OutputStream $out = _request("getPlanAciDefaultValues", true);
		        // planId is written as an IDL long, in the order the skeleton expects.
		        $out.write_long(planId);
		        $in = (InputStream) _invoke($out);
		        com.teldelor.pension.service.contract.valueobject.PlanAciDefault $result = (com.teldelor.pension.service.contract.valueobject.PlanAciDefault)$in.read_value((class$com$teldelor$pension$service$contract$valueobject$PlanAciDefault != null ? class$com$teldelor$pension$service$contract$valueobject$PlanAciDefault : (class$com$teldelor$pension$service$contract$valueobject$PlanAciDefault = class$("com.teldelor.pension.service.contract.valueobject.PlanAciDefault"))));
		        return $result;
		    }
		} catch (org.omg.CORBA.portable.ApplicationException $ex) {
		    $in = (InputStream) $ex.getInputStream();
		    String _id = $in.read_string();
		    if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		            throw(com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		    else
		            throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException $rm) {
		        continue;
		} catch (org.omg.CORBA.SystemException $ex) {
		        throw Util.mapSystemException($ex);
		} finally {
		        _releaseReply($in);
		}
        } else {
	     	org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPlanAciDefaultValues", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	        // no local servant: check again whether the call must go remote
	        if ($so == null)
                	continue;
			try {
	        	        com.teldelor.pension.service.contract.ContractService $self = (com.teldelor.pension.service.contract.ContractService) $so.servant;
        		        // The primitive planId needs no copy. The returned PlanAciDefault is
        		        // copied before it reaches the caller.
        		        return (com.teldelor.pension.service.contract.valueobject.PlanAciDefault)Util.copyObject($self.getPlanAciDefaultValues(planId), _orb());
			} catch (Throwable $ex) {
                		$ex = (Throwable) Util.copyObject($ex, _orb());
                		if ($ex instanceof SystemException)
                    			throw (SystemException)$ex;
                		else
                    			throw Util.wrapException($ex);
			} finally {
                	_servant_postinvoke($so);
			}            
		}
        }
    }

}
