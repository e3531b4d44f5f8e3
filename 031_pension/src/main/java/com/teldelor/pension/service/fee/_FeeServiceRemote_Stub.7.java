package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;

/**
 *         The stub for the RMI/IIOP CORBA generated container.
 *         Supports the same remote interfaces as the feature root.
 */
public class _FeeServiceRemote_Stub
    extends javax.rmi.CORBA.Stub
    implements FeeServiceRemote
{
	/**
	 * These Class objects are used for value marshalling. Each stays null until the first call
	 * that needs it, and is reused afterwards.
	 */
	static java.lang.Class class$java$util$Date;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static java.lang.Class class$java$lang$Integer;
	static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$ContractClass;
	static java.lang.Class class$java$util$List;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$java$math$BigDecimal;
	
	/**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractLevelBalanceForActiveContracts(java.lang.Integer)
     */
    public java.math.BigDecimal getContractLevelBalanceForActiveContracts(
            java.lang.Integer contractId) throws SystemException, java.rmi.RemoteException {
        // Remote references marshal the call over IIOP. References whose servant lives in the same
        // ORB take the in-process branch below.
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			// _in stays null if the request fails before a reply arrives. The finally block hands
			// it to _releaseReply in every case.
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// The true flag asks for a reply, since the call returns a value.
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractLevelBalanceForActiveContracts", true);
				// Integer is sent as a value type, so a null contractId can be marshalled. The int
				// overloads use write_long instead.
				_out.write_value(contractId, (class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				java.math.BigDecimal _result = (java.math.BigDecimal)_in.read_value((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
				return _result;
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				// Reading the exception stream can itself fail with a CORBA SystemException, which
				// is mapped like any other transport error.
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					// The reply starts with the repository id of the exception. Only the
					// SystemException id is mapped back to that type; any other id surfaces as an
					// UnexpectedException carrying the id text.
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// A RemarshalException means the ORB wants the request sent again, so the whole
				// method is re-entered with the same argument. Nothing here limits how many times
				// this repeats.
				return getContractLevelBalanceForActiveContracts(contractId);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			// Each preinvoke is paired with _servant_postinvoke in the finally block, whether the
			// servant returns or throws.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractLevelBalanceForActiveContracts", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			// A null servant object means the target cannot be served in this process after all,
			// so the call starts over and goes back through the isLocal check.
			if(_so == null)   
				return getContractLevelBalanceForActiveContracts(contractId);      
			try {
				// The argument is copied through the ORB before the servant sees it, so the local
				// call keeps the pass-by-value behaviour of the remote path. The servant gets its
				// own instance, as it would over the wire.
				java.lang.Integer contractId_copy = (java.lang.Integer)javax.rmi.CORBA.Util.copyObject(contractId, _orb());
				java.math.BigDecimal _result = ((FeeServiceRemote)_so.servant).getContractLevelBalanceForActiveContracts(contractId_copy);
				// The result is copied as well, so caller and servant never share a returned
				// object.
				return (java.math.BigDecimal)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				// The thrown object is copied too. Only SystemException passes through with its
				// own type; everything else goes through Util.wrapException.
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractLoanRecordKeepingFees(int)
     */
    public java.util.Map getContractLoanRecordKeepingFees(int contractId)
	    throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				// Only a primitive is written here, so the plain OutputStream is enough. Methods
				// that write value types cast to the CORBA_2_3 stream.
				org.omg.CORBA.portable.OutputStream _out = _request("getContractLoanRecordKeepingFees", true);
				// An IDL long is 32 bits, matching Java int, so contractId is written without
				// boxing.
				_out.write_long(contractId);    
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				java.util.Map _result = (java.util.Map)_in.read_value((class$java$util$Map != null) ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
				return _result;
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				return getContractLoanRecordKeepingFees(contractId);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractLoanRecordKeepingFees", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			if(_so == null)   
				return getContractLoanRecordKeepingFees(contractId);      
			try {
				// The int argument needs no copy; only the returned Map is copied before it
				// reaches the caller.
				java.util.Map _result = ((FeeServiceRemote)_so.servant).getContractLoanRecordKeepingFees(contractId);
				return (java.util.Map)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractRatetype(int, java.util.Date)
     */
    public com.teldelor.pension.service.fee.valueobject.ContractClass getContractRatetype(
            int contractId,
            java.util.Date effectiveDate)
            throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream _in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractRatetype", true);
				// Arguments are written in parameter order, int first and then the Date, and the
				// server reads them back in that same order.
				_out.write_long(contractId);
				// The Date goes as a value type, so a null effectiveDate can be marshalled.
				_out.write_value(effectiveDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
				_in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
				com.teldelor.pension.service.fee.valueobject.ContractClass _result = (com.teldelor.pension.service.fee.valueobject.ContractClass)_in.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractClass != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractClass : (class$com$teldelor$pension$service$fee$valueobject$ContractClass = class$("com.teldelor.pension.service.fee.valueobject.ContractClass")));
				return _result;
			}
            catch(org.omg.CORBA.portable.ApplicationException ex) {
				try {
					_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
						throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
			catch(org.omg.CORBA.portable.RemarshalException _ex) {
				// This is the same retry as the other methods: both arguments are sent again in a
				// fresh request.
				return getContractRatetype(contractId, effectiveDate);      
			}
				catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
				catch(Throwable _exception) { throw rethrow$(_exception); }
			finally { _releaseReply(_in); }
		}
		else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractRatetype", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
			if(_so == null)   
				return getContractRatetype(contractId, effectiveDate);      
			try {
				// Date is mutable, so the servant gets its own copy and cannot alter the caller's
				// effectiveDate.
				java.util.Date effectiveDate_copy = (java.util.Date)javax.rmi.CORBA.Util.copyObject(effectiveDate, _orb());
				com.teldelor.pension.service.fee.valueobject.ContractClass _result = ((FeeServiceRemote)_so.servant).getContractRatetype(contractId, effectiveDate_copy);
				// The returned ContractClass is copied so later changes by the servant cannot
				// reach the caller.
				return (com.teldelor.pension.service.fee.valueobject.ContractClass)javax.rmi.CORBA.Util.copyObject(_result, _orb());
			}            
			catch(Throwable ex) {
				java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if(exCopy instanceof SystemException)
					throw (SystemException)exCopy;
				throw javax.rmi.CORBA.Util.wrapException(exCopy);
			}
			finally { _servant_postinvoke(_so); }
        }
    }
    /**
     * @see com.teldelor.pension.service.fee.FeeServiceRemote#getContractSystematicWithdrawalProcessingFees(int, java.util.Date)
     */
    public java.util.List getContractSystematicWithdrawalProcessingFees(
            int contractId,
            java.util.Date effectiveDate)
            throws SystemException, java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContractSystematicWithdrawalProcessingFees", true);
                        _out.write_long(contractId);
                        // The write order here must match the parameter order the server expects:
                        // contractId, then effectiveDate.
                        _out.write_value(effectiveDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        java.util.List _result = (java.util.List)_in.read_value((class$java$util$List != null) ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                        return _result;
                }
            catch(org.omg.CORBA.portable.ApplicationException ex) {
                                try {
                                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                                        java.lang.String _id = _in.read_string();
                                        if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))                 
                                                throw (SystemException)_in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                                        else
                                                throw new java.rmi.UnexpectedException(_id);
                                }
                                catch(org.omg.CORBA.SystemException sysEx) { throw javax.rmi.CORBA.Util.mapSystemException(sysEx); }
                }
                        catch(org.omg.CORBA.portable.RemarshalException _ex) {
                                return getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate);      
                        }
                                catch(org.omg.CORBA.SystemException ex) { throw javax.rmi.CORBA.Util.mapSystemException(ex); }
                                catch(Throwable _exception) { throw rethrow$(_exception); }
                        finally { _releaseReply(_in); }
                }
                else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractSystematicWithdrawalProcessingFees", (class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
                        if(_so == null)   
                                return getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate);      
                        try {
                                // As in getContractRatetype, the Date is copied so the servant
                                // cannot change the caller's instance.
                                java.util.Date effectiveDate_copy = (java.util.Date)javax.rmi.CORBA.Util.copyObject(effectiveDate, _orb());
                                java.util.List _result = ((FeeServiceRemote)_so.servant).getContractSystematicWithdrawalProcessingFees(contractId, effectiveDate_copy);
                                // The returned List is copied before it is handed back, so the
                                // caller never holds the servant's own list.
                                return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                        }            
                        catch(Throwable ex) {
                                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                                if(exCopy instanceof SystemException)
                                        throw (SystemException)exCopy;
                                throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                        finally { _servant_postinvoke(_so); }
        }
	}
	
}
