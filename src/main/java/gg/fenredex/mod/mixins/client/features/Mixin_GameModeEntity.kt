/*
 * Mixin merges this class into AbstractClientPlayer, making players GameModeEntity. The cast goes
 * through Any because the compiler sees the two types as unrelated.
 */
package gg.fenredex.mod.mixins.client.features

import gg.fenredex.mod.client.utils.GameModeEntity
import net.minecraft.client.player.AbstractClientPlayer
import org.spongepowered.asm.mixin.Mixin

@Mixin(AbstractClientPlayer::class)
abstract class Mixin_GameModeEntity : GameModeEntity {
    override fun `mantle$isCreative`() = (this as Any as AbstractClientPlayer).m_7500_()
}
