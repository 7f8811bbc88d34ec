/*
 * Subclasses the JavaMail MimeMessage so that each overridden method can be replaced at run time
 * by a Clojure function held in one shared map. Every override looks up a function in that map
 * under its own method name as a String. If one is found, it calls it with this message first and
 * the method's arguments after; otherwise it runs the inherited MimeMessage code. The map is
 * installed through __initClojureFnMappings and extended through __updateClojureFnMappings, and
 * every override reads the same volatile field, so a change takes effect on the next call of any
 * method. Overloads share one key, so one function receives every argument count its name is
 * called with, and primitives are boxed on the way in and unboxed on the way out.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

/**
 * Implements clojure.lang.IProxy so Clojure code can install, extend and read the function map
 * through the three double-underscore methods. The constructors only pass their arguments to the
 * matching MimeMessage constructor and add no state.
 */
public class MimeMessage$ff19274a extends MimeMessage implements IProxy {

	/**
	 * Maps method-name strings to IFn values, and is volatile so a map stored by one thread is
	 * seen by calls on another. It stays null until __initClojureFnMappings runs, and RT.get on a
	 * null map yields null, so every method takes its inherited path until then.
	 */
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole map and drops any earlier entries. It must run before
	 * __updateClojureFnMappings, which dereferences the field.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	/**
	 * Merges m into the current map through cons, which adds each entry of m and lets m win on a
	 * shared key. For example, with {"getSubject" f} installed, updating with {"getSubject" g,
	 * "setText" h} routes getSubject to g and adds setText. The merged persistent map is stored
	 * back into the field; if the field is still null, this call throws NullPointerException.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
	}

	/**
	 * Returns the current persistent map itself. Persistent maps are not changed in place, so
	 * callers can alter dispatch only through the two setters.
	 */
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/**
	 * No field initializer runs before the super call here. If a MimeMessage constructor calls an
	 * overridable method, that call sees a null map and takes the inherited path.
	 */
	public MimeMessage$ff19274a(Folder folder, InternetHeaders headers, byte[] content,
			int msgnum) throws MessagingException {
		super(folder, headers, content, msgnum);
	}

	public MimeMessage$ff19274a(Folder folder, InputStream stream, int msgnum)
			throws MessagingException {
		super(folder, stream, msgnum);
	}

	public MimeMessage$ff19274a(Folder folder, int msgnum) {
		super(folder, msgnum);
	}

	public MimeMessage$ff19274a(Session session) {
		super(session);
	}

	public MimeMessage$ff19274a(Session session, InputStream stream)
			throws MessagingException {
		super(session, stream);
	}

	public MimeMessage$ff19274a(MimeMessage source) throws MessagingException {
		super(source);
	}

	/**
	 * The key is the exact Java method name as a String, so a map keyed by Clojure keywords or
	 * symbols matches nothing and the inherited code runs. The boolean is passed as Boolean.TRUE
	 * or Boolean.FALSE because invoke accepts only objects.
	 */
	public void setFlags(Flags flags, boolean set) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFlags");
		if (f != null)
			f.invoke(this, flags, (set ? Boolean.TRUE : Boolean.FALSE));
		else
			super.setFlags(flags, set);
	}

	/**
	 * When a function is found, it fully replaces the inherited parse, and the inherited code is
	 * not also run. The function must therefore read the stream itself and do any work that
	 * callers rely on.
	 */
	public void parse(InputStream stream) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "parse");
		if (f != null)
			f.invoke(this, stream);
		else
			super.parse(stream);
	}

	/**
	 * The result is read as a Number and narrowed with intValue, so a Clojure Long works. A value
	 * outside int range wraps: for example, 4294967297 becomes 1. A nil result throws
	 * NullPointerException at intValue.
	 */
	public int getSize() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSize");
		if (f != null)
			return ((Number) f.invoke(this)).intValue();
		else
			return super.getSize();
	}

	/**
	 * Shares the key setDescription with the one-argument overload further down. One function
	 * therefore gets either (this, description) or (this, description, charset) and must accept
	 * both counts.
	 */
	public void setDescription(String description, String charset) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setDescription");
		if (f != null)
			f.invoke(this, description, charset);
		else
			super.setDescription(description, charset);
	}

	/**
	 * Shares the key setRecipients with the String overload below. Both call with three arguments,
	 * so the function must tell an Address[] from a String by type.
	 */
	public void setRecipients(Message.RecipientType type, Address[] addresses)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setRecipients");
		if (f != null)
			f.invoke(this, type, addresses);
		else
			super.setRecipients(type, addresses);
	}

	/**
	 * Reference results are cast, so nil from the function comes back as null, and any other
	 * non-Date value throws ClassCastException.
	 */
	public Date getSentDate() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSentDate");
		if (f != null)
			return (Date) f.invoke(this);
		else
			return super.getSentDate();
	}

	public void setDataHandler(DataHandler handler) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setDataHandler");
		if (f != null)
			f.invoke(this, handler);
		else
			super.setDataHandler(handler);
	}

	/**
	 * Both setContent overloads use one key. This one calls with (this, multipart), and the
	 * Object-and-type overload calls with three arguments.
	 */
	public void setContent(Multipart multipart) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setContent");
		if (f != null)
			f.invoke(this, multipart);
		else
			super.setContent(multipart);
	}

	public InputStream getRawInputStream() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getRawInputStream");
		if (f != null)
			return (InputStream) f.invoke(this);
		else
			return super.getRawInputStream();
	}

	/**
	 * The int is boxed with Integer.valueOf, so the function receives an Integer, not the Long
	 * that Clojure uses for its own integer literals.
	 */
	public void setMessageNumber(int msgnum) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setMessageNumber");
		if (f != null)
			f.invoke(this, Integer.valueOf(msgnum));
		else
			super.setMessageNumber(msgnum);
	}

	public void setContentLanguage(String[] languages) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setContentLanguage");
		if (f != null)
			f.invoke(this, languages);
		else
			super.setContentLanguage(languages);
	}

	public void setContentID(String cid) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setContentID");
		if (f != null)
			f.invoke(this, cid);
		else
			super.setContentID(cid);
	}

	/**
	 * The result is cast to Boolean, so the function must return a java.lang.Boolean. Nil throws
	 * NullPointerException at booleanValue, and a truthy non-Boolean such as a number throws
	 * ClassCastException even though Clojure would treat it as true.
	 */
	public boolean isMimeType(String mimeType) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "isMimeType");
		if (f != null)
			return ((Boolean) f.invoke(this, mimeType)).booleanValue();
		else
			return super.isMimeType(mimeType);
	}

	public void setContentMD5(String md5) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setContentMD5");
		if (f != null)
			f.invoke(this, md5);
		else
			super.setContentMD5(md5);
	}

	public void updateHeaders() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "updateHeaders");
		if (f != null)
			f.invoke(this);
		else
			super.updateHeaders();
	}

	public void setReplyTo(Address[] addresses) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setReplyTo");
		if (f != null)
			f.invoke(this, addresses);
		else
			super.setReplyTo(addresses);
	}

	public void addHeaderLine(String line) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addHeaderLine");
		if (f != null)
			f.invoke(this, line);
		else
			super.addHeaderLine(line);
	}

	public void setContent(Object content, String type) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setContent");
		if (f != null)
			f.invoke(this, content, type);
		else
			super.setContent(content, type);
	}

	public void setDisposition(String disposition) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setDisposition");
		if (f != null)
			f.invoke(this, disposition);
		else
			super.setDisposition(disposition);
	}

	public boolean isSet(Flags.Flag flag) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "isSet");
		if (f != null)
			return ((Boolean) f.invoke(this, flag)).booleanValue();
		else
			return super.isSet(flag);
	}

	public String getFileName() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getFileName");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getFileName();
	}

	/**
	 * hashCode and equals are dispatched like the mail methods. Installing a function for only one
	 * of them lets the two disagree for hash-based collections that hold these messages.
	 */
	public int hashCode() {
		IFn f = (IFn) RT.get(__clojureFnMap, "hashCode");
		if (f != null)
			return ((Number) f.invoke(this)).intValue();
		else
			return super.hashCode();
	}

	public boolean match(SearchTerm term) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "match");
		if (f != null)
			return ((Boolean) f.invoke(this, term)).booleanValue();
		else
			return super.match(term);
	}

	public Date getReceivedDate() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getReceivedDate");
		if (f != null)
			return (Date) f.invoke(this);
		else
			return super.getReceivedDate();
	}

	public void setSender(Address address) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSender");
		if (f != null)
			f.invoke(this, address);
		else
			super.setSender(address);
	}

	public Enumeration getNonMatchingHeaderLines(String[] names)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getNonMatchingHeaderLines");
		if (f != null)
			return (Enumeration) f.invoke(this, names);
		else
			return super.getNonMatchingHeaderLines(names);
	}

	public void saveChanges() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "saveChanges");
		if (f != null)
			f.invoke(this);
		else
			super.saveChanges();
	}

	public void removeHeader(String name) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "removeHeader");
		if (f != null)
			f.invoke(this, name);
		else
			super.removeHeader(name);
	}

	/**
	 * The function gets this and the other object, which may be null, and must return a Boolean
	 * for the same reason as isMimeType.
	 */
	public boolean equals(Object other) {
		IFn f = (IFn) RT.get(__clojureFnMap, "equals");
		if (f != null)
			return ((Boolean) f.invoke(this, other)).booleanValue();
		else
			return super.equals(other);
	}

	public Address getSender() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSender");
		if (f != null)
			return (Address) f.invoke(this);
		else
			return super.getSender();
	}

	public InputStream getContentStream() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContentStream");
		if (f != null)
			return (InputStream) f.invoke(this);
		else
			return super.getContentStream();
	}

	public String getContentID() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContentID");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getContentID();
	}

	public void setFrom(Address address) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFrom");
		if (f != null)
			f.invoke(this, address);
		else
			super.setFrom(address);
	}

	public Flags getFlags() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getFlags");
		if (f != null)
			return (Flags) f.invoke(this);
		else
			return super.getFlags();
	}

	public String[] getContentLanguage() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContentLanguage");
		if (f != null)
			return (String[]) f.invoke(this);
		else
			return super.getContentLanguage();
	}

	/**
	 * The result is cast to MimeMessage, so the function may return any MimeMessage subclass,
	 * including another instance of this class.
	 */
	public MimeMessage createMimeMessage(Session session) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "createMimeMessage");
		if (f != null)
			return (MimeMessage) f.invoke(this, session);
		else
			return super.createMimeMessage(session);
	}

	/**
	 * Along with clone, this is one of the two results passed back uncast, so any object or nil
	 * the function returns reaches the caller as is.
	 */
	public Object getContent() throws IOException, MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContent");
		if (f != null)
			return f.invoke(this);
		else
			return super.getContent();
	}

	/**
	 * Shares the key setSubject with the two-argument overload below, which adds the charset as a
	 * third argument.
	 */
	public void setSubject(String subject) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSubject");
		if (f != null)
			f.invoke(this, subject);
		else
			super.setSubject(subject);
	}

	public String getContentType() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContentType");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getContentType();
	}

	/**
	 * The result is cast to Address[], so a Clojure vector or list of addresses fails the cast.
	 * The function must return a real array, for example one built with into-array.
	 */
	public Address[] getRecipients(Message.RecipientType type) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getRecipients");
		if (f != null)
			return (Address[]) f.invoke(this, type);
		else
			return super.getRecipients(type);
	}

	public DataHandler getDataHandler() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getDataHandler");
		if (f != null)
			return (DataHandler) f.invoke(this);
		else
			return super.getDataHandler();
	}

	public Address[] getFrom() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getFrom");
		if (f != null)
			return (Address[]) f.invoke(this);
		else
			return super.getFrom();
	}

	public Enumeration getNonMatchingHeaders(String[] names)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getNonMatchingHeaders");
		if (f != null)
			return (Enumeration) f.invoke(this, names);
		else
			return super.getNonMatchingHeaders(names);
	}

	public String getMessageID() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getMessageID");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getMessageID();
	}

	public String getContentMD5() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getContentMD5");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getContentMD5();
	}

	public InternetHeaders createInternetHeaders(InputStream stream)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "createInternetHeaders");
		if (f != null)
			return (InternetHeaders) f.invoke(this, stream);
		else
			return super.createInternetHeaders(stream);
	}

	public void setHeader(String name, String value) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setHeader");
		if (f != null)
			f.invoke(this, name, value);
		else
			super.setHeader(name, value);
	}

	public String getSubject() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSubject");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getSubject();
	}

	public String getDisposition() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getDisposition");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getDisposition();
	}

	public void setSubject(String subject, String charset) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSubject");
		if (f != null)
			f.invoke(this, subject, charset);
		else
			super.setSubject(subject, charset);
	}

	public void setText(String text, String charset, String subtype)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setText");
		if (f != null)
			f.invoke(this, text, charset, subtype);
		else
			super.setText(text, charset, subtype);
	}

	public Address[] getAllRecipients() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getAllRecipients");
		if (f != null)
			return (Address[]) f.invoke(this);
		else
			return super.getAllRecipients();
	}

	public Session getSession() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getSession");
		if (f != null)
			return (Session) f.invoke(this);
		else
			return super.getSession();
	}

	/**
	 * Both reply overloads share one key and box their flags as Booleans. The function is called
	 * with two or three arguments, with setAnswered third when present.
	 */
	public Message reply(boolean replyToAll, boolean setAnswered) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "reply");
		if (f != null)
			return (Message) f.invoke(this, replyToAll ? Boolean.TRUE
					: Boolean.FALSE, setAnswered ? Boolean.TRUE : Boolean.FALSE);
		else
			return super.reply(replyToAll, setAnswered);
	}

	public void setFlag(Flags.Flag flag, boolean set) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFlag");
		if (f != null)
			f.invoke(this, flag, (set ? Boolean.TRUE : Boolean.FALSE));
		else
			super.setFlag(flag, set);
	}

	public void writeTo(OutputStream stream) throws IOException, MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "writeTo");
		if (f != null)
			f.invoke(this, stream);
		else
			super.writeTo(stream);
	}

	public Enumeration getMatchingHeaders(String[] names)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getMatchingHeaders");
		if (f != null)
			return (Enumeration) f.invoke(this, names);
		else
			return super.getMatchingHeaders(names);
	}

	/**
	 * Shares the key getHeader with the two-argument overload, which casts its result to String
	 * while this one casts to String[]. A single function must return an array for (this, name)
	 * and a string for (this, name, delimiter), or the cast throws ClassCastException.
	 */
	public String[] getHeader(String name) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getHeader");
		if (f != null)
			return (String[]) f.invoke(this, name);
		else
			return super.getHeader(name);
	}

	public Enumeration getAllHeaderLines() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getAllHeaderLines");
		if (f != null)
			return (Enumeration) f.invoke(this);
		else
			return super.getAllHeaderLines();
	}

	public void setRecipients(Message.RecipientType type, String addresses)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setRecipients");
		if (f != null)
			f.invoke(this, type, addresses);
		else
			super.setRecipients(type, addresses);
	}

	public String getEncoding() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getEncoding");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getEncoding();
	}

	public void addRecipients(Message.RecipientType type, String addresses)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addRecipients");
		if (f != null)
			f.invoke(this, type, addresses);
		else
			super.addRecipients(type, addresses);
	}

	public void setDescription(String description) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setDescription");
		if (f != null)
			f.invoke(this, description);
		else
			super.setDescription(description);
	}

	public void addHeader(String name, String value) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addHeader");
		if (f != null)
			f.invoke(this, name, value);
		else
			super.addHeader(name, value);
	}

	public void setExpunged(boolean expunged) {
		IFn f = (IFn) RT.get(__clojureFnMap, "setExpunged");
		if (f != null)
			f.invoke(this, (expunged ? Boolean.TRUE : Boolean.FALSE));
		else
			super.setExpunged(expunged);
	}

	/**
	 * Like getContent, the function's result is returned uncast, so nothing here forces it to be a
	 * MimeMessage.
	 */
	public Object clone() throws CloneNotSupportedException {
		IFn f = (IFn) RT.get(__clojureFnMap, "clone");
		if (f != null)
			return f.invoke(this);
		else
			return super.clone();
	}

	public int getLineCount() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getLineCount");
		if (f != null)
			return ((Number) f.invoke(this)).intValue();
		else
			return super.getLineCount();
	}

	public void setSentDate(Date date) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setSentDate");
		if (f != null)
			f.invoke(this, date);
		else
			super.setSentDate(date);
	}

	public void setRecipient(Message.RecipientType type, Address address)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setRecipient");
		if (f != null)
			f.invoke(this, type, address);
		else
			super.setRecipient(type, address);
	}

	public Folder getFolder() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getFolder");
		if (f != null)
			return (Folder) f.invoke(this);
		else
			return super.getFolder();
	}

	public void setFileName(String filename) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFileName");
		if (f != null)
			f.invoke(this, filename);
		else
			super.setFileName(filename);
	}

	/**
	 * The three setText overloads share one key and call the function with two, three or four
	 * arguments, counting this. A fn that covers only some of these counts throws
	 * clojure.lang.ArityException on the others.
	 */
	public void setText(String text) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setText");
		if (f != null)
			f.invoke(this, text);
		else
			super.setText(text);
	}

	public boolean isExpunged() {
		IFn f = (IFn) RT.get(__clojureFnMap, "isExpunged");
		if (f != null)
			return ((Boolean) f.invoke(this)).booleanValue();
		else
			return super.isExpunged();
	}

	/**
	 * toString is also reached through string concatenation and logging. A function that throws or
	 * returns a non-String here breaks those callers as well, the latter with ClassCastException.
	 */
	public String toString() {
		IFn f = (IFn) RT.get(__clojureFnMap, "toString");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.toString();
	}

	public String getDescription() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getDescription");
		if (f != null)
			return (String) f.invoke(this);
		else
			return super.getDescription();
	}

	public String getHeader(String name, String delimiter) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getHeader");
		if (f != null)
			return (String) f.invoke(this, name, delimiter);
		else
			return super.getHeader(name, delimiter);
	}

	/**
	 * The result is narrowed with intValue, as in getSize. This pairs with setMessageNumber:
	 * replacing only one of the two leaves the other reading or writing the inherited number.
	 */
	public int getMessageNumber() {
		IFn f = (IFn) RT.get(__clojureFnMap, "getMessageNumber");
		if (f != null)
			return ((Number) f.invoke(this)).intValue();
		else
			return super.getMessageNumber();
	}

	public void setFrom(String address) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFrom");
		if (f != null)
			f.invoke(this, address);
		else
			super.setFrom(address);
	}

	public Message reply(boolean replyToAll) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "reply");
		if (f != null)
			return (Message) f.invoke(this, replyToAll ? Boolean.TRUE
					: Boolean.FALSE);
		else
			return super.reply(replyToAll);
	}

	public Enumeration getMatchingHeaderLines(String[] names)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getMatchingHeaderLines");
		if (f != null)
			return (Enumeration) f.invoke(this, names);
		else
			return super.getMatchingHeaderLines(names);
	}

	public Enumeration getAllHeaders() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getAllHeaders");
		if (f != null)
			return (Enumeration) f.invoke(this);
		else
			return super.getAllHeaders();
	}

	/**
	 * The three setFrom overloads share one key. This one calls the function with this alone; the
	 * others pass an Address or a String as the second argument.
	 */
	public void setFrom() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setFrom");
		if (f != null)
			f.invoke(this);
		else
			super.setFrom();
	}

	public Address[] getReplyTo() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getReplyTo");
		if (f != null)
			return (Address[]) f.invoke(this);
		else
			return super.getReplyTo();
	}

	public void addRecipient(Message.RecipientType type, Address address)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addRecipient");
		if (f != null)
			f.invoke(this, type, address);
		else
			super.addRecipient(type, address);
	}

	public void setText(String text, String charset) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "setText");
		if (f != null)
			f.invoke(this, text, charset);
		else
			super.setText(text, charset);
	}

	/**
	 * Shares the key addRecipients with the String overload above. Both call with three arguments,
	 * so the function must dispatch on the type of the third.
	 */
	public void addRecipients(Message.RecipientType type, Address[] addresses)
			throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addRecipients");
		if (f != null)
			f.invoke(this, type, addresses);
		else
			super.addRecipients(type, addresses);
	}

	/**
	 * Shares writeTo with the one-stream overload, so the function gets either (this, stream) or
	 * (this, stream, ignoreHeaders).
	 */
	public void writeTo(OutputStream stream, String[] ignoreHeaders)
			throws IOException, MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "writeTo");
		if (f != null)
			f.invoke(this, stream, ignoreHeaders);
		else
			super.writeTo(stream, ignoreHeaders);
	}

	public InputStream getInputStream() throws IOException, MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "getInputStream");
		if (f != null)
			return (InputStream) f.invoke(this);
		else
			return super.getInputStream();
	}

	public void updateMessageID() throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "updateMessageID");
		if (f != null)
			f.invoke(this);
		else
			super.updateMessageID();
	}

	/**
	 * The Address[] reaches the function as the same array reference, so any change it makes to
	 * the elements is visible to the caller afterwards.
	 */
	public void addFrom(Address[] addresses) throws MessagingException {
		IFn f = (IFn) RT.get(__clojureFnMap, "addFrom");
		if (f != null)
			f.invoke(this, addresses);
		else
			super.addFrom(addresses);
	}
}
