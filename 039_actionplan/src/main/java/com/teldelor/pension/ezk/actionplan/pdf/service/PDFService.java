package com.teldelor.pension.ezk.actionplan.pdf.service;

import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;
import com.teldelor.pension.ezk.actionplan.pdf.PDFOutputException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *  An interface representing the RMI service for generating PDFs.
 *
 */
public interface PDFService extends Remote {
    /**
    * Generates a PDF based on the ActionPlanData passed in, and returns
    * the result in a byte array.
    */
    public byte[] generatePDF(ActionPlanData actionPlanData)
        throws PDFOutputException, RemoteException;

    /**
    * Stops the service.
    */
    public void stop() throws RemoteException;
}
