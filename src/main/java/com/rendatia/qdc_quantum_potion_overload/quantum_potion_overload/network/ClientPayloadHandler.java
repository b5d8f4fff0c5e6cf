/*
 * Writes a copy of the static QuantumPotionOverload.packetItem stack into the client player's
 * inventory slot named by the payload, and does nothing while that field is null.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network;

import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets.myData;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ClientPayloadHandler {

    /**
     * Only slotIndex is read from the payload; the stack itself comes from the shared static
     * field, not from the packet.
     */
    public static void handleInventoryDataOnMain(final myData.MyData data, final IPayloadContext context) {
        // Do something with the data, on the main thread
        Player player = context.player();
        if (QuantumPotionOverload.packetItem != null) {
            // ItemStack is copied to affect the slot index in the player inventory
            player.getInventory().setItem(data.slotIndex(), QuantumPotionOverload.packetItem.copy());
        }
    }

}
