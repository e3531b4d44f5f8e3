/*
 * Stand-in for the eReports report server, another program that serves
 * com.teldelor.pension.lp.bos.ereports.ReportService over RMI (no registry serves it). It is a
 * document store over a folder: a saved document or managed file is written there and comes back
 * by its identifiers, a list is the folder's entries that match the request, a delete removes the
 * file. The members that no delegate calls throw UnsupportedOperationException.
 */
package com.teldelor.pension.lp.bos.ereports;

import com.teldelor.pension.documents.model.DefaultDocumentMetadata;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.documents.model.DocumentMetadata;
import com.teldelor.pension.documents.model.DocumentPathInfo;
import com.teldelor.pension.documents.model.DocumentServiceDocumentMetadata;
import com.teldelor.pension.documents.model.DocumentServiceDocumentPathInfo;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocFileResponse;
import com.teldelor.pension.fundcheck.model.FundCheckDocListRequest;
import com.teldelor.pension.fundcheck.model.FundCheckDocListResponse;
import com.teldelor.pension.lp.bos.ereports.common.EReportsSystemException;
import com.teldelor.pension.lp.bos.ereports.common.ReportFileNotFoundException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFile;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileException;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifier;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileMetadata;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileMetadataType;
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

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

/**
 * Started with the container ({@code server.reportService=} in container.properties): an RMI
 * registry on the port of the naming value RMIReportServer ({@code jndi.psw.RMIReportServer=
 * host:port}, the value the delegates look the service up by) with the service bound as
 * {@value #SERVICE_NAME}, unless a server answers on that port already (another JVM serves it).
 * Its folder is {@code reportService.folder}:
 * <ul>
 * <li>documents: {@code documents/<path info id>/<the path info's other values, by name>/<file name>};</li>
 * <li>managed files: {@code managed/preview/<key>} as created or updated, {@code managed/live/<key>}
 * once launched; the file's time is the identifier's timestamp (now when it has none), and an
 * identifier with a timestamp names only the file of that time;</li>
 * <li>contract documents saved with their record: the record in {@code contracts/<contract>/<file name>.ser}.</li>
 * </ul>
 */
public class ReportServer implements ReportService {

	static final String SERVICE_NAME = "ReportService";

	private static boolean started;
	private static Registry registry;
	private static ReportServer service;

	private final File folder;

	ReportServer(File folder) {
		this.folder = folder;
	}

	/**
	 * Serves the report service, once per JVM, unless another JVM serves it on that port already.
	 */
	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		String server = settings.getProperty("jndi.psw.RMIReportServer", "localhost:1099").trim();
		int colon = server.lastIndexOf(':');
		String host = colon < 0 ? server : server.substring(0, colon);
		int port = colon < 0 ? Registry.REGISTRY_PORT : Integer.parseInt(server.substring(colon + 1));
		if (answers(host, port)) {
			System.out.println("report server: using the one that answers on " + server);
			return;
		}
		File folder = new File(settings.getProperty("reportService.folder", "reports")).getAbsoluteFile();
		folder.mkdirs();
		service = new ReportServer(folder);
		registry = LocateRegistry.createRegistry(port);
		registry.rebind(SERVICE_NAME, UnicastRemoteObject.exportObject(service, 0));
		System.out.println("report server: serving rmi://" + server + "/" + SERVICE_NAME + " (files in " + folder + ")");
		Thread watch = new Thread("report server watch") {
			public void run() {
				withdrawWhenOnlyRmiRuns();
			}
		};
		watch.setDaemon(true);
		watch.start();
	}

	/**
	 * RMI keeps a JVM running while an object is exported: the service is withdrawn once no thread
	 * but the served servers' own would keep this JVM running, so that a program that returns from main still ends.
	 */
	static void withdrawWhenOnlyRmiRuns() {
		try {
			while (!com.teldelor.pension.service.testutility.MockContainerEnvironment.onlyServersRun()) {
				Thread.sleep(500);
			}
			UnicastRemoteObject.unexportObject(service, true);
		} catch (Exception e) {
			// the JVM ends
		}
	}

	// documents

	public DocumentFileOutput getDocument(DocumentInfo documentInfo) throws EReportsSystemException,
			ReportFileNotFoundException {
		File file = documentFile(documentInfo);
		if (!file.isFile()) {
			throw new ReportFileNotFoundException("No document " + file);
		}
		DocumentFileOutput output = new DocumentFileOutput();
		output.setDocument(documentInfo);
		output.setReportFragment(read(file));
		output.setLength(output.getReportFragment().length);
		output.setLastModifiedDate(new Date(file.lastModified()));
		return output;
	}

	public List<DocumentFileOutput> getDocuments(List<DocumentInfo> documentInfos) throws EReportsSystemException,
			ReportFileNotFoundException {
		List<DocumentFileOutput> outputs = new ArrayList<DocumentFileOutput>();
		for (DocumentInfo documentInfo : documentInfos) {
			outputs.add(getDocument(documentInfo));
		}
		return outputs;
	}

	public void saveDocument(DocumentFileOutput documentFileOutput) throws EReportsSystemException {
		File file = documentFile(documentFileOutput.getDocument());
		write(file, documentFileOutput.getReportFragment());
		if (documentFileOutput.getLastModifiedDate() != null) {
			file.setLastModified(documentFileOutput.getLastModifiedDate().getTime());
		}
	}

	public void saveAndUpdateContractDocuments(DocumentFileOutput documentFileOutput,
			ContractDocumentInfo contractDocumentInfo) throws EReportsSystemException {
		saveDocument(documentFileOutput);
		File record = inside(new File(folder, "contracts/" + segment(contractDocumentInfo.getContractNumber()) + "/"
				+ documentFileOutput.getDocument().getFileName() + ".ser"));
		record.getParentFile().mkdirs();
		try {
			ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(record.toPath()));
			try {
				out.writeObject(contractDocumentInfo);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new EReportsSystemException("Cannot write " + record, e);
		}
	}

	/**
	 * The documents of the request's path: the one of its file name, or all when it names none.
	 */
	public Set<DocumentMetadata> getDocumentMetadata(DocumentInfo documentInfo) throws EReportsSystemException {
		Set<DocumentMetadata> metadata = new HashSet<DocumentMetadata>();
		File[] files = documentFolder(documentInfo.getDocumentPathInfo()).listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isFile() && (documentInfo.getFileName() == null || documentInfo.getFileName().equals(file.getName()))) {
				metadata.add(documentInfo.getDocumentPathInfo() instanceof DocumentServiceDocumentPathInfo
						? new DocumentServiceDocumentMetadata(file.getName())
						: new DefaultDocumentMetadata(file.getName()));
			}
		}
		return metadata;
	}

	public void deleteDocument(DocumentInfo documentInfo) throws EReportsSystemException,
			ReportFileNotFoundException {
		File file = documentFile(documentInfo);
		if (!file.delete()) {
			throw new ReportFileNotFoundException("No document " + file);
		}
	}

	/** The folder that the document's files lie in, ending in a separator: callers add the file names. */
	public String getDocumentPath(DocumentInfo documentInfo) throws EReportsSystemException {
		return documentFolder(documentInfo.getDocumentPathInfo()).getPath() + File.separator;
	}

	// managed files

	public void createManagedFile(ManagedFileIdentifierNew id, byte[] contents) throws ManagedFileException {
		File preview = managedFile("preview", id.getKey());
		if (preview.exists()) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_ALREADY_EXIST);
		}
		writeManaged(preview, id, contents);
	}

	public void updateManagedFile(ManagedFileIdentifierNew id, byte[] contents) throws ManagedFileException {
		File preview = managedFile("preview", id.getKey());
		if (!matches(preview, id) && !matches(managedFile("live", id.getKey()), id)) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST);
		}
		writeManaged(preview, id, contents);
	}

	public void launchManagedFile(ManagedFileIdentifierNew id) throws ManagedFileException {
		File preview = managedFile("preview", id.getKey());
		if (!matches(preview, id)) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST);
		}
		File live = managedFile("live", id.getKey());
		live.getParentFile().mkdirs();
		try {
			Files.copy(preview.toPath(), live.toPath(), StandardCopyOption.REPLACE_EXISTING,
					StandardCopyOption.COPY_ATTRIBUTES);
		} catch (IOException e) {
			throw new ManagedFileException(ManagedFileException.Reason.SYSTEM, e);
		}
	}

	public void deleteManagedFile(ManagedFileIdentifierNew id) throws ManagedFileException {
		boolean deleted = false;
		for (String version : new String[] { "preview", "live" }) {
			File file = managedFile(version, id.getKey());
			deleted |= matches(file, id) && file.delete();
		}
		if (!deleted) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST);
		}
	}

	/**
	 * LIVE: the launched file; FORCE_PREVIEW: the created or updated one; PREVIEW: that one, else
	 * the launched one.
	 */
	public ManagedFile getManagedFileNew(ManagedFileVersion version, ManagedFileIdentifierNew id)
			throws ManagedFileException {
		File file = managedFile(version == ManagedFileVersion.LIVE ? "live" : "preview", id.getKey());
		if (version == ManagedFileVersion.PREVIEW && !matches(file, id)) {
			file = managedFile("live", id.getKey());
		}
		if (!matches(file, id)) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST);
		}
		try {
			return new StoredManagedFile(Files.readAllBytes(file.toPath()), new Date(file.lastModified()));
		} catch (IOException e) {
			throw new ManagedFileException(ManagedFileException.Reason.SYSTEM, e);
		}
	}

	/** A managed file as the server hands it out. */
	static final class StoredManagedFile implements ManagedFile, Serializable {
		private static final long serialVersionUID = 1L;
		private final byte[] bytes;
		private final Date timestamp;

		StoredManagedFile(byte[] bytes, Date timestamp) {
			this.bytes = bytes;
			this.timestamp = timestamp;
		}

		public byte[] getByteArray() {
			return bytes;
		}

		public Date getTimestamp() {
			return timestamp;
		}
	}

	// where the files lie

	/**
	 * The folder of a path info: its id, then the values of its other String getters in the order
	 * of their names (a missing value as "_").
	 */
	private File documentFolder(DocumentPathInfo pathInfo) throws EReportsSystemException {
		Map<String, String> values = new TreeMap<String, String>();
		try {
			for (Method getter : pathInfo.getClass().getMethods()) {
				if (getter.getName().startsWith("get") && !getter.getName().equals("getId")
						&& getter.getParameterTypes().length == 0 && getter.getReturnType() == String.class) {
					values.put(getter.getName(), (String) getter.invoke(pathInfo));
				}
			}
		} catch (Exception e) {
			throw new EReportsSystemException("Cannot read the path of " + pathInfo, e);
		}
		StringBuilder path = new StringBuilder("documents/").append(segment(pathInfo.getId()));
		for (String value : values.values()) {
			path.append('/').append(segment(value));
		}
		return inside(new File(folder, path.toString()));
	}

	private File documentFile(DocumentInfo documentInfo) throws EReportsSystemException {
		return inside(new File(documentFolder(documentInfo.getDocumentPathInfo()), documentInfo.getFileName()));
	}

	private File managedFile(String version, String key) throws ManagedFileException {
		try {
			return inside(new File(folder, "managed/" + version + "/" + key));
		} catch (EReportsSystemException e) {
			throw new ManagedFileException(ManagedFileException.Reason.FILE_DOES_NOT_EXIST, e);
		}
	}

	/** The file exists and, when the identifier has a timestamp, is of that time. */
	private static boolean matches(File file, ManagedFileIdentifierNew id) {
		return file.isFile() && (id.getTimestamp() == null || id.getTimestamp().getTime() == file.lastModified());
	}

	private static void writeManaged(File file, ManagedFileIdentifierNew id, byte[] contents)
			throws ManagedFileException {
		try {
			write(file, contents);
		} catch (EReportsSystemException e) {
			throw new ManagedFileException(ManagedFileException.Reason.ERROR_CREATING_FILE, e);
		}
		file.setLastModified(id.getTimestamp() != null ? id.getTimestamp().getTime() : System.currentTimeMillis());
	}

	private static String segment(String value) {
		return value == null || value.isEmpty() ? "_" : value;
	}

	private File inside(File file) throws EReportsSystemException {
		File normal = file.toPath().normalize().toFile();
		if (!normal.toPath().startsWith(folder.toPath())) {
			throw new EReportsSystemException("Not in the report folder: " + file);
		}
		return normal;
	}

	private static byte[] read(File file) throws EReportsSystemException {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new EReportsSystemException("Cannot read " + file, e);
		}
	}

	private static void write(File file, byte[] contents) throws EReportsSystemException {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), contents);
		} catch (IOException e) {
			throw new EReportsSystemException("Cannot write " + file, e);
		}
	}

	private static boolean answers(String host, int port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), 500);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
				// nothing to close
			}
		}
	}

	// members that no delegate calls

	public ReportListResponse getReportList(ReportListRequest request) {
		throw new UnsupportedOperationException("getReportList");
	}

	public String[] getContractList(String userId, boolean proxyUser, String referer) {
		throw new UnsupportedOperationException("getContractList");
	}

	public ReportFileResponse getReportFile(ReportFileRequest request) {
		throw new UnsupportedOperationException("getReportFile");
	}

	public ContractDocListResponse getContractDocList(ContractDocListRequest request) {
		throw new UnsupportedOperationException("getContractDocList");
	}

	public ContractDocFileResponse getContractDocFile(ContractDocFileRequest request) {
		throw new UnsupportedOperationException("getContractDocFile");
	}

	public FundCheckDocListResponse getContractFundCheckDocList(FundCheckDocListRequest request) {
		throw new UnsupportedOperationException("getContractFundCheckDocList");
	}

	public FundCheckDocListResponse getProducerFundCheckDocList(FundCheckDocListRequest request) {
		throw new UnsupportedOperationException("getProducerFundCheckDocList");
	}

	public FundCheckDocFileResponse getContractFundCheckDocFile(FundCheckDocFileRequest request) {
		throw new UnsupportedOperationException("getContractFundCheckDocFile");
	}

	public FundCheckDocFileResponse getProducerFundCheckDocFile(FundCheckDocFileRequest request) {
		throw new UnsupportedOperationException("getProducerFundCheckDocFile");
	}

	public Map<ManagedFileIdentifier, ManagedFile> getManagedFile(ManagedFileIdentifier... managedFileIdentifiers) {
		throw new UnsupportedOperationException("getManagedFile");
	}

	public Map<ManagedFileIdentifier, ManagedFileMetadata> getManagedFileMetadata(
			Set<ManagedFileMetadataType> fileMetadataTypes, ManagedFileIdentifier... managedFileIdentifiers) {
		throw new UnsupportedOperationException("getManagedFileMetadata");
	}

	public Map<DocumentPathInfo, Set<DocumentMetadata>> getDocumentMetadata(Set<DocumentPathInfo> documentInfos) {
		throw new UnsupportedOperationException("getDocumentMetadata(Set)");
	}

	public boolean isFileExists(DocumentInfo documentInfo) {
		throw new UnsupportedOperationException("isFileExists");
	}
}
