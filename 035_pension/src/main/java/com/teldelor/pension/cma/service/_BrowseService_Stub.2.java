package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.valueobject.Content;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Holds <CODE>BrowseService</CODE> function signatures and proxy
 * methods.
 */
public class _BrowseService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.cma.service.BrowseService {
    /**
     * Class objects are cached in these fields on first use by the ternaries in each method, so
     * later calls skip the name lookup. Two threads may both fill a field, but they store the same
     * Class, so the race does no harm.
     */
    static Class class$com$teldelor$pension$content$valueobject$Content;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$cma$service$BrowseService;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;

    /**
     * Proxies the call to the BrowseService, either over IIOP or directly to a colocated servant.
     */
    public Content[] findChildrenOrderedByDisplayNameAndCategory(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        // The loop runs again only on remarshal or when no local servant is handed out. Every
        // other path returns or throws.
        while (true) {
            // This is re-checked on every pass, so a retry may switch between the remote and the
            // colocated path.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // Passing true asks for a reply, because the caller needs the result or an
                    // exception.
                    OutputStream out = (OutputStream) _request("findChildrenOrderedByDisplayNameAndCategory", true);
                    // A Java int travels as an IDL long, which is 32 bits, so the full int range
                    // is passed unchanged.
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    try {
                        in = (InputStream) e.getInputStream();
                        // An exception reply starts with its repository id. Only this exact id is
                        // unmarshalled as RecoverableException. Any other id becomes an
                        // UnexpectedException carrying that id.
                        String name = in.read_string();
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        // A system failure while reading the exception reply is mapped to a
                        // RemoteException like any other.
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    // The ORB asked for the request to be sent again, for example after a forward.
                    // A fresh request is built on the next pass.
                    continue;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    // This runs on every exit. Because in is reassigned to the exception stream
                    // above, that stream is released too.
                    _releaseReply(in);
                }
            } else {
                // A null result means the servant cannot be called in-process right now. The loop
                // then retries through isLocal.
                ServantObject so = _servant_preinvoke("findChildrenOrderedByDisplayNameAndCategory", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    // The result is copied through the ORB to keep pass-by-value semantics. The
                    // caller cannot alter objects the servant still holds.
                    Content[] copyResult = (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByDisplayNameAndCategory(parentContentKey), _orb());
                    return copyResult;
                } catch (Throwable e) {
                    // Exceptions are copied for the same reason. Only RecoverableException is
                    // rethrown as declared. Everything else goes through wrapException, which maps
                    // it to a RemoteException or rethrows unchecked throwables.
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    throw Util.wrapException(eCopy);
                } finally {
                    // This must pair with every successful preinvoke, including when the servant
                    // throws.
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Uses the same remote, remarshal and colocated protocol as
     * findChildrenOrderedByDisplayNameAndCategory. Only the operation name and the servant method
     * differ.
     */
    public Content[] findChildrenOrderedByKey(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("findChildrenOrderedByKey", true);
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("findChildrenOrderedByKey", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    Content[] copyResult = (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByKey(parentContentKey), _orb());
                    return copyResult;
                } catch (Throwable e) {
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    throw Util.wrapException(eCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Uses the same protocol as the other child lookups, under its own operation name.
     */
    public Content[] findChildrenOrderedByOrderNumber(int parentContentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("findChildrenOrderedByOrderNumber", true);
                    out.write_long(parentContentKey);
                    in = (InputStream) _invoke(out);
                    return (Content[]) in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                } catch (ApplicationException e) {
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("findChildrenOrderedByOrderNumber", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    Content[] copyResult = (Content[]) Util.copyObject(((BrowseService) so.servant).findChildrenOrderedByOrderNumber(parentContentKey), _orb());
                    return copyResult;
                } catch (Throwable e) {
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    throw Util.wrapException(eCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Returns a single Content rather than an array. Its error handling matches the other lookups.
     */
    public Content findContent(int contentKey) throws java.rmi.RemoteException, com.teldelor.pension.content.RecoverableException {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    // The "__long" suffix marks an overloaded operation by its IDL parameter type
                    // under the Java-to-IDL mapping. The skeleton and the local preinvoke must use
                    // exactly the same name.
                    OutputStream out = (OutputStream) _request("findContent__long", true);
                    out.write_long(contentKey);
                    in = (InputStream) _invoke(out);
                    return (Content) in.read_value(class$com$teldelor$pension$content$valueobject$Content != null ? class$com$teldelor$pension$content$valueobject$Content : (class$com$teldelor$pension$content$valueobject$Content = class$("com.teldelor.pension.content.valueobject.Content")));
                } catch (ApplicationException e) {
                    try {
                        in = (InputStream) e.getInputStream();
                        String name = in.read_string();
                        if (name.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (com.teldelor.pension.content.RecoverableException) in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                        } else {
                            throw new UnexpectedException(name);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } catch (RemarshalException e) {
                    continue;
                } catch (SystemException e) {
                    throw Util.mapSystemException(e);
                } finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("findContent__long", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                if (so == null)
                    continue;
                try {
                    Content copyResult = (Content) Util.copyObject(((BrowseService) so.servant).findContent(contentKey), _orb());
                    return copyResult;
                } catch (Throwable e) {
                    Throwable eCopy = (Throwable) Util.copyObject(e, _orb());
                    if (eCopy instanceof com.teldelor.pension.content.RecoverableException) {
                        throw (com.teldelor.pension.content.RecoverableException) eCopy;
                    }
                    throw Util.wrapException(eCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
