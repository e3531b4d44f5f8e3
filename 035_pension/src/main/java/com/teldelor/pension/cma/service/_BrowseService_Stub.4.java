package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client-side RMI-IIOP stub for BrowseService. Each method either marshals the call over IIOP or,
 * when the target is local, invokes the servant directly with ORB-copied arguments and results.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

    // Lazily resolved classes used for unmarshalling and servant lookup
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$cma$service$BrowseService;
    static Class array$Lcom$teldelor$pension$content$valueobject$Content;
    static Class array$Lcom$teldelor$pension$content$view$ContentGroup;
    static Class class$com$teldelor$pension$content$view$ContentNote;

    /**
     * Looks up content groups under the given parent id. The RecoverableException declared here is
     * the only application exception restored from a remote reply.
     */
    public ContentGroup[] findContentGroupsByParentId(int contentGroupId)
            throws RemoteException, RecoverableException {
        try {
            // Retries on remarshal, or when no local servant is available
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("findContentGroupsByParentId", true);
                        // The Java int goes on the wire as an IDL long, which is 32 bits, so the
                        // full int range is preserved.
                        out.write_long(contentGroupId);
                        in = (InputStream)_invoke(out);
                        return (ContentGroup[])in.read_value(array$Lcom$teldelor$pension$content$view$ContentGroup != null ? array$Lcom$teldelor$pension$content$view$ContentGroup : (array$Lcom$teldelor$pension$content$view$ContentGroup = class$("[Lcom.teldelor.pension.content.view.ContentGroup;")));
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // Only this repository id is turned back into a RecoverableException,
                            // read as a value from the same stream right after the id. Any other
                            // id becomes an UnexpectedException carrying that id, so renaming the
                            // exception class without updating this string breaks the mapping.
                            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else
                                throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            // A system exception while decoding the exception reply itself is
                            // mapped to a RemoteException rather than escaping as a CORBA
                            // exception.
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        // The ORB asked for the request to be sent again, so the loop starts over
                        // and builds a fresh request. That includes the isLocal check, so a retry
                        // may switch between the remote and local paths.
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        // Runs on success and on both error paths. After an ApplicationException,
                        // in holds the exception reply stream, so that stream is the one released.
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("findContentGroupsByParentId", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    // A null here means the servant cannot be called in-process for now. The loop
                    // runs again and re-checks isLocal rather than failing.
                    if(so != null) {
                        try {
                            // The result is copied through the ORB so the caller gets its own
                            // copy, as it would from a remote call. Changes the caller makes never
                            // reach the servant's objects.
                            return (ContentGroup[])Util.copyObject(((BrowseService)so.servant).findContentGroupsByParentId(contentGroupId), _orb());
                        } catch(Throwable ex) {
                            // The exception is copied for the same reason. Only the declared
                            // checked RecoverableException is rethrown as is; everything else goes
                            // through Util.wrapException.
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if(exCopy instanceof RecoverableException)
                                throw (RecoverableException)exCopy;
                            throw Util.wrapException(exCopy);
                        } finally {
                            // Every successful _servant_preinvoke must be paired with this call,
                            // so it sits in finally and runs on return and on throw.
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Content[] findContentsInRelationWithContent(int content_id)
            throws RemoteException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("findContentsInRelationWithContent", true);
                        out.write_long(content_id);
                        in = (InputStream)_invoke(out);
                        return (Content[])in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // This method declares no application exception, so every application
                            // exception id from the server surfaces as UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("findContentsInRelationWithContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    if(so != null) {
                        try {
                            return (Content[])Util.copyObject(((BrowseService)so.servant).findContentsInRelationWithContent(content_id), _orb());
                        } catch(Throwable ex) {
                            // No checked application exception is declared here, so every
                            // exception from the local servant is copied and wrapped.
                            throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Content[] findContentsInRelationWithContentFile(
            int merged_file_id)
            throws RemoteException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("findContentsInRelationWithContentFile", true);
                        out.write_long(merged_file_id);
                        in = (InputStream)_invoke(out);
                        return (Content[])in.read_value(array$Lcom$teldelor$pension$content$valueobject$Content != null ? array$Lcom$teldelor$pension$content$valueobject$Content : (array$Lcom$teldelor$pension$content$valueobject$Content = class$("[Lcom.teldelor.pension.content.valueobject.Content;")));
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // Same as the other single-exception method: any application exception
                            // id ends up in an UnexpectedException.
                            throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("findContentsInRelationWithContentFile", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    if(so != null) {
                        try {
                            return (Content[])Util.copyObject(((BrowseService)so.servant).findContentsInRelationWithContentFile(merged_file_id), _orb());
                        } catch(Throwable ex) {
                            // Every local servant exception is copied and wrapped, as no checked
                            // exception other than RemoteException is declared.
                            throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches one ContentNote rather than an array. It is the other method that maps the
     * RecoverableEx repository id back to RecoverableException.
     */
    public ContentNote findCurrentCommentForContent(int content_id)
            throws RemoteException, RecoverableException {
        try {
            while (true) {
                if(!Util.isLocal(this)) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request("findCurrentCommentForContent", true);
                        out.write_long(content_id);
                        in = (InputStream)_invoke(out);
                        return (ContentNote)in.read_value(class$com$teldelor$pension$content$view$ContentNote != null ? class$com$teldelor$pension$content$view$ContentNote : (class$com$teldelor$pension$content$view$ContentNote = class$("com.teldelor.pension.content.view.ContentNote")));
                    } catch(ApplicationException ex) {
                        try {
                            in = (InputStream)ex.getInputStream();
                            String id = in.read_string();
                            // Must match the repository id the server writes for
                            // RecoverableException; the comparison is exact and case-sensitive.
                            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
                                throw (RecoverableException)in.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
                            else
                                throw new UnexpectedException(id);
                        } catch(SystemException ex2) {
                            throw Util.mapSystemException(ex2);
                        }
                    } catch(RemarshalException rm) {
                        continue;
                    } catch(SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        _releaseReply(in);
                    }
                } else {
                    ServantObject so = _servant_preinvoke("findCurrentCommentForContent", class$com$teldelor$pension$cma$service$BrowseService != null ? class$com$teldelor$pension$cma$service$BrowseService : (class$com$teldelor$pension$cma$service$BrowseService = class$("com.teldelor.pension.cma.service.BrowseService")));
                    if(so != null) {
                        try {
                            return (ContentNote)Util.copyObject(((BrowseService)so.servant).findCurrentCommentForContent(content_id), _orb());
                        } catch(Throwable ex) {
                            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                            if(exCopy instanceof RecoverableException)
                                throw (RecoverableException)exCopy;
                            throw Util.wrapException(exCopy);
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
