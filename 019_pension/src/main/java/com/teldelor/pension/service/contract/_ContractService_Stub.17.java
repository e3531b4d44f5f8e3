package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ContractService_Stub extends Stub implements ContractService {

	/**
	 * method getSortOptionCode
	 */
	public String getSortOptionCode(int contractNumber) throws java.rmi.RemoteException {

		// The loop repeats only on RemarshalException or when no servant is available. Every other
		// path returns or throws.
		while (true) {
			// A servant in the same VM is called directly and skips marshalling.
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				OutputStream _out = null;
				try {
					try {
						// Passing true asks for a reply, so this is a two-way call.
						_out = (OutputStream) _request("getSortOptionCode", true);
						// An IDL long is 32 bits, so every Java int value fits.
						_out.write_long(contractNumber);
						_in = (InputStream) _invoke(_out);
						String __return = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						// This method declares no application exceptions, so any user exception id
						// from the server becomes UnexpectedException.
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// Resending is required here, for example after a location forward. The
						// finally block releases this reply before the loop builds a fresh
						// request.
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					// CORBA system exceptions are turned into RemoteException subclasses to honour
					// the RemoteException contract.
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					// The reply is released on every path. _in is still null when the failure came
					// before any reply.
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getSortOptionCode", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				// no servant available yet: try again
				if (_so == null)
					continue;
				try {
					// No copy is made because String is immutable. Sharing the servant's instance
					// therefore matches remote semantics.
					String __return = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getSortOptionCode(contractNumber);
					return __return;
				}
				catch (Throwable _ex) {
					// The exception is copied through the ORB so a local caller cannot share
					// mutable state with the servant's exception.
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					// Each successful preinvoke must be matched by this postinvoke, even when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getStatementDates
	 */
	public java.util.ArrayList getStatementDates(int contractNumber) throws java.rmi.RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				OutputStream _out = null;
				try {
					try {
						_out = (OutputStream) _request("getStatementDates", true);
						_out.write_long(contractNumber);
						_in = (InputStream) _invoke(_out);
						ArrayList __return = (ArrayList) _in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getStatementDates", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					// The list is deep-copied so the local caller gets pass-by-value semantics, as
					// if remote. Changes on either side never reach the other.
					ArrayList __return = (ArrayList) Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getStatementDates(contractNumber), _orb());
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getStatementsCookie
	 */
	public String getStatementsCookie(int contractNumber, String sessionId) throws java.rmi.RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				try {
					try {
						_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getStatementsCookie", true);
						_out.write_long(contractNumber);
						// String travels as a value type, so null is allowed. write_value needs
						// the CORBA 2.3 stream type.
						_out.write_value(sessionId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream) _invoke(_out);
						String __return = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getStatementsCookie", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					String __return = ((com.teldelor.pension.service.contract.ContractService) _so.servant).getStatementsCookie(contractNumber, sessionId);
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	/**
	 * method getWebMessage
	 */
	public WebMessage getWebMessage(int messageType, String appId) throws ApplicationException, RemoteException {

		while (true) {
			if (!Util.isLocal(this)) {
				InputStream _in = null;
				org.omg.CORBA_2_3.portable.OutputStream _out = null;
				try {
					try {
						_out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getWebMessage", true);
						_out.write_long(messageType);
						_out.write_value(appId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						_in = (InputStream) _invoke(_out);
						WebMessage __return = (WebMessage) _in.read_value(class$com$teldelor$pension$service$contract$valueobject$WebMessage != null ? class$com$teldelor$pension$service$contract$valueobject$WebMessage : (class$com$teldelor$pension$service$contract$valueobject$WebMessage = class$("com.teldelor.pension.service.contract.valueobject.WebMessage")));
						return __return;
					}
					catch (org.omg.CORBA.portable.ApplicationException _ex) {
						_in = (InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// Only this repository id is unmarshalled as the declared
						// ApplicationException. The id must match what the server writes, or the
						// error surfaces as UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
							throw (ApplicationException) _in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
				}
				finally {
					_releaseReply(_in);
				}
			}
			else {
				ServantObject _so = _servant_preinvoke("getWebMessage", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
				if (_so == null)
					continue;
				try {
					WebMessage __return = (WebMessage) Util.copyObject(((com.teldelor.pension.service.contract.ContractService) _so.servant).getWebMessage(messageType, appId), _orb());
					return __return;
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
					// ApplicationException is declared, so it is rethrown unwrapped. Any other
					// throwable is wrapped, matching what a remote call would raise.
					if (_exCopy instanceof ApplicationException)
						throw (ApplicationException) _exCopy;
					else {
						throw Util.wrapException(_exCopy);
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

    /**
     * These Class references are filled on first use and then reused. Concurrent first use only
     * stores the same Class again.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$ApplicationException;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$ArrayList;
    static Class class$com$teldelor$pension$service$contract$valueobject$WebMessage;

}
