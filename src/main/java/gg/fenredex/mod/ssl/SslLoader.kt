/*
 * Collects bundled X.509 certificates in an in-memory key store, then installs one TLS context as
 * the process default. Call load for each certificate before calling finish.
 */
package gg.fenredex.mod.ssl

import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.*

object SslLoader {
    private val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }

    // Each certificate's alias is its resource path, so loading a path twice replaces the first
    // entry. A missing resource throws at the !!.
    fun load(path: String) = SslLoader::class.java.getResourceAsStream(path)!!.use {
        store.setCertificateEntry(path, CertificateFactory.getInstance("X.509").generateCertificate(it))
    }

    // trusts the JVM's own roots plus every loaded certificate
    fun finish() {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // This first init uses the JVM's default trust, whose issuers are copied in under aliases
        // 0, 1, 2 and so on.
        factory.init(null as KeyStore?)
        (factory.trustManagers[0] as X509TrustManager).acceptedIssuers.forEachIndexed { i, root -> store.setCertificateEntry("$i", root) }
        factory.init(store)
        val context = SSLContext.getInstance("TLS").apply { init(null, factory.trustManagers, null) }
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }
}
