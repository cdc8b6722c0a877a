/*
 * mixin config plugin that, as its config loads, hands a fixed set of bundled certificate files to
 * SslLoader and then calls finish, and that builds the mixin class list at runtime. The screen
 * framerate mixin is only listed when essential is not loaded; the other hooks accept every target
 * and mixin or do nothing.
 */
package gg.fenredex.mod

import gg.fenredex.mod.client.utils.MinecraftUtils
import gg.fenredex.mod.ssl.SslLoader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin
import org.spongepowered.asm.mixin.extensibility.IMixinInfo

class MantleMixinPlugin : IMixinConfigPlugin {

    override fun onLoad(mixinPackage: String) {
        // each file name below is appended to this directory, giving paths such as
        // /assets/mantle/ssl/gts-root-r1.der.
        val dir = "/assets/mantle/ssl"

        SslLoader.load("$dir/amazon-root-ca-1.der")
        SslLoader.load("$dir/baltimore-cybertrust-root.der")
        SslLoader.load("$dir/d-trust-root-class-3-ca-2-2009.der")
        SslLoader.load("$dir/digicert-global-root-ca.der")
        SslLoader.load("$dir/digicert-global-root-g2.der")
        SslLoader.load("$dir/gts-root-r1.der")
        SslLoader.load("$dir/isrgrootx1.der")
        SslLoader.load("$dir/lets-encrypt-r3.der")
        SslLoader.load("$dir/microsoft-ecc-root-ca-2017.der")
        SslLoader.load("$dir/microsoft-rsa-root-ca-2017.der")

        // finish is called once, after all ten loads, so it runs with the full set already passed
        // in.
        SslLoader.finish()
    }

    override fun acceptTargets(myTargets: MutableSet<String>, otherTargets: MutableSet<String>) {

    }

    /**
     * the returned names are relative to the config's mixin package and are added on top of any
     * the config itself lists.
     */
    override fun getMixins(): MutableList<String> {
        val mixins = mutableListOf<String>()

        // the screen framerate mixin is skipped when essential is loaded
        if(!MinecraftUtils.isModLoaded("essential"))
            mixins.add("client.features.Mixin_IncreaseScreenFramerate")

        // these eight are added on every run, after the optional framerate entry.
        mixins.apply {
            add("client.events.Mixin_ItemDropEvent")
            add("client.events.Mixin_EnderDragonEntityKillEvent")
            add("client.events.Mixin_KeyBindingItemDropEvent")
            add("client.events.Mixin_KeyboardInputEvent")
            add("client.events.Mixin_MouseInputEvent")
            add("client.features.Mixin_GetEntityHealth")
            add("client.features.Mixin_GetImagePointer")
            add("client.features.Mixin_GetEntityArmor")
        }

        return mixins
    }

    /**
     * true for every pair, so no mixin is dropped per target.
     */
    override fun shouldApplyMixin(targetClassName: String, mixinClassName: String): Boolean {
        return true
    }

    /**
     * null leaves the refmap to whatever the config declares.
     */
    override fun getRefMapperConfig(): String? {
        return null
    }

    override fun preApply(
        targetClassName: String,
        targetClass: ClassNode,
        mixinClassName: String,
        mixinInfo: IMixinInfo
    ) {
    }

    override fun postApply(
        targetClassName: String,
        targetClass: ClassNode,
        mixinClassName: String,
        mixinInfo: IMixinInfo
    ) {
    }

}
