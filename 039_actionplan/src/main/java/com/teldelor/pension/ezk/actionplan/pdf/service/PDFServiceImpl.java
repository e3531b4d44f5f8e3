/*
 * Serves PDF generation over RMI. The constructor exports the object on the given port, where a
 * port of 0 lets RMI choose one. Each generatePDF call hands the data to a new PDFOutput and
 * returns its bytes. stop unexports the object so that the registry entry no longer leads to a
 * live server.
 */
package com.teldelor.pension.ezk.actionplan.pdf.service;

import com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData;
import com.teldelor.pension.ezk.actionplan.pdf.PDFOutput;
import com.teldelor.pension.ezk.actionplan.pdf.PDFOutputException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * An implementation of the PDFService class that delegates to PDFOutput to generate the PDFs
 *
 */
public class PDFServiceImpl extends UnicastRemoteObject implements PDFService {

	/**
	 * @param port
	 * @throws RemoteException
	 */
	public PDFServiceImpl(int port) throws RemoteException {
		super(port);
	}
	/**
	 * @see com.teldelor.pension.ezk.actionplan.pdf.service.PDFService#generatePDF(com.teldelor.pension.ezk.actionplan.pdf.ActionPlanData)
	 */
	@Override
	public byte[] generatePDF(ActionPlanData vo)
		throws PDFOutputException, RemoteException {
			// This class holds no fields, so each request gets its own renderer and shares nothing
			// with concurrent calls through this object.
			PDFOutput pdfOuput = new PDFOutput();
			return pdfOuput.createPDFByteArray(vo);
	}


	/**
	 * @see com.teldelor.pension.ezk.actionplan.pdf.service.PDFService#stop()
	 */
	@Override
	public void stop() throws RemoteException {
		System.out.println("stop requested by the user");
		System.out.println("*******   PDF Service ended: "+new Date());
		// With true, the object is unexported even while calls are still in progress, including
		// this stop call itself.
		unexportObject(this, true);
	}

}
