package com.teldelor.pension.service.contract;
import javax.rmi.CORBA.Util;

/**
 * IDL/RMI Stub
 */

public class _ContractService_Stub  extends javax.rmi.CORBA.Stub implements ContractService {

    

	/**
	 * These Class fields start null and are filled on first use by the ternaries below, so each
	 * lookup by name is only done once it is needed.
	 */
	static java.lang.Class class$com$teldelor$pension$service$contract$ContractService = null;
	static java.lang.Class class$java$util$Date = null;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException = null;
	static java.lang.Class class$java$util$ArrayList = null;
	static java.lang.Class class$java$util$List = null;
	static java.lang.Class class$java$lang$Integer = null;

    public boolean getDeferralInstructionInd(int contractNumber) throws java.rmi.RemoteException {
        // Util.isLocal picks the path. Remote calls marshal arguments over IIOP. Local calls
        // invoke the servant in the same ORB and copy values to keep pass-by-value behaviour.
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("getDeferralInstructionInd",true);
                // write_long carries the full 32-bit int. The server must read arguments in the
                // same order and types as they are written here.
                _os.write_long(contractNumber);
                _is = _invoke(_os);
                boolean _result;
                _result = _is.read_boolean();
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _is = _exception.getInputStream();
                java.lang.String _exception_id = _is.read_string();
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                // A RemarshalException means the request must be sent again. The retry is a plain
                // recursive call with no limit on attempts.
                return getDeferralInstructionInd(contractNumber);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                // _is is still null if the failure came before _invoke returned. The reply stream
                // is released on every exit path.
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDeferralInstructionInd",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService :(class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if(_so == null){
                // A null ServantObject means the local servant cannot be used for this call.
                // Recursing re-runs the isLocal check instead of calling the servant.
                return getDeferralInstructionInd(contractNumber);
            }

            try {
                boolean _result;
                ContractService _self = (ContractService) _so.servant;
                _result = _self.getDeferralInstructionInd(contractNumber);
                return _result;
            } catch(java.lang.Throwable _throwable) {
                // The throwable is copied so the caller never shares the servant's exception
                // object. No checked exception is declared here, so it always leaves wrapped.
                throw Util.wrapException((java.lang.Throwable) Util.copyObject(_throwable,_orb()));
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, which is why
                // it sits in finally.
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.ArrayList getDirectDebitAccounts(int contractNumber) throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = _request("getDirectDebitAccounts",true);
                _os.write_long(contractNumber);
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                java.util.ArrayList _result;
                _result = (java.util.ArrayList) _is.read_value((class$java$util$ArrayList != null ? class$java$util$ArrayList :(class$java$util$ArrayList = class$("java.util.ArrayList"))));
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                java.lang.String _exception_id = _is.read_string();
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getDirectDebitAccounts(contractNumber);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDirectDebitAccounts",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService :(class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if(_so == null){
                return getDirectDebitAccounts(contractNumber);
            }

            try {
                java.util.ArrayList _result;
                ContractService _self = (ContractService) _so.servant;
                
                _result = (java.util.ArrayList) _self.getDirectDebitAccounts(contractNumber);
                // The result is copied so caller and servant never share one ArrayList. Changes on
                // either side stay invisible to the other, as they would be remotely.
                _result = (java.util.ArrayList) Util.copyObject(_result,_orb());
                return _result;
            } catch(java.lang.Throwable _throwable) {
                throw Util.wrapException((java.lang.Throwable) Util.copyObject(_throwable,_orb()));
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean getDraftStatus(java.lang.Integer contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getDraftStatus",true);
                // The boxed Integer goes through write_value, so a null contractNumber can be sent
                // as well as a number.
                _os.write_value(contractNumber,(class$java$lang$Integer != null ? class$java$lang$Integer :(class$java$lang$Integer = class$("java.lang.Integer"))));
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                boolean _result;
                _result = _is.read_boolean();
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                java.lang.String _exception_id = _is.read_string();
                // The repository id is read before the exception body. Only this id becomes the
                // declared SystemException; any other id ends as UnexpectedException.
                if(_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException) _is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getDraftStatus(contractNumber);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDraftStatus",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService :(class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if(_so == null){
                return getDraftStatus(contractNumber);
            }

            try {
                boolean _result;
                ContractService _self = (ContractService) _so.servant;
                // Copying the argument keeps the servant from holding the caller's own Integer
                // instance.
                contractNumber = (java.lang.Integer) Util.copyObject(contractNumber,_orb());
                _result = _self.getDraftStatus(contractNumber);
                return _result;
            } catch(java.lang.Throwable _throwable) {
                java.lang.Throwable _copy = (java.lang.Throwable) Util.copyObject(_throwable,_orb());
                // The declared checked exception is rethrown as is. Everything else is wrapped for
                // the RemoteException contract.
                if(_copy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException) _copy;
                throw Util.wrapException(_copy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public java.util.List getECContractWithMoneyTypes(int contractNumber,java.util.Date effectiveDate) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getECContractWithMoneyTypes",true);
                _os.write_long(contractNumber);
               // The Date is sent as a value, so null is allowed and the server receives its own
               // copy.
               _os.write_value(effectiveDate,(class$java$util$Date != null ? class$java$util$Date :(class$java$util$Date = class$("java.util.Date"))));
                _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                java.util.List _result;
                _result = (java.util.List) _is.read_value((class$java$util$List != null ? class$java$util$List :(class$java$util$List = class$("java.util.List"))));
                return _result;
            } catch(org.omg.CORBA.portable.ApplicationException _exception) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                java.lang.String _exception_id = _is.read_string();
                if(_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (com.teldelor.pension.exception.SystemException) _is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException :(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                throw new java.rmi.UnexpectedException(_exception_id);
            } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                return getECContractWithMoneyTypes(contractNumber,effectiveDate);
            } catch(org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            } finally {
                _releaseReply(_is);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getECContractWithMoneyTypes",(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService :(class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if(_so == null){
                return getECContractWithMoneyTypes(contractNumber,effectiveDate);
            }

            try {
                java.util.List _result;
                ContractService _self = (ContractService) _so.servant;
                // Date is mutable. The copy keeps changes the servant makes from reaching the
                // caller's effectiveDate.
                java.util.Date tmpEffectiveDate = (java.util.Date) Util.copyObject(effectiveDate,_orb());
                _result = _self.getECContractWithMoneyTypes(contractNumber,tmpEffectiveDate);
                // The List result is copied for the same reason as the Date argument, so the
                // caller gets a list the servant no longer holds.
                _result = (java.util.List) Util.copyObject(_result,_orb());
                return _result;
            } catch(java.lang.Throwable _throwable) {
                java.lang.Throwable _copy = (java.lang.Throwable) Util.copyObject(_throwable,_orb());
                if(_copy instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException) _copy;
                throw Util.wrapException(_copy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    

}
