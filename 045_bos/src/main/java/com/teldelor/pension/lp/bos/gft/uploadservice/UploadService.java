package com.teldelor.pension.lp.bos.gft.uploadservice;

import com.teldelor.pension.lp.bos.common.gft.GFTSystemException;
import com.teldelor.pension.lp.bos.common.gft.RequestValidationException;
import com.teldelor.pension.lp.model.gft.UploadFileRequest;
import com.teldelor.pension.lp.model.gft.UploadFileResponse;
import com.teldelor.pension.lp.model.gft.UploadInfoRequest;
import com.teldelor.pension.lp.model.gft.UploadInfoResponse;

/**
 * UploadService Interface. All retrieve operations needed for GFT Portal
 * Integration Services are delegated to the UploadService object.
 * 
 * This service is exposed for access by GFT, or anyone else wanting to use
 * these services.
 * 
 */
public interface UploadService extends java.rmi.Remote {
    /**
     * @param uploadInfoRequest
     * @return
     * @throws java.rmi.RemoteException
     * @throws GFTSystemException
     * @throws RequestValidationException
     */
    UploadInfoResponse storeUploadInformation(UploadInfoRequest uploadInfoRequest)
            throws java.rmi.RemoteException, GFTSystemException, RequestValidationException;

    /**
     * @param uploadFileRequest
     * @return
     * @throws java.rmi.RemoteException
     * @throws GFTSystemException
     * @throws RequestValidationException
     */
    UploadFileResponse uploadFile(UploadFileRequest uploadFileRequest) throws java.rmi.RemoteException,
            GFTSystemException, RequestValidationException;
}
