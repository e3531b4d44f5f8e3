package com.teldelor.pension.bor;

import com.teldelor.pension.bor.util.BORConstants;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * This class is used to generate the Report according to the Firm Name
 * 
 */
public class BORChangeReportFactory {

	private static final Logger logger = Logger.getLogger(BORChangeReportFactory.class);


	/**
	 * Static-only class; the constructor throws so that even reflective instantiation fails.
	 */
	private BORChangeReportFactory() {
		throw new IllegalAccessError("BORChangeReportFactory.class");
	}

	
	/**
	 * This method is used to generate the Report according to the Firm Name
	 * 
	 * @param firmName
	 * @return BORChangeReport
	 * @throws SystemException
	 */
	public static BORChangeReport getBORChangeReport(BORConstants.BORFirmName firmName) throws SystemException {
		
		BORChangeReport firmData = null;
		// Each call builds a new report object, and the firm constructors may throw
		// SystemException while reading properties. A null firmName throws NullPointerException at
		// the switch, before default is reached.
		switch (firmName) {
			case MS:
				firmData = new BORChangeReportMS();
				break;
			case AMP:
				firmData = new BORChangeReportAMP();
				break;
			case EJ:
				firmData = new BORChangeReportEJ();
				break;
			case CW:
				firmData = new BORChangeReportCW();
				break;
			case LPL:
				firmData = new BORChangeReportLPL();
				break;
			case WF:
				firmData = new BORChangeReportWF();
				break;
			case UBS:
				firmData = new BORChangeReportUBS();
				break;
			case RBC:
				firmData = new BORChangeReportRBC();
				break;
			case VM1:
				// VM1 and VM2 map to the VMK1 and VMK2 classes.
				firmData = new BORChangeReportVMK1();
				break;
			case VM2:
				firmData = new BORChangeReportVMK2();
				break;
			case ML:
				firmData = new BORChangeReportML();
				break;
			// Reached for any enum constant without a case; add a case here when a firm is added
			// to BORFirmName.
			default:
				String message = "Implementation for the Application[" + firmName + "] is not available.";
				logger.info(message);
				throw new SystemException(message);
		}
		
		return firmData;
	}

}
