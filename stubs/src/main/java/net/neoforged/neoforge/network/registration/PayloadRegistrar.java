// Stand-in for the NeoForge loader: keeps each payload registration, by payload id.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Offers only playBidirectional; NeoForge's registrar also has playToServer, playToClient,
 * optional and executesOn.
 */
public class PayloadRegistrar {
    public static final Map<ResourceLocation, Registration<?>> REGISTRATIONS = new HashMap<>();

    public record Registration<T extends CustomPacketPayload>(String version, String flow,
            StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
    }

    private final String version;

    public PayloadRegistrar(String version) {
        this.version = version;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        REGISTRATIONS.put(type.id(), new Registration<>(version, "bidirectional", codec, handler));
        return this;
    }
}
