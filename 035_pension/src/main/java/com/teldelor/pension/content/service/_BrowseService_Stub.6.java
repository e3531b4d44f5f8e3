package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import java.rmi.RemoteException;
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
 * Client stub for BrowseService over RMI-IIOP. Each method tries the in-process servant when the
 * ORB reports it as local, otherwise sends a remote request. The loop retries when either path
 * asks for it.
 */
public class _BrowseService_Stub extends Stub implements BrowseService {

    public ContentFile[] findContentFilesByGroupId(int arg0) throws RemoteException, RecoverableException {

        while (true) {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findContentFilesByGroupId", BrowseService.class);
                // A null servant means the local call cannot go ahead now, so the loop starts over
                // and checks isLocal again, which may switch to the remote path.
                if (_so == null) {
                    continue;
                }
                try {
                    ContentFile[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    // The result is copied so the caller gets pass-by-value behaviour, as on a
                    // remote call, and cannot change the servant's own objects.
                    _result = (ContentFile[]) Util.copyObject(_servant.findContentFilesByGroupId(arg0), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // The exception is copied for the same reason. Only RecoverableException is
                    // declared, so any other throwable goes through wrapException to become the
                    // client-side form.
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        throw (RecoverableException) ex2;
                    }

                    throw Util.wrapException(ex2);
                } finally {
                    // Must run after every successful preinvoke, including when the call throws,
                    // to end the local invocation.
                    _servant_postinvoke(_so);
                }
            }
            InputStream _is = null;
            try {
                try {
                    // The true flag means a reply is expected. Values are written and read in the
                    // order the server's skeleton uses.
                    org.omg.CORBA.portable.OutputStream _os = _request("findContentFilesByGroupId", true);
                    // IDL long is 32 bits, matching Java int.
                    _os.write_long(arg0);
                    _is = (InputStream) _invoke(_os);
                    ContentFile[] result = (ContentFile[]) _is.read_value(ContentFile[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();

                    // Repository ID of RecoverableException. Any other ID has no declared Java
                    // type, so it becomes an UnexpectedException carrying that ID.
                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    // The ORB asked for the request to be sent again, so the loop rebuilds it from
                    // scratch.
                    continue;
                } finally {
                    // Releases the reply stream from either the normal reply or the exception
                    // reply. _is stays null if _invoke threw before returning.
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions reach the caller as RemoteException subclasses.
                throw Util.mapSystemException(ex);
            }
        }
    }

    public ContentGroup[] findContentGroupsByParentId(int arg0) throws RemoteException, RecoverableException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findContentGroupsByParentId", BrowseService.class);
                if (_so == null) {
                    continue;
                }
                try {
                    ContentGroup[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    _result = (ContentGroup[]) Util.copyObject(_servant.findContentGroupsByParentId(arg0), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        throw (RecoverableException) ex2;
                    }

                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _is = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("findContentGroupsByParentId", true);
                    _os.write_long(arg0);
                    _is = (InputStream) _invoke(_os);
                    ContentGroup[] result = (ContentGroup[]) _is.read_value(ContentGroup[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();

                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    }
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public Content[] findContentsByRestrictionCode(String arg0) throws RemoteException, RecoverableException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findContentsByRestrictionCode", BrowseService.class);
                if (_so == null) {
                    continue;
                }
                try {
                    Content[] _result;
                    BrowseService _servant = (BrowseService) _so.servant;
                    _result = (Content[]) Util.copyObject(_servant.findContentsByRestrictionCode(arg0), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    ex2 = (Throwable) Util.copyObject(ex2, _orb());
                    if (ex2 instanceof RecoverableException) {
                        throw (RecoverableException) ex2;
                    }

                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _is = null;
            try {
                try {
                    OutputStream _os = (OutputStream) _request("findContentsByRestrictionCode", true);
                    // A String is sent as a value type, so null is allowed here, unlike a
                    // primitive argument.
                    _os.write_value(arg0, String.class);
                    _is = (InputStream) _invoke(_os);
                    Content[] result = (Content[]) _is.read_value(Content[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();

                    if (_exception_id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                        throw (RecoverableException) _is.read_value(RecoverableException.class);
                    } // end if, read exception

                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    public Content[] findContentsForTag(MetaTag arg0) throws RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("findContentsForTag", BrowseService.class);
                if (_so == null) {
                    continue;
                }
                try {
                    Content[] _result;
                    // MetaTag is a mutable object, so it is copied before the servant sees it. The
                    // int and String arguments in the other methods need no copy.
                    MetaTag arg0Copy = (MetaTag) Util.copyObject(arg0, _orb());
                    BrowseService _servant = (BrowseService) _so.servant;
                    _result = (Content[]) Util.copyObject(_servant.findContentsForTag(arg0Copy), _orb());
                    return _result;
                } catch (Throwable ex) {
                    Throwable ex2 = ex;
                    // This method declares no application exception, so every throwable is
                    // wrapped.
                    throw Util.wrapException((Throwable) Util.copyObject(ex2, _orb()));
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _is = null;
            try {
                try {
                    OutputStream _os = (OutputStream) _request("findContentsForTag", true);
                    _os.write_value(arg0, MetaTag.class);
                    _is = (InputStream) _invoke(_os);
                    Content[] result = (Content[]) _is.read_value(Content[].class);
                    return (result);
                } catch (ApplicationException _exception) {
                    _is = (InputStream) _exception.getInputStream();
                    String _exception_id = _is.read_string();

                    // No user exception is declared here, so every exception ID maps to
                    // UnexpectedException.
                    throw new UnexpectedException(_exception_id);
                } catch (RemarshalException _exception) {
                    continue;
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

} // CORBA stub class
