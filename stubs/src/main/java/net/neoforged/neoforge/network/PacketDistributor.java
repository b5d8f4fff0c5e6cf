// Stand-in for the NeoForge loader: a loopback in place of the network. A payload is
// encoded with its registered codec into a ByteBuf, decoded and handed to the registered handler, whose
// context's player is the logged-in player.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * NeoForge's PacketDistributor also has sendToPlayer, sendToAllPlayers and more; this stub offers
 * only sendToServer.
 */
public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        PayloadRegistrar.Registration<T> registration =
                (PayloadRegistrar.Registration<T>) PayloadRegistrar.REGISTRATIONS.get(payload.type().id());
        if (registration == null) {
            throw new IllegalStateException("No payload registered as " + payload.type().id());
        }
        ByteBuf buffer = Unpooled.buffer();
        registration.codec().encode(buffer, payload);
        // The handler runs here at once with the client's own player, while NeoForge sends the
        // payload and handles it on the server.
        registration.handler().handle(registration.codec().decode(buffer), () -> Minecraft.getInstance().player);
    }
}
