package com.teldelor.pension.service.contract;

import java.rmi.UnexpectedException;

/**
 * Stub class for remote service 'ContractService'
 **/
public class _ContractService_Stub
extends javax.rmi.CORBA.Stub
implements com.teldelor.pension.service.contract.ContractService
{
/**
 * Class objects are looked up through class$ on first use and cached here, so later calls skip the
 * lookup.
 */
static java.lang.Class class$java$lang$String;
static java.lang.Class class$com$teldelor$pension$exception$ApplicationException;
static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
static java.lang.Class class$java$math$BigDecimal;
static java.lang.Class class$com$teldelor$pension$exception$SystemException;

/**
 * Sends contractId as a CORBA long, which holds every Java int unchanged. This method is not
 * overloaded, so the operation name is the bare method name. The loop retries after a
 * RemarshalException, or when _servant_preinvoke returns null because the servant can no longer be
 * called in-process.
 */
public boolean hasContractWithContractProductFeature(int contractId, String feature) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						// The operation name and the write order below must match what the server
						// reads, or the request is decoded wrongly.
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractProductFeature", true);
						_os.write_long(contractId);
						_os.write_value(feature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						// A user exception reply starts with its repository ID string. Only the
						// declared exception's ID is decoded into an object; any other ID becomes
						// an UnexpectedException that carries the ID.
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) _is.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$ ("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// The ORB asked for the request to be sent again, so the whole call
						// restarts from the isLocal check.
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					// CORBA system exceptions are mapped to the RemoteException that the interface
					// declares.
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					// This runs on every exit, including retries. _is is still null if no reply
					// was received.
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractProductFeature", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				// A null result means the servant cannot be invoked locally now, so the loop tries
				// again.
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// Arguments are passed uncopied here: an int is a primitive and a String is
					// immutable.
					return _self.hasContractWithContractProductFeature(contractId, feature);
				} catch (java.lang.Throwable _ex) {
					// The exception is copied before it is thrown, so the caller never shares the
					// servant's exception object. Only the declared checked type is rethrown as it
					// is; everything else goes through Util.wrapException.
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					// This must pair with the _servant_preinvoke call on every path, including
					// exceptions.
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

/**
 * This is an overloaded operation, so its wire name includes the parameter types to tell it apart
 * from the four-argument form. Renaming either side breaks dispatch.
 */
public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractId, String productId, String serviceFeature) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue", true);
						_os.write_value(contractId, ((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$ ("java.math.BigDecimal"))));
						_os.write_value(productId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(serviceFeature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$ ("com.teldelor.pension.exception.ApplicationException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// The arguments are copied before the local call so the servant sees values,
					// as it would over the wire. A change the servant makes to them never reaches
					// the caller.
					java.lang.Object[] _tmpObjects = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {contractId, productId, serviceFeature}, _orb());
					contractId = (java.math.BigDecimal) _tmpObjects[0];
					productId = (String) _tmpObjects[1];
					serviceFeature = (String) _tmpObjects[2];
					
					return _self.hasContractWithContractServiceFeature(contractId, productId, serviceFeature);
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
						throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

/**
 * This overload adds classId. Its wire name lists four parameter types, and the argument order
 * must stay contractId, productId, serviceFeature, classId.
 */
public boolean hasContractWithContractServiceFeature(java.math.BigDecimal contractId, String productId, String serviceFeature, String classId) throws com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
{
	while (true) {
		
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _is = null;
				
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream) _request ("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
						_os.write_value(contractId, ((class$java$math$BigDecimal != null) ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$ ("java.math.BigDecimal"))));
						_os.write_value(productId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(serviceFeature, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_os.write_value(classId, ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$ ("java.lang.String"))));
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						
						return _is.read_boolean ( );
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_is = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _is.read_string();
						
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (com.teldelor.pension.exception.ApplicationException) _is.read_value(((class$com$teldelor$pension$exception$ApplicationException != null) ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$ ("com.teldelor.pension.exception.ApplicationException"))));
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				} catch (org.omg.CORBA.SystemException _sysEx) {
					throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", ((class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$ ("com.teldelor.pension.service.contract.ContractService"))));
				
				if (_so == null) continue;
				com.teldelor.pension.service.contract.ContractService _self = (com.teldelor.pension.service.contract.ContractService) _so.servant;
				
				try {
					// Each copy goes back into its parameter by index, so this array and the casts
					// below must keep the same order.
					java.lang.Object[] _tmpObjects = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] {contractId, productId, serviceFeature, classId}, _orb());
					contractId = (java.math.BigDecimal) _tmpObjects[0];
					productId = (String) _tmpObjects[1];
					serviceFeature = (String) _tmpObjects[2];
					classId = (String) _tmpObjects[3];
					
					return _self.hasContractWithContractServiceFeature(contractId, productId, serviceFeature, classId);
				} catch (java.lang.Throwable _ex) {
					java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
					
					if (_exCopy instanceof com.teldelor.pension.exception.ApplicationException)
						throw (com.teldelor.pension.exception.ApplicationException) _exCopy;
					throw javax.rmi.CORBA.Util.wrapException(_exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (java.lang.Throwable e) {throw rethrow$(e);}
	}
}

}
