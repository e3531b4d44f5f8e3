package com.teldelor.pension.service.template;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.Template;
import java.rmi.UnexpectedException;
import java.util.LinkedHashSet;
import java.util.List;

import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for TemplateServiceRemote over RMI-IIOP. Each method calls the servant directly when
 * it shares this ORB, and otherwise sends a GIOP request.
 */
public class _TemplateServiceRemote_Stub extends javax.rmi.CORBA.Stub implements TemplateServiceRemote {

    /**
     * These Class fields are filled by class$ on first use and then reused. An unsynchronized race
     * only repeats the lookup.
     */
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;

    static Class class$java$util$List;

    static Class class$java$lang$Integer;

    static Class class$java$util$LinkedHashSet;

    static Class class$com$teldelor$pension$service$template$util$TemplateSearchRequest;

    static Class class$com$teldelor$pension$service$template$valueobject$Template;

	public LinkedHashSet getTemplateByFormVersion(Integer __arg0) throws java.rmi.RemoteException {
		LinkedHashSet __return = null;
		// The loop ends only by return or throw. A null servant or a RemarshalException goes round
		// again.
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplateByFormVersion" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				// A null servant means a local call can't be made now. Looping re-tests isLocal,
				// so the call may fall through to the remote branch.
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					// Arguments and results are copied through the ORB to keep pass-by-value
					// semantics. Without this, caller and servant would share mutable objects.
					__arg0 = (Integer)javax.rmi.CORBA.Util.copyObject( __arg0 , _orb() );
					__return = (LinkedHashSet)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplateByFormVersion( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					// The exception is copied too, so the caller never holds the servant's
					// instance.
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					// Postinvoke must run on every exit, including after a failure, before the
					// copied exception is rethrown.
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						// wrapException rethrows RemoteException, RuntimeException or Error as
						// they are. Other Throwables come back wrapped.
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final OutputStream _out = (OutputStream)_request(
						"getTemplateByFormVersion", true);
					// The operation name above and the argument type and order must match what the
					// server side reads. Otherwise the request is unmarshalled wrongly.
					_out.write_value(__arg0, class$java$lang$Integer == null ? ( class$java$lang$Integer = class$( "java.lang.Integer" ) ) : class$java$lang$Integer );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					__return = (LinkedHashSet)_in.read_value( class$java$util$LinkedHashSet == null ? ( class$java$util$LinkedHashSet = class$( "java.util.LinkedHashSet" ) ) : class$java$util$LinkedHashSet );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						// No application exceptions are declared beyond RemoteException, so the
						// repository id read here is only reported.
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					// Runs on every path, including retries. _in may still be null when _request
					// or _invoke failed.
					_releaseReply(_in);
				}
			}
		}
	}

	public Template getTemplateByTemplateId(int __arg0) throws java.rmi.RemoteException {
		Template __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplateByTemplateId" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				// No argument copy is needed because an int is passed by value.
				try {
					__return = (Template)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplateByTemplateId( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request(
						"getTemplateByTemplateId", true);
					// A CORBA long is 32 bits, matching Java int. A skeleton reading a different
					// width would misread the stream.
					_out.write_long( __arg0 );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					__return = (Template)_in.read_value( class$com$teldelor$pension$service$template$valueobject$Template == null ? ( class$com$teldelor$pension$service$template$valueobject$Template = class$( "com.teldelor.pension.service.template.valueobject.Template" ) ) : class$com$teldelor$pension$service$template$valueobject$Template );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}

	/**
	 * The wire name carries a __long_long suffix because getTemplates is overloaded. Both the
	 * local and remote paths must use the same name.
	 */
	public List getTemplates(long __arg0) throws java.rmi.RemoteException {
		List __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplates__long_long" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					__return = (List)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplates( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream)_request(
						"getTemplates__long_long", true);
					// A Java long goes on the wire as a 64-bit longlong.
					_out.write_longlong( __arg0 );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					__return = (List)_in.read_value( class$java$util$List == null ? ( class$java$util$List = class$( "java.util.List" ) ) : class$java$util$List );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}	

    /**
     * The overload taking a TemplateSearchRequest is told apart on the wire by its mangled
     * operation name.
     */
    public java.util.List getTemplates(TemplateSearchRequest searchRequest) throws java.rmi.RemoteException {
		java.util.List __return = null;
		while (true) {
			if (javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA.portable.ServantObject servantObject = this._servant_preinvoke(
					"getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest" , class$com$teldelor$pension$service$template$TemplateServiceRemote == null ? ( class$com$teldelor$pension$service$template$TemplateServiceRemote = class$( "com.teldelor.pension.service.template.TemplateServiceRemote" ) ) : class$com$teldelor$pension$service$template$TemplateServiceRemote );
				if( servantObject == null )
					continue;
				TemplateServiceRemote localServant = (TemplateServiceRemote)servantObject.servant;
				Throwable throwable1 = null;
				try {
					// The copy keeps the servant from changing the caller's searchRequest.
					TemplateSearchRequest __arg0 = (TemplateSearchRequest)javax.rmi.CORBA.Util.copyObject(searchRequest, _orb());        
					__return = (java.util.List)javax.rmi.CORBA.Util.copyObject(
						localServant.getTemplates( __arg0 ), _orb() );
					return __return;
				} catch( final Throwable __ex ) {
					throwable1 = (Throwable)javax.rmi.CORBA.Util.copyObject( __ex , _orb() );
				} finally {
					this._servant_postinvoke( servantObject );
					if( throwable1 != null ) {
						throw javax.rmi.CORBA.Util.wrapException( throwable1 );
					}
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					final OutputStream _out = (OutputStream)_request(
						"getTemplates__com_teldelor_pension_service_template_util_TemplateSearchRequest", true);
					// The remote path marshals the original request; the stream itself keeps the
					// by-value semantics.
					_out.write_value( searchRequest , class$com$teldelor$pension$service$template$util$TemplateSearchRequest == null ? ( class$com$teldelor$pension$service$template$util$TemplateSearchRequest = class$( "com.teldelor.pension.service.template.util.TemplateSearchRequest" ) ) : class$com$teldelor$pension$service$template$util$TemplateSearchRequest );
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					__return = (java.util.List)_in.read_value( class$java$util$List == null ? ( class$java$util$List = class$( "java.util.List" ) ) : class$java$util$List );
					return __return;
				} catch (final org.omg.CORBA.portable.ApplicationException _ax) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream();
						final String _ax__id = _in.read_string();
						throw new UnexpectedException(_ax__id);
					} catch (final org.omg.CORBA.SystemException ex) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex);
					}
				} catch (final org.omg.CORBA.portable.RemarshalException _rx) {
					// retry the request
				} catch (final org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				} finally {
					_releaseReply(_in);
				}
			}
		}
	}

}
