package com.teldelor.pension.service.fund;

import com.teldelor.pension.service.fund.ireport.Contract;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for FundServiceRemote.
 */
public class _FundServiceRemote_Stub extends Stub implements
		FundServiceRemote {

	/**
	 * Each field is filled on first use and then reused, so the class lookup runs once per type.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$fund$ireport$Contract;

	public boolean isIdentical(javax.ejb.EJBObject object)
		throws java.rmi.RemoteException {
		try {
		// Retries the call when the request is remarshalled or no local servant is available
		while (true) {
		if(!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
					// EJBObject is a remote interface, so its reference is written rather than a
					// copy of its state.
					Util.writeRemoteObject(_out, object);
					_in = _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				}
				catch(ApplicationException ex) {
					_in = ex.getInputStream();
					String id = _in.read_string();
					throw new UnexpectedException(id);
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				// CORBA system failures reach the caller as java.rmi.RemoteException subclasses.
				throw Util.mapSystemException(ex);
			}
		} else {
			// The servant must be an EJBObject here because isIdentical belongs to that interface;
			// remove asks for the same type.
			ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// A null servant means the local call cannot go ahead now, so the loop tries again and
			// may take the remote path.
			if(_so == null)
				continue;
			try {
				// Colocated calls still copy arguments to keep pass-by-value semantics; the
				// servant must not see the caller's object.
				javax.ejb.EJBObject copy0 = (javax.ejb.EJBObject) Util.copyObject(object, _orb());
				boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(copy0);
				return _result;
			}
			catch(Throwable ex) {
				// The exception is copied before it is thrown so the caller never holds the
				// servant's own instance, the same as a remote reply.
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(copyEx);
			}
			finally {
				// Every servant obtained from _servant_preinvoke is released here, whether the
				// call returned or threw.
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			// Every throwable that escapes the loop goes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public boolean isProducerQualifiedForIccAnnualNotice(int contractNumber)
		throws com.teldelor.pension.exception.SystemException,java.rmi.RemoteException {
		try {
		// The loop repeats after a remarshal request or a null servant; every other path returns
		// or throws.
		while (true) {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("isProducerQualifiedForIccAnnualNotice", true);
					// An IDL long is 32 bits, matching a Java int.
					_out.write_long(contractNumber);
					_in = (InputStream) _invoke(_out);
					boolean _result = _in.read_boolean();
					return _result;
				}
				catch(ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					}
					else {
						throw new UnexpectedException(id);
					}
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("isProducerQualifiedForIccAnnualNotice", class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if(_so == null)
				continue;
			try {
				boolean _result = ((com.teldelor.pension.service.fund.FundServiceRemote)_so.servant).isProducerQualifiedForIccAnnualNotice(contractNumber);
				return _result;
			}
			catch(Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if(copyEx instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException)copyEx;
				}
				throw Util.wrapException(copyEx);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void remove()
		throws java.rmi.RemoteException,javax.ejb.RemoveException {
		try {
		while (true) {
		if(!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
					_invoke(_out);
					return ;
				}
				catch(ApplicationException ex) {
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
					}
					else {
						throw new UnexpectedException(id);
					}
				}
				catch(RemarshalException ex) {
					continue;
				}
				finally {
					_releaseReply(_in);
				}
			}
			catch(org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(_so == null)
				continue;
			try {
				((javax.ejb.EJBObject)_so.servant).remove();
				return ;
			}
			catch(Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if(copyEx instanceof javax.ejb.RemoveException) {
					throw (javax.ejb.RemoveException)copyEx;
				}
				throw Util.wrapException(copyEx);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Contract retrieveContractByContractNumber(
			java.lang.String contractNumber, Date effectiveDate) throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
		while (true) {
		if (!Util.isLocal(this)) {
			InputStream _in = null;
			try {
				try {
					OutputStream _out = (OutputStream) _request(
							"retrieveContractByContractNumber", true);
					// Arguments must be written in this order, contract number then date, because
					// the receiving side reads them in the same order. Both go as value types,
					// which can carry null, unlike the int written with write_long elsewhere.
					_out.write_value(contractNumber,
                            class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(effectiveDate,
                            class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _in = (InputStream) _invoke(_out);
					Contract _result = (Contract) _in
							.read_value(class$com$teldelor$pension$service$fund$ireport$Contract != null ? class$com$teldelor$pension$service$fund$ireport$Contract : (class$com$teldelor$pension$service$fund$ireport$Contract = class$("com.teldelor.pension.service.fund.ireport.Contract")));
					return _result;
				} catch (ApplicationException ex) {
					// An application exception reply begins with the exception's repository id.
					// Only the declared exception is read back as its own type; any other id
					// becomes an UnexpectedException.
					_in = (InputStream) ex.getInputStream();
					String id = _in.read_string();
					if (id
							.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
						throw (com.teldelor.pension.exception.SystemException) _in
								.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
					} else {
						throw new UnexpectedException(id);
					}
				} catch (RemarshalException ex) {
					continue;
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke(
							"retrieveContractByContractNumber",
							class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote : (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));
			if (_so == null) {
				continue;
			}
			try {
                // Both arguments are copied in one call so that, if they share references, the
                // copies share them the same way, as they would after marshalling.
                Object[] _args = Util.copyObjects(new Object[] { contractNumber,
                        effectiveDate }, _orb());
                java.lang.String copy0 = (java.lang.String)_args[0];
                java.util.Date copy1 = (Date)_args[1];

				// The result is copied too, so the caller gets its own Contract and changes to it
				// never reach the servant's object.
				Contract _result = (Contract) Util.copyObject(
						((FundServiceRemote) _so.servant)
								.retrieveContractByContractNumber(copy0, copy1),
						_orb());
				return _result;
			} catch (Throwable ex) {
				Throwable copyEx = (Throwable) Util.copyObject(ex, _orb());
				if (copyEx instanceof com.teldelor.pension.exception.SystemException) {
					throw (com.teldelor.pension.exception.SystemException) copyEx;
				}
				throw Util.wrapException(copyEx);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
