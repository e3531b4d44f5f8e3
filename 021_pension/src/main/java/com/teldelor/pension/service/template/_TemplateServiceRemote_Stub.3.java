package com.teldelor.pension.service.template;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.TreeSet;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for TemplateServiceRemote. Each call either goes through the ORB or, when the target
 * lives in this process, calls the servant directly, with the same copy semantics either way.
 */
public class _TemplateServiceRemote_Stub
    extends Stub
    implements TemplateServiceRemote
{
    /**
     * Filled on first use and reused afterwards. The Class fields are shared by every method, so
     * the List one serves three getters.
     */
    static Class class$java$util$TreeSet;
    static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
    static Class class$java$util$List;
    
    public TreeSet getAllFormTypes() throws RemoteException
    {
        // The loop repeats only on RemarshalException or a null servant. Every other path returns
        // or throws.
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // The operation name must match the server side's name for this getter
                    // exactly. true means a reply is expected.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormTypes",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    // The stream must be read as the declared return type. A null set sent by the
                    // server comes back as null.
                    TreeSet $result = (TreeSet)$in.read_value(class$java$util$TreeSet!=null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
                    return $result;
                } catch(ApplicationException $ex) {
                    // The interface declares only RemoteException, so any application exception is
                    // surfaced as UnexpectedException carrying its repository id.
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    // the ORB asked for the request to be sent again
                    continue;
                } catch(SystemException $ex) {
                    // Turns the CORBA system exception into a RemoteException subtype, so callers
                    // only see the declared exception.
                    throw Util.mapSystemException($ex);
                } finally {
                    // Runs on every exit, including retries. $in is still null if the request
                    // failed before a reply arrived.
                    _releaseReply($in);
                }
            } else {
                // A null result means the servant cannot be used locally right now. The loop then
                // re-checks isLocal and may switch to the remote path.
                ServantObject _so = _servant_preinvoke("_get_allFormTypes",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    // The result is copied so the caller cannot mutate the servant's set, matching
                    // the pass-by-value behaviour of the remote path.
                    TreeSet $result = (TreeSet)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormTypes(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    // The exception is copied before rethrowing, for the same reason.
                    // wrapException then rethrows RemoteException and unchecked types and wraps
                    // anything else.
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    // Must pair with every successful preinvoke, even when the servant call
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    public List getAllFormVersion() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Must match the server's operation name for getAllFormVersion.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormVersion",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allFormVersion",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormVersion(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    public List getAllFormVersionForContractConversionSettings() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Must match the server's operation name for
                    // getAllFormVersionForContractConversionSettings.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allFormVersionForContractConversionSettings",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allFormVersionForContractConversionSettings",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllFormVersionForContractConversionSettings(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
    
    public List getAllStates() throws RemoteException
    {
        while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    // Must match the server's operation name for getAllStates.
                    org.omg.CORBA.portable.OutputStream $out = _request("_get_allStates",true);
                    $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                    List $result = (List)$in.read_value(class$java$util$List!=null?class$java$util$List:(class$java$util$List = class$("java.util.List")));
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                    String _id = $in.read_string();
                    throw new UnexpectedException(_id);
                } catch(RemarshalException $rm) {
                    continue;
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject _so = _servant_preinvoke("_get_allStates",class$com$teldelor$pension$service$template$TemplateServiceRemote!=null?class$com$teldelor$pension$service$template$TemplateServiceRemote:(class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
                if(_so == null) continue;
                try {
                    List $result = (List)Util.copyObject(((TemplateServiceRemote)_so.servant).getAllStates(),((ObjectImpl) this)._orb());
                    return $result;
                } catch(Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex,((ObjectImpl) this)._orb());
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
