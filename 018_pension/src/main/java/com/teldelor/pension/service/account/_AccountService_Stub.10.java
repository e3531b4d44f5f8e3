package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.TaxRate;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for AccountService. When the target is in the same process it calls the servant
 * directly on copied arguments; otherwise it marshals an IIOP request. All three methods follow
 * the same pattern.
 */
public class _AccountService_Stub extends Stub implements AccountService {
	
	// Class objects resolved lazily through class$ and cached here
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	/**
	 * Cached on first use. Concurrent first calls may each resolve the class, and any of the
	 * results serves equally.
	 */
	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$account$AccountException;

	static Class class$com$teldelor$pension$service$account$AccountService;

	static Class array$Lcom$teldelor$pension$service$account$valueobject$TaxRate;

	static Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;


	public String executeStatementTransaction(CustomerServicePrincipal csPrincipal, String contractID, String transactionCode)
			throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("executeStatementTransaction",
							(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
									: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

					// A null servant means the local call cannot go ahead. The loop starts again
					// from the isLocal check, so a remote request is made if the object is no
					// longer local. The loop ends only by return or throw.
					if (so == null) {
						continue;
					}
					try {
						// Arguments are copied together so the servant gets pass-by-value
						// semantics, as if marshalled. Its changes to the copies never reach the
						// caller's objects.
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, contractID, transactionCode }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_contractID = (String) args[1];
						String old_transactionCode = (String) args[2];
						// The String result is returned without a copy, while the array and
						// value-object results in the other methods are copied before returning.
						String copy_result = ((AccountService) so.servant).executeStatementTransaction(old_csPrincipal,
								old_contractID, old_transactionCode);
						return copy_result;
					} catch (Throwable ex1) {
						// The exception is copied so the caller never shares the servant's
						// instance. Only AccountException keeps its type; anything else is wrapped
						// by Util.wrapException.
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);

					} finally {
						// Must pair with every successful _servant_preinvoke, whatever way the
						// call ends.
						_servant_postinvoke(so);
					}
				}

				InputStream in = null;
				try {
					try {
						// true asks for a reply; the response is read from the stream _invoke
						// returns.
						OutputStream out = (OutputStream) _request("executeStatementTransaction", true);
						// Arguments are written in the declared parameter order, and the server
						// must read them in the same order.
						out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						out.write_value(contractID, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						return (String) in.read_value(class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						// The reply carries the exception's repository ID first; the exception
						// value follows only if the ID is recognised.
						String _id = in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")){
							throw (AccountException) in
									.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
											: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						// Any other repository ID is not declared by this method, so it is
						// reported by ID alone.
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// The ORB asks for the request to be sent again, so it is rebuilt from
						// scratch on the next pass.
						continue;
					} finally {
						// Runs on every path. in is still null if _invoke failed before returning
						// a stream.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// ORB system exceptions reach the caller as the matching RemoteException.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public TaxRate[] executeTaxRateTransaction(CustomerServicePrincipal csPrincipal, String transactionCode)
			throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject so = _servant_preinvoke("executeTaxRateTransaction",
							(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService
									: (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));

					if (so == null) {
						continue;
					}
					try {
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, transactionCode }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_transactionCode = (String) args[1];
						// The array is copied after the call so the caller cannot mutate the
						// servant's array or its elements.
						TaxRate copy_result[] = (TaxRate[]) Util.copyObject(((AccountService) so.servant).executeTaxRateTransaction(
								old_csPrincipal, old_transactionCode), _orb());
						return copy_result;
					} catch (Throwable ex1) {
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);
						
					} finally {
						_servant_postinvoke(so);
					}
				}

				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request("executeTaxRateTransaction", true);
						out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
										: (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang.String")));
						in = (InputStream) _invoke(out);
						// The array class is resolved by its JVM descriptor name, as Class.forName
						// expects for arrays.
						return (TaxRate[]) in.read_value(array$Lcom$teldelor$pension$service$account$valueobject$TaxRate != null ? array$Lcom$teldelor$pension$service$account$valueobject$TaxRate
										: (array$Lcom$teldelor$pension$service$account$valueobject$TaxRate = class$("[Lcom.teldelor.pension.service.account.valueobject.TaxRate;")));
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) in
									.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException
											: (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						continue;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	public AutoRebalanceValueObject executeUpdateAutomatedRebalance(CustomerServicePrincipal csPrincipal, String contractID, 
			String transactionCode, AutoRebalanceValueObject aAutoVO) throws AccountException, RemoteException {
		try {
			// repeated when the request has to be remarshalled or no local servant is available
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject _so = _servant_preinvoke("executeUpdateAutomatedRebalance", (class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
					
					// Same retry as in the other methods: the locality check runs again on the
					// next pass.
					if (_so == null) {
						continue;
					}
					try {
						// All four arguments are copied in one call, including the value object
						// the servant may modify.
						Object args[] = Util.copyObjects(new Object[] { csPrincipal, contractID, transactionCode, aAutoVO }, _orb());
						com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal old_csPrincipal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
						String old_contractID = (String) args[1];
						String old_transactionCode = (String) args[2];
						com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject old_aAutoVO = (com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject) args[3];
						// The returned value object is copied, so later changes by the servant do
						// not show through to the caller.
						AutoRebalanceValueObject copy_result = (AutoRebalanceValueObject) Util.copyObject(((AccountService) _so.servant).executeUpdateAutomatedRebalance(old_csPrincipal, old_contractID, old_transactionCode, old_aAutoVO), _orb());
						return copy_result;
					} catch (Throwable ex1) {
						Throwable ex2 = (Throwable) Util.copyObject(ex1, _orb());
						if (ex2 instanceof AccountException){
							throw (AccountException) ex2;
						}
						throw Util.wrapException(ex2);
					} finally {
						_servant_postinvoke(_so);
					}
				}

				InputStream _in = null;
				try {
					try {
						OutputStream _out = (OutputStream) _request("executeUpdateAutomatedRebalance", true);
						_out.write_value(csPrincipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
						_out.write_value(contractID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_out.write_value(transactionCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						// The value object is sent last, matching its position in the method
						// signature.
						_out.write_value(aAutoVO, class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
						_in = (InputStream) _invoke(_out);
						return (AutoRebalanceValueObject) _in.read_value(class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject != null ? class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject : (class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject = class$("com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject")));
					} catch (ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The same repository ID is checked here as in the other methods; the
						// server must send exactly this string for AccountException to come back
						// typed.
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")){
							throw (AccountException) _in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						else{
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _ex) {
						continue;
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}


}
