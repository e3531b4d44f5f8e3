package com.teldelor.pension.service.sales;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub. Each method either calls a servant in the same ORB directly or sends
 * an IIOP request, and the caller sees the same result and exceptions either way.
 */
public class _SalesServiceRemote_Stub extends Stub implements SalesServiceRemote 
{

    // Lazily resolved class objects used for marshalling and servant lookup
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;   
    static Class class$com$teldelor$pension$service$sales$SalesServiceRemote;
    static Class class$java$lang$String;
    static Class class$java$util$Map;
    static Class class$java$util$List;
    
    public List getBusinessInteligenceFeedData(String repCodes, String email) throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            // The expected type lets the ORB check that the servant implements SalesServiceRemote
            // before the cast below. Every _servant_preinvoke must be matched by
            // _servant_postinvoke in finally.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBusinessInteligenceFeedData", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            // Null means the colocated servant cannot be used for this call. The loop retries and
            // checks isLocal again, so it may take the remote path.
            if (_so == null) {
                    continue;
            }
            try {
                    // The result is copied so the caller gets pass-by-value semantics and cannot
                    // change the servant's objects. The String arguments are immutable, so they
                    // are passed uncopied.
                    return (List)Util.copyObject((List)((SalesServiceRemote) _so.servant).getBusinessInteligenceFeedData(repCodes, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    // The exception is copied and then wrapped so a local call throws what a
                    // remote call would.
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					// The true argument means a reply is expected, so _invoke blocks until
	    					// it arrives.
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getBusinessInteligenceFeedData", true);
	    					// Arguments must be written in the order the server reads them:
	    					// repCodes first, then email.
	    					_os.write_value(repCodes,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (List)_is.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
	    				} catch (ApplicationException _ex) {
	    					// The reply holds a user exception. The interface declares only
	    					// RemoteException, so its repository id is read and reported as
	    					// UnexpectedException.
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					// A RemarshalException means the ORB wants the request sent again, so
	    					// the loop rebuilds the whole request from scratch.
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					// CORBA system exceptions are mapped to RemoteException subclasses to
	    					// fit the declared throws clause.
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
    } // getBusinessInteligenceFeedData

    
    /**
     * Same local/remote dispatch as above. repCode is written before email and the reply is read
     * as a Map.
     */
    public Map getBusinessIntelligenceSummayData(String repCode,
			String email) throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getBusinessIntelligenceSummayData", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            if (_so == null) {
                    continue;
            }
            try {
                    return (Map)Util.copyObject((Map)((SalesServiceRemote) _so.servant).getBusinessIntelligenceSummayData(repCode, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getBusinessIntelligenceSummayData", true);
	    					_os.write_value(repCode,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (Map)_is.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
	    				} catch (ApplicationException _ex) {
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
	}

	/**
	 * Same local/remote dispatch as above. prefixText is written before email.
	 */
	public Map getAutoSuggestSalesRepNames(String prefixText, String email)
			throws RemoteException {
    	// Retries when no local servant is available or the request must be remarshalled
    	while (true) {
    	if (Util.isLocal(this)) {
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getAutoSuggestSalesRepNames", class$com$teldelor$pension$service$sales$SalesServiceRemote == null ? (class$com$teldelor$pension$service$sales$SalesServiceRemote = class$("com.teldelor.pension.service.sales.SalesServiceRemote")) : class$com$teldelor$pension$service$sales$SalesServiceRemote);
            if (_so == null) {
                    continue;
            }
            try {
                    return (Map)Util.copyObject((Map)((SalesServiceRemote) _so.servant).getAutoSuggestSalesRepNames(prefixText, email), ((ObjectImpl) this)._orb());
            } catch (Throwable _ex) {
                    throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            } finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);                
            }
	    	} 
            else {
	    			org.omg.CORBA_2_3.portable.InputStream _is = null;
	    			try {
	    				try {
	    					OutputStream _os = (OutputStream)((ObjectImpl) this)._request("getAutoSuggestSalesRepNames", true);
	    					_os.write_value(prefixText,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_os.write_value(email,class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)((ObjectImpl) this)._invoke(_os);
	    					return (Map)_is.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
	    				} catch (ApplicationException _ex) {
	    					_is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
	    					String crt_id = _is.read_string();
	    					throw new UnexpectedException(crt_id);
	    				} catch (RemarshalException _rm) {
	    					continue;
	    				}
	    			} catch (SystemException _ex) {
	    					throw Util.mapSystemException(_ex);
	    			} finally {
	    				((ObjectImpl) this)._releaseReply(_is);
	    			}
	    	} // if local
    	}
	}

	public EJBHome getEJBHome() throws RemoteException
    {
        // Retries when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            // getEJBHome is declared on EJBObject, so the servant is checked against that type.
            // The operation name uses the IDL attribute getter form.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
            if(_so == null)
                continue;
            try
            {
                return (EJBHome)Util.copyObject((EJBHome)((EJBObject)_so.servant).getEJBHome(), ((ObjectImpl) this)._orb());
            }
            catch(Throwable _ex)
            {
                throw Util.wrapException((Throwable)Util.copyObject(_ex, ((ObjectImpl) this)._orb()));
            }
            finally
            {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }
        } else
        {
            InputStream _is = null;
            try
            {
                try
                {
                    _is = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome", true));
                    // The home is a remote reference, not a value, so it is read with read_Object
                    // as an EJBHome stub.
                    return (EJBHome)_is.read_Object(class$javax$ejb$EJBHome == null ? (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : class$javax$ejb$EJBHome);
                }
                catch(ApplicationException _ex)
                {
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _rm)
                {
                    continue;
                }
            }
            catch(SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
            finally
            {
                ((ObjectImpl) this)._releaseReply(_is);
            }
        }
        }
    }
}
