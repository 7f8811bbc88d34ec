/*
 * Checks that MimeMessage$ff19274a behaves as a plain MimeMessage until Clojure functions are
 * mapped to method names, and that a mapped function then takes over the method. Each test builds
 * its own message. Later tests install the name-to-function map with __initClojureFnMappings or
 * clojure.core/proxy, and change it with __updateClojureFnMappings or update-proxy. They check
 * argument boxing, return conversion, overload sharing, fallback to the inherited behaviour when a
 * name maps to null, and the error paths.
 */
package postal.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;

import org.junit.Test;

import postal.message.proxy$javax.mail.internet.MimeMessage$ff19274a;

public class MimeMessageProxyTest {

	/**
	 * Holds two X-Tag lines so the tests can check that repeated headers are kept in order and
	 * joined, as in "one,two".
	 */
	private static final String RAW = "Subject: Raw\r\nFrom: ann@example.com\r\nX-Tag: one\r\n"
			+ "X-Tag: two\r\n\r\nRaw body\r\n";

	/**
	 * Uses empty properties, which is enough for composing, parsing and writing messages in
	 * memory.
	 */
	private final Session session = Session.getInstance(new Properties());

	/** Loads Clojure source, as clojure.core/load-string does, and returns its last value. */
	private static Object clj(String source) {
		// load-string evaluates every form in the string in turn, so a namespace form can come
		// before the expression whose value is wanted.
		return Clojure.var("clojure.core", "load-string").invoke(source);
	}

	/** Makes a Clojure fn that appends the vector of its arguments to calls and returns result. */
	private static final IFn RECORDER =
			(IFn) clj("(fn [calls result] (fn [& args] (swap! calls conj (vec args)) result))");

	/**
	 * Each call returns a new fn that shares the given atom, so several mapped methods can log
	 * into one vector in call order.
	 */
	private static IFn recorder(Atom calls, Object result) {
		return (IFn) RECORDER.invoke(calls, result);
	}

	/**
	 * Returns a new stream each time, because parsing consumes it.
	 */
	private static InputStream raw() {
		return new ByteArrayInputStream(RAW.getBytes(StandardCharsets.US_ASCII));
	}

	@Test
	public void composesAndWritesWithMimeMessageBehaviour() throws Exception {
		MimeMessage m = new MimeMessage$ff19274a(session);
		m.setFrom(new InternetAddress("ann@example.com"));
		m.setRecipients(Message.RecipientType.TO, "bob@example.com, cid@example.com");
		m.setSubject("Greetings");
		m.setText("Hello there");
		m.saveChanges();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		m.writeTo(out);
		String text = out.toString("US-ASCII");
		assertTrue(text, text.contains("From: ann@example.com\r\n"));
		assertTrue(text, text.contains("To: bob@example.com, cid@example.com\r\n"));
		assertTrue(text, text.contains("Subject: Greetings\r\n"));
		// saveChanges adds a Message-ID header, because nothing is mapped for updateMessageID
		// here.
		assertTrue(text, text.contains("Message-ID: <"));
		// The body is written exactly as set by setText, with no trailing line break.
		assertTrue(text, text.endsWith("\r\n\r\nHello there"));
	}

	@Test
	public void readsARawMessageFromAStream() throws Exception {
		MimeMessage m = new MimeMessage$ff19274a(session, raw());
		assertEquals("Raw", m.getSubject());
		assertEquals("ann@example.com", m.getFrom()[0].toString());
		// The parsed content keeps the body's own trailing CRLF.
		assertEquals("Raw body\r\n", m.getContent());
		assertEquals("one,two", m.getHeader("X-Tag", ","));
	}

	@Test
	public void copiesAMessageIndependently() throws Exception {
		MimeMessage source = new MimeMessage$ff19274a(session, raw());
		MimeMessage copy = new MimeMessage$ff19274a(source);
		assertEquals("Raw", copy.getSubject());
		assertArrayEquals(new String[] {"one", "two"}, copy.getHeader("X-Tag"));
		assertEquals("Raw body\r\n", copy.getContent());
		copy.setSubject("Changed");
		// Changing the copy must leave the source's headers untouched.
		assertEquals("Raw", source.getSubject());
	}

	@Test
	public void holdsMessagesOfAFolder() throws Exception {
		// Builds a throwaway Folder over a Store made with a null URLName, only so that the
		// message can hold a folder reference.
		Folder folder = (Folder) clj("(proxy [javax.mail.Folder] [(proxy [javax.mail.Store] "
				+ "[(javax.mail.Session/getInstance (java.util.Properties.)) nil])])");
		MimeMessage empty = new MimeMessage$ff19274a(folder, 3);
		assertSame(folder, empty.getFolder());
		assertEquals(3, empty.getMessageNumber());

		MimeMessage streamed = new MimeMessage$ff19274a(folder, raw(), 4);
		assertEquals(4, streamed.getMessageNumber());
		assertEquals("Raw", streamed.getSubject());
		assertEquals("Raw body\r\n", streamed.getContent());

		InternetHeaders headers = new InternetHeaders(raw());
		MimeMessage split = new MimeMessage$ff19274a(folder, headers,
				"Split body".getBytes(StandardCharsets.US_ASCII), 5);
		assertSame(folder, split.getFolder());
		assertEquals("one,two", split.getHeader("X-Tag", ","));
		assertEquals("Split body", split.getContent());
	}

	@Test
	public void callsFunctionsByNameWithBoxedArgumentsAndConvertedResults() throws Exception {
		MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
		Atom calls = new Atom(PersistentVector.EMPTY);
		// getSubject is mapped to null, so that entry must act as if it were absent.
		IPersistentMap map = RT.map("setMessageNumber", recorder(calls, null),
				"setFlag", recorder(calls, null),
				"getSize", clj("(fn [this] 42)"),
				"isMimeType", clj("(fn [this t] (= t \"text/x-test\"))"),
				"getContent", clj("(fn [this] nil)"),
				"getSubject", null);
		m.__initClojureFnMappings(map);
		assertSame(map, m.__getClojureFnMappings());

		m.setMessageNumber(7);
		m.setFlag(Flags.Flag.SEEN, true);
		IPersistentVector seen = (IPersistentVector) calls.deref();
		assertEquals(Arrays.asList(m, 7), seen.nth(0));
		// The int argument reaches the function boxed as an Integer and not as a Long.
		assertTrue(((IPersistentVector) seen.nth(0)).nth(1) instanceof Integer);
		assertEquals(Arrays.asList(m, Flags.Flag.SEEN, Boolean.TRUE), seen.nth(1));
		// The mapped function replaced the setter, so the inherited message number stays at its
		// default of 0.
		assertEquals(0, m.getMessageNumber());

		// The function returns a Long 42, and the result is narrowed to the int return type.
		assertEquals(42, m.getSize());
		assertTrue(m.isMimeType("text/x-test"));
		assertFalse(m.isMimeType("text/plain"));
		m.setText("not read back");
		// getContent is mapped to a fn returning nil, so the text that was set is never read back.
		assertNull(m.getContent());

		m.setSubject("Own");
		// The null mapping falls through to MimeMessage's own subject handling.
		assertEquals("Own", m.getSubject());
	}

	@Test
	public void oneFunctionServesEveryOverloadOfItsName() throws Exception {
		MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
		Atom calls = new Atom(PersistentVector.EMPTY);
		m.__initClojureFnMappings(RT.map("setText", recorder(calls, null),
				"reply", recorder(calls, m),
				"getHeader", clj("(fn ([this n] (into-array String [n])) ([this n d] (str n d)))")));

		m.setText("a");
		m.setText("b", "UTF-8");
		m.setText("c", "UTF-8", "html");
		// reply(boolean) and reply(boolean, boolean) both go to the one "reply" function, which
		// returns m itself.
		assertSame(m, m.reply(true));
		assertSame(m, m.reply(false, true));
		assertEquals(Arrays.asList(Arrays.asList(m, "a"), Arrays.asList(m, "b", "UTF-8"),
				Arrays.asList(m, "c", "UTF-8", "html"), Arrays.asList(m, true),
				Arrays.asList(m, false, true)), calls.deref());

		// The one-argument arity of the function returns a String array, which matches
		// getHeader(String).
		assertArrayEquals(new String[] {"X-Tag"}, m.getHeader("X-Tag"));
		assertEquals("X-Tag;", m.getHeader("X-Tag", ";"));
	}

	@Test
	public void updateMergesIntoTheMap() throws Exception {
		MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
		m.setSubject("Own");
		m.__initClojureFnMappings(RT.map("getSubject", clj("(fn [this] \"first\")"),
				"getDescription", clj("(fn [this] \"kept\")")));

		// The update merges its map into the existing one: getSubject is replaced and
		// getDescription stays, so the count stays at 2.
		m.__updateClojureFnMappings(RT.map("getSubject", clj("(fn [this] \"second\")")));
		assertEquals("second", m.getSubject());
		assertEquals("kept", m.getDescription());
		assertEquals(2, m.__getClojureFnMappings().count());

		// Mapping a name to null restores the inherited method, which still holds the subject
		// "Own" set earlier.
		m.__updateClojureFnMappings(RT.map("getSubject", null));
		assertEquals("Own", m.getSubject());
		assertEquals("kept", m.getDescription());
	}

	@Test
	public void servesClojureProxyAndItsHelpers() throws Exception {
		// The ns form makes postal.message the current namespace, which proxy uses to name its
		// class, so the result is of the imported class.
		MimeMessage m = (MimeMessage) clj("(ns postal.message (:import [javax.mail.internet MimeMessage]))"
				+ "(proxy [MimeMessage] [(javax.mail.Session/getInstance (java.util.Properties.))]"
				+ "  (updateMessageID [] (.setHeader this \"Message-ID\" \"<fixed@postal>\"))"
				+ "  (getSubject [] (str \"[tag] \" (proxy-super getSubject))))");
		assertSame(MimeMessage$ff19274a.class, m.getClass());

		m.setSubject("Hi");
		// saveChanges calls the mapped updateMessageID, so the Message-ID is the fixed value and
		// not a generated one.
		m.saveChanges();
		assertEquals("<fixed@postal>", m.getMessageID());
		assertEquals("[tag] Hi", m.getSubject());
		// proxy-super lifts the mapping for its call only, so the function serves the next call too
		assertEquals("[tag] Hi", m.getSubject());

		IFn updated = (IFn) clj("(fn [this] \"updated\")");
		Clojure.var("clojure.core", "update-proxy").invoke(m, RT.map("getSubject", updated));
		assertEquals("updated", m.getSubject());
		IPersistentMap mappings = (IPersistentMap) Clojure.var("clojure.core", "proxy-mappings").invoke(m);
		// update-proxy merged getSubject into the map, so only the two names from the proxy form
		// are present.
		assertEquals(2, mappings.count());
		assertTrue(mappings.containsKey("updateMessageID"));
		assertSame(updated, mappings.valAt("getSubject"));
	}

	@Test
	public void reportsItsErrorPaths() throws Exception {
		MimeMessage$ff19274a m = new MimeMessage$ff19274a(session);
		try {
			// With no "clone" function the call falls to the inherited clone, which this test
			// expects to throw CloneNotSupportedException.
			m.clone();
			fail("clone with no function");
		} catch (CloneNotSupportedException expected) {
		}
		m.__initClojureFnMappings(RT.map("clone", clj("(fn [this] :copied)"),
				"toString", clj("(fn [this] 42)")));
		// A mapped clone may return any object, here a keyword, because clone's return type is
		// Object.
		assertEquals(Clojure.read(":copied"), m.clone());
		try {
			// The Long returned by the mapped function cannot be cast to toString's String return
			// type.
			m.toString();
			fail("toString returning a Long");
		} catch (ClassCastException expected) {
		}
	}
}
