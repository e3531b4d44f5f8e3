/*
 * Acts as the client-side proxy for the ReportService remote interface: each interface method
 * packs its arguments, sends them through the inherited RemoteRef `ref`, and returns the
 * unmarshalled result or rethrows the failure. A static initializer decides once for the whole
 * class whether calls go through RemoteRef.invoke with a reflective Method and a per-method hash,
 * or through the newCall, invoke, done sequence that selects an entry of the `operations` table by
 * index. The $method_* fields, the cached Class fields and the useNewInvoke flag are static state
 * written only by that initializer, so every instance takes the same path. All 25 remote methods
 * sort exceptions the same way: runtime, remote and declared checked exceptions pass through, and
 * anything else is wrapped in UnexpectedException.
 */
package com.teldelor.pension.lp.bos.ereports;

import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileResponse;
import com.teldelor.pension.fundcheck.model.FundCheckDocListRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocListResponse;
import com.teldelor.pension.lp.bos.ereports.common.EReportsApplicationException;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.common.RequestValidationException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;
import com.teldelor.pension.lp.model.ereports.ContractDocFileRequest;
import com.teldelor.pension.lp.model.ereports.ContractDocFileResponse;
import com.teldelor.pension.lp.model.ereports.ContractDocListRequest;
import com.teldelor.pension.lp.model.ereports.ContractDocListResponse;
import com.teldelor.pension.lp.model.ereports.ContractDocumentInfo;
import com.teldelor.pension.lp.model.ereports.ReportFileRequest;
import com.teldelor.pension.lp.model.ereports.ReportFileResponse;
import com.teldelor.pension.lp.model.ereports.ReportListRequest;
import com.teldelor.pension.lp.model.ereports.ReportListResponse;

/**
 * Stub class for remote objects.
*/
public final
    class ReportServiceImpl_Stub extends java.rmi.server.RemoteStub
    implements
        ReportService,
        java.rmi.Remote
{
    /**
     * Hash of the whole remote interface, passed to newCall together with an operation index on
     * the fallback path only; the reflective path sends a per-method hash instead. It describes
     * this exact list of operations, so it belongs with the `operations` table and the index
     * literals used in each method.
     */
    private static final long interfaceHash = 5448220896456479475L;

    /**
     * Leaves the inherited `ref` unset; RemoteObject's deserialization fills it in when a stub is
     * read from a stream, and any remote call needs it to be present.
     */
    public ReportServiceImpl_Stub() {
        super();
    }

    /**
     * Binds the stub to the given remote reference; every method below sends its call through this
     * `ref`.
     */
    public ReportServiceImpl_Stub(final java.rmi.server.RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Resolves a class by name for the static initializer. Names may be JVM array descriptors,
     * such as "[B" for byte[] or "[Ljava.lang.Object;" for Object[], which Class.forName accepts
     * as well as plain class names.
     */
    static Class loadClass(
        final String className)
    {
        try {
            // Class.forName uses this class's own loader, so every model class named in the static
            // block must be visible to it.
            return( Class.forName( className));
        } catch (final ClassNotFoundException cnfe) {
            // Only the message of the ClassNotFoundException is carried over. Being an Error, it
            // is not caught by the static block's NoSuchMethodException handler, so a missing
            // class makes initialization of this stub fail instead of quietly selecting the
            // fallback path.
            throw new NoClassDefFoundError( cnfe.getMessage());
        }
    }
    
/**
 * Local methods and fields.
*/
    private static boolean useNewInvoke;
    
    /**
     * Reflective handles into ReportService, used only when useNewInvoke is true. The numeric
     * suffix equals the index of the same method in `operations`, so field _N and index N always
     * describe one method.
     */
    private static java.lang.reflect.Method $method_createManagedFile_0;
    private static java.lang.reflect.Method $method_deleteDocument_1;
    private static java.lang.reflect.Method $method_deleteManagedFile_2;
    private static java.lang.reflect.Method $method_getContractDocFile_3;
    private static java.lang.reflect.Method $method_getContractDocList_4;
    private static java.lang.reflect.Method $method_getContractFundCheckDocFile_5;
    private static java.lang.reflect.Method $method_getContractFundCheckDocList_6;
    private static java.lang.reflect.Method $method_getContractList_7;
    private static java.lang.reflect.Method $method_getDocument_8;
    private static java.lang.reflect.Method $method_getDocumentMetadata_9;
    /**
     * Second handle for the name getDocumentMetadata; _9 is the DocumentInfo overload and _10 the
     * Set overload, told apart only by the parameter array used in the lookup.
     */
    private static java.lang.reflect.Method $method_getDocumentMetadata_10;
    private static java.lang.reflect.Method $method_getDocumentPath_11;
    private static java.lang.reflect.Method $method_getDocuments_12;
    private static java.lang.reflect.Method $method_getManagedFile_13;
    private static java.lang.reflect.Method $method_getManagedFileMetadata_14;
    private static java.lang.reflect.Method $method_getManagedFileNew_15;
    private static java.lang.reflect.Method $method_getProducerFundCheckDocFile_16;
    private static java.lang.reflect.Method $method_getProducerFundCheckDocList_17;
    private static java.lang.reflect.Method $method_getReportFile_18;
    private static java.lang.reflect.Method $method_getReportList_19;
    private static java.lang.reflect.Method $method_isFileExists_20;
    private static java.lang.reflect.Method $method_launchManagedFile_21;
    private static java.lang.reflect.Method $method_saveAndUpdateContractDocuments_22;
    private static java.lang.reflect.Method $method_saveDocument_23;
    private static java.lang.reflect.Method $method_updateManagedFile_24;

    /**
     * Cached Class objects shared by the whole class. Each is loaded at most once through the `x
     * != null ? x : (x = loadClass(...))` pattern in the static block, so later lookups that name
     * the same type reuse the first result.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    /**
     * Class of Object[], needed as the third parameter type of the RemoteRef.invoke overload being
     * probed.
     */
    static Class objectArrayClass;
    static Class reportServiceClass;
    static Class managedFileIdentifierNewClass;
    /**
     * Class of byte[], the file-content parameter of createManagedFile and updateManagedFile.
     */
    static Class byteArrayClass;
    static Class documentInfoClass;
    static Class contractDocFileRequestClass;
    static Class contractDocListRequestClass;
    static Class fundCheckDocFileRequestClass;
    static Class fundCheckDocListRequestClass;
    static Class stringClass;
    /**
     * java.util.Set is the parameter type of one getDocumentMetadata overload and the first
     * parameter of getManagedFileMetadata.
     */
    static Class setClass;
    static Class listClass;
    /**
     * Array class ManagedFileIdentifier[]; getMethod matches parameter types exactly, so the array
     * type is needed for getManagedFile and getManagedFileMetadata, not the element type.
     */
    static Class managedFileIdentifierArrayClass;
    static Class managedFileVersionClass;
    static Class reportFileRequestClass;
    static Class reportListRequestClass;
    static Class documentFileOutputClass;
    static Class contractDocumentInfoClass;
    
    // Uses reflective invocation when RemoteRef offers invoke(Remote, Method, Object[], long),
    // otherwise falls back to the operation-table call protocol.
    static
    {
        // One try covers two stages, the probe of RemoteRef and then the lookup of each
        // ReportService method; a NoSuchMethodException from either stage reaches the same catch
        // and selects the fallback path.
        try
        {
            // Starts the parameter list (Remote, Method, Object[], long) of the invoke overload
            // whose presence decides the calling style.
            Class c = (remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef" ))); Class p[] = new Class[4];
            p[0] = (remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote" )));
            p[1] = (methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method" )));
            p[2] = (objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;" )));
            // Long.TYPE is the primitive long class; naming java.lang.Long instead would make
            // getMethod miss the overload and always pick the fallback.
            p[3] = Long.TYPE;
            // The returned Method is discarded; the lookup is only an existence test that throws
            // NoSuchMethodException when the overload is absent, skipping every line after it.
            c.getMethod("invoke", p);
            
            // Set to true before the method lookups finish; if one of them fails, the catch sets
            // it back to false, so a partly filled set of $method fields is never used.
            useNewInvoke= true;
            // Each lookup re-reads the cached ReportService class and gets a fresh parameter array
            // sized to that method's arity, here two for (ManagedFileIdentifierNew, byte[]).
            Class c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); Class p2c[] = new Class[2];
            p2c[0] = (managedFileIdentifierNewClass != null ? managedFileIdentifierNewClass : (managedFileIdentifierNewClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew" )));
            p2c[1] = (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B" )));
            // Result stored in the field with suffix 0, matching index 0 of `operations`.
            $method_createManagedFile_0 = c2c.getMethod("createManagedFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentInfoClass != null ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo" )));
            $method_deleteDocument_1 = c2c.getMethod("deleteDocument", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (managedFileIdentifierNewClass != null ? managedFileIdentifierNewClass : (managedFileIdentifierNewClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew" )));
            $method_deleteManagedFile_2 = c2c.getMethod("deleteManagedFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (contractDocFileRequestClass != null ? contractDocFileRequestClass : (contractDocFileRequestClass = loadClass("com.teldelor.pension.lp.model.ereports.ContractDocFileRequest" )));
            $method_getContractDocFile_3 = c2c.getMethod("getContractDocFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (contractDocListRequestClass != null ? contractDocListRequestClass : (contractDocListRequestClass = loadClass("com.teldelor.pension.lp.model.ereports.ContractDocListRequest" )));
            $method_getContractDocList_4 = c2c.getMethod("getContractDocList", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (fundCheckDocFileRequestClass != null ? fundCheckDocFileRequestClass : (fundCheckDocFileRequestClass = loadClass("com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest" )));
            $method_getContractFundCheckDocFile_5 = c2c.getMethod("getContractFundCheckDocFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (fundCheckDocListRequestClass != null ? fundCheckDocListRequestClass : (fundCheckDocListRequestClass = loadClass("com.teldelor.pension.fundcheck.model.FundCheckDocListRequest" )));
            $method_getContractFundCheckDocList_6 = c2c.getMethod("getContractFundCheckDocList", p2c);
            
            // getContractList takes three parameters, so the array is rebuilt with length 3.
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[3];
            p2c[0] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String" )));
            // Boolean.TYPE because the interface declares a primitive boolean; the boxed Boolean
            // class would not match.
            p2c[1] = Boolean.TYPE;
            p2c[2] = (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String" )));
            $method_getContractList_7 = c2c.getMethod("getContractList", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentInfoClass != null ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo" )));
            $method_getDocument_8 = c2c.getMethod("getDocument", p2c);
            
            // Same method name as the next lookup; the DocumentInfo parameter selects the overload
            // that returns a Set.
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentInfoClass != null ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo" )));
            $method_getDocumentMetadata_9 = c2c.getMethod("getDocumentMetadata", p2c);
            
            // Here the java.util.Set parameter selects the other getDocumentMetadata overload, the
            // one returning a Map.
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (setClass != null ? setClass : (setClass = loadClass("java.util.Set" )));
            $method_getDocumentMetadata_10 = c2c.getMethod("getDocumentMetadata", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentInfoClass != null ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo" )));
            $method_getDocumentPath_11 = c2c.getMethod("getDocumentPath", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (listClass != null ? listClass : (listClass = loadClass("java.util.List" )));
            $method_getDocuments_12 = c2c.getMethod("getDocuments", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            // getManagedFile takes an array, so the array class is looked up rather than
            // ManagedFileIdentifier itself.
            p2c[0] = (managedFileIdentifierArrayClass != null ? managedFileIdentifierArrayClass : (managedFileIdentifierArrayClass = loadClass("[Lcom.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier;" )));
            $method_getManagedFile_13 = c2c.getMethod("getManagedFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[2];
            p2c[0] = (setClass != null ? setClass : (setClass = loadClass("java.util.Set" )));
            p2c[1] = (managedFileIdentifierArrayClass != null ? managedFileIdentifierArrayClass : (managedFileIdentifierArrayClass = loadClass("[Lcom.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier;" )));
            $method_getManagedFileMetadata_14 = c2c.getMethod("getManagedFileMetadata", p2c);
            
            // getManagedFileNew takes its version before its identifier, and getMethod matches
            // parameter order as well as types.
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[2];
            p2c[0] = (managedFileVersionClass != null ? managedFileVersionClass : (managedFileVersionClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion" )));
            p2c[1] = (managedFileIdentifierNewClass != null ? managedFileIdentifierNewClass : (managedFileIdentifierNewClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew" )));
            $method_getManagedFileNew_15 = c2c.getMethod("getManagedFileNew", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (fundCheckDocFileRequestClass != null ? fundCheckDocFileRequestClass : (fundCheckDocFileRequestClass = loadClass("com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest" )));
            $method_getProducerFundCheckDocFile_16 = c2c.getMethod("getProducerFundCheckDocFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (fundCheckDocListRequestClass != null ? fundCheckDocListRequestClass : (fundCheckDocListRequestClass = loadClass("com.teldelor.pension.fundcheck.model.FundCheckDocListRequest" )));
            $method_getProducerFundCheckDocList_17 = c2c.getMethod("getProducerFundCheckDocList", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (reportFileRequestClass != null ? reportFileRequestClass : (reportFileRequestClass = loadClass("com.teldelor.pension.lp.model.ereports.ReportFileRequest" )));
            $method_getReportFile_18 = c2c.getMethod("getReportFile", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (reportListRequestClass != null ? reportListRequestClass : (reportListRequestClass = loadClass("com.teldelor.pension.lp.model.ereports.ReportListRequest" )));
            $method_getReportList_19 = c2c.getMethod("getReportList", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentInfoClass != null ? documentInfoClass : (documentInfoClass = loadClass("com.teldelor.pension.documents.model.DocumentInfo" )));
            $method_isFileExists_20 = c2c.getMethod("isFileExists", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (managedFileIdentifierNewClass != null ? managedFileIdentifierNewClass : (managedFileIdentifierNewClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew" )));
            $method_launchManagedFile_21 = c2c.getMethod("launchManagedFile", p2c);
            
            // saveAndUpdateContractDocuments takes (DocumentFileOutput, ContractDocumentInfo), in
            // that order.
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[2];
            p2c[0] = (documentFileOutputClass != null ? documentFileOutputClass : (documentFileOutputClass = loadClass("com.teldelor.pension.documents.model.DocumentFileOutput" )));
            p2c[1] = (contractDocumentInfoClass != null ? contractDocumentInfoClass : (contractDocumentInfoClass = loadClass("com.teldelor.pension.lp.model.ereports.ContractDocumentInfo" )));
            $method_saveAndUpdateContractDocuments_22 = c2c.getMethod("saveAndUpdateContractDocuments", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[1];
            p2c[0] = (documentFileOutputClass != null ? documentFileOutputClass : (documentFileOutputClass = loadClass("com.teldelor.pension.documents.model.DocumentFileOutput" )));
            $method_saveDocument_23 = c2c.getMethod("saveDocument", p2c);
            
            c2c = (reportServiceClass != null ? reportServiceClass : (reportServiceClass = loadClass("com.teldelor.pension.lp.bos.ereports.ReportService" ))); p2c = new Class[2];
            p2c[0] = (managedFileIdentifierNewClass != null ? managedFileIdentifierNewClass : (managedFileIdentifierNewClass = loadClass("com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew" )));
            p2c[1] = (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B" )));
            // Last lookup; updateManagedFile has the same parameter types as createManagedFile and
            // is told apart by name alone.
            $method_updateManagedFile_24 = c2c.getMethod("updateManagedFile", p2c);
            
        }
        catch (final NoSuchMethodException e)
        {
            // From here on every method uses newCall with its index into `operations` and
            // interfaceHash. A ReportService method that cannot be found also ends up here, not
            // only a RemoteRef without the newer invoke.
            useNewInvoke= false;
        }
    }    

    /**
     * Serialization version of the stub itself, checked when a serialized stub is read back; a
     * mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Operation descriptors for the fallback path. newCall receives the whole array plus an index,
     * and the index is what identifies the operation in the call, so positions 0 to 24 must stay
     * in this order and in step with the $method suffixes and the index literal in each method;
     * inserting or moving an entry shifts every later index.
     */
    private static final java.rmi.server.Operation []operations =
    {
        new java.rmi.server.Operation("void createManagedFile(com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew, byte[])" ),
        new java.rmi.server.Operation("void deleteDocument(com.teldelor.pension.documents.model.DocumentInfo)" ),
        new java.rmi.server.Operation("void deleteManagedFile(com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew)" ),
        new java.rmi.server.Operation("com.teldelor.pension.lp.model.ereports.ContractDocFileResponse getContractDocFile(com.teldelor.pension.lp.model.ereports.ContractDocFileRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.lp.model.ereports.ContractDocListResponse getContractDocList(com.teldelor.pension.lp.model.ereports.ContractDocListRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.fundcheck.model.FundCheckDocFileResponse getContractFundCheckDocFile(com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.fundcheck.model.FundCheckDocListResponse getContractFundCheckDocList(com.teldelor.pension.fundcheck.model.FundCheckDocListRequest)" ),
        new java.rmi.server.Operation("java.lang.String getContractList(java.lang.String, boolean, java.lang.String)[]" ),
        new java.rmi.server.Operation("com.teldelor.pension.documents.model.DocumentFileOutput getDocument(com.teldelor.pension.documents.model.DocumentInfo)" ),
        new java.rmi.server.Operation("java.util.Set getDocumentMetadata(com.teldelor.pension.documents.model.DocumentInfo)" ),
        new java.rmi.server.Operation("java.util.Map getDocumentMetadata(java.util.Set)" ),
        new java.rmi.server.Operation("java.lang.String getDocumentPath(com.teldelor.pension.documents.model.DocumentInfo)" ),
        new java.rmi.server.Operation("java.util.List getDocuments(java.util.List)" ),
        new java.rmi.server.Operation("java.util.Map getManagedFile(com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier[])" ),
        new java.rmi.server.Operation("java.util.Map getManagedFileMetadata(java.util.Set, com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier[])" ),
        new java.rmi.server.Operation("com.teldelor.pension.lp.bos.ereports.util.ManagedFile getManagedFileNew(com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion, com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew)" ),
        new java.rmi.server.Operation("com.teldelor.pension.fundcheck.model.FundCheckDocFileResponse getProducerFundCheckDocFile(com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.fundcheck.model.FundCheckDocListResponse getProducerFundCheckDocList(com.teldelor.pension.fundcheck.model.FundCheckDocListRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.lp.model.ereports.ReportFileResponse getReportFile(com.teldelor.pension.lp.model.ereports.ReportFileRequest)" ),
        new java.rmi.server.Operation("com.teldelor.pension.lp.model.ereports.ReportListResponse getReportList(com.teldelor.pension.lp.model.ereports.ReportListRequest)" ),
        new java.rmi.server.Operation("boolean isFileExists(com.teldelor.pension.documents.model.DocumentInfo)" ),
        new java.rmi.server.Operation("void launchManagedFile(com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew)" ),
        new java.rmi.server.Operation("void saveAndUpdateContractDocuments(com.teldelor.pension.documents.model.DocumentFileOutput, com.teldelor.pension.lp.model.ereports.ContractDocumentInfo)" ),
        new java.rmi.server.Operation("void saveDocument(com.teldelor.pension.documents.model.DocumentFileOutput)" ),
        new java.rmi.server.Operation("void updateManagedFile(com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew, byte[])" ),
    };
    
    /**
     * Sends a ManagedFileIdentifierNew and the raw file bytes to the remote service and returns
     * nothing; ManagedFileException is the only declared application exception.
     */
    public void createManagedFile(
        final ManagedFileIdentifierNew mfin,
        final byte[] fileData)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        // The try spans both calling styles, so the catches below treat failures from either path
        // the same way.
        try {
            if (useNewInvoke) {
                // On this path RemoteRef marshals the argument array itself. The long literal is
                // the hash that names this method to the remote side and must stay paired with the
                // createManagedFile(ManagedFileIdentifierNew, byte[]) signature; the returned
                // Object is ignored because the method is void.
                ref.invoke(this, $method_createManagedFile_0, new java.lang.Object[] {mfin, fileData}, -6725370454964498736L);
            } else {
                // Opens a call for index 0 of `operations`, createManagedFile, tagged with the
                // interface hash.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 0, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // Arguments go out in declaration order, identifier first and then the byte
                    // array as one serialized object; the receiving side must read them in that
                    // same order.
                    out.writeObject(mfin);
                    out.writeObject(fileData);
                } catch (final java.io.IOException e) {
                    // Wrapping as MarshalException turns a local serialization failure into a
                    // RemoteException, so it leaves through the RemoteException catch unchanged.
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                // Performs the exchange; with no return value the call's input stream is never
                // read.
                ref.invoke( call);
                // Releases the call; it runs only when invoke returned normally.
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            // ManagedFileException is declared by this method, so it reaches the caller with its
            // own type.
            throw mfe;
        } catch (final java.lang.Exception e) {
            // Any other checked exception cannot be rethrown under this method's throws clause, so
            // it is wrapped in UnexpectedException, itself a RemoteException.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Asks the remote service to delete the document described by docInfo; void, so the caller
     * learns only success or an exception. Declared application exceptions are
     * EReportsApplicationException and EReportsSystemException.
     */
    public void deleteDocument(
        final DocumentInfo docInfo)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Single-element argument array; the hash literal names
                // deleteDocument(DocumentInfo).
                ref.invoke(this, $method_deleteDocument_1, new java.lang.Object[] {docInfo}, 3893738303590638321L);
            } else {
                // Index 1 selects the deleteDocument entry in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 1, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(docInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Deletes the managed file identified by mfin; same error handling as createManagedFile, with
     * ManagedFileException as the only declared application exception.
     */
    public void deleteManagedFile(
        final ManagedFileIdentifierNew mfin)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for deleteManagedFile(ManagedFileIdentifierNew); it differs from
                // launchManagedFile's hash although both take the same single parameter type.
                ref.invoke(this, $method_deleteManagedFile_2, new java.lang.Object[] {mfin}, 3242852661900073264L);
            } else {
                // Index 2 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 2, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mfin);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * First of the value-returning methods: sends a ContractDocFileRequest and returns the
     * ContractDocFileResponse built remotely. On both paths the result arrives as a plain Object
     * and is cast, so a reply of another type throws ClassCastException, which leaves through the
     * RuntimeException catch; a null result stays null.
     */
    public ContractDocFileResponse getContractDocFile(
        final ContractDocFileRequest request)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // RemoteRef.invoke both marshals the arguments and unmarshals the return value on
                // this path, so no stream handling is needed.
                final java.lang.Object $result = ref.invoke(this, $method_getContractDocFile_3, new java.lang.Object[] {request}, -7511827191471356702L);
                return (ContractDocFileResponse) $result;
            } else {
                // Index 3 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 3, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                // The return value is read from the call's input stream only after invoke has
                // returned.
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (ContractDocFileResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    // done sits in finally so the call is released whether reading the result
                    // succeeds or throws, unlike the void methods, where done follows invoke
                    // directly.
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Requests the contract document list. Its declared application exceptions are
     * EReportsSystemException and RequestValidationException, so a checked exception of another
     * type, EReportsApplicationException included, is wrapped in UnexpectedException by the last
     * catch.
     */
    public ContractDocListResponse getContractDocList(
        final ContractDocListRequest docListRequest)
        throws
            EReportsSystemException,
            RequestValidationException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getContractDocList(ContractDocListRequest); the cast to
                // ContractDocListResponse follows.
                final java.lang.Object $result = ref.invoke(this, $method_getContractDocList_4, new java.lang.Object[] {docListRequest}, 1396304279531789368L);
                return (ContractDocListResponse) $result;
            } else {
                // Index 4 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 4, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(docListRequest);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (ContractDocListResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final RequestValidationException eVe) {
            throw eVe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Contract-level fund check file: FundCheckDocFileRequest in, FundCheckDocFileResponse out.
     * getProducerFundCheckDocFile has the same signature, so the two differ only by name, their
     * Method handle, hash and index (5 here, 16 there).
     */
    public FundCheckDocFileResponse getContractFundCheckDocFile(
        final FundCheckDocFileRequest request)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses $method_getContractFundCheckDocFile_5, not the producer handle; swapping
                // them would run the other operation with no type error.
                final java.lang.Object $result = ref.invoke(this, $method_getContractFundCheckDocFile_5, new java.lang.Object[] {request}, -4634537498753172651L);
                return (FundCheckDocFileResponse) $result;
            } else {
                // Index 5 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 5, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (FundCheckDocFileResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Contract-level fund check list; besides RemoteException only EReportsSystemException is
     * declared, so it has one catch fewer than the file variant and any other checked exception is
     * wrapped.
     */
    public FundCheckDocListResponse getContractFundCheckDocList(
        final FundCheckDocListRequest request)
        throws
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getContractFundCheckDocList(FundCheckDocListRequest).
                final java.lang.Object $result = ref.invoke(this, $method_getContractFundCheckDocList_6, new java.lang.Object[] {request}, 5502954497424524591L);
                return (FundCheckDocListResponse) $result;
            } else {
                // Index 6 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 6, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (FundCheckDocListResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns a String array for groupId, a sort flag and contractId; the primitive boolean
     * argument is carried differently on each path.
     */
    public java.lang.String[] getContractList(
        final java.lang.String groupId,
        final boolean sortGroupDescending,
        final java.lang.String contractId)
        throws
            EReportsSystemException,
            RequestValidationException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The reflective path carries arguments in an Object[], so the boolean is boxed:
                // sortGroupDescending=true travels as Boolean.TRUE, false as Boolean.FALSE.
                final java.lang.Object $result = ref.invoke(this, $method_getContractList_7, new java.lang.Object[] {groupId, sortGroupDescending ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, contractId}, -3148501114599448123L);
                return (java.lang.String[]) $result;
            } else {
                // Index 7 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 7, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(groupId);
                    // The fallback path writes the flag as a primitive with writeBoolean between
                    // the two writeObject calls, so the stream holds object, boolean, object in
                    // that order.
                    out.writeBoolean(sortGroupDescending);
                    out.writeObject(contractId);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    // The returned Object is cast to String[]; a null array comes back as null.
                    return (java.lang.String[]) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final RequestValidationException eVe) {
            throw eVe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Fetches the DocumentFileOutput for docInfo from the remote service; DocumentFileOutput is
     * also the type saveDocument and saveAndUpdateContractDocuments send in the other direction.
     */
    public DocumentFileOutput getDocument(
        final DocumentInfo docInfo)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getDocument(DocumentInfo).
                final java.lang.Object $result = ref.invoke(this, $method_getDocument_8, new java.lang.Object[] {docInfo}, -1528054627343411189L);
                return (DocumentFileOutput) $result;
            } else {
                // Index 8 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 8, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(docInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (DocumentFileOutput) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The DocumentInfo overload of getDocumentMetadata, returning a raw Set; index 9 and the _9
     * handle both belong to this parameter type, and mixing them with the Set overload at index 10
     * would send the argument to the wrong operation.
     */
    public java.util.Set getDocumentMetadata(
        final DocumentInfo documentInfo)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the _9 handle, looked up with the DocumentInfo parameter.
                final java.lang.Object $result = ref.invoke(this, $method_getDocumentMetadata_9, new java.lang.Object[] {documentInfo}, 6160308703638920214L);
                return (java.util.Set) $result;
            } else {
                // Index 9 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 9, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(documentInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.util.Set) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The Set overload, returning a raw Map; element types of the Set and the Map are not checked
     * here because the casts are to raw types.
     */
    public java.util.Map getDocumentMetadata(
        final java.util.Set documentInfoList)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the _10 handle, looked up with the java.util.Set parameter.
                final java.lang.Object $result = ref.invoke(this, $method_getDocumentMetadata_10, new java.lang.Object[] {documentInfoList}, -1134782655898140359L);
                return (java.util.Map) $result;
            } else {
                // Index 10 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 10, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(documentInfoList);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.util.Map) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the path string the remote side reports for docInfo; only EReportsSystemException is
     * declared as an application exception, so EReportsApplicationException would be wrapped.
     */
    public java.lang.String getDocumentPath(
        final DocumentInfo docInfo)
        throws
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getDocumentPath(DocumentInfo); the result is cast to String.
                final java.lang.Object $result = ref.invoke(this, $method_getDocumentPath_11, new java.lang.Object[] {docInfo}, 7892769483772661800L);
                return (java.lang.String) $result;
            } else {
                // Index 11 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 11, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(docInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.lang.String) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Batch fetch taking and returning raw Lists. On the fallback path the whole list is written
     * as one object, so an element that is not serializable makes writeObject throw an
     * IOException, reported as MarshalException.
     */
    public java.util.List getDocuments(
        final java.util.List documentInfoList)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getDocuments(List).
                final java.lang.Object $result = ref.invoke(this, $method_getDocuments_12, new java.lang.Object[] {documentInfoList}, 8735725723292245651L);
                return (java.util.List) $result;
            } else {
                // Index 12 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 12, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(documentInfoList);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes an array of ManagedFileIdentifier, a different type from the ManagedFileIdentifierNew
     * used by the create, update, delete and launch methods, and returns a raw Map. The array is
     * sent as one object, so an empty array goes out unchanged.
     */
    public java.util.Map getManagedFile(
        final ManagedFileIdentifier[] mfIdentiers)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // The array is placed in the argument array as a single element, not spread out.
                final java.lang.Object $result = ref.invoke(this, $method_getManagedFile_13, new java.lang.Object[] {mfIdentiers}, 5996217588370296168L);
                return (java.util.Map) $result;
            } else {
                // Index 13 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 13, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mfIdentiers);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.util.Map) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Two arguments, a raw Set of versions and the identifier array, written in that order;
     * returns a raw Map.
     */
    public java.util.Map getManagedFileMetadata(
        final java.util.Set mfVersions,
        final ManagedFileIdentifier[] mfIdentiers)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Argument order in the Object[] must match the parameter order of the looked-up
                // Method.
                final java.lang.Object $result = ref.invoke(this, $method_getManagedFileMetadata_14, new java.lang.Object[] {mfVersions, mfIdentiers}, 5628923504863734706L);
                return (java.util.Map) $result;
            } else {
                // Index 14 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 14, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mfVersions);
                    out.writeObject(mfIdentiers);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (java.util.Map) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Fetches a single ManagedFile for one ManagedFileVersion and one ManagedFileIdentifierNew;
     * the version is sent before the identifier on both paths.
     */
    public ManagedFile getManagedFileNew(
        final ManagedFileVersion mfVersion,
        final ManagedFileIdentifierNew mfIdentier)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Hash literal for getManagedFileNew(ManagedFileVersion,
                // ManagedFileIdentifierNew).
                final java.lang.Object $result = ref.invoke(this, $method_getManagedFileNew_15, new java.lang.Object[] {mfVersion, mfIdentier}, -314953764142501453L);
                return (ManagedFile) $result;
            } else {
                // Index 15 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 15, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mfVersion);
                    out.writeObject(mfIdentier);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (ManagedFile) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Producer-level counterpart of getContractFundCheckDocFile, with the same request and
     * response types and the same declared exceptions.
     */
    public FundCheckDocFileResponse getProducerFundCheckDocFile(
        final FundCheckDocFileRequest request)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the _16 handle and its own hash, which is what sets it apart from the
                // contract variant.
                final java.lang.Object $result = ref.invoke(this, $method_getProducerFundCheckDocFile_16, new java.lang.Object[] {request}, 6366513046342828232L);
                return (FundCheckDocFileResponse) $result;
            } else {
                // Index 16 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 16, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (FundCheckDocFileResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Producer-level counterpart of getContractFundCheckDocList; only EReportsSystemException is
     * declared as an application exception.
     */
    public FundCheckDocListResponse getProducerFundCheckDocList(
        final FundCheckDocListRequest request)
        throws
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getProducerFundCheckDocList_17, new java.lang.Object[] {request}, 7423144550521550871L);
                return (FundCheckDocListResponse) $result;
            } else {
                // Index 17 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 17, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (FundCheckDocListResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a ReportFileRequest and returns the ReportFileResponse; declares both
     * EReportsApplicationException and EReportsSystemException.
     */
    public ReportFileResponse getReportFile(
        final ReportFileRequest request)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getReportFile_18, new java.lang.Object[] {request}, 8680348167478676239L);
                return (ReportFileResponse) $result;
            } else {
                // Index 18 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 18, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (ReportFileResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eare) {
            throw eare;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a ReportListRequest and returns the ReportListResponse; declares
     * EReportsSystemException and RequestValidationException, so EReportsApplicationException
     * would be wrapped.
     */
    public ReportListResponse getReportList(
        final ReportListRequest request)
        throws
            EReportsSystemException,
            RequestValidationException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_getReportList_19, new java.lang.Object[] {request}, -8221382218812443154L);
                return (ReportListResponse) $result;
            } else {
                // Index 19 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 19, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(request);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    final java.lang.Object $result = in.readObject();
                    return (ReportListResponse) $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } catch (final java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsSystemException eyse) {
            throw eyse;
        } catch (final RequestValidationException eVe) {
            throw eVe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Only RemoteException is declared, so any other checked exception from the remote side is
     * wrapped in UnexpectedException. The primitive boolean result is taken differently on each
     * path.
     */
    public boolean isFileExists(
        final DocumentInfo documentInfo)
        throws
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                final java.lang.Object $result = ref.invoke(this, $method_isFileExists_20, new java.lang.Object[] {documentInfo}, -3118106321785208912L);
                // invoke returns the result boxed as a Boolean, which booleanValue unboxes.
                return ((java.lang.Boolean) $result).booleanValue();
            } else {
                // Index 20 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 20, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(documentInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                try {
                    final java.io.ObjectInput in = call.getInputStream();
                    // The fallback path reads a primitive boolean with readBoolean, so no object
                    // is read and no ClassNotFoundException catch is needed.
                    final boolean $result = in.readBoolean();
                    return $result;
                } catch (final java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling return", e);
                } finally {
                    ref.done( call);
                }
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends only an identifier and returns nothing; the call completes or throws
     * ManagedFileException or a RemoteException.
     */
    public void launchManagedFile(
        final ManagedFileIdentifierNew mfin)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_launchManagedFile_21, new java.lang.Object[] {mfin}, 8840171890348736619L);
            } else {
                // Index 21 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 21, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mfin);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a DocumentFileOutput and a ContractDocumentInfo in one call and returns nothing;
     * declares EReportsApplicationException and EReportsSystemException.
     */
    public void saveAndUpdateContractDocuments(
        final DocumentFileOutput fileOutput,
        final ContractDocumentInfo contractDocumentInfo)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_saveAndUpdateContractDocuments_22, new java.lang.Object[] {fileOutput, contractDocumentInfo}, -6337304567547793207L);
            } else {
                // Index 22 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 22, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    // fileOutput is written before contractDocumentInfo, matching parameter order.
                    out.writeObject(fileOutput);
                    out.writeObject(contractDocumentInfo);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eAe) {
            throw eAe;
        } catch (final EReportsSystemException eSe) {
            throw eSe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends a single DocumentFileOutput and returns nothing; same declared exceptions as
     * saveAndUpdateContractDocuments.
     */
    public void saveDocument(
        final DocumentFileOutput fileOutput)
        throws
            EReportsApplicationException,
            EReportsSystemException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, $method_saveDocument_23, new java.lang.Object[] {fileOutput}, -2645846122153952848L);
            } else {
                // Index 23 in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 23, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(fileOutput);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final EReportsApplicationException eAe) {
            throw eAe;
        } catch (final EReportsSystemException eSe) {
            throw eSe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same parameter types as createManagedFile, identifier then bytes; only the Method handle,
     * the hash and index 24 select update instead of create.
     */
    public void updateManagedFile(
        final ManagedFileIdentifierNew mFileIdentifier,
        final byte[] inData)
        throws
            ManagedFileException,
            java.rmi.RemoteException
    {
        try {
            if (useNewInvoke) {
                // Uses the _24 handle and its hash; taking the _0 handle here would create instead
                // of update.
                ref.invoke(this, $method_updateManagedFile_24, new java.lang.Object[] {mFileIdentifier, inData}, -1862565500632034707L);
            } else {
                // Index 24, the last entry in `operations`.
                final java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject)this, operations, 24, interfaceHash);
                try {
                    final java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(mFileIdentifier);
                    out.writeObject(inData);
                } catch (final java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke( call);
                ref.done( call);
            }
        } catch (final java.lang.RuntimeException rte) {
            throw rte;
        } catch (final java.rmi.RemoteException re) {
            throw re;
        } catch (final ManagedFileException mfe) {
            throw mfe;
        } catch (final java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
