package com.teldelor.pension.service.contract;

import java.util.List;

/**
 * Client proxy for ContractService. Each call is either marshalled over IIOP or, when the target
 * shares this ORB, made directly on the servant with values copied as a remote call would.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService
{

    public void generateAdhocDeferralChangeEvents(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
	try {
	// The loop exists only to restart a call after a RemarshalException or while no servant is
	// available. Every success returns and every failure throws.
	while (true) {
	// The local check runs on every pass, so a retried call may take the other branch.
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateAdhocDeferralChangeEvents",true);
		// The int goes out as a 32-bit IDL long, matching read_long on the receiving side.
		$out.write_long(contractId);

		((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		return;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
		// The reply body is read through $in so the finally block releases it on this path too.
		$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
		// Only the SystemException repository id maps back to the declared type. Any other id
		// becomes an UnexpectedException carrying that id.
		if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
		    throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
		throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
		// The ORB asked for the request to be sent again, so the loop builds a fresh one.
		continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException types, so callers see only
                // what the method declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("generateAdhocDeferralChangeEvents", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		((com.teldelor.pension.service.contract.ContractService)$so.servant).generateAdhocDeferralChangeEvents(contractId);
		return;

	    } catch(Throwable ex) {
		// The exception is copied through the ORB so the caller and servant share no state, as if
		// it had come over the wire.
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		if (exCopy instanceof com.teldelor.pension.exception.SystemException)
		    throw (com.teldelor.pension.exception.SystemException)exCopy;
		// Anything other than the declared checked exception is wrapped rather than rethrown as
		// is.
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    /**
     * This method declares no application exceptions, so any application error reply ends as an
     * UnexpectedException.
     */
    public byte[] generateSphPdf(Integer contractId) throws java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
		org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._request("generateSphPdf",true);
		// The Integer is written as a value type, not a long, so its identity and null-ness travel
		// as a value.
		$out.write_value(contractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		// The byte array is read back as a value of class [B.
		Object $result = (byte[])$in.read_value((array$B != null ? array$B : (array$B = class$("[B"))));
		return (byte[])$result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
                throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("generateSphPdf", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		// The Integer argument is copied before the local call to keep pass-by-value behaviour.
		// Primitive arguments elsewhere need no copy.
		java.lang.Integer contractIdCopy = (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(contractId, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		Object $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).generateSphPdf(contractIdCopy);
		// Copying the result keeps the caller from sharing the array with the servant.
		Object $result_copy = (byte[])javax.rmi.CORBA.Util.copyObject($result, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		return (byte[])$result_copy;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    public int getActiveParticipantCount(int contractId) throws com.teldelor.pension.service.contract.ContractNotExistException, java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getActiveParticipantCount",true);
		$out.write_long(contractId);

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		int $result = $in.read_long();
		return $result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
		$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
		// Only ContractNotExistException is recognised here. Other ids become UnexpectedException.
		if (_id.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0"))
		    throw (com.teldelor.pension.service.contract.ContractNotExistException)$in.read_value((class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException"))));
		throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
		continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getActiveParticipantCount", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		int $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).getActiveParticipantCount(contractId);
		return $result;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		// The copied exception is checked, not the original, so the type thrown is the one the
		// caller will hold.
		if (exCopy instanceof com.teldelor.pension.service.contract.ContractNotExistException)
		    throw (com.teldelor.pension.service.contract.ContractNotExistException)exCopy;
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    public List getAlertCountByContract(int profileId, boolean bondContract) throws java.rmi.RemoteException
    {
	try {
	while (true) {
	if (!javax.rmi.CORBA.Util.isLocal(this)) 
	
	{
	    org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream $out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getAlertCountByContract",true);
		$out.write_long(profileId);
		// Argument order must match the servant side: profileId first, then bondContract.
		$out.write_boolean(bondContract);

		$in = (org.omg.CORBA_2_3.portable.InputStream) ((org.omg.CORBA.portable.ObjectImpl)this)._invoke($out);
		Object $result = (java.util.List)$in.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
		return (java.util.List)$result;

                } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
		String _id = $in.read_string();
                throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                continue;
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply($in);
            }
	} else {
	    org.omg.CORBA.portable.ServantObject $so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("getAlertCountByContract", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
	    // no servant available yet: try again
	    if( $so == null )
		continue;
	    
	    try {
		Object $result = ((com.teldelor.pension.service.contract.ContractService)$so.servant).getAlertCountByContract(profileId, bondContract);
		// The list is deep-copied through the ORB, so changes by the caller never reach the
		// servant's list.
		Object $result_copy = (java.util.List)javax.rmi.CORBA.Util.copyObject($result, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		return (java.util.List)$result_copy;
	    

	    } catch(Throwable ex) {
		Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, ((org.omg.CORBA.portable.ObjectImpl)this)._orb());
		throw javax.rmi.CORBA.Util.wrapException(exCopy);
	    } finally {
		((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
	    }
	}
	}
	} catch (Throwable undeclared$) {
	    throw rethrow$(undeclared$);
	}
    }

    /**
     * These Class references are filled lazily by the null checks in each method. Concurrent first
     * calls may each look the class up, which only repeats the assignment.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$List;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
    static Class class$java$lang$Integer;
    static Class array$B;
}
