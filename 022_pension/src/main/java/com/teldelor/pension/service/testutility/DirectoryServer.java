package com.teldelor.pension.service.testutility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.teldelor.pension.service.security.ldap.LdapProperties;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedAddRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedModifyRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSimpleBindRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.AddRequest;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ModifyRequest;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SimpleBindRequest;
import com.unboundid.ldif.LDIFReader;
import com.unboundid.util.ssl.cert.ManageCertificates;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;

/**
 * The user directory that the security services sign in through: UnboundID's in-memory directory
 * server, started with the container ({@code server.directory=} in container.properties), over SSL
 * as the directory code connects (LDAPS) on {@code directory.host} / {@code directory.port}. Its
 * certificate is a self-signed one in {@code directory.folder}. On start it writes the directory
 * client's INI file that security.properties names (LDAP_HOST, LDAP_PORT, and the certificate as
 * CERT_FILE / CERT_PWD), which points the code at it.
 * <p>
 * It holds the base entries of the layout that security.properties gives (root DN, the directory
 * user, the organizations container, the top organization and one organization per location) and,
 * under the top organization, the role groups of directory-roles.ldif; no people. It checks no
 * schema, so the directory's own attributes (ont-*, unicodePwd) are kept as written. A password
 * written to unicodePwd in the directory's form (the quoted password in UTF-16LE) signs the entry
 * in with that password; a name without a password binds anonymously.
 * As AD does, it stamps each entry with whenCreated and whenChanged. Once per JVM; where a server
 * answers on the port already (another JVM serves it) it serves nothing, and trusts the certificate
 * in {@code directory.folder} as the serving JVM does. Its threads are daemons.
 */
public final class DirectoryServer {

	static final String PASSWORD_ATTRIBUTE = "unicodePwd";

	private static final String KEY_STORE = "directory.p12";

	private static final String KEY_STORE_PIN = "directory";

	/** The role groups that the code names, on the classpath: added under the top organization. */
	private static final String ROLES = "directory-roles.ldif";

	private static boolean started;

	/** The SSL context that trusts the served directory's certificate, once it is served or found. */
	private static SSLContext trusting;

	private DirectoryServer() {
	}

	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		String host = settings.getProperty("directory.host");
		int port = Integer.parseInt(settings.getProperty("directory.port"));
		File folder = new File(settings.getProperty("directory.folder", "directory")).getAbsoluteFile();
		File keyStore = new File(folder, KEY_STORE);
		if (MailServer.answers(host, port)) {
			System.out.println("directory server: using the one that answers on " + host + ":" + port);
			// served by another JVM of the same folder (the start): its certificate is trusted as there
			if (keyStore.exists()) {
				trustTheCertificate(keyStore);
			}
			return;
		}
		folder.mkdirs();
		if (!keyStore.exists()) {
			// named after the host that the client connects to, which it verifies
			ResultCode result = ManageCertificates.main(null, null, System.err,
					"generate-self-signed-certificate", "--keystore", keyStore.getPath(), "--keystore-password",
					KEY_STORE_PIN, "--keystore-type", "PKCS12", "--alias", "server-cert", "--subject-dn", "CN=" + host,
					"--subject-alternative-name-dns", host, "--days-valid", "3650");
			if (result != ResultCode.SUCCESS) {
				throw new IllegalStateException("Cannot create the directory's certificate in " + keyStore + ": " + result);
			}
		}
		SSLUtil ssl = new SSLUtil(new KeyStoreKeyManager(keyStore, KEY_STORE_PIN.toCharArray(), "PKCS12",
				"server-cert"), new TrustAllTrustManager());
		SSLServerSocketFactory serverSockets = ssl.createSSLServerSocketFactory();

		LdapProperties layout = LdapProperties.getInstance();
		String rootDN = layout.getRootDN();
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(rootDN);
		config.setSchema(null);
		config.setPasswordAttributes(PASSWORD_ATTRIBUTE);
		config.addInMemoryOperationInterceptor(new UnicodePasswordInterceptor());
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPSConfig("LDAPS", InetAddress.getByName(host), port,
				serverSockets, ssl.createSSLSocketFactory()));
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		for (Entry entry : baseEntries(layout)) {
			server.add(entry);
		}
		startListening(server);
		writeIniFile(layout.getDsINIFile(), host, port, keyStore);
		trustTheCertificate(keyStore);
		System.out.println("directory server: LDAPS on " + host + ":" + port + ", base " + rootDN
				+ " (the client's INI file " + layout.getDsINIFile() + ")");
	}

	/**
	 * Starts the listener from a daemon thread, so that its threads are daemons too.
	 */
	private static void startListening(final InMemoryDirectoryServer server) throws Exception {
		final Exception[] failure = new Exception[1];
		Thread starter = new Thread("directory server start") {
			@Override
			public void run() {
				try {
					server.startListening();
				} catch (Exception e) {
					failure[0] = e;
				}
			}
		};
		starter.setDaemon(true);
		starter.start();
		starter.join();
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/**
	 * The socket factory of the directory code's connections (jndi.properties names this class as
	 * the LDAP provider's socket factory): the JVM's default SSL context, which another part may
	 * have set up before the INI file's certificate store was read, with the certificate of the
	 * served directory trusted besides.
	 */
	public static javax.net.SocketFactory getDefault() {
		return trusting != null ? trusting.getSocketFactory() : javax.net.ssl.SSLSocketFactory.getDefault();
	}

	/**
	 * The default context trusts what it trusted before and the server's certificate.
	 */
	private static void trustTheCertificate(File keyStore) throws Exception {
		TrustManagerFactory jvm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		jvm.init((KeyStore) null);
		KeyStore own = KeyStore.getInstance("PKCS12");
		InputStream in = new FileInputStream(keyStore);
		try {
			own.load(in, KEY_STORE_PIN.toCharArray());
		} finally {
			in.close();
		}
		TrustManagerFactory directory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		directory.init(own);
		final X509TrustManager before = (X509TrustManager) jvm.getTrustManagers()[0];
		final X509TrustManager server = (X509TrustManager) directory.getTrustManagers()[0];
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				before.checkClientTrusted(chain, authType);
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				try {
					before.checkServerTrusted(chain, authType);
				} catch (CertificateException e) {
					server.checkServerTrusted(chain, authType);
				}
			}

			public X509Certificate[] getAcceptedIssuers() {
				return before.getAcceptedIssuers();
			}
		} }, null);
		SSLContext.setDefault(context);
		trusting = context;
	}

	private static List<Entry> baseEntries(LdapProperties layout) throws Exception {
		String rootDN = layout.getRootDN();
		String organizations = "OU=organizations," + layout.getRootOrganizationRDN() + "," + rootDN;
		String top = "CN=" + layout.getTopOrganizationCN() + "," + organizations;
		List<Entry> entries = new ArrayList<Entry>();
		entries.add(new Entry(rootDN, new Attribute("objectClass", "top", "domain")));
		if (layout.getDirectoryUser() != null) {
			entries.add(new Entry(layout.getDirectoryUser(), new Attribute("objectClass", "top", "person")));
		}
		entries.add(new Entry(layout.getRootOrganizationRDN() + "," + rootDN, new Attribute("objectClass", "top",
				"organization")));
		entries.add(new Entry(organizations, new Attribute("objectClass", "top", "organizationalUnit")));
		entries.add(new Entry(top, new Attribute("objectClass", "top", "group")));
		for (Iterator<?> it = layout.getOrganizationCNs().values().iterator(); it.hasNext();) {
			entries.add(new Entry("CN=" + it.next() + "," + top, new Attribute("objectClass", "top", "group")));
		}
		LDIFReader roles = new LDIFReader(DirectoryServer.class.getResourceAsStream("/" + ROLES));
		try {
			for (Entry role; (role = roles.readEntry()) != null;) {
				entries.add(new Entry(role.getDN() + "," + top, role.getAttributes()));
			}
		} finally {
			roles.close();
		}
		return entries;
	}

	private static void writeIniFile(String path, String host, int port, File keyStore) throws Exception {
		File file = new File(path);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Properties ini = new Properties();
		// the client's INI file quotes its text values: 001's LdapDao takes the quotes off the host and
		// the certificate's file and password (and reads the port as it stands)
		ini.setProperty("LDAP_HOST", "\"" + host + "\"");
		ini.setProperty("LDAP_PORT", String.valueOf(port));
		ini.setProperty("CERT_FILE", "\"" + keyStore.getPath() + "\"");
		ini.setProperty("CERT_PWD", "\"" + KEY_STORE_PIN + "\"");
		OutputStream out = new FileOutputStream(file);
		try {
			ini.store(out, "the directory server of the start (DirectoryServer)");
		} finally {
			out.close();
		}
	}

	/**
	 * Keeps a unicodePwd value, written in the directory's form (the password in double quotes,
	 * UTF-16LE), as the password itself, which a simple bind is checked against.
	 */
	static final class UnicodePasswordInterceptor extends InMemoryOperationInterceptor {

		@Override
		public void processAddRequest(InMemoryInterceptedAddRequest request) {
			AddRequest changed = request.getRequest().duplicate();
			Attribute password = changed.getAttribute(PASSWORD_ATTRIBUTE);
			if (password != null) {
				changed.replaceAttribute(decoded(password));
			}
			// the directory (AD) stamps each entry with when it was created and last changed
			String now = now();
			changed.replaceAttribute(new Attribute("whenCreated", now));
			changed.replaceAttribute(new Attribute("whenChanged", now));
			request.setRequest(changed);
		}

		/** The time now in the directory's form (generalized time, UTC): yyyyMMddHHmmss.0Z. */
		private static String now() {
			java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss'.0Z'");
			format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
			return format.format(new java.util.Date());
		}

		/**
		 * A simple bind with a name and no password is an unauthenticated (anonymous) bind, as the
		 * directory account of security.properties binds when its password is not given.
		 */
		@Override
		public void processSimpleBindRequest(InMemoryInterceptedSimpleBindRequest request) {
			if (request.getRequest().getPassword().getValueLength() == 0) {
				request.setRequest(new SimpleBindRequest());
			}
		}

		@Override
		public void processModifyRequest(InMemoryInterceptedModifyRequest request) {
			List<Modification> modifications = new ArrayList<Modification>();
			for (Modification modification : request.getRequest().getModifications()) {
				if (PASSWORD_ATTRIBUTE.equalsIgnoreCase(modification.getAttributeName())) {
					modification = new Modification(modification.getModificationType(), PASSWORD_ATTRIBUTE,
							decoded(modification.getAttribute()).getValues());
				}
				modifications.add(modification);
			}
			modifications.add(new Modification(ModificationType.REPLACE, "whenChanged", now()));
			request.setRequest(new ModifyRequest(request.getRequest().getDN(), modifications));
		}

		private static Attribute decoded(Attribute password) {
			byte[][] values = password.getValueByteArrays();
			String[] clear = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				String value = new String(values[i], StandardCharsets.UTF_16LE);
				clear[i] = value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")
						? value.substring(1, value.length() - 1) : new String(values[i], StandardCharsets.UTF_8);
			}
			return new Attribute(PASSWORD_ATTRIBUTE, clear);
		}
	}
}
