/*
 * Records one audit note per loaded content record by reusing one static note, setting its content
 * id and timestamp before each save.
 */
package com.teldelor.pension.ezk.cma.database.load;

import com.teldelor.pension.content.dao.ContentNoteDAO;
import com.teldelor.pension.content.view.ContentNote;

import java.util.Date;

class CMALoadAuditService {

	// Write an audit record
	private static ContentNote auditNote = new ContentNote();
	
	// initialize the ContentNote Information
	static {
		auditNote.setContentNoteType("A");
		auditNote.setContentNoteText("batch load of content record");
		auditNote.setLastUpdatedBy("Batch_Load");
	}

	protected static void writeAuditNote(int parent_id) {
		try {
			auditNote.setContentId(parent_id);
			auditNote.setLastUpdatedTs(new Date());		
			ContentNoteDAO.getInstance().set(auditNote);
		} catch (Exception e) {
			// Save failures are swallowed, so the caller gets no signal.
			return;
		} finally {
			// Runs whether or not the save succeeds, so each save starts from id 0.
			auditNote.setId(0);
		}
	}	
}
