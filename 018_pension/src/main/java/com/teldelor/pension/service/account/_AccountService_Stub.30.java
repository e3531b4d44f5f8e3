package com.teldelor.pension.service.account;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is the client side of the account service. This class acts as a stub
 * for the methods described in the AccountService interface.
 */

public class _AccountService_Stub extends Stub implements AccountService {
	/**
	 * Class objects for the marshalled types. Each stays null until first used, is then resolved
	 * by name and kept, so each lookup runs once per class.
	 */
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData;
	static Class class$com$teldelor$pension$service$account$valueobject$LoanRequestData;
	/**
	 * Sends rylCalculate to the servant and returns its LoanRequestData. The call goes over IIOP
	 * when the servant is remote, or directly when it runs in this process. Both paths keep value
	 * semantics, so the caller never shares objects with the servant.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData rylCalculate(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a0,java.lang.String a1,java.lang.String a2,com.teldelor.pension.service.account.valueobject.LoanRequestData a3) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		// A servant in this process is called directly, with no marshalling. This check runs again
		// on every retry below.
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					// The second argument asks for a reply, because the call returns a value.
					OutputStream out = (OutputStream)_request("rylCalculate",true);
					// Arguments must be written in the order and with the types the server side
					// reads them: a0, a1, a2, a3. Strings go through write_value so that a null
					// String can be sent.
					out.write_value(a0,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a1,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a3,class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
					class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)in.read_value(class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
							class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					// The reply starts with the repository ID of the thrown exception. Only this
					// exact ID is read back as AccountException.
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						// Any other ID is a user exception this interface does not declare, so the
						// caller gets an UnexpectedException carrying that ID.
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					// The ORB asked for the request to be sent again, so the whole call is
					// repeated with the same arguments, including the isLocal check.
					return rylCalculate(a0,a1,a2,a3);
				}
			}
			catch(SystemException ex) {
					// CORBA system exceptions reach the caller as RemoteException subclasses,
					// which fits the method's throws clause.
					throw Util.mapSystemException(ex);
				} finally {
					// in is still null when no reply arrived; otherwise the reply stream is handed
					// back to the ORB.
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("rylCalculate", class$com$teldelor$pension$service$account$AccountService == null? 
					  class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  // No local servant can take this call, so repeating the call lets isLocal choose the
			  // path again.
			  if (so == null)
			  {
			    return rylCalculate(a0,a1,a2,a3);
			  }
			  try {
			    // Copying all arguments in one call keeps any references shared between them
			    // shared in the copies. It also stops the servant from changing the caller's
			    // objects.
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2, a3}, _orb());
			    com.teldelor.pension.service.account.valueobject.LoanRequestData vr = 
			    	(com.teldelor.pension.service.account.valueobject.LoanRequestData)((AccountService)so.servant).rylCalculate((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0],(java.lang.String)copies[1],(java.lang.String)copies[2],(com.teldelor.pension.service.account.valueobject.LoanRequestData)copies[3]);
			    // The result is copied as well, so the caller and the servant never hold the same
			    // object.
			    return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    // Exceptions are copied like return values before they are rethrown.
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    // Anything other than AccountException is turned into its client-side form.
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    // Every successful preinvoke needs this matching postinvoke, even when the servant
	    	    // throws.
	    	    _servant_postinvoke(so);
	    	  }
			}
		}

	/**
	 * Follows the same call pattern as rylCalculate, with the arguments written in the order a0,
	 * a1, a2.
	 */
	public com.teldelor.pension.service.account.valueobject.LoanRequestData saveLoanRequestTPAApprovalTransaction(java.lang.String a0,com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a1,java.lang.String a2) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request("saveLoanRequestTPAApprovalTransaction",true);
					out.write_value(a0,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a1,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.LoanRequestData)in.read_value(
							class$com$teldelor$pension$service$account$valueobject$LoanRequestData == null?class$com$teldelor$pension$service$account$valueobject$LoanRequestData = 
									class$("com.teldelor.pension.service.account.valueobject.LoanRequestData"):class$com$teldelor$pension$service$account$valueobject$LoanRequestData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					return saveLoanRequestTPAApprovalTransaction(a0,a1,a2);
				}
			}
			catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("saveLoanRequestTPAApprovalTransaction", class$com$teldelor$pension$service$account$AccountService == null? 
					  class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  if (so == null)
			  {
			    return saveLoanRequestTPAApprovalTransaction(a0,a1,a2);
			  }
			  try {
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2}, _orb());
			    com.teldelor.pension.service.account.valueobject.LoanRequestData vr = 
			    	(com.teldelor.pension.service.account.valueobject.LoanRequestData)
			    		((AccountService)so.servant).saveLoanRequestTPAApprovalTransaction((java.lang.String)copies[0],(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[1],(java.lang.String)copies[2]);
			    return (com.teldelor.pension.service.account.valueobject.LoanRequestData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    _servant_postinvoke(so);
	    	  }
			}
		}

	/**
	 * Follows the same call pattern as rylCalculate and returns
	 * AccountUpdateTransactionStartUpData.
	 */
	public com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData startAccountUpdateTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal a0,java.lang.String a1,java.lang.String a2) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
		if(!Util.isLocal((Stub)this)) {
			InputStream in = null;
			try {
				try {
					OutputStream out = (OutputStream)_request("startAccountUpdateTransaction",true);
					out.write_value(a0,class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal == null?class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = 
					class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"):class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal);
					out.write_value(a1,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					out.write_value(a2,class$java$lang$String == null?class$java$lang$String = class$("java.lang.String"):class$java$lang$String);
					in = (InputStream)_invoke(out);
					return (com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData)in.read_value(
							class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData == null?class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData = 
									class$("com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData"):class$com$teldelor$pension$service$account$valueobject$AccountUpdateTransactionStartUpData);
				}
				catch(ApplicationException ex) {
					in = (InputStream)ex.getInputStream();
					String _id = in.read_string();
					if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						throw (com.teldelor.pension.service.account.AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException == null?class$com$teldelor$pension$service$account$AccountException = 
						class$("com.teldelor.pension.service.account.AccountException"):class$com$teldelor$pension$service$account$AccountException);
					}
					else {
						throw new UnexpectedException(_id);
					}
				}
				catch(RemarshalException ex) {
					return startAccountUpdateTransaction(a0,a1,a2);
				}
			}
			catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			}
		else {
			  ServantObject so = _servant_preinvoke("startAccountUpdateTransaction", 
					  class$com$teldelor$pension$service$account$AccountService == null? class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"):class$com$teldelor$pension$service$account$AccountService);
			  if (so == null)
			  {
			    return startAccountUpdateTransaction(a0,a1,a2);
			  }
			  try {
			    Object[] copies = Util.copyObjects(new Object[]{a0, a1, a2}, _orb());
			    com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData vr = 
			    	(com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData) ((AccountService)so.servant)
			    		.startAccountUpdateTransaction((com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)copies[0],
			    				(java.lang.String)copies[1],(java.lang.String)copies[2]);
			    return (com.teldelor.pension.service.account.valueobject.AccountUpdateTransactionStartUpData)Util.copyObject(vr, _orb());
			  } catch (Throwable ex) {
	    	    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
	    	    if (exCopy instanceof com.teldelor.pension.service.account.AccountException) {
	    	      throw (com.teldelor.pension.service.account.AccountException)exCopy;
	    	    }
	    	    throw Util.wrapException(exCopy);
	    	  } finally {
	    	    _servant_postinvoke(so);
	    	  }
			}
		}
}
