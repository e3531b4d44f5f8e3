package com.teldelor.pension.service.contract;

import java.rmi.UnexpectedException;

/**
 * Client stub for ContractService that either marshals each call over IIOP or, when the servant is
 * in the same ORB, calls it directly on copied arguments.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {

	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$exception$ApplicationException;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Map;
	static Class class$java$util$Collection;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$javax$sql$DataSource;

	public java.util.Date getContractServiceFeatureCreateDate(int contractNumber, java.lang.String feature, javax.sql.DataSource dataSource)
			throws java.rmi.RemoteException {
		// The local branch is used only when the stub's target lives in the same ORB, which skips
		// marshalling.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getContractServiceFeatureCreateDate__long__CORBA_WStringValue__javax_sql_DataSource", true);
					// Arguments must be written in the order the receiving side reads them: number
					// first, then feature, then dataSource.
					$out.write_long(contractNumber);
					$out.write_value(feature, (java.lang.Class) (java.lang.String.class));
					// The cast throws ClassCastException unless the DataSource implementation is
					// also Serializable.
					$out.write_value((java.io.Serializable) dataSource, (java.lang.Class) (javax.sql.DataSource.class));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					java.util.Date $result = (java.util.Date) $in.read_value((java.lang.Class) (java.util.Date.class));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// This method declares no checked application exception, so any user exception
					// id from the server becomes an UnexpectedException.
					throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// A RemarshalException asks for the request to be sent again, so the call
					// repeats with the same arguments.
					return getContractServiceFeatureCreateDate(contractNumber, feature, dataSource);
				} finally {
					// This always runs, even when returning or throwing. $in is still null here if
					// _invoke never returned a reply.
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException $se) {
				// CORBA system exceptions are mapped to RemoteException subclasses, matching the
				// throws clause.
				throw javax.rmi.CORBA.Util.mapSystemException($se);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeatureCreateDate__long__CORBA_WStringValue__javax_sql_DataSource",
					(java.lang.Class) (com.teldelor.pension.service.contract.ContractService.class));
			// A null ServantObject means the servant cannot be used locally right now. Control
			// then falls through to the retry below, which checks isLocal again.
			if (_so != null) {
				try {
					com.teldelor.pension.service.contract.ContractService _servant = (com.teldelor.pension.service.contract.ContractService) _so.servant;
					// Arguments are copied before the local servant sees them, so RMI
					// pass-by-value holds in the same JVM and neither side sees the other's later
					// changes. contractNumber is a primitive and needs no copy.
					Object[] _args = javax.rmi.CORBA.Util.copyObjects(new Object[] { feature, dataSource }, _orb());
					java.lang.String copyfeature = (java.lang.String) _args[0];
					javax.sql.DataSource copydataSource = (javax.sql.DataSource) _args[1];
					java.util.Date _result = _servant.getContractServiceFeatureCreateDate(contractNumber, copyfeature, copydataSource);
					// The result is copied too, so the caller never shares a mutable Date with the
					// servant.
					java.util.Date copy__result = (java.util.Date) javax.rmi.CORBA.Util.copyObject(_result, _orb());
					return copy__result;
				} catch (java.lang.Throwable ex) {
					// The exception is copied for the same reason before it is rethrown.
					java.lang.Throwable copyEx = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
				} finally {
					// postinvoke must pair with every preinvoke that returned a ServantObject,
					// whether the call returned or threw.
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant was available: try the call again
		return getContractServiceFeatureCreateDate(contractNumber, feature, dataSource);
	}

	public java.util.Map getContractServiceFeatures(int contractNumber) throws com.teldelor.pension.exception.ApplicationException,
			java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("getContractServiceFeatures__long", true);
					$out.write_long(contractNumber);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					java.util.Map $result = (java.util.Map) $in.read_value((java.lang.Class) (java.util.Map.class));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// Only the declared ApplicationException is read back by its repository id.
					// Any other id becomes an UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
						throw (com.teldelor.pension.exception.ApplicationException) $in
								.read_value((java.lang.Class) (com.teldelor.pension.exception.ApplicationException.class));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getContractServiceFeatures(contractNumber);
				} finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException $se) {
				throw javax.rmi.CORBA.Util.mapSystemException($se);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeatures__long",
					(java.lang.Class) (com.teldelor.pension.service.contract.ContractService.class));
			if (_so != null) {
				try {
					com.teldelor.pension.service.contract.ContractService _servant = (com.teldelor.pension.service.contract.ContractService) _so.servant;
					java.util.Map _result = _servant.getContractServiceFeatures(contractNumber);
					java.util.Map copy__result = (java.util.Map) javax.rmi.CORBA.Util.copyObject(_result, _orb());
					return copy__result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// The declared checked exception is rethrown as is. Anything else goes to
					// wrapException so the caller sees a RemoteException-compatible failure.
					if (copyEx instanceof com.teldelor.pension.exception.ApplicationException) {
						throw (com.teldelor.pension.exception.ApplicationException) copyEx;
					}
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant was available: try the call again
		return getContractServiceFeatures(contractNumber);
	}

	public java.util.Map getContractServiceFeatures(int contractNumber, java.util.Collection segmentCodes)
			throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					// This overload is told apart from the single-argument one only by the
					// collection suffix in its operation name.
					org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
							"getContractServiceFeatures__long__java_util_Collection", true);
					$out.write_long(contractNumber);
					$out.write_value((java.io.Serializable) segmentCodes, (java.lang.Class) (java.util.Collection.class));
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					java.util.Map $result = (java.util.Map) $in.read_value((java.lang.Class) (java.util.Map.class));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
						throw (com.teldelor.pension.exception.ApplicationException) $in
								.read_value((java.lang.Class) (com.teldelor.pension.exception.ApplicationException.class));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getContractServiceFeatures(contractNumber, segmentCodes);
				} finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException $se) {
				throw javax.rmi.CORBA.Util.mapSystemException($se);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeatures__long__java_util_Collection",
					(java.lang.Class) (com.teldelor.pension.service.contract.ContractService.class));
			if (_so != null) {
				try {
					com.teldelor.pension.service.contract.ContractService _servant = (com.teldelor.pension.service.contract.ContractService) _so.servant;
					java.util.Collection copysegmentCodes = (java.util.Collection) javax.rmi.CORBA.Util.copyObject(segmentCodes, _orb());
					java.util.Map _result = _servant.getContractServiceFeatures(contractNumber, copysegmentCodes);
					java.util.Map copy__result = (java.util.Map) javax.rmi.CORBA.Util.copyObject(_result, _orb());
					return copy__result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (copyEx instanceof com.teldelor.pension.exception.ApplicationException) {
						throw (com.teldelor.pension.exception.ApplicationException) copyEx;
					}
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant was available: try the call again
		return getContractServiceFeatures(contractNumber, segmentCodes);
	}

	public java.util.Map getContractServiceFeaturesNoDefaultValues(int contractNumber) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					// This name has no type suffix because the method is not overloaded.
					org.omg.CORBA.portable.OutputStream $out = _request("getContractServiceFeaturesNoDefaultValues", true);
					$out.write_long(contractNumber);
					$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
					java.util.Map $result = (java.util.Map) $in.read_value((java.lang.Class) (java.util.Map.class));
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
					String _id = $in.read_string();
					// Only the declared SystemException is read back. Any other id becomes an
					// UnexpectedException.
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
						throw (com.teldelor.pension.exception.SystemException) $in
								.read_value((java.lang.Class) (com.teldelor.pension.exception.SystemException.class));
					else
						throw new UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					return getContractServiceFeaturesNoDefaultValues(contractNumber);
				} finally {
					_releaseReply($in);
				}
			} catch (org.omg.CORBA.SystemException $se) {
				throw javax.rmi.CORBA.Util.mapSystemException($se);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getContractServiceFeaturesNoDefaultValues",
					(java.lang.Class) (com.teldelor.pension.service.contract.ContractService.class));
			if (_so != null) {
				try {
					com.teldelor.pension.service.contract.ContractService _servant = (com.teldelor.pension.service.contract.ContractService) _so.servant;
					java.util.Map _result = _servant.getContractServiceFeaturesNoDefaultValues(contractNumber);
					java.util.Map copy__result = (java.util.Map) javax.rmi.CORBA.Util.copyObject(_result, _orb());
					return copy__result;
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (copyEx instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) copyEx;
					}
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
		// no local servant was available: try the call again
		return getContractServiceFeaturesNoDefaultValues(contractNumber);
	}

}
