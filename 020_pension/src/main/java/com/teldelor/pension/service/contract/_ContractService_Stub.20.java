package com.teldelor.pension.service.contract;

import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/**
 * RMI-IIOP client stub for {@link ContractService}.
 */
public class _ContractService_Stub extends Stub implements
        com.teldelor.pension.service.contract.ContractService {

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.contract.ContractService#
     * getContractAutoEnrollData (int)
     */
    public com.teldelor.pension.service.contract.valueobject.ContractDetailsVO getContractAutoEnrollData(
            int aContractId) throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {

        // A local object skips marshalling and calls the servant in this process. A remote one
        // goes over IIOP. Both paths keep pass-by-value semantics toward the caller.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream inStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outStream = null;
                // The operation name must match the name the server side dispatches on. This
                // method uses the "__long" suffixed form, while the others in this class use the
                // bare method name.
                outStream = _request(
                        "getContractAutoEnrollData__long", true); //$NON-NLS-1$
                // A Java int maps to a 32-bit IDL long, so the full int range goes over the wire
                // unchanged.
                outStream.write_long(aContractId);
                inStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outStream);
                com.teldelor.pension.service.contract.valueobject.ContractDetailsVO result = (com.teldelor.pension.service.contract.valueobject.ContractDetailsVO) inStream
                        .read_value(com.teldelor.pension.service.contract.valueobject.ContractDetailsVO.class);
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    inStream = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    // The reply carries the exception's repository id first and its value after.
                    // The id must be read before read_value, or the stream position is wrong.
                    String _id = inStream.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) //$NON-NLS-1$
                        throw (com.teldelor.pension.exception.SystemException) inStream
                                .read_value(com.teldelor.pension.exception.SystemException.class);
                    // Any id other than SystemException's is not declared by this method, so it
                    // surfaces as an UnexpectedException carrying that id.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException re) {
                // The ORB asks for the request to be re-marshalled, for example after a location
                // forward. Calling again re-runs the isLocal check and sends a fresh request.
                return getContractAutoEnrollData(aContractId);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                // Runs on every path, including when inStream is still null because the failure
                // came before or during _invoke.
                _releaseReply(inStream);
            }
        } else {
            // Returns null when the servant can't be used in-process for this operation.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
                    "getContractAutoEnrollData__long",
                    com.teldelor.pension.service.contract.ContractService.class); //$NON-NLS-1$
            if (so == null) {
                // Falling back to a second call re-runs the isLocal check instead of assuming the
                // local path still applies.
                return getContractAutoEnrollData(
                        aContractId);
            }
            try {
                // The result is copied through the ORB so the caller never shares state with the
                // servant, just as if it had been unmarshalled from a remote reply.
                return (com.teldelor.pension.service.contract.valueobject.ContractDetailsVO) Util
                        .copyObject(((com.teldelor.pension.service.contract.ContractService) so.servant)
                                .getContractAutoEnrollData(
                                        aContractId),
                                _orb());
            } catch (java.lang.Throwable ex) {
                // The exception is copied for the same reason as the result. Only the declared
                // SystemException is rethrown as is. Everything else goes through
                // Util.wrapException to become the client-side form.
                java.lang.Throwable exCopy = (java.lang.Throwable) Util
                        .copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Must pair with every successful _servant_preinvoke, whether the call returns or
                // throws.
                _servant_postinvoke(so);
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.contract.ContractService#
     * getContractContactOptions (int)
     */
    public java.util.Map getContractContactOptions(int aContractId)
    		throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream inStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outStream = null;
                // Bare operation name without a type suffix, which the server side has to match.
                outStream = _request("getContractContactOptions", true);
                outStream.write_long(aContractId);
                inStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outStream);
                java.util.Map result = (java.util.Map) inStream
                        .read_value(java.util.Map.class);
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    inStream = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String _id = inStream.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) //$NON-NLS-1$
                        throw (com.teldelor.pension.exception.SystemException) inStream
                                .read_value(com.teldelor.pension.exception.SystemException.class);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException re) {
                return getContractContactOptions(aContractId);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(inStream);
            }
        } else {
	        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
	                "getContractContactOptions",
	                com.teldelor.pension.service.contract.ContractService.class); //$NON-NLS-1$
	        if (so == null) {
	            return getContractContactOptions(
	                    aContractId);
	        }
	        try {
	            return (java.util.Map) Util
	            .copyObject(((com.teldelor.pension.service.contract.ContractService) so.servant)
                        .getContractContactOptions(
                                aContractId), _orb());
	            
	        } catch (java.lang.Throwable ex) {
	            java.lang.Throwable exCopy = (java.lang.Throwable) Util
	                    .copyObject(ex, _orb());
	            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
	                throw (com.teldelor.pension.exception.SystemException) exCopy;
	            throw Util.wrapException(exCopy);
	        } finally {
	            _servant_postinvoke(so);
	        }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.contract.ContractService#
     * getContractContacts (int, Set)
     */
    public java.util.Map getContractContacts(int aContractId, Set aContactKeys)
    		throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        // Same pattern as getContractAutoEnrollData, with one extra value-type argument.
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream inStream = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream outStream = null;
                // Cast to the CORBA 2.3 stream because write_value, needed for the Set argument,
                // exists only there.
                outStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getContractContacts", true);
                outStream.write_long(aContractId);
                // The set is sent as a value type, so aContactKeys must be Serializable or the
                // cast throws ClassCastException before anything is sent.
                outStream.write_value((java.io.Serializable) aContactKeys, java.util.Set.class);
                inStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outStream);
                java.util.Map result = (java.util.Map) inStream
                        .read_value(java.util.Map.class);
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    inStream = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String _id = inStream.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) //$NON-NLS-1$
                        throw (com.teldelor.pension.exception.SystemException) inStream
                                .read_value(com.teldelor.pension.exception.SystemException.class);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException re) {
                // A retry resends both arguments. aContactKeys is marshalled again from the
                // caller's current set.
                return getContractContacts(aContractId, aContactKeys);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(inStream);
            }
        } else {
	        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
	                "getContractContacts",
	                com.teldelor.pension.service.contract.ContractService.class); //$NON-NLS-1$
	        if (so == null) {
	            return getContractContacts(
	                    aContractId, aContactKeys);
	        }
	        try {
	        	// The key set is copied before the local call so the servant can't change the
	        	// caller's set, matching what remote marshalling would give.
	        	java.util.Set _aContactKeysCopy = (java.util.Set) Util.copyObject(
                        aContactKeys, _orb());
	            return (java.util.Map) Util
	            .copyObject(((com.teldelor.pension.service.contract.ContractService) so.servant)
                        .getContractContacts(
                                aContractId, _aContactKeysCopy), _orb());
	       } catch (java.lang.Throwable ex) {
	            java.lang.Throwable exCopy = (java.lang.Throwable) Util
	                    .copyObject(ex, _orb());
	            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
	                throw (com.teldelor.pension.exception.SystemException) exCopy;
	            throw Util.wrapException(exCopy);
	        } finally {
	            _servant_postinvoke(so);
	        }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.contract.ContractService#
     * getContractDefaultClassCD (int)
     */
    public String getContractDefaultClassCD(int aContractId)
    		throws com.teldelor.pension.exception.SystemException,
            java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream inStream = null;
            try {
                org.omg.CORBA.portable.OutputStream outStream = null;
                outStream = _request("getContractDefaultClassCD", true);
                outStream.write_long(aContractId);
                inStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outStream);
                // The String is read as a value type, not with read_string, matching how a Java
                // String return value is marshalled.
                String result = (String) inStream.read_value(String.class);
                return result;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                try {
                    inStream = (org.omg.CORBA_2_3.portable.InputStream) ex
                            .getInputStream();
                    String _id = inStream.read_string();
                    if (_id
                            .equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) //$NON-NLS-1$
                        throw (com.teldelor.pension.exception.SystemException) inStream
                                .read_value(com.teldelor.pension.exception.SystemException.class);
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }
            } catch (org.omg.CORBA.portable.RemarshalException re) {
                return getContractDefaultClassCD(aContractId);
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                _releaseReply(inStream);
            }
        } else {
	        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
	                "getContractDefaultClassCD",
	                com.teldelor.pension.service.contract.ContractService.class); //$NON-NLS-1$
	        if (so == null) {
	            return getContractDefaultClassCD(
	                    aContractId);
	        }
	        try {
	            // Strings are immutable, so the local result is returned without a copy
	            return ((com.teldelor.pension.service.contract.ContractService) so.servant)
                        .getContractDefaultClassCD(
                                aContractId);
	       } catch (java.lang.Throwable ex) {
	            java.lang.Throwable exCopy = (java.lang.Throwable) Util
	                    .copyObject(ex, _orb());
	            if (exCopy instanceof com.teldelor.pension.exception.SystemException)
	                throw (com.teldelor.pension.exception.SystemException) exCopy;
	            throw Util.wrapException(exCopy);
	        } finally {
	            _servant_postinvoke(so);
	        }
        }
    }

}
