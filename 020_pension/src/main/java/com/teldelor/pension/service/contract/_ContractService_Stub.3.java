package com.teldelor.pension.service.contract;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService. Each method marshals the call over IIOP, or calls the servant
 * directly when it lives in this ORB.
 */
public class _ContractService_Stub extends Stub implements ContractService {

	/**
	 * Class objects cached on first use. They stay null until some call needs them.
	 */
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$lang$String;

	public boolean checkContractMoneyType(int arg0, java.lang.String arg1, boolean arg2) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException 
    {
		// The loop exits only by return or throw. A RemarshalException or an unavailable local
		// servant starts the call again, re-checking local versus remote each time.
		while(true) {
			if(!Util.isLocal((Stub)(Stub)this)) {
				InputStream _is = null;
				try {
					OutputStream _os = (OutputStream)this._request("checkContractMoneyType", true);
					// The write order (int, String, boolean) must match the order the server
					// reads. Reordering or changing a type corrupts the request.
					_os.write_long(arg0);
					// Sent as a value type, so a null String can be marshalled.
					_os.write_value(arg1, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					_os.write_boolean(arg2);
					_is = (InputStream)this._invoke(_os);
					boolean _arg3 = _is.read_boolean();
					
					return _arg3;
				} catch (ApplicationException _ax){
					_is = (InputStream)_ax.getInputStream();
					// The first item of a user-exception reply is a repository id. Only this id
					// maps back to SystemException; any other id becomes UnexpectedException.
					String _id = _is.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (org.omg.CORBA.SystemException _sx) {
					// CORBA system exceptions reach the caller as the mapped RemoteException
					// subtype, not the raw CORBA type.
					throw Util.mapSystemException(_sx);
				} finally {
					// Runs on every exit path, including retry, so the reply stream is handed back
					// to the ORB.
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("checkContractMoneyType", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				// Null means local dispatch can't be used right now. Continue goes back to the
				// isLocal check, which may pick the remote path.
				if(_so == null) {
					continue;
				}
				
				try {
					// The arguments are primitives and an immutable String, so passing them
					// without copying keeps remote-call semantics.
					boolean arg3 =	((com.teldelor.pension.service.contract.ContractService)_so.servant).checkContractMoneyType(arg0, arg1, arg2);
					return arg3;
				} catch(Throwable _ex) {
					// The exception is copied before it is thrown, so the caller can't share state
					// with the servant's object, as with a remote call.
					_ex = (Throwable)Util.copyObject(_ex, this._orb());
					if (_ex instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException)_ex;
					} else {
						// Any other throwable is turned into the client-side exception a remote
						// caller would see.
						throw Util.wrapException(_ex);
					}
				} finally {
					// Must pair with the _servant_preinvoke above, whether the call returns or
					// throws.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same flow as checkContractMoneyType; the only argument is one int.
	 */
	public boolean checkFundRecommendationFileAndAutoExecuteStatus(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
    {
		while(true) {
			if(!Util.isLocal((Stub)(Stub)this)) {
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._request("checkFundRecommendationFileAndAutoExecuteStatus", true);
					// The single int is the whole request body; the server reads exactly this.
					_os.write_long(arg0);
					_is = (InputStream)this._invoke(_os);
					boolean _arg2 = _is.read_boolean();
					
					return _arg2;
				} catch (ApplicationException _ax){
					_is = (InputStream)_ax.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (org.omg.CORBA.SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("checkFundRecommendationFileAndAutoExecuteStatus", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(_so == null) {
					continue;
				}
				
				try {
					boolean arg2 =	((com.teldelor.pension.service.contract.ContractService)_so.servant).checkFundRecommendationFileAndAutoExecuteStatus(arg0);
					return arg2;
				} catch(Throwable _ex) {
					_ex = (Throwable)Util.copyObject(_ex, this._orb());
					if (_ex instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException)_ex;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	
	}

	/**
	 * Same flow as checkContractMoneyType. The operation name string must match the server's,
	 * spelling included.
	 */
	public boolean checkFundReplacementRecommendationRecievedStatus(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
    {
		while(true) {
			if(!Util.isLocal((Stub)(Stub)this)) {
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._request("checkFundReplacementRecommendationRecievedStatus", true);
					// The single int is the whole request body.
					_os.write_long(arg0);
					_is = (InputStream)this._invoke(_os);
					boolean _arg2 = _is.read_boolean();
					
					return _arg2;
				} catch (ApplicationException _ax){
					_is = (InputStream)_ax.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (org.omg.CORBA.SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("checkFundReplacementRecommendationRecievedStatus", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(_so == null) {
					continue;
				}
				
				try {
					boolean arg2 =	((com.teldelor.pension.service.contract.ContractService)_so.servant).checkFundReplacementRecommendationRecievedStatus(arg0);
					return arg2;
				} catch(Throwable _ex) {
					_ex = (Throwable)Util.copyObject(_ex, this._orb());
					if (_ex instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException)_ex;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 * Same flow as checkContractMoneyType; the only argument is one int.
	 */
	@Override
	public boolean checkHardshipWithdrawalsOnApollo(int arg0) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException 
    {
		while(true) {
			if(!Util.isLocal((Stub)(Stub)this)) {
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._request("checkHardshipWithdrawalsOnApollo", true);
					// The single int is the whole request body.
					_os.write_long(arg0);
					_is = (InputStream)this._invoke(_os);
					boolean _arg2 = _is.read_boolean();
					
					return _arg2;
				} catch (ApplicationException _ax){
					_is = (InputStream)_ax.getInputStream();
					String _id = _is.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (org.omg.CORBA.SystemException _sx) {
					throw Util.mapSystemException(_sx);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				ServantObject _so = this._servant_preinvoke("checkHardshipWithdrawalsOnApollo", (class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if(_so == null) {
					continue;
				}
				
				try {
					boolean arg2 =	((com.teldelor.pension.service.contract.ContractService)_so.servant).checkHardshipWithdrawalsOnApollo(arg0);
					return arg2;
				} catch(Throwable _ex) {
					_ex = (Throwable)Util.copyObject(_ex, this._orb());
					if (_ex instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException)_ex;
					} else {
						throw Util.wrapException(_ex);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

}
