package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.util.Contract;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for TemplateServiceRemote. Each call goes over IIOP when the target is
 * remote, and straight to the servant, with copied values, when it is in the same process.
 */
public class _TemplateServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.template.TemplateServiceRemote {

	static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
	static Class class$java$util$Map;
	static Class class$java$util$List;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$template$util$Contract;

	public List getAmendmentFormNumbers() throws java.rmi.RemoteException {
		// The loop exists only to retry. The remarshal case and the missing-servant case both
		// start the call again from the isLocal test.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// A no-argument getter maps to an IDL attribute read, hence the "_get_"
					// operation name.
					org.omg.CORBA.portable.OutputStream out = _request("_get_amendmentFormNumbers", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.List) in.read_value(class$("java.util.List"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// Any other exception id is not declared by this method and is reported by
						// id only.
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					// The ORB asked for the request to be sent again, for example after a location
					// forward, so it is rebuilt from scratch.
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					// This runs on every exit, including the retry, so each reply stream is
					// released before the next attempt.
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_amendmentFormNumbers", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					// No local servant was available, so the next pass tests isLocal again and may
					// take the remote path instead.
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;

				try {
					// Copying the result keeps pass-by-value behaviour, so the caller and the
					// servant never share a mutable List.
					java.util.List copyResult = (java.util.List) Util.copyObject(servantSubClass.getAmendmentFormNumbers(), _orb());
					return copyResult;
				} catch (Throwable ex) {
					// The exception is copied for the same reason. Since this method declares no
					// application exception, it always leaves wrapped as a RemoteException.
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					// This must pair with _servant_preinvoke on every exit, including exceptions.
					_servant_postinvoke(so);
				}
			}
		}
	}

	public Map getAmendmentFormTypes() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_amendmentFormTypes", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.Map) in.read_value(class$("java.util.Map"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_amendmentFormTypes", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;
				try {
					java.util.Map copyResult = (java.util.Map) Util.copyObject(servantSubClass.getAmendmentFormTypes(), _orb());
					return copyResult;
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public List getContractDocumentFormVersion() throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = _request("_get_contractDocumentFormVersion", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (java.util.List) in.read_value(class$("java.util.List"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_contractDocumentFormVersion", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;
				try {
					java.util.List copyResult = (java.util.List) Util.copyObject(servantSubClass.getContractDocumentFormVersion(), _orb());
					return copyResult;
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	public Contract getContractStatus(Integer contractNumber) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try {
					// This method takes a parameter, so it maps to an IDL operation under its own
					// name, not an attribute.
					OutputStream out = (OutputStream) _request("getContractStatus", true);
					out.write_value(contractNumber, class$("java.lang.Integer"));
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return (com.teldelor.pension.service.template.util.Contract) in.read_value(class$("com.teldelor.pension.service.template.util.Contract"));
				} catch (ApplicationException ex) {
					try {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = in.read_string();
						// The id must match the repository id the server writes for
						// SystemException, or the server's exception arrives as an
						// UnexpectedException.
						if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) in.read_value(class$("com.teldelor.pension.exception.SystemException"));
						else
							throw new UnexpectedException(id);
					} catch (org.omg.CORBA.SystemException sysEx) {
						throw Util.mapSystemException(sysEx);
					}
				} catch (RemarshalException ex) {
					continue;
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getContractStatus", com.teldelor.pension.service.template.TemplateServiceRemote.class);
				if (so == null) {
					continue;
				}
				TemplateServiceRemote servantSubClass = (com.teldelor.pension.service.template.TemplateServiceRemote) so.servant;

				try {
					// The argument is copied too, so the local call gets the same by-value
					// semantics as the remote one.
					java.lang.Integer copyContractNumber = (java.lang.Integer) Util.copyObject(contractNumber, _orb());
					com.teldelor.pension.service.template.util.Contract copyResult = (com.teldelor.pension.service.template.util.Contract) Util.copyObject(servantSubClass.getContractStatus(copyContractNumber), _orb());
					return copyResult;
				} catch (Throwable ex) {
					java.lang.Throwable copyEx = (java.lang.Throwable) Util.copyObject(ex, _orb());
					// A SystemException is declared, so it is rethrown as is. Anything else is
					// wrapped.
					if (copyEx instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) copyEx;
					else
						throw Util.wrapException(copyEx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

}
