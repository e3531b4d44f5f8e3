package com.teldelor.pension.service.contract;

/**
 * Client proxy for ContractService. Each call goes over IIOP when the target is remote, and
 * otherwise calls the servant in this process. On the local path, arguments and results are copied
 * so the caller and the servant never share mutable objects, which keeps the same pass-by-value
 * behaviour as a remote call.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {

	/**
	 * Each of these fields stays null until its first use and is then cached, so the class is
	 * looked up by name only once.
	 */
	static java.lang.Class class$javax$ejb$EJBObject = null;
	static java.lang.Class class$com$teldelor$pension$service$contract$ContractService = null;
	static java.lang.Class class$java$util$Collection = null;
	static java.lang.Class class$java$util$Date = null;
	static java.lang.Class class$java$lang$Integer = null;

	static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO = null;

	public com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO getPlanDataWithdrawal(java.lang.Integer aContractId) throws java.rmi.RemoteException {
		// The servant lives in another process, so the arguments are marshalled and the reply is
		// read back.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPlanDataWithdrawal", true);
					$out.write_value(aContractId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					return (com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO) $in.read_value((class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO != null ? class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO : (class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO = class$("com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO"))));
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPlanDataWithdrawal(aContractId);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanDataWithdrawal", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			// No local servant is available at the moment, so the call is repeated and goes
			// through the isLocal check again.
			if (_so == null) {
				return getPlanDataWithdrawal(aContractId);
			}
			try {
				java.lang.Integer aContractIdCopy = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(aContractId, _orb());
				return (com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanDataWithdrawal(aContractIdCopy), _orb());
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	
	
	public java.util.Date getPlanLastUpdatedDate(java.lang.Integer planID, java.util.Collection planIDCollection) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				java.util.Date _result;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPlanLastUpdatedDate", true);
					$out.write_value(planID, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
					// write_value needs a Serializable, so a Collection that does not implement it
					// fails here with ClassCastException.
					$out.write_value((java.io.Serializable) planIDCollection, (class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))));

					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					_result = (java.util.Date) $in.read_value((class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPlanLastUpdatedDate(planID, planIDCollection);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanLastUpdatedDate", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (_so == null) {
				return getPlanLastUpdatedDate(planID, planIDCollection);
			}
			try {
				// Both arguments are copied in one call, so a reference shared between them is
				// still shared in the copies.
				java.lang.Object[] _params = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { planID, planIDCollection }, _orb());
				java.lang.Integer planIDCopy = (java.lang.Integer) _params[0];
				java.util.Collection planIDCollectionCopy = (java.util.Collection) _params[1];
				java.util.Date _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanLastUpdatedDate(planIDCopy, planIDCollectionCopy);
				_result = (java.util.Date) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}
	
	
	public java.util.Date getPlanYearEndForAciContract(int contractId) throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				java.util.Date _result;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("getPlanYearEndForAciContract",true);		
					// A CORBA long is 32 bits, which matches a Java int.
					$out.write_long(contractId);		
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					_result = (java.util.Date) $in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPlanYearEndForAciContract(contractId);
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPlanYearEndForAciContract", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
			if (_so == null) {
				return getPlanYearEndForAciContract(contractId);
			}
			// contractId is a primitive, so it needs no copy; only the result is copied.
			try {				
				java.util.Date _result = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getPlanYearEndForAciContract(contractId);
				_result = (java.util.Date) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA.portable.InputStream $in = null;
				java.lang.Object _result;
				try {
					// primaryKey is reached through its IDL attribute getter name.
					org.omg.CORBA.portable.OutputStream $out = this._request("_get_primaryKey", true);
					$in = this._invoke($out);
					// The key is declared as Object, so it comes back as a CORBA any.
					_result = (java.lang.Object) javax.rmi.CORBA.Util.readAny($in);
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String $id = $in.read_string();
					throw new java.rmi.UnexpectedException($id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getPrimaryKey();
				}
				finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException _ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(_ex);
			}
		} else {
			// getPrimaryKey is declared on EJBObject, so the servant is looked up against that
			// interface.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
			if (_so == null) {
				return getPrimaryKey();
			}
			try {				
				java.lang.Object _result = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
				_result = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(_result, _orb());
				return _result;
			} catch (Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
