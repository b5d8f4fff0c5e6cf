// Stand-in for the NeoForge loader: what a payload handler learns of its sender.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

/**
 * Only player() here; NeoForge's context also offers enqueueWork and reply.
 */
public interface IPayloadContext {
    Player player();
}
