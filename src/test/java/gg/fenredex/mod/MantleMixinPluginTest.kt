/*
 * Checks MantleMixinPlugin in two ways. onLoad must add the bundled certificate to the default TLS
 * trust and keep the JVM roots. The mixin list must depend on whether essential is loaded.
 */
package gg.fenredex.mod

import net.minecraftforge.fml.loading.FMLLoader
import org.junit.Assert.*
import org.junit.Test
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class MantleMixinPluginTest {
    private fun trusted(): List<Any> {
        // Reads the default context's trust manager by reflection into JDK internals, since
        // SSLContext exposes none.
        val context = SSLContext::class.java.getDeclaredField("contextSpi").apply { isAccessible = true }.get(SSLContext.getDefault())
        val manager = Class.forName("sun.security.ssl.SSLContextImpl").getDeclaredMethod("getX509TrustManager")
            .apply { isAccessible = true }.invoke(context) as X509TrustManager
        return manager.acceptedIssuers.asList()
    }

    @Test
    fun onLoadTrustsBundledAndJvmCertificates() {
        val jvmRoots = trusted()
        val letsEncryptR3 = javaClass.getResourceAsStream("/assets/mantle/ssl/lets-encrypt-r3.der")!!
            .use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
        // Precondition: the bundled certificate must not already be a JVM root, or the later check
        // proves nothing.
        assertFalse(letsEncryptR3 in jvmRoots)
        MantleMixinPlugin().onLoad("gg.fenredex.mod.mixins")
        assertTrue(letsEncryptR3 in trusted())
        assertTrue(trusted().containsAll(jvmRoots))
    }

    @Test
    fun getMixinsSkipsScreenFramerateWithEssential() {
        FMLLoader.modIds = listOf("mantle")
        val all = MantleMixinPlugin().mixins
        FMLLoader.modIds = listOf("mantle", "essential")
        // all is a snapshot taken without essential. With essential, the test expects the same
        // list minus one entry, in the same order.
        assertEquals(9, all.size)
        assertEquals(all - "client.features.Mixin_IncreaseScreenFramerate", MantleMixinPlugin().mixins)
    }
}
