package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Each business method has two paths. A remote target is called by marshalling the request over
 * IIOP. A target in the same process is called directly on the servant, with arguments, results
 * and exceptions copied.
 */
public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote {

	/**
	 * These Class fields start null and are each filled on first use, then reused by later calls.
	 */
	static Class class$javax$ejb$EJBHome;

	static Class class$javax$ejb$EJBObject;

	static Class class$javax$ejb$Handle;

	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;

	static Class class$java$util$List;

	static Class class$com$teldelor$pension$service$planReview$valueobject$ActivityVo;

	static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo;

	// Methods
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
	// Util.isLocal decides between the IIOP request below and the direct call to the servant in
	// the else branch.
	if (!Util.isLocal(this)) {
		org.omg.CORBA.portable.InputStream in = null;

		try {
			org.omg.CORBA.portable.OutputStream req = _request("_get_EJBHome", true);
			in = this._invoke(req);
			// The home is read as a CORBA object reference and cast to EJBHome.
			return (EJBHome) in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
		}
		catch (ApplicationException ex) {
			try {
				in = ex.getInputStream();
				// These calls declare no application exceptions, so every id read here becomes an
				// UnexpectedException.
				String id = in.read_string();
				throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				// A CORBA system error raised while reading the exception reply is mapped to a
				// RemoteException, the same way as errors from the call itself.
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			return getEJBHome();
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
		finally {
			this._releaseReply(in);
		}
	}
	else {
		EJBObject ejbObject = null;
		ServantObject so = _servant_preinvoke("_get_EJBHome", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))) );
		if (so == null) {
			// There was some form of location forward !
			return getEJBHome();
		}
		try {
			ejbObject = (EJBObject) so.servant;
			return (EJBHome) Util.copyObject(ejbObject.getEJBHome(), _orb());
		}
		catch (Throwable t) {
			t = (Throwable) Util.copyObject(t, _orb());
			throw Util.wrapException(t);
		}
		finally { 
			_servant_postinvoke(so);
		}
	}
}
	public Handle getHandle() throws java.rmi.RemoteException {
	if (!Util.isLocal(this)) {
		InputStream in = null;

		try {
			org.omg.CORBA.portable.OutputStream req = _request("_get_handle", true);
			in = (InputStream) this._invoke(req);
			// Handle is read as an abstract interface, so the reply may hold either an object
			// reference or a value.
			return (Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
		}
		catch (ApplicationException ex) {
			try {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();
				throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			return getHandle();
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
		finally {
			this._releaseReply(in);
		}
	}
	else {
		EJBObject ejbObject = null;
		ServantObject so = _servant_preinvoke("_get_handle", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))) );
		if (so == null) {
			// There was some form of location forward !
			return getHandle();
		}
		try {
			ejbObject = (EJBObject) so.servant;
			return (Handle) Util.copyObject(ejbObject.getHandle(), _orb());
		}
		catch (Throwable t) {
			t = (Throwable) Util.copyObject(t, _orb());
			throw Util.wrapException(t);
		}
		finally { 
			_servant_postinvoke(so);
		}
	}
}
	/**
	 * Get plan review cover page images
	 */
	public java.util.List getPlanReviewCoverPageImageDetails() throws SystemException, 
	                                                                  RemoteException {
	if (!Util.isLocal(this)) {
		InputStream in = null;

		try {
			org.omg.CORBA.portable.OutputStream req = _request("getPlanReviewCoverPageImageDetails", true);
			in = (InputStream) this._invoke(req);
			return (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
		}
		catch (ApplicationException ex) {
			try {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();

				// Only this repository id is unmarshalled as the declared SystemException. Any
				// other id becomes an UnexpectedException carrying that id.
				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				else
					throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			return getPlanReviewCoverPageImageDetails();
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
		finally {
			this._releaseReply(in);
		}
	}
	else {
		PlanReviewServiceRemote ejbObject = null;
		ServantObject so = _servant_preinvoke("getPlanReviewCoverPageImageDetails", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))) );
		// A null servant means the call cannot run in-process. The method is entered again, and
		// Util.isLocal may then choose the remote branch.
		if (so == null) {
			// There was some form of location forward !
			return getPlanReviewCoverPageImageDetails();
		}
		try {
			ejbObject = (PlanReviewServiceRemote) so.servant;
			java.util.List objArg0 = null;
			objArg0 = ejbObject.getPlanReviewCoverPageImageDetails();
			// The result is copied so the caller and the servant never hold the same mutable list,
			// keeping the pass-by-value behaviour of a remote call.
			objArg0 = (java.util.List) Util.copyObject(objArg0,_orb());
			return objArg0;
		}
		catch (Throwable t) {
			// The exception is copied for the same reason as the result. Only SystemException is
			// rethrown as itself; any other Throwable is wrapped by Util.wrapException.
			t = (Throwable) Util.copyObject(t, _orb());

			if (t instanceof SystemException)
				throw (SystemException) t;
			else
				throw Util.wrapException(t);
		}
		finally { 
			// Runs on every exit after a non-null preinvoke, including when an exception is
			// thrown, so each preinvoke is matched by one postinvoke.
			_servant_postinvoke(so);
		}
	}
}
	/**
	 * Get plan review document
	 */
	public PlanReviewReportDocumentVo getPlanReviewDocument(ActivityVo activityVo, 
	                                                        String documentName) throws SystemException, 
	                                                                                    RemoteException {
	if (!Util.isLocal(this)) {
		InputStream in = null;

		try {
			// The arguments are written in the order of the method signature, activityVo first and
			// then documentName. The receiving side reads them in that order, so they must not be
			// reordered.
			OutputStream out = (OutputStream) this._request("getPlanReviewDocument", true);
			out.write_value(activityVo, (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityVo"))));
			out.write_value(documentName, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
			in = (InputStream) this._invoke(out);
			return (PlanReviewReportDocumentVo) in.read_value(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewReportDocumentVo = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo")));
		}
		catch (ApplicationException ex) {
			try {
				in = (InputStream) ex.getInputStream();
				String id = in.read_string();

				if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (SystemException) in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
				else
					throw new UnexpectedException(id);
			}
			catch (org.omg.CORBA.SystemException sysEx) {
				throw Util.mapSystemException(sysEx);
			}
		}
		catch (RemarshalException _ex) {
			return getPlanReviewDocument(activityVo, documentName);
		}
		catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		}
		finally {
			this._releaseReply(in);
		}
	}
	else {
		PlanReviewServiceRemote ejbObject = null;
		ServantObject so = _servant_preinvoke("getPlanReviewDocument", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))) );
		if (so == null) {
			// There was some form of location forward !
			return getPlanReviewDocument(activityVo, documentName);
		}
		try {
			ejbObject = (PlanReviewServiceRemote) so.servant;
			Object _arguments[] = new Object[2];
			PlanReviewReportDocumentVo objArg0 = null;
			_arguments[0] = activityVo;
			_arguments[1] = documentName;
			// The two arguments are copied in one call rather than one by one, so that if they
			// share objects, their copies share them too.
			_arguments = Util.copyObjects(_arguments, _orb());
			activityVo = (com.teldelor.pension.service.planReview.valueobject.ActivityVo) _arguments[0];
			documentName = (java.lang.String) _arguments[1];
			objArg0 = ejbObject.getPlanReviewDocument(activityVo, documentName);
			objArg0 = (PlanReviewReportDocumentVo) Util.copyObject(objArg0,_orb());
			return objArg0;
		}
		catch (Throwable t) {
			t = (Throwable) Util.copyObject(t, _orb());

			if (t instanceof SystemException)
				throw (SystemException) t;
			else
				throw Util.wrapException(t);
		}
		finally { 
			_servant_postinvoke(so);
		}
	}
}
}
