package com.teldelor.pension.service.contract;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ContractService. Each call either marshals over IIOP when the target is in
 * another process, or calls the servant directly, copying objects so both paths behave as
 * pass-by-value.
 */
public class _ContractService_Stub extends Stub implements ContractService 
{
	
	/**
	 * Class handles are cached in these fields on first use, so later calls skip the lookup by
	 * name.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$exception$ContractDoesNotExistException;

    public boolean isGovernmentPlan(int planId) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ContractDoesNotExistException, java.rmi.RemoteException {
        // retried after a remarshal request or when no local servant is available
        while(true) {
            
    				if (!(Util.isLocal(this))) {
    				    org.omg.CORBA.portable.InputStream _in = null;
    				    try {
    				    try {
    					// The name must match the server's operation, and true asks for a reply.
    					org.omg.CORBA.portable.OutputStream _out = _request("isGovernmentPlan", true);
    		// Arguments must be written in the order and types the server reads them. A Java int
    		// goes as a 32-bit IDL long.
    		_out.write_long(planId);
    		_in = _invoke(_out);
    		boolean _result = _in.read_boolean();
    		return _result;
    		
    				        
    					} catch (ApplicationException _ex) {
    					    org.omg.CORBA_2_3.portable.InputStream _ein = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
    					    // Assigning _ein lets the finally block release the exception reply as
    					    // well.
    					    _in = _ein;
    					    // An application exception reply starts with its repository id, which
    					    // picks the type to unmarshal. Any id not matched below becomes an
    					    // UnexpectedException carrying that id.
    					    String _id = _ein.read_string();
    					    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
    						throw (com.teldelor.pension.exception.SystemException)_ein.read_value(
    						            (class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException :
    		                       (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    					    }
    					    
    					    if(_id.equals("IDL:com/teldelor/pension/_exception/ContractDoesNotExistEx:1.0")) {
    						throw (com.teldelor.pension.exception.ContractDoesNotExistException)_ein.read_value(
    						            (class$com$teldelor$pension$exception$ContractDoesNotExistException != null) ? class$com$teldelor$pension$exception$ContractDoesNotExistException :
    		                       (class$com$teldelor$pension$exception$ContractDoesNotExistException = class$("com.teldelor.pension.exception.ContractDoesNotExistException")));
    					    }
    					    throw new java.rmi.UnexpectedException(_id);
    					} catch (RemarshalException _rm) {
    					    // RemarshalException means the request must be sent again, so the loop
    					    // restarts from the isLocal check.
    					    continue;	
    					} finally {
    					   // This runs on return and on every throw, so each attempt's reply is
    					   // released. _in is still null if _invoke itself failed.
    					   this._releaseReply(_in);
    					}
    				    } catch (org.omg.CORBA.SystemException _sysEx) {
    					    // CORBA system exceptions are turned into the RemoteException family
    					    // the interface declares.
    					    throw Util.mapSystemException(_sysEx);
    				    }
    				} else {
    				    // Passing the interface class lets the ORB refuse a servant that can't
    				    // serve this type.
    				    ServantObject _so = _servant_preinvoke("isGovernmentPlan", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService :
    		                 (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
    				    // Null means the servant can't be used in-process right now. Looping
    				    // re-checks isLocal and may take the remote path.
    				    if (_so == null) {
    						continue;	
    					}
    				    try {
    						try {
    						ContractService _servant = (ContractService) _so.servant;
    		boolean _result = _servant.isGovernmentPlan(planId);
    		return _result;
    		
    				        
    						} catch (Throwable _ex) {
    						    // The copy gives the caller its own exception instance, as a
    						    // remote call would, so neither side can alter the other's object.
    						    _ex = (Throwable)Util.copyObject(_ex, _orb());
    						    
    						    if(_ex instanceof com.teldelor.pension.exception.SystemException)
    							
    							throw (com.teldelor.pension.exception.SystemException)_ex;
    						    
    						    if(_ex instanceof com.teldelor.pension.exception.ContractDoesNotExistException)
    							
    							throw (com.teldelor.pension.exception.ContractDoesNotExistException)_ex;
    				    
    				    		// Any throwable the method doesn't declare is handed to
    				    		// Util.wrapException, which yields what to throw.
    				    		throw Util.wrapException(_ex);
    						}
    				    } finally {
    						// This must pair with every successful _servant_preinvoke, including
    						// when the call throws.
    						_servant_postinvoke(_so);
    					}
    				}
    	    }
        
    }

    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        // retried after a remarshal request or when no local servant is available
        while(true) {
            
    				if (!(Util.isLocal(this))) {
    				    org.omg.CORBA.portable.InputStream _in = null;
    				    try {
    				    try {
    					org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
    		// An EJBObject travels as a remote reference, not by value.
    		Util.writeRemoteObject(_out, object);
    		_in = _invoke(_out);
    		boolean _result = _in.read_boolean();
    		return _result;
    		
    				        
    					} catch (ApplicationException _ex) {
    					    // Only the id is read here, so the plain stream type is enough. Every
    					    // id ends as UnexpectedException because this method declares no
    					    // application exceptions.
    					    org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();
    					    _in = _ein;
    					    String _id = _ein.read_string();
    					    throw new java.rmi.UnexpectedException(_id);
    					} catch (RemarshalException _rm) {
    					    continue;	
    					} finally {
    					   this._releaseReply(_in);
    					}
    				    } catch (org.omg.CORBA.SystemException _sysEx) {
    					    throw Util.mapSystemException(_sysEx);
    				    }
    				} else {
    				    // The expected type is EJBObject because isIdentical is declared there.
    				    ServantObject _so = _servant_preinvoke("isIdentical", (class$javax$ejb$EJBObject != null) ? class$javax$ejb$EJBObject :
    		                 (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
    				    if (_so == null) {
    						continue;	
    					}
    				    try {
    						try {
    			// The argument is copied before the local call so the servant sees its own object,
    			// as it would after marshalling.
    			javax.ejb.EJBObject _object=(javax.ejb.EJBObject)Util.copyObject(object,_orb());
    						javax.ejb.EJBObject _servant = (javax.ejb.EJBObject) _so.servant;
    		boolean _result = _servant.isIdentical(_object);
    		return _result;
    		
    				        
    						} catch (Throwable _ex) {
    						    _ex = (Throwable)Util.copyObject(_ex, _orb());
    				         throw Util.wrapException(_ex);
    						}
    				    } finally {
    						_servant_postinvoke(_so);
    					}
    				}
    	    }
        
    }

    public boolean isLoansAllowedByPlan(int planId, java.util.Date date) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // retried after a remarshal request or when no local servant is available
        while(true) {
            
    				if (!(Util.isLocal(this))) {
    				    org.omg.CORBA.portable.InputStream _in = null;
    				    try {
    				    try {
    					org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isLoansAllowedByPlan", true);
    		_out.write_long(planId);
    		// The Date is sent as a value type, so the receiver gets its own instance.
    		_out.write_value(date, (class$java$util$Date != null) ? class$java$util$Date :
    		                       (class$java$util$Date = class$("java.util.Date")));
    		_in = _invoke(_out);
    		boolean _result = _in.read_boolean();
    		return _result;
    		
    				        
    					} catch (ApplicationException _ex) {
    					    org.omg.CORBA_2_3.portable.InputStream _ein = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
    					    _in = _ein;
    					    String _id = _ein.read_string();
    					    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
    						throw (com.teldelor.pension.exception.SystemException)_ein.read_value(
    						            (class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException :
    		                       (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    					    }
    					    throw new java.rmi.UnexpectedException(_id);
    					} catch (RemarshalException _rm) {
    					    continue;	
    					} finally {
    					   this._releaseReply(_in);
    					}
    				    } catch (org.omg.CORBA.SystemException _sysEx) {
    					    throw Util.mapSystemException(_sysEx);
    				    }
    				} else {
    				    ServantObject _so = _servant_preinvoke("isLoansAllowedByPlan", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService :
    		                 (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
    				    if (_so == null) {
    						continue;	
    					}
    				    try {
    						try {
    			// Date is mutable, and the copy keeps changes made by the servant away from the
    			// caller's instance.
    			java.util.Date _date=(java.util.Date)Util.copyObject(date,_orb());
    						ContractService _servant = (ContractService) _so.servant;
    		boolean _result = _servant.isLoansAllowedByPlan(planId, _date);
    		return _result;
    		
    				        
    						} catch (Throwable _ex) {
    						    _ex = (Throwable)Util.copyObject(_ex, _orb());
    						    
    						    if(_ex instanceof com.teldelor.pension.exception.SystemException)
    							
    							throw (com.teldelor.pension.exception.SystemException)_ex;
    				    
    				    		throw Util.wrapException(_ex);
    						}
    				    } finally {
    						_servant_postinvoke(_so);
    					}
    				}
    	    }
        
    }

    public boolean isMerrillLynchUsers(long contractId, java.lang.String email, boolean flag) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // retried after a remarshal request or when no local servant is available
        while(true) {
            
    				if (!(Util.isLocal(this))) {
    				    org.omg.CORBA.portable.InputStream _in = null;
    				    try {
    				    try {
    					org.omg.CORBA_2_3.portable.OutputStream _out = 
    					  (org.omg.CORBA_2_3.portable.OutputStream) _request("isMerrillLynchUsers", true);
    		// A Java long needs the 64-bit longlong. For example, a contractId of 5000000000 would
    		// not fit in write_long's 32 bits.
    		_out.write_longlong(contractId);
    		_out.write_value(email, (class$java$lang$String != null) ? class$java$lang$String :
                            (class$java$lang$String = class$("java.lang.String")));
    		// The flag must follow the email, matching the order of the method's parameters on the
    		// server.
    		_out.write_boolean(flag);
    		_in = _invoke(_out);
    		boolean _result = _in.read_boolean();
    		return _result;
    		
    				        
    					} catch (ApplicationException _ex) {
    					    org.omg.CORBA_2_3.portable.InputStream _ein = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
    					    _in = _ein;
    					    String _id = _ein.read_string();
    					    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
    						throw (com.teldelor.pension.exception.SystemException)_ein.read_value(
    						            (class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException :
    		                       (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
    					    }
    					    throw new java.rmi.UnexpectedException(_id);
    					} catch (RemarshalException _rm) {
    					    continue;	
    					} finally {
    					   this._releaseReply(_in);
    					}
    				    } catch (org.omg.CORBA.SystemException _sysEx) {
    					    throw Util.mapSystemException(_sysEx);
    				    }
    				} else {
    				    ServantObject _so = _servant_preinvoke("isMerrillLynchUsers", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService :
    		                 (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
    				    if (_so == null) {
    						continue;	
    					}
    				    try {
    						try {
    						ContractService _servant = (ContractService) _so.servant;
    		boolean _result = _servant.isMerrillLynchUsers(contractId, email, flag);
    		return _result;
    		
    				        
    						} catch (Throwable _ex) {
    						    _ex = (Throwable)Util.copyObject(_ex, _orb());
    						    
    						    if(_ex instanceof com.teldelor.pension.exception.SystemException)
    							
    							throw (com.teldelor.pension.exception.SystemException)_ex;
    				    
    				         throw Util.wrapException(_ex);
    						}
    				    } finally {
    						_servant_postinvoke(_so);
    					}
    				}
    	    }
        
    }

}
