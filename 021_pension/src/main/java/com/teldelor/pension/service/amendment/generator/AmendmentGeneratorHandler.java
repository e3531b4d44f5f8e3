/*
 * Picks which generator builds an amendment PDF, based on two things: whether the request comes
 * from the amendment request page, and the trimmed amendment source code. On the request page,
 * sources other than upload or manual go to the Apollo generator, while upload and manual packages
 * go to the helper's view method. A non-empty result there is logged as a "Viewed PDF" comment.
 * Off that page, upload and manual requests are first enriched with amendment and contract data,
 * then passed to their own generators.
 */
package com.teldelor.pension.service.amendment.generator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.amendment.dao.AmendmentManagementDao;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is main amendment generation handler.This class serves the package request as per amendment source type.
 * 
 * 
 */
public class AmendmentGeneratorHandler {
	private static final Logger logger = Logger.getLogger(AmendmentGeneratorHandler.class);

	/**
	 * This method routes the request to apollo, upload or manual amendment generator.
	 * 
	 * @param amendmentPrintRequestData
	 * @return byte[]
	 * @throws SystemException
	 * @throws RemoteException
	 * @throws NoTemplateExistsException
	 * @throws ContractDataException
	 * @throws InvalideMergeFieldException
	 * @throws NoFormVersionExistsException
	 */
	public static byte[] generateAmendmentPackage(AmendmentPrintRequestData amendmentPrintRequestData)
			throws SystemException, RemoteException, NoFormVersionExistsException, NoTemplateExistsException,
			ContractDataException, InvalideMergeFieldException {
		logger.debug("entry ->  generateAmendmentPackage");
		byte[] document = null;

		// trimToEmpty turns null into "" and strips spaces, so a null or blank code matches
		// neither upload nor manual below.
		String amendmentSourceCode = StringUtils.trimToEmpty(amendmentPrintRequestData.getAmendmentSourceCode());

		AmendmentManagementDao amendmentManagementDao = DaoFactory.INSTANCE.getAmendmentManagementDao();

		// On the request page the PDF is viewed, and a comment is recorded when bytes come back.
		if (amendmentPrintRequestData.isAmendmentRequestPage()) {
			// Any code that is neither upload nor manual, including an empty one, is sent to the
			// Apollo generator.
			if (!(ContractAmendment.AmendmentSource.UPLOAD.getCode().equals(amendmentSourceCode))
					&& !(ContractAmendment.AmendmentSource.MANUAL.getCode().equals(amendmentSourceCode))) {

				document = ApolloAmendmentGenerator.viewOrGenerateAmendmentPackage(amendmentPrintRequestData);

				// A comment is written only when the returned array has content; an empty array is
				// returned without any record.
				if (document.length > 0) {

					ContractAmendmentComment contractAmendmentComment = new ContractAmendmentComment();

					contractAmendmentComment.setAmendmentId(amendmentPrintRequestData.getAmendmentPackageRequestId());
					contractAmendmentComment.setCommentText("Viewed PDF");
					contractAmendmentComment.setCreatedUserId(amendmentPrintRequestData.getCreatedUserId());

					// The comment is stamped with the current time at the moment of viewing.
					Calendar c = Calendar.getInstance();
					contractAmendmentComment.setCreatedTs(new Timestamp(c.getTimeInMillis()));

					amendmentManagementDao.insertContractAmendmentComment(contractAmendmentComment);

				}
			} else {

				// Upload and manual packages are viewed through the helper rather than
				// regenerated.
				document = AmendmentGeneratorHelper.viewAmendmentPackage(amendmentPrintRequestData);

				if (document.length > 0) {
					ContractAmendmentComment contractAmendmentComment = new ContractAmendmentComment();

					contractAmendmentComment.setAmendmentId(amendmentPrintRequestData.getAmendmentPackageRequestId());
					contractAmendmentComment.setCommentText("Viewed PDF");
					contractAmendmentComment.setCreatedUserId(amendmentPrintRequestData.getCreatedUserId());

					Calendar c = Calendar.getInstance();
					contractAmendmentComment.setCreatedTs(new Timestamp(c.getTimeInMillis()));

					amendmentManagementDao.insertContractAmendmentComment(contractAmendmentComment);
				}
			}
		} else {
			// Off the request page only upload and manual codes are served; any other code leaves
			// document null, and null is returned.
			if (ContractAmendment.AmendmentSource.UPLOAD.getCode().equals(amendmentSourceCode)) {

				// The helper returns the request object the upload generator then reads, so its
				// result replaces the local reference.
				amendmentPrintRequestData = AmendmentGeneratorHelper
						.getAmendmentAndContractData(amendmentPrintRequestData);
				document = UploadAmendmentGenerator.generateAmendmentPackage(amendmentPrintRequestData);

			} else if (ContractAmendment.AmendmentSource.MANUAL.getCode().equals(amendmentSourceCode)) {

				// Manual requests are validated before any data is loaded, so a rejected request
				// does no lookup work.
				AmendmentGeneratorHelper.amendmentRequestDataValidation(amendmentPrintRequestData);

				amendmentPrintRequestData = AmendmentGeneratorHelper
						.getAmendmentAndContractData(amendmentPrintRequestData);

				document = ManualAmendmentGenerator.generateAmendmentPackage(amendmentPrintRequestData);
			}
		}

		logger.debug("exit <- generateAmendmentPackage");

		return document;
	}

}
