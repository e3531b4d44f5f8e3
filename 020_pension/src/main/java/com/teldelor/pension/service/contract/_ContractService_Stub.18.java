package com.teldelor.pension.service.contract;

/**
 * Client-side stub for ContractService. Each call goes over IIOP when the servant is remote, or
 * straight to the servant in the same ORB, keeping pass-by-value semantics.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub 
	implements ContractService {

	/**
	 * Class objects for marshalling, filled on first use by the null-check ternaries below and
	 * reused afterward.
	 */
	static java.lang.Class class$java$lang$String; // java.lang.String
	static java.lang.Class class$com$teldelor$pension$exception$ApplicationException; // com.teldelor.pension.exception.ApplicationException
	static java.lang.Class class$com$teldelor$pension$service$contract$ContractService; // com.teldelor.pension.service.contract.ContractService
	static java.lang.Class class$java$util$Collection; // java.util.Collection
	static java.lang.Class class$com$teldelor$pension$exception$SystemException; // com.teldelor.pension.exception.SystemException
	static java.lang.Class class$java$math$BigDecimal; // java.math.BigDecimal
	static java.lang.Class class$java$lang$Integer; // java.lang.Integer

    public java.util.Collection getContractAddresses(java.lang.Integer contractId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {

		// Loop exits only by return or throw. It restarts after a RemarshalException or when
		// _servant_preinvoke gives no servant, so the call is retried, possibly over the remote
		// path.
		while(true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
    			org.omg.CORBA_2_3.portable.InputStream in = null;
    			try {
    				org.omg.CORBA_2_3.portable.OutputStream out = 	
    					(org.omg.CORBA_2_3.portable.OutputStream)_request( "getContractAddresses", true);
    				// An Integer is sent as a value type, so a null contractId can be marshalled.
    				out.write_value(contractId,  
    					(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
     				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
    				java.util.Collection $result = ( java.util.Collection)in.read_value( (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));
    				return $result;
    			} catch (org.omg.CORBA.portable.ApplicationException e) {
    			 	in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream(); 
    				// The repository id comes first on the stream. It must be read before the
    				// exception body.
    				java.lang.String id = in.read_string();
    				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
    					throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    				// Only the declared exception is rebuilt; any other id reaches the caller as
    				// UnexpectedException.
    				throw new java.rmi.UnexpectedException(id);
    			} catch (org.omg.CORBA.portable.RemarshalException e) {
    			} catch (org.omg.CORBA.SystemException e) {
    			// CORBA system failures are converted to a RemoteException subtype for RMI
    			// callers.
    			throw javax.rmi.CORBA.Util.mapSystemException(e);
    			} finally {
    			// Runs on every path, including a retry. in is still null if the failure came
    			// before a reply.
    			this._releaseReply(in);
    			}
		} else {
			org.omg.CORBA.portable.ServantObject so = 
				_servant_preinvoke( "getContractAddresses",  
					(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			// No local servant is available now, so loop again and recheck isLocal.
			if (so == null)
				continue;
    		try {
    			// The argument is copied so the servant cannot change the caller's object, as a
    			// remote call would not.
    			java.lang.Integer $localarg_contractId_1 = ( java.lang.Integer)javax.rmi.CORBA.Util.copyObject(
    				contractId, _orb());
    			// The result is copied too, so caller and servant never share the returned
    			// collection.
    			java.util.Collection $local0 = ( java.util.Collection)javax.rmi.CORBA.Util.copyObject((( ContractService)so.servant).getContractAddresses($localarg_contractId_1), _orb());
    			return $local0;
    		} catch (java.lang.Throwable ex) {
    			// The exception is copied before rethrowing so the caller holds no servant-side
    			// object.
    			java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
    			if (exCopy instanceof com.teldelor.pension.exception.SystemException)
    				throw (com.teldelor.pension.exception.SystemException)exCopy;
    			// Undeclared throwables are wrapped for the caller.
    			throw javax.rmi.CORBA.Util.wrapException(exCopy);
    		} finally {
    			// Must pair with the _servant_preinvoke above, whatever the outcome.
    			_servant_postinvoke(so);
    		}
		}
		}
	}

    /**
     * Same pattern as above. A primitive int argument and a boolean result need no copying.
     */
    public boolean getContractAndProdcuctRestrictionForIAContract(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

		while(true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
    			org.omg.CORBA_2_3.portable.InputStream in = null;
    			try {
    				org.omg.CORBA.portable.OutputStream out = 	(org.omg.CORBA.portable.OutputStream)_request( "getContractAndProdcuctRestrictionForIAContract", true);
    				// Java int maps to IDL long (32 bits), so the full int range goes through.
    				out.write_long(contractId);
     				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
    				boolean $result = in.read_boolean();
    				return $result;
    			} catch (org.omg.CORBA.portable.ApplicationException e) {
    			 	in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream(); 
    				java.lang.String id = in.read_string();
    				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
    					throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    				throw new java.rmi.UnexpectedException(id);
    			} catch (org.omg.CORBA.portable.RemarshalException e) {
    			} catch (org.omg.CORBA.SystemException e) {
    			throw javax.rmi.CORBA.Util.mapSystemException(e);
    			} finally {
    			this._releaseReply(in);
    			}
		} else {
			org.omg.CORBA.portable.ServantObject so = 
				_servant_preinvoke( "getContractAndProdcuctRestrictionForIAContract",  
					(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (so == null)
				continue;
    		try {
    			boolean $local0 = (( ContractService)so.servant).getContractAndProdcuctRestrictionForIAContract(contractId);
    			return $local0;
    		} catch (java.lang.Throwable ex) {
    			java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
    			if (exCopy instanceof com.teldelor.pension.exception.SystemException)
    				throw (com.teldelor.pension.exception.SystemException)exCopy;
    			throw javax.rmi.CORBA.Util.wrapException(exCopy);
    		} finally {
    			_servant_postinvoke(so);
    		}
		}
		}
	}

    /**
     * Declares ApplicationException rather than SystemException, so the id check and the local
     * instanceof differ from the other methods.
     */
    public java.lang.String getContractAnniversaryDate(int contractId) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {

		while(true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
    			org.omg.CORBA_2_3.portable.InputStream in = null;
    			try {
    				org.omg.CORBA.portable.OutputStream out = 	
    					_request( "getContractAnniversaryDate", true);
    				out.write_long(contractId);
     				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
    				java.lang.String $result = (java.lang.String)in.read_value( (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
    				return $result;
    			} catch (org.omg.CORBA.portable.ApplicationException e) {
    			 	in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream(); 
    				java.lang.String id = in.read_string();
    				if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) 
    					throw (com.teldelor.pension.exception.ApplicationException)in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
    				throw new java.rmi.UnexpectedException(id);
    			} catch (org.omg.CORBA.portable.RemarshalException e) {
    			} catch (org.omg.CORBA.SystemException e) {
    			throw javax.rmi.CORBA.Util.mapSystemException(e);
    			} finally {
    			this._releaseReply(in);
    			}
		} else {
			org.omg.CORBA.portable.ServantObject so = 
				_servant_preinvoke( "getContractAnniversaryDate",  
					(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (so == null)
				continue;
    		try {
    			// A String result is returned without copying; Strings are immutable, so sharing
    			// is harmless.
    			java.lang.String $local0 = (( ContractService)so.servant).getContractAnniversaryDate(contractId);
    			return $local0;
    		} catch (java.lang.Throwable ex) {
    			java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
    			if (exCopy instanceof com.teldelor.pension.exception.ApplicationException)
    				throw (com.teldelor.pension.exception.ApplicationException)exCopy;
    			throw javax.rmi.CORBA.Util.wrapException(exCopy);
    		} finally {
    			_servant_postinvoke(so);
    		}
		}
		}
	}

    public java.math.BigDecimal getContractAnnualGIFLFeePercentage(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {

		while(true) {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
    			org.omg.CORBA_2_3.portable.InputStream in = null;
    			try {
    				org.omg.CORBA.portable.OutputStream out = 	
    					_request( "getContractAnnualGIFLFeePercentage__long", true);
    				out.write_long(contractId);
     				in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
    				java.math.BigDecimal $result = ( java.math.BigDecimal)in.read_value( (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));
    				return $result;
    			} catch (org.omg.CORBA.portable.ApplicationException e) {
    			 	in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream(); 
    				java.lang.String id = in.read_string();
    				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
    					throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    				throw new java.rmi.UnexpectedException(id);
    			} catch (org.omg.CORBA.portable.RemarshalException e) {
    			} catch (org.omg.CORBA.SystemException e) {
    			throw javax.rmi.CORBA.Util.mapSystemException(e);
    			} finally {
    			this._releaseReply(in);
    			}
		} else {
			org.omg.CORBA.portable.ServantObject so = 
				_servant_preinvoke( "getContractAnnualGIFLFeePercentage__long",  
					(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (so == null)
				continue;
    		try {
    			// BigDecimal is copied like other object results before it is handed back.
    			java.math.BigDecimal $local0 = ( java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject((( ContractService)so.servant).getContractAnnualGIFLFeePercentage(contractId), _orb());
    			return $local0;
    		} catch (java.lang.Throwable ex) {
    			java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
    			if (exCopy instanceof com.teldelor.pension.exception.SystemException)
    				throw (com.teldelor.pension.exception.SystemException)exCopy;
    			throw javax.rmi.CORBA.Util.wrapException(exCopy);
    		} finally {
    			_servant_postinvoke(so);
    		}
		}
		}
	}

}
