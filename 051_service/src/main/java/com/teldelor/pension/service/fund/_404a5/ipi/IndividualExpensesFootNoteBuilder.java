/*
 * Writes the footnote block under the individual expenses table to the visitor in a fixed order:
 * an opening break, the withdrawal fee notes, a GIFL note, the table footnote, then a closing
 * break. Each note is static content looked up by number and appears only when its data context
 * condition holds.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IndividualExpensesFootNoteBuilder implements ContentBuilder<DataContextInterface> {

    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
        throws SystemException {

        String sysWdIndicator = dao.getSystematicWithdarawalIndicator();
    	         
        // The opening break is written only when withdrawal fees or table footnotes will follow,
        // so a GIFL note on its own gets only the closing break.
        if (!dao.getProcessingWithdrawalFees().isEmpty()
                || dao.showIndExpTableFootNotes()) {
        	
            visitor.setContent("<br></br>");    
        }
        if (!dao.getProcessingWithdrawalFees().isEmpty()) {
        	
        	String sysWithdrawalEffectiveDate = FundDAO.getSystematicWithdrawalImplDate();
        	Date currentDate = new Date();

        	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        	Date sysDate = null;
        	try {
				if(null != sysWithdrawalEffectiveDate){
					sysDate = fmt.parse(sysWithdrawalEffectiveDate);
					// A result of zero or more means now is at or after midnight of the parsed
					// yyyy-MM-dd date, so the note appears from the start of that day, and only
					// when the indicator is SYW in any letter case.
					if(currentDate.compareTo(sysDate) >= 0){
						if(null != sysWdIndicator && "SYW".equalsIgnoreCase(sysWdIndicator)){
							visitor.setContent(dao.getStaticContent(91683));
						}
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
        	
            visitor.setContent(dao.getStaticContent(91684));
        }
        if (dao.isGiflSelected()){	
			visitor.setContent(dao.getStaticContent(92428));
        }
        if (dao.showIndExpTableFootNotes()){
            visitor.setContent(dao.getStaticContent(84891));
        }

        visitor.setContent("<br></br>");
    
    }
}
