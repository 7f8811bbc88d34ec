;; Run with: mvn -q compile exec:java -Dexec.mainClass=clojure.main -Dexec.args=example/message.clj
;; proxy finds the compiled class by name in this namespace and loads it instead of generating one.
(ns postal.message
  (:import [java.util Properties]
           [javax.mail Message$RecipientType Session]
           [javax.mail.internet InternetAddress MimeMessage]))

(def session (Session/getInstance (Properties.)))

(def msg
  (proxy [MimeMessage] [session]
    (updateMessageID []
      (.setHeader this "Message-ID" "<example-1@postal.message>"))))

(println (.getName (class msg)))

(doto msg
  (.setFrom (InternetAddress. "alice@example.com"))
  (.setRecipients Message$RecipientType/TO "bob@example.com, carol@example.com")
  (.setSubject "Hello from postal.message")
  (.setText "This message was composed through the proxy class.")
  (.saveChanges)
  (.writeTo System/out))
(.flush System/out)
(println)

(update-proxy msg {"updateMessageID"
                   (fn [this] (.setHeader this "Message-ID" "<example-2@postal.message>"))})
(println (sort (keys (proxy-mappings msg))))
