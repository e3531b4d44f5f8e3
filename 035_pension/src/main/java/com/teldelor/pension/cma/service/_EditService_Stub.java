/*
 * Acts as the client-side proxy for the EditService remote interface, turning each call either
 * into an IIOP request or, when the target object is in the same process, into a direct call on
 * the servant. Each method follows the same two-branch shape, and Util.isLocal picks the branch.
 * The remote branch writes the arguments in declaration order, invokes, then reads the result or a
 * declared exception. The local branch gets the servant through _servant_preinvoke, copies
 * arguments, results and exceptions through the ORB to keep pass-by-value semantics, and releases
 * the servant in a finally block. The static Class fields are filled lazily by loadClass and
 * shared by every method.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.User;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Gets its ORB delegate and the _request, _invoke, _releaseReply and servant pre/post-invoke calls
 * from javax.rmi.CORBA.Stub and ObjectImpl. It declares no instance fields, so all per-call state
 * lives in local variables.
 */
public class _EditService_Stub extends Stub implements EditService {

    /**
     * Repository ids this reference reports: the EditService interface first, then EJBObject. The
     * ORB's type checks, such as narrowing, compare against this list to decide which interfaces
     * the reference supports.
     */
    private static final String[] typeIds = { "RMI:com.teldelor.pension.cma.service.EditService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Lazily cached Class handles passed to write_value, read_value, read_Object and
     * _servant_preinvoke. Each starts null and is assigned the first time a `field != null ? field
     * : (field = loadClass(...))` expression runs, then reused by every method. No lock is taken,
     * so concurrent first uses may each call loadClass, and the later assignment overwrites the
     * earlier one with the class of the same name.
     */
    static Class classEJBHome;
    /**
     * Expected servant type for the EJBObject methods (getEJBHome, getHandle, getPrimaryKey,
     * isIdentical, remove), while classEditService below is used by the EditService methods.
     */
    static Class classEJBObject;
    static Class classHandle;
    /**
     * Used only by remove() to rebuild a RemoveException from an application-exception reply.
     */
    static Class classRemoveException;
    static Class classContent;
    static Class classUser;
    static Class classRecoverableException;
    static Class classEditService;
    static Class classString;
    static Class classContentNote;
    static Class classContentFile;
    /**
     * Loaded from the JVM descriptor "[B" (byte[]). It is shared by the uploads in createFile and
     * updateFile and by the download in getContentFileStream.
     */
    static Class classByteArray;
    /**
     * This field and classContentArray use the "[L...;" array descriptor form, so each names the
     * array class rather than its element class.
     */
    static Class classMetaTagArray;
    static Class classContentType;
    static Class classContentArray;

    /**
     * Returns a clone, so a caller that changes the returned array cannot alter the shared static
     * list the ORB relies on.
     */
    public String[] _ids() {
        return typeIds.clone();
    }

    /**
     * Sends contentNoteId, completionNotes and user to the addAuditNote operation and returns the
     * ContentNote built on the other side. Remotely, the int is written as an IDL long and the two
     * objects as value types, in the order the receiving side reads them. Locally, only the two
     * objects are copied, because an int cannot be shared between caller and servant.
     */
    @Override
    public ContentNote addAuditNote(int contentNoteId, String completionNotes, User user) throws RemoteException, RecoverableException {
        // Util.isLocal asks the ORB whether the servant is in this process. On false, the request
        // goes over the wire. Otherwise the else branch dispatches in-process without marshalling.
        if (!Util.isLocal(this)) {
            // The loop only repeats when the ORB raises RemarshalException, which the empty catch
            // swallows. Every other outcome leaves by return or throw. Example: if the first
            // _invoke raises RemarshalException, the finally block releases that attempt's stream,
            // a new _request is built and written, and the second attempt's reply is the one
            // returned.
            do {
                // Declared per attempt and null until a reply or exception stream exists, so the
                // finally block releases only the stream belonging to this attempt.
                InputStream in = null;
                // The outer try only catches SystemException, which can come from _request, any
                // write, _invoke or any read, including the reads done inside the inner exception
                // handler.
                try {
                    try {
                        // The true argument asks for a response, so _invoke waits for the reply or
                        // an exception instead of sending one-way.
                        OutputStream out = (OutputStream) this._request("addAuditNote", true);
                        out.write_long(contentNoteId);
                        // Passing the class explicitly writes the String as a value type with that
                        // expected type, matching the read on the receiving side.
                        out.write_value(completionNotes, classString != null ? classString : (classString = _EditService_Stub.loadClass("java.lang.String")));
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);
                        // The reply body holds only the return value, read with ContentNote as the
                        // expected class, so the caller gets a newly built object.
                        return (ContentNote) in.read_value(classContentNote != null ? classContentNote : (classContentNote = _EditService_Stub.loadClass("com.teldelor.pension.content.view.ContentNote")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        // An ApplicationException means the remote method threw a declared
                        // exception. Its stream starts with the repository id string, followed by
                        // the marshalled exception value.
                        String id = in.read_string();

                        // Only the RecoverableException id is recognised. The exception is rebuilt
                        // from the rest of the stream and thrown as the checked type the interface
                        // declares.
                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        // Any other id matches no declared exception, so it surfaces as
                        // java.rmi.UnexpectedException whose message is that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    // Util.mapSystemException converts CORBA system exceptions, such as
                    // communication failures or a missing target object, into a java.rmi
                    // RemoteException before they leave the stub.
                    throw Util.mapSystemException(systemexception);
                } finally {
                    // Runs for every attempt, after a return, a throw or a swallowed
                    // RemarshalException, so the reply stream goes back to the ORB before the loop
                    // repeats or the method exits.
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // Returns the in-process servant for this operation, checked against the EditService
            // type, or null when local dispatch cannot be used for this call.
            ServantObject serverobject = this._servant_preinvoke("addAuditNote", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // On null, the method calls itself. The new call runs Util.isLocal again, so it
                // can take the remote branch instead of repeating the local one.
                return this.addAuditNote(contentNoteId, completionNotes, user);
            } else {
                try {
                    // copyObjects copies both objects in one pass and keeps any sharing between
                    // them. The servant therefore works on private copies: if it changed a field
                    // of user, the caller's User would stay as it was.
                    Object aobj[] = Util.copyObjects(new Object[] { completionNotes, user }, this._orb());

                    completionNotes = (String) aobj[0];
                    user = (User) aobj[1];
                    ContentNote contentnote1 = ((EditService) serverobject.servant).addAuditNote(contentNoteId, completionNotes, user);

                    // The result is copied too, so the ContentNote handed to the caller is
                    // separate from any object the servant keeps.
                    return (ContentNote) Util.copyObject(contentnote1, this._orb());
                } catch (Throwable throwable) {
                    // The catch takes any Throwable, covering declared exceptions and runtime
                    // failures alike. The thrown object is copied for the same isolation reason as
                    // the arguments.
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    // A RecoverableException is rethrown as itself, so local callers see the same
                    // checked exception as remote callers.
                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        // Anything else is turned into a client-side exception by
                        // Util.wrapException and thrown from here.
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    // Pairs with _servant_preinvoke above, so the servant is released whether the
                    // call returned or threw.
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Void counterpart of addAuditNote: sends contentId, comment and user to addComment. Success
     * is signalled only by the absence of an exception.
     */
    @Override
    public void addComment(int contentId, String comment, User user) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("addComment", true);
                        out.write_long(contentId);
                        out.write_value(comment, classString != null ? classString : (classString = _EditService_Stub.loadClass("java.lang.String")));
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        // The reply is not read, since there is no return value. `in` stays null
                        // on this path, and the finally block passes null to _releaseReply.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // Dispatch check for addComment against the EditService type. A null result means the
            // call has to be retried through the method itself.
            ServantObject serverobject = this._servant_preinvoke("addComment", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // Re-entering the method lets Util.isLocal decide afresh between the local and
                // remote branches.
                this.addComment(contentId, comment, user);
                return;
            } else {
                try {
                    // comment and user are copied together. contentId is a primitive and reaches
                    // the servant as is.
                    Object aobj[] = Util.copyObjects(new Object[] { comment, user }, this._orb());

                    comment = (String) aobj[0];
                    user = (User) aobj[1];
                    ((EditService) serverobject.servant).addComment(contentId, comment, user);
                    return;
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Presents an array argument as Serializable, the parameter type of write_value. It is only a
     * cast, so the same array object is written, without a copy. Used for the byte[], MetaTag[]
     * and Content[] arguments.
     */
    private Serializable castArray(Object obj) {
        return (Serializable) obj;
    }

    /**
     * Resolves a class by name for the lazily filled Class fields. The checked
     * ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError with the same
     * message, so the callers' throws clauses need not list it.
     */
    static Class loadClass(String s) {
        try {
            // Class.forName(String) uses the loader of this stub class, so every named type must
            // be visible to that loader.
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Uploads a ContentFile record, a url and raw bytes. Remotely, the three are written as values
     * in that order. Locally, all three are copied, the byte array included, so later changes the
     * caller makes to contents do not reach the servant. Example: a 10,000-byte array is
     * duplicated once before the servant call.
     */
    @Override
    public void createFile(ContentFile contentFile, String url, byte[] contents) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("createFile", true);
                        out.write_value(contentFile, classContentFile != null ? classContentFile : (classContentFile = _EditService_Stub.loadClass("com.teldelor.pension.content.view.ContentFile")));
                        out.write_value(url, classString != null ? classString : (classString = _EditService_Stub.loadClass("java.lang.String")));
                        // The byte array is written through castArray as one value of class
                        // byte[], the same type the receiving side reads.
                        out.write_value(castArray(contents), classByteArray != null ? classByteArray : (classByteArray = _EditService_Stub.loadClass("[B")));
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // Servant lookup for createFile. As in the other EditService methods, the expected
            // type is the EditService interface.
            ServantObject serverobject = this._servant_preinvoke("createFile", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // A null servant sends the call back through createFile, which re-checks locality.
                this.createFile(contentFile, url, contents);
                return;
            } else {
                try {
                    // All three arguments go through one copyObjects call, so the servant never
                    // holds the caller's array or ContentFile.
                    Object aobj[] = Util.copyObjects(new Object[] { contentFile, url, contents }, this._orb());

                    contentFile = (ContentFile) aobj[0];
                    url = (String) aobj[1];
                    contents = (byte[]) aobj[2];
                    ((EditService) serverobject.servant).createFile(contentFile, url, contents);
                    return;
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends an int id and a User and returns a Content. With only one object argument, the local
     * branch uses a single copyObject instead of copyObjects.
     */
    @Override
    public Content disable(int i, User user) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("disable", true);
                        out.write_long(i);
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);
                        // The returned Content is read as a value of the Content class, so the
                        // caller receives a new object.
                        return (Content) in.read_value(classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("disable", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // The null-servant fallback re-enters disable, which can then go remote.
                return this.disable(i, user);
            } else {
                try {

                    // Only user needs copying, because i is a primitive.
                    user = (User) Util.copyObject(user, this._orb());
                    Content content = ((EditService) serverobject.servant).disable(i, user);

                    // The returned Content is copied so caller and servant do not share it.
                    return (Content) Util.copyObject(content, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Takes only an int and returns nothing. The remote branch needs just write_long, and the
     * local branch has nothing to copy except a thrown exception.
     */
    @Override
    public void disableHasNewComment(int i) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        // The base CORBA OutputStream type is enough here because only write_long
                        // is called. The CORBA_2_3 subtype cast elsewhere is needed for
                        // write_value with a Class argument.
                        org.omg.CORBA.portable.OutputStream out = this._request("disableHasNewComment", true);

                        out.write_long(i);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("disableHasNewComment", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                this.disableHasNewComment(i);
                return;
            } else {
                // No argument copy is made, because the only argument is a primitive.
                try {
                    ((EditService) serverobject.servant).disableHasNewComment(i);
                    return;
                } catch (Throwable throwable) {
                    // A thrown exception is still copied before being rethrown or wrapped.
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends a Content and a User and returns the edited Content. EditService has two edit
     * overloads, so both the request and the preinvoke use an operation name extended with the
     * parameter types. The two sides tell the overloads apart only by that name, which must match
     * exactly.
     */
    @Override
    public Content edit(Content nodeVo, User user) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        // Operation name for edit(Content, User). The three-argument overload
                        // below adds the String parameter's IDL type to its name.
                        OutputStream out = (OutputStream) this._request("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", true);
                        out.write_value(nodeVo, classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);
                        // The returned Content is a newly read value, not the nodeVo object that
                        // was sent.
                        return (Content) in.read_value(classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {

            // Uses the same overload-specific name as the remote request, so local dispatch
            // selects the same overload.
            ServantObject serverobject = this._servant_preinvoke("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                return this.edit(nodeVo, user);
            } else {
                try {
                    // nodeVo and user are copied in one call, keeping any sharing between them.
                    Object aobj[] = Util.copyObjects(new Object[] { nodeVo, user }, this._orb());

                    nodeVo = (Content) aobj[0];
                    user = (User) aobj[1];
                    Content content1 = ((EditService) serverobject.servant).edit(nodeVo, user);

                    // The edited Content is copied before return, so later changes by the servant
                    // do not show through.
                    return (Content) Util.copyObject(content1, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Three-argument edit: the same as the two-argument form plus a nodeData String. In the
     * operation name, that String appears as CORBA_WStringValue, the IDL value type a Java String
     * maps to.
     */
    @Override
    public Content edit(Content nodeVo, User user, String nodeData) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        // The name must stay in step with the preinvoke name in the local branch
                        // and with the name the receiving side expects for this overload.
                        OutputStream out = (OutputStream) this._request("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User__CORBA_WStringValue", true);
                        out.write_value(nodeVo, classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        // nodeData is written last, after nodeVo and user, matching the parameter
                        // order.
                        out.write_value(nodeData, classString != null ? classString : (classString = _EditService_Stub.loadClass("java.lang.String")));
                        in = (InputStream) this._invoke(out);
                        return (Content) in.read_value(classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // Servant lookup under the same overload-specific name.
            ServantObject serverobject = this._servant_preinvoke("edit__com_teldelor_pension_content_valueobject_Content__com_teldelor_pension_content_view_User__CORBA_WStringValue", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            // With no else after the null check, the early return means the try below only runs
            // when a servant was obtained, as in the else form used elsewhere.
            if (serverobject == null) {
                return this.edit(nodeVo, user, nodeData);
            }
            try {
                // All three arguments, the nodeData String included, are copied before the servant
                // sees them.
                Object aobj[] = Util.copyObjects(new Object[] { nodeVo, user, nodeData }, this._orb());

                nodeVo = (Content) aobj[0];
                user = (User) aobj[1];
                nodeData = (String) aobj[2];
                Content content1 = ((EditService) serverobject.servant).edit(nodeVo, user, nodeData);

                // The servant's returned Content is copied before it reaches the caller.
                return (Content) Util.copyObject(content1, this._orb());
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                if (throwable1 instanceof RecoverableException) {
                    throw (RecoverableException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                this._servant_postinvoke(serverobject);
            }
        }
    }

    /**
     * Mirror of disable under the operation name enable: an int id and a User go out, a Content
     * comes back.
     */
    public Content enable(int i, User user) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("enable", true);
                        // The int is written first and user second, matching the declared
                        // parameter order.
                        out.write_long(i);
                        out.write_value(user, classUser != null ? classUser
                                : (classUser = _EditService_Stub
                                .loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);
                        return (Content) in
                                .read_value(classContent != null ? classContent
                                        : (classContent = _EditService_Stub
                                        .loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in
                                    .read_value(classRecoverableException != null ? classRecoverableException
                                            : (classRecoverableException = _EditService_Stub
                                            .loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this
                    ._servant_preinvoke("enable",
                            classEditService != null ? classEditService
                                    : (classEditService = _EditService_Stub
                                    .loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // A null servant sends the call back through enable to re-check locality.
                return this.enable(i, user);
            } else {
                try {
                    // Only user needs copying; i is a primitive.
                    user = (User) Util
                            .copyObject(user, this._orb());
                    Content content = ((EditService) serverobject.servant).enable(i, user);

                    return (Content) Util.copyObject(content, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends a ContentFile and receives the file's bytes as a byte[] value. Locally, both the
     * argument and the returned array are copied, so the caller gets an array the servant cannot
     * later modify.
     */
    public byte[] getContentFileStream(ContentFile contentFile) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("getContentFileStream", true);
                        out.write_value(contentFile, classContentFile != null ? classContentFile
                                : (classContentFile = _EditService_Stub
                                .loadClass("com.teldelor.pension.content.view.ContentFile")));
                        in = (InputStream) this._invoke(out);

                        // Read with the same byte[] class that createFile and updateFile use for
                        // sending.
                        return (byte[]) in.read_value(classByteArray != null ? classByteArray
                                : (classByteArray = _EditService_Stub.loadClass("[B")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in
                                    .read_value(classRecoverableException != null ? classRecoverableException
                                            : (classRecoverableException = _EditService_Stub
                                            .loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this
                    ._servant_preinvoke("getContentFileStream",
                            classEditService != null ? classEditService
                                    : (classEditService = _EditService_Stub
                                    .loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                return this.getContentFileStream(contentFile);
            } else {
                try {
                    // The ContentFile is copied before the servant sees it.
                    contentFile = (ContentFile) Util.copyObject(contentFile, this._orb());
                    byte[] abyte1 = ((EditService) serverobject.servant).getContentFileStream(contentFile);

                    // The returned array is copied so the caller gets its own byte[].
                    return (byte[]) Util.copyObject(abyte1, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Returns the home object of this EJB. The request name _get_EJBHome is the attribute form a
     * getter takes in the Java-to-IDL mapping. The reply is an object reference read with
     * read_Object, not a value. There is no declared application exception, so any
     * ApplicationException id becomes UnexpectedException.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            do {
                // The base InputStream type is enough here because only read_Object and
                // read_string are called on it.
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = this._invoke(this._request("_get_EJBHome", true));
                        // read_Object with the EJBHome class returns a reference usable as that
                        // type.
                        return (EJBHome) in.read_Object(classEJBHome != null ? classEJBHome : (classEJBHome = _EditService_Stub.loadClass("javax.ejb.EJBHome")));
                    } catch (ApplicationException applicationexception) {
                        in = applicationexception.getInputStream();
                        // With no declared exception ids to compare, the id goes straight into
                        // UnexpectedException.
                        throw new UnexpectedException(in.read_string());
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // The EJBObject operations check the servant against the EJBObject type rather than
            // EditService.
            ServantObject serverobject = this
                    ._servant_preinvoke("_get_EJBHome",
                            classEJBObject != null ? classEJBObject
                                    : (classEJBObject = _EditService_Stub
                                    .loadClass("javax.ejb.EJBObject")));

            if (serverobject == null) {
                return this.getEJBHome();
            } else {
                try {
                    // The servant is cast to EJBObject, the interface the lookup was checked
                    // against.
                    EJBHome ejbhome1 = ((EJBObject) serverobject.servant).getEJBHome();

                    return (EJBHome) Util.copyObject(ejbhome1, this._orb());
                } catch (Throwable throwable) {
                    // With no checked exception to pass through, every thrown object is copied and
                    // then wrapped.
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Returns a Handle for this object. The reply is read with read_abstract_interface because a
     * Handle can arrive either as an object reference or as a value, and the stream says which.
     */
    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        in = (InputStream) this._invoke(this._request("_get_handle", true));
                        // The expected type javax.ejb.Handle is passed so the result can be cast
                        // directly.
                        return (Handle) in.read_abstract_interface(classHandle != null ? classHandle : (classHandle = _EditService_Stub.loadClass("javax.ejb.Handle")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        throw new UnexpectedException(in.read_string());
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this
                    ._servant_preinvoke("_get_handle",
                            classEJBObject != null ? classEJBObject
                                    : (classEJBObject = _EditService_Stub
                                    .loadClass("javax.ejb.EJBObject")));

            // The null-servant fallback calls getHandle again, which can go remote.
            if (serverobject == null) {
                return this.getHandle();
            }
            try {
                Handle handle1 = ((EJBObject) serverobject.servant).getHandle();

                // The Handle is copied before return, like any other local result.
                return (Handle) Util.copyObject(handle1, this._orb());
            } catch (Throwable throwable) {
                throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
            } finally {
                this._servant_postinvoke(serverobject);
            }
        }
    }

    /**
     * Returns the primary key. Its static type is Object, so the reply is read with Util.readAny,
     * which reads a CORBA any and turns it back into a Java object.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            do {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        in = this._invoke(this._request("_get_primaryKey", true));

                        // readAny works out the key's runtime type from the type information
                        // carried in the any.
                        return Util.readAny(in);
                    } catch (ApplicationException applicationexception) {
                        in = applicationexception.getInputStream();
                        throw new UnexpectedException(in.read_string());
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this
                    ._servant_preinvoke("_get_primaryKey",
                            classEJBObject != null ? classEJBObject
                                    : (classEJBObject = _EditService_Stub
                                    .loadClass("javax.ejb.EJBObject")));

            if (serverobject == null) {
                return this.getPrimaryKey();
            } else {
                try {
                    // Locally, the key comes from the EJBObject servant and is copied before
                    // return.
                    Object obj1 = ((EJBObject) serverobject.servant).getPrimaryKey();

                    return Util.copyObject(obj1, this._orb());
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Asks whether another EJBObject is the same object. The argument is written as an object
     * reference with Util.writeRemoteObject, not as a value, and the answer comes back as one
     * boolean.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        if (!Util.isLocal(this)) {
            do {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("isIdentical", true);

                        // writeRemoteObject writes the argument as an object reference.
                        Util.writeRemoteObject(out, ejbobject);
                        in = this._invoke(out);
                        return in.read_boolean();
                    } catch (ApplicationException applicationexception) {
                        in = applicationexception.getInputStream();
                        throw new UnexpectedException(in.read_string());
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this
                    ._servant_preinvoke("isIdentical",
                            classEJBObject != null ? classEJBObject
                                    : (classEJBObject = _EditService_Stub
                                    .loadClass("javax.ejb.EJBObject")));

            if (serverobject == null) {
                return this.isIdentical(ejbobject);
            } else {
                try {
                    // The argument reference is also passed through copyObject before the servant
                    // compares it.
                    ejbobject = (EJBObject) Util.copyObject(ejbobject, this._orb());

                    // The boolean result is a primitive, so no copy is needed on return.
                    return ((EJBObject) serverobject.servant).isIdentical(ejbobject);
                } catch (Throwable throwable) {
                    throw Util.wrapException((Throwable) Util.copyObject(throwable, this._orb()));
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Takes only a file id and returns nothing, so the remote branch writes one long and the local
     * branch copies nothing but a thrown exception.
     */
    public void launchFile(int contentFileId) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("launchFile", true);

                        // The id is written as an IDL long, the only content of the request body.
                        out.write_long(contentFileId);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("launchFile", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // A null servant sends the call back through launchFile to re-check locality.
                this.launchFile(contentFileId);
                return;
            } else {
                try {
                    ((EditService) serverobject.servant).launchFile(contentFileId);
                    return;
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends an array of Content, an int operation and a User, and returns a Content array. The
     * array is written as one value of the array class, so the server receives an array of the
     * same element type. Locally, only nodeVo and user are copied; the int operation passes
     * unchanged.
     */
    @Override
    public Content[] order(Content nodeVo[], int operation, User user) throws RecoverableException, RemoteException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("order", true);
                        // The Content[] goes through castArray and is written with its "[L...;"
                        // class, not element by element.
                        out.write_value(castArray(nodeVo), classContentArray != null ? classContentArray
                                : (classContentArray = _EditService_Stub.loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));
                        // operation is written between the array and the user, matching the
                        // parameter order.
                        out.write_long(operation);
                        out.write_value(user, classUser != null ? classUser
                                : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);

                        // The reply is read with the same array class, so the result is a
                        // Content[] whose elements are newly read values.
                        Content acontent[] = (Content[]) in.read_value(classContentArray != null ? classContentArray
                                : (classContentArray = _EditService_Stub.loadClass("[Lcom.teldelor.pension.content.valueobject.Content;")));

                        return acontent;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("order", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));
            if (serverobject == null) {
                return this.order(nodeVo, operation, user);
            } else {
                try {
                    // Copying nodeVo and user together keeps any sharing between them.
                    Object aobj[] = Util.copyObjects(new Object[] { nodeVo, user }, this._orb());

                    nodeVo = (Content[]) aobj[0];
                    user = (User) aobj[1];
                    Content acontent1[] = ((EditService) serverobject.servant).order(nodeVo,
                            operation, user);

                    // The returned array is copied, elements included, so the caller and the
                    // servant do not share Content objects.
                    return (Content[]) Util.copyObject(acontent1, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    }

                    // Exceptions other than RecoverableException are wrapped, the same as in the
                    // else form of the other methods.
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends a content id, a ContentType value and a User, and returns a Content. The three are
     * written in that order: long, then two values.
     */
    public Content refresh(int contentId, ContentType contentType, User user) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("refresh", true);
                        out.write_long(contentId);
                        // ContentType is written as a value with its own cached class field.
                        out.write_value(contentType, classContentType != null ? classContentType : (classContentType = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.ContentType")));
                        out.write_value(user, classUser != null ? classUser : (classUser = _EditService_Stub.loadClass("com.teldelor.pension.content.view.User")));
                        in = (InputStream) this._invoke(out);
                        // The reply is read as a Content value.
                        return (Content) in.read_value(classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("refresh", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                return this.refresh(contentId, contentType, user);
            } else {
                try {
                    // contentType and user are copied together; contentId is a primitive.
                    Object aobj[] = Util.copyObjects(new Object[] { contentType, user }, this._orb());

                    contentType = (ContentType) aobj[0];
                    user = (User) aobj[1];
                    Content content1 = ((EditService) serverobject.servant).refresh(contentId,
                            contentType, user);

                    // The refreshed Content is copied before return.
                    return (Content) Util.copyObject(content1, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * The EJBObject remove operation, with no arguments. Its only declared application exception
     * is RemoveException, matched by its own repository id. RecoverableException is not part of
     * this method's contract, so that id would become UnexpectedException here.
     */
    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        // The request body is empty, so it is sent straight to _invoke.
                        this._invoke(this._request("remove", true));
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        // RemoveException has its own repository id, distinct from the one the
                        // EditService methods match.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) in.read_value(classRemoveException != null ? classRemoveException : (classRemoveException = _EditService_Stub.loadClass("javax.ejb.RemoveException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            // The servant check uses EJBObject because remove belongs to that interface.
            ServantObject serverobject = this._servant_preinvoke("remove", classEJBObject != null ? classEJBObject : (classEJBObject = _EditService_Stub.loadClass("javax.ejb.EJBObject")));
            if (serverobject == null) {
                this.remove();
                return;
            }
            try {
                ((EJBObject) serverobject.servant).remove();
                return;
            } catch (Throwable throwable) {
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                // A RemoveException is copied and rethrown as itself; everything else is wrapped.
                if (throwable1 instanceof RemoveException) {
                    throw (RemoveException) throwable1;
                }

                throw Util.wrapException(throwable1);
            } finally {
                this._servant_postinvoke(serverobject);
            }
        }
    }

    /**
     * Takes only a file id and returns nothing, with the same shape as launchFile but a different
     * operation name.
     */
    public void removeFile(int contentFileId) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream out = this._request("removeFile", true);

                        // The id is the only thing written.
                        out.write_long(contentFileId);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("removeFile", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // The null-servant fallback re-enters removeFile so locality is decided again.
                this.removeFile(contentFileId);
                return;
            } else {
                try {
                    ((EditService) serverobject.servant).removeFile(contentFileId);
                    return;
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Sends a Content and a MetaTag array and returns the updated Content. Unlike most EditService
     * methods it has no User argument. Locally, both arguments are copied in one call.
     */
    @Override
    public Content replaceTags(Content nodeVo, MetaTag tags[]) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("replaceTags", true);

                        out.write_value(nodeVo, classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                        // The MetaTag[] goes through castArray and is written as one value of the
                        // array class.
                        out.write_value(castArray(tags), classMetaTagArray != null ? classMetaTagArray : (classMetaTagArray = _EditService_Stub.loadClass("[Lcom.teldelor.pension.content.valueobject.MetaTag;")));
                        in = (InputStream) this._invoke(out);
                        // The updated Content comes back as a newly read value, separate from the
                        // nodeVo that was sent.
                        return (Content) in.read_value(classContent != null ? classContent : (classContent = _EditService_Stub.loadClass("com.teldelor.pension.content.valueobject.Content")));
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("replaceTags", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                return this.replaceTags(nodeVo, tags);
            } else {
                try {
                    // Content and tag array are copied together, so the servant cannot change the
                    // caller's array or its elements.
                    Object aobj[] = Util.copyObjects(new Object[] { nodeVo, tags }, this._orb());

                    nodeVo = (Content) aobj[0];
                    tags = (MetaTag[]) aobj[1];
                    Content content1 = ((EditService) serverobject.servant).replaceTags(nodeVo, tags);

                    // The servant's result is copied before return.
                    return (Content) Util.copyObject(content1, this._orb());
                } catch (Throwable throwable) {
                    Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                    if (throwable1 instanceof RecoverableException) {
                        throw (RecoverableException) throwable1;
                    } else {
                        throw Util.wrapException(throwable1);
                    }
                } finally {
                    this._servant_postinvoke(serverobject);
                }
            }
        }
    }

    /**
     * Uses the same arguments and marshalling as createFile and differs only in the operation name
     * updateFile. The local branch uses the early-return form instead of else.
     */
    public void updateFile(ContentFile contentFile, String url, byte[] contents) throws RemoteException, RecoverableException {
        if (!Util.isLocal(this)) {
            do {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("updateFile", true);

                        out.write_value(contentFile, classContentFile != null ? classContentFile : (classContentFile = _EditService_Stub.loadClass("com.teldelor.pension.content.view.ContentFile")));
                        out.write_value(url, classString != null ? classString : (classString = _EditService_Stub.loadClass("java.lang.String")));
                        // The byte array is written whole as a byte[] value after the ContentFile
                        // and url.
                        out.write_value(castArray(contents), classByteArray != null ? classByteArray : (classByteArray = _EditService_Stub.loadClass("[B")));
                        this._invoke(out);
                        return;
                    } catch (ApplicationException applicationexception) {
                        in = (InputStream) applicationexception.getInputStream();
                        String id = in.read_string();

                        if (id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0")) {
                            throw (RecoverableException) in.read_value(classRecoverableException != null ? classRecoverableException : (classRecoverableException = _EditService_Stub.loadClass("com.teldelor.pension.content.RecoverableException")));
                        }

                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshalexception) {
                    }
                } catch (SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(in);
                }
            } while (true);
        } else {
            ServantObject serverobject = this._servant_preinvoke("updateFile", classEditService != null ? classEditService : (classEditService = _EditService_Stub.loadClass("com.teldelor.pension.cma.service.EditService")));

            if (serverobject == null) {
                // A null servant sends the call back through updateFile to re-check locality.
                this.updateFile(contentFile, url, contents);
                return;
            }
            try {
                // All three arguments are copied, the byte array included, before the servant
                // runs.
                Object aobj[] = Util.copyObjects(new Object[] { contentFile, url, contents }, this._orb());

                contentFile = (ContentFile) aobj[0];
                url = (String) aobj[1];
                contents = (byte[]) aobj[2];
                ((EditService) serverobject.servant).updateFile(contentFile, url, contents);
                return;
            } catch (Throwable throwable) {
                // A thrown object is copied; a RecoverableException is then rethrown as itself and
                // anything else wrapped.
                Throwable throwable1 = (Throwable) Util.copyObject(throwable, this._orb());

                if (throwable1 instanceof RecoverableException) {
                    throw (RecoverableException) throwable1;
                } else {
                    throw Util.wrapException(throwable1);
                }
            } finally {
                this._servant_postinvoke(serverobject);
            }
        }
    }

}
