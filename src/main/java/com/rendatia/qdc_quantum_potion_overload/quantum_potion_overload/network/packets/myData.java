/*
 * Declares a custom network payload that carries one inventory slot index, with its type id and a
 * codec for it.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public class myData {

    /**
     * Asks for a copy of QuantumPotionOverload.packetItem in the given inventory slot.
     */
    public record MyData(int slotIndex) implements CustomPacketPayload {
        public static final CustomPacketPayload.Type<MyData> TYPE = new CustomPacketPayload.Type<>(
                ResourceLocation.fromNamespaceAndPath("qdc_quantum_potion_overload", "my_data"));

        /**
         * The payload is encoded as that single int; composite rebuilds it through the record
         * constructor, so MyData(3) arrives as 3.
         */
        public static final StreamCodec<ByteBuf, MyData> STREAM_CODEC =
                StreamCodec.composite(ByteBufCodecs.INT, MyData::slotIndex, MyData::new);

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

}
